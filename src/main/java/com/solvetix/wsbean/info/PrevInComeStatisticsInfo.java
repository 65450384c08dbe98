/*
 * Serializable holder for five boxed income figures: business income, refunds, service charge, and
 * the received and receivable on-credit amounts.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class PrevInComeStatisticsInfo implements Serializable {

	/**
	 * Boxes zero into every field, so a fresh instance returns 0.0 from each getter instead of
	 * null; only a later setter call with null brings null back.
	 */
	public PrevInComeStatisticsInfo() {
		bussAmount = new Double(0);
		refundAmount = new Double(0);
		chargeAmount = new Double(0);
		creditReceivedAmt = new Double(0);
		creditAmount = new Double(0);
	}
	private Double bussAmount; //b. 营业总收入
	private Double refundAmount; //c. 总退款金额
	private Double chargeAmount; //d. 服务费 (营业收入)
	
	private Double creditReceivedAmt; //e. 挂账 (已收金额)
	private Double creditAmount; //f. 挂账 (应收金额)
	/**
	 * Getters return what was stored; no field is derived from another.
	 */
	public Double getBussAmount() {
		return bussAmount;
	}
	public void setBussAmount(Double bussAmount) {
		this.bussAmount = bussAmount;
	}
	public Double getRefundAmount() {
		return refundAmount;
	}
	public void setRefundAmount(Double refundAmount) {
		this.refundAmount = refundAmount;
	}
	public Double getChargeAmount() {
		return chargeAmount;
	}
	public void setChargeAmount(Double chargeAmount) {
		this.chargeAmount = chargeAmount;
	}
	public Double getCreditReceivedAmt() {
		return creditReceivedAmt;
	}
	public void setCreditReceivedAmt(Double creditReceivedAmt) {
		this.creditReceivedAmt = creditReceivedAmt;
	}
	public Double getCreditAmount() {
		return creditAmount;
	}
	public void setCreditAmount(Double creditAmount) {
		this.creditAmount = creditAmount;
	}
}
