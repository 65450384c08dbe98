/*
 * Carries a list of YoPointNoticeInfo together with the YPRestResult status fields.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.YoPointNoticeInfo;

import java.util.ArrayList;
import java.util.List;

public class YoPointNoticeResult extends YPRestResult {
	/**
	 * Starts as an empty ArrayList, and the getter hands back this live list.
	 */
	private List<YoPointNoticeInfo> noticeInfos=new ArrayList<YoPointNoticeInfo>();

	public List<YoPointNoticeInfo> getNoticeInfos() {
		return noticeInfos;
	}

	public void setNoticeInfos(List<YoPointNoticeInfo> noticeInfos) {
		this.noticeInfos = noticeInfos;
	}
	
}
