/*
 * Response wrapping one OtherFeeInfo.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.OtherFeeInfo;

public class GetOtherFeeResult extends YPRestResult {

	/**
	 * Created up front so the getter returns an object even before setOtherFeeInfo runs.
	 */
	private OtherFeeInfo otherFeeInfo = new OtherFeeInfo();
	public OtherFeeInfo getOtherFeeInfo() {
		return otherFeeInfo;
	}

	public void setOtherFeeInfo(OtherFeeInfo otherFeeInfo) {
		this.otherFeeInfo = otherFeeInfo;
	}
}
