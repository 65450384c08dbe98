/*
 * Response with five text fields, the wifi name, password and type, psn and a service url, each
 * reached through its own getter and setter.
 */
package com.solvetix.wsbean.result;

public class CloudPrinterSetResult extends YPRestResult {
	
	private static final long serialVersionUID = 3475207482599263354L;
	/**
	 * Every field starts as the empty string, so an unfilled result returns "" for each; no setter
	 * checks or trims its input.
	 */
	private String wifiName = "".intern();
	private String wifiPwd = "".intern();
	private String wifiType = "".intern();
	private String psn = "".intern();
	private String serviceUrl = "".intern();

	public String getWifiName() {
		return wifiName;
	}
	public void setWifiName(String wifiName) {
		this.wifiName = wifiName;
	}
	public String getWifiPwd() {
		return wifiPwd;
	}
	public void setWifiPwd(String wifiPwd) {
		this.wifiPwd = wifiPwd;
	}
	public String getPsn() {
		return psn;
	}
	public void setPsn(String psn) {
		this.psn = psn;
	}
	public String getWifiType() {
		return wifiType;
	}
	public void setWifiType(String wifiType) {
		this.wifiType = wifiType;
	}
	public String getServiceUrl() {
		return serviceUrl;
	}
	public void setServiceUrl(String serviceUrl) {
		this.serviceUrl = serviceUrl;
	}
}
