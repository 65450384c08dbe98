/*
 * Carries one row of a cash report summarised per cashier over a time range: the cashier's name
 * and code plus sales, discount, coupon and refund figures. Every figure is a Double with a plain
 * getter and setter and no computation in the class, so a row holds null for any figure no setter
 * has filled.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class OptionDateCashRptInfo implements Serializable {

	/**
	 * 按收银员时间汇总 bean
	 */
	private static final long serialVersionUID = 1653276820549104284L;

	private String optionName;
	private String optionCode;
	private Double saleOptQty;// "销售商品数量 ",
	/**
	 * Counts are stored as Double like the amounts, so callers wanting whole numbers must convert
	 * them.
	 */
	private Double saleOrderQty;// "销售订单数量 ",
	private Double optAmt;// "销售商品金额 ",
	private Double matchAmt;// " 优惠金额(含菜单定价优惠) ",
	private Double prodAmt;// " 折让金额 ",
	private Double couponAmt;// " 卷类消费金额 ",
	private Double refundValue;// " 退款金额 ",
	/**
	 * Refund counts are kept apart from the sale counts above, and nothing here nets one against
	 * the other.
	 */
	private Double refundOrderQty;// " 退货订单数 ",
	private Double refundProdQty;// " 退货商品数 "
	
	public String getOptionName() {
		return optionName;
	}
	public void setOptionName(String optionName) {
		this.optionName = optionName;
	}
	public String getOptionCode() {
		return optionCode;
	}
	public void setOptionCode(String optionCode) {
		this.optionCode = optionCode;
	}
	public Double getSaleOptQty() {
		return saleOptQty;
	}
	public void setSaleOptQty(Double saleOptQty) {
		this.saleOptQty = saleOptQty;
	}
	public Double getSaleOrderQty() {
		return saleOrderQty;
	}
	public void setSaleOrderQty(Double saleOrderQty) {
		this.saleOrderQty = saleOrderQty;
	}
	public Double getOptAmt() {
		return optAmt;
	}
	public void setOptAmt(Double optAmt) {
		this.optAmt = optAmt;
	}
	public Double getMatchAmt() {
		return matchAmt;
	}
	public void setMatchAmt(Double matchAmt) {
		this.matchAmt = matchAmt;
	}
	public Double getProdAmt() {
		return prodAmt;
	}
	public void setProdAmt(Double prodAmt) {
		this.prodAmt = prodAmt;
	}
	public Double getCouponAmt() {
		return couponAmt;
	}
	public void setCouponAmt(Double couponAmt) {
		this.couponAmt = couponAmt;
	}
	public Double getRefundValue() {
		return refundValue;
	}
	public void setRefundValue(Double refundValue) {
		this.refundValue = refundValue;
	}
	public Double getRefundOrderQty() {
		return refundOrderQty;
	}
	public void setRefundOrderQty(Double refundOrderQty) {
		this.refundOrderQty = refundOrderQty;
	}
	public Double getRefundProdQty() {
		return refundProdQty;
	}
	public void setRefundProdQty(Double refundProdQty) {
		this.refundProdQty = refundProdQty;
	}
	
}
