/*
 * Connects a CashierReportActivity to its laid-out views. The constructors look up each required
 * view by resource id and store it in the activity's fields. They also attach debounced click
 * listeners that forward taps to the activity's handler methods. Every lookup runs eagerly inside
 * the constructor, after the base binding has run, so a missing id or a view of the wrong class
 * fails at bind time rather than on first use. Views that carry listeners are also kept in this
 * object's own fields, so unbind() can detach them after the activity fields are cleared; a second
 * unbind() call throws.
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

/**
 * Holds one target activity between construction and unbind(). The eleven View fields below track
 * the views that were given click listeners. Several of those views (tv_showDate, rl_user,
 * bnt_daily, bnt_lineChart, iv_business, iv_recharge, iv_charge) are never stored on the activity,
 * so these fields are the only references unbind() has to them.
 */
public class CashierReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind(); unbind() treats a null here as a repeated call and
   * throws.
   */
  private CashierReportActivity target;

  /**
   * Same view as target.bntPieChart, kept separately because unbind() nulls the activity field
   * before it removes this listener.
   */
  private View bntPieChartView;

  /**
   * Holds the tv_day view, whose click runs customtime().
   */
  private View llSelectCustomtimeView;

  /**
   * Holds the ll_select_customtime view, whose click runs selectCustomtime().
   */
  private View imgTimeView;

  /**
   * Holds tv_all_orders, the same view stored in target.tvAllOrders; its click runs
   * clickAllDate().
   */
  private View rlAllView;

  /**
   * Holds tv_showDate, which is looked up only for its selectTimeClick() listener and never stored
   * on the activity.
   */
  private View rlTimeView;

  /**
   * Holds rl_user, whose click runs selectcashierClick().
   */
  private View llCashierView;

  /**
   * Holds bnt_daily, whose click runs doCashierDailyReport().
   */
  private View tvDailyDetailsView;

  /**
   * Holds bnt_lineChart, whose click runs showLineChart().
   */
  private View bntLineChartView;

  /**
   * Holds iv_business, whose click runs businessOnClick().
   */
  private View imBusinessView;

  /**
   * Holds iv_recharge, whose click runs rechargeOnClick().
   */
  private View ivRechargeView;

  /**
   * Holds iv_charge, whose click runs chargeOnClick().
   */
  private View ivChargeView;

  /**
   * Searches the whole window by using the decor view as the root, so every id below must exist
   * somewhere in the activity's content. Call it only after the activity's layout has been set;
   * otherwise the required lookups find nothing and throw.
   */
  public CashierReportActivity_ViewBinding(CashierReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups and listener wiring eagerly. Each findRequired call throws an
   * IllegalStateException naming the quoted field or method if the id is absent from source or the
   * view is not the requested class. A layout edit that drops or retypes one of these ids
   * therefore breaks binding at startup.
   */
  public CashierReportActivity_ViewBinding(final CashierReportActivity target, View source) {
    // The base binding runs first so its own fields are set before this class adds its share;
    // unbind() reverses this by calling super.unbind() last.
    super(target, source);

    // Stored so unbind() can reach the activity. The listeners below capture the final parameter
    // instead, so clearing this field alone would not release them.
    this.target = target;

    // Reused scratch reference for each view that gets a listener. One lookup can then feed both
    // the activity field (through castView) and the listener field.
    View view;
    // Plain text fields: each is found and cast to TextView in one call, and the quoted string is
    // used only in the error message.
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    target.textShowopt = Utils.findRequiredViewAsType(source, R.id.text_showopt, "field 'textShowopt'", TextView.class);
    target.tvFCN = Utils.findRequiredViewAsType(source, R.id.tv_FCN, "field 'tvFCN'", TextView.class);
    target.tvVipcard = Utils.findRequiredViewAsType(source, R.id.tv_vipcard, "field 'tvVipcard'", TextView.class);
    target.tvAnywhere = Utils.findRequiredViewAsType(source, R.id.tv_anywhere, "field 'tvAnywhere'", TextView.class);
    target.tvNetworkpay = Utils.findRequiredViewAsType(source, R.id.tv_networkpay, "field 'tvNetworkpay'", TextView.class);
    target.tvMimipay = Utils.findRequiredViewAsType(source, R.id.tv_mimipay, "field 'tvMimipay'", TextView.class);
    target.tvOtherpay = Utils.findRequiredViewAsType(source, R.id.tv_otherpay, "field 'tvOtherpay'", TextView.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    target.tv_voucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tv_voucher'", TextView.class);
    // view_line is kept as a bare View, so no cast is done and a view of any class with this id is
    // accepted.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // rl_cashGroup and ll_currency_suptotal are requested as LinearLayout; if the layout declares
    // either one as another class, the cast throws here.
    target.rl_cashGroup = Utils.findRequiredViewAsType(source, R.id.rl_cashGroup, "field 'rl_cashGroup'", LinearLayout.class);
    target.tvTotalordervalue = Utils.findRequiredViewAsType(source, R.id.tv_totalordervalue, "field 'tvTotalordervalue'", TextView.class);
    target.tvAllOrders = Utils.findRequiredViewAsType(source, R.id.tv_all_orders, "field 'tvAllOrders'", TextView.class);
    target.ll_currencySuptotal = Utils.findRequiredViewAsType(source, R.id.ll_currency_suptotal, "field 'll_currencySuptotal'", LinearLayout.class);
    // The numbered gateway rows 2 to 4 are each bound as three fields: a name label, a value label
    // and a RelativeLayout row, in that order.
    target.tvGateWayName2 = Utils.findRequiredViewAsType(source, R.id.tv_gateWayName2, "field 'tvGateWayName2'", TextView.class);
    target.tvVash2Value = Utils.findRequiredViewAsType(source, R.id.tv_vash2Value, "field 'tvVash2Value'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.tvGateWayName3 = Utils.findRequiredViewAsType(source, R.id.tv_gateWayName3, "field 'tvGateWayName3'", TextView.class);
    target.tvVash3Value = Utils.findRequiredViewAsType(source, R.id.tv_vash3Value, "field 'tvVash3Value'", TextView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    target.tvGateWayName4 = Utils.findRequiredViewAsType(source, R.id.tv_gateWayName4, "field 'tvGateWayName4'", TextView.class);
    target.tvVash4Value = Utils.findRequiredViewAsType(source, R.id.tv_vash4Value, "field 'tvVash4Value'", TextView.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    target.tvChangeValue = Utils.findRequiredViewAsType(source, R.id.tv_changeValue, "field 'tvChangeValue'", TextView.class);
    target.tvCurrencyValue = Utils.findRequiredViewAsType(source, R.id.tv_currencyValue, "field 'tvCurrencyValue'", TextView.class);
    target.tvSubtotalValue = Utils.findRequiredViewAsType(source, R.id.tv_subtotalValue, "field 'tvSubtotalValue'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
    target.rl_currency = Utils.findRequiredViewAsType(source, R.id.rl_currency, "field 'rl_currency'", RelativeLayout.class);
    // Ten slots are bound as three parallel sets numbered 1 to 10: name labels here, value labels
    // starting at other1Value, and RelativeLayout rows starting at rlOther1Name. Slot n of each
    // set belongs together by number only, so an eleventh slot needs an id and a field in all
    // three sets plus a matching null in unbind().
    target.tvOther1Name = Utils.findRequiredViewAsType(source, R.id.tv_other1Name, "field 'tvOther1Name'", TextView.class);
    target.tvOther2Name = Utils.findRequiredViewAsType(source, R.id.tv_other2Name, "field 'tvOther2Name'", TextView.class);
    target.tvOther3Name = Utils.findRequiredViewAsType(source, R.id.tv_other3Name, "field 'tvOther3Name'", TextView.class);
    target.tvOther4Name = Utils.findRequiredViewAsType(source, R.id.tv_other4Name, "field 'tvOther4Name'", TextView.class);
    target.tvOther5Name = Utils.findRequiredViewAsType(source, R.id.tv_other5Name, "field 'tvOther5Name'", TextView.class);
    target.tvOther6Name = Utils.findRequiredViewAsType(source, R.id.tv_other6Name, "field 'tvOther6Name'", TextView.class);
    target.tvOther7Name = Utils.findRequiredViewAsType(source, R.id.tv_other7Name, "field 'tvOther7Name'", TextView.class);
    target.tvOther8Name = Utils.findRequiredViewAsType(source, R.id.tv_other8Name, "field 'tvOther8Name'", TextView.class);
    target.tvOther9Name = Utils.findRequiredViewAsType(source, R.id.tv_other9Name, "field 'tvOther9Name'", TextView.class);
    target.tvOther10Name = Utils.findRequiredViewAsType(source, R.id.tv_other10Name, "field 'tvOther10Name'", TextView.class);
    target.other1Value = Utils.findRequiredViewAsType(source, R.id.other1Value, "field 'other1Value'", TextView.class);
    target.other2Value = Utils.findRequiredViewAsType(source, R.id.other2Value, "field 'other2Value'", TextView.class);
    target.other3Value = Utils.findRequiredViewAsType(source, R.id.other3Value, "field 'other3Value'", TextView.class);
    target.other4Value = Utils.findRequiredViewAsType(source, R.id.other4Value, "field 'other4Value'", TextView.class);
    target.other5Value = Utils.findRequiredViewAsType(source, R.id.other5Value, "field 'other5Value'", TextView.class);
    target.other6Value = Utils.findRequiredViewAsType(source, R.id.other6Value, "field 'other6Value'", TextView.class);
    target.other7Value = Utils.findRequiredViewAsType(source, R.id.other7Value, "field 'other7Value'", TextView.class);
    target.other8Value = Utils.findRequiredViewAsType(source, R.id.other8Value, "field 'other8Value'", TextView.class);
    target.other9Value = Utils.findRequiredViewAsType(source, R.id.other9Value, "field 'other9Value'", TextView.class);
    target.other10Value = Utils.findRequiredViewAsType(source, R.id.other10Value, "field 'other10Value'", TextView.class);
    target.rlOther1Name = Utils.findRequiredViewAsType(source, R.id.rl_other1Name, "field 'rlOther1Name'", RelativeLayout.class);
    target.rlOther2Name = Utils.findRequiredViewAsType(source, R.id.rl_other2Name, "field 'rlOther2Name'", RelativeLayout.class);
    target.rlOther3Name = Utils.findRequiredViewAsType(source, R.id.rl_other3Name, "field 'rlOther3Name'", RelativeLayout.class);
    target.rlOther4Name = Utils.findRequiredViewAsType(source, R.id.rl_other4Name, "field 'rlOther4Name'", RelativeLayout.class);
    target.rlOther5Name = Utils.findRequiredViewAsType(source, R.id.rl_other5Name, "field 'rlOther5Name'", RelativeLayout.class);
    target.rlOther6Name = Utils.findRequiredViewAsType(source, R.id.rl_other6Name, "field 'rlOther6Name'", RelativeLayout.class);
    target.rlOther7Name = Utils.findRequiredViewAsType(source, R.id.rl_other7Name, "field 'rlOther7Name'", RelativeLayout.class);
    target.rlOther8Name = Utils.findRequiredViewAsType(source, R.id.rl_other8Name, "field 'rlOther8Name'", RelativeLayout.class);
    target.rlOther9Name = Utils.findRequiredViewAsType(source, R.id.rl_other9Name, "field 'rlOther9Name'", RelativeLayout.class);
    target.rlOther10Name = Utils.findRequiredViewAsType(source, R.id.rl_other10Name, "field 'rlOther10Name'", RelativeLayout.class);
    // The coupon difference value and its row are bound as a pair.
    target.tvCouponDiffAmtValue = Utils.findRequiredViewAsType(source, R.id.tv_couponDiffAmtValue, "field 'tvCouponDiffAmtValue'", TextView.class);
    target.rlCouponDiffAmt = Utils.findRequiredViewAsType(source, R.id.rl_couponDiffAmt, "field 'rlCouponDiffAmt'", RelativeLayout.class);
    // Per-channel values are bound first as ten TextViews and then, in the same order, as ten
    // RelativeLayout rows, so the tv block and the rl block line up one to one.
    target.tvUnionPayValue = Utils.findRequiredViewAsType(source, R.id.tv_unionPayValue, "field 'tvUnionPayValue'", TextView.class);
    target.tvInteUnionPayValue = Utils.findRequiredViewAsType(source, R.id.tv_inteUnionPayValue, "field 'tvInteUnionPayValue'", TextView.class);
    target.tvPayPalValue = Utils.findRequiredViewAsType(source, R.id.tv_payPalValue, "field 'tvPayPalValue'", TextView.class);
    target.tvWeChatPayValue = Utils.findRequiredViewAsType(source, R.id.tv_weChatPayValue, "field 'tvWeChatPayValue'", TextView.class);
    target.tvAliPayValue = Utils.findRequiredViewAsType(source, R.id.tv_aliPayValue, "field 'tvAliPayValue'", TextView.class);
    target.tvBocPosValue = Utils.findRequiredViewAsType(source, R.id.tv_bocPosValue, "field 'tvBocPosValue'", TextView.class);
    target.tvBocEcrValue = Utils.findRequiredViewAsType(source, R.id.tv_bocEcrValue, "field 'tvBocEcrValue'", TextView.class);
    target.tvTaiFungPayValue = Utils.findRequiredViewAsType(source, R.id.tv_taiFungPayValue, "field 'tvTaiFungPayValue'", TextView.class);
    target.tvMacauPassPayValue = Utils.findRequiredViewAsType(source, R.id.tv_macauPassPayValue, "field 'tvMacauPassPayValue'", TextView.class);
    target.tvMacauPassPosPayValue = Utils.findRequiredViewAsType(source, R.id.tv_macauPassPosPayValue, "field 'tvMacauPassPosPayValue'", TextView.class);
    target.rlUnionPayValue = Utils.findRequiredViewAsType(source, R.id.rl_unionPayValue, "field 'rlUnionPayValue'", RelativeLayout.class);
    target.rlInteUnionPayValue = Utils.findRequiredViewAsType(source, R.id.rl_inteUnionPayValue, "field 'rlInteUnionPayValue'", RelativeLayout.class);
    target.rlPayPalValue = Utils.findRequiredViewAsType(source, R.id.rl_payPalValue, "field 'rlPayPalValue'", RelativeLayout.class);
    target.rlWeChatPayValue = Utils.findRequiredViewAsType(source, R.id.rl_weChatPayValue, "field 'rlWeChatPayValue'", RelativeLayout.class);
    target.rlAliPayValue = Utils.findRequiredViewAsType(source, R.id.rl_aliPayValue, "field 'rlAliPayValue'", RelativeLayout.class);
    target.rlBocPosValue = Utils.findRequiredViewAsType(source, R.id.rl_bocPosValue, "field 'rlBocPosValue'", RelativeLayout.class);
    target.rlBocEcrValue = Utils.findRequiredViewAsType(source, R.id.rl_bocEcrValue, "field 'rlBocEcrValue'", RelativeLayout.class);
    target.rlTaiFungPayValue = Utils.findRequiredViewAsType(source, R.id.rl_taiFungPayValue, "field 'rlTaiFungPayValue'", RelativeLayout.class);
    target.rlMacauPassPayValue = Utils.findRequiredViewAsType(source, R.id.rl_macauPassPayValue, "field 'rlMacauPassPayValue'", RelativeLayout.class);
    target.rlMacauPassPosPayValue = Utils.findRequiredViewAsType(source, R.id.rl_macauPassPosPayValue, "field 'rlMacauPassPosPayValue'", RelativeLayout.class);
    // From here the channels switch to interleaved pairs, with the value label first and its
    // RelativeLayout row second.
    target.tvWechatOnlineValue = Utils.findRequiredViewAsType(source, R.id.tv_wechatOnlineValue, "field 'tvWechatOnlineValue'", TextView.class);
    target.rlWechatOnlineValue = Utils.findRequiredViewAsType(source, R.id.rl_wechatOnlineValue, "field 'rlWechatOnlineValue'", RelativeLayout.class);
    target.tvAliOnlineValue = Utils.findRequiredViewAsType(source, R.id.tv_aliOnlineValue, "field 'tvAliOnlineValue'", TextView.class);
    target.rlAliOnlineValue = Utils.findRequiredViewAsType(source, R.id.rl_aliOnlineValue, "field 'rlAliOnlineValue'", RelativeLayout.class);
    target.tvBocOnlineValue = Utils.findRequiredViewAsType(source, R.id.tv_bocOnlineValue, "field 'tvBocOnlineValue'", TextView.class);
    target.rlBocOnlineValue = Utils.findRequiredViewAsType(source, R.id.rl_bocOnlineValue, "field 'rlBocOnlineValue'", RelativeLayout.class);
    target.tvUnionCloudValue = Utils.findRequiredViewAsType(source, R.id.tv_unionCloudValue, "field 'tvUnionCloudValue'", TextView.class);
    target.rlUnionCloudValue = Utils.findRequiredViewAsType(source, R.id.rl_unionCloudValue, "field 'rlUnionCloudValue'", RelativeLayout.class);
    target.tvUnionCloudScanValue = Utils.findRequiredViewAsType(source, R.id.tv_unionCloudScanValue, "field 'tvUnionCloudScanValue'", TextView.class);
    target.rlUnionCloudScanValue = Utils.findRequiredViewAsType(source, R.id.rl_unionCloudScanValue, "field 'rlUnionCloudScanValue'", RelativeLayout.class);
    target.tvIcbceftPayValue = Utils.findRequiredViewAsType(source, R.id.tv_icbceftPayValue, "field 'tvIcbceftPayValue'", TextView.class);
    target.rlIcbceftPay = Utils.findRequiredViewAsType(source, R.id.rl_icbceftPay, "field 'rlIcbceftPay'", RelativeLayout.class);
    target.tvIcbcOnlineValue = Utils.findRequiredViewAsType(source, R.id.tv_icbcOnlineValue, "field 'tvIcbcOnlineValue'", TextView.class);
    target.rlIcbcOnline = Utils.findRequiredViewAsType(source, R.id.rl_icbcOnline, "field 'rlIcbcOnline'", RelativeLayout.class);
    target.tvIcbcvmPayValue = Utils.findRequiredViewAsType(source, R.id.tv_icbcvmPayValue, "field 'tvIcbcvmPayValue'", TextView.class);
    target.rlIcbcvmPay = Utils.findRequiredViewAsType(source, R.id.rl_icbcvmPay, "field 'rlIcbcvmPay'", RelativeLayout.class);
    target.tvMpayOnlineValue = Utils.findRequiredViewAsType(source, R.id.tv_mpayOnlineValue, "field 'tvMpayOnlineValue'", TextView.class);
    target.rlMpayOnline = Utils.findRequiredViewAsType(source, R.id.rl_mpayOnline, "field 'rlMpayOnline'", RelativeLayout.class);
    // scrollGroup must be a ScrollView in the layout, or the cast throws.
    target.scrollGroup = Utils.findRequiredViewAsType(source, R.id.scroll_group, "field 'scrollGroup'", ScrollView.class);
    // Combined field-and-method binding: one lookup serves both, so its description names both.
    // The same view ends up in target.bntPieChart and in bntPieChartView.
    view = Utils.findRequiredView(source, R.id.bnt_pieChart, "field 'bntPieChart' and method 'showPieChart'");
    target.bntPieChart = Utils.castView(view, R.id.bnt_pieChart, "field 'bntPieChart'", Button.class);
    bntPieChartView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap calls showPieChart() once. The guard is
    // shared by all these listeners, so a tap on one view can briefly suppress a tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target, so the call still
        // reaches the activity after unbind() nulls this.target, until the listener itself is
        // removed.
        target.showPieChart();
      }
    });
    // tv_day is stored here as a TextView and looked up again below for its click listener; both
    // lookups return the same view.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // ll_select_customtime gets its field now, but its listener is attached only later, after the
    // report value fields, when it is looked up a second time.
    view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime'");
    target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", RelativeLayout.class);
    // The listener for customtime() goes on tv_day, and that view is kept in
    // llSelectCustomtimeView, through which unbind() detaches it.
    view = Utils.findRequiredView(source, R.id.tv_day, "method 'customtime'");
    llSelectCustomtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customtime();
      }
    });
    // Summary value labels come first as one block, then their rows as a second block; unbind()
    // nulls them in this same order.
    target.tvBusinessValue = Utils.findRequiredViewAsType(source, R.id.tv_business_value, "field 'tvBusinessValue'", TextView.class);
    target.tvRechargeValue = Utils.findRequiredViewAsType(source, R.id.tv_recharge_value, "field 'tvRechargeValue'", TextView.class);
    target.tvChargeValue = Utils.findRequiredViewAsType(source, R.id.tv_charge_value, "field 'tvChargeValue'", TextView.class);
    target.tvCreditTotal = Utils.findRequiredViewAsType(source, R.id.tv_credit_total, "field 'tvCreditTotal'", TextView.class);
    target.tvRefundCoupon = Utils.findRequiredViewAsType(source, R.id.tv_refundCoupon, "field 'tvRefundCoupon'", TextView.class);
    target.rlBusiness = Utils.findRequiredViewAsType(source, R.id.rl_business, "field 'rlBusiness'", RelativeLayout.class);
    target.rlRecharge = Utils.findRequiredViewAsType(source, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    target.rlCharge = Utils.findRequiredViewAsType(source, R.id.rl_charge, "field 'rlCharge'", RelativeLayout.class);
    target.rlCreditTotal = Utils.findRequiredViewAsType(source, R.id.rl_credit_total, "field 'rlCreditTotal'", RelativeLayout.class);
    target.rlRefundCoupon = Utils.findRequiredViewAsType(source, R.id.rl_refundCoupon, "field 'rlRefundCoupon'", RelativeLayout.class);
    // rlVipcard, rlNetworkpay, rlOtherpay and rlRefund pair with labels bound near the top
    // (tvVipcard, tvNetworkpay, tvOtherpay, tv_refund). rlCashierreportDiscount and rlPrePaid have
    // no label bound in this class.
    target.rlCashierreportDiscount = Utils.findRequiredViewAsType(source, R.id.rl_cashierreport_discount, "field 'rlCashierreportDiscount'", RelativeLayout.class);
    target.rlPrePaid = Utils.findRequiredViewAsType(source, R.id.rl_pre_paid, "field 'rlPrePaid'", RelativeLayout.class);
    target.rlVipcard = Utils.findRequiredViewAsType(source, R.id.rl_vipcard, "field 'rlVipcard'", RelativeLayout.class);
    target.rlNetworkpay = Utils.findRequiredViewAsType(source, R.id.rl_networkpay, "field 'rlNetworkpay'", RelativeLayout.class);
    target.rlOtherpay = Utils.findRequiredViewAsType(source, R.id.rl_otherpay, "field 'rlOtherpay'", RelativeLayout.class);
    target.rlRefund = Utils.findRequiredViewAsType(source, R.id.rl_refund, "field 'rlRefund'", RelativeLayout.class);
    // From the deposit-paid entry onward, each row is bound immediately before its value label.
    target.rlDepositPaid = Utils.findRequiredViewAsType(source, R.id.rl_deposit_paid, "field 'rlDepositPaid'", RelativeLayout.class);
    target.tvDepositPaid = Utils.findRequiredViewAsType(source, R.id.tv_deposit_paid, "field 'tvDepositPaid'", TextView.class);
    target.rlVoucherTotal = Utils.findRequiredViewAsType(source, R.id.rl_voucher_total, "field 'rlVoucherTotal'", RelativeLayout.class);
    target.tvVoucherTotal = Utils.findRequiredViewAsType(source, R.id.tv_voucher_total, "field 'tvVoucherTotal'", TextView.class);
    target.rlRecyProfRedEnve = Utils.findRequiredViewAsType(source, R.id.rl_recy_prof_red_enve, "field 'rlRecyProfRedEnve'", RelativeLayout.class);
    target.tvRecyProfRed_Enve = Utils.findRequiredViewAsType(source, R.id.tv_recy_prof_red_enve, "field 'tvRecyProfRed_Enve'", TextView.class);
    target.rlCancelProfRedEnve = Utils.findRequiredViewAsType(source, R.id.rl_cancel_prof_red_enve, "field 'rlCancelProfRedEnve'", RelativeLayout.class);
    target.tvCancelProfRed_Enve = Utils.findRequiredViewAsType(source, R.id.tv_cancel_prof_red_enve, "field 'tvCancelProfRed_Enve'", TextView.class);
    target.rlYoMoney = Utils.findRequiredViewAsType(source, R.id.rl_yo_money, "field 'rlYoMoney'", RelativeLayout.class);
    target.tvYoMoney = Utils.findRequiredViewAsType(source, R.id.tv_yo_money, "field 'tvYoMoney'", TextView.class);
    // Second lookup of ll_select_customtime, this time for its listener. It returns the same
    // RelativeLayout already stored in target.llSelectCustomtime, and this reference is kept in
    // imgTimeView.
    view = Utils.findRequiredView(source, R.id.ll_select_customtime, "method 'selectCustomtime'");
    imgTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCustomtime();
      }
    });
    // tv_all_orders is both a display field (tvAllOrders) and a click target. rlAllView lets
    // unbind() detach the listener after the activity field has been cleared.
    view = Utils.findRequiredView(source, R.id.tv_all_orders, "method 'clickAllDate'");
    rlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAllDate();
      }
    });
    // tv_showDate is looked up only here, but because findRequiredView is used, the layout must
    // still contain this id even though the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_showDate, "method 'selectTimeClick'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeClick();
      }
    });
    // rl_user is also used only for its listener, which is held in llCashierView.
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'selectcashierClick'");
    llCashierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectcashierClick();
      }
    });
    // bnt_daily calls doCashierDailyReport(), and the only reference to it is tvDailyDetailsView.
    view = Utils.findRequiredView(source, R.id.bnt_daily, "method 'doCashierDailyReport'");
    tvDailyDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCashierDailyReport();
      }
    });
    // bnt_lineChart has no activity field, unlike bnt_pieChart, so only bntLineChartView refers to
    // it.
    view = Utils.findRequiredView(source, R.id.bnt_lineChart, "method 'showLineChart'");
    bntLineChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLineChart();
      }
    });
    // The three icon views iv_business, iv_recharge and iv_charge are used only for their
    // listeners, and each forwards to its own handler on the activity.
    view = Utils.findRequiredView(source, R.id.iv_business, "method 'businessOnClick'");
    imBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recharge, "method 'rechargeOnClick'");
    ivRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeOnClick();
      }
    });
    // Last listener; unbind() detaches the views in the same order they were wired here.
    view = Utils.findRequiredView(source, R.id.iv_charge, "method 'chargeOnClick'");
    ivChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chargeOnClick();
      }
    });
  }

  /**
   * Releases every reference this binding created. Afterwards all the bound activity fields are
   * null, so the activity must not use them.
   */
  @Override
  public void unbind() {
    // Copied to a local so the activity can still be reached for nulling after this.target is
    // cleared.
    CashierReportActivity target = this.target;
    // A second unbind() throws instead of doing nothing, which exposes a double release in the
    // caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so if a later step throws, a retry fails at the check above
    // instead of repeating part of the work.
    this.target = null;

    // Fields are nulled in the order they were bound and cover every activity field the
    // constructor set. Views used only for listeners have no activity field to clear.
    target.textShowtime = null;
    target.textShowopt = null;
    target.tvFCN = null;
    target.tvVipcard = null;
    target.tvAnywhere = null;
    target.tvNetworkpay = null;
    target.tvMimipay = null;
    target.tvOtherpay = null;
    target.tv_refund = null;
    target.tv_voucher = null;
    target.view_line = null;
    target.rl_cashGroup = null;
    target.tvTotalordervalue = null;
    target.tvAllOrders = null;
    target.ll_currencySuptotal = null;
    target.tvGateWayName2 = null;
    target.tvVash2Value = null;
    target.rl2 = null;
    target.tvGateWayName3 = null;
    target.tvVash3Value = null;
    target.rl3 = null;
    target.tvGateWayName4 = null;
    target.tvVash4Value = null;
    target.rl4 = null;
    target.tvChangeValue = null;
    target.tvCurrencyValue = null;
    target.tvSubtotalValue = null;
    target.tvSubtotal = null;
    target.rl_currency = null;
    target.tvOther1Name = null;
    target.tvOther2Name = null;
    target.tvOther3Name = null;
    target.tvOther4Name = null;
    target.tvOther5Name = null;
    target.tvOther6Name = null;
    target.tvOther7Name = null;
    target.tvOther8Name = null;
    target.tvOther9Name = null;
    target.tvOther10Name = null;
    target.other1Value = null;
    target.other2Value = null;
    target.other3Value = null;
    target.other4Value = null;
    target.other5Value = null;
    target.other6Value = null;
    target.other7Value = null;
    target.other8Value = null;
    target.other9Value = null;
    target.other10Value = null;
    target.rlOther1Name = null;
    target.rlOther2Name = null;
    target.rlOther3Name = null;
    target.rlOther4Name = null;
    target.rlOther5Name = null;
    target.rlOther6Name = null;
    target.rlOther7Name = null;
    target.rlOther8Name = null;
    target.rlOther9Name = null;
    target.rlOther10Name = null;
    target.tvCouponDiffAmtValue = null;
    target.rlCouponDiffAmt = null;
    target.tvUnionPayValue = null;
    target.tvInteUnionPayValue = null;
    target.tvPayPalValue = null;
    target.tvWeChatPayValue = null;
    target.tvAliPayValue = null;
    target.tvBocPosValue = null;
    target.tvBocEcrValue = null;
    target.tvTaiFungPayValue = null;
    target.tvMacauPassPayValue = null;
    target.tvMacauPassPosPayValue = null;
    target.rlUnionPayValue = null;
    target.rlInteUnionPayValue = null;
    target.rlPayPalValue = null;
    target.rlWeChatPayValue = null;
    target.rlAliPayValue = null;
    target.rlBocPosValue = null;
    target.rlBocEcrValue = null;
    target.rlTaiFungPayValue = null;
    target.rlMacauPassPayValue = null;
    target.rlMacauPassPosPayValue = null;
    target.tvWechatOnlineValue = null;
    target.rlWechatOnlineValue = null;
    target.tvAliOnlineValue = null;
    target.rlAliOnlineValue = null;
    target.tvBocOnlineValue = null;
    target.rlBocOnlineValue = null;
    target.tvUnionCloudValue = null;
    target.rlUnionCloudValue = null;
    target.tvUnionCloudScanValue = null;
    target.rlUnionCloudScanValue = null;
    target.tvIcbceftPayValue = null;
    target.rlIcbceftPay = null;
    target.tvIcbcOnlineValue = null;
    target.rlIcbcOnline = null;
    target.tvIcbcvmPayValue = null;
    target.rlIcbcvmPay = null;
    target.tvMpayOnlineValue = null;
    target.rlMpayOnline = null;
    target.scrollGroup = null;
    target.bntPieChart = null;
    target.tvDay = null;
    target.llSelectCustomtime = null;
    target.tvBusinessValue = null;
    target.tvRechargeValue = null;
    target.tvChargeValue = null;
    target.tvCreditTotal = null;
    target.tvRefundCoupon = null;
    target.rlBusiness = null;
    target.rlRecharge = null;
    target.rlCharge = null;
    target.rlCreditTotal = null;
    target.rlRefundCoupon = null;
    target.rlCashierreportDiscount = null;
    target.rlPrePaid = null;
    target.rlVipcard = null;
    target.rlNetworkpay = null;
    target.rlOtherpay = null;
    target.rlRefund = null;
    target.rlDepositPaid = null;
    target.tvDepositPaid = null;
    target.rlVoucherTotal = null;
    target.tvVoucherTotal = null;
    target.rlRecyProfRedEnve = null;
    target.tvRecyProfRed_Enve = null;
    target.rlCancelProfRedEnve = null;
    target.tvCancelProfRed_Enve = null;
    target.rlYoMoney = null;
    target.tvYoMoney = null;

    // Listeners are removed after the activity fields are nulled. Each listener still holds the
    // activity through the captured parameter, so detaching it is what stops the view from
    // referencing the activity.
    bntPieChartView.setOnClickListener(null);
    bntPieChartView = null;
    llSelectCustomtimeView.setOnClickListener(null);
    llSelectCustomtimeView = null;
    imgTimeView.setOnClickListener(null);
    imgTimeView = null;
    rlAllView.setOnClickListener(null);
    rlAllView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    llCashierView.setOnClickListener(null);
    llCashierView = null;
    tvDailyDetailsView.setOnClickListener(null);
    tvDailyDetailsView = null;
    bntLineChartView.setOnClickListener(null);
    bntLineChartView = null;
    imBusinessView.setOnClickListener(null);
    imBusinessView = null;
    ivRechargeView.setOnClickListener(null);
    ivRechargeView = null;
    ivChargeView.setOnClickListener(null);
    ivChargeView = null;

    // The base binding clears its own fields last, the reverse of the constructor, where super ran
    // first.
    super.unbind();
  }
}
