/*
 * Serializable bean carrying a merchant code, phone code and phone password, with plain accessors.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class CasherBindMertInfo implements Serializable {
	/**
	 * All three fields start as the empty string, so getters return "" rather than null before a
	 * setter runs.
	 */
	private String mertCode = "".intern();
	private String phoneCode = "".intern();
	private String phonePwd = "".intern();
	public String getMertCode() {
		return mertCode;
	}
	public void setMertCode(String mertCode) {
		this.mertCode = mertCode;
	}
	public String getPhoneCode() {
		return phoneCode;
	}
	public void setPhoneCode(String phoneCode) {
		this.phoneCode = phoneCode;
	}
	public String getPhonePwd() {
		return phonePwd;
	}
	public void setPhonePwd(String phonePwd) {
		this.phonePwd = phonePwd;
	}
	
	
}
