/*
 * Carries one MertVipCardRefillInfo in a YPRestResult subclass.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.MertVipCardRefillInfo;

public class MertVipCardRefillResult extends YPRestResult {
	/**
	 * Null until setMertVipCardRefillInfo is called, unlike results here that create their info
	 * object up front.
	 */
	private MertVipCardRefillInfo mertVipCardRefillInfo;

	public MertVipCardRefillInfo getMertVipCardRefillInfo() {
		return mertVipCardRefillInfo;
	}

	public void setMertVipCardRefillInfo(MertVipCardRefillInfo mertVipCardRefillInfo) {
		this.mertVipCardRefillInfo = mertVipCardRefillInfo;
	}

}
