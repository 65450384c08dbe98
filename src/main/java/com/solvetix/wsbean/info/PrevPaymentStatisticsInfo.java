/*
 * Serializable amounts-only counterpart of the per-channel figures in PaymentStatisticsInfo, which
 * holds one instance of this class. It keeps eight boxed amounts (cash, other, refill, member
 * card, gateway, coupon, deposit, yoMoney) and no rates or rate strings.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class PrevPaymentStatisticsInfo implements Serializable {

	/**
	 * Starts every amount at a boxed zero, so an instance attached to a PaymentStatisticsInfo can
	 * be read before all channels are filled; a setter given null puts null back for that channel.
	 */
	public PrevPaymentStatisticsInfo() {
		cashAmt = new Double(0);
		otherAmt = new Double(0);
		refillAmt = new Double(0);
		memcardAmt = new Double(0);
		gateWayAmt = new Double(0);
		couponAmt = new Double(0);
		depositAmt = new Double(0);
		yoMoneyAmt = new Double(0);
	}

	/**
	 * 统计今天的现金收入金额
	 */
	private Double cashAmt;
	private Double otherAmt;
	private Double refillAmt;
	
	private Double memcardAmt;
	
	private Double gateWayAmt;
	
	private Double couponAmt;
	
	private Double depositAmt;
	
	private Double yoMoneyAmt;

	/**
	 * Getters and setters pass the boxed value through unchanged.
	 */
	public Double getCashAmt() {
		return cashAmt;
	}

	public void setCashAmt(Double cashAmt) {
		this.cashAmt = cashAmt;
	}

	public Double getOtherAmt() {
		return otherAmt;
	}

	public void setOtherAmt(Double otherAmt) {
		this.otherAmt = otherAmt;
	}

	public Double getRefillAmt() {
		return refillAmt;
	}


	public void setRefillAmt(Double refillAmt) {
		this.refillAmt = refillAmt;
	}

	public Double getMemcardAmt() {
		return memcardAmt;
	}

	public void setMemcardAmt(Double memcardAmt) {
		this.memcardAmt = memcardAmt;
	}

	public Double getGateWayAmt() {
		return gateWayAmt;
	}

	public void setGateWayAmt(Double gateWayAmt) {
		this.gateWayAmt = gateWayAmt;
	}

	public Double getCouponAmt() {
		return couponAmt;
	}

	public void setCouponAmt(Double couponAmt) {
		this.couponAmt = couponAmt;
	}

	public Double getDepositAmt() {
		return depositAmt;
	}

	public void setDepositAmt(Double depositAmt) {
		this.depositAmt = depositAmt;
	}

	public Double getYoMoneyAmt() {
		return yoMoneyAmt;
	}

	public void setYoMoneyAmt(Double yoMoneyAmt) {
		this.yoMoneyAmt = yoMoneyAmt;
	}
}
