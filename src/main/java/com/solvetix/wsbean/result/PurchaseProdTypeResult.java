/*
 * Holds a list of purchase product type entries, starting empty; unlike most results here it
 * extends no base class.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.PurchaseProdTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class PurchaseProdTypeResult {

	private List<PurchaseProdTypeInfo> purchTypeInfos = new ArrayList<>();

	public List<PurchaseProdTypeInfo> getPurchTypeInfos() {
		return purchTypeInfos;
	}

	public void setPurchTypeInfos(List<PurchaseProdTypeInfo> purchTypeInfos) {
		this.purchTypeInfos = purchTypeInfos;
	}
	
}
