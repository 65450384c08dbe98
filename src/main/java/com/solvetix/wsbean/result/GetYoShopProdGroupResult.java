/*
 * Carries one array of YoShopProdGroupInfo in a YPRestResult subclass.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.YoShopProdGroupInfo;

/**
 * 取得餐廳所有分類服務
 */
public class GetYoShopProdGroupResult extends YPRestResult{
	
	private static final long serialVersionUID = 6133985681383881676L;
	/**
	 * Defaults to a zero-length array rather than null, so callers can loop over getGroupAry
	 * without a null check. The getter returns the array itself, so writes into it change this
	 * object.
	 */
	private YoShopProdGroupInfo[] groupAry = new YoShopProdGroupInfo[0];
	
	public YoShopProdGroupInfo[] getGroupAry() {
		return groupAry;
	}
	public void setGroupAry(YoShopProdGroupInfo[] groupAry) {
		this.groupAry = groupAry;
	}
}
