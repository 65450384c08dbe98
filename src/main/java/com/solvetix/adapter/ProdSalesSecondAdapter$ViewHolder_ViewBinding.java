/*
 * Binds the group name text and the child-group marker image of a row into
 * ProdSalesSecondAdapter.ViewHolder, and nulls both on unbind.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class ProdSalesSecondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProdSalesSecondAdapter.ViewHolder target;

  public ProdSalesSecondAdapter$ViewHolder_ViewBinding(
      ProdSalesSecondAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws right away if the id is missing under source or the view has a different
    // class.
    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prodName, "field 'tvProdName'", TextView.class);
    target.ivChildGroup = Utils.findRequiredViewAsType(source, R.id.iv_childGroup, "field 'ivChildGroup'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProdSalesSecondAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProdName = null;
    target.ivChildGroup = null;
  }
}
