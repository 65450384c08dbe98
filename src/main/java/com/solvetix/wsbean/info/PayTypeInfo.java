/*
 * Holds a pay type's value and name as two strings, both initialized from literals, so the getters
 * return non-null until a setter is given null.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class PayTypeInfo implements Serializable{
	private String payTypeValue="";
	private String payTypeName="";

	public String getPayTypeValue() {
		return payTypeValue;
	}

	public void setPayTypeValue(String payTypeValue) {
		this.payTypeValue = payTypeValue;
	}

	public String getPayTypeName() {
		return payTypeName;
	}

	public void setPayTypeName(String payTypeName) {
		this.payTypeName = payTypeName;
	}
	
	
}
