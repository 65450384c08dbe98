/*
 * Wraps one MertOpenRptInfo, created at construction, in a YPRestResult subclass.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.MertOpenRptInfo;

/**
 * 营业统计
 */
public class MertBusinessGroupTotalRptResult extends YPRestResult {
	/**
	 * Non-null from construction, so callers can fill it through the getter instead of calling the
	 * setter.
	 */
	private MertOpenRptInfo mertOpenRptInfo = new MertOpenRptInfo();

	public MertOpenRptInfo getMertOpenRptInfo() {
		return mertOpenRptInfo;
	}

	public void setMertOpenRptInfo(MertOpenRptInfo mertOpenRptInfo) {
		this.mertOpenRptInfo = mertOpenRptInfo;
	}

}
