/*
 * Response holding one InComeStatisticsInfo and a flag for showing the previous rate.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.InComeStatisticsInfo;

public class CashierInComeStatisticsResult extends YPRestResult{
	private InComeStatisticsInfo inComeStatisticsInfo;
	/**
	 * Defaults to true so the previous rate shows unless a caller clears it; the statistics info
	 * stays null until set.
	 */
	private boolean showPrevRate=true;

	public InComeStatisticsInfo getInComeStatisticsInfo() {
		return inComeStatisticsInfo;
	}

	public void setInComeStatisticsInfo(InComeStatisticsInfo inComeStatisticsInfo) {
		this.inComeStatisticsInfo = inComeStatisticsInfo;
	}

	public boolean isShowPrevRate() {
		return showPrevRate;
	}

	public void setShowPrevRate(boolean showPrevRate) {
		this.showPrevRate = showPrevRate;
	}

}
