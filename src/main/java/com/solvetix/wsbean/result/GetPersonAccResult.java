/*
 * Response wrapping one PersonAccInfo.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.PersonAccInfo;

public class GetPersonAccResult extends YPRestResult {

	private static final long serialVersionUID = -2695150243887105724L;
	/**
	 * Left unset, so getPersonAccInfo returns null until the setter stores a value.
	 */
	private PersonAccInfo personAccInfo;

	public PersonAccInfo getPersonAccInfo() {
		return personAccInfo;
	}

	public void setPersonAccInfo(PersonAccInfo personAccInfo) {
		this.personAccInfo = personAccInfo;
	}

	
}
