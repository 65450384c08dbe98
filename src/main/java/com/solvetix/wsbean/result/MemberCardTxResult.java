/*
 * Carries three strings and a boolean flag on top of YPRestResult.
 */
package com.solvetix.wsbean.result;

public class MemberCardTxResult extends YPRestResult {
	
	/**
	 * cashValue starts as "0.00" while giveValue starts empty, so the two read differently when
	 * never set.
	 */
	private String cashValue = "0.00";
	private String curCode = "";
	private String giveValue = "";
	/**
	 * A primitive boolean, so isStoped is false until setStoped(true) is called.
	 */
	private boolean stoped;

	public String getCashValue() {
		return cashValue;
	}

	public void setCashValue(String cashValue) {
		this.cashValue = cashValue;
	}

	public String getCurCode() {
		return curCode;
	}

	public void setCurCode(String curCode) {
		this.curCode = curCode;
	}

	public boolean isStoped() {
		return stoped;
	}

	public void setStoped(boolean stoped) {
		this.stoped = stoped;
	}

	public String getGiveValue() {
		return giveValue;
	}

	public void setGiveValue(String giveValue) {
		this.giveValue = giveValue;
	}

}
