/*
 * Binds the name text view and the child-group arrow image of a ProdSalesTypChooseAdapter row
 * holder, each looked up by id in the row view, and clears both on unbind.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class ProdSalesTypChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProdSalesTypChooseAdapter.ViewHolder target;

  public ProdSalesTypChooseAdapter$ViewHolder_ViewBinding(ProdSalesTypChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If a required view is missing from the layout, the lookup throws and names the field in its
    // message.
    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prodName, "field 'tvProdName'", TextView.class);
    target.ivChildGroup = Utils.findRequiredViewAsType(source, R.id.iv_childGroup, "field 'ivChildGroup'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProdSalesTypChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProdName = null;
    target.ivChildGroup = null;
  }
}
