/*
 * Carries the daily business detail reply: the YPRestResult envelope plus one
 * MertBusinessDailyRptInfo per day.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.MertBusinessDailyRptInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 营业明细每日报表: one MertBusinessDailyRptInfo per day.
 */
public class MertBusinessDailyRptResult extends YPRestResult {

	/**
	 * Starts empty, so a reply without days still gives a list to iterate.
	 */
	private List<MertBusinessDailyRptInfo> mertOpenRptInfos = new ArrayList<MertBusinessDailyRptInfo>();

	public List<MertBusinessDailyRptInfo> getMertOpenRptInfos() {
		return mertOpenRptInfos;
	}
}
