/*
 * Connects the purchase-product layout to AddYoPurchaseProductActivity. The constructor finds each
 * required view, assigns it to the activity's field, and attaches debounced listeners that call
 * the activity's click handlers. The supplier and purchase-type pickers each have two click
 * targets, a text view and an image, both routed to the same handler, while submit is a view with
 * a listener and no field. Views that carry listeners are kept here so unbind can null the
 * activity's fields, detach every listener, then let the base binding finish; a second unbind
 * throws.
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

public class AddYoPurchaseProductActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private AddYoPurchaseProductActivity target;

  /**
   * Views holding a listener, kept only so unbind can detach it.
   */
  private View purchaseTypeView;
  private View supplierNameView;
  private View submitView;
  private View supplierImageView;
  private View purchaseTypeImageView;

  public AddYoPurchaseProductActivity_ViewBinding(AddYoPurchaseProductActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set; a
    // missing id makes the required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public AddYoPurchaseProductActivity_ViewBinding(final AddYoPurchaseProductActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProductNumber = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'tvProductNumber'", TextView.class);
    target.tvProdname = Utils.findRequiredViewAsType(source, R.id.tv_prodname, "field 'tvProdname'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvProducttype = Utils.findRequiredViewAsType(source, R.id.tv_producttype, "field 'tvProducttype'", TextView.class);
    View view;
    // Found once, cast into tvPurchaseType and kept for listener removal; the text view itself
    // opens the purchase-type picker.
    view = Utils.findRequiredView(source, R.id.tv_purchase_type, "field 'tvPurchaseType' and method 'purchaseTypeOnClick'");
    target.tvPurchaseType = Utils.castView(view, R.id.tv_purchase_type, "field 'tvPurchaseType'", TextView.class);
    purchaseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseTypeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'supplierNameOnClick'");
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    supplierNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supplierNameOnClick();
      }
    });
    // Inputs and display fields without listeners; unbind only nulls them.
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
    // tv_submit has no activity field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitOnClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOnClick();
      }
    });
    // The image beside the supplier text opens the same picker, so a tap on either view reaches
    // supplierNameOnClick.
    view = Utils.findRequiredView(source, R.id.img_supplier_name, "method 'supplierNameOnClick'");
    supplierImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supplierNameOnClick();
      }
    });
    // Likewise, the purchase-type image shares purchaseTypeOnClick with the text view.
    view = Utils.findRequiredView(source, R.id.img_purchase_type, "method 'purchaseTypeOnClick'");
    purchaseTypeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseTypeOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read and nulled first, so calling unbind twice fails fast instead of repeating
    // the teardown.
    AddYoPurchaseProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvProductNumber = null;
    target.tvProdname = null;
    target.tvBarCode = null;
    target.tvProducttype = null;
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

    // Each listener captures the activity, so detaching them stops views that outlive it from
    // keeping it reachable.
    purchaseTypeView.setOnClickListener(null);
    purchaseTypeView = null;
    supplierNameView.setOnClickListener(null);
    supplierNameView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    supplierImageView.setOnClickListener(null);
    supplierImageView = null;
    purchaseTypeImageView.setOnClickListener(null);
    purchaseTypeImageView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
