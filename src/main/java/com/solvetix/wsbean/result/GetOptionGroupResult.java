package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.OptionGroupInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项分类: the option groups of the asked page.
 */
public class GetOptionGroupResult extends YPRestResult {

	private List<OptionGroupInfo> optionGroupInfos = new ArrayList<OptionGroupInfo>();

	public List<OptionGroupInfo> getOptionGroupInfos() {
		return optionGroupInfos;
	}
}
