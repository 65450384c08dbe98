/*
 * Response wrapping a list of TableGroupInfo entries.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.TableGroupInfo;

import java.util.ArrayList;
import java.util.List;

public class CasherTableGroupResult extends YPRestResult{
	   /**
	    * Initialised to an empty list so callers can iterate without a null check unless a setter
	    * stores null.
	    */
	   private List<TableGroupInfo> tableGroupInfos=new ArrayList<TableGroupInfo>();

	public List<TableGroupInfo> getTableGroupInfos() {
		return tableGroupInfos;
	}

	public void setTableGroupInfos(List<TableGroupInfo> tableGroupInfos) {
		this.tableGroupInfos = tableGroupInfos;
	}
}
