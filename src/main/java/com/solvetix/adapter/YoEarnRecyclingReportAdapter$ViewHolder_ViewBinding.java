/*
 * Connects the five TextView fields of a recycling-report row holder to views looked up by id in
 * the row view, and clears them again in unbind. The holder's fields are usable only between
 * construction and unbind. Unbind drops the target first and then nulls every field, so calling it
 * twice throws rather than running again.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class YoEarnRecyclingReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YoEarnRecyclingReportAdapter.ViewHolder target;

  @UiThread
  public YoEarnRecyclingReportAdapter$ViewHolder_ViewBinding(
      YoEarnRecyclingReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // A view missing from source makes this throw, with the quoted field name in the message, so
    // the layout must contain all five ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tvOrderCode'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvRedEnvelope = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope, "field 'tvRedEnvelope'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoEarnRecyclingReportAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvOrderCode = null;
    target.tvAmount = null;
    target.tvCustomerPhone = null;
    target.tvRedEnvelope = null;
  }
}
