/*
 * Holds one row of a payment report as a serializable bean: amounts per payment channel, refund,
 * coupon and deposit figures, ten labelled "other" slots, four gateway names and preformatted text
 * for some totals. No method computes anything; each getter returns its field and each setter
 * overwrites it, so every total and every formatted string must be worked out and assigned by the
 * caller. Amount fields fall into two groups: those with no initializer start as null, those
 * initialized to 0.0 start at zero. Setters accept null for either group.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * Serializable with only Double and String fields, none transient, so Java serialization writes
 * the whole row, nulls included.
 */
public class PayGrpDateCashRptInfo implements Serializable{
	/**
	 * These channel amounts have no initializer, so a new instance holds null. For example,
	 * getCash1Value() + 1 then throws NullPointerException on unboxing, while getOther1Value() + 1
	 * gives 1.0. Callers must set these fields or null-check them before doing arithmetic.
	 */
	private Double cash1Value;
	private Double cash2Value;
	private Double cash3Value;
	private Double cash4Value;
	private Double oddValue;
	private Double otherValue;
	private Double vipCardValue;
	private Double pwdValue;
	private Double anyWhereValue;
	private Double netPayValue;
	private Double vipPromValue;
	/**
	 * refundValue starts null, but its text companion below starts non-null. The two are never
	 * linked: setting one leaves the other unchanged.
	 */
	private Double refundValue;	
	/**
	 * The literal is already in the string pool, so intern() returns that same instance. The field
	 * is non-null from construction until a setter stores null.
	 */
	private String refundValueFormat="".intern();
	private Double  couponValue;
	private Double  subTotal;
	/**
	 * Unlike couponValue and subTotal just above, which start null, couponDiff starts at 0.0, so
	 * it can be read and unboxed on a fresh instance.
	 */
	private Double couponDiff=0.0d;
	private Double unionPayValue;
	private Double payPalValue;
	private Double weChatPayValue;
	private Double aliPayValue;
	private Double bocPosValue;
	private Double bocEcrValue;
	private Double taiFungPayValue;
	private Double macauPassPayValue;
	private Double macauPassPosPayValue;
	private Double ipay88WebValue;
	private Double ipay88PosValue;
	
	/**
	 * From here on, most amount fields start at 0.0. unionCloud and unionCloudValue are two
	 * separate fields with separate accessors; nothing here keeps them equal.
	 */
	private Double unionCloud=0.0d;
	private Double unionCloudValue=0.0d;
	private Double unionCloudScanValue=0.0d;
	private Double aliOnlineValue=0.0d;
	private Double wechatOnlineValue=0.0d;
	private Double bocOnlineValue=0.0d;
	
	/**
	 * The body is empty. Field initializers still run before it, in textual order, including those
	 * declared below this constructor. A new instance therefore already has its zeros and its
	 * format strings.
	 */
	public PayGrpDateCashRptInfo(){
		
	}
	/**
	 * The gateway names start null. No amount field in this class is tied to them.
	 */
	private String gateWayName1;
	private String gateWayName2;
	private String gateWayName3;
	private String gateWayName4;
	/**
	 * Each other-N slot pairs a label with an amount. The amount starts at 0.0 but the label
	 * starts null, so an unset slot reads as a zero amount with no name. Set both when filling a
	 * slot.
	 */
	private Double other1Value=0.0d;
	private String other1Name;
	private Double other2Value=0.0d;
	private String other2Name;

	private Double other3Value=0.0d;
	private String other3Name;
	
	private Double other4Value=0.0d;
	private String other4Name;
	
	private Double other5Value=0.0d;
	private String other5Name;
	
	private Double other6Value=0.0d;
	private String other6Name;
	
	private Double other7Value=0.0d;
	private String other7Name;
	
	private Double other8Value=0.0d;
	private String other8Name;
	
	private Double other9Value=0.0d;
	private String other9Name;
	
	private Double other10Value=0.0d;
	private String other10Name;
	/**
	 * No initializer, so the value is null until set, unlike prodOrderAmt and receivableAmt below.
	 */
	private Double toTalOrderValue;//消费总合(消费合计)
	
	/**
	 * These channel amounts start at 0.0, so they can be summed on a fresh instance without null
	 * checks.
	 */
	private Double icbcPayValue=0.0d;
	private Double icbceftPayValue=0.0d;
	private Double icbcOnlineValue=0.0d;
	private Double icbcvmPayValue=0.0d;
	private Double mpayOnlineValue=0.0d;
	
	
	/**
	 * Nothing here derives receivableAmt from prodOrderAmt or from any channel amount. Each value
	 * is exactly what the caller last set.
	 */
	private Double  prodOrderAmt=0.0d;
	private Double  receivableAmt=0.0d;
    private Double pospaidAmt=0.0d;
    private Double  refillPaidAmt=0.0d;
    private Double  paidcreditValue=0.0d;
    /**
     * Each text field sits beside its Double but is filled independently. Changing pospaidAmt does
     * not refresh pospaidAmtFormat, so the caller must update both.
     */
    private String  pospaidAmtFormat="".intern();
    private String  refillPaidAmtFormat="".intern();
    private String  paidcreditValueFormat="".intern();
    
    private Double  onacTotalAmt=0.0d;
    private String  onacTotalAmtFormat="".intern();
    
    private Double  refundCouponAmt=0.0d;
    private String  refundCouponAmtFormat="".intern();
    
    private Double  depositTotalAmt=0.0d;
    private String  depositTotalAmtFormat="".intern();
    
    /**
     * couponTotalAmt starts at 0.0, while couponValue starts null. They are separate fields.
     */
    private Double couponTotalAmt=0.0d;

	/**
	 * These three amounts start at 0.0. yoMoneyTotalAmt is not computed from the other two; the
	 * caller sets it.
	 */
	private Double yoMoneyAmt=0.0d;
	private Double yoMoneyRefundAmt=0.0d;
	private Double yoMoneyTotalAmt=0.0d;

	/**
	 * Returns the boxed value as stored. It is 0.0 on a fresh instance, but null if
	 * setYoMoneyAmt(null) was called.
	 */
	public Double getYoMoneyAmt() {
		return yoMoneyAmt;
	}

	/**
	 * No validation: null, negative amounts and NaN are all stored as given.
	 */
	public void setYoMoneyAmt(Double yoMoneyAmt) {
		this.yoMoneyAmt = yoMoneyAmt;
	}

	public Double getYoMoneyRefundAmt() {
		return yoMoneyRefundAmt;
	}

	public void setYoMoneyRefundAmt(Double yoMoneyRefundAmt) {
		this.yoMoneyRefundAmt = yoMoneyRefundAmt;
	}

	public Double getYoMoneyTotalAmt() {
		return yoMoneyTotalAmt;
	}

	public void setYoMoneyTotalAmt(Double yoMoneyTotalAmt) {
		this.yoMoneyTotalAmt = yoMoneyTotalAmt;
	}

	public Double getCouponTotalAmt() {
		return couponTotalAmt;
	}

	public void setCouponTotalAmt(Double couponTotalAmt) {
		this.couponTotalAmt = couponTotalAmt;
	}

	/**
	 * The label half of slot 1. It stays null until set, even though getOther1Value() already
	 * returns 0.0.
	 */
	public String getOther1Name() {
		return other1Name;
	}

	public void setOther1Name(String other1Name) {
		this.other1Name = other1Name;
	}

	public Double getOther1Value() {
		return other1Value;
	}

	public void setOther1Value(Double other1Value) {
		this.other1Value = other1Value;
	}

	public String getOther2Name() {
		return other2Name;
	}

	public void setOther2Name(String other2Name) {
		this.other2Name = other2Name;
	}

	public Double getOther2Value() {
		return other2Value;
	}

	public void setOther2Value(Double other2Value) {
		this.other2Value = other2Value;
	}

	public String getOther3Name() {
		return other3Name;
	}

	public void setOther3Name(String other3Name) {
		this.other3Name = other3Name;
	}

	public Double getOther3Value() {
		return other3Value;
	}

	public void setOther3Value(Double other3Value) {
		this.other3Value = other3Value;
	}

	public String getOther4Name() {
		return other4Name;
	}

	public void setOther4Name(String other4Name) {
		this.other4Name = other4Name;
	}

	public Double getOther4Value() {
		return other4Value;
	}

	public void setOther4Value(Double other4Value) {
		this.other4Value = other4Value;
	}

	/**
	 * Slots 5 to 10 follow the same pattern as 1 to 4: the amount starts at 0.0 and the label is
	 * read through its own getter.
	 */
	public Double getOther5Value() {
		return other5Value;
	}

	public void setOther5Value(Double other5Value) {
		this.other5Value = other5Value;
	}

	public Double getOther6Value() {
		return other6Value;
	}

	public void setOther6Value(Double other6Value) {
		this.other6Value = other6Value;
	}

	public Double getOther7Value() {
		return other7Value;
	}

	public void setOther7Value(Double other7Value) {
		this.other7Value = other7Value;
	}

	public Double getOther8Value() {
		return other8Value;
	}

	public void setOther8Value(Double other8Value) {
		this.other8Value = other8Value;
	}

	public Double getOther9Value() {
		return other9Value;
	}

	public void setOther9Value(Double other9Value) {
		this.other9Value = other9Value;
	}

	public Double getOther10Value() {
		return other10Value;
	}

	public void setOther10Value(Double other10Value) {
		this.other10Value = other10Value;
	}

	/**
	 * Label for slot 5. It stays null until set, while its amount already reads 0.0.
	 */
	public String getOther5Name() {
		return other5Name;
	}

	public void setOther5Name(String other5Name) {
		this.other5Name = other5Name;
	}

	public String getOther6Name() {
		return other6Name;
	}

	public void setOther6Name(String other6Name) {
		this.other6Name = other6Name;
	}

	public String getOther7Name() {
		return other7Name;
	}

	public void setOther7Name(String other7Name) {
		this.other7Name = other7Name;
	}

	public String getOther8Name() {
		return other8Name;
	}

	public void setOther8Name(String other8Name) {
		this.other8Name = other8Name;
	}

	public String getOther9Name() {
		return other9Name;
	}

	public void setOther9Name(String other9Name) {
		this.other9Name = other9Name;
	}

	public String getOther10Name() {
		return other10Name;
	}

	public void setOther10Name(String other10Name) {
		this.other10Name = other10Name;
	}

	/**
	 * Returns null on a fresh instance, because the field has no initializer.
	 */
	public Double getToTalOrderValue() {
		return toTalOrderValue;
	}

	public void setToTalOrderValue(Double toTalOrderValue) {
		this.toTalOrderValue = toTalOrderValue;
	}

	/**
	 * Returns null until set. The four gateway-name accessors are separate fields with no shared
	 * ordering or validation.
	 */
	public String getGateWayName1() {
		return gateWayName1;
	}

	public void setGateWayName1(String gateWayName1) {
		this.gateWayName1 = gateWayName1;
	}

	public String getGateWayName4() {
		return gateWayName4;
	}

	public void setGateWayName4(String gateWayName4) {
		this.gateWayName4 = gateWayName4;
	}

	public String getGateWayName2() {
		return gateWayName2;
	}

	public void setGateWayName2(String gateWayName2) {
		this.gateWayName2 = gateWayName2;
	}

	public String getGateWayName3() {
		return gateWayName3;
	}

	public void setGateWayName3(String gateWayName3) {
		this.gateWayName3 = gateWayName3;
	}

	/**
	 * May return null, because the field has no initializer. Unbox only after a null check.
	 */
	public Double getCash1Value() {
		return cash1Value;
	}

	public void setCash1Value(Double cash1Value) {
		this.cash1Value = cash1Value;
	}

	public Double getCash2Value() {
		return cash2Value;
	}

	public void setCash2Value(Double cash2Value) {
		this.cash2Value = cash2Value;
	}

	public Double getCash3Value() {
		return cash3Value;
	}

	public void setCash3Value(Double cash3Value) {
		this.cash3Value = cash3Value;
	}

	public Double getCash4Value() {
		return cash4Value;
	}

	public void setCash4Value(Double cash4Value) {
		this.cash4Value = cash4Value;
	}

	/**
	 * oddValue, otherValue and the other uninitialized amounts below behave the same way: they are
	 * null until their setter is called.
	 */
	public Double getOddValue() {
		return oddValue;
	}

	public void setOddValue(Double oddValue) {
		this.oddValue = oddValue;
	}

	public Double getOtherValue() {
		return otherValue;
	}

	public void setOtherValue(Double otherValue) {
		this.otherValue = otherValue;
	}

	public Double getVipCardValue() {
		return vipCardValue;
	}

	public void setVipCardValue(Double vipCardValue) {
		this.vipCardValue = vipCardValue;
	}

	public Double getPwdValue() {
		return pwdValue;
	}

	public void setPwdValue(Double pwdValue) {
		this.pwdValue = pwdValue;
	}

	public Double getAnyWhereValue() {
		return anyWhereValue;
	}

	public void setAnyWhereValue(Double anyWhereValue) {
		this.anyWhereValue = anyWhereValue;
	}

	public Double getNetPayValue() {
		return netPayValue;
	}

	public void setNetPayValue(Double netPayValue) {
		this.netPayValue = netPayValue;
	}

	public Double getVipPromValue() {
		return vipPromValue;
	}

	public void setVipPromValue(Double vipPromValue) {
		this.vipPromValue = vipPromValue;
	}

	/**
	 * Returns the numeric refund. getRefundValueFormat() holds separate text that this value never
	 * updates.
	 */
	public Double getRefundValue() {
		return refundValue;
	}

	public void setRefundValue(Double refundValue) {
		this.refundValue = refundValue;
	}

	public Double getCouponValue() {
		return couponValue;
	}

	public void setCouponValue(Double couponValue) {
		this.couponValue = couponValue;
	}

	/**
	 * subTotal is stored as given. It is never recomputed from the channel amounts.
	 */
	public Double getSubTotal() {
		return subTotal;
	}

	public void setSubTotal(Double subTotal) {
		this.subTotal = subTotal;
	}

	/**
	 * Returns a boxed Double that starts at 0.0. Comparing two Double results with == compares
	 * references, so use equals or doubleValue() for value checks.
	 */
	public Double getCouponDiff() {
		return couponDiff;
	}

	public void setCouponDiff(Double couponDiff) {
		this.couponDiff = couponDiff;
	}

	public Double getUnionPayValue() {
		return unionPayValue;
	}

	public void setUnionPayValue(Double unionPayValue) {
		this.unionPayValue = unionPayValue;
	}
	/**
	 * Declared among the methods, but still an instance field. It starts null like unionPayValue
	 * and is independent of it.
	 */
	private Double inteUnionPayValue;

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

	public Double getIpay88WebValue() {
		return ipay88WebValue;
	}

	public void setIpay88WebValue(Double ipay88WebValue) {
		this.ipay88WebValue = ipay88WebValue;
	}

	public Double getIpay88PosValue() {
		return ipay88PosValue;
	}

	public void setIpay88PosValue(Double ipay88PosValue) {
		this.ipay88PosValue = ipay88PosValue;
	}

	/**
	 * unionCloud, unionCloudValue and unionCloudScanValue are three distinct fields, each starting
	 * at 0.0.
	 */
	public Double getUnionCloud() {
		return unionCloud;
	}

	public void setUnionCloud(Double unionCloud) {
		this.unionCloud = unionCloud;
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
	 * The online-channel amounts start at 0.0, unlike aliPayValue and weChatPayValue, which start
	 * null.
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

	/**
	 * Starts at 0.0. It is stored independently of toTalOrderValue, which starts null.
	 */
	public Double getProdOrderAmt() {
		return prodOrderAmt;
	}

	public void setProdOrderAmt(Double prodOrderAmt) {
		this.prodOrderAmt = prodOrderAmt;
	}

	public Double getReceivableAmt() {
		return receivableAmt;
	}

	public void setReceivableAmt(Double receivableAmt) {
		this.receivableAmt = receivableAmt;
	}

	/**
	 * The four ICBC-prefixed amounts start at 0.0 and are set one by one. Nothing here sums them.
	 */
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

	public Double getIcbcOnlineValue() {
		return icbcOnlineValue;
	}

	public void setIcbcOnlineValue(Double icbcOnlineValue) {
		this.icbcOnlineValue = icbcOnlineValue;
	}

	public Double getIcbcvmPayValue() {
		return icbcvmPayValue;
	}

	public void setIcbcvmPayValue(Double icbcvmPayValue) {
		this.icbcvmPayValue = icbcvmPayValue;
	}

	public Double getMpayOnlineValue() {
		return mpayOnlineValue;
	}

	public void setMpayOnlineValue(Double mpayOnlineValue) {
		this.mpayOnlineValue = mpayOnlineValue;
	}

	/**
	 * Numeric half of the pospaid pair, starting at 0.0. The text half is read through
	 * getPospaidAmtFormat().
	 */
	public Double getPospaidAmt() {
		return pospaidAmt;
	}

	public void setPospaidAmt(Double pospaidAmt) {
		this.pospaidAmt = pospaidAmt;
	}

	public Double getRefillPaidAmt() {
		return refillPaidAmt;
	}

	public void setRefillPaidAmt(Double refillPaidAmt) {
		this.refillPaidAmt = refillPaidAmt;
	}

	public Double getPaidcreditValue() {
		return paidcreditValue;
	}

	public void setPaidcreditValue(Double paidcreditValue) {
		this.paidcreditValue = paidcreditValue;
	}

	/**
	 * Returns the text exactly as last set. It is not formatted from pospaidAmt here.
	 */
	public String getPospaidAmtFormat() {
		return pospaidAmtFormat;
	}

	public void setPospaidAmtFormat(String pospaidAmtFormat) {
		this.pospaidAmtFormat = pospaidAmtFormat;
	}

	public String getRefillPaidAmtFormat() {
		return refillPaidAmtFormat;
	}

	public void setRefillPaidAmtFormat(String refillPaidAmtFormat) {
		this.refillPaidAmtFormat = refillPaidAmtFormat;
	}

	public String getPaidcreditValueFormat() {
		return paidcreditValueFormat;
	}

	public void setPaidcreditValueFormat(String paidcreditValueFormat) {
		this.paidcreditValueFormat = paidcreditValueFormat;
	}

	/**
	 * Starts at 0.0. It is stored apart from onacTotalAmtFormat, which must be set on its own.
	 */
	public Double getOnacTotalAmt() {
		return onacTotalAmt;
	}

	public void setOnacTotalAmt(Double onacTotalAmt) {
		this.onacTotalAmt = onacTotalAmt;
	}

	public String getOnacTotalAmtFormat() {
		return onacTotalAmtFormat;
	}

	public void setOnacTotalAmtFormat(String onacTotalAmtFormat) {
		this.onacTotalAmtFormat = onacTotalAmtFormat;
	}

	/**
	 * Starts at 0.0. It is separate from both couponValue and refundValue.
	 */
	public Double getRefundCouponAmt() {
		return refundCouponAmt;
	}

	public void setRefundCouponAmt(Double refundCouponAmt) {
		this.refundCouponAmt = refundCouponAmt;
	}

	public String getRefundCouponAmtFormat() {
		return refundCouponAmtFormat;
	}

	public void setRefundCouponAmtFormat(String refundCouponAmtFormat) {
		this.refundCouponAmtFormat = refundCouponAmtFormat;
	}

	/**
	 * Returns the last text set, or the initial pooled literal. It never reflects later changes to
	 * refundValue.
	 */
	public String getRefundValueFormat() {
		return refundValueFormat;
	}

	public void setRefundValueFormat(String refundValueFormat) {
		this.refundValueFormat = refundValueFormat;
	}

	/**
	 * Starts at 0.0. It is independent of depositTotalAmtFormat below.
	 */
	public Double getDepositTotalAmt() {
		return depositTotalAmt;
	}

	public void setDepositTotalAmt(Double depositTotalAmt) {
		this.depositTotalAmt = depositTotalAmt;
	}

	public String getDepositTotalAmtFormat() {
		return depositTotalAmtFormat;
	}

	/**
	 * Stores any string, including null, with no link to depositTotalAmt.
	 */
	public void setDepositTotalAmtFormat(String depositTotalAmtFormat) {
		this.depositTotalAmtFormat = depositTotalAmtFormat;
	}
	
}
