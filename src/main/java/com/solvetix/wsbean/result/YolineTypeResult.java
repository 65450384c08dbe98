/*
 * Pairs one YolineSettingInfo with a list of YolineTypeInfo under the YPRestResult status fields.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.YolineSettingInfo;
import com.solvetix.wsbean.info.YolineTypeInfo;

import java.util.List;

public class YolineTypeResult extends YPRestResult {
	private YolineSettingInfo yolineSettingInfo;
	/**
	 * Unlike the lists in the other results, this one has no initializer, so its getter returns
	 * null until it is set.
	 */
	private List<YolineTypeInfo> yolineTypeInfos;
	
	public YolineSettingInfo getYolineSettingInfo() {
		return yolineSettingInfo;
	}
	public void setYolineSettingInfo(YolineSettingInfo yolineSettingInfo) {
		this.yolineSettingInfo = yolineSettingInfo;
	}
	
	public List<YolineTypeInfo> getYolineTypeInfos() {
		return yolineTypeInfos;
	}
	public void setYolineTypeInfos(List<YolineTypeInfo> yolineTypeInfos) {
		this.yolineTypeInfos = yolineTypeInfos;
	}
	
}
