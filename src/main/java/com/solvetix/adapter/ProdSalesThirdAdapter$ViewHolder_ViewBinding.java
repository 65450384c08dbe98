/*
 * Binds the product-name text view of a ProdSalesThirdAdapter row holder by looking it up by id in
 * the row view, and releases it again on unbind.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class ProdSalesThirdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProdSalesThirdAdapter.ViewHolder target;

  public ProdSalesThirdAdapter$ViewHolder_ViewBinding(ProdSalesThirdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prodName, "field 'tvProdName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProdSalesThirdAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProdName = null;
  }
}
