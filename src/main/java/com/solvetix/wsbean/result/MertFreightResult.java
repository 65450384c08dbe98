/*
 * Holds a list of MertFreightInfo. It implements Serializable directly rather than extending
 * YPRestResult, so it carries none of that base's fields.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.MertFreightInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MertFreightResult implements Serializable {

	/**
	 * A fixed value keeps serialized forms readable across compatible class changes. Altering it
	 * makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -2745641589304109833L;

	private List<MertFreightInfo> listMertFreightInfo = new ArrayList<MertFreightInfo>();

	public List<MertFreightInfo> getListMertFreightInfo() {
		return listMertFreightInfo;
	}

	public void setListMertFreightInfo(List<MertFreightInfo> listMertFreightInfo) {
		this.listMertFreightInfo = listMertFreightInfo;
	}

	
}
