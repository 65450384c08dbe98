/*
 * Describes a single option remark: its own key id, a display name and second name, the key ids
 * tying it to its remark group and to an option detail, and a long scn value, each with a plain
 * getter and setter.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 
 * 选项备注
 */
public class OptionRemarkInfo implements Serializable {
	private String optRmkKeyId;
	private String remarkName;// 备注名
	private String remarkSecondName;
	private String rmkGrpKeyId;
	private String optDetailKeyId;
	/**
	 * Not set by the constructor, so it starts at 0 until setScn is called.
	 */
	private long scn;

	/**
	 * Every String field starts as an empty, non-null string, so code matching on key ids can call
	 * equals on them without null checks.
	 */
	public OptionRemarkInfo() {
		optRmkKeyId = "".intern();
		remarkName = "".intern();
		remarkSecondName = "".intern();
		rmkGrpKeyId = "".intern();
		optDetailKeyId = "".intern();
	}

	public String getOptRmkKeyId() {
		return optRmkKeyId;
	}

	public void setOptRmkKeyId(String optRmkKeyId) {
		this.optRmkKeyId = optRmkKeyId;
	}

	public String getRemarkName() {
		return remarkName;
	}

	public void setRemarkName(String remarkName) {
		this.remarkName = remarkName;
	}

	public String getRmkGrpKeyId() {
		return rmkGrpKeyId;
	}

	public void setRmkGrpKeyId(String rmkGrpKeyId) {
		this.rmkGrpKeyId = rmkGrpKeyId;
	}

	public String getOptDetailKeyId() {
		return optDetailKeyId;
	}

	public void setOptDetailKeyId(String optDetailKeyId) {
		this.optDetailKeyId = optDetailKeyId;
	}

	public long getScn() {
		return scn;
	}

	public void setScn(long scn) {
		this.scn = scn;
	}

	public String getRemarkSecondName() {
		return remarkSecondName;
	}

	public void setRemarkSecondName(String remarkSecondName) {
		this.remarkSecondName = remarkSecondName;
	}

}
