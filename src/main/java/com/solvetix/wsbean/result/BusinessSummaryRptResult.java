/*
 * Response carrying one BusinessSummaryInfo and a flag for showing the previous rate.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.BusinessSummaryInfo;

public class BusinessSummaryRptResult extends YPRestResult{

	private BusinessSummaryInfo businessSummaryInfo;
	/**
	 * Starts true, so the rate shows unless turned off; the summary info is null until
	 * setBusinessSummaryInfo is called.
	 */
	private boolean showPrevRate=true;
	public boolean isShowPrevRate() {
		return showPrevRate;
	}

	public void setShowPrevRate(boolean showPrevRate) {
		this.showPrevRate = showPrevRate;
	}

	public BusinessSummaryInfo getBusinessSummaryInfo() {
		return businessSummaryInfo;
	}

	public void setBusinessSummaryInfo(BusinessSummaryInfo businessSummaryInfo) {
		this.businessSummaryInfo = businessSummaryInfo;
	}

}
