/*
 * Response wrapping a list of BoothGroupInfo entries.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.BoothGroupInfo;

import java.util.ArrayList;
import java.util.List;

public class GetBoothGroupResult extends YPRestResult{
	
	/**
	 * Starts as an empty list so callers can loop over it at once; the getter returns that same
	 * list, not a copy.
	 */
	private List<BoothGroupInfo> boothGroupInfos = new ArrayList<BoothGroupInfo>();

	public List<BoothGroupInfo> getBoothGroupInfos() {
		return boothGroupInfos;
	}

	public void setBoothGroupInfos(List<BoothGroupInfo> boothGroupInfos) {
		this.boothGroupInfos = boothGroupInfos;
	}
	
}
