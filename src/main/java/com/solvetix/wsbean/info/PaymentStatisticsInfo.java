/*
 * Serializable bean that carries per-channel payment statistics for one row. There are eight
 * channels: cash, other, refill, member card, gateway, coupon, deposit and yoMoney, and each holds
 * an amount, a numeric rate and a preformatted rate string. The bean also holds a member code and
 * name, an index, and an attached PrevPaymentStatisticsInfo with the same eight amounts. Only
 * plain field reads and writes happen here and no value is computed from another, so the caller
 * must fill amounts, rates and strings consistently. Two string getters, cash and refill, replace
 * the stored text with "0%" when their rate is zero.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class PaymentStatisticsInfo implements Serializable {

	/**
	 * Holds a separate amounts-only object; it is null until set, because neither an initializer
	 * nor a constructor creates one.
	 */
	private PrevPaymentStatisticsInfo prevPaymentStatisticsInfo;

	/**
	 * Starts at -1 and keeps that value until setOriginalIndex is called; nothing in this class
	 * reads it.
	 */
	private int originalIndex = -1;
	
	public PrevPaymentStatisticsInfo getPrevPaymentStatisticsInfo() {
		return prevPaymentStatisticsInfo;
	}

	public void setPrevPaymentStatisticsInfo(
			PrevPaymentStatisticsInfo prevPaymentStatisticsInfo) {
		this.prevPaymentStatisticsInfo = prevPaymentStatisticsInfo;
	}

	public int getOriginalIndex() {
		return originalIndex;
	}

	public void setOriginalIndex(int originalIndex) {
		this.originalIndex = originalIndex;
	}

	private String memberCode; //会员卡号
	
	private String memberName; //会员名称

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	
	/**
	 * 统计今天的现金收入金额
	 */
	private double cashAmt;
	/**
	 * 统计今天的现金收入占比
	 */
	private double cashAmtRate;
	/**
	 * Text form of cashAmtRate, kept exactly as the caller set it and not derived from the number;
	 * see getCashAmtRateStr for the zero case.
	 */
	private String cashAmtRateStr;
	private double otherAmt;
	private double otherAmtRate;
	private String otherAmtRateStr;
	private double refillAmt;
	private double refillAmtRate;
	private String refillAmtRateStr;
	private double memcardAmt;
	
	private double memcardAmtRate;
	private String memcardAmtRateStr;
	
	private double gateWayAmt;
	
	private double gateWayAmtRate;
	private String gateWayAmtRateStr;
	
	private double couponAmt;
	
	private double couponAmtRate;
	private String couponAmtRateStr;
	
	private double depositAmt;
	
	private double depositAmtRate;
	private String depositAmtRateStr;
	
	private double yoMoneyAmt;
	
	private double yoMoneyAmtRate;
	private String yoMoneyAmtRateStr;

	public double getCashAmt() {
		return cashAmt;
	}

	public void setCashAmt(double cashAmt) {
		this.cashAmt = cashAmt;
	}

	public double getCashAmtRate() {
		return cashAmtRate;
	}

	public void setCashAmtRate(double cashAmtRate) {
		this.cashAmtRate = cashAmtRate;
	}

	/**
	 * Checks the numeric rate first: with cashAmtRate exactly 0 (or -0.0) it returns "0%" even if,
	 * say, "15.00%" was stored. Any nonzero rate, however small (0.0001, for example), returns the
	 * stored string, which is null if it was never set.
	 */
	public String getCashAmtRateStr() {
		if (this.cashAmtRate == 0) {
			return "0%";
		}
		return cashAmtRateStr;
	}

	public void setCashAmtRateStr(String cashAmtRateStr) {
		this.cashAmtRateStr = cashAmtRateStr;
	}

	public double getOtherAmt() {
		return otherAmt;
	}

	public void setOtherAmt(double otherAmt) {
		this.otherAmt = otherAmt;
	}

	public double getOtherAmtRate() {
		return otherAmtRate;
	}

	public void setOtherAmtRate(double otherAmtRate) {
		this.otherAmtRate = otherAmtRate;
	}

	/**
	 * Unlike the cash and refill versions, returns the stored string unchanged, so it can be null
	 * even when otherAmtRate is 0.
	 */
	public String getOtherAmtRateStr() {
		return otherAmtRateStr;
	}

	public void setOtherAmtRateStr(String otherAmtRateStr) {
		this.otherAmtRateStr = otherAmtRateStr;
	}

	public double getRefillAmt() {
		return refillAmt;
	}

	public void setRefillAmt(double refillAmt) {
		this.refillAmt = refillAmt;
	}

	public double getRefillAmtRate() {
		return refillAmtRate;
	}

	public void setRefillAmtRate(double refillAmtRate) {
		this.refillAmtRate = refillAmtRate;
	}

	/**
	 * Same zero rule as getCashAmtRateStr: refillAmtRate == 0 yields "0%", otherwise the stored
	 * refillAmtRateStr, which may be null.
	 */
	public String getRefillAmtRateStr() {
		if (this.refillAmtRate == 0) {
			return "0%";
		}
		return refillAmtRateStr;
	}

	public void setRefillAmtRateStr(String refillAmtRateStr) {
		this.refillAmtRateStr = refillAmtRateStr;
	}

	public double getMemcardAmt() {
		return memcardAmt;
	}

	public void setMemcardAmt(double memcardAmt) {
		this.memcardAmt = memcardAmt;
	}

	public double getMemcardAmtRate() {
		return memcardAmtRate;
	}

	public void setMemcardAmtRate(double memcardAmtRate) {
		this.memcardAmtRate = memcardAmtRate;
	}

	/**
	 * Returns the stored text directly with no zero check; the gateway, coupon, deposit and
	 * yoMoney string getters below behave the same way.
	 */
	public String getMemcardAmtRateStr() {
		return memcardAmtRateStr;
	}

	public void setMemcardAmtRateStr(String memcardAmtRateStr) {
		this.memcardAmtRateStr = memcardAmtRateStr;
	}

	public double getGateWayAmt() {
		return gateWayAmt;
	}

	public void setGateWayAmt(double gateWayAmt) {
		this.gateWayAmt = gateWayAmt;
	}

	public double getGateWayAmtRate() {
		return gateWayAmtRate;
	}

	public void setGateWayAmtRate(double gateWayAmtRate) {
		this.gateWayAmtRate = gateWayAmtRate;
	}

	public String getGateWayAmtRateStr() {
		return gateWayAmtRateStr;
	}

	public void setGateWayAmtRateStr(String gateWayAmtRateStr) {
		this.gateWayAmtRateStr = gateWayAmtRateStr;
	}

	public double getCouponAmt() {
		return couponAmt;
	}

	public void setCouponAmt(double couponAmt) {
		this.couponAmt = couponAmt;
	}

	public double getCouponAmtRate() {
		return couponAmtRate;
	}

	public void setCouponAmtRate(double couponAmtRate) {
		this.couponAmtRate = couponAmtRate;
	}

	public String getCouponAmtRateStr() {
		return couponAmtRateStr;
	}

	public void setCouponAmtRateStr(String couponAmtRateStr) {
		this.couponAmtRateStr = couponAmtRateStr;
	}

	public double getDepositAmt() {
		return depositAmt;
	}

	public void setDepositAmt(double depositAmt) {
		this.depositAmt = depositAmt;
	}

	public double getDepositAmtRate() {
		return depositAmtRate;
	}

	public void setDepositAmtRate(double depositAmtRate) {
		this.depositAmtRate = depositAmtRate;
	}

	public String getDepositAmtRateStr() {
		return depositAmtRateStr;
	}

	public void setDepositAmtRateStr(String depositAmtRateStr) {
		this.depositAmtRateStr = depositAmtRateStr;
	}

	public double getYoMoneyAmt() {
		return yoMoneyAmt;
	}

	public void setYoMoneyAmt(double yoMoneyAmt) {
		this.yoMoneyAmt = yoMoneyAmt;
	}

	public double getYoMoneyAmtRate() {
		return yoMoneyAmtRate;
	}

	public void setYoMoneyAmtRate(double yoMoneyAmtRate) {
		this.yoMoneyAmtRate = yoMoneyAmtRate;
	}

	public String getYoMoneyAmtRateStr() {
		return yoMoneyAmtRateStr;
	}

	public void setYoMoneyAmtRateStr(String yoMoneyAmtRateStr) {
		this.yoMoneyAmtRateStr = yoMoneyAmtRateStr;
	}

}
