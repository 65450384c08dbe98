/*
 * Response describing one checked transaction: its date, codes, member name and code, last check
 * details, type value, and a set of Boolean flags. Every field is read and written directly
 * through a getter and setter pair with no validation.
 */
package com.solvetix.wsbean.result;

public class CheckTransResult extends YPRestResult {

	private static final long serialVersionUID = -5398562817722642326L;
	/**
	 * String fields start as "" and yp starts as "0", so an unfilled result returns text rather
	 * than null.
	 */
	private String txDate = "".intern();
	private String yp = "0";
	private String srcCode = "".intern(); 
	private String membName = "".intern();
	private String membCode = "".intern();
	/**
	 * Flags use the Boolean wrapper: isMtTran defaults to true and the rest to false, but a setter
	 * may store null, and unboxing that null in a caller throws NullPointerException.
	 */
	private Boolean isMtTran = true;
	private Boolean isValid = false;
	private String lstCheckBy = "".intern();
	private String lstCheckDate = "".intern();
	private Boolean isExpired = false;
	private Boolean isChecked = false;
	private Boolean isYpTran = false;
	private String txTypeValue = "".intern();
	private String poCode = "".intern();
	public String getTxDate() {
		return txDate;
	}
	public void setTxDate(String txDate) {
		this.txDate = txDate;
	}
	public String getYp() {
		return yp;
	}
	public void setYp(String yp) {
		this.yp = yp;
	}
	public String getSrcCode() {
		return srcCode;
	}
	public void setSrcCode(String srcCode) {
		this.srcCode = srcCode;
	}
	public String getMembName() {
		return membName;
	}
	public void setMembName(String membName) {
		this.membName = membName;
	}
	public String getMembCode() {
		return membCode;
	}
	public void setMembCode(String membCode) {
		this.membCode = membCode;
	}
	/**
	 * Accessor names drop the field's is prefix, e.g. getMtTran and setMtTran for isMtTran, so by
	 * JavaBeans naming the property is mtTran rather than isMtTran.
	 */
	public Boolean getMtTran() {
		return isMtTran;
	}
	public void setMtTran(Boolean isMtTran) {
		this.isMtTran = isMtTran;
	}
	public Boolean getValid() {
		return isValid;
	}
	public void setValid(Boolean isValid) {
		this.isValid = isValid;
	}
	public String getLstCheckBy() {
		return lstCheckBy;
	}
	public void setLstCheckBy(String lstCheckBy) {
		this.lstCheckBy = lstCheckBy;
	}
	public String getLstCheckDate() {
		return lstCheckDate;
	}
	public void setLstCheckDate(String lstCheckDate) {
		this.lstCheckDate = lstCheckDate;
	}
	public Boolean getExpired() {
		return isExpired;
	}
	public void setExpired(Boolean isExpired) {
		this.isExpired = isExpired;
	}
	public Boolean getChecked() {
		return isChecked;
	}
	public void setChecked(Boolean isChecked) {
		this.isChecked = isChecked;
	}
	public Boolean getYpTran() {
		return isYpTran;
	}
	public void setYpTran(Boolean isYpTran) {
		this.isYpTran = isYpTran;
	}
	public String getTxTypeValue() {
		return txTypeValue;
	}
	public void setTxTypeValue(String txTypeValue) {
		this.txTypeValue = txTypeValue;
	}
	public String getPoCode() {
		return poCode;
	}
	public void setPoCode(String poCode) {
		this.poCode = poCode;
	}
}
