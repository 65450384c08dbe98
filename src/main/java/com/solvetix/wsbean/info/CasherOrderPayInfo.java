/*
 * Serializable payment request bean for an order. It holds the order header key, a cashier uuid,
 * the received and odd amounts, an mtwayKeyId, a currency rate, an opt code, and a cp code with
 * its value. Every field, including the numeric ones, is a string, so callers must parse amounts
 * and rates themselves.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class CasherOrderPayInfo implements Serializable {
	/**
	 * Identifier and option fields start as the empty string.
	 */
	private String orderHeaderKeyid = "".intern();
	private String casheruuid = "".intern();
	/**
	 * The amount fields start as "0" rather than "", so parsing them on an untouched bean gives
	 * zero instead of failing on an empty string.
	 */
	private String revValue = "0".intern();
	private String oddValue = "0".intern();
	private String mtwayKeyId = "".intern();
	/**
	 * curRate defaults to "1". It is text, like the amounts.
	 */
	private String curRate = "1".intern();
	private String opt = "".intern();
	
	/**
	 * cpCode starts empty and cpValue starts at "0", following the same pattern as the amount
	 * fields.
	 */
	private String cpCode = "".intern(); 
	private String cpValue = "0".intern();
	
	public String getOpt() {
		return opt;
	}
	public void setOpt(String opt) {
		this.opt = opt;
	}
	public String getOrderHeaderKeyid() {
		return orderHeaderKeyid;
	}
	public void setOrderHeaderKeyid(String orderHeaderKeyid) {
		this.orderHeaderKeyid = orderHeaderKeyid;
	}
	public String getCasheruuid() {
		return casheruuid;
	}
	public void setCasheruuid(String casheruuid) {
		this.casheruuid = casheruuid;
	}
	public String getRevValue() {
		return revValue;
	}
	public void setRevValue(String revValue) {
		this.revValue = revValue;
	}
	public String getOddValue() {
		return oddValue;
	}
	public void setOddValue(String oddValue) {
		this.oddValue = oddValue;
	}
	public String getMtwayKeyId() {
		return mtwayKeyId;
	}
	public void setMtwayKeyId(String mtwayKeyId) {
		this.mtwayKeyId = mtwayKeyId;
	}
	public String getCurRate() {
		return curRate;
	}
	public void setCurRate(String curRate) {
		this.curRate = curRate;
	}
	public String getCpCode() {
		return cpCode;
	}
	public void setCpCode(String cpCode) {
		this.cpCode = cpCode;
	}
	public String getCpValue() {
		return cpValue;
	}
	public void setCpValue(String cpValue) {
		this.cpValue = cpValue;
	}
	
	
	
}
