/*
 * Groups a TableManageInfo with two separate TablePage objects on top of YPRestResult. Each starts
 * as a new instance and is swapped only through its setter.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.TableManageInfo;
import com.solvetix.wsbean.info.TablePage;

public class GetTableResult extends YPRestResult {
	private TableManageInfo tableManageInfo = new TableManageInfo();
	/**
	 * The open and close pages are distinct instances, so filling one through its getter never
	 * changes the other.
	 */
	private TablePage openTableInfos = new TablePage();
	private TablePage closeTableInfos = new TablePage();

	public TableManageInfo getTableManageInfo() {
		return tableManageInfo;
	}

	public void setTableManageInfo(TableManageInfo tableManageInfo) {
		this.tableManageInfo = tableManageInfo;
	}

	public TablePage getOpenTableInfos() {
		return openTableInfos;
	}

	public void setOpenTableInfos(TablePage openTableInfos) {
		this.openTableInfos = openTableInfos;
	}

	public TablePage getCloseTableInfos() {
		return closeTableInfos;
	}

	public void setCloseTableInfos(TablePage closeTableInfos) {
		this.closeTableInfos = closeTableInfos;
	}

}
