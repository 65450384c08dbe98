/*
 * Response holding four BusinessOdtypeInfo slots, one each for in-shop, pack, out and pickup
 * orders, plus a single flag for showing the previous rate.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.BusinessOdtypeInfo;

public class BusinessGrpOdtypeRptResult extends YPRestResult{
	
	/**
	 * Each of the four slots is null until its own setter runs, so readers must handle an order
	 * type that was never filled.
	 */
	private BusinessOdtypeInfo inshopOrderInfo;
	private BusinessOdtypeInfo packOrderInfo;
	private BusinessOdtypeInfo outOrderInfo;
	private BusinessOdtypeInfo pickupOrderInfo;
	/**
	 * True by default; the four slots share this one flag rather than each having its own.
	 */
	private boolean showPrevRate=true;
	
	public BusinessOdtypeInfo getInshopOrderInfo() {
		return inshopOrderInfo;
	}
	public void setInshopOrderInfo(BusinessOdtypeInfo inshopOrderInfo) {
		this.inshopOrderInfo = inshopOrderInfo;
	}
	public BusinessOdtypeInfo getPackOrderInfo() {
		return packOrderInfo;
	}
	public void setPackOrderInfo(BusinessOdtypeInfo packOrderInfo) {
		this.packOrderInfo = packOrderInfo;
	}
	public BusinessOdtypeInfo getOutOrderInfo() {
		return outOrderInfo;
	}
	public void setOutOrderInfo(BusinessOdtypeInfo outOrderInfo) {
		this.outOrderInfo = outOrderInfo;
	}
	public BusinessOdtypeInfo getPickupOrderInfo() {
		return pickupOrderInfo;
	}
	public void setPickupOrderInfo(BusinessOdtypeInfo pickupOrderInfo) {
		this.pickupOrderInfo = pickupOrderInfo;
	}
	public boolean isShowPrevRate() {
		return showPrevRate;
	}
	public void setShowPrevRate(boolean showPrevRate) {
		this.showPrevRate = showPrevRate;
	}
}
