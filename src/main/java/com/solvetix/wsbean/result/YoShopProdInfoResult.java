/*
 * Carries a single YoShopProduceInfo, which is null until set, together with the YPRestResult
 * status fields.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.YoShopProduceInfo;

public class YoShopProdInfoResult  extends YPRestResult{
	private YoShopProduceInfo yoShopProduceInfo;

	public YoShopProduceInfo getYoShopProduceInfo() {
		return yoShopProduceInfo;
	}

	public void setYoShopProduceInfo(YoShopProduceInfo yoShopProduceInfo) {
		this.yoShopProduceInfo = yoShopProduceInfo;
	}

	
}
