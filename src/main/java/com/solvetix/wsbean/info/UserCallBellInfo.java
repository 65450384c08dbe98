/*
 * Serializable record of a table's call-bell request: the table number, the bell name, the call
 * time as text, and a read flag.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class UserCallBellInfo implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String tableNo = "".intern();
	
	private String callBellName = "".intern();
	
	private String callTime = "".intern();
	
	/**
	 * Starts false, so a new call reads as unread until setReadStatus(true).
	 */
	private boolean readStatus;
	
	/**
	 * Leaves every field at its initializer: empty text and an unread flag.
	 */
	public UserCallBellInfo(){
		
	}

	public String getTableNo() {
		return tableNo;
	}

	public void setTableNo(String tableNo) {
		this.tableNo = tableNo;
	}

	public String getCallBellName() {
		return callBellName;
	}

	public void setCallBellName(String callBellName) {
		this.callBellName = callBellName;
	}

	public String getCallTime() {
		return callTime;
	}

	public void setCallTime(String callTime) {
		this.callTime = callTime;
	}

	public boolean isReadStatus() {
		return readStatus;
	}

	public void setReadStatus(boolean readStatus) {
		this.readStatus = readStatus;
	}
	
	
	
}
