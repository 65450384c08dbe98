package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.YoShopProdManageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表: the shop products of the asked page.
 */
public class GetYoShopProdManageResult extends YPRestResult {

	/**
	 * Starts empty; an empty page ends the paging.
	 */
	private List<YoShopProdManageInfo> prodAry = new ArrayList<YoShopProdManageInfo>();

	public List<YoShopProdManageInfo> getProdAry() {
		return prodAry;
	}
}
