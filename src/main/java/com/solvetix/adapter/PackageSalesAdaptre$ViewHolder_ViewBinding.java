/*
 * Looks up the seven text views of an inflated package-sales row, stores them in a
 * PackageSalesAdaptre.ViewHolder, and clears them again on unbind.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class PackageSalesAdaptre$ViewHolder_ViewBinding implements Unbinder {
  private PackageSalesAdaptre.ViewHolder target;

  public PackageSalesAdaptre$ViewHolder_ViewBinding(PackageSalesAdaptre.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view at that id that is not a TextView, throws
    // an exception naming the quoted field, so the row layout must keep all seven views.
    target.tvProdPackageName = Utils.findRequiredViewAsType(source, R.id.tv_prodPackageName, "field 'tvProdPackageName'", TextView.class);
    target.tvProdPackagePrice = Utils.findRequiredViewAsType(source, R.id.tv_prodPackagePrice, "field 'tvProdPackagePrice'", TextView.class);
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_matchName, "field 'tvMatchName'", TextView.class);
    target.tvMatchAmt = Utils.findRequiredViewAsType(source, R.id.tv_matchAmt, "field 'tvMatchAmt'", TextView.class);
    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prodName, "field 'tvProdName'", TextView.class);
    target.tvProdAmt = Utils.findRequiredViewAsType(source, R.id.tv_prodAmt, "field 'tvProdAmt'", TextView.class);
    target.tvSaleProdQty = Utils.findRequiredViewAsType(source, R.id.tv_saleProdQty, "field 'tvSaleProdQty'", TextView.class);
  }

  @Override
  public void unbind() {
    PackageSalesAdaptre.ViewHolder target = this.target;
    // A repeated unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call fails the check above.
    this.target = null;

    // Clearing the fields leaves the holder with no references to the row's views.
    target.tvProdPackageName = null;
    target.tvProdPackagePrice = null;
    target.tvMatchName = null;
    target.tvMatchAmt = null;
    target.tvProdName = null;
    target.tvProdAmt = null;
    target.tvSaleProdQty = null;
  }
}
