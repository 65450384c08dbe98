/*
 * Binds the annotated fields of ChargebackRecordActivity to views found by id. Clicks on the
 * custom-range row go to customtime and clicks on the time row go to selectTimeClick. The two
 * clickable views are also kept in fields, so that unbind can detach their listeners after it
 * clears the activity's fields. unbind may run only once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class ChargebackRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChargebackRecordActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view, as with rlTimeView.
   */
  private View llSelectCustomtimeView;

  private View rlTimeView;

  public ChargebackRecordActivity_ViewBinding(ChargebackRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargebackRecordActivity_ViewBinding(final ChargebackRecordActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing; castView then checks the type separately,
    // because the same view is needed both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime' and method 'customtime'");
    target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", LinearLayout.class);
    llSelectCustomtimeView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the
    // accepted one, then forwards the click to the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.customtime();
      }
    });
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'selectTimeClick'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectTimeClick();
      }
    });
    target.tvGatewayName = Utils.findRequiredViewAsType(source, R.id.tv_gateway_name, "field 'tvGatewayName'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.rlPayMethod = Utils.findRequiredViewAsType(source, R.id.rl_pay_method, "field 'rlPayMethod'", RelativeLayout.class);
    target.rlChargebackRecord = Utils.findRequiredViewAsType(source, R.id.rl_chargeback_record, "field 'rlChargebackRecord'", RecyclerView.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tvNoDataFound'", TextView.class);
    target.tvTotalRefund = Utils.findRequiredViewAsType(source, R.id.tv_total_refund, "field 'tvTotalRefund'", TextView.class);
  }

  @Override
  public void unbind() {
    ChargebackRecordActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSelectCustomtime = null;
    target.textShowtime = null;
    target.rlTime = null;
    target.tvGatewayName = null;
    target.tvPay = null;
    target.rlPayMethod = null;
    target.rlChargebackRecord = null;
    target.tvNoDataFound = null;
    target.tvTotalRefund = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    llSelectCustomtimeView.setOnClickListener(null);
    llSelectCustomtimeView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;

    super.unbind();
  }
}
