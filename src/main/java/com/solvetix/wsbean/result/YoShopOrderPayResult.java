/*
 * Reports only a payStatus flag plus the inherited status fields. The flag stays false until a
 * setter marks it true.
 */
package com.solvetix.wsbean.result;

public class YoShopOrderPayResult extends YPRestResult {
	private static final long serialVersionUID = -6311123500616503617L;
	private boolean payStatus=false;

	public boolean isPayStatus() {
		return payStatus;
	}

	public void setPayStatus(boolean payStatus) {
		this.payStatus = payStatus;
	}
	
}
