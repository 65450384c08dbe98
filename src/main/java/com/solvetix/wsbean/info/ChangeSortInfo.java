/*
 * Pairs a key id with a sort direction, ascending by default, with an empty-string id until set.
 */
package com.solvetix.wsbean.info;

public class ChangeSortInfo {
	/**主键ID*/
	private String keyid="".intern();
	/**排序*/
	private boolean sortAsc = true;
	public String getKeyid() {
		return keyid;
	}
	public void setKeyid(String keyid) {
		this.keyid = keyid;
	}
	public boolean isAsc() {
		return sortAsc;
	}
	public void setAsc(boolean sortAsc) {
		this.sortAsc = sortAsc;
	}
}
