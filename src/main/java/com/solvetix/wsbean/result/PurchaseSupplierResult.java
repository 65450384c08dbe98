/*
 * Holds a list of purchase supplier entries, starting empty; like the purchase type result it
 * extends no base class.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.PurchaseSupplierInfo;

import java.util.ArrayList;
import java.util.List;

public class PurchaseSupplierResult {

	private List<PurchaseSupplierInfo> supplierInfos = new ArrayList<>();

	public List<PurchaseSupplierInfo> getSupplierInfos() {
		return supplierInfos;
	}

	public void setSupplierInfos(List<PurchaseSupplierInfo> supplierInfos) {
		this.supplierInfos = supplierInfos;
	}
	
}
