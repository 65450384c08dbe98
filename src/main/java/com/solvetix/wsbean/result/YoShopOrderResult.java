/*
 * Describes an order and its payment breakdown as text amounts, together with the YPRestResult
 * status fields. Every field is set independently: nothing recomputes payAmt or orderAmt from tax,
 * fees, freight or discounts, so the builder must keep them consistent. Defaults differ by field.
 * Some amounts start as "0.00", others as "", and orderCode starts as null, which matters to any
 * consumer that parses them.
 */
package com.solvetix.wsbean.result;

import java.io.Serializable;

public class YoShopOrderResult extends YPRestResult implements Serializable {
	private static final long serialVersionUID = 4623594339681860388L;
	/**
	 * Held as text rather than a boolean, with no check on its value. It starts empty.
	 */
	private String isCod="";
	private String mtCode="".intern();
	private String mtName="".intern();
	/**
	 * payAmt starts as "0.00", while initAmt, orderAmt and several fee fields start as "", so code
	 * that parses amounts must handle both. For example, new BigDecimal("") throws
	 * NumberFormatException.
	 */
	private String payAmt="0.00".intern();
	private String poKeyId="".intern();
	private String curCode="".intern();
	/**
	 * The only String field here without an initializer, so getOrderCode returns null until it is
	 * set.
	 */
	private String orderCode;
	private String initAmt="".intern();//初始金额
	private String orderAmt="".intern();//订单金额
	private String taxAmt="".intern();
	private String serviceFeeAmt="".intern();
	private String discAmt="".intern();
	/**
	 * Starts as "0.00" like payAmt, unlike the taxAmt and discAmt around it.
	 */
	private String autoService= "0.00".intern();
	private String freightAmt="".intern();
	private String txDate="".intern();
	/**
	 * Defaults to false, so the order is flagged only by a call to setEatOrder(true).
	 */
	private boolean eatOrder=false;
	
	/**
	 * Starts as "", while the three amounts after callNo start as "0.00".
	 */
	private String autoDiscAmt= "".intern();
	private String callNo="".intern();
	private String gateWayDiscAmt="0.00".intern();
	private String packingFee="0.00".intern();
	private String vipDiscAmt="0.00".intern();
	public String getIsCod() {
		return isCod;
	}
	public void setIsCod(String isCod) {
		this.isCod = isCod;
	}
	public String getMtCode() {
		return mtCode;
	}
	public void setMtCode(String mtCode) {
		this.mtCode = mtCode;
	}
	public String getMtName() {
		return mtName;
	}
	public void setMtName(String mtName) {
		this.mtName = mtName;
	}
	public String getPayAmt() {
		return payAmt;
	}
	public void setPayAmt(String payAmt) {
		this.payAmt = payAmt;
	}
	public String getPoKeyId() {
		return poKeyId;
	}
	public void setPoKeyId(String poKeyId) {
		this.poKeyId = poKeyId;
	}
	public String getCurCode() {
		return curCode;
	}
	public void setCurCode(String curCode) {
		this.curCode = curCode;
	}
	public String getInitAmt() {
		return initAmt;
	}
	public void setInitAmt(String initAmt) {
		this.initAmt = initAmt;
	}
	public String getTaxAmt() {
		return taxAmt;
	}
	public void setTaxAmt(String taxAmt) {
		this.taxAmt = taxAmt;
	}
	public String getServiceFeeAmt() {
		return serviceFeeAmt;
	}
	public void setServiceFeeAmt(String serviceFeeAmt) {
		this.serviceFeeAmt = serviceFeeAmt;
	}
	public String getDiscAmt() {
		return discAmt;
	}
	public void setDiscAmt(String discAmt) {
		this.discAmt = discAmt;
	}
	public String getFreightAmt() {
		return freightAmt;
	}
	public void setFreightAmt(String freightAmt) {
		this.freightAmt = freightAmt;
	}
	public String getTxDate() {
		return txDate;
	}
	public void setTxDate(String txDate) {
		this.txDate = txDate;
	}
	public String getOrderAmt() {
		return orderAmt;
	}
	public void setOrderAmt(String orderAmt) {
		this.orderAmt = orderAmt;
	}
	public boolean isEatOrder() {
		return eatOrder;
	}
	public void setEatOrder(boolean eatOrder) {
		this.eatOrder = eatOrder;
	}
	public String getOrderCode() {
		return orderCode;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public String getAutoDiscAmt() {
		return autoDiscAmt;
	}
	public void setAutoDiscAmt(String autoDiscAmt) {
		this.autoDiscAmt = autoDiscAmt;
	}
	public String getCallNo() {
		return callNo;
	}
	public void setCallNo(String callNo) {
		this.callNo = callNo;
	}
	public String getPackingFee() {
		return packingFee;
	}
	public void setPackingFee(String packingFee) {
		this.packingFee = packingFee;
	}
	public String getAutoService() {
		return autoService;
	}
	public void setAutoService(String autoService) {
		this.autoService = autoService;
	}
	public String getGateWayDiscAmt() {
		return gateWayDiscAmt;
	}
	public void setGateWayDiscAmt(String gateWayDiscAmt) {
		this.gateWayDiscAmt = gateWayDiscAmt;
	}
	public String getVipDiscAmt() {
		return vipDiscAmt;
	}
	public void setVipDiscAmt(String vipDiscAmt) {
		this.vipDiscAmt = vipDiscAmt;
	}
	
}
