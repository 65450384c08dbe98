/*
 * Models a group of selectable options for a product: group identity, how many may be chosen,
 * repeat and required settings, and the list of option entries. copy() builds a duplicate with its
 * own list filled by each entry's copy(), and getOptionAmt() prices the group by adding up only
 * the selected entries.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OptionGroupInfo implements Serializable {

	private String keyid;
	private String memberCode;
	private String groupName;
	/**
	 * Kept as text, not a number; nothing in this class parses it.
	 */
	private String chooseCount;
	/**
	 * The constructor starts this as an empty list; copy and getOptionAmt iterate it, so both need
	 * it to be non-null.
	 */
	private List<ProduceOptionInfo> optionProductInfo;
	private int repeat;// 可重复选项
	private String required;// 必选项

	public OptionGroupInfo() {
		keyid = "".intern();
		memberCode = "".intern();
		groupName = "".intern();
		chooseCount = "".intern();
		optionProductInfo = new ArrayList<ProduceOptionInfo>();
		repeat = 0;
		required = "";
	}
	
	public String getKeyid() {
		return keyid;
	}

	public void setKeyid(String keyid) {
		this.keyid = keyid;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getChooseCount() {
		return chooseCount;
	}

	public void setChooseCount(String chooseCount) {
		this.chooseCount = chooseCount;
	}

	public List<ProduceOptionInfo> getOptionProductInfo() {
		return optionProductInfo;
	}

	public void setOptionProductInfo(List<ProduceOptionInfo> optionProductInfo) {
		this.optionProductInfo = optionProductInfo;
	}

	/**
	 * Copies the scalar fields and builds a fresh list from each entry's copy(), so adding or
	 * removing entries on the duplicate leaves this group's list unchanged.
	 */
	public OptionGroupInfo copy() {
		OptionGroupInfo og = new OptionGroupInfo();
		og.setKeyid(this.getKeyid());
		og.setMemberCode(this.getMemberCode());
		og.setGroupName(this.getGroupName());
		og.setChooseCount(this.getChooseCount());
		og.setRepeat(this.getRepeat());
		og.setRequired(this.getRequired());
		List<ProduceOptionInfo> list = new ArrayList<ProduceOptionInfo>();
		for (ProduceOptionInfo info : this.getOptionProductInfo()) {
			list.add(info.copy());
		}
		og.setOptionProductInfo(list);
		return og;
	}
	
	/**
	 * 获取此商品可选组的价格总和，只计算已选（qty=1）的选项
	 */
	public double getOptionAmt() {
		double optionAmt = 0;
		for (ProduceOptionInfo po : this.optionProductInfo) {
			// An entry counts only when its qty is exactly the string "1"; "0", "2" or null are
			// skipped, and calling equals on the literal keeps a null qty from throwing. For
			// example, entries priced 3.0 with qty "1", 5.0 with qty "0" and 2.5 with qty "1" give
			// 5.5.
			if ("1".equals(po.getQty())) {
				optionAmt += po.getPriceValueD();
			}
		}
		return optionAmt;
	}

	public int getRepeat() {
		return repeat;
	}

	public void setRepeat(int repeat) {
		this.repeat = repeat;
	}

	public String getRequired() {
		return required;
	}

	public void setRequired(String required) {
		this.required = required;
	}
	
}
