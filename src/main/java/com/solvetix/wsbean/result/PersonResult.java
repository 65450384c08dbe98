package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.PersonInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 在店会员: the members checked in at the shop.
 */
public class PersonResult extends YPRestResult {

	private List<PersonInfo> personInfos = new ArrayList<PersonInfo>();
	/**
	 * 在店会员数量: sent alone when only the number is asked for (getAtShopStatusMember with
	 * isRealFlg).
	 */
	private int personInfosSize;

	public List<PersonInfo> getPersonInfos() {
		return personInfos;
	}

	public int getPersonInfosSize() {
		return personInfosSize;
	}
}
