/*
 * Holds the figures for one cashier's shift cash report as a plain serializable bean. It carries
 * the report date, reporter name and remark, four named custom payment slots with amounts and
 * over/short differences, and ten named "other" payment slots with amounts and differences. It
 * also holds one amount per fixed payment channel, plus opening cash, added cash, purchase
 * spending, deposits and coupon figures. Each method only reads or replaces one field, and nothing
 * is totalled, validated or derived here, so every sum and difference must be filled in by whoever
 * builds the object. Serializable is implemented without a declared serialVersionUID, so the
 * runtime derives one from the class shape, and adding, removing or renaming a field changes it.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 收银员打印小票信息
 */
public class CashierCashReportInfo implements Serializable {

	/**
	 * 报表日期
	 */
	private String reportDate;

	/**
	 * 报表人名称
	 */
	private String reporterName;

	/**
	 * 报表备注
	 */
	private String rptRemark;

	// 自定义支付1
	private String gateWayName1;

	/**
	 * 自定义支付1 金额
	 */
	private Double cash1Value;

	// 自定义支付2
	private String gateWayName2;

	/**
	 * 自定义支付2 金额
	 */
	private Double cash2Value;

	// 自定义支付3
	private String gateWayName3;

	/**
	 * 自定义支付3 金额
	 */
	private Double cash3Value;

	// 自定义支付4
	private String gateWayName4;

	/**
	 * 自定义支付4 金额
	 */
	private Double cash4Value;

	/**
	 * 现金多付少付额
	 */
	private Double diffCash1Value;

	/**
	 * Eftpos多付少付额
	 */
	private Double diffCash2Value;

	/**
	 * 银行转帐多付少付额
	 */
	private Double diffCash3Value;

	/**
	 * QR Code多付少付额
	 */
	private Double diffCash4Value;

	// 其他支付1
	private String otherPayName1 = "".intern();

	/**
	 * 其他支付1 金额
	 */
	private Double other1Value;

	// 其他支付2
	private String otherPayName2 = "".intern();

	/**
	 * 其他支付2 金额
	 */
	private Double other2Value;

	// 其他支付3
	private String otherPayName3 = "".intern();

	/**
	 * 其他支付3 金额
	 */
	private Double other3Value;

	// 其他支付4
	private String otherPayName4 = "".intern();

	/**
	 * 其他支付4 金额
	 */
	private Double other4Value;

	// 其他支付5
	private String otherPayName5 = "".intern();

	/**
	 * 其他支付5 金额
	 */
	private Double other5Value;

	// 其他支付6
	private String otherPayName6 = "".intern();

	/**
	 * 其他支付6 金额
	 */
	private Double other6Value;

	// 其他支付7
	private String otherPayName7 = "".intern();

	/**
	 * 其他支付7 金额
	 */
	private Double other7Value;

	// 其他支付8
	private String otherPayName8 = "".intern();

	/**
	 * 其他支付8 金额
	 */
	private Double other8Value;

	// 其他支付9
	private String otherPayName9 = "".intern();

	/**
	 * 其他支付9 金额
	 */
	private Double other9Value;

	// 其他支付10
	private String otherPayName10 = "".intern();

	/**
	 * 其他支付10 金额
	 */
	private Double other10Value;

	/**
	 * 会员充值金额
	 */
	private Double refillCardValue = 0D;

	/**
	 * 会员消费金额
	 */
	private Double vipCardValue = 0D;

	/**
	 * 一平方金额
	 */
	private Double ypAnyWhereValue = 0D;

	/**
	 * 密码支付金额
	 */
	private Double pwdPayValue = 0D;

	/**
	 * 美团金额
	 */
	private Double gateWayPayValue = 0D;

	/**
	 * 优惠券
	 */
	private Double couponValue = 0D;

	/**
	 * order付款
	 */
	private Double orderValue = 0D;

	/**
	 * 优惠券多付少付额
	 */
	private Double couponDiffAmt;

	/**
	 * 银联卡
	 */
	private Double unionPayValue = 0D;

	/**
	 * 国际银联
	 */
	private Double inteUnionPayValue = 0D;

	/**
	 * PAYPAL
	 */
	private Double payPalValue = 0D;

	/**
	 * 微信
	 */
	private Double weChatPayValue = 0D;

	/**
	 * 支付宝
	 */
	private Double aliPayValue = 0D;

	/**
	 * 中国银行POS
	 */
	private Double bocPosValue = 0D;

	/**
	 * 中国银行ECR
	 */
	private Double bocEcrValue = 0D;

	/**
	 * 大丰支付
	 */
	private Double taiFungPayValue = 0D;

	/**
	 * MacauPass
	 */
	private Double macauPassPayValue = 0D;

	/**
	 * MacauPass POS
	 */
	private Double macauPassPosPayValue = 0D;
	
	/**
	 * 银联闪付
	 * */
	private Double unionCloudValue = 0D;
	
	/**
	 * 银联扫码
	 * */
	private Double unionCloudScanValue = 0D;
	
	/**
	 * 支付宝扫码
	 */
	private Double aliOnlineValue=0D;
	
	/**
	 * 微信扫码
	 */
	private Double wechatOnlineValue=0D;
	
	/**
	 * 中国银行扫码
	 */
	private Double bocOnlineValue=0D;
	
	/**
	 * M-PAY扫码
	 */
	private Double mpayOnlineValue=0D;
	
	/**
	 * 工商POS
	 */
	private Double icbcPayValue=0D;
	
	/**
	 * 工商澳门电汇
	 */
	private Double icbceftPayValue=0D;
	
	/**
	 * 工商澳门行外汇提现
	 */
	private Double icbcvmPayValue=0D;
	
	/**
	 * 工商扫码
	 */
	private Double icbcOnlineValue = 0D;
	
	/**
	 * 本班开始现金
	 */
	private Double openingCashValue = 0D;
	
	/**
	 * 本班开始现金差异
	 */
	private Double openingCashDiffValue = 0D;

	/**
	 * 今日新增现金
	 */
	private Double addCashValue = 0D;
	
	/**
	 * 本班支出现金
	 */
	private Double purchaseAmt;
	
	/**
	 * YOmoney金额
	 */
	private Double yoMoneyValue;
	
	/**
	 * YOmoney REFUND
	 */
	private Double yoMoneyRefundValue;
	/**
	 * 订金金额
	 */
	private Double depositAmt;
	
	/**
	 * yoMoneyValue has no initialiser, so this returns null until the setter runs; any caller that
	 * unboxes it into arithmetic gets a NullPointerException in that case, so a total must check
	 * for null first.
	 */
	public Double getYoMoneyValue() {
		return yoMoneyValue;
	}

	public void setYoMoneyValue(Double yoMoneyValue) {
		this.yoMoneyValue = yoMoneyValue;
	}

	/**
	 * The refund amount is kept apart from yoMoneyValue, and nothing in this class nets one
	 * against the other, so a net YOmoney figure has to be worked out by the caller, e.g. 80.0
	 * paid and 20.0 refunded are stored as two values, never as 60.0.
	 */
	public Double getYoMoneyRefundValue() {
		return yoMoneyRefundValue;
	}

	public void setYoMoneyRefundValue(Double yoMoneyRefundValue) {
		this.yoMoneyRefundValue = yoMoneyRefundValue;
	}

	/**
	 * depositAmt starts as null, like the YOmoney pair, rather than at 0D like most channel
	 * amounts.
	 */
	public Double getDepositAmt() {
		return depositAmt;
	}

	/**
	 * Stores the reference as given, including null or a negative value; there is no rounding and
	 * no sign check.
	 */
	public void setDepositAmt(Double depositAmt) {
		this.depositAmt = depositAmt;
	}

	/**
	 * The other-payment names start as the empty string rather than null, unlike gateWayName1 to
	 * gateWayName4, so an unused slot reads as "" until a name is set.
	 */
	public String getOtherPayName1() {
		return otherPayName1;
	}

	/**
	 * Passing null here replaces the empty-string default, so after a set the name can no longer
	 * be assumed non-null.
	 */
	public void setOtherPayName1(String otherPayName1) {
		this.otherPayName1 = otherPayName1;
	}

	/**
	 * The amount for slot 1 has no initialiser, so an untouched slot reads as the pair ("", null);
	 * its over/short figure is a separate field read through getDiffOther1Value.
	 */
	public Double getOther1Value() {
		return other1Value;
	}

	public void setOther1Value(Double other1Value) {
		this.other1Value = other1Value;
	}

	public String getOtherPayName2() {
		return otherPayName2;
	}

	public void setOtherPayName2(String otherPayName2) {
		this.otherPayName2 = otherPayName2;
	}

	public Double getOther2Value() {
		return other2Value;
	}

	public void setOther2Value(Double other2Value) {
		this.other2Value = other2Value;
	}

	public String getOtherPayName3() {
		return otherPayName3;
	}

	public void setOtherPayName3(String otherPayName3) {
		this.otherPayName3 = otherPayName3;
	}

	public Double getOther3Value() {
		return other3Value;
	}

	public void setOther3Value(Double other3Value) {
		this.other3Value = other3Value;
	}

	public String getOtherPayName4() {
		return otherPayName4;
	}

	public void setOtherPayName4(String otherPayName4) {
		this.otherPayName4 = otherPayName4;
	}

	public Double getOther4Value() {
		return other4Value;
	}

	public void setOther4Value(Double other4Value) {
		this.other4Value = other4Value;
	}

	public String getOtherPayName5() {
		return otherPayName5;
	}

	public void setOtherPayName5(String otherPayName5) {
		this.otherPayName5 = otherPayName5;
	}

	public Double getOther5Value() {
		return other5Value;
	}

	public void setOther5Value(Double other5Value) {
		this.other5Value = other5Value;
	}

	public String getOtherPayName6() {
		return otherPayName6;
	}

	public void setOtherPayName6(String otherPayName6) {
		this.otherPayName6 = otherPayName6;
	}

	public Double getOther6Value() {
		return other6Value;
	}

	public void setOther6Value(Double other6Value) {
		this.other6Value = other6Value;
	}

	public String getOtherPayName7() {
		return otherPayName7;
	}

	public void setOtherPayName7(String otherPayName7) {
		this.otherPayName7 = otherPayName7;
	}

	public Double getOther7Value() {
		return other7Value;
	}

	public void setOther7Value(Double other7Value) {
		this.other7Value = other7Value;
	}

	public String getOtherPayName8() {
		return otherPayName8;
	}

	public void setOtherPayName8(String otherPayName8) {
		this.otherPayName8 = otherPayName8;
	}

	public Double getOther8Value() {
		return other8Value;
	}

	public void setOther8Value(Double other8Value) {
		this.other8Value = other8Value;
	}

	public String getOtherPayName9() {
		return otherPayName9;
	}

	public void setOtherPayName9(String otherPayName9) {
		this.otherPayName9 = otherPayName9;
	}

	public Double getOther9Value() {
		return other9Value;
	}

	public void setOther9Value(Double other9Value) {
		this.other9Value = other9Value;
	}

	/**
	 * Slot 10 is the last one; the ten slots are separate fields with no array or loop behind
	 * them, so an eleventh slot would need its own name, amount and difference fields plus six
	 * accessors.
	 */
	public String getOtherPayName10() {
		return otherPayName10;
	}

	public void setOtherPayName10(String otherPayName10) {
		this.otherPayName10 = otherPayName10;
	}

	public Double getOther10Value() {
		return other10Value;
	}

	public void setOther10Value(Double other10Value) {
		this.other10Value = other10Value;
	}

	/**
	 * refillCardValue is initialised to 0D, so without a set this returns 0.0 rather than null,
	 * which is the difference from the otherNValue and cashNValue amounts.
	 */
	public Double getRefillCardValue() {
		return refillCardValue;
	}

	/**
	 * A null argument overwrites the 0D default, so the non-null starting value only holds until a
	 * setter is called.
	 */
	public void setRefillCardValue(Double refillCardValue) {
		this.refillCardValue = refillCardValue;
	}

	public Double getVipCardValue() {
		return vipCardValue;
	}

	public void setVipCardValue(Double vipCardValue) {
		this.vipCardValue = vipCardValue;
	}

	public Double getYpAnyWhereValue() {
		return ypAnyWhereValue;
	}

	public void setYpAnyWhereValue(Double ypAnyWhereValue) {
		this.ypAnyWhereValue = ypAnyWhereValue;
	}

	public Double getPwdPayValue() {
		return pwdPayValue;
	}

	public void setPwdPayValue(Double pwdPayValue) {
		this.pwdPayValue = pwdPayValue;
	}

	/**
	 * This single channel amount is unrelated in code to the four gateWayNameN and cashNValue
	 * slots; nothing copies or sums between them.
	 */
	public Double getGateWayPayValue() {
		return gateWayPayValue;
	}

	public void setGateWayPayValue(Double gateWayPayValue) {
		this.gateWayPayValue = gateWayPayValue;
	}

	/**
	 * couponValue starts at 0D, while its over/short figure couponDiffAmt starts as null, so the
	 * two can disagree on whether an unset value is zero.
	 */
	public Double getCouponValue() {
		return couponValue;
	}

	public void setCouponValue(Double couponValue) {
		this.couponValue = couponValue;
	}

	/**
	 * otherValue is declared further down the class, which Java allows, and has no initialiser, so
	 * this returns null until set; it is not computed from other1Value to other10Value.
	 */
	public Double getOtherValue() {
		return otherValue;
	}

	public void setOtherValue(Double otherValue) {
		this.otherValue = otherValue;
	}

	/**
	 * 其他金额
	 */
	private Double otherValue;

	public String getRptRemark() {
		return rptRemark;
	}

	public void setRptRemark(String rptRemark) {
		this.rptRemark = rptRemark;
	}

	/**
	 * gateWayName1 starts as null, unlike otherPayName1, which starts as the empty string.
	 */
	public String getGateWayName1() {
		return gateWayName1;
	}

	public void setGateWayName1(String gateWayName1) {
		this.gateWayName1 = gateWayName1;
	}

	/**
	 * cash1Value is tied to gateWayName1 and diffCash1Value only by the number in the names; the
	 * class does nothing to keep the three consistent, and the amount is null until set.
	 */
	public Double getCash1Value() {
		return cash1Value;
	}

	public void setCash1Value(Double cash1Value) {
		this.cash1Value = cash1Value;
	}

	public String getGateWayName2() {
		return gateWayName2;
	}

	public void setGateWayName2(String gateWayName2) {
		this.gateWayName2 = gateWayName2;
	}

	public Double getCash2Value() {
		return cash2Value;
	}

	public void setCash2Value(Double cash2Value) {
		this.cash2Value = cash2Value;
	}

	public String getGateWayName3() {
		return gateWayName3;
	}

	public void setGateWayName3(String gateWayName3) {
		this.gateWayName3 = gateWayName3;
	}

	public Double getCash3Value() {
		return cash3Value;
	}

	public void setCash3Value(Double cash3Value) {
		this.cash3Value = cash3Value;
	}

	public String getGateWayName4() {
		return gateWayName4;
	}

	public void setGateWayName4(String gateWayName4) {
		this.gateWayName4 = gateWayName4;
	}

	public Double getCash4Value() {
		return cash4Value;
	}

	public void setCash4Value(Double cash4Value) {
		this.cash4Value = cash4Value;
	}

	/**
	 * The date is held as a String with no format enforced, so whatever text the producer supplies
	 * is what a reader gets back.
	 */
	public String getReportDate() {
		return reportDate;
	}

	public void setReportDate(String reportDate) {
		this.reportDate = reportDate;
	}

	public String getReporterName() {
		return reporterName;
	}

	public void setReporterName(String reporterName) {
		this.reporterName = reporterName;
	}

	/**
	 * Like the other diffCash values, this is null until set, and the class fixes no sign
	 * convention; whether an overpayment is positive or negative is decided by whoever fills it.
	 */
	public Double getDiffCash1Value() {
		return diffCash1Value;
	}

	public void setDiffCash1Value(Double diffCash1Value) {
		this.diffCash1Value = diffCash1Value;
	}

	public Double getDiffCash2Value() {
		return diffCash2Value;
	}

	public void setDiffCash2Value(Double diffCash2Value) {
		this.diffCash2Value = diffCash2Value;
	}

	public Double getDiffCash3Value() {
		return diffCash3Value;
	}

	public void setDiffCash3Value(Double diffCash3Value) {
		this.diffCash3Value = diffCash3Value;
	}

	public Double getDiffCash4Value() {
		return diffCash4Value;
	}

	public void setDiffCash4Value(Double diffCash4Value) {
		this.diffCash4Value = diffCash4Value;
	}

	/**
	 * orderValue starts at 0D, so an unset order amount reads as 0.0.
	 */
	public Double getOrderValue() {
		return orderValue;
	}

	public void setOrderValue(Double orderValue) {
		this.orderValue = orderValue;
	}

	/**
	 * The ten diffOtherNValue fields are declared after their accessors and have no initialiser,
	 * so each reads null until set; each pairs with otherNValue and otherPayNameN only by its
	 * number.
	 */
	public Double getDiffOther1Value() {
		return diffOther1Value;
	}

	public void setDiffOther1Value(Double diffOther1Value) {
		this.diffOther1Value = diffOther1Value;
	}

	public Double getDiffOther2Value() {
		return diffOther2Value;
	}

	public void setDiffOther2Value(Double diffOther2Value) {
		this.diffOther2Value = diffOther2Value;
	}

	public Double getDiffOther3Value() {
		return diffOther3Value;
	}

	public void setDiffOther3Value(Double diffOther3Value) {
		this.diffOther3Value = diffOther3Value;
	}

	public Double getDiffOther4Value() {
		return diffOther4Value;
	}

	public void setDiffOther4Value(Double diffOther4Value) {
		this.diffOther4Value = diffOther4Value;
	}

	public Double getDiffOther5Value() {
		return diffOther5Value;
	}

	public void setDiffOther5Value(Double diffOther5Value) {
		this.diffOther5Value = diffOther5Value;
	}

	public Double getDiffOther6Value() {
		return diffOther6Value;
	}

	public void setDiffOther6Value(Double diffOther6Value) {
		this.diffOther6Value = diffOther6Value;
	}

	public Double getDiffOther7Value() {
		return diffOther7Value;
	}

	public void setDiffOther7Value(Double diffOther7Value) {
		this.diffOther7Value = diffOther7Value;
	}

	public Double getDiffOther8Value() {
		return diffOther8Value;
	}

	public void setDiffOther8Value(Double diffOther8Value) {
		this.diffOther8Value = diffOther8Value;
	}

	public Double getDiffOther9Value() {
		return diffOther9Value;
	}

	public void setDiffOther9Value(Double diffOther9Value) {
		this.diffOther9Value = diffOther9Value;
	}

	/**
	 * This is the tenth and last per-slot difference, matching otherPayName10 and other10Value.
	 */
	public Double getDiffOther10Value() {
		return diffOther10Value;
	}

	public void setDiffOther10Value(Double diffOther10Value) {
		this.diffOther10Value = diffOther10Value;
	}

	/**
	 * 其他支付1 多付少付额
	 */
	private Double diffOther1Value;

	/**
	 * 其他支付2 多付少付额
	 */
	private Double diffOther2Value;

	/**
	 * 其他支付3 多付少付额
	 */
	private Double diffOther3Value;

	/**
	 * 其他支付4 多付少付额
	 */
	private Double diffOther4Value;

	/**
	 * 其他支付5 多付少付额
	 */
	private Double diffOther5Value;

	/**
	 * 其他支付6 多付少付额
	 */
	private Double diffOther6Value;

	/**
	 * 其他支付7 多付少付额
	 */
	private Double diffOther7Value;

	/**
	 * 其他支付8 多付少付额
	 */
	private Double diffOther8Value;

	/**
	 * 其他支付9 多付少付额
	 */
	private Double diffOther9Value;

	/**
	 * 其他支付10 多付少付额
	 */
	private Double diffOther10Value;

	/**
	 * 优惠券多付少付额
	 */
	public Double getCouponDiffAmt() {
		// couponDiffAmt has no initialiser, so this returns null until set, even though
		// couponValue starts at 0D.
		return couponDiffAmt;
	}

	public void setCouponDiffAmt(Double couponDiffAmt) {
		this.couponDiffAmt = couponDiffAmt;
	}

	/**
	 * Each fixed channel, from here through the ICBC scan amount, has its own 0D-initialised field
	 * and accessor pair; adding a channel means adding a field and both accessors, since no map or
	 * list holds them.
	 */
	public Double getUnionPayValue() {
		return unionPayValue;
	}

	public void setUnionPayValue(Double unionPayValue) {
		this.unionPayValue = unionPayValue;
	}

	public Double getInteUnionPayValue() {
		return inteUnionPayValue;
	}

	public void setInteUnionPayValue(Double inteUnionPayValue) {
		this.inteUnionPayValue = inteUnionPayValue;
	}

	public Double getPayPalValue() {
		return payPalValue;
	}

	public void setPayPalValue(Double payPalValue) {
		this.payPalValue = payPalValue;
	}

	public Double getWeChatPayValue() {
		return weChatPayValue;
	}

	public void setWeChatPayValue(Double weChatPayValue) {
		this.weChatPayValue = weChatPayValue;
	}

	public Double getAliPayValue() {
		return aliPayValue;
	}

	public void setAliPayValue(Double aliPayValue) {
		this.aliPayValue = aliPayValue;
	}

	public Double getBocPosValue() {
		return bocPosValue;
	}

	public void setBocPosValue(Double bocPosValue) {
		this.bocPosValue = bocPosValue;
	}

	public Double getBocEcrValue() {
		return bocEcrValue;
	}

	public void setBocEcrValue(Double bocEcrValue) {
		this.bocEcrValue = bocEcrValue;
	}

	public Double getTaiFungPayValue() {
		return taiFungPayValue;
	}

	public void setTaiFungPayValue(Double taiFungPayValue) {
		this.taiFungPayValue = taiFungPayValue;
	}

	public Double getMacauPassPayValue() {
		return macauPassPayValue;
	}

	public void setMacauPassPayValue(Double macauPassPayValue) {
		this.macauPassPayValue = macauPassPayValue;
	}

	public Double getMacauPassPosPayValue() {
		return macauPassPosPayValue;
	}

	public void setMacauPassPosPayValue(Double macauPassPosPayValue) {
		this.macauPassPosPayValue = macauPassPosPayValue;
	}

	public Double getUnionCloudValue() {
		return unionCloudValue;
	}

	public void setUnionCloudValue(Double unionCloudValue) {
		this.unionCloudValue = unionCloudValue;
	}

	public Double getUnionCloudScanValue() {
		return unionCloudScanValue;
	}

	public void setUnionCloudScanValue(Double unionCloudScanValue) {
		this.unionCloudScanValue = unionCloudScanValue;
	}
	
	/**
	 * The scan amounts such as aliOnlineValue are separate fields from the matching POS-style
	 * amounts such as aliPayValue; nothing here adds the two together.
	 */
	public Double getAliOnlineValue() {
		return aliOnlineValue;
	}

	public void setAliOnlineValue(Double aliOnlineValue) {
		this.aliOnlineValue = aliOnlineValue;
	}

	public Double getWechatOnlineValue() {
		return wechatOnlineValue;
	}

	public void setWechatOnlineValue(Double wechatOnlineValue) {
		this.wechatOnlineValue = wechatOnlineValue;
	}

	public Double getBocOnlineValue() {
		return bocOnlineValue;
	}

	public void setBocOnlineValue(Double bocOnlineValue) {
		this.bocOnlineValue = bocOnlineValue;
	}

	public Double getMpayOnlineValue() {
		return mpayOnlineValue;
	}

	public void setMpayOnlineValue(Double mpayOnlineValue) {
		this.mpayOnlineValue = mpayOnlineValue;
	}

	public Double getIcbcPayValue() {
		return icbcPayValue;
	}

	public void setIcbcPayValue(Double icbcPayValue) {
		this.icbcPayValue = icbcPayValue;
	}

	public Double getIcbceftPayValue() {
		return icbceftPayValue;
	}

	public void setIcbceftPayValue(Double icbceftPayValue) {
		this.icbceftPayValue = icbceftPayValue;
	}

	public Double getIcbcvmPayValue() {
		return icbcvmPayValue;
	}

	public void setIcbcvmPayValue(Double icbcvmPayValue) {
		this.icbcvmPayValue = icbcvmPayValue;
	}

	public Double getIcbcOnlineValue() {
		return icbcOnlineValue;
	}

	public void setIcbcOnlineValue(Double icbcOnlineValue) {
		this.icbcOnlineValue = icbcOnlineValue;
	}

	/**
	 * openingCashValue starts at 0D, so a report built without setting it shows a zero opening
	 * float rather than null.
	 */
	public Double getOpeningCashValue() {
		return openingCashValue;
	}

	public void setOpeningCashValue(Double openingCashValue) {
		this.openingCashValue = openingCashValue;
	}

	/**
	 * The opening-cash difference is stored separately from the opening amount and is not derived
	 * from it.
	 */
	public Double getOpeningCashDiffValue() {
		return openingCashDiffValue;
	}

	public void setOpeningCashDiffValue(Double openingCashDiffValue) {
		this.openingCashDiffValue = openingCashDiffValue;
	}

	/**
	 * addCashValue also starts at 0D.
	 */
	public Double getAddCashValue() {
		return addCashValue;
	}

	public void setAddCashValue(Double addCashValue) {
		this.addCashValue = addCashValue;
	}

	/**
	 * purchaseAmt has no initialiser, unlike openingCashValue and addCashValue, so with defaults
	 * an expression such as getOpeningCashValue() - getPurchaseAmt() unboxes null and throws
	 * NullPointerException.
	 */
	public Double getPurchaseAmt() {
		return purchaseAmt;
	}

	public void setPurchaseAmt(Double purchaseAmt) {
		this.purchaseAmt = purchaseAmt;
	}

	
}
