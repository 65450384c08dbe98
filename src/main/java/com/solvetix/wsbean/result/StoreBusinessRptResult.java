/*
 * Carries a store business report back to a caller, with the status fields inherited from
 * YPRestResult. Each figure is a plain field with a getter and setter. Nothing here computes,
 * formats or cross-checks values, so whoever builds the object must fill in the current figures,
 * the prev figures, the rates and the string forms of the rates so that they agree. Most string
 * figures start as "0", so an unset figure reads as zero, but several table fields start as null.
 */
package com.solvetix.wsbean.result;

public class StoreBusinessRptResult extends YPRestResult {
	/**
	 * Starts as an empty string rather than null, so String methods called on it do not throw
	 * before it is set.
	 */
	private String currencyCode="";
	/**
	 * Defaults to true. Nothing in this class reads the flag, so it only has an effect where the
	 * result is consumed.
	 */
	private boolean showCustomFlow=true;
	
	/**
	 * Calling intern() on a string literal returns that same pooled literal, so this default and
	 * the other interned ones behave exactly like a plain "0".
	 */
	private String bussTotalAmount="0".intern();
	private String bussTotalAmountDiff="0".intern();
	/**
	 * The Double rate and its text form in bussAmountRateStr are stored separately. Setting one
	 * never updates the other, so a builder that changes the rate must set both.
	 */
	private Double bussAmountRate=Double.valueOf(0);
	private String bussAmountRateStr="0".intern();
	private String paidTotalAmount="0".intern();
	private String otherFeeAmount="0".intern();
	private String discAndCouponAmount="0".intern();
	private String refundAmount="0".intern();
	/**
	 * Order and customer counts are kept as text, so a consumer must parse them. With the
	 * defaults, Integer.parseInt gives 0.
	 */
	private String orderQty="0";
	private String prevOrderQty="0";
	private String aveOrderAmount="0";
	/**
	 * Like bussAmountRate, this is paired with orderQtyRateStr, and the pair is not kept in step
	 * automatically.
	 */
	private Double orderQtyRate=Double.valueOf(0);
	private String orderQtyRateStr="0".intern();
	
	private String customersQty="0";
	private String avePaidAmount="0";
	private String prevCustomersQty="0";
	/**
	 * Paired with customQtyRateStr in the same way, with no link between the two setters.
	 */
	private Double customQtyRate=Double.valueOf(0);
	private String customQtyRateStr="0".intern();
	
	/**
	 * Unlike the figures above, tablesQty has no initializer and stays null until set. tableRate
	 * is a primitive and reads 0.0 when unset.
	 */
	private String tablesQty;
	private double tableRate;
	private String tableRateStr="0";
	
	/**
	 * The three prev table fields all start as null. prevTableRate is a String, while tableRate is
	 * a double, so comparing the two needs a parse first.
	 */
	private String prevTablesQty;
	private String prevTableRate;
	private String prevTableRateStr;
	
	/**
	 * tableRateRate is a primitive that reads 0.0 when unset, but its text form tableRateRateStr
	 * starts as null rather than "0".
	 */
	private double tableRateRate;
	private String tableRateRateStr;
	/**
	 * These four amounts default to "0" like the other figures. No code here adds them into
	 * bussTotalAmount or paidTotalAmount.
	 */
	private String depositTotalAmt="0";//订金金额
	private String oncreditTotalAmt="0";//挂账
	private String paidOnacAmt="0";//已买单 销售服务费
	private String yoMoneyTotalAmt="0";//yo金金额
	
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	public boolean isShowCustomFlow() {
		return showCustomFlow;
	}
	public void setShowCustomFlow(boolean showCustomFlow) {
		this.showCustomFlow = showCustomFlow;
	}
	public String getBussTotalAmount() {
		return bussTotalAmount;
	}
	public void setBussTotalAmount(String bussTotalAmount) {
		this.bussTotalAmount = bussTotalAmount;
	}
	public String getBussTotalAmountDiff() {
		return bussTotalAmountDiff;
	}
	public void setBussTotalAmountDiff(String bussTotalAmountDiff) {
		this.bussTotalAmountDiff = bussTotalAmountDiff;
	}
	/**
	 * Returns the boxed value, which is null only if a caller passed null to the setter. Unboxing
	 * it into a double would then throw NullPointerException.
	 */
	public Double getBussAmountRate() {
		return bussAmountRate;
	}
	public void setBussAmountRate(Double bussAmountRate) {
		this.bussAmountRate = bussAmountRate;
	}
	public String getBussAmountRateStr() {
		return bussAmountRateStr;
	}
	public void setBussAmountRateStr(String bussAmountRateStr) {
		this.bussAmountRateStr = bussAmountRateStr;
	}
	public String getPaidTotalAmount() {
		return paidTotalAmount;
	}
	public void setPaidTotalAmount(String paidTotalAmount) {
		this.paidTotalAmount = paidTotalAmount;
	}
	public String getOtherFeeAmount() {
		return otherFeeAmount;
	}
	public void setOtherFeeAmount(String otherFeeAmount) {
		this.otherFeeAmount = otherFeeAmount;
	}
	public String getDiscAndCouponAmount() {
		return discAndCouponAmount;
	}
	public void setDiscAndCouponAmount(String discAndCouponAmount) {
		this.discAndCouponAmount = discAndCouponAmount;
	}
	public String getRefundAmount() {
		return refundAmount;
	}
	public void setRefundAmount(String refundAmount) {
		this.refundAmount = refundAmount;
	}
	public String getOrderQty() {
		return orderQty;
	}
	public void setOrderQty(String orderQty) {
		this.orderQty = orderQty;
	}
	public String getPrevOrderQty() {
		return prevOrderQty;
	}
	public void setPrevOrderQty(String prevOrderQty) {
		this.prevOrderQty = prevOrderQty;
	}
	public String getAveOrderAmount() {
		return aveOrderAmount;
	}
	public void setAveOrderAmount(String aveOrderAmount) {
		this.aveOrderAmount = aveOrderAmount;
	}
	public Double getOrderQtyRate() {
		return orderQtyRate;
	}
	public void setOrderQtyRate(Double orderQtyRate) {
		this.orderQtyRate = orderQtyRate;
	}
	public String getOrderQtyRateStr() {
		return orderQtyRateStr;
	}
	public void setOrderQtyRateStr(String orderQtyRateStr) {
		this.orderQtyRateStr = orderQtyRateStr;
	}
	public String getCustomersQty() {
		return customersQty;
	}
	public void setCustomersQty(String customersQty) {
		this.customersQty = customersQty;
	}
	public String getAvePaidAmount() {
		return avePaidAmount;
	}
	public void setAvePaidAmount(String avePaidAmount) {
		this.avePaidAmount = avePaidAmount;
	}
	public String getPrevCustomersQty() {
		return prevCustomersQty;
	}
	public void setPrevCustomersQty(String prevCustomersQty) {
		this.prevCustomersQty = prevCustomersQty;
	}
	public Double getCustomQtyRate() {
		return customQtyRate;
	}
	public void setCustomQtyRate(Double customQtyRate) {
		this.customQtyRate = customQtyRate;
	}
	public String getCustomQtyRateStr() {
		return customQtyRateStr;
	}
	public void setCustomQtyRateStr(String customQtyRateStr) {
		this.customQtyRateStr = customQtyRateStr;
	}
	public String getTablesQty() {
		return tablesQty;
	}
	public void setTablesQty(String tablesQty) {
		this.tablesQty = tablesQty;
	}
	/**
	 * Returns a primitive, so an unset rate and a real zero rate look the same.
	 */
	public double getTableRate() {
		return tableRate;
	}
	public void setTableRate(double tableRate) {
		this.tableRate = tableRate;
	}
	public String getTableRateStr() {
		return tableRateStr;
	}
	public void setTableRateStr(String tableRateStr) {
		this.tableRateStr = tableRateStr;
	}
	
	public String getPrevTablesQty() {
		return prevTablesQty;
	}
	public void setPrevTablesQty(String prevTablesQty) {
		this.prevTablesQty = prevTablesQty;
	}
	public String getPrevTableRate() {
		return prevTableRate;
	}
	public void setPrevTableRate(String prevTableRate) {
		this.prevTableRate = prevTableRate;
	}
	public String getPrevTableRateStr() {
		return prevTableRateStr;
	}
	public void setPrevTableRateStr(String prevTableRateStr) {
		this.prevTableRateStr = prevTableRateStr;
	}
	public double getTableRateRate() {
		return tableRateRate;
	}
	public void setTableRateRate(double tableRateRate) {
		this.tableRateRate = tableRateRate;
	}
	public String getTableRateRateStr() {
		return tableRateRateStr;
	}
	public void setTableRateRateStr(String tableRateRateStr) {
		this.tableRateRateStr = tableRateRateStr;
	}
	public String getDepositTotalAmt() {
		return depositTotalAmt;
	}
	public void setDepositTotalAmt(String depositTotalAmt) {
		this.depositTotalAmt = depositTotalAmt;
	}
	public String getOncreditTotalAmt() {
		return oncreditTotalAmt;
	}
	public void setOncreditTotalAmt(String oncreditTotalAmt) {
		this.oncreditTotalAmt = oncreditTotalAmt;
	}
	public String getPaidOnacAmt() {
		return paidOnacAmt;
	}
	public void setPaidOnacAmt(String paidOnacAmt) {
		this.paidOnacAmt = paidOnacAmt;
	}
	public String getYoMoneyTotalAmt() {
		return yoMoneyTotalAmt;
	}
	public void setYoMoneyTotalAmt(String yoMoneyTotalAmt) {
		this.yoMoneyTotalAmt = yoMoneyTotalAmt;
	}
	
	
}
