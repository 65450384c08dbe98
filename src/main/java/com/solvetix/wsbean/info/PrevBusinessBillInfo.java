/*
 * Serializable holder for nine boxed bill totals: business, received, other fee, discount, refund,
 * on-credit, paid on account, yoMoney and deposit. It has plain getters and setters and does no
 * arithmetic between the totals.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class PrevBusinessBillInfo implements Serializable {
	
	/**
	 * Sets each of the nine totals to a boxed zero, so a fresh instance reports 0.0 everywhere and
	 * callers can unbox or add without a null check. A setter given null undoes this for that
	 * field, and unboxing the field then throws NullPointerException.
	 */
	public PrevBusinessBillInfo() {
		businessTotalAmt = new Double(0);
		receiveTotalAmt = new Double(0);
 		otherFeeTotalAmt = new Double(0);
 		discountTotalAmt = new Double(0);
 		refundTotalAmt = new Double(0);
 		oncreditTotalAmt = new Double(0);
 		paidOnacAmt = new Double(0);
 		yoMoneyTotalAmt = new Double(0);
 		depositTotalAmt = new Double(0);
	}

	//营业总金额
	private Double businessTotalAmt;
	
	//总净收入
	private Double receiveTotalAmt;
	
	//其他费用 (服务费)总金额
	private Double otherFeeTotalAmt;
	
	//折扣总金额
	private Double discountTotalAmt;
	
	//退款总金额
	private Double refundTotalAmt;
	
	//挂账 应收金额
	private Double oncreditTotalAmt;
	
	//挂账 以收金额
	private Double paidOnacAmt;
	
	//应收YO币点数
	private Double yoMoneyTotalAmt;
	
	//应收存入
	private Double depositTotalAmt;

	/**
	 * Returns the boxed value as stored; no total here is recalculated from the others, so keeping
	 * them consistent is up to whoever fills the object.
	 */
	public Double getBusinessTotalAmt() {
		return businessTotalAmt;
	}

	public void setBusinessTotalAmt(Double businessTotalAmt) {
		this.businessTotalAmt = businessTotalAmt;
	}

	public Double getReceiveTotalAmt() {
		return receiveTotalAmt;
	}

	public void setReceiveTotalAmt(Double receiveTotalAmt) {
		this.receiveTotalAmt = receiveTotalAmt;
	}

	public Double getOtherFeeTotalAmt() {
		return otherFeeTotalAmt;
	}

	public void setOtherFeeTotalAmt(Double otherFeeTotalAmt) {
		this.otherFeeTotalAmt = otherFeeTotalAmt;
	}

	public Double getDiscountTotalAmt() {
		return discountTotalAmt;
	}

	public void setDiscountTotalAmt(Double discountTotalAmt) {
		this.discountTotalAmt = discountTotalAmt;
	}

	public Double getRefundTotalAmt() {
		return refundTotalAmt;
	}

	public void setRefundTotalAmt(Double refundTotalAmt) {
		this.refundTotalAmt = refundTotalAmt;
	}

	public Double getOncreditTotalAmt() {
		return oncreditTotalAmt;
	}

	public void setOncreditTotalAmt(Double oncreditTotalAmt) {
		this.oncreditTotalAmt = oncreditTotalAmt;
	}

	public Double getPaidOnacAmt() {
		return paidOnacAmt;
	}

	public void setPaidOnacAmt(Double paidOnacAmt) {
		this.paidOnacAmt = paidOnacAmt;
	}

	public Double getYoMoneyTotalAmt() {
		return yoMoneyTotalAmt;
	}

	public void setYoMoneyTotalAmt(Double yoMoneyTotalAmt) {
		this.yoMoneyTotalAmt = yoMoneyTotalAmt;
	}

	public Double getDepositTotalAmt() {
		return depositTotalAmt;
	}

	public void setDepositTotalAmt(Double depositTotalAmt) {
		this.depositTotalAmt = depositTotalAmt;
	} 
	
}
