/*
 * Binds the group label text view and the booth GridView of a BoothsViewAdapter row onto its
 * ViewHolder, requiring each id to resolve to a view of the given type, and nulls both fields on
 * unbind. A second unbind throws because target is already null.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class BoothsViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BoothsViewAdapter.ViewHolder target;

  @UiThread
  public BoothsViewAdapter$ViewHolder_ViewBinding(BoothsViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.gvStall = Utils.findRequiredViewAsType(source, R.id.gv_stall, "field 'gvStall'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoothsViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.gvStall = null;
  }
}
