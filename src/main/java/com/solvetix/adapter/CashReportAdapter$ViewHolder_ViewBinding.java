/*
 * Connects a CashReportAdapter.ViewHolder to the views of one inflated report row, and later lets
 * go of those views. The constructor looks up each id under the given root view, checks the view's
 * type and writes it straight into the matching holder field. The adapter then only reads those
 * fields. unbind undoes this: it drops the stored holder, nulls every field the constructor
 * filled, and fails on a second call. The two field lists must stay in step, so a view added to
 * the holder has to be assigned in the constructor and cleared in unbind.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

/**
 * One instance serves exactly one holder. Building it fills the holder, and unbind clears it once.
 * Implementing butterknife.Unbinder lets whoever holds the returned object release the views
 * without knowing this class.
 */
public class CashReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind. A null here marks the binding as already
   * released, and that is the state the check in unbind tests.
   */
  private CashReportAdapter.ViewHolder target;

  /**
   * source must be the root of the inflated row layout, and every id below must exist under it.
   * The first id that is missing or has the wrong type throws. The constructor then never returns,
   * and the fields assigned before that point stay filled on the holder.
   */
  public CashReportAdapter$ViewHolder_ViewBinding(CashReportAdapter.ViewHolder target, View source) {
    // Stored first so that unbind can later reach the same holder whose fields this constructor is
    // about to fill.
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class.
    // The quoted text names the field in the IllegalStateException thrown when the view is absent
    // or not of that class, so the message points at the holder field rather than only the id.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUsename = Utils.findRequiredViewAsType(source, R.id.tv_usename, "field 'tvUsename'", TextView.class);
    target.tvOpeningCash = Utils.findRequiredViewAsType(source, R.id.tv_opening_cash, "field 'tvOpeningCash'", TextView.class);
    // Ids mix styles, such as tv_opening_cash and tv_openingCashDiffValue. Each must match the
    // layout's id spelling exactly, or this lookup fails when the row is first bound.
    target.tvOpeningCashDiffValue = Utils.findRequiredViewAsType(source, R.id.tv_openingCashDiffValue, "field 'tvOpeningCashDiffValue'", TextView.class);
    target.tvAddCash = Utils.findRequiredViewAsType(source, R.id.tv_add_cash, "field 'tvAddCash'", TextView.class);
    target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_otherName, "field 'tvOtherName'", TextView.class);
    target.tvOtherValue = Utils.findRequiredViewAsType(source, R.id.tv_otherValue, "field 'tvOtherValue'", TextView.class);
    target.tvCashName = Utils.findRequiredViewAsType(source, R.id.tv_cashName, "field 'tvCashName'", TextView.class);
    target.tvCashNum = Utils.findRequiredViewAsType(source, R.id.tv_cashNum, "field 'tvCashNum'", TextView.class);
    target.tvDiffCash1Value = Utils.findRequiredViewAsType(source, R.id.tv_diffCash1Value, "field 'tvDiffCash1Value'", TextView.class);
    // Container rows are bound as LinearLayout, and the adapter toggles their visibility while the
    // TextViews inside only carry text. If the layout changes a container to another view type,
    // this cast throws instead of the adapter failing later.
    target.llCash = Utils.findRequiredViewAsType(source, R.id.ll_cash, "field 'llCash'", LinearLayout.class);
    target.tvCashName2 = Utils.findRequiredViewAsType(source, R.id.tv_cashName2, "field 'tvCashName2'", TextView.class);
    // Despite its prefix, rlCashNum2 is bound as a TextView, and rows 3 and 4 below do the same.
    // The view with id rl_cashNum2 must be a TextView or a subclass of it, and the adapter writes
    // amounts into it with setText.
    target.rlCashNum2 = Utils.findRequiredViewAsType(source, R.id.rl_cashNum2, "field 'rlCashNum2'", TextView.class);
    target.tvDiffCash2Value = Utils.findRequiredViewAsType(source, R.id.tv_diffCash2Value, "field 'tvDiffCash2Value'", TextView.class);
    target.llCash2 = Utils.findRequiredViewAsType(source, R.id.ll_cash2, "field 'llCash2'", LinearLayout.class);
    target.tvCashName3 = Utils.findRequiredViewAsType(source, R.id.tv_cashName3, "field 'tvCashName3'", TextView.class);
    target.rlCashNum3 = Utils.findRequiredViewAsType(source, R.id.rl_cashNum3, "field 'rlCashNum3'", TextView.class);
    target.tvDiffCash3Value = Utils.findRequiredViewAsType(source, R.id.tv_diffCash3Value, "field 'tvDiffCash3Value'", TextView.class);
    target.llCash3 = Utils.findRequiredViewAsType(source, R.id.ll_cash3, "field 'llCash3'", LinearLayout.class);
    target.tvCashName4 = Utils.findRequiredViewAsType(source, R.id.tv_cashName4, "field 'tvCashName4'", TextView.class);
    target.rlCashNum4 = Utils.findRequiredViewAsType(source, R.id.rl_cashNum4, "field 'rlCashNum4'", TextView.class);
    target.tvDiffCash4Value = Utils.findRequiredViewAsType(source, R.id.tv_diffCash4Value, "field 'tvDiffCash4Value'", TextView.class);
    target.llCash4 = Utils.findRequiredViewAsType(source, R.id.ll_cash4, "field 'llCash4'", LinearLayout.class);
    // From here most entries come in pairs: a value TextView, then the LinearLayout that wraps it.
    // The adapter writes the amount into the first and shows or hides the second, so both ids of a
    // pair must be present even for rows that are usually hidden.
    target.tvRefillCardValue = Utils.findRequiredViewAsType(source, R.id.tv_refillCardValue, "field 'tvRefillCardValue'", TextView.class);
    target.llRefillCard = Utils.findRequiredViewAsType(source, R.id.ll_refillCard, "field 'llRefillCard'", LinearLayout.class);
    target.tvVipCardValue = Utils.findRequiredViewAsType(source, R.id.tv_vipCardValue, "field 'tvVipCardValue'", TextView.class);
    target.llVipCard = Utils.findRequiredViewAsType(source, R.id.ll_vipCard, "field 'llVipCard'", LinearLayout.class);
    target.tvYpAnyWhereValue = Utils.findRequiredViewAsType(source, R.id.tv_ypAnyWhereValue, "field 'tvYpAnyWhereValue'", TextView.class);
    target.llYpAnyWhere = Utils.findRequiredViewAsType(source, R.id.ll_ypAnyWhere, "field 'llYpAnyWhere'", LinearLayout.class);
    target.tvGateWayPayValue = Utils.findRequiredViewAsType(source, R.id.tv_gateWayPayValue, "field 'tvGateWayPayValue'", TextView.class);
    target.llGateWayPay = Utils.findRequiredViewAsType(source, R.id.ll_gateWayPay, "field 'llGateWayPay'", LinearLayout.class);
    target.tvInteUnionPayValue = Utils.findRequiredViewAsType(source, R.id.tv_inteUnionPayValue, "field 'tvInteUnionPayValue'", TextView.class);
    target.llInteUnionPay = Utils.findRequiredViewAsType(source, R.id.ll_inteUnionPay, "field 'llInteUnionPay'", LinearLayout.class);
    target.tvPayPalValue = Utils.findRequiredViewAsType(source, R.id.tv_payPalValue, "field 'tvPayPalValue'", TextView.class);
    target.llPayPal = Utils.findRequiredViewAsType(source, R.id.ll_payPal, "field 'llPayPal'", LinearLayout.class);
    target.tvWechatOnlineValue = Utils.findRequiredViewAsType(source, R.id.tv_wechatOnlineValue, "field 'tvWechatOnlineValue'", TextView.class);
    target.llWechatOnline = Utils.findRequiredViewAsType(source, R.id.ll_wechatOnline, "field 'llWechatOnline'", LinearLayout.class);
    target.tvAliOnlineValue = Utils.findRequiredViewAsType(source, R.id.tv_aliOnlineValue, "field 'tvAliOnlineValue'", TextView.class);
    target.llAliOnline = Utils.findRequiredViewAsType(source, R.id.ll_aliOnline, "field 'llAliOnline'", LinearLayout.class);
    target.tvBocPosValue = Utils.findRequiredViewAsType(source, R.id.tv_bocPosValue, "field 'tvBocPosValue'", TextView.class);
    target.llBocPos = Utils.findRequiredViewAsType(source, R.id.ll_bocPos, "field 'llBocPos'", LinearLayout.class);
    target.tvBocEcrValue = Utils.findRequiredViewAsType(source, R.id.tv_bocEcrValue, "field 'tvBocEcrValue'", TextView.class);
    target.llBocEcr = Utils.findRequiredViewAsType(source, R.id.ll_bocEcr, "field 'llBocEcr'", LinearLayout.class);
    target.tvMacauPassPayValue = Utils.findRequiredViewAsType(source, R.id.tv_macauPassPayValue, "field 'tvMacauPassPayValue'", TextView.class);
    target.llMacauPassPay = Utils.findRequiredViewAsType(source, R.id.ll_macauPassPay, "field 'llMacauPassPay'", LinearLayout.class);
    target.tvMpayOnlineValue = Utils.findRequiredViewAsType(source, R.id.tv_mpayOnlineValue, "field 'tvMpayOnlineValue'", TextView.class);
    target.llMpayOnline = Utils.findRequiredViewAsType(source, R.id.ll_mpayOnline, "field 'llMpayOnline'", LinearLayout.class);
    target.tvMacauPassPosPayValue = Utils.findRequiredViewAsType(source, R.id.tv_macauPassPosPayValue, "field 'tvMacauPassPosPayValue'", TextView.class);
    target.llMacauPassPosPay = Utils.findRequiredViewAsType(source, R.id.ll_macauPassPosPay, "field 'llMacauPassPosPay'", LinearLayout.class);
    target.tvUnionCloudValue = Utils.findRequiredViewAsType(source, R.id.tv_unionCloudValue, "field 'tvUnionCloudValue'", TextView.class);
    target.llUnionCloud = Utils.findRequiredViewAsType(source, R.id.ll_unionCloud, "field 'llUnionCloud'", LinearLayout.class);
    target.tvUnionCloudScanValue = Utils.findRequiredViewAsType(source, R.id.tv_unionCloudScanValue, "field 'tvUnionCloudScanValue'", TextView.class);
    target.llUnionCloudScan = Utils.findRequiredViewAsType(source, R.id.ll_unionCloudScan, "field 'llUnionCloudScan'", LinearLayout.class);
    target.tvBocOnlineValue = Utils.findRequiredViewAsType(source, R.id.tv_bocOnlineValue, "field 'tvBocOnlineValue'", TextView.class);
    target.llBocOnline = Utils.findRequiredViewAsType(source, R.id.ll_bocOnline, "field 'llBocOnline'", LinearLayout.class);
    // The coupon difference has its own container apart from llCoupon. This lets the adapter show
    // the coupon row while keeping the difference row hidden.
    target.tvCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_couponValue, "field 'tvCouponValue'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvCouponDiffAmtValue = Utils.findRequiredViewAsType(source, R.id.tv_couponDiffAmtValue, "field 'tvCouponDiffAmtValue'", TextView.class);
    target.llCouponDiffAmt = Utils.findRequiredViewAsType(source, R.id.ll_couponDiffAmt, "field 'llCouponDiffAmt'", LinearLayout.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    // Ten numbered groups follow, each with a name, value, difference and container view, numbered
    // 1 through 10. All forty ids are required, because findRequiredViewAsType throws for any
    // missing one even when the adapter would hide that group.
    target.tvOtherPayName1 = Utils.findRequiredViewAsType(source, R.id.tv_otherPayName1, "field 'tvOtherPayName1'", TextView.class);
    target.tvOther1Value = Utils.findRequiredViewAsType(source, R.id.tv_other1Value, "field 'tvOther1Value'", TextView.class);
    target.tvDiffOther1Value = Utils.findRequiredViewAsType(source, R.id.tv_diffOther1Value, "field 'tvDiffOther1Value'", TextView.class);
    target.llOtherPayName1 = Utils.findRequiredViewAsType(source, R.id.ll_otherPayName1, "field 'llOtherPayName1'", LinearLayout.class);
    target.tvOtherPayName2 = Utils.findRequiredViewAsType(source, R.id.tv_otherPayName2, "field 'tvOtherPayName2'", TextView.class);
    target.tvOther2Value = Utils.findRequiredViewAsType(source, R.id.tv_other2Value, "field 'tvOther2Value'", TextView.class);
    target.tvDiffOther2Value = Utils.findRequiredViewAsType(source, R.id.tv_diffOther2Value, "field 'tvDiffOther2Value'", TextView.class);
    target.llOtherPayName2 = Utils.findRequiredViewAsType(source, R.id.ll_otherPayName2, "field 'llOtherPayName2'", LinearLayout.class);
    target.tvOtherPayName3 = Utils.findRequiredViewAsType(source, R.id.tv_otherPayName3, "field 'tvOtherPayName3'", TextView.class);
    target.tvOther3Value = Utils.findRequiredViewAsType(source, R.id.tv_other3Value, "field 'tvOther3Value'", TextView.class);
    target.tvDiffOther3Value = Utils.findRequiredViewAsType(source, R.id.tv_diffOther3Value, "field 'tvDiffOther3Value'", TextView.class);
    target.llOtherPayName3 = Utils.findRequiredViewAsType(source, R.id.ll_otherPayName3, "field 'llOtherPayName3'", LinearLayout.class);
    target.tvOtherPayName4 = Utils.findRequiredViewAsType(source, R.id.tv_otherPayName4, "field 'tvOtherPayName4'", TextView.class);
    target.tvOther4Value = Utils.findRequiredViewAsType(source, R.id.tv_other4Value, "field 'tvOther4Value'", TextView.class);
    target.tvDiffOther4Value = Utils.findRequiredViewAsType(source, R.id.tv_diffOther4Value, "field 'tvDiffOther4Value'", TextView.class);
    target.llOtherPayName4 = Utils.findRequiredViewAsType(source, R.id.ll_otherPayName4, "field 'llOtherPayName4'", LinearLayout.class);
    target.tvOtherPayName5 = Utils.findRequiredViewAsType(source, R.id.tv_otherPayName5, "field 'tvOtherPayName5'", TextView.class);
    target.tvOther5Value = Utils.findRequiredViewAsType(source, R.id.tv_other5Value, "field 'tvOther5Value'", TextView.class);
    target.tvDiffOther5Value = Utils.findRequiredViewAsType(source, R.id.tv_diffOther5Value, "field 'tvDiffOther5Value'", TextView.class);
    target.llOtherPayName5 = Utils.findRequiredViewAsType(source, R.id.ll_otherPayName5, "field 'llOtherPayName5'", LinearLayout.class);
    target.tvOtherPayName6 = Utils.findRequiredViewAsType(source, R.id.tv_otherPayName6, "field 'tvOtherPayName6'", TextView.class);
    target.tvOther6Value = Utils.findRequiredViewAsType(source, R.id.tv_other6Value, "field 'tvOther6Value'", TextView.class);
    target.tvDiffOther6Value = Utils.findRequiredViewAsType(source, R.id.tv_diffOther6Value, "field 'tvDiffOther6Value'", TextView.class);
    target.llOtherPayName6 = Utils.findRequiredViewAsType(source, R.id.ll_otherPayName6, "field 'llOtherPayName6'", LinearLayout.class);
    target.tvOtherPayName7 = Utils.findRequiredViewAsType(source, R.id.tv_otherPayName7, "field 'tvOtherPayName7'", TextView.class);
    target.tvOther7Value = Utils.findRequiredViewAsType(source, R.id.tv_other7Value, "field 'tvOther7Value'", TextView.class);
    target.tvDiffOther7Value = Utils.findRequiredViewAsType(source, R.id.tv_diffOther7Value, "field 'tvDiffOther7Value'", TextView.class);
    target.llOtherPayName7 = Utils.findRequiredViewAsType(source, R.id.ll_otherPayName7, "field 'llOtherPayName7'", LinearLayout.class);
    target.tvOtherPayName8 = Utils.findRequiredViewAsType(source, R.id.tv_otherPayName8, "field 'tvOtherPayName8'", TextView.class);
    target.tvOther8Value = Utils.findRequiredViewAsType(source, R.id.tv_other8Value, "field 'tvOther8Value'", TextView.class);
    target.tvDiffOther8Value = Utils.findRequiredViewAsType(source, R.id.tv_diffOther8Value, "field 'tvDiffOther8Value'", TextView.class);
    target.llOtherPayName8 = Utils.findRequiredViewAsType(source, R.id.ll_otherPayName8, "field 'llOtherPayName8'", LinearLayout.class);
    target.tvOtherPayName9 = Utils.findRequiredViewAsType(source, R.id.tv_otherPayName9, "field 'tvOtherPayName9'", TextView.class);
    target.tvOther9Value = Utils.findRequiredViewAsType(source, R.id.tv_other9Value, "field 'tvOther9Value'", TextView.class);
    target.tvDiffOther9Value = Utils.findRequiredViewAsType(source, R.id.tv_diffOther9Value, "field 'tvDiffOther9Value'", TextView.class);
    target.llOtherPayName9 = Utils.findRequiredViewAsType(source, R.id.ll_otherPayName9, "field 'llOtherPayName9'", LinearLayout.class);
    target.tvOtherPayName10 = Utils.findRequiredViewAsType(source, R.id.tv_otherPayName10, "field 'tvOtherPayName10'", TextView.class);
    target.tvOther10Value = Utils.findRequiredViewAsType(source, R.id.tv_other10Value, "field 'tvOther10Value'", TextView.class);
    target.tvDiffOther10Value = Utils.findRequiredViewAsType(source, R.id.tv_diffOther10Value, "field 'tvDiffOther10Value'", TextView.class);
    target.llOtherPayName10 = Utils.findRequiredViewAsType(source, R.id.ll_otherPayName10, "field 'llOtherPayName10'", LinearLayout.class);
    target.tvIcbceftPayValue = Utils.findRequiredViewAsType(source, R.id.tv_icbceftPayValue, "field 'tvIcbceftPayValue'", TextView.class);
    target.llIcbceftPay = Utils.findRequiredViewAsType(source, R.id.ll_icbceftPay, "field 'llIcbceftPay'", LinearLayout.class);
    target.tvIcbcvmPayValue = Utils.findRequiredViewAsType(source, R.id.tv_icbcvmPayValue, "field 'tvIcbcvmPayValue'", TextView.class);
    target.llIcbcvmPay = Utils.findRequiredViewAsType(source, R.id.ll_icbcvmPay, "field 'llIcbcvmPay'", LinearLayout.class);
    target.tvIcbcOnlineValue = Utils.findRequiredViewAsType(source, R.id.tv_icbcOnlineValue, "field 'tvIcbcOnlineValue'", TextView.class);
    target.llIcbcOnline = Utils.findRequiredViewAsType(source, R.id.ll_icbcOnline, "field 'llIcbcOnline'", LinearLayout.class);
    // llRemark wraps tvRemarks, and llBg2 wraps a block of rows whose combined visibility the
    // adapter works out from several amounts. These containers are only toggled, never written
    // with text.
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.llBg2 = Utils.findRequiredViewAsType(source, R.id.ll_bg2, "field 'llBg2'", LinearLayout.class);
    target.llOpeningCash = Utils.findRequiredViewAsType(source, R.id.ll_opening_cash, "field 'llOpeningCash'", LinearLayout.class);
    target.llAddCash = Utils.findRequiredViewAsType(source, R.id.ll_add_cash, "field 'llAddCash'", LinearLayout.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    // The field name ll_procurement uses a different style from its neighbours. The assignment
    // names the field exactly, so renaming it in the holder means renaming it here and in unbind
    // too.
    target.ll_procurement = Utils.findRequiredViewAsType(source, R.id.ll_procurement, "field 'll_procurement'", LinearLayout.class);
    // tvProcurement is looked up under R.id.tv_procurement_expenditure, not under an id built from
    // its field name. The layout must keep that id for this lookup to succeed.
    target.tvProcurement = Utils.findRequiredViewAsType(source, R.id.tv_procurement_expenditure, "field 'tvProcurement'", TextView.class);
    target.tvProcurementValue = Utils.findRequiredViewAsType(source, R.id.tv_procurementValue, "field 'tvProcurementValue'", TextView.class);
    // Each red-envelope amount has its own container and value pair. Both are required ids in the
    // row layout.
    target.llCancelRedEnvelopes = Utils.findRequiredViewAsType(source, R.id.ll_cancel_red_envelopes, "field 'llCancelRedEnvelopes'", LinearLayout.class);
    target.tvCancelRedEnvelopes = Utils.findRequiredViewAsType(source, R.id.tv_cancel_red_envelopes, "field 'tvCancelRedEnvelopes'", TextView.class);
    target.llRecyclingRedEnvelopes = Utils.findRequiredViewAsType(source, R.id.ll_recycling_red_envelopes, "field 'llRecyclingRedEnvelopes'", LinearLayout.class);
    target.tvRecyclingRedEnvelopes = Utils.findRequiredViewAsType(source, R.id.tv_recycling_red_envelopes, "field 'tvRecyclingRedEnvelopes'", TextView.class);
    // The last pair, for the deposit amount, ends the lookups. After this line every holder field
    // is non-null, which getView relies on without checking.
    target.ll_deposit_received = Utils.findRequiredViewAsType(source, R.id.ll_deposit_received, "field 'll_deposit_received'", LinearLayout.class);
    target.tvDepositReceived = Utils.findRequiredViewAsType(source, R.id.tv_deposit_received, "field 'tvDepositReceived'", TextView.class);
  }

  /**
   * Releases the holder's view references. It is meant to be called at most once for each binding.
   */
  @Override
  public void unbind() {
    // The field is copied to a local first, so it can be cleared before the holder's fields are
    // nulled through the local.
    CashReportAdapter.ViewHolder target = this.target;
    // A second call finds null here and throws IllegalStateException with this message. The
    // binding cannot be reused or released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder means this binding no longer keeps the holder reachable. Any
    // later call fails at the check above.
    this.target = null;

    // Every field the constructor assigned is set back to null here, in the same order. After this
    // the holder's view fields are null, so code such as getView that reads them through this
    // holder would throw NullPointerException.
    target.tvTime = null;
    target.tvUsename = null;
    target.tvOpeningCash = null;
    target.tvOpeningCashDiffValue = null;
    target.tvAddCash = null;
    target.tvOtherName = null;
    target.tvOtherValue = null;
    target.tvCashName = null;
    target.tvCashNum = null;
    target.tvDiffCash1Value = null;
    target.llCash = null;
    target.tvCashName2 = null;
    target.rlCashNum2 = null;
    target.tvDiffCash2Value = null;
    target.llCash2 = null;
    target.tvCashName3 = null;
    target.rlCashNum3 = null;
    target.tvDiffCash3Value = null;
    target.llCash3 = null;
    target.tvCashName4 = null;
    target.rlCashNum4 = null;
    target.tvDiffCash4Value = null;
    target.llCash4 = null;
    target.tvRefillCardValue = null;
    target.llRefillCard = null;
    target.tvVipCardValue = null;
    target.llVipCard = null;
    target.tvYpAnyWhereValue = null;
    target.llYpAnyWhere = null;
    target.tvGateWayPayValue = null;
    target.llGateWayPay = null;
    target.tvInteUnionPayValue = null;
    target.llInteUnionPay = null;
    target.tvPayPalValue = null;
    target.llPayPal = null;
    target.tvWechatOnlineValue = null;
    target.llWechatOnline = null;
    target.tvAliOnlineValue = null;
    target.llAliOnline = null;
    target.tvBocPosValue = null;
    target.llBocPos = null;
    target.tvBocEcrValue = null;
    target.llBocEcr = null;
    target.tvMacauPassPayValue = null;
    target.llMacauPassPay = null;
    target.tvMpayOnlineValue = null;
    target.llMpayOnline = null;
    target.tvMacauPassPosPayValue = null;
    target.llMacauPassPosPay = null;
    target.tvUnionCloudValue = null;
    target.llUnionCloud = null;
    target.tvUnionCloudScanValue = null;
    target.llUnionCloudScan = null;
    target.tvBocOnlineValue = null;
    target.llBocOnline = null;
    target.tvCouponValue = null;
    target.llCoupon = null;
    target.tvCouponDiffAmtValue = null;
    target.llCouponDiffAmt = null;
    // tvRemarks is cleared here, but its container llRemark is cleared further down among the
    // block of standalone containers.
    target.tvRemarks = null;
    target.tvOtherPayName1 = null;
    target.tvOther1Value = null;
    target.tvDiffOther1Value = null;
    target.llOtherPayName1 = null;
    target.tvOtherPayName2 = null;
    target.tvOther2Value = null;
    target.tvDiffOther2Value = null;
    target.llOtherPayName2 = null;
    target.tvOtherPayName3 = null;
    target.tvOther3Value = null;
    target.tvDiffOther3Value = null;
    target.llOtherPayName3 = null;
    target.tvOtherPayName4 = null;
    target.tvOther4Value = null;
    target.tvDiffOther4Value = null;
    target.llOtherPayName4 = null;
    target.tvOtherPayName5 = null;
    target.tvOther5Value = null;
    target.tvDiffOther5Value = null;
    target.llOtherPayName5 = null;
    target.tvOtherPayName6 = null;
    target.tvOther6Value = null;
    target.tvDiffOther6Value = null;
    target.llOtherPayName6 = null;
    target.tvOtherPayName7 = null;
    target.tvOther7Value = null;
    target.tvDiffOther7Value = null;
    target.llOtherPayName7 = null;
    target.tvOtherPayName8 = null;
    target.tvOther8Value = null;
    target.tvDiffOther8Value = null;
    target.llOtherPayName8 = null;
    target.tvOtherPayName9 = null;
    target.tvOther9Value = null;
    target.tvDiffOther9Value = null;
    target.llOtherPayName9 = null;
    target.tvOtherPayName10 = null;
    target.tvOther10Value = null;
    target.tvDiffOther10Value = null;
    target.llOtherPayName10 = null;
    target.tvIcbceftPayValue = null;
    target.llIcbceftPay = null;
    target.tvIcbcvmPayValue = null;
    target.llIcbcvmPay = null;
    target.tvIcbcOnlineValue = null;
    target.llIcbcOnline = null;
    // The standalone containers are cleared in the same order they were looked up in the
    // constructor.
    target.llRemark = null;
    target.llBg2 = null;
    target.llOpeningCash = null;
    target.llAddCash = null;
    target.llOther = null;
    // The procurement, red-envelope and deposit fields are cleared last, matching the end of the
    // constructor.
    target.ll_procurement = null;
    target.tvProcurement = null;
    target.tvProcurementValue = null;
    target.llCancelRedEnvelopes = null;
    target.tvCancelRedEnvelopes = null;
    target.llRecyclingRedEnvelopes = null;
    target.tvRecyclingRedEnvelopes = null;
    target.ll_deposit_received = null;
    target.tvDepositReceived = null;
  }
}
