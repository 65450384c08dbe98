/*
 * Carries one product-group row of a cash report: the group name plus sales, option, match, coupon
 * and refund figures, all as boxed Double. Only the name, sale value, sale quantity and order
 * count have setters; the other seven fields have getters alone.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 产品类别报表
 * @ClassName: ProdGrpCashRptInfo
 *
 */
public class ProdGrpCashRptInfo implements Serializable {
	
	/**
	 * A fixed stream id, so serialized rows stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 8828207295335085651L;

	private String prodGroupName;
	
	/**
	 * Every Double here starts null, and unboxing an unset value in arithmetic throws
	 * NullPointerException.
	 */
	private Double poValue; // 销售金额(每产品实际销售金额)
	
	private Double saleProdQty; // 销售数量(每个订单产品明细的产品数量总和)
	
	private Double saleOrderQty; // 销售单数(订单总和)
	
	/**
	 * Nothing in this class assigns this or the six fields after it, so each reads null unless
	 * filled through deserialization.
	 */
	private Double optAmt; // 选项价格(每产品明细选项价格总和)
	
	private Double matchAmt; // 关联金额(关联相加金额)

	private Double prodAmt; // 产品金额(实际产品金额与选项金额相加)

	private Double couponAmt; // 抵用券金额

	private Double refundValue; // 退货金额
	
	private Double refundOrderQty; //  退货单数(退货订单总和)
	
	private Double refundProdQty; // 退货数量(退货订单产品数量总和)
	
	public String getProdGroupName() {
		return prodGroupName;
	}

	public void setProdGroupName(String prodGroupName) {
		this.prodGroupName = prodGroupName;
	}

	public Double getSaleProdQty() {
		return saleProdQty;
	}

	public void setSaleProdQty(Double saleProdQty) {
		this.saleProdQty = saleProdQty;
	}

	public Double getSaleOrderQty() {
		return saleOrderQty;
	}

	public void setSaleOrderQty(Double saleOrderQty) {
		this.saleOrderQty = saleOrderQty;
	}

	public Double getPoValue() {
		return poValue;
	}

	public void setPoValue(Double poValue) {
		this.poValue = poValue;
	}

	public Double getOptAmt() {
		return optAmt;
	}

	public Double getMatchAmt() {
		return matchAmt;
	}

	public Double getProdAmt() {
		return prodAmt;
	}

	public Double getCouponAmt() {
		return couponAmt;
	}

	public Double getRefundValue() {
		return refundValue;
	}

	public Double getRefundOrderQty() {
		return refundOrderQty;
	}

	public Double getRefundProdQty() {
		return refundProdQty;
	}

}
