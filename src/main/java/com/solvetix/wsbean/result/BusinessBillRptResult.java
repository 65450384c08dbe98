/*
 * Response pairing one BusinessBillInfo with a flag for showing the previous rate.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.BusinessBillInfo;

public class BusinessBillRptResult extends YPRestResult{
	
	private BusinessBillInfo businessBillInfo;
	/**
	 * Defaults to true, so the previous rate shows unless a caller sets it false; businessBillInfo
	 * stays null until set.
	 */
	private boolean showPrevRate=true;

	public BusinessBillInfo getBusinessBillInfo() {
		return businessBillInfo;
	}

	public void setBusinessBillInfo(BusinessBillInfo businessBillInfo) {
		this.businessBillInfo = businessBillInfo;
	}

	public boolean isShowPrevRate() {
		return showPrevRate;
	}

	public void setShowPrevRate(boolean showPrevRate) {
		this.showPrevRate = showPrevRate;
	}

	
}
