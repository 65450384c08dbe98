package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.MemberCardTransAndRefilInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 储值报表每日明细: one MemberCardTransAndRefilInfo per day of the asked page, and the number of
 * pages.
 */
public class MemberCardTransAndRefillDailyResult extends YPRestResult {

	private List<MemberCardTransAndRefilInfo> memberCardTransAndRefilInfos = new ArrayList<MemberCardTransAndRefilInfo>();

	private int totalPages = 0;

	public List<MemberCardTransAndRefilInfo> getMemberCardTransAndRefilInfos() {
		return memberCardTransAndRefilInfos;
	}

	public int getTotalPages() {
		return totalPages;
	}
}
