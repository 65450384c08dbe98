/*
 * Serializable request bean holding an auth token, an order key, a merchant code and an
 * mtwayKeyId, each a plain string with a getter and setter.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class CalcDiscountSearchInfo implements Serializable {

	/**
	 * A fixed serialVersionUID keeps the serialized form readable across compatible edits to this
	 * class.
	 */
	private static final long serialVersionUID = -7276657380203220077L;
	
	/**
	 * None of these fields has a default, so each is null until set.
	 */
	private String authToken;
	private String orderKeyId;
	private String mertCode;
	private String mtwayKeyId;
	public String getAuthToken() {
		return authToken;
	}
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
	public String getMertCode() {
		return mertCode;
	}
	public void setMertCode(String mertCode) {
		this.mertCode = mertCode;
	}
	public String getMtwayKeyId() {
		return mtwayKeyId;
	}
	public void setMtwayKeyId(String mtwayKeyId) {
		this.mtwayKeyId = mtwayKeyId;
	}
	public String getOrderKeyId() {
		return orderKeyId;
	}
	public void setOrderKeyId(String orderKeyId) {
		this.orderKeyId = orderKeyId;
	}
	
}
