/*
 * Attaches the row views of a PurchaseProductAdapter.PurchaseProductHolder. The constructor looks
 * up each view by id inside the row's root view and stores it in the matching holder field.
 * unbind() then nulls those fields and the stored target, and it may run only once per binding.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

/**
 * Holds the bound holder until unbind() clears it, so a null target marks a binding that is
 * already released.
 */
public class PurchaseProductAdapter$PurchaseProductHolder_ViewBinding implements Unbinder {
  private PurchaseProductAdapter.PurchaseProductHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view is not of the given
   * class, so a layout change that drops or retypes a view fails here rather than later on a null
   * field.
   */
  public PurchaseProductAdapter$PurchaseProductHolder_ViewBinding(
      PurchaseProductAdapter.PurchaseProductHolder target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvProdname = Utils.findRequiredViewAsType(source, R.id.tv_prodname, "field 'tvProdname'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPurchased = Utils.findRequiredViewAsType(source, R.id.tv_purchased, "field 'tvPurchased'", TextView.class);
    target.tvReferencePrice = Utils.findRequiredViewAsType(source, R.id.tv_reference_price, "field 'tvReferencePrice'", TextView.class);
    target.tvProdqty = Utils.findRequiredViewAsType(source, R.id.tv_prodqty, "field 'tvProdqty'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PurchaseProductAdapter.PurchaseProductHolder target = this.target;
    // A second unbind() finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so unbind() is marked as done even though the field
    // resets follow.
    this.target = null;

    target.tvNumber = null;
    target.tvUnit = null;
    target.tvProdname = null;
    target.tvSupplier = null;
    target.tvType = null;
    target.tvPurchased = null;
    target.tvReferencePrice = null;
    target.tvProdqty = null;
    target.tvDelete = null;
    target.llEdit = null;
    target.select = null;
  }
}
