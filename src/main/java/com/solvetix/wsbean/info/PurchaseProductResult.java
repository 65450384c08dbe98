/*
 * Groups one product record with lists of its type and supplier entries; all three fields are null
 * until set, and the setters keep the caller's list objects themselves, so later changes to those
 * lists show through the getters.
 */
package com.solvetix.wsbean.info;

import java.util.List;

public class PurchaseProductResult {
	
	/**
	 * 商品信息
	 */
	private PurchaseProdInfo purchProdInfo;
	/**
	 * 类型信息
	 */
	private List<PurchaseProdTypeInfo> purchTypeInfos;
	/**
	 * 供应商信息
	 */
	private List<PurchaseSupplierInfo> supplierInfos;
	
	public PurchaseProdInfo getPurchProdInfo() {
		return purchProdInfo;
	}
	public void setPurchProdInfo(PurchaseProdInfo purchProdInfo) {
		this.purchProdInfo = purchProdInfo;
	}
	public List<PurchaseProdTypeInfo> getPurchTypeInfos() {
		return purchTypeInfos;
	}
	public void setPurchTypeInfos(List<PurchaseProdTypeInfo> purchTypeInfos) {
		this.purchTypeInfos = purchTypeInfos;
	}
	public List<PurchaseSupplierInfo> getSupplierInfos() {
		return supplierInfos;
	}
	public void setSupplierInfos(List<PurchaseSupplierInfo> supplierInfos) {
		this.supplierInfos = supplierInfos;
	}
	
	

}
