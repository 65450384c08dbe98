/*
 * Response wrapping a list of CashierInfo; the list is null until setCashierInfos is called.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.CashierInfo;

import java.util.List;

public class CashierResult extends YPRestResult{
    private List<CashierInfo> cashierInfos;

	public List<CashierInfo> getCashierInfos() {
		return cashierInfos;
	}

	public void setCashierInfos(List<CashierInfo> cashierInfos) {
		this.cashierInfos = cashierInfos;
	}
   
}
