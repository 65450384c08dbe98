/*
 * Carries one purchasable product as a serializable bean: identifiers, names, supplier and
 * purchase-group keys, and price, quantity and amount values kept as text, plus an added quantity
 * held as a double. Every string field starts as an empty string, so getters return "" rather than
 * null until a setter stores something else, and the setters store values without checking or
 * converting them.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class PurchaseProdInfo implements Serializable{

	/**
	 * "".intern() returns the pooled empty string the literal already refers to, so every one of
	 * these defaults is the same instance; comparisons should still use equals.
	 */
	private String prodKeyid="".intern();
	private String yoshopProdKeyid="".intern();  
	private String prodCode="".intern();
	private String prodName="".intern();
	private String barCode="".intern();
	private String prodQty="".intern();
	private String supplierName="".intern();
	private String prodTypeName="".intern();
	private String purchGrpName="".intern();
	private String suppKeyid="".intern();
	private String purchGrpKey="".intern();
	/**
	 * Price, quantity and amount are strings with no parsing here, so whatever number format the
	 * caller supplies, such as "12.50", is passed through untouched.
	 */
	private String prodPrice="".intern();
	private String unitDesc="".intern();
	/**
	 * Primitive double, so it defaults to 0.0 instead of an empty string like its neighbours.
	 */
	private double addQty;	//加单数量
	private String orderAmt="".intern();
	private String remark="".intern();
	private String remaidQty="".intern();	//已销售数量
	public String getYoshopProdKeyid() {
		return yoshopProdKeyid;
	}
	public void setYoshopProdKeyid(String yoshopProdKeyid) {
		this.yoshopProdKeyid = yoshopProdKeyid;
	}
	public String getProdCode() {
		return prodCode;
	}
	public void setProdCode(String prodCode) {
		this.prodCode = prodCode;
	}
	public String getProdName() {
		return prodName;
	}
	public void setProdName(String prodName) {
		this.prodName = prodName;
	}
	public String getSuppKeyid() {
		return suppKeyid;
	}
	public void setSuppKeyid(String suppKeyid) {
		this.suppKeyid = suppKeyid;
	}
	public String getPurchGrpKey() {
		return purchGrpKey;
	}
	public void setPurchGrpKey(String purchGrpKey) {
		this.purchGrpKey = purchGrpKey;
	}
	public String getProdPrice() {
		return prodPrice;
	}
	public void setProdPrice(String prodPrice) {
		this.prodPrice = prodPrice;
	}
	public String getUnitDesc() {
		return unitDesc;
	}
	public void setUnitDesc(String unitDesc) {
		this.unitDesc = unitDesc;
	}
	public double getAddQty() {
		return addQty;
	}
	public void setAddQty(double addQty) {
		this.addQty = addQty;
	}
	public String getOrderAmt() {
		return orderAmt;
	}
	public void setOrderAmt(String orderAmt) {
		this.orderAmt = orderAmt;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getProdKeyid() {
		return prodKeyid;
	}
	public void setProdKeyid(String prodKeyid) {
		this.prodKeyid = prodKeyid;
	}
	public String getBarCode() {
		return barCode;
	}
	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}
	public String getProdQty() {
		return prodQty;
	}
	public void setProdQty(String prodQty) {
		this.prodQty = prodQty;
	}
	public String getSupplierName() {
		return supplierName;
	}
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}
	public String getProdTypeName() {
		return prodTypeName;
	}
	public void setProdTypeName(String prodTypeName) {
		this.prodTypeName = prodTypeName;
	}
	public String getPurchGrpName() {
		return purchGrpName;
	}
	public void setPurchGrpName(String purchGrpName) {
		this.purchGrpName = purchGrpName;
	}
	public String getRemaidQty() {
		return remaidQty;
	}
	public void setRemaidQty(String remaidQty) {
		this.remaidQty = remaidQty;
	}
	/**
	 * Declared apart from the other fields but defaults to "" the same way.
	 */
	private String yoshopProdTypeName="";

	public String getYoshopProdTypeName() {
		return yoshopProdTypeName;
	}
	public void setYoshopProdTypeName(String yoshopProdTypeName) {
		this.yoshopProdTypeName = yoshopProdTypeName;
	}
	
}
