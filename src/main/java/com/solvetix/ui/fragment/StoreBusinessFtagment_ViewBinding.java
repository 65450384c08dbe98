/*
 * Wires a StoreBusinessFtagment to its inflated layout with Butter Knife: the constructor finds
 * each required view under the given root, stores it in a field of the fragment, and forwards
 * clicks on twelve views to fragment methods. unbind undoes all of this, clearing the fragment's
 * view fields and detaching every listener. The constructor must run once the layout exists, and
 * unbind may run only once after it. Between the two calls, the fragment's view fields are
 * non-null and its click methods can fire.
 */
package com.solvetix.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.view.customizeYoScrollView.YoScrollView;

public class StoreBusinessFtagment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled and whose methods receive clicks. It is set to null by
   * unbind, which is how a second unbind call is detected.
   */
  private StoreBusinessFtagment target;

  /**
   * Views that carry a click listener, kept so unbind can detach the listener. Views bound only as
   * fields are not kept here, since the fragment's own fields already hold them.
   */
  private View totalSalesView;
  private View ivAverageConsumptionView;
  private View ivCustomerFlowView;
  private View ivTotalView;
  private View imgOtherExpensesView;
  private View imgDiscountCouponView;
  private View imgTotalRefundView;
  private View imgTotalReceivedView;
  private View rlCustomerFlowView;
  private View rlTodayTurnoverView;
  private View rlTodayRevenueView;
  private View rlOrderQtyView;

  /**
   * Every lookup is required, so a layout without one of these ids, or with a view of another
   * type, fails here with the quoted description naming the field or method. Views are bound in
   * the order below, and a failure leaves the earlier fields already set on the fragment.
   */
  public StoreBusinessFtagment_ViewBinding(final StoreBusinessFtagment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same lookup result can
    // be cast into the field and then recorded for unbind.
    View view;
    // The description string feeds only the error message, so it names both the field and the
    // method that this id serves.
    view = Utils.findRequiredView(source, R.id.total_sales, "field 'totalSales' and method 'totalSales'");
    target.totalSales = Utils.castView(view, R.id.total_sales, "field 'totalSales'", ImageView.class);
    totalSalesView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap calls the
    // fragment method once. The anonymous class captures the fragment, which is why unbind must
    // remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.totalSales();
      }
    });
    // The next seven blocks follow the same pattern as the one above: find the view, cast it into
    // its ImageView field, record it, and forward its clicks to the named fragment method.
    view = Utils.findRequiredView(source, R.id.iv_average_consumption, "field 'ivAverageConsumption' and method 'averageConsumption'");
    target.ivAverageConsumption = Utils.castView(view, R.id.iv_average_consumption, "field 'ivAverageConsumption'", ImageView.class);
    ivAverageConsumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.averageConsumption();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_flow, "field 'ivCustomerFlow' and method 'customerFlow'");
    target.ivCustomerFlow = Utils.castView(view, R.id.iv_customer_flow, "field 'ivCustomerFlow'", ImageView.class);
    ivCustomerFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customerFlow();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_total, "field 'ivTotal' and method 'totalFlow'");
    target.ivTotal = Utils.castView(view, R.id.iv_total, "field 'ivTotal'", ImageView.class);
    ivTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.totalFlow();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_other_expenses, "field 'imgOtherExpenses' and method 'otherExpenses'");
    target.imgOtherExpenses = Utils.castView(view, R.id.img_other_expenses, "field 'imgOtherExpenses'", ImageView.class);
    imgOtherExpensesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherExpenses();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_discount_coupon, "field 'imgDiscountCoupon' and method 'discountCoupon'");
    target.imgDiscountCoupon = Utils.castView(view, R.id.img_discount_coupon, "field 'imgDiscountCoupon'", ImageView.class);
    imgDiscountCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.discountCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_total_refund, "field 'imgTotalRefund' and method 'totalRefund'");
    target.imgTotalRefund = Utils.castView(view, R.id.img_total_refund, "field 'imgTotalRefund'", ImageView.class);
    imgTotalRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.totalRefund();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_total_received, "field 'imgTotalReceived' and method 'totalReceived'");
    target.imgTotalReceived = Utils.castView(view, R.id.img_total_received, "field 'imgTotalReceived'", ImageView.class);
    imgTotalReceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.totalReceived();
      }
    });
    // These views are display-only. They are found and cast in one step and get no listener, so
    // nothing about them is recorded for unbind.
    target.tvCurrencyUnit = Utils.findRequiredViewAsType(source, R.id.tv_currency_unit, "field 'tvCurrencyUnit'", TextView.class);
    target.tvTotalSales = Utils.findRequiredViewAsType(source, R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
    target.ivBussRate = Utils.findRequiredViewAsType(source, R.id.iv_bussRate, "field 'ivBussRate'", ImageView.class);
    target.tvBussAmountRate = Utils.findRequiredViewAsType(source, R.id.tv_bussAmountRate, "field 'tvBussAmountRate'", TextView.class);
    target.tvBussTotalAmountDiff = Utils.findRequiredViewAsType(source, R.id.tv_bussTotalAmountDiff, "field 'tvBussTotalAmountDiff'", TextView.class);
    target.tvTotalAmountActuallyReceived = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_actually_received, "field 'tvTotalAmountActuallyReceived'", TextView.class);
    target.tvOtherExpenses = Utils.findRequiredViewAsType(source, R.id.tv_other_expenses, "field 'tvOtherExpenses'", TextView.class);
    target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tvVoucher'", TextView.class);
    target.tvTotalRefund = Utils.findRequiredViewAsType(source, R.id.tv_total_refund, "field 'tvTotalRefund'", TextView.class);
    target.tvTodayOrders = Utils.findRequiredViewAsType(source, R.id.tv_today_orders, "field 'tvTodayOrders'", TextView.class);
    target.tvPrevOrderQty = Utils.findRequiredViewAsType(source, R.id.tv_prev_order_qty, "field 'tvPrevOrderQty'", TextView.class);
    target.tvAverageConsumption = Utils.findRequiredViewAsType(source, R.id.tv_average_consumption, "field 'tvAverageConsumption'", TextView.class);
    target.tvOrderQtyRate = Utils.findRequiredViewAsType(source, R.id.tv_orderQtyRate, "field 'tvOrderQtyRate'", TextView.class);
    target.ivOrderQtyRate = Utils.findRequiredViewAsType(source, R.id.iv_orderQtyRate, "field 'ivOrderQtyRate'", ImageView.class);
    target.tvAvePaid = Utils.findRequiredViewAsType(source, R.id.tv_avePaid, "field 'tvAvePaid'", TextView.class);
    target.tvCustomersQty = Utils.findRequiredViewAsType(source, R.id.tv_customersQty, "field 'tvCustomersQty'", TextView.class);
    target.ivCustomTiparrow = Utils.findRequiredViewAsType(source, R.id.iv_customTiparrow, "field 'ivCustomTiparrow'", ImageView.class);
    target.tvCustomQtyRate = Utils.findRequiredViewAsType(source, R.id.tv_customQtyRate, "field 'tvCustomQtyRate'", TextView.class);
    target.tvPrevCustomersQty = Utils.findRequiredViewAsType(source, R.id.tv_prevCustomersQty, "field 'tvPrevCustomersQty'", TextView.class);
    // The RelativeLayout stored in the field rlCustomerFlow (id rl_customer_flow) and the view
    // that receives customerFlowOnClick (id rl_customer_qty) come from two different ids. Only the
    // second one is recorded in rlCustomerFlowView.
    view = Utils.findRequiredView(source, R.id.rl_customer_flow, "field 'rlCustomerFlow'");
    target.rlCustomerFlow = Utils.castView(view, R.id.rl_customer_flow, "field 'rlCustomerFlow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_customer_qty, "method 'customerFlowOnClick'");
    rlCustomerFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customerFlowOnClick();
      }
    });
    target.yoScrollView = Utils.findRequiredViewAsType(source, R.id.yoScrollView, "field 'yoScrollView'", YoScrollView.class);
    target.tvTotals = Utils.findRequiredViewAsType(source, R.id.tv_totals, "field 'tvTotals'", TextView.class);
    target.tvTurnoverRate = Utils.findRequiredViewAsType(source, R.id.tv_turnover_rate, "field 'tvTurnoverRate'", TextView.class);
    target.tvTableRate = Utils.findRequiredViewAsType(source, R.id.tv_table_Rate, "field 'tvTableRate'", TextView.class);
    target.tvLastWeekTurnoverRate = Utils.findRequiredViewAsType(source, R.id.tv_last_week_turnover_rate, "field 'tvLastWeekTurnoverRate'", TextView.class);
    target.ivTurnoverTiparrow = Utils.findRequiredViewAsType(source, R.id.iv_turnover_tiparrow, "field 'ivTurnoverTiparrow'", ImageView.class);
    // The field rlTodayTurnover gets id rl_today_turnover with no listener. rlTodayTurnoverView
    // gets a different id, rl_today_turnover_rate, which calls todayTurnoverOnClick.
    view = Utils.findRequiredView(source, R.id.rl_today_turnover, "field 'rlTodayTurnover'");
    target.rlTodayTurnover = Utils.castView(view, R.id.rl_today_turnover, "field 'rlTodayTurnover'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_today_turnover_rate, "method 'todayTurnoverOnClick'");
    rlTodayTurnoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.todayTurnoverOnClick();
      }
    });
    target.yoMoney = Utils.findRequiredViewAsType(source, R.id.yo_money, "field 'yoMoney'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvOnAccount = Utils.findRequiredViewAsType(source, R.id.tv_on_account, "field 'tvOnAccount'", TextView.class);
    target.tvHistoricalCreditOffset = Utils.findRequiredViewAsType(source, R.id.tv_historical_credit_offset, "field 'tvHistoricalCreditOffset'", TextView.class);
    // This looks up rl_today_turnover again, the same view already stored in the fragment's
    // rlTodayTurnover field, and attaches todayRevenueOnClick to it. A view holds one click
    // listener, so setting a second one on it later would replace this one.
    view = Utils.findRequiredView(source, R.id.rl_today_turnover, "method 'todayRevenueOnClick'");
    rlTodayRevenueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.todayRevenueOnClick();
      }
    });
    // This is the last binding, so the fragment's methods can receive a click only after all of
    // its fields have been filled.
    view = Utils.findRequiredView(source, R.id.rl_today_orders, "method 'orderQtyOnClick'");
    rlOrderQtyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderQtyOnClick();
      }
    });
  }

  /**
   * Reads the fragment into a local first, so that the field can be cleared right away while the
   * fragment's view fields are still reset through the local.
   */
  @Override
  public void unbind() {
    StoreBusinessFtagment target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of silently doing
    // nothing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the fragment is reset to null, so the fragment keeps no
    // reference to views of a layout that is being torn down.
    target.totalSales = null;
    target.ivAverageConsumption = null;
    target.ivCustomerFlow = null;
    target.ivTotal = null;
    target.imgOtherExpenses = null;
    target.imgDiscountCoupon = null;
    target.imgTotalRefund = null;
    target.imgTotalReceived = null;
    target.tvCurrencyUnit = null;
    target.tvTotalSales = null;
    target.ivBussRate = null;
    target.tvBussAmountRate = null;
    target.tvBussTotalAmountDiff = null;
    target.tvTotalAmountActuallyReceived = null;
    target.tvOtherExpenses = null;
    target.tvVoucher = null;
    target.tvTotalRefund = null;
    target.tvTodayOrders = null;
    target.tvPrevOrderQty = null;
    target.tvAverageConsumption = null;
    target.tvOrderQtyRate = null;
    target.ivOrderQtyRate = null;
    target.tvAvePaid = null;
    target.tvCustomersQty = null;
    target.ivCustomTiparrow = null;
    target.tvCustomQtyRate = null;
    target.tvPrevCustomersQty = null;
    target.rlCustomerFlow = null;
    target.yoScrollView = null;
    target.tvTotals = null;
    target.tvTurnoverRate = null;
    target.tvTableRate = null;
    target.tvLastWeekTurnoverRate = null;
    target.ivTurnoverTiparrow = null;
    target.rlTodayTurnover = null;
    target.yoMoney = null;
    target.tvDeposit = null;
    target.tvOnAccount = null;
    target.tvHistoricalCreditOffset = null;

    // Each listener is detached before its reference is dropped. Otherwise the view would still
    // hold the anonymous listener, and through it the fragment, and could call fragment methods
    // after unbinding.
    totalSalesView.setOnClickListener(null);
    totalSalesView = null;
    ivAverageConsumptionView.setOnClickListener(null);
    ivAverageConsumptionView = null;
    ivCustomerFlowView.setOnClickListener(null);
    ivCustomerFlowView = null;
    ivTotalView.setOnClickListener(null);
    ivTotalView = null;
    imgOtherExpensesView.setOnClickListener(null);
    imgOtherExpensesView = null;
    imgDiscountCouponView.setOnClickListener(null);
    imgDiscountCouponView = null;
    imgTotalRefundView.setOnClickListener(null);
    imgTotalRefundView = null;
    imgTotalReceivedView.setOnClickListener(null);
    imgTotalReceivedView = null;
    rlCustomerFlowView.setOnClickListener(null);
    rlCustomerFlowView = null;
    rlTodayTurnoverView.setOnClickListener(null);
    rlTodayTurnoverView = null;
    // This view is the same one the fragment held as rlTodayTurnover, and clearing its listener
    // here removes todayRevenueOnClick.
    rlTodayRevenueView.setOnClickListener(null);
    rlTodayRevenueView = null;
    // Last of the twelve listener views. After this line the binding holds no views and no
    // fragment.
    rlOrderQtyView.setOnClickListener(null);
    rlOrderQtyView = null;
  }
}
