/*
 * Holds a cashier's auth token and name, and lets an action sheet list it through
 * IActionSheetItem, with the token as the item code and the name as the item name.
 */
package com.solvetix.wsbean.info;

import com.solvetix.view.actionsheet.IActionSheetItem;

import java.io.Serializable;

public class CashierInfo implements Serializable, IActionSheetItem {

	/**
	 * 用户令牌
	 */
	private String authToken;
	
	/**
	 * 用户名称
	 */
	private String cashierName;

	public String getAuthToken() {
		return authToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public String getCashierName() {
		return cashierName;
	}

	public void setCashierName(String cashierName) {
		this.cashierName = cashierName;
	}

	@Override
	public String getItemCode() {
		return authToken;
	}

	@Override
	public String getItemName() {
		return cashierName;
	}

	/**
	 * Returns null for every instance; there is no extra field to show.
	 */
	@Override
	public String getAddContent() {
		return null;
	}
}
