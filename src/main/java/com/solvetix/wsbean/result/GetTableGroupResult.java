/*
 * Adds one list of TableGroupInfo to YPRestResult.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.TableGroupInfo;

import java.util.List;

public class GetTableGroupResult extends YPRestResult {
	/**
	 * Not initialised, so getTableGroupInfos returns null until the setter runs. The getter hands
	 * back the stored list itself, so changes made through it show up here.
	 */
	private List<TableGroupInfo> tableGroupInfos;

	public List<TableGroupInfo> getTableGroupInfos() {
		return tableGroupInfos;
	}

	public void setTableGroupInfos(List<TableGroupInfo> tableGroupInfos) {
		this.tableGroupInfos = tableGroupInfos;
	}
}
