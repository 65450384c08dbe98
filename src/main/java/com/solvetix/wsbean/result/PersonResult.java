package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.PersonInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 在店会员: the members checked in at the shop.
 */
public class PersonResult extends YPRestResult {

	private List<PersonInfo> personInfos = new ArrayList<PersonInfo>();

	public List<PersonInfo> getPersonInfos() {
		return personInfos;
	}

	/**
	 * The number of members in personInfos; a reply without the list counts 0.
	 */
	public int getPersonInfosSize() {
		return personInfos.size();
	}
}
