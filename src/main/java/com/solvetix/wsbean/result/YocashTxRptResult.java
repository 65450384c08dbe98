/*
 * Returns an array of YocashTxInfo. It is empty by default, so an unfilled result reads as no rows
 * rather than null.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.YocashTxInfo;

public class YocashTxRptResult extends YPRestResult {
	private static final long serialVersionUID = 6569143824330802176L;
	private YocashTxInfo[] txInfos=new YocashTxInfo[0];
	
	public YocashTxInfo[] getTxInfos() {
		return txInfos;
	}
	public void setTxInfos(YocashTxInfo[] txInfos) {
		this.txInfos = txInfos;
	}
	
}
