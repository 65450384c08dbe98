/*
 * Response that wraps a list of BellInfo entries on top of YPRestResult.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.BellInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BellResults extends YPRestResult implements Serializable {
	private static final long serialVersionUID = 5288796261704558430L;
	/**
	 * Starts as an empty list, so the getter returns null only if setBellInfo was given null; the
	 * getter hands back the live list, so callers adding to it change this result.
	 */
	private List<BellInfo> bellInfo=new ArrayList<BellInfo>();

	/**
	 * @return the bellInfo
	 */
	public List<BellInfo> getBellInfo() {
		return bellInfo;
	}

	/**
	 * @param bellInfo the bellInfo to set
	 */
	public void setBellInfo(List<BellInfo> bellInfo) {
		this.bellInfo = bellInfo;
	}

	
}
