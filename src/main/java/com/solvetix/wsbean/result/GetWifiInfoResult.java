/*
 * Pairs a string field with a MertWifiInfo object in a YPRestResult subclass.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.MertWifiInfo;

import java.io.Serializable;

/**
 * Declares Serializable itself but has no serialVersionUID, so Java computes one from the class
 * shape, and adding or removing fields changes it.
 */
public class GetWifiInfoResult extends YPRestResult implements Serializable {

	private String wifiQrcode = "";
	private MertWifiInfo wifiInfo = new MertWifiInfo();

	public String getWifiQrcode() {
		return wifiQrcode;
	}

	public void setWifiQrcode(String wifiQrcode) {
		this.wifiQrcode = wifiQrcode;
	}

	public MertWifiInfo getWifiInfo() {
		return wifiInfo;
	}

	public void setWifiInfo(MertWifiInfo wifiInfo) {
		this.wifiInfo = wifiInfo;
	}

}
