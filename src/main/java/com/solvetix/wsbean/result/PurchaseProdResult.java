/*
 * Carries the purchase product search reply: the YPRestResult envelope plus the matching
 * PurchaseProdInfo entries.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.PurchaseProdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购产品列表: the purchase products matching the search.
 */
public class PurchaseProdResult extends YPRestResult {

	/**
	 * Starts empty, so callers can take its size when nothing matches.
	 */
	private List<PurchaseProdInfo> purchaseProdInfos = new ArrayList<PurchaseProdInfo>();

	public List<PurchaseProdInfo> getPurchaseProdInfos() {
		return purchaseProdInfos;
	}
}
