package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.OptSubProdRecordInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除产品记录: one OptSubProdRecordInfo per removed product of the asked page.
 */
public class CutProdRecordRptResult extends YPRestResult {

	/**
	 * Starts empty; an empty page ends the paging.
	 */
	private List<OptSubProdRecordInfo> cutProdRecordInfos = new ArrayList<OptSubProdRecordInfo>();

	public List<OptSubProdRecordInfo> getCutProdRecordInfos() {
		return cutProdRecordInfos;
	}
}
