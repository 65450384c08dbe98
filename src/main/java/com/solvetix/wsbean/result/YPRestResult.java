/*
 * Base result for the REST responses in this package. It holds a return code rcd with a message
 * rmk, plus the text fields actDate, sessionId, imeCode and nkName, and subclasses inherit
 * Serializable from it.
 */
package com.solvetix.wsbean.result;

import java.io.Serializable;

public class YPRestResult implements Serializable{
	/**
	 * A fixed value keeps serialized results readable after changes to the class that
	 * serialization treats as compatible.
	 */
	private static final long serialVersionUID = -8580825303590686934L;
	/**
	 * Starts as "00", so a result that is never set otherwise reads as a normal outcome.
	 */
	private String rcd="00";//返回码,00表示正常操作，其他表示异常异常信息描述,rmk 返回信息描述
	/**
	 * This field and the others start as empty strings, so their getters return null only if a
	 * setter was given null.
	 */
	private String rmk="".intern();
	private String actDate="".intern();
	private String sessionId="".intern();
	private String imeCode="".intern();
	private String nkName="".intern();
	
	public String getRcd() {
		return rcd;
	}
	public void setRcd(String rcd) {
		this.rcd = rcd;
	}
	public String getRmk() {
		return rmk;
	}
	public void setRmk(String rmk) {
		this.rmk = rmk;
	}
	public String getActDate() {
		return actDate;
	}
	public void setActDate(String actDate) {
		this.actDate = actDate;
	}
	public String getSessionId() {
		return sessionId;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public String getImeCode() {
		return imeCode;
	}
	public void setImeCode(String imeCode) {
		this.imeCode = imeCode;
	}
	public String getNkName() {
		return nkName;
	}
	public void setNkName(String nkName) {
		this.nkName = nkName;
	}
	
}
