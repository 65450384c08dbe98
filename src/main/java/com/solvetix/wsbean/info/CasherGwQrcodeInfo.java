/*
 * Serializable parameter bean with eight string fields: opt, a transaction key, an IP address, a
 * JS code, an auth code, an auth token, a channel code and a payment id. Each has a plain getter
 * and setter. No field is checked or converted here, so any format rules belong to whatever code
 * reads the bean.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class CasherGwQrcodeInfo implements Serializable {

	/**
	 * Every field starts as the empty string, so a getter returns "" until its setter stores a
	 * value. A getter returns null only if a setter was given null.
	 */
	private String opt = "".intern();
	private String txKeyid = "".intern();
	private String ipAddress = "".intern();
	private String jsCode = "".intern();
	private String authCode = "".intern();
	private String authToken = "".intern();
	private String chanelCode = "".intern();
	private String paymentId= "".intern();
	
	public String getOpt() {
		return opt;
	}
	public void setOpt(String opt) {
		this.opt = opt;
	}
	public String getTxKeyid() {
		return txKeyid;
	}
	public void setTxKeyid(String txKeyid) {
		this.txKeyid = txKeyid;
	}
	public String getIpAddress() {
		return ipAddress;
	}
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public String getJsCode() {
		return jsCode;
	}
	public void setJsCode(String jsCode) {
		this.jsCode = jsCode;
	}
	public String getAuthCode() {
		return authCode;
	}
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
	public String getAuthToken() {
		return authToken;
	}
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
	public String getChanelCode() {
		return chanelCode;
	}
	public void setChanelCode(String chanelCode) {
		this.chanelCode = chanelCode;
	}
	public String getPaymentId() {
		return paymentId;
	}
	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}
	
	
}
