/*
 * Carries eight string fields on top of what YPRestResult holds. Each starts non-null and is read
 * and replaced only through its own getter and setter, with no parsing or checks on the text.
 */
package com.solvetix.wsbean.result;

public class GetRefillCardResult extends YPRestResult {

	private String mtCode = "";
	private String mtName = "";
	private String rfCode = "";
	private String phoneCode = "";
	/**
	 * blValue starts as "0.00" and valid as "0", while the others start empty, so a result whose
	 * setters are never called still reports those two strings rather than empty ones.
	 */
	private String blValue = "0.00";
	private String valid = "0";
	private String disRate = "";

	private String payAmt = "";

	public String getMtCode() {
		return mtCode;
	}

	public void setMtCode(String mtCode) {
		this.mtCode = mtCode;
	}

	public String getMtName() {
		return mtName;
	}

	public void setMtName(String mtName) {
		this.mtName = mtName;
	}

	public String getRfCode() {
		return rfCode;
	}

	public void setRfCode(String rfCode) {
		this.rfCode = rfCode;
	}

	public String getPhoneCode() {
		return phoneCode;
	}

	public void setPhoneCode(String phoneCode) {
		this.phoneCode = phoneCode;
	}

	public String getBlValue() {
		return blValue;
	}

	public void setBlValue(String blValue) {
		this.blValue = blValue;
	}

	public String getValid() {
		return valid;
	}

	public void setValid(String valid) {
		this.valid = valid;
	}

	public String getDisRate() {
		return disRate;
	}

	public void setDisRate(String disRate) {
		this.disRate = disRate;
	}

	public String getPayAmt() {
		return payAmt;
	}

	public void setPayAmt(String payAmt) {
		this.payAmt = payAmt;
	}

}
