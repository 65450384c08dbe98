/*
 * Wires an OrderProductListAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up seven views by id and assigns them to the holder's fields, and unbind later drops those
 * references. ButterKnife.bind in the holder's constructor creates this object, so the lookup runs
 * once for each inflated row.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class OrderProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderProductListAdapter.ViewHolder target;

  public OrderProductListAdapter$ViewHolder_ViewBinding(OrderProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, and the quoted field name appears in the message, so a layout missing any of these ids
    // breaks row creation.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cartNum, "field 'tvCartNum'", TextView.class);
    target.tvProdPrice = Utils.findRequiredViewAsType(source, R.id.tv_prodPrice, "field 'tvProdPrice'", TextView.class);
    target.tvOptionName = Utils.findRequiredViewAsType(source, R.id.tv_option_name, "field 'tvOptionName'", TextView.class);
    target.tvOptAmt = Utils.findRequiredViewAsType(source, R.id.tv_optAmt, "field 'tvOptAmt'", TextView.class);
    target.tvProdDiscAmt = Utils.findRequiredViewAsType(source, R.id.tv_prod_discAmt, "field 'tvProdDiscAmt'", TextView.class);
    target.rlProdDiscAmt = Utils.findRequiredViewAsType(source, R.id.rl_prod_discAmt, "field 'rlProdDiscAmt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderProductListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails the null check above.
    this.target = null;

    target.tvProductName = null;
    target.tvCartNum = null;
    target.tvProdPrice = null;
    target.tvOptionName = null;
    target.tvOptAmt = null;
    target.tvProdDiscAmt = null;
    target.rlProdDiscAmt = null;
  }
}
