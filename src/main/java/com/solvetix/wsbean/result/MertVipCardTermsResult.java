/*
 * Carries one MertVipCardTermsInfo in a YPRestResult subclass.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.MertVipCardTermsInfo;

public class MertVipCardTermsResult extends YPRestResult {

	/**
	 * Package-private, so classes in com.solvetix.wsbean.result can read or replace it without the
	 * accessors. It starts as null.
	 */
	MertVipCardTermsInfo mertVipCardTermsInfo;

	public MertVipCardTermsInfo getMertVipCardTermsInfo() {
		return mertVipCardTermsInfo;
	}

	public void setMertVipCardTermsInfo(MertVipCardTermsInfo mertVipCardTermsInfo) {
		this.mertVipCardTermsInfo = mertVipCardTermsInfo;
	}
	
}
