/*
 * Connects SolveTixManageActivity's fields to the views found under a root view, and routes clicks
 * on twenty-one of those views to the activity's handler methods. The constructor looks up each id
 * and assigns the typed view to the activity's field. For each clickable view it also keeps the
 * raw View in this class and installs a debouncing listener that calls the handler. unbind
 * reverses this: it clears the activity's fields, detaches every stored listener and then hands
 * over to the base binding. After unbind the target reference is gone and the instance cannot be
 * bound or unbound again.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.solvetix.view.CustomHorizontalScrollView;
import com.solvetix.view.customizeYoScrollView.YoScrollView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the home screen's views and click handlers from a layout root; unbind reverses every
 * assignment made here. The four figure views and the message and merchant rows whose handlers
 * carry a numeric id in SolveTixManageActivity are bound here by their names (tv_total_sales,
 * tv_today_orders, tv_customersQty, tv_total_refund, ll_message, ll_spinner_manage).
 */
public class SolveTixManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind. That null is the only marker that the bindings were cleared.
   */
  private SolveTixManageActivity target;

  /**
   * Each of the twenty-one View fields holds one clickable view so unbind can remove its listener.
   * They are kept separately from the activity's fields, because some of these views have no field
   * on the activity at all.
   */
  private View llReportView;

  private View llStoresView;

  private View llProcurementRecordsView;

  private View llYoearnView;

  private View imMoreView;

  private View rlBusinessView;

  private View rlSalesView;

  private View rlMemberView;

  private View tvTotalSalesView;

  private View tvTotalRefundView;

  private View tvTodayOrdersView;

  private View tvCustomersQtyView;

  private View totalSalesView;

  private View llSelectCustomtimeView;

  private View ivAverageConsumptionView;

  private View ivCustomerFlowView;

  /**
   * For this view and the four method-only views below it, the activity has no field, so this
   * field is the only reference the binding keeps.
   */
  private View llProduceManageView;

  private View llMultipleManageView;

  private View llMessageView;

  private View llAboutUsView;

  private View llSpinnerManageView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public SolveTixManageActivity_ViewBinding(SolveTixManageActivity target) {
    // Delegates to the two-argument constructor, using the decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public SolveTixManageActivity_ViewBinding(final SolveTixManageActivity target, View source) {
    // The base binding runs first, so reback and goHome are wired before the views below.
    super(target, source);

    // Stored so unbind can reach the activity. The listeners below capture the constructor
    // parameter instead.
    this.target = target;

    // A single local reused for each clickable view between its lookup, its cast and its listener.
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description names
    // the field and method in that error.
    target.yoScrollView = Utils.findRequiredViewAsType(source, R.id.yoScrollView, "field 'yoScrollView'", YoScrollView.class);
    // Clickable views are looked up and cast in two steps, because the same View is needed both
    // for the field and for the listener. The description names both the field and the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.ll_report, "field 'llReport' and method 'reportOnClick'");
    target.llReport = Utils.castView(view, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    // Kept so unbind can detach this view's listener.
    llReportView = view;
    // Butterknife's DebouncingOnClickListener shares one enabled flag across all its instances. A
    // tap on any debounced view is ignored until the main thread re-enables the flag after an
    // earlier click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls through the final constructor parameter, not this.target. Clearing
        // this.target in unbind therefore does not stop the call; only removing the listener does.
        target.reportOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stores, "field 'llStores' and method 'storesOnClick'");
    target.llStores = Utils.castView(view, R.id.ll_stores, "field 'llStores'", LinearLayout.class);
    llStoresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storesOnClick();
      }
    });
    target.imgProcurementRecords = Utils.findRequiredViewAsType(source, R.id.img_procurement_records, "field 'imgProcurementRecords'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_procurement_records, "field 'llProcurementRecords' and method 'procurementRecords'");
    target.llProcurementRecords = Utils.castView(view, R.id.ll_procurement_records, "field 'llProcurementRecords'", LinearLayout.class);
    llProcurementRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.procurementRecords();
      }
    });
    target.imgStores = Utils.findRequiredViewAsType(source, R.id.img_stores, "field 'imgStores'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_yoearn, "field 'llYoearn' and method 'yoearn'");
    target.llYoearn = Utils.castView(view, R.id.ll_yoearn, "field 'llYoearn'", LinearLayout.class);
    llYoearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yoearn();
      }
    });
    target.imgYoearn = Utils.findRequiredViewAsType(source, R.id.img_yoearn, "field 'imgYoearn'", ImageView.class);
    // The more icon is an ImageView, yet it is bound with a click handler in the same way as the
    // layout rows.
    view = Utils.findRequiredView(source, R.id.im_more, "field 'imMore' and method 'popupArrowOnClick'");
    target.imMore = Utils.castView(view, R.id.im_more, "field 'imMore'", ImageView.class);
    imMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.popupArrowOnClick();
      }
    });
    // The fields from here to tvBusiness are display-only, so unbind just clears them.
    target.tvMultipleTitle = Utils.findRequiredViewAsType(source, R.id.tv_multipleTitle, "field 'tvMultipleTitle'", TextView.class);
    target.tvMertName = Utils.findRequiredViewAsType(source, R.id.tv_mertName, "field 'tvMertName'", TextView.class);
    target.ivManageMerchantsDown = Utils.findRequiredViewAsType(source, R.id.iv_manage_merchants_down, "field 'ivManageMerchantsDown'", ImageView.class);
    target.tvSpinnerManage = Utils.findRequiredViewAsType(source, R.id.tv_spinner_manage, "field 'tvSpinnerManage'", TextView.class);
    target.ivReport = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'ivReport'", ImageView.class);
    target.tvMessag = Utils.findRequiredViewAsType(source, R.id.tv_messag, "field 'tvMessag'", TextView.class);
    target.tvUsename = Utils.findRequiredViewAsType(source, R.id.tv_usename, "field 'tvUsename'", TextView.class);
    target.ivManageMerchantLogo = Utils.findRequiredViewAsType(source, R.id.iv_manage_merchantLogo, "field 'ivManageMerchantLogo'", ImageView.class);
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_business, "field 'rlBusiness' and method 'businessClick'");
    // castView throws when the view under this id is not a RelativeLayout, and its message uses
    // the quoted field description.
    target.rlBusiness = Utils.castView(view, R.id.rl_business, "field 'rlBusiness'", RelativeLayout.class);
    rlBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessClick();
      }
    });
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.ivSales = Utils.findRequiredViewAsType(source, R.id.iv_sales, "field 'ivSales'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sales, "field 'rlSales' and method 'salesClick'");
    // Same pattern as the business row: a typed field, a stored View and a debounced call, here to
    // salesClick.
    target.rlSales = Utils.castView(view, R.id.rl_sales, "field 'rlSales'", RelativeLayout.class);
    rlSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salesClick();
      }
    });
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_member, "field 'rlMember' and method 'memberClick'");
    // The member row follows the same pattern, calling memberClick.
    target.rlMember = Utils.castView(view, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    rlMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberClick();
      }
    });
    // The app bar, coordinator and pager are bound only as fields, for the activity to use
    // directly.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // This figure text is itself clickable and opens doBusinessDetails.
    view = Utils.findRequiredView(source, R.id.tv_total_sales, "field 'tvTotalSales' and method 'doBusinessDetails'");
    target.tvTotalSales = Utils.castView(view, R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
    tvTotalSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBusinessDetails();
      }
    });
    target.tvCurrencyUnit = Utils.findRequiredViewAsType(source, R.id.tv_currency_unit, "field 'tvCurrencyUnit'", TextView.class);
    target.tvBussAmountRate = Utils.findRequiredViewAsType(source, R.id.tv_bussAmountRate, "field 'tvBussAmountRate'", TextView.class);
    target.tvBussTotalAmountDiff = Utils.findRequiredViewAsType(source, R.id.tv_bussTotalAmountDiff, "field 'tvBussTotalAmountDiff'", TextView.class);
    target.tvTotalAmountActuallyReceived = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_actually_received, "field 'tvTotalAmountActuallyReceived'", TextView.class);
    target.tvCustomQtyRate = Utils.findRequiredViewAsType(source, R.id.tv_customQtyRate, "field 'tvCustomQtyRate'", TextView.class);
    target.tvOrderQtyRate = Utils.findRequiredViewAsType(source, R.id.tv_orderQtyRate, "field 'tvOrderQtyRate'", TextView.class);
    target.tvOtherExpenses = Utils.findRequiredViewAsType(source, R.id.tv_other_expenses, "field 'tvOtherExpenses'", TextView.class);
    target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tvVoucher'", TextView.class);
    // Clicking the refund figure calls dototalRefund.
    view = Utils.findRequiredView(source, R.id.tv_total_refund, "field 'tvTotalRefund' and method 'dototalRefund'");
    target.tvTotalRefund = Utils.castView(view, R.id.tv_total_refund, "field 'tvTotalRefund'", TextView.class);
    tvTotalRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dototalRefund();
      }
    });
    // Clicking the today's-orders figure calls dotodayOrders.
    view = Utils.findRequiredView(source, R.id.tv_today_orders, "field 'tvTodayOrders' and method 'dotodayOrders'");
    target.tvTodayOrders = Utils.castView(view, R.id.tv_today_orders, "field 'tvTodayOrders'", TextView.class);
    tvTodayOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dotodayOrders();
      }
    });
    target.tvPrevOrderQty = Utils.findRequiredViewAsType(source, R.id.tv_prev_order_qty, "field 'tvPrevOrderQty'", TextView.class);
    target.tvAverageConsumption = Utils.findRequiredViewAsType(source, R.id.tv_average_consumption, "field 'tvAverageConsumption'", TextView.class);
    // Clicking the customers figure calls doCustomersQty.
    view = Utils.findRequiredView(source, R.id.tv_customersQty, "field 'tvCustomersQty' and method 'doCustomersQty'");
    target.tvCustomersQty = Utils.castView(view, R.id.tv_customersQty, "field 'tvCustomersQty'", TextView.class);
    tvCustomersQtyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCustomersQty();
      }
    });
    target.tvAvePaid = Utils.findRequiredViewAsType(source, R.id.tv_avePaid, "field 'tvAvePaid'", TextView.class);
    target.tvPrevCustomersQty = Utils.findRequiredViewAsType(source, R.id.tv_prevCustomersQty, "field 'tvPrevCustomersQty'", TextView.class);
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    // The id total_sales is distinct from tv_total_sales above. Here the field totalSales is an
    // ImageView and the handler method is also named totalSales, which Java allows because fields
    // and methods have separate names.
    view = Utils.findRequiredView(source, R.id.total_sales, "field 'totalSales' and method 'totalSales'");
    target.totalSales = Utils.castView(view, R.id.total_sales, "field 'totalSales'", ImageView.class);
    totalSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.totalSales();
      }
    });
    target.ivBussRate = Utils.findRequiredViewAsType(source, R.id.iv_bussRate, "field 'ivBussRate'", ImageView.class);
    target.ivCustomTiparrow = Utils.findRequiredViewAsType(source, R.id.iv_customTiparrow, "field 'ivCustomTiparrow'", ImageView.class);
    target.ivOrderQtyRate = Utils.findRequiredViewAsType(source, R.id.iv_orderQtyRate, "field 'ivOrderQtyRate'", ImageView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CustomHorizontalScrollView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime' and method 'customtime'");
    // The declared type is RelativeLayout, and castView checks the view against that type.
    target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", RelativeLayout.class);
    llSelectCustomtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customtime();
      }
    });
    target.rlCustomerFlow = Utils.findRequiredViewAsType(source, R.id.rl_customer_flow, "field 'rlCustomerFlow'", RelativeLayout.class);
    // The two icons below are ImageViews that call averageConsumption and customerFlow when
    // tapped.
    view = Utils.findRequiredView(source, R.id.iv_average_consumption, "field 'ivAverageConsumption' and method 'averageConsumption'");
    target.ivAverageConsumption = Utils.castView(view, R.id.iv_average_consumption, "field 'ivAverageConsumption'", ImageView.class);
    ivAverageConsumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.averageConsumption();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_flow, "field 'ivCustomerFlow' and method 'customerFlow'");
    target.ivCustomerFlow = Utils.castView(view, R.id.iv_customer_flow, "field 'ivCustomerFlow'", ImageView.class);
    ivCustomerFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customerFlow();
      }
    });
    // The loading container is a field only, with no handler.
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // Method-only bindings skip castView because no field is assigned. The description therefore
    // names only the method.
    view = Utils.findRequiredView(source, R.id.ll_produce_manage, "method 'produceManage'");
    llProduceManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.produceManage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_multipleManage, "method 'multipleManage'");
    llMultipleManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.multipleManage();
      }
    });
    // The message row has no field on the activity; taps call systemMessageClick.
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'systemMessageClick'");
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.systemMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'aboutUs'");
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs();
      }
    });
    // The merchant selector row is the last binding and calls doSelectMerchants.
    view = Utils.findRequiredView(source, R.id.ll_spinner_manage, "method 'doSelectMerchants'");
    llSpinnerManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSelectMerchants();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because this.target is cleared on the next lines, yet the fields still
    // have to be reached through it.
    SolveTixManageActivity target = this.target;
    // An instance can be unbound once; a second call throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing it before any other work means a second unbind reaches the throw above.
    this.target = null;

    // Each field the constructor assigned is set back to null, in the same order, so after unbind
    // the activity reads null for all of them.
    target.yoScrollView = null;
    target.llReport = null;
    target.llStores = null;
    target.imgProcurementRecords = null;
    target.llProcurementRecords = null;
    target.imgStores = null;
    target.llYoearn = null;
    target.imgYoearn = null;
    target.imMore = null;
    target.tvMultipleTitle = null;
    target.tvMertName = null;
    target.ivManageMerchantsDown = null;
    target.tvSpinnerManage = null;
    target.ivReport = null;
    target.tvMessag = null;
    target.tvUsename = null;
    target.ivManageMerchantLogo = null;
    target.ivBusiness = null;
    target.tvBusiness = null;
    target.rlBusiness = null;
    target.tvSales = null;
    target.ivSales = null;
    target.rlSales = null;
    target.tvMember = null;
    target.ivMember = null;
    target.rlMember = null;
    target.appbar = null;
    target.coordinator = null;
    target.pager = null;
    target.tvTotalSales = null;
    target.tvCurrencyUnit = null;
    target.tvBussAmountRate = null;
    target.tvBussTotalAmountDiff = null;
    target.tvTotalAmountActuallyReceived = null;
    target.tvCustomQtyRate = null;
    target.tvOrderQtyRate = null;
    target.tvOtherExpenses = null;
    target.tvVoucher = null;
    target.tvTotalRefund = null;
    target.tvTodayOrders = null;
    target.tvPrevOrderQty = null;
    target.tvAverageConsumption = null;
    target.tvCustomersQty = null;
    target.tvAvePaid = null;
    target.tvPrevCustomersQty = null;
    target.ivSwitch = null;
    target.totalSales = null;
    target.ivBussRate = null;
    target.ivCustomTiparrow = null;
    target.ivOrderQtyRate = null;
    target.scrollview = null;
    target.tvDay = null;
    target.llSelectCustomtime = null;
    target.rlCustomerFlow = null;
    target.ivAverageConsumption = null;
    target.ivCustomerFlow = null;
    target.llLoading = null;

    // Detaching the listeners stops the views from keeping the anonymous classes, and through them
    // the activity, reachable.
    llReportView.setOnClickListener(null);
    llReportView = null;
    // No null checks are needed: every stored View came from findRequiredView, which throws rather
    // than returning null. A completed constructor therefore leaves all twenty-one set.
    llStoresView.setOnClickListener(null);
    llStoresView = null;
    llProcurementRecordsView.setOnClickListener(null);
    llProcurementRecordsView = null;
    llYoearnView.setOnClickListener(null);
    llYoearnView = null;
    imMoreView.setOnClickListener(null);
    imMoreView = null;
    rlBusinessView.setOnClickListener(null);
    rlBusinessView = null;
    rlSalesView.setOnClickListener(null);
    rlSalesView = null;
    rlMemberView.setOnClickListener(null);
    rlMemberView = null;
    tvTotalSalesView.setOnClickListener(null);
    tvTotalSalesView = null;
    tvTotalRefundView.setOnClickListener(null);
    tvTotalRefundView = null;
    tvTodayOrdersView.setOnClickListener(null);
    tvTodayOrdersView = null;
    tvCustomersQtyView.setOnClickListener(null);
    tvCustomersQtyView = null;
    totalSalesView.setOnClickListener(null);
    totalSalesView = null;
    llSelectCustomtimeView.setOnClickListener(null);
    llSelectCustomtimeView = null;
    ivAverageConsumptionView.setOnClickListener(null);
    ivAverageConsumptionView = null;
    ivCustomerFlowView.setOnClickListener(null);
    ivCustomerFlowView = null;
    // After the next four pairs, the binding holds no reference to the method-only views either.
    llProduceManageView.setOnClickListener(null);
    llProduceManageView = null;
    llMultipleManageView.setOnClickListener(null);
    llMultipleManageView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llSpinnerManageView.setOnClickListener(null);
    // This is the last listener view cleared before the base binding unbinds.
    llSpinnerManageView = null;

    // The base class unbinds last, after this class's own views and listeners are cleared.
    super.unbind();
  }
}
