/*
 * Connects an IncomeStatisticsActivity to its layout with ButterKnife. The constructor looks up
 * thirteen views by resource id and stores them in the activity's fields. It then attaches
 * debouncing click listeners to seven more views, and each listener calls one of the activity's
 * handler methods. The clickable views are also kept in this class's own fields so that unbind can
 * detach their listeners later. unbind may run only once after construction: it nulls the
 * activity's view fields, clears each listener, and then delegates to
 * BaseActivity_ViewBinding.unbind.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class IncomeStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind runs; a null value here marks the bindings as already cleared, and unbind
   * checks for that before doing anything else.
   */
  private IncomeStatisticsActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view; each of the six view
   * fields below serves the same purpose for its own view.
   */
  private View view7f0802f1;

  private View view7f0801a9;

  private View view7f080476;

  private View view7f0803a5;

  private View view7f080451;

  private View view7f0803b3;

  private View view7f0803bb;

  public IncomeStatisticsActivity_ViewBinding(IncomeStatisticsActivity target) {
    // Uses the window's decor view as the root to search, so every id below must already exist in
    // the activity's content view when this runs, that is after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeStatisticsActivity_ViewBinding(final IncomeStatisticsActivity target, View source) {
    // The base binding runs first, so its bindings are in place before this class adds its own.
    super(target, source);

    this.target = target;

    // Scratch variable that each lookup below overwrites before a field is cast or a listener is
    // attached.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted string names the field in that error message.
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
    target.tvRechargeCollection = Utils.findRequiredViewAsType(source, R.id.tv_recharge_collection, "field 'tvRechargeCollection'", TextView.class);
    target.ivRechargeCollection = Utils.findRequiredViewAsType(source, R.id.iv_recharge_collection, "field 'ivRechargeCollection'", ImageView.class);
    target.tvReceivedCredit = Utils.findRequiredViewAsType(source, R.id.tv_received_credit, "field 'tvReceivedCredit'", TextView.class);
    target.ivReceivedCredit = Utils.findRequiredViewAsType(source, R.id.iv_received_credit, "field 'ivReceivedCredit'", ImageView.class);
    target.tvCreditAmt = Utils.findRequiredViewAsType(source, R.id.tv_credit_amt, "field 'tvCreditAmt'", TextView.class);
    target.ivCreditAmt = Utils.findRequiredViewAsType(source, R.id.iv_credit_amt, "field 'ivCreditAmt'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvRateChangeTip = Utils.findRequiredViewAsType(source, R.id.tv_rate_of_change_tip, "field 'tvRateChangeTip'", TextView.class);
    // Fetched and cast in two steps; castView throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime'");
    target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", RelativeLayout.class);
    // ll_customtime is a different id from ll_select_customtime above; it is looked up only to
    // receive clicks, and the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.ll_customtime, "method 'customtime'");
    view7f0802f1 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls customtime only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customtime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'dateSelect'");
    view7f0801a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_time, "method 'selectTimeClick'");
    view7f080476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeClick();
      }
    });
    // The four rl_ rows each forward a click to a handler that takes no arguments, so the clicked
    // view is not passed on.
    view = Utils.findRequiredView(source, R.id.rl_business_amount, "method 'businessAmountOnClick'");
    view7f0803a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessAmountOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recharge_collection, "method 'rechargeCollectionOnClick'");
    view7f080451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeCollectionOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_charge_net_receipts, "method 'chargeReceiptsOnClick'");
    view7f0803b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chargeReceiptsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_credit_amt, "method 'creditAmtOnClick'");
    view7f0803bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.creditAmtOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local first so that the field can be cleared before the activity's
    // fields are released.
    IncomeStatisticsActivity target = this.target;
    // A second call to unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding on to these views after
    // unbinding.
    target.tvBusiness = null;
    target.ivBusiness = null;
    target.tvRechargeCollection = null;
    target.ivRechargeCollection = null;
    target.tvReceivedCredit = null;
    target.ivReceivedCredit = null;
    target.tvCreditAmt = null;
    target.ivCreditAmt = null;
    target.viewPager = null;
    target.textShowtime = null;
    target.tvDay = null;
    target.tvRateChangeTip = null;
    target.llSelectCustomtime = null;

    // Removing the listener breaks the link from the view back to the activity, which the
    // anonymous listener holds through target.
    view7f0802f1.setOnClickListener(null);
    view7f0802f1 = null;
    view7f0801a9.setOnClickListener(null);
    view7f0801a9 = null;
    view7f080476.setOnClickListener(null);
    view7f080476 = null;
    view7f0803a5.setOnClickListener(null);
    view7f0803a5 = null;
    view7f080451.setOnClickListener(null);
    view7f080451 = null;
    view7f0803b3.setOnClickListener(null);
    view7f0803b3 = null;
    view7f0803bb.setOnClickListener(null);
    view7f0803bb = null;

    // The base class unbinds last, after this class has released its own views.
    super.unbind();
  }
}
