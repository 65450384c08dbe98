/*
 * Adds a list of MertOptionInfo to YPRestResult.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.MertOptionInfo;

import java.util.List;

public class MertOptionResult extends YPRestResult {
	private static final long serialVersionUID = 4544797457177592768L;
	
	/**
	 * Has no initialiser, so getMertOptionInfos returns null until the setter runs, and callers
	 * that iterate it need a null check.
	 */
	private List<MertOptionInfo> mertOptionInfos;

	public List<MertOptionInfo> getMertOptionInfos() {
		return mertOptionInfos;
	}

	public void setMertOptionInfos(List<MertOptionInfo> mertOptionInfos) {
		this.mertOptionInfos = mertOptionInfos;
	}

}
