/*
 * Holds one product's discount record as a serializable data holder: who applied it and when, the
 * order it belongs to, and the product's quantities and amounts before and after the discount,
 * each reached through a plain getter and setter pair. Three of the amounts are kept both as
 * Double values and as separately set display strings, and nothing in the class derives one from
 * the other, so callers must set both.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 
 * 子档-折让__每销售商品折让记录
 *
 */
public class OptSubProdRecordInfo implements Serializable {

	private String optTime;
	private String authName;
	private String optRemark;
	private String orderCode;
	private String orderCreateTime;
	private String produceName;
	private String prodCode;
	/**
	 * The Double fields have no default and stay null until set, so unboxing a getter result on a
	 * fresh instance throws a NullPointerException.
	 */
	private Double prodQty;
	private Double prodAmt;
	private Double prodOptQty;
	private Double prodOptAmt;
	
	private String odHeaderKeyid;
	private String prodOptName;
	private Double prodMatchAmt;
	/**
	 * Display-string forms of the amounts; the constructor does not fill them and they are never
	 * built from the Double fields, so each stays null until its own setter runs.
	 */
	private String prodOptAmtFormat;
	private String prodAmtFormat;
	private String prodMatchAmtFormat;//优惠＋折让加一起的值
	
	
	/**
	 * Gives the identity, order and name text fields an empty, non-null starting value so callers
	 * can read or compare them without null checks; the numeric fields and the three format
	 * strings are left null.
	 */
	public OptSubProdRecordInfo(){
		optTime="".intern();
		authName="".intern();
		optRemark="".intern();
		orderCode="".intern();
		orderCreateTime="".intern();
		produceName="".intern();
		prodCode="".intern();
		odHeaderKeyid="".intern();
		prodOptName="";
	}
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
	public String getProduceName() {
		return produceName;
	}
	public void setProduceName(String produceName) {
		this.produceName = produceName;
	}
	public String getProdCode() {
		return prodCode;
	}
	public void setProdCode(String prodCode) {
		this.prodCode = prodCode;
	}
	public Double getProdQty() {
		return prodQty;
	}
	public void setProdQty(Double prodQty) {
		this.prodQty = prodQty;
	}
	public Double getProdAmt() {
		return prodAmt;
	}
	public void setProdAmt(Double prodAmt) {
		this.prodAmt = prodAmt;
	}
	public Double getProdOptQty() {
		return prodOptQty;
	}
	public void setProdOptQty(Double prodOptQty) {
		this.prodOptQty = prodOptQty;
	}
	public Double getProdOptAmt() {
		return prodOptAmt;
	}
	public void setProdOptAmt(Double prodOptAmt) {
		this.prodOptAmt = prodOptAmt;
	}
	public String getOdHeaderKeyid() {
		return odHeaderKeyid;
	}
	public void setOdHeaderKeyid(String odHeaderKeyid) {
		this.odHeaderKeyid = odHeaderKeyid;
	}
	public String getProdOptName() {
		return prodOptName;
	}
	public void setProdOptName(String prodOptName) {
		this.prodOptName = prodOptName;
	}
	/**
	 * Returns the stored value as is, possibly null; no sum of the two figures is computed here.
	 */
	public Double getProdMatchAmt() {
		return prodMatchAmt;
	}
	public void setProdMatchAmt(Double prodMatchAmt) {
		this.prodMatchAmt = prodMatchAmt;
	}
	public String getProdAmtFormat() {
		return prodAmtFormat;
	}
	public void setProdAmtFormat(String prodAmtFormat) {
		this.prodAmtFormat = prodAmtFormat;
	}
	public String getProdOptAmtFormat() {
		return prodOptAmtFormat;
	}
	public void setProdOptAmtFormat(String prodOptAmtFormat) {
		this.prodOptAmtFormat = prodOptAmtFormat;
	}
	public String getProdMatchAmtFormat() {
		return prodMatchAmtFormat;
	}
	public void setProdMatchAmtFormat(String prodMatchAmtFormat) {
		this.prodMatchAmtFormat = prodMatchAmtFormat;
	}
}
