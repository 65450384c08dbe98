package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.YoMoneyTransInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * YoEarn 交易记录: the records of the asked page, and the number of pages.
 */
public class YoMoneyTransResult extends YPRestResult {

	private List<YoMoneyTransInfo> transInfo = new ArrayList<YoMoneyTransInfo>();

	private int totalPages = 0;

	public List<YoMoneyTransInfo> getTransInfo() {
		return transInfo;
	}

	public int getTotalPages() {
		return totalPages;
	}
}
