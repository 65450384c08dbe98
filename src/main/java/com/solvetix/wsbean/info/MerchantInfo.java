/*
 * Holds a merchant's public details: name, code, logo, the next opening time, currency, city,
 * address, brief, phone, a list of image addresses, points text and coordinates. Each accessor
 * reads or writes one field without checks. Every string starts as "" and the image list starts as
 * an empty list, so a fresh bean returns no nulls. The coordinates are kept as strings and are
 * never parsed here, so callers convert them before using them as numbers.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 商户信息 */
public class MerchantInfo implements Serializable {

	/** 商户名称 */
	private String mertName = "".intern();

	/** 商户代码 */
	private String mechantCode = "".intern();

	/** 商户logo */
	private String logImgUrl = "".intern();

	/** 下次营业时间的描述 */
	private String optTm = "".intern();

	/**
	 * Starts as "" and is returned unchanged; nothing in this class supplies a default currency
	 * when it is empty.
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/** 货币符号 */
	private String currencyCode = "".intern();

	/** 所在城市名 */
	private String cityName = "";

	/** 商户简要地址 */
	private String mertAddress = "".intern();

	/** 商户简介 */
	private String mertBrief = "".intern();

	/** 商户门店电话 */
	private String mertTel = "".intern();

	/** 商户图像列表 */
	private List<String> mertAdv = new ArrayList<String>();

	/** 商户积分变更 */
	private String mbcGetPoints = "".intern();

	/** 经度 */
	private String longitude = "".intern();

	/** 纬度 */
	private String latitude = "".intern();


	public String getMertName() {
		return mertName;
	}

	public void setMertName(String mertName) {
		this.mertName = mertName;
	}

	public String getMechantCode() {
		return mechantCode;
	}

	public void setMechantCode(String mechantCode) {
		this.mechantCode = mechantCode;
	}

	public String getLogImgUrl() {
		return logImgUrl;
	}

	public void setLogImgUrl(String logImgUrl) {
		this.logImgUrl = logImgUrl;
	}

	public String getOptTm() {
		return optTm;
	}

	public void setOptTm(String optTm) {
		this.optTm = optTm;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getMertAddress() {
		return mertAddress;
	}

	public void setMertAddress(String mertAddress) {
		this.mertAddress = mertAddress;
	}

	public String getMertBrief() {
		return mertBrief;
	}

	public void setMertBrief(String mertBrief) {
		this.mertBrief = mertBrief;
	}

	public String getMertTel() {
		return mertTel;
	}

	public void setMertTel(String mertTel) {
		this.mertTel = mertTel;
	}

	/**
	 * Returns the list itself, not a copy, so adding to it changes this bean's images directly.
	 */
	public List<String> getMertAdv() {
		return mertAdv;
	}

	/**
	 * Replaces the list reference. Passing null makes getMertAdv return null instead of the
	 * initial empty list.
	 */
	public void setMertAdv(List<String> mertAdv) {
		this.mertAdv = mertAdv;
	}

	public String getMbcGetPoints() {
		return mbcGetPoints;
	}

	public void setMbcGetPoints(String mbcGetPoints) {
		this.mbcGetPoints = mbcGetPoints;
	}

	/**
	 * Kept as text, like latitude. An unset coordinate reads as "", so callers check for it before
	 * parsing.
	 */
	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * Returns the stored string unchanged, with no check that it matches the longitude or is a
	 * valid number.
	 */
	public String getLatitude(){
		return latitude;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}
}
