/*
 * Serializable holder for one business amount and two boxed counts, all starting at zero.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class PrevBusinessGrpOdtypeInfo implements Serializable {
	
	private double bussAmount = 0;
	private Long orderQty = 0L;
	private Long customQty = 0L;
	public Double getBussAmount() {
		return bussAmount;
	}
	/**
	 * Unboxes into a primitive field, so passing null throws NullPointerException.
	 */
	public void setBussAmount(Double bussAmount) {
		this.bussAmount = bussAmount;
	}
	public Long getOrderQty() {
		return orderQty;
	}
	public void setOrderQty(Long orderQty) {
		this.orderQty = orderQty;
	}
	public Long getCustomQty() {
		return customQty;
	}
	public void setCustomQty(Long customQty) {
		this.customQty = customQty;
	}
}
