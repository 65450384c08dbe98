/*
 * Describes one named business-time slot of a merchant and exposes it as an action-sheet item: the
 * key id serves as item code, the time name as item name, and the begin and end times joined with
 * a dash as the extra content.
 */
package com.solvetix.wsbean.info;

import com.solvetix.view.actionsheet.IActionSheetItem;

import java.io.Serializable;

public class ReportTimesInfo implements Serializable, IActionSheetItem {
	private static final long serialVersionUID = -2861188912017913089L;
	private String keyid;// 键值
	private String mertCode; // 商户代码
	private String timeName; // 营业时间名字
	private String beginTime; // 开始营业时间
	private String endTime; // 结束营业时间

	public String getKeyid() {
		return keyid;
	}

	public void setKeyid(String keyid) {
		this.keyid = keyid;
	}

	public String getMertCode() {
		return mertCode;
	}

	public void setMertCode(String mertCode) {
		this.mertCode = mertCode;
	}

	public String getTimeName() {
		return timeName;
	}

	public void setTimeName(String timeName) {
		this.timeName = timeName;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	@Override
	public String getItemCode() {
		return keyid;
	}

	@Override
	public String getItemName() {
		return timeName;
	}

	@Override
	public String getAddContent() {
		// Built by string concatenation, so "09:00" and "18:00" give "09:00-18:00", and an unset
		// time appears as the text "null".
		return beginTime + "-" + endTime;
	}
}
