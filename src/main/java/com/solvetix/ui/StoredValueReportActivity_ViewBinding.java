/*
 * Connects StoredValueReportActivity to its layout. The constructor looks up each view by resource
 * id, stores it in the matching activity field, and attaches click listeners that forward to
 * activity methods. The views that carry listeners are also kept in this object's private fields
 * so unbind can detach them later. The activity's fields hold views only between construction and
 * unbind, and unbind may run only once per binding. The parent binding is set up first and
 * released last.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class StoredValueReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields get filled in; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private StoredValueReportActivity target;

  /**
   * Each ...View field keeps a clicked view so unbind can remove its listener; the field name does
   * not always match the id it holds, as the constructor shows.
   */
  private View rlTimeView;

  private View llBranchShopView;

  private View bntPieChartView;

  private View llSelectCustomtimeView;

  private View imgTimeView;

  private View tvDetailsView;

  private View bntLineChartView;

  /**
   * Uses the activity window's decor view as the source, so every id is searched in the whole
   * window content.
   */
  public StoredValueReportActivity_ViewBinding(StoredValueReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoredValueReportActivity_ViewBinding(final StoredValueReportActivity target,
      View source) {
    // The base binding runs first, so its own views are bound before the ones here.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view has another type, so a layout change that drops or retypes a view fails at bind
    // time instead of later.
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; the quoted text is used only in the
    // error message.
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'selectTimeClick'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a
    // double tap does not call selectTimeClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeClick();
      }
    });
    target.tvTotalRecharge = Utils.findRequiredViewAsType(source, R.id.tv_total_recharge, "field 'tvTotalRecharge'", TextView.class);
    target.tvRechargeMemberCardAtm = Utils.findRequiredViewAsType(source, R.id.tv_recharge_memberCardAtm, "field 'tvRechargeMemberCardAtm'", TextView.class);
    target.tvRechargeMemberGiveAwayAtm = Utils.findRequiredViewAsType(source, R.id.tv_rechargeMemberGiveAwayAtm, "field 'tvRechargeMemberGiveAwayAtm'", TextView.class);
    target.tvStorevalueCardAtm = Utils.findRequiredViewAsType(source, R.id.tv_storevalue_card_atm, "field 'tvStorevalueCardAtm'", TextView.class);
    target.tvStorevalueCardGiftAtm = Utils.findRequiredViewAsType(source, R.id.tv_storevalue_card_gift_atm, "field 'tvStorevalueCardGiftAtm'", TextView.class);
    target.tvTotalTransaction = Utils.findRequiredViewAsType(source, R.id.tv_total_transaction, "field 'tvTotalTransaction'", TextView.class);
    target.tvTransactionMemberCardAtm = Utils.findRequiredViewAsType(source, R.id.tv_transaction_memberCardAtm, "field 'tvTransactionMemberCardAtm'", TextView.class);
    target.tvTransactionGiftAtm = Utils.findRequiredViewAsType(source, R.id.tv_transaction_giftAtm, "field 'tvTransactionGiftAtm'", TextView.class);
    target.tvTotalRefund = Utils.findRequiredViewAsType(source, R.id.tv_total_refund, "field 'tvTotalRefund'", TextView.class);
    target.tvRefundMemberAtm = Utils.findRequiredViewAsType(source, R.id.tv_refund_member_atm, "field 'tvRefundMemberAtm'", TextView.class);
    target.tvRefundGiftAtm = Utils.findRequiredViewAsType(source, R.id.tv_refund_gift_atm, "field 'tvRefundGiftAtm'", TextView.class);
    target.tvStoredValueBalance = Utils.findRequiredViewAsType(source, R.id.tv_stored_value_balance, "field 'tvStoredValueBalance'", TextView.class);
    target.tvMemberCardQty = Utils.findRequiredViewAsType(source, R.id.tv_member_card_qty, "field 'tvMemberCardQty'", TextView.class);
    target.tvPrepaidCardQty = Utils.findRequiredViewAsType(source, R.id.tv_prepaid_card_qty, "field 'tvPrepaidCardQty'", TextView.class);
    target.tvPrepaidCardTotal = Utils.findRequiredViewAsType(source, R.id.tv_prepaid_card_total, "field 'tvPrepaidCardTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_branchShop, "field 'llBranchShop' and method 'branchShopClick'");
    // castView requires ll_branchShop to be a RelativeLayout in the layout, or binding fails here.
    target.llBranchShop = Utils.castView(view, R.id.ll_branchShop, "field 'llBranchShop'", RelativeLayout.class);
    llBranchShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.branchShopClick();
      }
    });
    target.llStoredValueBalance = Utils.findRequiredViewAsType(source, R.id.ll_stored_value_balance, "field 'llStoredValueBalance'", LinearLayout.class);
    target.bgRatios = Utils.findRequiredViewAsType(source, R.id.bg_ratios, "field 'bgRatios'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bnt_pieChart, "field 'bntPieChart' and method 'pieChartOnClick'");
    target.bntPieChart = Utils.castView(view, R.id.bnt_pieChart, "field 'bntPieChart'", Button.class);
    bntPieChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pieChartOnClick();
      }
    });
    target.textBranchShop = Utils.findRequiredViewAsType(source, R.id.text_branchShop, "field 'textBranchShop'", TextView.class);
    target.tvRefillCardBackTotal = Utils.findRequiredViewAsType(source, R.id.tv_refill_card_back_total, "field 'tvRefillCardBackTotal'", TextView.class);
    target.tvRefillCardBackAtm = Utils.findRequiredViewAsType(source, R.id.tv_refill_card_back_atm, "field 'tvRefillCardBackAtm'", TextView.class);
    target.tvRrefillCardBackGiftAtm = Utils.findRequiredViewAsType(source, R.id.tv_rrefill_card_back_gift_atm, "field 'tvRrefillCardBackGiftAtm'", TextView.class);
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    target.llRefillCardBack = Utils.findRequiredViewAsType(source, R.id.ll_refill_card_back, "field 'llRefillCardBack'", LinearLayout.class);
    target.tvNatureDay = Utils.findRequiredViewAsType(source, R.id.tv_nature_day, "field 'tvNatureDay'", TextView.class);
    // ll_select_customtime is looked up here for the field and again below for its click handler;
    // both lookups return the same view.
    view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime'");
    target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", RelativeLayout.class);
    // llSelectCustomtimeView ends up holding the tv_nature_day view, whose clicks call
    // dateSelection; unbind uses this field to detach that listener.
    view = Utils.findRequiredView(source, R.id.tv_nature_day, "method 'dateSelection'");
    llSelectCustomtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateSelection();
      }
    });
    // imgTimeView holds the ll_select_customtime view, whose clicks call customtime.
    view = Utils.findRequiredView(source, R.id.ll_select_customtime, "method 'customtime'");
    imgTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customtime();
      }
    });
    // tv_details and bnt_lineChart get only click handlers and no activity fields, so this binding
    // reaches them only through tvDetailsView and bntLineChartView.
    view = Utils.findRequiredView(source, R.id.tv_details, "method 'detailsClick'");
    tvDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bnt_lineChart, "method 'lineChartOnClick'");
    bntLineChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lineChartOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    StoredValueReportActivity target = this.target;
    // Checking and clearing target first makes a second unbind throw instead of working on views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer references its views, and using any of these
    // fields after unbind gives a NullPointerException.
    target.textShowtime = null;
    target.rlTime = null;
    target.tvTotalRecharge = null;
    target.tvRechargeMemberCardAtm = null;
    target.tvRechargeMemberGiveAwayAtm = null;
    target.tvStorevalueCardAtm = null;
    target.tvStorevalueCardGiftAtm = null;
    target.tvTotalTransaction = null;
    target.tvTransactionMemberCardAtm = null;
    target.tvTransactionGiftAtm = null;
    target.tvTotalRefund = null;
    target.tvRefundMemberAtm = null;
    target.tvRefundGiftAtm = null;
    target.tvStoredValueBalance = null;
    target.tvMemberCardQty = null;
    target.tvPrepaidCardQty = null;
    target.tvPrepaidCardTotal = null;
    target.llBranchShop = null;
    target.llStoredValueBalance = null;
    target.bgRatios = null;
    target.bntPieChart = null;
    target.textBranchShop = null;
    target.tvRefillCardBackTotal = null;
    target.tvRefillCardBackAtm = null;
    target.tvRrefillCardBackGiftAtm = null;
    target.llRefund = null;
    target.llRefillCardBack = null;
    target.tvNatureDay = null;
    target.llSelectCustomtime = null;

    // Each anonymous listener captures the activity, so removing it cuts the link from the view
    // back to the activity.
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    llBranchShopView.setOnClickListener(null);
    llBranchShopView = null;
    bntPieChartView.setOnClickListener(null);
    bntPieChartView = null;
    llSelectCustomtimeView.setOnClickListener(null);
    llSelectCustomtimeView = null;
    imgTimeView.setOnClickListener(null);
    imgTimeView = null;
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    bntLineChartView.setOnClickListener(null);
    bntLineChartView = null;

    // The base class is unbound last, after this class's views are released.
    super.unbind();
  }
}
