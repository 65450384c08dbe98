/*
 * Carries one YoShopProdManageInfo with the inherited status fields. The field stays null until
 * the setter runs, so consumers must check it.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.YoShopProdManageInfo;

public class YoShopProdManageInfoResult extends YPRestResult {
	private static final long serialVersionUID = -14723512045718538L;
	private YoShopProdManageInfo yoShopProdManageInfo;

	public YoShopProdManageInfo getYoShopProdManageInfo() {
		return yoShopProdManageInfo;
	}

	public void setYoShopProdManageInfo(YoShopProdManageInfo yoShopProdManageInfo) {
		this.yoShopProdManageInfo = yoShopProdManageInfo;
	}
	
}
