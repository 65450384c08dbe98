/*
 * Connects the three TextView fields of a recharge-record row holder to views found by id inside
 * the row view, and disconnects them on unbind. The constructor fills the fields, and unbind
 * empties them. Unbind may run only once per binding.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class YoEarnRechargeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YoEarnRechargeRecordAdapter.ViewHolder target;

  @UiThread
  public YoEarnRechargeRecordAdapter$ViewHolder_ViewBinding(
      YoEarnRechargeRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id, and uses the quoted field name in the
    // error text.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoEarnRechargeRecordAdapter.ViewHolder target = this.target;
    // Setting this.target to null before clearing the fields makes a second unbind throw instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvAmountTitle = null;
    target.tvAmount = null;
  }
}
