/*
 * Records one refund operation on an order: when and by whom it was done, the order's identifiers
 * and creation time, the payment channel and type, and the order and refund amounts. Most text
 * fields default to "", while the two amounts and promoterName have no initializer and stay null
 * until set.
 */
package com.solvetix.wsbean.info;

public class RebackOrderRecordInfo {

	private String optTime="".intern();	//操作时间
	private String authName="".intern();	//授权人
	private String optRemark="".intern();	//备注
	private String orderCode="".intern();	//订单号
	private String orderCreateTime="".intern(); //订单创建时间
	private String gateWayName="".intern();	//通道名
	private String payMethod="".intern();	//支付类型yp
	/**
	 * Boxed Double, so poAmt and refundAmt can be null when absent; code doing arithmetic on
	 * getPoAmt or getRefundAmt has to handle null before unboxing.
	 */
	private Double poAmt;	//订单金额
	private Double refundAmt;	//退款金额
	/**
	 * Unlike the other strings here, starts as null rather than "".
	 */
	private String promoterName;	//红包名称
	private String odHeaderKeyid="".intern();//订单编号
	
	public String getOptTime() {
		return optTime;
	}
	public void setOptTime(String optTime) {
		this.optTime = optTime;
	}
	public String getAuthName() {
		return authName;
	}
	public void setAuthName(String authName) {
		this.authName = authName;
	}
	public String getOptRemark() {
		return optRemark;
	}
	public void setOptRemark(String optRemark) {
		this.optRemark = optRemark;
	}
	public String getOrderCode() {
		return orderCode;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public String getOrderCreateTime() {
		return orderCreateTime;
	}
	public void setOrderCreateTime(String orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}
	public String getGateWayName() {
		return gateWayName;
	}
	public void setGateWayName(String gateWayName) {
		this.gateWayName = gateWayName;
	}
	public String getPayMethod() {
		return payMethod;
	}
	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
	public Double getPoAmt() {
		return poAmt;
	}
	public void setPoAmt(Double poAmt) {
		this.poAmt = poAmt;
	}
	public Double getRefundAmt() {
		return refundAmt;
	}
	public void setRefundAmt(Double refundAmt) {
		this.refundAmt = refundAmt;
	}
	public String getPromoterName() {
		return promoterName;
	}
	public void setPromoterName(String promoterName) {
		this.promoterName = promoterName;
	}
	public String getOdHeaderKeyid() {
		return odHeaderKeyid;
	}
	public void setOdHeaderKeyid(String odHeaderKeyid) {
		this.odHeaderKeyid = odHeaderKeyid;
	}
	
	
}
