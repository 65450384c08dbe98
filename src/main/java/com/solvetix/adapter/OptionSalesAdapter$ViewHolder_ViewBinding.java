/*
 * Fills the name, sale and amount text fields of an OptionSalesAdapter.ViewHolder from a row view
 * by id, and nulls them on unbind. A missing id or a wrong view type makes the lookup fail.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class OptionSalesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptionSalesAdapter.ViewHolder target;

  public OptionSalesAdapter$ViewHolder_ViewBinding(OptionSalesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prodName, "field 'tvProdName'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionSalesAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProdName = null;
    target.tvSale = null;
    target.tvAmount = null;
  }
}
