/*
 * Extends ManagementResult with the merchant record for the current login.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.ManagementMerchantInfo;

public class EPosMertLoginResult extends ManagementResult {
	/**
	 * Built eagerly so the getter returns an object before any setter call, unless a setter later
	 * stores null.
	 */
	private ManagementMerchantInfo currentLoginMerchant = new ManagementMerchantInfo();

	public ManagementMerchantInfo getCurrentLoginMerchant() {
		return currentLoginMerchant;
	}

	public void setCurrentLoginMerchant(ManagementMerchantInfo currentLoginMerchant) {
		this.currentLoginMerchant = currentLoginMerchant;
	}
}
