/*
 * Returns a list of UserCallBellInfo entries and a separate noReadBellsSize count, together with
 * the YPRestResult status fields.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.UserCallBellInfo;

import java.util.ArrayList;
import java.util.List;

public class UserCallBellResult extends YPRestResult {
	private static final long serialVersionUID = 1L;
	private List<UserCallBellInfo> userCallBellInfos=new ArrayList<UserCallBellInfo>();
	/**
	 * Not derived from userCallBellInfos. It stays 0 unless a builder sets it, whatever the list
	 * holds.
	 */
	private int noReadBellsSize; 
	public List<UserCallBellInfo> getUserCallBellInfos() {
		return userCallBellInfos;
	}

	public void setUserCallBellInfos(List<UserCallBellInfo> userCallBellInfos) {
		this.userCallBellInfos = userCallBellInfos;
	}

	public int getNoReadBellsSize() {
		return noReadBellsSize;
	}

	public void setNoReadBellsSize(int noReadBellsSize) {
		this.noReadBellsSize = noReadBellsSize;
	}
	
}
