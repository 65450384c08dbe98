/*
 * Serializable settings bean for business hours. It holds three ordering-mode flags, a list of
 * OnlineBussTimeInfo time entries, an order-time status flag and an order-days string. Accessors
 * store and return fields directly, with no validation.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BussTimesSettingInfo implements Serializable {
	/**
	 * All three mode flags start false, so a mode is off until a setter enables it.
	 */
	private boolean canInshop = false;
	private boolean canTakeaway = false;
	private boolean canPickup = false;
	
	/**
	 * Package-private and initialised to an empty ArrayList, so the getter returns a list rather
	 * than null until the setter replaces it. The getter hands out the live list, so callers that
	 * add to it change this object.
	 */
	List<OnlineBussTimeInfo> onlineBussTimeInfos = new ArrayList<OnlineBussTimeInfo>();
	
	/**
	 * Starts false.
	 */
	private boolean orderTimeStatus = false; 

	/**
	 * Starts as the empty string. Its format is not checked here.
	 */
	private String orderDays = "".intern(); 
	
	public boolean isCanInshop() {
		return canInshop;
	}
	public void setCanInshop(boolean canInshop) {
		this.canInshop = canInshop;
	}
	public boolean isCanTakeaway() {
		return canTakeaway;
	}
	public void setCanTakeaway(boolean canTakeaway) {
		this.canTakeaway = canTakeaway;
	}
	public boolean isCanPickup() {
		return canPickup;
	}
	public void setCanPickup(boolean canPickup) {
		this.canPickup = canPickup;
	}
	public List<OnlineBussTimeInfo> getOnlineBussTimeInfos() {
		return onlineBussTimeInfos;
	}
	public void setOnlineBussTimeInfos(
			List<OnlineBussTimeInfo> onlineBussTimeInfos) {
		this.onlineBussTimeInfos = onlineBussTimeInfos;
	}

  public boolean isOrderTimeStatus() {
    return orderTimeStatus;
  }

  public void setOrderTimeStatus(boolean orderTimeStatus) {
    this.orderTimeStatus = orderTimeStatus;
  }

  public String getOrderDays() {
    return orderDays;
  }

  public void setOrderDays(String orderDays) {
    this.orderDays = orderDays;
  }
}
