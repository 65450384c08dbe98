/*
 * Serializable holder for one BusinessGrpOdtypeInfo, which stays null until the setter stores one.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class BusinessOdtypeInfo implements Serializable {

	private BusinessGrpOdtypeInfo odtypeInfo;

	public BusinessGrpOdtypeInfo getOdtypeInfo() {
		return odtypeInfo;
	}

	public void setOdtypeInfo(BusinessGrpOdtypeInfo odtypeInfo) {
		this.odtypeInfo = odtypeInfo;
	}
	
}
