/*
 * Connects ProductProcurementActivity's view fields and click handlers to its layout, and undoes
 * that on unbind. The constructor looks up each view by id, assigns it to the activity's field,
 * then attaches debouncing click listeners that call supplierNameOnClick, purchaseTypeOnClick and
 * submitOnClick. The three clickable views are kept in fields so unbind can detach their listeners
 * and clear every assigned field before the base class clears its own.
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

public class ProductProcurementActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind reads null here as a sign of a second call.
   */
  private ProductProcurementActivity target;

  private View supplierNameView;
  private View purchaseTypeView;
  private View submitView;

  public ProductProcurementActivity_ViewBinding(ProductProcurementActivity target) {
    // Given only an activity, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ProductProcurementActivity_ViewBinding(ProductProcurementActivity target, View source) {
    // The base class binds its views first, before this class's fields are assigned.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type; the quoted text
    // names the field in that error.
    target.tvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prodCode, "field 'tvProdCode'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'tvProdName'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvPurchaseQty = Utils.findRequiredViewAsType(source, R.id.tv_purchase_qty, "field 'tvPurchaseQty'", TextView.class);
    target.tvProdqty = Utils.findRequiredViewAsType(source, R.id.tv_prodqty, "field 'tvProdqty'", TextView.class);
    target.tvPurchaseType = Utils.findRequiredViewAsType(source, R.id.tv_purchase_type, "field 'tvPurchaseType'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.etIncreaseInventory = Utils.findRequiredViewAsType(source, R.id.et_increase_inventory, "field 'etIncreaseInventory'", EditText.class);
    target.etActualPaymentAmount = Utils.findRequiredViewAsType(source, R.id.et_actual_payment_amount, "field 'etActualPaymentAmount'", EditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.rlInitialInventory = Utils.findRequiredViewAsType(source, R.id.rl_initial_inventory, "field 'rlInitialInventory'", RelativeLayout.class);
    target.rlIncreaseInventory = Utils.findRequiredViewAsType(source, R.id.rl_increase_inventory, "field 'rlIncreaseInventory'", RelativeLayout.class);
    target.tvInitialInventory = Utils.findRequiredViewAsType(source, R.id.tv_initial_inventory, "field 'tvInitialInventory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_supplier_name, "method 'supplierNameOnClick'");
    supplierNameView = view;
    // DebouncingOnClickListener filters repeated clicks before calling doClick, which forwards to
    // the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supplierNameOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_purchase_type, "method 'purchaseTypeOnClick'");
    purchaseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseTypeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitOnClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductProcurementActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProdCode = null;
    target.tvBarCode = null;
    target.tvProdName = null;
    target.tvTypeName = null;
    target.tvPurchaseQty = null;
    target.tvProdqty = null;
    target.tvPurchaseType = null;
    target.tvSupplierName = null;
    target.etPrice = null;
    target.etUnit = null;
    target.etIncreaseInventory = null;
    target.etActualPaymentAmount = null;
    target.etRemarks = null;
    target.rlInitialInventory = null;
    target.rlIncreaseInventory = null;
    target.tvInitialInventory = null;

    // Removing the listeners drops the views' references back to the activity held through these
    // anonymous listeners.
    supplierNameView.setOnClickListener(null);
    supplierNameView = null;
    purchaseTypeView.setOnClickListener(null);
    purchaseTypeView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base class is cleared last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
