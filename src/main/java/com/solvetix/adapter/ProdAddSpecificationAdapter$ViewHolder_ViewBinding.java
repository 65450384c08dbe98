/*
 * Binds the name, price and delete views of a specification row into a
 * ProdAddSpecificationAdapter.ViewHolder and clears them on unbind. Lookups fail at once if a view
 * is missing or of the wrong type.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class ProdAddSpecificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProdAddSpecificationAdapter.ViewHolder target;

  public ProdAddSpecificationAdapter$ViewHolder_ViewBinding(
      ProdAddSpecificationAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field text appears in the exception thrown when R.id.tv_speciName is not found
    // under source.
    target.tv_speciName = Utils.findRequiredViewAsType(source, R.id.tv_speciName, "field 'tv_speciName'", TextView.class);
    target.tv_speciPrice = Utils.findRequiredViewAsType(source, R.id.tv_speciPrice, "field 'tv_speciPrice'", TextView.class);
    target.tvDelet = Utils.findRequiredViewAsType(source, R.id.tv_delet, "field 'tvDelet'", TextView.class);
  }

  @Override
  public void unbind() {
    ProdAddSpecificationAdapter.ViewHolder target = this.target;
    // unbind can succeed only once; the target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_speciName = null;
    target.tv_speciPrice = null;
    target.tvDelet = null;
  }
}
