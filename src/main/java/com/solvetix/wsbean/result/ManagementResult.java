/*
 * Adds a name string, a list of ManagementMerchantInfo and a token string to YPRestResult. Each is
 * read and replaced through its own getter and setter.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.ManagementMerchantInfo;

import java.util.ArrayList;
import java.util.List;

public class ManagementResult extends YPRestResult {
	private static final long serialVersionUID = -8847375624764077561L;

	/**
	 * "".intern() yields the same empty string as the literal, so the name reads as "" rather than
	 * null until a setter stores something else.
	 */
	private String managementName = "".intern();
	private List<ManagementMerchantInfo> merchantInfos = new ArrayList<ManagementMerchantInfo>();
	/**
	 * Unlike the other two fields it has no default, so getTokenId returns null until it is set.
	 */
	private String tokenId;
	public String getManagementName() {
		return managementName;
	}

	public void setManagementName(String managementName) {
		this.managementName = managementName;
	}

	public List<ManagementMerchantInfo> getMerchantInfos() {
		return merchantInfos;
	}

	public void setMerchantInfos(List<ManagementMerchantInfo> merchantInfos) {
		this.merchantInfos = merchantInfos;
	}

	public String getTokenId() {
		return tokenId;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

}
