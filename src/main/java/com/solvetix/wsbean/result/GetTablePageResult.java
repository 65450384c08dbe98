/*
 * Wraps one TablePage in a YPRestResult subclass.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.TablePage;

public class GetTablePageResult extends YPRestResult {
	/**
	 * Starts as a fresh TablePage, so the getter stays non-null unless setTablePage is given null.
	 */
	private TablePage tablePage = new TablePage();

	public TablePage getTablePage() {
		return tablePage;
	}

	public void setTablePage(TablePage tablePage) {
		this.tablePage = tablePage;
	}
}
