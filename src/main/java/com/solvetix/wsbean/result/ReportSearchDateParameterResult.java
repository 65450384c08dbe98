/*
 * Supplies report search with date parameter entries, a flag and a list of store entries, each
 * read and replaced through its own getter and setter.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.MulitStoreInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;

import java.util.ArrayList;
import java.util.List;

public class ReportSearchDateParameterResult extends YPRestResult {
	/**
	 * Has no initializer, so it reads as null until set, while storeInfos starts as an empty list
	 * and mtCrsBuss as false.
	 */
	private List<ReportSearchDateParameter> dateParameters;
	
	private boolean mtCrsBuss = false;
	
	private List<MulitStoreInfo> storeInfos = new ArrayList<>();

	public List<ReportSearchDateParameter> getDateParameters() {
		return dateParameters;
	}

	public void setDateParameters(List<ReportSearchDateParameter> dateParameters) {
		this.dateParameters = dateParameters;
	}

	public boolean isMtCrsBuss() {
		return mtCrsBuss;
	}

	public void setMtCrsBuss(boolean mtCrsBuss) {
		this.mtCrsBuss = mtCrsBuss;
	}

	public List<MulitStoreInfo> getStoreInfos() {
		return storeInfos;
	}

	public void setStoreInfos(List<MulitStoreInfo> storeInfos) {
		this.storeInfos = storeInfos;
	}
}
