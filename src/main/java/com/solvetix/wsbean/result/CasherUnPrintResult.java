/*
 * Response carrying five counts as strings, four of which also have int accessors that turn the
 * text into a number. Each int accessor returns 0 when ValidateUtil.validateEmpty accepts the text
 * as empty, and otherwise parses it.
 */
package com.solvetix.wsbean.result;

import com.solvetix.utils.ValidateUtil;

public class CasherUnPrintResult extends YPRestResult{

	/**
	 * Unlike the other counts this starts as null rather than "0", so getUnPrintOrders returns
	 * null until set.
	 */
	private String unPrintOrders;
	/**
	 * Starts as "0", so getUnsettleOrdersInt parses it to 0 before any setter runs.
	 */
	private String unsettleOrders="0";
	private String unReadBellQty="0";
	private String selfOrderQty="0";
	private String holdOrderQty="0";

	public String getUnPrintOrders() {
		return unPrintOrders;
	}

	public int getUnPrintOrdersInt() {
		if (ValidateUtil.validateEmpty(unPrintOrders)) {
			return 0;
		}
		// Integer.valueOf parses decimal text, e.g. "12" gives 12; text such as "1.5" or "abc"
		// throws NumberFormatException, and the Integer is unboxed to int on return.
		return Integer.valueOf(unPrintOrders);
	}

	public void setUnPrintOrders(String unPrintOrders) {
		this.unPrintOrders = unPrintOrders;
	}

	public String getUnsettleOrders() {
		return unsettleOrders;
	}

	public int getUnsettleOrdersInt() {
		if (ValidateUtil.validateEmpty(unsettleOrders)) {
			return 0;
		}
		return Integer.valueOf(unsettleOrders);
	}

	public void setUnsettleOrders(String unsettleOrders) {
		this.unsettleOrders = unsettleOrders;
	}

	public String getUnReadBellQty() {
		return unReadBellQty;
	}

	public int getUnReadBellQtyInt() {
		if (ValidateUtil.validateEmpty(unReadBellQty)) {
			return 0;
		}
		return Integer.valueOf(unReadBellQty);
	}

	public void setUnReadBellQty(String unReadBellQty) {
		this.unReadBellQty = unReadBellQty;
	}

	public String getSelfOrderQty() {
		return selfOrderQty;
	}

	public int getSelfOrderQtyInt() {
		if (ValidateUtil.validateEmpty(selfOrderQty)) {
			return 0;
		}
		return Integer.valueOf(selfOrderQty);
	}

	public void setSelfOrderQty(String selfOrderQty) {
		this.selfOrderQty = selfOrderQty;
	}

	public String getHoldOrderQty() {
		return holdOrderQty;
	}

	public void setHoldOrderQty(String holdOrderQty) {
		this.holdOrderQty = holdOrderQty;
	}

}
