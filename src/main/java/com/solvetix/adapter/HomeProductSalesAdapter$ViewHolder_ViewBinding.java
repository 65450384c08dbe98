/*
 * Connects a HomeProductSalesAdapter.ViewHolder to its row view and later disconnects it. The
 * constructor looks up each of the seven views by id and assigns it to the matching holder field.
 * Butter Knife's findRequiredViewAsType throws if a view is missing or of another type, and names
 * the field in the message. unbind clears all fields and may run only once.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class HomeProductSalesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeProductSalesAdapter.ViewHolder target;

  public HomeProductSalesAdapter$ViewHolder_ViewBinding(HomeProductSalesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prodName, "field 'tvProdName'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSale'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvSalesRate = Utils.findRequiredViewAsType(source, R.id.tv_sales_rate, "field 'tvSalesRate'", TextView.class);
    target.ivSalesUpDown = Utils.findRequiredViewAsType(source, R.id.iv_sales_up_down, "field 'ivSalesUpDown'", ImageView.class);
    target.tvAmountRate = Utils.findRequiredViewAsType(source, R.id.tv_amount_rate, "field 'tvAmountRate'", TextView.class);
    target.ivAmountUpDown = Utils.findRequiredViewAsType(source, R.id.iv_amount_up_down, "field 'ivAmountUpDown'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeProductSalesAdapter.ViewHolder target = this.target;
    // On a second unbind, target is already null, so the call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used up.
    this.target = null;

    target.tvProdName = null;
    target.tvSale = null;
    target.tvAmount = null;
    target.tvSalesRate = null;
    target.ivSalesUpDown = null;
    target.tvAmountRate = null;
    target.ivAmountUpDown = null;
  }
}
