/*
 * Attaches the three text views of a CategoryReportAdapter row holder to their layout ids through
 * ButterKnife's required-view lookup, and nulls them again on unbind.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class CategoryReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryReportAdapter.ViewHolder target;

  public CategoryReportAdapter$ViewHolder_ViewBinding(CategoryReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView. The quoted field name
    // appears in that error.
    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prodName, "field 'tvProdName'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryReportAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProdName = null;
    target.tvSale = null;
    target.tvAmount = null;
  }
}
