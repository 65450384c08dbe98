/*
 * Carries the combo reply: the YPRestResult envelope plus the SalesPromMatchInfo entries of one
 * page.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.SalesPromMatchInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐搭配: the combos of the asked page.
 */
public class GetSalesPromMatchResult extends YPRestResult {

	/**
	 * Starts empty, so a page without combos still reads as an empty list.
	 */
	private List<SalesPromMatchInfo> salesPromMatchInfos = new ArrayList<SalesPromMatchInfo>();

	public List<SalesPromMatchInfo> getSalesPromMatchInfos() {
		return salesPromMatchInfos;
	}
}
