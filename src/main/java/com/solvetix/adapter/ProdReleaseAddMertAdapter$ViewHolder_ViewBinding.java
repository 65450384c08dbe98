/*
 * Binds the single label view of a merchant option row into ProdReleaseAddMertAdapter.ViewHolder,
 * and clears it on unbind.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class ProdReleaseAddMertAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProdReleaseAddMertAdapter.ViewHolder target;

  public ProdReleaseAddMertAdapter$ViewHolder_ViewBinding(
      ProdReleaseAddMertAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if R.id.tv_add is missing under source or is not a TextView.
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
  }

  @Override
  public void unbind() {
    ProdReleaseAddMertAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add = null;
  }
}
