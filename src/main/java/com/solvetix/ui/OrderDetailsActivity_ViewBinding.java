/*
 * Binds the order details screen's views to fields of OrderDetailsActivity and wires its click
 * handlers, extending the base activity binding so that inherited views are bound too. A
 * constructor looks up each required view id in a source view, casts it to the declared widget
 * type and stores it in the activity. It then attaches debouncing click listeners that forward
 * taps to activity methods. The binding keeps the activity and each clickable view so that unbind
 * can later null every field, detach each listener and hand off to the base class. unbind may run
 * only once per binding, and afterwards the activity's bound fields are all null.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.solvetix.view.ListViewForScrollView;

/**
 * One binding object serves one activity instance for the life of its view hierarchy; it is
 * created by a constructor and released by a single unbind call.
 */
public class OrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; it is set in the constructor and cleared first thing in unbind, so a null
   * here marks a binding that has already been released.
   */
  private OrderDetailsActivity target;

  /**
   * Views that received click listeners, kept only so unbind can clear those listeners; each
   * anonymous listener captures the activity, so leaving them attached would keep the activity
   * reachable from the view tree.
   */
  private View btnRefundView;
  private View rlPayStatueView;
  private View rlOrderInfoView;
  private View rlProdcartDetailView;
  private View rlExpenseDdetailsView;
  private View imOperateView;
  private View ivChargePutAwayView;

  /**
   * Uses the activity window's decor view as the search root, so ids are looked up across the
   * whole window; the content must already be set on the window, or the required lookups below
   * fail.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    // The base binding runs first, so views declared by the parent binding are bound before this
    // screen's own fields.
    super(target, source);

    this.target = target;

    // Reused for each view that is both looked up and given a listener, since those lookups need
    // the raw View before any cast.
    View view;
    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the given class, and the quoted description names the field in that error; one missing id
    // aborts the constructor and leaves every later field unset.
    target.pgvProdList = Utils.findRequiredViewAsType(source, R.id.pgv_prod_list, "field 'pgvProdList'", ListViewForScrollView.class);
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
    target.rlServiceCharge = Utils.findRequiredViewAsType(source, R.id.rl_service_charge, "field 'rlServiceCharge'", RelativeLayout.class);
    target.rlTax = Utils.findRequiredViewAsType(source, R.id.rl_tax, "field 'rlTax'", RelativeLayout.class);
    target.rlDeliveryFee = Utils.findRequiredViewAsType(source, R.id.rl_delivery_fee, "field 'rlDeliveryFee'", RelativeLayout.class);
    target.rlAutoDiscAmt = Utils.findRequiredViewAsType(source, R.id.rl_autoDiscAmt, "field 'rlAutoDiscAmt'", RelativeLayout.class);
    target.rlVipDiscAmt = Utils.findRequiredViewAsType(source, R.id.rl_vipDiscAmt, "field 'rlVipDiscAmt'", RelativeLayout.class);
    target.rlWayDiscAmt = Utils.findRequiredViewAsType(source, R.id.rl_wayDiscAmt, "field 'rlWayDiscAmt'", RelativeLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderSource = Utils.findRequiredViewAsType(source, R.id.tv_order_source, "field 'tvOrderSource'", TextView.class);
    target.tvPayStatue = Utils.findRequiredViewAsType(source, R.id.tv_pay_statue, "field 'tvPayStatue'", TextView.class);
    target.tvTableNo = Utils.findRequiredViewAsType(source, R.id.tv_table_no, "field 'tvTableNo'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
    target.tvmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvmount'", TextView.class);
    target.tvTotalAmo = Utils.findRequiredViewAsType(source, R.id.tv_totalAmo, "field 'tvTotalAmo'", TextView.class);
    target.tvReceivedAmt = Utils.findRequiredViewAsType(source, R.id.tv_receivedAmt, "field 'tvReceivedAmt'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAutoDiscAmt = Utils.findRequiredViewAsType(source, R.id.tv_autoDiscAmt, "field 'tvAutoDiscAmt'", TextView.class);
    target.tvVipDiscAmt = Utils.findRequiredViewAsType(source, R.id.tv_vipDiscAmt, "field 'tvVipDiscAmt'", TextView.class);
    target.tvGateWayDiscAmt = Utils.findRequiredViewAsType(source, R.id.tv_gateWayDiscAmt, "field 'tvGateWayDiscAmt'", TextView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    // The refund button is both a field and a click target, so it is fetched once as a plain View,
    // cast for the field, and that same instance then gets the listener; the description mentions
    // both uses so a failure names each of them.
    view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btnRefund' and method 'refund'");
    target.btnRefund = Utils.castView(view, R.id.btn_refund, "field 'btnRefund'", Button.class);
    btnRefundView = view;
    // The debouncing listener ignores a tap that arrives before clicks are re-enabled on the main
    // thread after the previous one, so a quick double tap on refund calls target.refund() once.
    // Butter Knife shares that enabled flag across all debouncing listeners, so a tap here also
    // briefly blocks taps on the other bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured final target, not this.target, so the listener would still reach the
        // activity after unbind clears the field; unbind removes the listener for that reason.
        target.refund();
      }
    });
    target.tvOrderStatue = Utils.findRequiredViewAsType(source, R.id.tv_order_statue, "field 'tvOrderStatue'", TextView.class);
    target.tvBookingTime = Utils.findRequiredViewAsType(source, R.id.tv_booking_time, "field 'tvBookingTime'", TextView.class);
    target.rlBookingTime = Utils.findRequiredViewAsType(source, R.id.rl_booking_time, "field 'rlBookingTime'", RelativeLayout.class);
    target.rlPayCode = Utils.findRequiredViewAsType(source, R.id.rl_pay_code, "field 'rlPayCode'", RelativeLayout.class);
    target.tvPayCode = Utils.findRequiredViewAsType(source, R.id.tv_pay_code, "field 'tvPayCode'", TextView.class);
    target.rlDeductionRounding = Utils.findRequiredViewAsType(source, R.id.rl_deduction_rounding, "field 'rlDeductionRounding'", RelativeLayout.class);
    target.tvDeductionRounding = Utils.findRequiredViewAsType(source, R.id.tv_deduction_rounding, "field 'tvDeductionRounding'", TextView.class);
    target.llDispatchOrder = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_order, "field 'llDispatchOrder'", LinearLayout.class);
    target.bgProdcartDetail = Utils.findRequiredViewAsType(source, R.id.bg_prodcart_detail, "field 'bgProdcartDetail'", RelativeLayout.class);
    target.bgExpenseDdetails = Utils.findRequiredViewAsType(source, R.id.bg_expense_ddetails, "field 'bgExpenseDdetails'", LinearLayout.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.tvRevName = Utils.findRequiredViewAsType(source, R.id.tv_revName, "field 'tvRevName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOpt = Utils.findRequiredViewAsType(source, R.id.tv_opt, "field 'tvOpt'", TextView.class);
    target.tvOptTyp = Utils.findRequiredViewAsType(source, R.id.tv_opt_typ, "field 'tvOptTyp'", TextView.class);
    target.tvOptTime = Utils.findRequiredViewAsType(source, R.id.tv_opt_time, "field 'tvOptTime'", TextView.class);
    target.tvCashByTime = Utils.findRequiredViewAsType(source, R.id.tv_cashBy_time, "field 'tvCashByTime'", TextView.class);
    target.tvCashByTyp = Utils.findRequiredViewAsType(source, R.id.tv_cashBy_typ, "field 'tvCashByTyp'", TextView.class);
    target.tvCashBy = Utils.findRequiredViewAsType(source, R.id.tv_cashBy, "field 'tvCashBy'", TextView.class);
    target.tvRefundOptNameTime = Utils.findRequiredViewAsType(source, R.id.tv_refundOptName_time, "field 'tvRefundOptNameTime'", TextView.class);
    target.tvRefundOptNameTyp = Utils.findRequiredViewAsType(source, R.id.tv_refundOptName_typ, "field 'tvRefundOptNameTyp'", TextView.class);
    target.tvRefundOptName = Utils.findRequiredViewAsType(source, R.id.tv_refundOptName, "field 'tvRefundOptName'", TextView.class);
    target.llCashBy = Utils.findRequiredViewAsType(source, R.id.ll_cashBy, "field 'llCashBy'", LinearLayout.class);
    target.llRefundOptName = Utils.findRequiredViewAsType(source, R.id.ll_refundOptName, "field 'llRefundOptName'", LinearLayout.class);
    target.rlRefundMethod = Utils.findRequiredViewAsType(source, R.id.rl_refund_method, "field 'rlRefundMethod'", RelativeLayout.class);
    target.rlChargebackReason = Utils.findRequiredViewAsType(source, R.id.rl_chargeback_reason, "field 'rlChargebackReason'", RelativeLayout.class);
    target.tvRefundMethod = Utils.findRequiredViewAsType(source, R.id.tv_refund_method, "field 'tvRefundMethod'", TextView.class);
    target.tvChargebackReason = Utils.findRequiredViewAsType(source, R.id.tv_chargeback_reason, "field 'tvChargebackReason'", TextView.class);
    target.tvAdsInfo = Utils.findRequiredViewAsType(source, R.id.tv_ads_info, "field 'tvAdsInfo'", TextView.class);
    // rl_charge is bound here as a LinearLayout field and is looked up again further down as the
    // click target for the charge handler, so both references point at the same view.
    target.rlCharge = Utils.findRequiredViewAsType(source, R.id.rl_charge, "field 'rlCharge'", LinearLayout.class);
    target.rlBgCharge = Utils.findRequiredViewAsType(source, R.id.rl_bg_charge, "field 'rlBgCharge'", RelativeLayout.class);
    target.tvChargeName = Utils.findRequiredViewAsType(source, R.id.tv_charge_name, "field 'tvChargeName'", TextView.class);
    target.tvChargeTel = Utils.findRequiredViewAsType(source, R.id.tv_charge_tel, "field 'tvChargeTel'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.llBgOperate = Utils.findRequiredViewAsType(source, R.id.ll_bg_operate, "field 'llBgOperate'", LinearLayout.class);
    target.svOrder = Utils.findRequiredViewAsType(source, R.id.sv_order, "field 'svOrder'", ScrollView.class);
    target.rlPaidAmount = Utils.findRequiredViewAsType(source, R.id.rl_paid_amount, "field 'rlPaidAmount'", RelativeLayout.class);
    target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'tvPaidAmount'", TextView.class);
    target.tvDepositAmt = Utils.findRequiredViewAsType(source, R.id.tv_depositAmt, "field 'tvDepositAmt'", TextView.class);
    target.rlDepositAmt = Utils.findRequiredViewAsType(source, R.id.rl_depositAmt, "field 'rlDepositAmt'", RelativeLayout.class);
    target.tvPlasticBagFee = Utils.findRequiredViewAsType(source, R.id.tv_plastic_bag_fee, "field 'tvPlasticBagFee'", TextView.class);
    target.rlPlasticBagFee = Utils.findRequiredViewAsType(source, R.id.rl_plastic_bag_fee, "field 'rlPlasticBagFee'", RelativeLayout.class);
    target.tvPackageFee = Utils.findRequiredViewAsType(source, R.id.tv_package_fee, "field 'tvPackageFee'", TextView.class);
    target.rlPackageFee = Utils.findRequiredViewAsType(source, R.id.rl_package_fee, "field 'rlPackageFee'", RelativeLayout.class);
    target.tvSettingCharge = Utils.findRequiredViewAsType(source, R.id.tv_setting_charge, "field 'tvSettingCharge'", TextView.class);
    target.rlSettingCharge = Utils.findRequiredViewAsType(source, R.id.rl_setting_charge, "field 'rlSettingCharge'", RelativeLayout.class);
    target.rljjdepositAmt = Utils.findRequiredViewAsType(source, R.id.rl_jjdepositAmt, "field 'rljjdepositAmt'", RelativeLayout.class);
    target.tvjjdepositAmt = Utils.findRequiredViewAsType(source, R.id.tv_jjdepositAmt, "field 'tvjjdepositAmt'", TextView.class);
    target.rlTableNo = Utils.findRequiredViewAsType(source, R.id.rl_table_no, "field 'rlTableNo'", RelativeLayout.class);
    target.rlYoern = Utils.findRequiredViewAsType(source, R.id.rl_yoern, "field 'rlYoern'", RelativeLayout.class);
    target.tvYoern = Utils.findRequiredViewAsType(source, R.id.tv_yoern, "field 'tvYoern'", TextView.class);
    target.rlPeople = Utils.findRequiredViewAsType(source, R.id.rl_people, "field 'rlPeople'", RelativeLayout.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    // This is the same view already stored in tvPayStatue, so the pay status text itself is the
    // click target; its listener is tracked under the rlPayStatueView name, which unbind uses to
    // detach it.
    view = Utils.findRequiredView(source, R.id.tv_pay_statue, "method 'payStatueOnClick'");
    rlPayStatueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payStatueOnClick();
      }
    });
    // The remaining click targets have no matching field in the activity, so apart from the
    // rl_charge view, each View here is held only by this binding.
    view = Utils.findRequiredView(source, R.id.rl_order_info, "method 'orderInfoOnClick'");
    rlOrderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderInfoOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_prodcart_detail, "method 'prodcartDetailOnClick'");
    rlProdcartDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prodcartDetailOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_expense_ddetails, "method 'expenseDdetailsOnClick'");
    rlExpenseDdetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expenseDdetailsOnClick();
      }
    });
    // The listener for rl_operate_put_away is tracked as imOperateView, and that field is what
    // unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.rl_operate_put_away, "method 'operatePutAwayOnClick'");
    imOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.operatePutAwayOnClick();
      }
    });
    // Second lookup of rl_charge, the view already bound as rlCharge, this time as the click
    // target for chargePutAwayOnClick.
    view = Utils.findRequiredView(source, R.id.rl_charge, "method 'chargePutAwayOnClick'");
    ivChargePutAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chargePutAwayOnClick();
      }
    });
  }

  /**
   * Releases the binding in a fixed order: its own target reference first, then the activity's
   * fields, then the listeners, then the base binding.
   */
  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once, usually
    // when the activity's views are torn down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later step throws, a retry reports the binding as
    // already cleared rather than nulling fields twice.
    this.target = null;

    // Nulling every field drops the activity's references into the view tree; activity code that
    // touches these fields after unbind gets a NullPointerException.
    target.pgvProdList = null;
    target.rlDiscount = null;
    target.rlServiceCharge = null;
    target.rlTax = null;
    target.rlDeliveryFee = null;
    target.rlAutoDiscAmt = null;
    target.rlVipDiscAmt = null;
    target.rlWayDiscAmt = null;
    target.tvOrderNumber = null;
    target.tvOrderSource = null;
    target.tvPayStatue = null;
    target.tvTableNo = null;
    target.tvRemark = null;
    target.tvOrderAmount = null;
    target.tvDiscount = null;
    target.tvServiceCharge = null;
    target.tvTax = null;
    target.tvDeliveryFee = null;
    target.tvmount = null;
    target.tvTotalAmo = null;
    target.tvReceivedAmt = null;
    target.tvMoney = null;
    target.tvAutoDiscAmt = null;
    target.tvVipDiscAmt = null;
    target.tvGateWayDiscAmt = null;
    target.rlCoupon = null;
    target.tvCoupon = null;
    target.btnRefund = null;
    target.tvOrderStatue = null;
    target.tvBookingTime = null;
    target.rlBookingTime = null;
    target.rlPayCode = null;
    target.tvPayCode = null;
    target.rlDeductionRounding = null;
    target.tvDeductionRounding = null;
    target.llDispatchOrder = null;
    target.bgProdcartDetail = null;
    target.bgExpenseDdetails = null;
    target.rlAddress = null;
    target.tvRevName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.tvOpt = null;
    target.tvOptTyp = null;
    target.tvOptTime = null;
    target.tvCashByTime = null;
    target.tvCashByTyp = null;
    target.tvCashBy = null;
    target.tvRefundOptNameTime = null;
    target.tvRefundOptNameTyp = null;
    target.tvRefundOptName = null;
    target.llCashBy = null;
    target.llRefundOptName = null;
    target.rlRefundMethod = null;
    target.rlChargebackReason = null;
    target.tvRefundMethod = null;
    target.tvChargebackReason = null;
    target.tvAdsInfo = null;
    target.rlCharge = null;
    target.rlBgCharge = null;
    target.tvChargeName = null;
    target.tvChargeTel = null;
    target.tvCompanyName = null;
    target.llBgOperate = null;
    target.svOrder = null;
    target.rlPaidAmount = null;
    target.tvPaidAmount = null;
    target.tvDepositAmt = null;
    target.rlDepositAmt = null;
    target.tvPlasticBagFee = null;
    target.rlPlasticBagFee = null;
    target.tvPackageFee = null;
    target.rlPackageFee = null;
    target.tvSettingCharge = null;
    target.rlSettingCharge = null;
    target.rljjdepositAmt = null;
    target.tvjjdepositAmt = null;
    target.rlTableNo = null;
    target.rlYoern = null;
    target.tvYoern = null;
    target.rlPeople = null;
    target.tvPeople = null;

    // Each listener is removed before its view reference is dropped; all seven views are non-null
    // here because the constructor either assigned every one or threw before the binding existed.
    btnRefundView.setOnClickListener(null);
    btnRefundView = null;
    rlPayStatueView.setOnClickListener(null);
    rlPayStatueView = null;
    rlOrderInfoView.setOnClickListener(null);
    rlOrderInfoView = null;
    rlProdcartDetailView.setOnClickListener(null);
    rlProdcartDetailView = null;
    rlExpenseDdetailsView.setOnClickListener(null);
    rlExpenseDdetailsView = null;
    imOperateView.setOnClickListener(null);
    imOperateView = null;
    ivChargePutAwayView.setOnClickListener(null);
    ivChargePutAwayView = null;

    // The base class releases its own bindings last, the reverse of the constructor, where it
    // bound first.
    super.unbind();
  }
}
