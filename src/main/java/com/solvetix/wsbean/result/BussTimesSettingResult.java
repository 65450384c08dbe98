/*
 * Response wrapping a single BussTimesSettingInfo.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.BussTimesSettingInfo;

public class BussTimesSettingResult extends YPRestResult {

	/**
	 * No default object is built, so getBussTimesSettingInfo returns null until the setter has
	 * been called.
	 */
	private BussTimesSettingInfo bussTimesSettingInfo;

	/**
	 * @return the bussTimesSettingInfo
	 */
	public BussTimesSettingInfo getBussTimesSettingInfo() {
		return bussTimesSettingInfo;
	}

	/**
	 * @param bussTimesSettingInfo the bussTimesSettingInfo to set
	 */
	public void setBussTimesSettingInfo(BussTimesSettingInfo bussTimesSettingInfo) {
		this.bussTimesSettingInfo = bussTimesSettingInfo;
	}
}
