/*
 * Connects the annotated fields and click handlers of AddPurchaseProductActivity to the views in
 * its layout, and releases them again. The constructor looks up each field view by id and casts
 * it. It then attaches a debouncing click listener to each of the four clickable views, and that
 * listener calls the matching activity method. Each clickable view is kept in its own field so
 * that unbind can detach its listener. unbind clears the view fields of the activity first, then
 * those listeners, then the base bindings.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class AddPurchaseProductActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private AddPurchaseProductActivity target;

    /**
     * Submit view, kept only so that unbind can remove its click listener.
     */
    private View view2131232642;

    /**
     * Supplier picker view, kept so that unbind can remove its listener.
     */
    private View view2131231144;

    /**
     * Purchase-type picker view, kept so that unbind can remove its listener.
     */
    private View view2131231139;

    /**
     * Scan view, kept so that unbind can remove its listener.
     */
    private View view2131231141;

    public AddPurchaseProductActivity_ViewBinding(AddPurchaseProductActivity target) {
        // Uses the decor view of the window as the search root, so every id is looked up across
        // the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public AddPurchaseProductActivity_ViewBinding(AddPurchaseProductActivity target, View source) {
        // Base bindings are set up before this class binds its own fields.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // names the field in the message, so the activity never receives a null view here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etProductNumber = Utils.findRequiredViewAsType(source, R.id.et_product_number, "field 'etProductNumber'", EditText.class);
        target.etProdname = Utils.findRequiredViewAsType(source, R.id.et_prodname, "field 'etProdname'", EditText.class);
        target.etBarCode = Utils.findRequiredViewAsType(source, R.id.et_bar_code, "field 'etBarCode'", EditText.class);
        target.tvPurchaseType = Utils.findRequiredViewAsType(source, R.id.tv_purchase_type, "field 'tvPurchaseType'", TextView.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
        target.etInitialInventory = Utils.findRequiredViewAsType(source, R.id.et_initial_inventory, "field 'etInitialInventory'", EditText.class);
        target.etActualPaymentAmount = Utils.findRequiredViewAsType(source, R.id.et_actual_payment_amount, "field 'etActualPaymentAmount'", EditText.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
        target.tvAddqty = Utils.findRequiredViewAsType(source, R.id.tv_addqty, "field 'tvAddqty'", TextView.class);
        target.rlCurrentNventory = Utils.findRequiredViewAsType(source, R.id.rl_current_nventory, "field 'rlCurrentNventory'", RelativeLayout.class);
        target.tvCurrentNventory = Utils.findRequiredViewAsType(source, R.id.tv_current_nventory, "field 'tvCurrentNventory'", TextView.class);
        target.rlTotalPurchaseQuantity = Utils.findRequiredViewAsType(source, R.id.rl_total_purchase_quantity, "field 'rlTotalPurchaseQuantity'", RelativeLayout.class);
        target.tvTotalPurchaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_total_purchase_quantity, "field 'tvTotalPurchaseQuantity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitOnClick'");
        view2131232642 = view;
        // DebouncingOnClickListener drops a click that follows too quickly after one it has just
        // handled, then forwards to submitOnClick; this is separate from the isFastClick check
        // inside the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_supplier_name, "method 'supplierNameOnClick'");
        view2131231144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.supplierNameOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_purchase_type, "method 'purchaseTypeOnClick'");
        view2131231139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.purchaseTypeOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_scan, "method 'scanOnClick'");
        view2131231141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        AddPurchaseProductActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding its views after unbinding; a handler
        // that runs afterwards would see nulls.
        target.tvTitle = null;
        target.etProductNumber = null;
        target.etProdname = null;
        target.etBarCode = null;
        target.tvPurchaseType = null;
        target.tvSupplierName = null;
        target.etPrice = null;
        target.etUnit = null;
        target.etInitialInventory = null;
        target.etActualPaymentAmount = null;
        target.etRemarks = null;
        target.tvAddqty = null;
        target.rlCurrentNventory = null;
        target.tvCurrentNventory = null;
        target.rlTotalPurchaseQuantity = null;
        target.tvTotalPurchaseQuantity = null;

        // Listeners are detached so the views no longer reach back to the activity through this
        // binding.
        view2131232642.setOnClickListener(null);
        view2131232642 = null;
        view2131231144.setOnClickListener(null);
        view2131231144 = null;
        view2131231139.setOnClickListener(null);
        view2131231139 = null;
        view2131231141.setOnClickListener(null);
        view2131231141 = null;

        // Base bindings are released last, the reverse of the constructor order.
        super.unbind();
    }
}
