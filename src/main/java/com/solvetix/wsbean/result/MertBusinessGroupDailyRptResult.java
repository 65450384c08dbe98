package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.MertOpenRptInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 营业报表每日明细: one MertOpenRptInfo per day of the asked page, and the number of pages.
 */
public class MertBusinessGroupDailyRptResult extends YPRestResult {

	private List<MertOpenRptInfo> mertOpenRptInfos = new ArrayList<MertOpenRptInfo>();

	private int totalPages = 0;

	public List<MertOpenRptInfo> getMertOpenRptInfos() {
		return mertOpenRptInfos;
	}

	public int getTotalPages() {
		return totalPages;
	}
}
