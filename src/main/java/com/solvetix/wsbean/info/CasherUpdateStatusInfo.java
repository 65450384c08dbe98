/*
 * Serializable request bean for changing the status of several orders at once. It holds a list of
 * order header keys together with a cashier uuid, an opt code and an update type.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CasherUpdateStatusInfo implements Serializable {
	/**
	 * Starts as an empty ArrayList, so the getter returns a list rather than null until the setter
	 * replaces it. The getter hands out the live list, so callers can add keys to it directly.
	 */
	private List<String> orderHeaderKeyids = new ArrayList<String>();
	private String casheruuid = "".intern();
	private String opt = "".intern();
  private String updateType = "".intern();
	public List<String> getOrderHeaderKeyids() {
		return orderHeaderKeyids;
	}
	public void setOrderHeaderKeyids(List<String> orderHeaderKeyids) {
		this.orderHeaderKeyids = orderHeaderKeyids;
	}
	public String getCasheruuid() {
		return casheruuid;
	}
	public void setCasheruuid(String casheruuid) {
		this.casheruuid = casheruuid;
	}
	public String getOpt() {
		return opt;
	}
	public void setOpt(String opt) {
		this.opt = opt;
	}
  public String getUpdateType() {
    return updateType;
  }
  public void setUpdateType(String updateType) {
    this.updateType = updateType;
  }
	
	
}
