/*
 * Connects every view field of CashierDailyReportAdaper.ViewHolder to the matching child of an
 * inflated report row, and later clears those fields again. The constructor looks up each id in
 * the row with Utils.findRequiredViewAsType and stores the cast result straight into the holder's
 * package-private fields. A row missing any of these ids, or holding one of another type,
 * therefore fails here rather than later in getView. The only state is the target reference: the
 * constructor sets it, and unbind reads it, nulls it and then nulls every field, so unbind can
 * succeed only once per binding.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

/**
 * ButterKnife.bind(this, view) in the ViewHolder constructor finds this class by appending
 * _ViewBinding to the holder's binary class name, so this class must keep that exact name and
 * package whenever the holder is renamed or moved.
 */
public class CashierDailyReportAdaper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; it is non-null from construction until unbind,
   * which sets it to null and relies on that as its already-cleared marker.
   */
  private CashierDailyReportAdaper.ViewHolder target;

  /**
   * Source must be the root of the row inflated for this holder, because each lookup searches that
   * view's subtree. The quoted "field '...'" text in every call below is used only in the
   * exception message when an id is missing or of another type.
   */
  public CashierDailyReportAdaper$ViewHolder_ViewBinding(CashierDailyReportAdaper.ViewHolder target,
      View source) {
    // Kept so unbind can later clear the same holder that is filled here.
    this.target = target;

    // The four cash rows; getView shows each one only when the gateway name with the same index is
    // not empty, and sets it GONE otherwise.
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    // Shown and hidden together with rl1 in getView, both driven by gateway name 1.
    target.ll_currencySuptotal = Utils.findRequiredViewAsType(source, R.id.ll_currency_suptotal, "field 'll_currencySuptotal'", LinearLayout.class);
    // Change and subtotal values: getView writes both through validateIsNull on every call and
    // never toggles any container for them.
    target.tvChangeValue = Utils.findRequiredViewAsType(source, R.id.tv_changeValue, "field 'tvChangeValue'", TextView.class);
    target.tvSubtotalValue = Utils.findRequiredViewAsType(source, R.id.tv_subtotalValue, "field 'tvSubtotalValue'", TextView.class);
    // Receives the report date of the row's CashDailyRptInfo.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Value and name pairs for cash rows 1 to 4. Row 1 has no name field of its own; getView
    // writes gateway name 1 into tvSubtotal, which is bound further down.
    target.tvVash1Value = Utils.findRequiredViewAsType(source, R.id.tv_vash1Value, "field 'tvVash1Value'", TextView.class);
    // The name views get the raw gateway strings, while the value views next to them get the cash
    // amounts formatted with NumberUtil.doubleTwoDecimalFormat.
    target.tvGateWayName2 = Utils.findRequiredViewAsType(source, R.id.tv_gateWayName2, "field 'tvGateWayName2'", TextView.class);
    target.tvVash2Value = Utils.findRequiredViewAsType(source, R.id.tv_vash2Value, "field 'tvVash2Value'", TextView.class);
    target.tvGateWayName3 = Utils.findRequiredViewAsType(source, R.id.tv_gateWayName3, "field 'tvGateWayName3'", TextView.class);
    target.tvVash3Value = Utils.findRequiredViewAsType(source, R.id.tv_vash3Value, "field 'tvVash3Value'", TextView.class);
    target.tvGateWayName4 = Utils.findRequiredViewAsType(source, R.id.tv_gateWayName4, "field 'tvGateWayName4'", TextView.class);
    target.tvVash4Value = Utils.findRequiredViewAsType(source, R.id.tv_vash4Value, "field 'tvVash4Value'", TextView.class);
    // Container of all cash rows; getView hides it only when all four gateway names are empty.
    target.rlCashGroup = Utils.findRequiredViewAsType(source, R.id.rl_cashGroup, "field 'rlCashGroup'", RelativeLayout.class);
    // Amount views for coupon, VIP promotion, VIP card, network pay, other pay and refund, each
    // paired with a container bound further down. The pairs do not follow the names: tvVoucher
    // goes with rlCashierreportDiscount and tvFCN with rlPrePaid.
    target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tvVoucher'", TextView.class);
    target.tvFCN = Utils.findRequiredViewAsType(source, R.id.tv_FCN, "field 'tvFCN'", TextView.class);
    target.tvVipcard = Utils.findRequiredViewAsType(source, R.id.tv_vipcard, "field 'tvVipcard'", TextView.class);
    target.tvAnywhere = Utils.findRequiredViewAsType(source, R.id.tv_anywhere, "field 'tvAnywhere'", TextView.class);
    target.tvNetworkpay = Utils.findRequiredViewAsType(source, R.id.tv_networkpay, "field 'tvNetworkpay'", TextView.class);
    target.tvMimipay = Utils.findRequiredViewAsType(source, R.id.tv_mimipay, "field 'tvMimipay'", TextView.class);
    target.tvOtherpay = Utils.findRequiredViewAsType(source, R.id.tv_otherpay, "field 'tvOtherpay'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    // Labels of the ten extra rows. getView sets label N and value N together, and shows
    // rlOtherNName only when value N is not zero.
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
    // Values of the extra rows, formatted in getView with NumberUtil.doubleTwoDecimalFormat.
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
    // Containers of the extra rows, one per index from 1 to 10. getView sets each to VISIBLE or
    // GONE on every call, so a recycled row never keeps the previous item's visibility.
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
    // Coupon difference pair. Unlike the other amounts, it is formatted with
    // NumberUtil.decimalFormat_2 and shown for any non-zero value, negative ones included.
    target.tvCouponDiffAmtValue = Utils.findRequiredViewAsType(source, R.id.tv_couponDiffAmtValue, "field 'tvCouponDiffAmtValue'", TextView.class);
    target.rlCouponDiffAmt = Utils.findRequiredViewAsType(source, R.id.rl_couponDiffAmt, "field 'rlCouponDiffAmt'", RelativeLayout.class);
    // Amount views for the card, wallet and POS payment methods. getView shows each one only when
    // its value is non-null and greater than zero, so negative amounts stay hidden.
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
    // Containers for the amount views above, in the same order, each tvXValue paired with its
    // rlXValue.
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
    // Online and cloud payment methods, bound as amount and container pairs. The ICBC and Mpay
    // containers drop the Value suffix, but all of them follow the same greater-than-zero rule as
    // the block above.
    target.tvWechatOnlineValue = Utils.findRequiredViewAsType(source, R.id.tv_wechatOnlineValue, "field 'tvWechatOnlineValue'", TextView.class);
    target.rlWechatOnlineValue = Utils.findRequiredViewAsType(source, R.id.rl_wechatOnlineValue, "field 'rlWechatOnlineValue'", RelativeLayout.class);
    target.tvAliOnlineValue = Utils.findRequiredViewAsType(source, R.id.tv_aliOnlineValue, "field 'tvAliOnlineValue'", TextView.class);
    target.rlAliOnlineValue = Utils.findRequiredViewAsType(source, R.id.rl_aliOnlineValue, "field 'rlAliOnlineValue'", RelativeLayout.class);
    target.tvBocOnlineValue = Utils.findRequiredViewAsType(source, R.id.tv_bocOnlineValue, "field 'tvBocOnlineValue'", TextView.class);
    target.rlBocOnlineValue = Utils.findRequiredViewAsType(source, R.id.rl_bocOnlineValue, "field 'rlBocOnlineValue'", RelativeLayout.class);
    target.tvUnionCloudValue = Utils.findRequiredViewAsType(source, R.id.tv_unionCloudValue, "field 'tvUnionCloudValue'", TextView.class);
    target.rlUnionCloudValue = Utils.findRequiredViewAsType(source, R.id.rl_unionCloudValue, "field 'rlUnionCloudValue'", RelativeLayout.class);
    target.tvIcbceftPayValue = Utils.findRequiredViewAsType(source, R.id.tv_icbceftPayValue, "field 'tvIcbceftPayValue'", TextView.class);
    target.rlIcbceftPay = Utils.findRequiredViewAsType(source, R.id.rl_icbceftPay, "field 'rlIcbceftPay'", RelativeLayout.class);
    target.tvIcbcOnlineValue = Utils.findRequiredViewAsType(source, R.id.tv_icbcOnlineValue, "field 'tvIcbcOnlineValue'", TextView.class);
    target.rlIcbcOnline = Utils.findRequiredViewAsType(source, R.id.rl_icbcOnline, "field 'rlIcbcOnline'", RelativeLayout.class);
    target.tvIcbcvmPayValue = Utils.findRequiredViewAsType(source, R.id.tv_icbcvmPayValue, "field 'tvIcbcvmPayValue'", TextView.class);
    target.rlIcbcvmPay = Utils.findRequiredViewAsType(source, R.id.rl_icbcvmPay, "field 'rlIcbcvmPay'", RelativeLayout.class);
    target.tvMpayOnlineValue = Utils.findRequiredViewAsType(source, R.id.tv_mpayOnlineValue, "field 'tvMpayOnlineValue'", TextView.class);
    target.rlMpayOnline = Utils.findRequiredViewAsType(source, R.id.rl_mpayOnline, "field 'rlMpayOnline'", RelativeLayout.class);
    target.tvUnionCloudScanValue = Utils.findRequiredViewAsType(source, R.id.tv_unionCloudScanValue, "field 'tvUnionCloudScanValue'", TextView.class);
    target.rlUnionCloudScanValue = Utils.findRequiredViewAsType(source, R.id.rl_unionCloudScanValue, "field 'rlUnionCloudScanValue'", RelativeLayout.class);
    // getView writes gateway name 1 into this view whenever that name is not empty; no amount goes
    // here.
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
    // Credit total pair. getView fills it from a preformatted string and shows it for any non-zero
    // amount, so a negative total is visible here, unlike the payment rows.
    target.rlCreditTotal = Utils.findRequiredViewAsType(source, R.id.rl_credit_total, "field 'rlCreditTotal'", RelativeLayout.class);
    target.tvCreditTotal = Utils.findRequiredViewAsType(source, R.id.tv_credit_total, "field 'tvCreditTotal'", TextView.class);
    // Containers paired with tvVoucher, tvFCN, tvVipcard, tvNetworkpay, tvOtherpay and tvRefund,
    // in that order.
    target.rlCashierreportDiscount = Utils.findRequiredViewAsType(source, R.id.rl_cashierreport_discount, "field 'rlCashierreportDiscount'", RelativeLayout.class);
    target.rlPrePaid = Utils.findRequiredViewAsType(source, R.id.rl_pre_paid, "field 'rlPrePaid'", RelativeLayout.class);
    target.rlVipcard = Utils.findRequiredViewAsType(source, R.id.rl_vipcard, "field 'rlVipcard'", RelativeLayout.class);
    target.rlNetworkpay = Utils.findRequiredViewAsType(source, R.id.rl_networkpay, "field 'rlNetworkpay'", RelativeLayout.class);
    target.rlOtherpay = Utils.findRequiredViewAsType(source, R.id.rl_otherpay, "field 'rlOtherpay'", RelativeLayout.class);
    target.rlRefund = Utils.findRequiredViewAsType(source, R.id.rl_refund, "field 'rlRefund'", RelativeLayout.class);
    // Refund coupon pair. Like the credit total, it shows its preformatted text for any non-zero
    // amount.
    target.rlRefundCoupon = Utils.findRequiredViewAsType(source, R.id.rl_refundCoupon, "field 'rlRefundCoupon'", RelativeLayout.class);
    target.tvRefundCoupon = Utils.findRequiredViewAsType(source, R.id.tv_refundCoupon, "field 'tvRefundCoupon'", TextView.class);
    // Deposit and voucher-total pairs; each is shown only when its amount is non-null and above
    // zero.
    target.rlDepositPaid = Utils.findRequiredViewAsType(source, R.id.rl_deposit_paid, "field 'rlDepositPaid'", RelativeLayout.class);
    target.tvDepositPaid = Utils.findRequiredViewAsType(source, R.id.tv_deposit_paid, "field 'tvDepositPaid'", TextView.class);
    target.rlVoucherTotal = Utils.findRequiredViewAsType(source, R.id.rl_voucher_total, "field 'rlVoucherTotal'", RelativeLayout.class);
    target.tvVoucherTotal = Utils.findRequiredViewAsType(source, R.id.tv_voucher_total, "field 'tvVoucherTotal'", TextView.class);
    // Filled from the report's YoMoney amount and shown only when that amount is above zero.
    target.rlRecyProfRedEnve = Utils.findRequiredViewAsType(source, R.id.rl_recy_prof_red_enve, "field 'rlRecyProfRedEnve'", RelativeLayout.class);
    target.tvRecyProfRed_Enve = Utils.findRequiredViewAsType(source, R.id.tv_recy_prof_red_enve, "field 'tvRecyProfRed_Enve'", TextView.class);
    // Shown for any non-zero amount, with a "-" put in front of the formatted value.
    target.rlCancelProfRedEnve = Utils.findRequiredViewAsType(source, R.id.rl_cancel_prof_red_enve, "field 'rlCancelProfRedEnve'", RelativeLayout.class);
    target.tvCancelProfRed_Enve = Utils.findRequiredViewAsType(source, R.id.tv_cancel_prof_red_enve, "field 'tvCancelProfRed_Enve'", TextView.class);
    // Filled from the YoMoney total amount; the greater-than-zero rule applies.
    target.rlYoMoney = Utils.findRequiredViewAsType(source, R.id.rl_yo_money, "field 'rlYoMoney'", RelativeLayout.class);
    target.tvYoMoney = Utils.findRequiredViewAsType(source, R.id.tv_yo_money, "field 'tvYoMoney'", TextView.class);
  }

  /**
   * Empties every field the constructor set, so the holder stops pointing at the row's views. The
   * holder must not be drawn again after this, because each field it reads is null.
   */
  @Override
  public void unbind() {
    // Read into a local first so that the check and the clearing below both work on the same
    // reference.
    CashierDailyReportAdaper.ViewHolder target = this.target;
    // A second call finds the target already null and throws, so unbinding happens once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here marks this binding as spent for any later call.
    this.target = null;

    // Resets follow the constructor's order: cash rows, the currency subtotal section, change and
    // subtotal values, date, and cash names and values. Any field added to the holder needs a line
    // here and one in the constructor.
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.rl4 = null;
    target.ll_currencySuptotal = null;
    target.tvChangeValue = null;
    target.tvSubtotalValue = null;
    target.tvTime = null;
    target.tvVash1Value = null;
    target.tvGateWayName2 = null;
    target.tvVash2Value = null;
    target.tvGateWayName3 = null;
    target.tvVash3Value = null;
    target.tvGateWayName4 = null;
    target.tvVash4Value = null;
    target.rlCashGroup = null;
    target.tvVoucher = null;
    target.tvFCN = null;
    target.tvVipcard = null;
    target.tvAnywhere = null;
    target.tvNetworkpay = null;
    target.tvMimipay = null;
    target.tvOtherpay = null;
    target.tvRefund = null;
    // Extra-row labels, values and containers, for indexes 1 to 10.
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
    // Coupon difference, then the payment-method amounts and their containers.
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
    target.tvIcbceftPayValue = null;
    target.rlIcbceftPay = null;
    target.tvIcbcOnlineValue = null;
    target.rlIcbcOnline = null;
    target.tvIcbcvmPayValue = null;
    target.rlIcbcvmPay = null;
    target.tvMpayOnlineValue = null;
    target.rlMpayOnline = null;
    target.tvUnionCloudScanValue = null;
    target.rlUnionCloudScanValue = null;
    // Totals, refund, deposit, voucher and YoMoney pairs, which end the list.
    target.tvSubtotal = null;
    target.rlCreditTotal = null;
    target.tvCreditTotal = null;
    target.rlCashierreportDiscount = null;
    target.rlPrePaid = null;
    target.rlVipcard = null;
    target.rlNetworkpay = null;
    target.rlOtherpay = null;
    target.rlRefund = null;
    target.rlRefundCoupon = null;
    target.tvRefundCoupon = null;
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
  }
}
