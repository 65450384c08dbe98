/*
 * Holds a list of MertVipPromProduceInfo in a YPRestResult subclass.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.MertVipPromProduceInfo;

import java.util.ArrayList;
import java.util.List;

public class MertVipPromResult extends YPRestResult {
	
	/**
	 * Starts as an empty ArrayList, and getMertProdAry returns that same list, so items added
	 * through it stay in this result.
	 */
	private List<MertVipPromProduceInfo>mertProdAry = new ArrayList<MertVipPromProduceInfo>();

	public List<MertVipPromProduceInfo> getMertProdAry() {
		return mertProdAry;
	}

	public void setMertProdAry(List<MertVipPromProduceInfo> mertProdAry) {
		this.mertProdAry = mertProdAry;
	}
	
}
