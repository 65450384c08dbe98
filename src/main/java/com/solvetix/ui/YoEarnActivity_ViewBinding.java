/*
 * Connects YoEarnActivity's view fields to views found in its layout and wires four clickable rows
 * to its record and balance handlers through ButterKnife listeners that ignore rapid repeat
 * clicks. The constructor binds the base class first, then looks up each id and fails at once if a
 * required view is missing. unbind reverses this: it clears the activity's fields, detaches the
 * listeners and lets the base class clear its own bindings last.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class YoEarnActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity's fields; setting it to null marks the bindings as
   * cleared.
   */
  private YoEarnActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners, since rlRebateView and
   * rlRecoveryView have no matching field on the activity.
   */
  private View rlYoerninfoView;

  private View rlSettlableBalanceView;

  private View rlRebateView;

  private View rlRecoveryView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public YoEarnActivity_ViewBinding(YoEarnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YoEarnActivity_ViewBinding(final YoEarnActivity target, View source) {
    // The base class binds its own fields before this class binds the subclass fields.
    super(target, source);

    this.target = target;

    View view;
    // The description string becomes part of the exception message thrown when rl_yoerninfo is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.rl_yoerninfo, "field 'rlYoerninfo' and method 'doRechargeRecord'");
    // castView checks that the found view really is a RelativeLayout before it is assigned.
    target.rlYoerninfo = Utils.castView(view, R.id.rl_yoerninfo, "field 'rlYoerninfo'", RelativeLayout.class);
    rlYoerninfoView = view;
    // The anonymous listener captures target, so the view keeps a reference to the activity until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRechargeRecord();
      }
    });
    // These TextViews are only assigned to fields; none of them receives a click handler.
    target.sharedByHeadquarters = Utils.findRequiredViewAsType(source, R.id.shared_by_headquarters, "field 'sharedByHeadquarters'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.bntState = Utils.findRequiredViewAsType(source, R.id.bnt_state, "field 'bntState'", TextView.class);
    target.tvPleaseRecharge = Utils.findRequiredViewAsType(source, R.id.tv_please_recharge, "field 'tvPleaseRecharge'", TextView.class);
    target.tvCurrencyUnit = Utils.findRequiredViewAsType(source, R.id.tv_currency_unit, "field 'tvCurrencyUnit'", TextView.class);
    target.tvEebateRedEnvelopeQty = Utils.findRequiredViewAsType(source, R.id.tv_rebate_red_envelope_qty, "field 'tvEebateRedEnvelopeQty'", TextView.class);
    target.tvRebateAmount = Utils.findRequiredViewAsType(source, R.id.tv_rebate_amount, "field 'tvRebateAmount'", TextView.class);
    target.tvReturnRedEnvelopeQty = Utils.findRequiredViewAsType(source, R.id.tv_yoern_return_red_envelope_qty, "field 'tvReturnRedEnvelopeQty'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvRecyclingRedEnvelopes = Utils.findRequiredViewAsType(source, R.id.tv_recycling_red_envelopes, "field 'tvRecyclingRedEnvelopes'", TextView.class);
    target.tvRecoveryAmount = Utils.findRequiredViewAsType(source, R.id.tv_recovery_amount, "field 'tvRecoveryAmount'", TextView.class);
    target.tvCancelRedEnvelope = Utils.findRequiredViewAsType(source, R.id.tv_cancel_red_envelope, "field 'tvCancelRedEnvelope'", TextView.class);
    target.tvCancellationAmount = Utils.findRequiredViewAsType(source, R.id.tv_cancellation_amount, "field 'tvCancellationAmount'", TextView.class);
    target.tvSettlableBalance = Utils.findRequiredViewAsType(source, R.id.tv_settlable_balance, "field 'tvSettlableBalance'", TextView.class);
    target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
    target.tvCurrencyUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_currency_unit2, "field 'tvCurrencyUnit2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_settlable_balance, "field 'rlSettlableBalance' and method 'doSettlableBalance'");
    target.rlSettlableBalance = Utils.castView(view, R.id.rl_settlable_balance, "field 'rlSettlableBalance'", RelativeLayout.class);
    rlSettlableBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSettlableBalance();
      }
    });
    // Bound for its click only; the activity has no field for this row.
    view = Utils.findRequiredView(source, R.id.rl_rebate, "method 'doRebatRecord'");
    rlRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRebatRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recovery, "method 'doRecoveryRecord'");
    rlRecoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRecoveryRecord();
      }
    });
  }

  @Override
  public void unbind() {
    YoEarnActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after the bindings are cleared.
    target.rlYoerninfo = null;
    target.sharedByHeadquarters = null;
    target.tvUnit = null;
    target.tvBalance = null;
    target.bntState = null;
    target.tvPleaseRecharge = null;
    target.tvCurrencyUnit = null;
    target.tvEebateRedEnvelopeQty = null;
    target.tvRebateAmount = null;
    target.tvReturnRedEnvelopeQty = null;
    target.tvRefundAmount = null;
    target.tvRecyclingRedEnvelopes = null;
    target.tvRecoveryAmount = null;
    target.tvCancelRedEnvelope = null;
    target.tvCancellationAmount = null;
    target.tvSettlableBalance = null;
    target.tvUnit2 = null;
    target.tvCurrencyUnit2 = null;
    target.rlSettlableBalance = null;

    // Removing each listener drops the reference to the activity that the listener captured.
    rlYoerninfoView.setOnClickListener(null);
    rlYoerninfoView = null;
    rlSettlableBalanceView.setOnClickListener(null);
    rlSettlableBalanceView = null;
    rlRebateView.setOnClickListener(null);
    rlRebateView = null;
    rlRecoveryView.setOnClickListener(null);
    rlRecoveryView = null;

    // The base class clears its bindings only after this class has finished.
    super.unbind();
  }
}
