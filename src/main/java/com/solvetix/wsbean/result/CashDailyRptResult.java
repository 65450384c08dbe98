package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.CashDailyRptInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银日报表: one CashDailyRptInfo per day of the asked page.
 */
public class CashDailyRptResult extends YPRestResult {

	/**
	 * Starts empty; an empty page ends the paging.
	 */
	private List<CashDailyRptInfo> cashDailyRptInfos = new ArrayList<CashDailyRptInfo>();

	public List<CashDailyRptInfo> getCashDailyRptInfos() {
		return cashDailyRptInfos;
	}
}
