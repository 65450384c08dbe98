/*
 * Plain bean holding a key id and two status strings, each read and written through its own getter
 * and setter with no checks on the value.
 */
package com.solvetix.wsbean.info;

public class YolineSettingInfo {
	/**
	 * All three fields start as the empty string, so the getters return "" rather than null until
	 * a setter stores null.
	 */
	private String keyid = "".intern();
	private String selfStatus = "".intern();
	private String waitingTimeStatus = "".intern();
	public String getKeyid() {
		return keyid;
	}
	public void setKeyid(String keyid) {
		this.keyid = keyid;
	}
	public String getSelfStatus() {
		return selfStatus;
	}
	public void setSelfStatus(String selfStatus) {
		this.selfStatus = selfStatus;
	}
	public String getWaitingTimeStatus() {
		return waitingTimeStatus;
	}
	public void setWaitingTimeStatus(String waitingTimeStatus) {
		this.waitingTimeStatus = waitingTimeStatus;
	}
}
