/*
 * Serializable table group record: a key, a description and a member code.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class TableGroupInfo implements Serializable{

	/**
	 * The key and description are null until set, while the member code starts as an empty string.
	 */
	private String keyid;
	
	private String groupDesc;
	
	private String memberCode ="";

	public String getKeyid() {
		return keyid;
	}

	public void setKeyid(String keyid) {
		this.keyid = keyid;
	}

	public String getGroupDesc() {
		return groupDesc;
	}

	public void setGroupDesc(String groupDesc) {
		this.groupDesc = groupDesc;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}
	
	
}
