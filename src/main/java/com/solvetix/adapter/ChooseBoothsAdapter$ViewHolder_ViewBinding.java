/*
 * Attaches a ChooseBoothsAdapter row holder's group label and booth grid to their layout ids
 * through ButterKnife, and nulls both on unbind.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class ChooseBoothsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseBoothsAdapter.ViewHolder target;

  public ChooseBoothsAdapter$ViewHolder_ViewBinding(ChooseBoothsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    // The view must be a GridView; a wrong type or missing id throws here.
    target.gvStall = Utils.findRequiredViewAsType(source, R.id.gv_stall, "field 'gvStall'", GridView.class);
  }

  @Override
  public void unbind() {
    ChooseBoothsAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.gvStall = null;
  }
}
