/*
 * Binds the five TextViews of a YoEarnRebateReportAdapter row holder and clears them again. The
 * constructor looks up time, order code, amount, customer phone and red-envelope views by id in
 * the row and assigns them to the holder. unbind nulls each of them and throws if they were
 * already cleared.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class YoEarnRebateReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YoEarnRebateReportAdapter.ViewHolder target;

  @UiThread
  public YoEarnRebateReportAdapter$ViewHolder_ViewBinding(
      YoEarnRebateReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to be present and a TextView; otherwise construction fails with
    // the quoted field name.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tvOrderCode'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvRedEnvelope = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope, "field 'tvRedEnvelope'", TextView.class);
  }

  @Override
  public void unbind() {
    YoEarnRebateReportAdapter.ViewHolder target = this.target;
    // The stored target is nulled after this check, so only the first unbind clears fields and
    // later ones throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvOrderCode = null;
    target.tvAmount = null;
    target.tvCustomerPhone = null;
    target.tvRedEnvelope = null;
  }
}
