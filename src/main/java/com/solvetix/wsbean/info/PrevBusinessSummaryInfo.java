/*
 * Serializable summary of a business amount, an order count and a customer count, each starting at
 * zero.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class PrevBusinessSummaryInfo implements Serializable {
	
	private double bussAmount = 0;
	private Long orderQty = 0L;
	private Long customersQty = 0L;
	
	public double getBussAmount() {
		return bussAmount;
	}
	public void setBussAmount(double bussAmount) {
		this.bussAmount = bussAmount;
	}
	public Long getOrderQty() {
		return orderQty;
	}
	/**
	 * Unlike bussAmount, the Long counts accept null, and the getter then returns null as is.
	 */
	public void setOrderQty(Long orderQty) {
		this.orderQty = orderQty;
	}
	public Long getCustomersQty() {
		return customersQty;
	}
	public void setCustomersQty(Long customersQty) {
		this.customersQty = customersQty;
	}
}
