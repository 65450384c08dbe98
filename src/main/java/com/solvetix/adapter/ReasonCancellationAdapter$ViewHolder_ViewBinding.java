/*
 * Attaches the reason text view of a ReasonCancellationAdapter.ViewHolder by its id and nulls that
 * field again in unbind(), which may run only once.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class ReasonCancellationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReasonCancellationAdapter.ViewHolder target;

  public ReasonCancellationAdapter$ViewHolder_ViewBinding(
      ReasonCancellationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  public void unbind() {
    ReasonCancellationAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
  }
}
