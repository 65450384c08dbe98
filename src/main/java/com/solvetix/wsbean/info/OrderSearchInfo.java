/*
 * Adds order-specific filters (order code, source, payment way, payment status and order status)
 * and a requested page to the report search criteria inherited from ReportSearchInfo; all of them
 * are plain fields with getters and setters.
 */
package com.solvetix.wsbean.info;

/**
 * 
 * 订单查询
 */
public class OrderSearchInfo extends ReportSearchInfo {
	private String orderCode;
	private String orderSource;
	private String paymentWay;
	private String payStatus;
	private String orderStatus;

	/**
	 * Page number kept as text and defaulted to "1", so a search built without setting it asks for
	 * the first page; the filter fields above stay null until set.
	 */
	private String reqPage = "1".intern();

	public String getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public String getPaymentWay() {
		return paymentWay;
	}

	public void setPaymentWay(String paymentWay) {
		this.paymentWay = paymentWay;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getReqPage() {
		return reqPage;
	}

	public void setReqPage(String reqPage) {
		this.reqPage = reqPage;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
}
