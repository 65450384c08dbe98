/*
 * Wraps one MertBusinessDailyRptInfo in a YPRestResult subclass.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.MertBusinessDailyRptInfo;

/**
 * 营业统计分析
 */
public class MertBusinessTotalRptResult extends YPRestResult {
	/**
	 * Starts as a new MertBusinessDailyRptInfo, so the getter returns a usable object until a
	 * setter call replaces it, possibly with null.
	 */
	private MertBusinessDailyRptInfo mertBusinessDailyRptInfo = new MertBusinessDailyRptInfo();

	public MertBusinessDailyRptInfo getMertBusinessDailyRptInfo() {
		return this.mertBusinessDailyRptInfo;
	}

	public void setMertBusinessDailyRptInfo(
			MertBusinessDailyRptInfo mertBusinessDailyRptInfo) {
		this.mertBusinessDailyRptInfo = mertBusinessDailyRptInfo;
	}
}
