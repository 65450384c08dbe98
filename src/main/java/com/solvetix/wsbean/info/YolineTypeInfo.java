/*
 * Carries a key id, a prefix and five long values for one type record. Every accessor reads or
 * writes its field directly with no range checks, so nothing here keeps minimum at or below
 * maximum.
 */
package com.solvetix.wsbean.info;

public class YolineTypeInfo {
	private String keyid = "".intern();
	/**
	 * Starts as the empty string, like keyid, so getPrefix returns "" rather than null until set.
	 */
	private String prefix = "".intern();
	/**
	 * The numeric fields all start at 0, whether written out or left to the language default as
	 * selfStatus and waitingnum are, so an unfilled record reports 0 for each.
	 */
	private long minimum = 0L;
	private long maximum = 0L;
	private long limitnum = 0L;
	private long selfStatus;
	private long waitingnum;
	public String getKeyid() {
		return keyid;
	}
	public void setKeyid(String keyid) {
		this.keyid = keyid;
	}
	public String getPrefix() {
		return prefix;
	}
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	public long getMinimum() {
		return minimum;
	}
	public void setMinimum(long minimum) {
		this.minimum = minimum;
	}
	public long getMaximum() {
		return maximum;
	}
	public void setMaximum(long maximum) {
		this.maximum = maximum;
	}
	public long getLimitnum() {
		return limitnum;
	}
	public void setLimitnum(long limitnum) {
		this.limitnum = limitnum;
	}
	public long getSelfStatus() {
		return selfStatus;
	}
	public void setSelfStatus(long selfStatus) {
		this.selfStatus = selfStatus;
	}
	public long getWaitingnum() {
		return waitingnum;
	}
	public void setWaitingnum(long waitingnum) {
		this.waitingnum = waitingnum;
	}
}
