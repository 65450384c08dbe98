/*
 * Serializable bean describing a person's account profile: nickname, image URL or raw image bytes,
 * bar code, country and phone codes, sex and two other numeric fields, a birth date string and a
 * boolean flag. The constructor and field initializers set every string to "" and every number to
 * 0, so getters return empty values rather than null until a setter stores null. The image bytes
 * are the exception and stay null until set.
 */
package com.solvetix.wsbean.info;

import com.solvetix.utils.DateUtil;
import com.solvetix.utils.ValidateUtil;

import java.io.Serializable;

public class PersonAccInfo implements Serializable {

	/**
	 * 添加对象序列化ID
	 */
	private static final long serialVersionUID = -4023973349848517804L;

	/**
	 * Stored and returned as the same array reference, so changes the caller makes to the array
	 * after setImageByte show through getImageByte.
	 */
	private byte[] imageByte;
	
	private String barCode = ""; //条码
	
	private String countryCode = ""; //国家

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	private String phoneCode = ""; //电话号码
	
	public String getPhoneCode() {
		return phoneCode;
	}

	public void setPhoneCode(String phoneCode) {
		this.phoneCode = phoneCode;
	}

	public String getBarCode() {
		return barCode;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	private String imgUrl;
	private String nkName;
	private long sex = 0;
	private long yp = 0;
	private String bdate;

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public PersonAccInfo() {
		imgUrl = "";
		nkName = "";
		sex = 0;
		yp = 0;
		yobd = 0;
		bdate = "";
	}

	public long getSex() {
		return sex;
	}

	public void setSex(long sex) {
		this.sex = sex;
	}

	public long getYp() {
		return yp;
	}

	public void setYp(long yp) {
		this.yp = yp;
	}

	public String getBdate() {
		return bdate;
	}
	
	/**
	 * Returns "" when ValidateUtil.validateEmpty reports bdate empty; otherwise parses it with the
	 * pattern yyyy-MM-dd and formats the result with that same pattern.
	 */
	public String getBirthdayYYYY_MM_DD() {
		if (ValidateUtil.validateEmpty(bdate)) {
			return "";
		} else {
			return DateUtil.dateToString(DateUtil.stringToDate(bdate, "yyyy-MM-dd"), "yyyy-MM-dd");
		}
	}

	public void setBdate(String bdate) {
		this.bdate = bdate;
	}

	public long getYobd() {
		return yobd;
	}

	public void setYobd(long yobd) {
		this.yobd = yobd;
	}

	private long yobd = 0;

	public void setNkName(String nkName) {
		this.nkName = nkName;
	}

	public String getNkName() {
		return nkName;
	}
	
	/**
	 * Returns "" for every sex value; the sex field is not consulted.
	 */
	public String getSexShowName() {
		return "";
	}

	private boolean rateYoPoint;

	public boolean isRateYoPoint() {
		return rateYoPoint;
	}

	public void setRateYoPoint(boolean rateYoPoint) {
		this.rateYoPoint = rateYoPoint;
	}

	public byte[] getImageByte() {
		return imageByte;
	}

	public void setImageByte(byte[] imageByte) {
		this.imageByte = imageByte;
	}

}
