/*
 * Feeds a list of CashDailyRptInfo daily cashier reports to an Android list, with one inflated
 * item_cashier_daily_report row per entry. getView reuses rows through the ViewHolder kept in each
 * row's tag. It then copies the report's date, four cash gateway rows, ten extra rows and many
 * payment totals into the holder's views. Most amount rows are shown or hidden by the private
 * helpers at the bottom, each with its own rule: non-zero, strictly positive, or non-zero with a
 * leading minus. Each visibility helper sets the container in both branches, which keeps recycled
 * rows from showing the previous entry's rows.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.NumberUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.CashDailyRptInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are the entries of mList by position, and ids are the positions themselves, so an id moves
 * whenever the list's order changes.
 */
public class CashierDailyReportAdaper extends BaseAdapter {
	/**
	 * Backing list. The no-argument constructor leaves it empty, and nothing in this class adds to
	 * it, so such an adapter reports zero rows.
	 */
	private List<CashDailyRptInfo> mList = new ArrayList<>();

	public CashierDailyReportAdaper() {
		super();
	}

	/**
	 * Keeps the caller's own list, not a copy, so getCount and getItem see whatever the caller
	 * later puts into it. A null list makes getCount throw.
	 */
	public CashierDailyReportAdaper(List<CashDailyRptInfo> mList) {
		super();
		this.mList = mList;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public CashDailyRptInfo getItem(int position) {
		// Throws IndexOutOfBoundsException for a position outside 0 to size - 1, as List.get does.
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// Inflated through the static BaseActivity.context with no parent. Binding the holder
			// right after throws if the layout lacks any bound id.
			convertView = View.inflate(BaseActivity.context, R.layout.item_cashier_daily_report, null);
			holder = new ViewHolder(convertView);
			// The holder is stored in the tag so that later calls skip both the inflation and the
			// id lookups.
			convertView.setTag(holder);
		} else {
			// A convertView passed in is expected to carry a holder set by this method; any other
			// tag fails this cast.
			holder = (CashierDailyReportAdaper.ViewHolder) convertView.getTag();
		}
		CashDailyRptInfo cashier = getItem(position);
		holder.tvTime.setText(cashier.getReportDate());
		// Cash row 1 differs from rows 2 to 4: its gateway name goes into tvSubtotal, and the
		// ll_currencySuptotal section shows and hides along with it.
		if(!ValidateUtil.validateEmpty(cashier.getGateWayName1())) {
			holder.tvSubtotal.setText(cashier.getGateWayName1());
			holder.tvVash1Value.setText(NumberUtil.doubleTwoDecimalFormat(cashier.getCash1Value()));
			holder.rl1.setVisibility(View.VISIBLE);
			holder.ll_currencySuptotal.setVisibility(View.VISIBLE);
		} else {
			holder.rl1.setVisibility(View.GONE);
			holder.ll_currencySuptotal.setVisibility(View.GONE);
		}
		// Rows 2 to 4 are each decided on their own. An empty name 2 hides row 2 even when name 3
		// is set.
		if(!ValidateUtil.validateEmpty(cashier.getGateWayName2())) {
			holder.tvGateWayName2.setText(cashier.getGateWayName2());
			holder.tvVash2Value.setText(NumberUtil.doubleTwoDecimalFormat(cashier.getCash2Value()));
			holder.rl2.setVisibility(View.VISIBLE);
		} else {
			holder.rl2.setVisibility(View.GONE);
		}
		if(!ValidateUtil.validateEmpty(cashier.getGateWayName3())) {
			holder.tvGateWayName3.setText(cashier.getGateWayName3());
			holder.tvVash3Value.setText(NumberUtil.doubleTwoDecimalFormat(cashier.getCash3Value()));
			holder.rl3.setVisibility(View.VISIBLE);
		} else {
			holder.rl3.setVisibility(View.GONE);
		}
		if(!ValidateUtil.validateEmpty(cashier.getGateWayName4())) {
			holder.tvGateWayName4.setText(cashier.getGateWayName4());
			holder.tvVash4Value.setText(NumberUtil.doubleTwoDecimalFormat(cashier.getCash4Value()));
			holder.rl4.setVisibility(View.VISIBLE);
		} else {
			holder.rl4.setVisibility(View.GONE);
		}
		
		// Extra rows use the five-argument validateIsZero: label and value are set, and the row is
		// shown, for any non-zero value. A null value throws when it is unboxed.
		validateIsZero(holder.tvOther1Name, holder.other1Value, cashier.getOther1Name(), cashier.getOther1Value(), holder.rlOther1Name);
		validateIsZero(holder.tvOther2Name, holder.other2Value, cashier.getOther2Name(), cashier.getOther2Value(), holder.rlOther2Name);
		validateIsZero(holder.tvOther3Name, holder.other3Value, cashier.getOther3Name(), cashier.getOther3Value(), holder.rlOther3Name);
		validateIsZero(holder.tvOther4Name, holder.other4Value, cashier.getOther4Name(), cashier.getOther4Value(), holder.rlOther4Name);
		validateIsZero(holder.tvOther5Name, holder.other5Value, cashier.getOther5Name(), cashier.getOther5Value(), holder.rlOther5Name);
		validateIsZero(holder.tvOther6Name, holder.other6Value, cashier.getOther6Name(), cashier.getOther6Value(), holder.rlOther6Name);
		validateIsZero(holder.tvOther7Name, holder.other7Value, cashier.getOther7Name(), cashier.getOther7Value(), holder.rlOther7Name);
		validateIsZero(holder.tvOther8Name, holder.other8Value, cashier.getOther8Name(), cashier.getOther8Value(), holder.rlOther8Name);
		validateIsZero(holder.tvOther9Name, holder.other9Value, cashier.getOther9Name(), cashier.getOther9Value(), holder.rlOther9Name);
		validateIsZero(holder.tvOther10Name, holder.other10Value, cashier.getOther10Name(), cashier.getOther10Value(), holder.rlOther10Name);
		
		// The cash group disappears only when all four gateway names are empty. With only name 3
		// set, the group stays visible and shows just rl3.
		if(ValidateUtil.validateEmpty(cashier.getGateWayName1()) && ValidateUtil.validateEmpty(cashier.getGateWayName2())
				 && ValidateUtil.validateEmpty(cashier.getGateWayName3()) && ValidateUtil.validateEmpty(cashier.getGateWayName4())) {
			holder.rlCashGroup.setVisibility(View.GONE);
		} else {
			holder.rlCashGroup.setVisibility(View.VISIBLE);
		}
		// Shown for any non-zero coupon difference, negative ones included; the getter must not
		// return null here.
		if(0 != cashier.getCouponDiff().doubleValue()) {
			holder.tvCouponDiffAmtValue.setText(NumberUtil.decimalFormat_2(cashier.getCouponDiff().doubleValue()));
			holder.rlCouponDiffAmt.setVisibility(View.VISIBLE);
		} else {
			holder.rlCouponDiffAmt.setVisibility(View.GONE);
		}

		// Three-argument helper: the row is shown only for non-null values above zero.
		validateIsZero(holder.tvVoucher, cashier.getCouponValue(), holder.rlCashierreportDiscount);
		validateIsZero(holder.tvFCN, cashier.getVipPromValue(), holder.rlPrePaid);
		validateIsZero(holder.tvVipcard, cashier.getVipCardValue(), holder.rlVipcard);
		validateIsZero(holder.tvNetworkpay, cashier.getNetPayValue(), holder.rlNetworkpay);
		validateIsZero(holder.tvOtherpay, cashier.getOtherValue(), holder.rlOtherpay);
		// Refund here, and the credit total and refund coupon below, use the four-argument helper,
		// which shows a preformatted string for any non-zero value. A refund of -20.0 is therefore
		// shown, while a PayPal total of -20.0 would be hidden.
		validateIsZero(holder.tvRefund, cashier.getRefundValue(), cashier.getRefundValueFormat(), holder.rlRefund);
		// Change and subtotal are always written, and their containers are never toggled here.
		validateIsNull(holder.tvChangeValue, cashier.getOddValue());
		validateIsNull(holder.tvSubtotalValue, cashier.getSubTotal());

		// Payment-method totals: a value of 0, a negative value or null hides the row.
		validateIsZero(holder.tvUnionPayValue, cashier.getUnionPayValue(), holder.rlUnionPayValue);
		validateIsZero(holder.tvInteUnionPayValue, cashier.getInteUnionPayValue(), holder.rlInteUnionPayValue);
		validateIsZero(holder.tvPayPalValue, cashier.getPayPalValue(), holder.rlPayPalValue);
		validateIsZero(holder.tvWeChatPayValue, cashier.getWeChatPayValue(), holder.rlWeChatPayValue);
		validateIsZero(holder.tvAliPayValue, cashier.getAliPayValue(), holder.rlAliPayValue);
		validateIsZero(holder.tvBocPosValue, cashier.getBocPosValue(), holder.rlBocPosValue);
		validateIsZero(holder.tvBocEcrValue, cashier.getBocEcrValue(), holder.rlBocEcrValue);
		validateIsZero(holder.tvTaiFungPayValue, cashier.getTaiFungPayValue(), holder.rlTaiFungPayValue);
		validateIsZero(holder.tvMacauPassPayValue, cashier.getMacauPassPayValue(), holder.rlMacauPassPayValue);
		validateIsZero(holder.tvMacauPassPosPayValue, cashier.getMacauPassPosPayValue(), holder.rlMacauPassPosPayValue);
		validateIsZero(holder.tvWechatOnlineValue, cashier.getWechatOnlineValue(), holder.rlWechatOnlineValue);
		validateIsZero(holder.tvAliOnlineValue, cashier.getAliOnlineValue(), holder.rlAliOnlineValue);
		validateIsZero(holder.tvBocOnlineValue, cashier.getBocOnlineValue(), holder.rlBocOnlineValue);
		validateIsZero(holder.tvUnionCloudValue, cashier.getUnionCloudValue(), holder.rlUnionCloudValue);
		validateIsZero(holder.tvUnionCloudScanValue, cashier.getUnionCloudScanValue(), holder.rlUnionCloudScanValue);
		validateIsZero(holder.tvCreditTotal, cashier.getOnacTotalAmt(), cashier.getOnacTotalAmtFormat(), holder.rlCreditTotal);
		validateIsZero(holder.tvRefundCoupon, cashier.getRefundCouponAmt(), cashier.getRefundCouponAmtFormat(), holder.rlRefundCoupon);
		validateIsZero(holder.tvIcbceftPayValue, cashier.getIcbceftPayValue(), holder.rlIcbceftPay);
		validateIsZero(holder.tvIcbcOnlineValue, cashier.getIcbcOnlineValue(), holder.rlIcbcOnline);
		validateIsZero(holder.tvIcbcvmPayValue, cashier.getIcbcvmPayValue(), holder.rlIcbcvmPay);
		validateIsZero(holder.tvMpayOnlineValue, cashier.getMpayOnlineValue(), holder.rlMpayOnline);
		validateIsZero(holder.tvDepositPaid, cashier.getDepositTotalAmt(), holder.rlDepositPaid);
		validateIsZero(holder.tvVoucherTotal, cashier.getCouponTotalAmt(), holder.rlVoucherTotal);
		validateIsZero(holder.tvYoMoney, cashier.getYoMoneyTotalAmt(), holder.rlYoMoney);
		validateIsZero(holder.tvRecyProfRed_Enve, cashier.getYoMoneyAmt(), holder.rlRecyProfRedEnve);
		// The cancelled amount shows with a "-" prefix and is hidden only when it is exactly zero.
		validateIsZeroAddMinusSign(holder.tvCancelProfRed_Enve, cashier.getYoMoneyRefundAmt(), holder.rlCancelProfRedEnve);
		return convertView;
	}

	/**
	 * Holds the row's views so the id lookups run once per inflated row. The fields are
	 * package-private because the binding class in this package assigns them directly.
	 */
	static class ViewHolder {
		@BindView(R.id.tv_subtotal)
		TextView tvSubtotal; // 收银报表的
		@BindView(R.id.tv_subtotalValue)
		TextView tvSubtotalValue; //收银报表的
		@BindView(R.id.tv_time)
		TextView tvTime; // 时间
		@BindView(R.id.tv_vash1Value)
		TextView tvVash1Value;
		@BindView(R.id.tv_gateWayName2)
		TextView tvGateWayName2;
		@BindView(R.id.tv_vash2Value)
		TextView tvVash2Value;
		@BindView(R.id.tv_gateWayName3)
		TextView tvGateWayName3;
		@BindView(R.id.tv_vash3Value)
		TextView tvVash3Value;
		@BindView(R.id.tv_gateWayName4)
		TextView tvGateWayName4;
		@BindView(R.id.tv_vash4Value)
		TextView tvVash4Value;
		@BindView(R.id.tv_changeValue)
		TextView tvChangeValue; // 找零
		@BindView(R.id.tv_voucher)
		TextView tvVoucher; // DISCREP卷
		@BindView(R.id.tv_FCN)
		TextView tvFCN; // FCN

		@BindView(R.id.tv_vipcard)
		TextView tvVipcard; // VIP储值
		@BindView(R.id.tv_anywhere)
		TextView tvAnywhere; // AnyWherePay
		@BindView(R.id.tv_networkpay)
		TextView tvNetworkpay; // network_pay
		@BindView(R.id.tv_mimipay)
		TextView tvMimipay; // MimiPay
		@BindView(R.id.tv_otherpay)
		TextView tvOtherpay; // 其它
		@BindView(R.id.tv_refund)
		TextView tvRefund; // 退款
		@BindView(R.id.tv_other1Name)
		TextView tvOther1Name;
		@BindView(R.id.tv_other2Name)
		TextView tvOther2Name;
		@BindView(R.id.tv_other3Name)
		TextView tvOther3Name;
		@BindView(R.id.tv_other4Name)
		TextView tvOther4Name;
		@BindView(R.id.tv_other5Name)
		TextView tvOther5Name;
		@BindView(R.id.tv_other6Name)
		TextView tvOther6Name;
		@BindView(R.id.tv_other7Name)
		TextView tvOther7Name;
		@BindView(R.id.tv_other8Name)
		TextView tvOther8Name;
		@BindView(R.id.tv_other9Name)
		TextView tvOther9Name;
		@BindView(R.id.tv_other10Name)
		TextView tvOther10Name;
		@BindView(R.id.other1Value)
		TextView other1Value;
		@BindView(R.id.other2Value)
		TextView other2Value;
		@BindView(R.id.other3Value)
		TextView other3Value;
		@BindView(R.id.other4Value)
		TextView other4Value;
		@BindView(R.id.other5Value)
		TextView other5Value;
		@BindView(R.id.other6Value)
		TextView other6Value;
		@BindView(R.id.other7Value)
		TextView other7Value;
		@BindView(R.id.other8Value)
		TextView other8Value;
		@BindView(R.id.other9Value)
		TextView other9Value;
		@BindView(R.id.other10Value)
		TextView other10Value;
		@BindView(R.id.rl_other1Name)
		RelativeLayout rlOther1Name;
		@BindView(R.id.rl_other2Name)
		RelativeLayout rlOther2Name;
		@BindView(R.id.rl_other3Name)
		RelativeLayout rlOther3Name;
		@BindView(R.id.rl_other4Name)
		RelativeLayout rlOther4Name;
		@BindView(R.id.rl_other5Name)
		RelativeLayout rlOther5Name;
		@BindView(R.id.rl_other6Name)
		RelativeLayout rlOther6Name;
		@BindView(R.id.rl_other7Name)
		RelativeLayout rlOther7Name;
		@BindView(R.id.rl_other8Name)
		RelativeLayout rlOther8Name;
		@BindView(R.id.rl_other9Name)
		RelativeLayout rlOther9Name;
		@BindView(R.id.rl_other10Name)
		RelativeLayout rlOther10Name;
		@BindView(R.id.tv_couponDiffAmtValue)
		TextView tvCouponDiffAmtValue; //差额金额
		@BindView(R.id.rl_couponDiffAmt)
		RelativeLayout rlCouponDiffAmt; //差额金额
		/**
		 * The four cash rows, toggled by gateway names 1 to 4.
		 */
		@BindView(R.id.rl_1)
		RelativeLayout rl1;
		@BindView(R.id.rl_2)
		RelativeLayout rl2;
		@BindView(R.id.rl_3)
		RelativeLayout rl3;
		@BindView(R.id.rl_4)
		RelativeLayout rl4;
		@BindView(R.id.ll_currency_suptotal)
		LinearLayout ll_currencySuptotal;
		@BindView(R.id.tv_unionPayValue)
		TextView tvUnionPayValue;
		@BindView(R.id.tv_inteUnionPayValue)
		TextView tvInteUnionPayValue;
		@BindView(R.id.tv_payPalValue)
		TextView tvPayPalValue;
		@BindView(R.id.tv_weChatPayValue)
		TextView tvWeChatPayValue;
		@BindView(R.id.tv_aliPayValue)
		TextView tvAliPayValue;
		@BindView(R.id.tv_bocPosValue)
		TextView tvBocPosValue;
		@BindView(R.id.tv_bocEcrValue)
		TextView tvBocEcrValue;
		@BindView(R.id.tv_taiFungPayValue)
		TextView tvTaiFungPayValue;
		@BindView(R.id.tv_macauPassPayValue)
		TextView tvMacauPassPayValue;
		@BindView(R.id.tv_macauPassPosPayValue)
		TextView tvMacauPassPosPayValue;
		@BindView(R.id.rl_unionPayValue)
		RelativeLayout rlUnionPayValue;
		@BindView(R.id.rl_inteUnionPayValue)
		RelativeLayout rlInteUnionPayValue;
		@BindView(R.id.rl_payPalValue)
		RelativeLayout rlPayPalValue;
		@BindView(R.id.rl_weChatPayValue)
		RelativeLayout rlWeChatPayValue;
		@BindView(R.id.rl_aliPayValue)
		RelativeLayout rlAliPayValue;
		@BindView(R.id.rl_bocPosValue)
		RelativeLayout rlBocPosValue;
		@BindView(R.id.rl_bocEcrValue)
		RelativeLayout rlBocEcrValue;
		@BindView(R.id.rl_taiFungPayValue)
		RelativeLayout rlTaiFungPayValue;
		@BindView(R.id.rl_macauPassPayValue)
		RelativeLayout rlMacauPassPayValue;
		@BindView(R.id.rl_macauPassPosPayValue)
		RelativeLayout rlMacauPassPosPayValue;
		@BindView(R.id.tv_wechatOnlineValue)
		TextView tvWechatOnlineValue;
		@BindView(R.id.rl_wechatOnlineValue)
		RelativeLayout rlWechatOnlineValue;
		@BindView(R.id.tv_aliOnlineValue)
		TextView tvAliOnlineValue;
		@BindView(R.id.rl_aliOnlineValue)
		RelativeLayout rlAliOnlineValue;
		@BindView(R.id.tv_bocOnlineValue)
		TextView tvBocOnlineValue;
		@BindView(R.id.rl_bocOnlineValue)
		RelativeLayout rlBocOnlineValue;
		@BindView(R.id.tv_unionCloudValue)
		TextView tvUnionCloudValue;
		@BindView(R.id.rl_unionCloudValue)
		RelativeLayout rlUnionCloudValue;
		@BindView(R.id.rl_credit_total)
		RelativeLayout rlCreditTotal;
		@BindView(R.id.tv_credit_total)
		TextView tvCreditTotal;
		@BindView(R.id.rl_cashGroup)
		RelativeLayout rlCashGroup;
		@BindView(R.id.rl_cashierreport_discount)
		RelativeLayout rlCashierreportDiscount;
		@BindView(R.id.rl_pre_paid)
		RelativeLayout rlPrePaid;
		@BindView(R.id.rl_vipcard)
		RelativeLayout rlVipcard;
		@BindView(R.id.rl_networkpay)
		RelativeLayout rlNetworkpay;
		@BindView(R.id.rl_otherpay)
		RelativeLayout rlOtherpay;
		@BindView(R.id.rl_refund)
		RelativeLayout rlRefund;
		@BindView(R.id.rl_refundCoupon)
		RelativeLayout rlRefundCoupon;
		@BindView(R.id.tv_refundCoupon)
		TextView tvRefundCoupon;
		@BindView(R.id.tv_unionCloudScanValue)
		TextView tvUnionCloudScanValue;
		@BindView(R.id.rl_unionCloudScanValue)
		RelativeLayout rlUnionCloudScanValue;
		@BindView(R.id.tv_icbceftPayValue)
		TextView tvIcbceftPayValue;
		@BindView(R.id.rl_icbceftPay)
		RelativeLayout rlIcbceftPay;
		@BindView(R.id.tv_icbcOnlineValue)
		TextView tvIcbcOnlineValue;
		@BindView(R.id.rl_icbcOnline)
		RelativeLayout rlIcbcOnline;
		@BindView(R.id.tv_icbcvmPayValue)
		TextView tvIcbcvmPayValue;
		@BindView(R.id.rl_icbcvmPay)
		RelativeLayout rlIcbcvmPay;
		@BindView(R.id.tv_mpayOnlineValue)
		TextView tvMpayOnlineValue;
		@BindView(R.id.rl_mpayOnline)
		RelativeLayout rlMpayOnline;
		@BindView(R.id.rl_deposit_paid)
		RelativeLayout rlDepositPaid;
		@BindView(R.id.tv_deposit_paid)
		TextView tvDepositPaid;
		@BindView(R.id.rl_voucher_total)
		RelativeLayout rlVoucherTotal;
		@BindView(R.id.tv_voucher_total)
		TextView tvVoucherTotal;
		@BindView(R.id.rl_yo_money)
		RelativeLayout rlYoMoney;
		@BindView(R.id.tv_yo_money)
		TextView tvYoMoney;
		@BindView(R.id.rl_recy_prof_red_enve)
		RelativeLayout rlRecyProfRedEnve;
		@BindView(R.id.tv_recy_prof_red_enve)
		TextView tvRecyProfRed_Enve;
		@BindView(R.id.rl_cancel_prof_red_enve)
		RelativeLayout rlCancelProfRedEnve;
		@BindView(R.id.tv_cancel_prof_red_enve)
		TextView tvCancelProfRed_Enve;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	
	/**
	 * Performs no check of its own: the value goes straight to NumberUtil.doubleTwoDecimalFormat,
	 * and no container is hidden.
	 */
	private void validateIsNull(TextView target, Double value){
		target.setText(NumberUtil.doubleTwoDecimalFormat(value));
	}
	
	/**
	 * Shows a preformatted string for a non-zero amount. The value is unboxed for the comparison,
	 * so it must not be null, while a null name is shown as the text "null" by the concatenation.
	 */
	private void validateIsZero(TextView targetName,Double value,String name,RelativeLayout rl){
		if (0 == value) {
			rl.setVisibility(View.GONE);
		} else {
			targetName.setText(name + "");
			rl.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * The only helper that accepts null: null, 0 and negative values all hide the row. For
	 * example, 15.5 is formatted and shown, while -15.5 is hidden.
	 */
	private void validateIsZero(TextView target, Double value, RelativeLayout rl){
		if(null != value && 0 < value) {
			target.setText(NumberUtil.doubleTwoDecimalFormat(value));
			rl.setVisibility(View.VISIBLE);
		} else {
			rl.setVisibility(View.GONE);
		}
	}
		
	/**
	 * Sets the label and the formatted value together. The value is unboxed, so null throws, and a
	 * negative value is still shown.
	 */
	private void validateIsZero(TextView targetLabel,TextView targetValue,String label,Double value,RelativeLayout rl){
		if (0 != value) {
			targetLabel.setText(label);
			targetValue.setText(NumberUtil.doubleTwoDecimalFormat(value));
			rl.setVisibility(View.VISIBLE);
		} else {
			rl.setVisibility(View.GONE);
		}
	}

	/**
	 * Puts "-" in front of the formatted value. For example, 8.0 gives "-" followed by
	 * doubleTwoDecimalFormat(8.0). The value must not be null, because it is unboxed for the
	 * comparison.
	 */
	private void validateIsZeroAddMinusSign(TextView target, Double value, RelativeLayout rl){
		if(0 != value) {
			target.setText("-" + NumberUtil.doubleTwoDecimalFormat(value));
			rl.setVisibility(View.VISIBLE);
		} else {
			rl.setVisibility(View.GONE);
		}
	}
	
}
