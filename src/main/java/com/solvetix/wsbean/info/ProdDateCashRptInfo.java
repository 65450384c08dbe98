/*
 * Serializable row of a product sales report. It holds a product's name, code, unit, group and
 * attribute names, sales and refund quantities and amounts, package and add-on names and prices,
 * and three key strings that tie the row to related rows. Every accessor only reads or writes its
 * field and nothing is computed here, so a row's figures are only as consistent as the code that
 * fills it.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class ProdDateCashRptInfo implements Serializable {
	
	/**
	 * 添加对象序列化ID
	 */
	private static final long serialVersionUID = -5717648745364229376L;

	/**
	 * Key of this row; relateKeyid and salesMatchKeyid hold further key strings, and nothing in
	 * this class checks that they match any other row.
	 */
	private String keyid;
	//商品名称
	private String prodName;
	//销售数量
	private Double saleProdQty;
	//销售订单数量
	private Double saleOrderQty;
	//累积销售额
	private Double poValue;
	//人员团组属性销售金额
	private Double optAmt;
	//加配销售金额
	private Double matchAmt;
	//商品销售金额
	private Double prodAmt;
	//优惠金额(折扣现金等)
	private Double couponAmt;
	//退单金额
	private Double refundValue;
	//退单数量
	private Double refundOrderQty;
	//退货商品数量
	private Double refundProdQty;
	//商品名码
	private String prodCode;
	//套餐名称
	private String prodPackageName;
	//套餐价格
	private Double prodPackagePrice = 0.0;
	
	//商品价格
	private Double prodPrice = 0.0;
	//加配名称
	private String matchName;
	//加配价格
	private Double matchPrice = 0.0;
	//套餐总金额
	private Double packProdAmt = 0.0;
	
	//关联商品组
	private String relateKeyid;
	//关联加配组
	private String salesMatchKeyid;
	//销售数量(格式化,带单位)
	private String saleProdQtyFormat;
	//属性分组名[每项商品的属性]
	private String attrName = "";
	//商品的分组名称
	private String grpName = "";
	/**
	 * 单位
	 */
	private String unit;
	
	/**
	 * Most Double fields, such as saleProdQty, poValue and couponAmt, have no initializer and
	 * return null until set. In contrast, prodPackagePrice, prodPrice, matchPrice and packProdAmt
	 * start at 0.0, and attrName and grpName start at "", so those can be shown without a null
	 * check.
	 */
	public String getProdName() {
		return prodName;
	}
	public void setProdName(String prodName) {
		this.prodName = prodName;
	}
	/**
	 * Quantities are kept as Double rather than whole numbers, so fractional values such as 1.5
	 * pass through unchanged.
	 */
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
	public String getProdCode() {
		return prodCode;
	}
	public void setProdCode(String prodCode) {
		this.prodCode = prodCode;
	}
	public void setOptAmt(Double optAmt) {
		this.optAmt = optAmt;
	}
	public void setMatchAmt(Double matchAmt) {
		this.matchAmt = matchAmt;
	}
	public void setProdAmt(Double prodAmt) {
		this.prodAmt = prodAmt;
	}
	public void setCouponAmt(Double couponAmt) {
		this.couponAmt = couponAmt;
	}
	public void setRefundValue(Double refundValue) {
		this.refundValue = refundValue;
	}
	public void setRefundOrderQty(Double refundOrderQty) {
		this.refundOrderQty = refundOrderQty;
	}
	public void setRefundProdQty(Double refundProdQty) {
		this.refundProdQty = refundProdQty;
	}
	public String getKeyid() {
		return keyid;
	}
	public void setKeyid(String keyid) {
		this.keyid = keyid;
	}
	public String getProdPackageName() {
		return prodPackageName;
	}
	public void setProdPackageName(String prodPackageName) {
		this.prodPackageName = prodPackageName;
	}
	/**
	 * Returns 0.0 on a fresh row; the package price is independent of prodPrice and packProdAmt,
	 * and none of the three is summed from the others.
	 */
	public Double getProdPackagePrice() {
		return prodPackagePrice;
	}
	public void setProdPackagePrice(Double prodPackagePrice) {
		this.prodPackagePrice = prodPackagePrice;
	}
	public Double getProdPrice() {
		return prodPrice;
	}
	public void setProdPrice(Double prodPrice) {
		this.prodPrice = prodPrice;
	}
	public String getMatchName() {
		return matchName;
	}
	public void setMatchName(String matchName) {
		this.matchName = matchName;
	}
	public Double getMatchPrice() {
		return matchPrice;
	}
	public void setMatchPrice(Double matchPrice) {
		this.matchPrice = matchPrice;
	}
	public Double getPackProdAmt() {
		return packProdAmt;
	}
	public void setPackProdAmt(Double packProdAmt) {
		this.packProdAmt = packProdAmt;
	}
	public String getRelateKeyid() {
		return relateKeyid;
	}
	public void setRelateKeyid(String relateKeyid) {
		this.relateKeyid = relateKeyid;
	}
	public String getSalesMatchKeyid() {
		return salesMatchKeyid;
	}
	public void setSalesMatchKeyid(String salesMatchKeyid) {
		this.salesMatchKeyid = salesMatchKeyid;
	}
	/**
	 * Display text set by the caller; it is not derived from saleProdQty or unit, so changing
	 * either one does not update it.
	 */
	public String getSaleProdQtyFormat() {
		return saleProdQtyFormat;
	}
	public void setSaleProdQtyFormat(String saleProdQtyFormat) {
		this.saleProdQtyFormat = saleProdQtyFormat;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	/**
	 * Returns "" rather than null on a fresh row, though setAttrName(null) stores null.
	 */
	public String getAttrName() {
		return attrName;
	}
	public void setAttrName(String attrName) {
		this.attrName = attrName;
	}
	public String getGrpName() {
		return grpName;
	}
	public void setGrpName(String grpName) {
		this.grpName = grpName;
	}
	
}
