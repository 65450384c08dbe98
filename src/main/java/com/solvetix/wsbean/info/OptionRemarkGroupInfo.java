/*
 * Groups related option remarks under a name and key id, holding the remark entries in a list. The
 * constructor gives a non-null empty name, key id and list, so a new group can be filled through
 * getOptionRemarkInfos().add without calling a setter first.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 选项，备注
 */
public class OptionRemarkGroupInfo implements Serializable {
	private String optRmkGrpName;
	private String optRmkGrpKeyId;
	private List<OptionRemarkInfo> optionRemarkInfos;
	
	public OptionRemarkGroupInfo() {
		optRmkGrpName = "".intern();;
		optRmkGrpKeyId = "".intern();;
		optionRemarkInfos = new ArrayList<OptionRemarkInfo>();
	}

	public String getOptRmkGrpName() {
		return optRmkGrpName;
	}

	public void setOptRmkGrpName(String optRmkGrpName) {
		this.optRmkGrpName = optRmkGrpName;
	}

	public String getOptRmkGrpKeyId() {
		return optRmkGrpKeyId;
	}

	public void setOptRmkGrpKeyId(String optRmkGrpKeyId) {
		this.optRmkGrpKeyId = optRmkGrpKeyId;
	}

	public List<OptionRemarkInfo> getOptionRemarkInfos() {
		return optionRemarkInfos;
	}

	public void setOptionRemarkInfos(List<OptionRemarkInfo> optionRemarkInfos) {
		this.optionRemarkInfos = optionRemarkInfos;
	}
}
