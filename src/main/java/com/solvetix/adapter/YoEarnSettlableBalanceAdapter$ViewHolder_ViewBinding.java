/*
 * Connects the time, order-code and amount TextViews of a settlable-balance row holder to views in
 * the row, by id, and releases them in unbind. Unbind works once, and a repeat call throws.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class YoEarnSettlableBalanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YoEarnSettlableBalanceAdapter.ViewHolder target;

  @UiThread
  public YoEarnSettlableBalanceAdapter$ViewHolder_ViewBinding(
      YoEarnSettlableBalanceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row view lacks this id, naming the field from the quoted text in the error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tvOrderCode'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoEarnSettlableBalanceAdapter.ViewHolder target = this.target;
    // Catches a repeated unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvOrderCode = null;
    target.tvAmount = null;
  }
}
