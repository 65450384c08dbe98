/*
 * Response wrapping a list of CustomPayWayInfo entries.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.CustomPayWayInfo;

import java.util.List;

public class CustomPayWayResult extends YPRestResult {
	private static final long serialVersionUID = 1L;
	/**
	 * No default list is built, so the getter returns null until setCustomPayWayInfos runs.
	 */
	private List<CustomPayWayInfo> customPayWayInfos;

	public List<CustomPayWayInfo> getCustomPayWayInfos() {
		return customPayWayInfos;
	}

	public void setCustomPayWayInfos(List<CustomPayWayInfo> customPayWayInfos) {
		this.customPayWayInfos = customPayWayInfos;
	}
}
