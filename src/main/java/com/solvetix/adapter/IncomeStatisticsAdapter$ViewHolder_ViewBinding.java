/*
 * Connects an IncomeStatisticsAdapter.ViewHolder to its row view and later disconnects it. The
 * constructor looks up nine views by id: the amount and refund row containers plus their texts and
 * arrows. It assigns each one to the matching holder field. findRequiredViewAsType throws if a
 * view is missing or has a different class, naming the field. unbind nulls every field and may run
 * only once.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class IncomeStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeStatisticsAdapter.ViewHolder target;

  public IncomeStatisticsAdapter$ViewHolder_ViewBinding(IncomeStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The RelativeLayout containers are bound like the text and image views, so a layout lacking
    // rl_amount or rl_refund makes construction throw.
    target.rlAmount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'rlAmount'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.ivUpDown = Utils.findRequiredViewAsType(source, R.id.iv_up_down, "field 'ivUpDown'", ImageView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvRefundRate = Utils.findRequiredViewAsType(source, R.id.tv_refund_rate, "field 'tvRefundRate'", TextView.class);
    target.ivRefundUpDown = Utils.findRequiredViewAsType(source, R.id.iv_refund_up_down, "field 'ivRefundUpDown'", ImageView.class);
    target.rlRefund = Utils.findRequiredViewAsType(source, R.id.rl_refund, "field 'rlRefund'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IncomeStatisticsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used up.
    this.target = null;

    target.rlAmount = null;
    target.tvName = null;
    target.tvAmount = null;
    target.tvRate = null;
    target.ivUpDown = null;
    target.tvRefundAmount = null;
    target.tvRefundRate = null;
    target.ivRefundUpDown = null;
    target.rlRefund = null;
  }
}
