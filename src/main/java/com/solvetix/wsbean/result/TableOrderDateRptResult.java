/*
 * Holds a table and order report under the YPRestResult status fields: two Long counts that start
 * at 0L, a rate kept as text that starts as null, and a list of TableOrderDateInfo rows.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.TableOrderDateInfo;

import java.util.ArrayList;
import java.util.List;

public class TableOrderDateRptResult  extends YPRestResult {
	private Long tableQty=0L;
	private Long orderQty=0L;
	private String tableRate;
	
	/**
	 * Starts as an empty ArrayList, and the getter returns this same list, so callers may add rows
	 * to it directly. The setter replaces the list and accepts null.
	 */
	private List<TableOrderDateInfo> tableOrderDateInfos=new ArrayList<TableOrderDateInfo>();

	public Long getTableQty() {
		return tableQty;
	}

	public void setTableQty(Long tableQty) {
		this.tableQty = tableQty;
	}

	public Long getOrderQty() {
		return orderQty;
	}

	public void setOrderQty(Long orderQty) {
		this.orderQty = orderQty;
	}

	public String getTableRate() {
		return tableRate;
	}

	public void setTableRate(String tableRate) {
		this.tableRate = tableRate;
	}

	public List<TableOrderDateInfo> getTableOrderDateInfos() {
		return tableOrderDateInfos;
	}

	public void setTableOrderDateInfos(List<TableOrderDateInfo> tableOrderDateInfos) {
		this.tableOrderDateInfos = tableOrderDateInfos;
	}
	
}
