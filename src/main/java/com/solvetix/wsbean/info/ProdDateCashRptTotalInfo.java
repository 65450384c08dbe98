/*
 * Serializable holder for two report totals, a product sales quantity and a product amount.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class ProdDateCashRptTotalInfo implements Serializable {
	
	/**
	 * 添加对象序列化ID
	 */
	private static final long serialVersionUID = -112553965485657337L;
	
	/**
	 * Both start as null, not zero, until their setters are called.
	 */
	private Double saleProdQtyTotal;
	private Double prodAmtTotal;
	
	public Double getSaleProdQtyTotal() {
		return saleProdQtyTotal;
	}
	public void setSaleProdQtyTotal(Double saleProdQtyTotal) {
		this.saleProdQtyTotal = saleProdQtyTotal;
	}
	public Double getProdAmtTotal() {
		return prodAmtTotal;
	}
	public void setProdAmtTotal(Double prodAmtTotal) {
		this.prodAmtTotal = prodAmtTotal;
	}

}
