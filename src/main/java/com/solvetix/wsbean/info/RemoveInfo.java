/*
 * Wraps an array of key ids; it is null until set, and getKeyids returns the stored array itself.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class RemoveInfo implements Serializable {

	private static final long serialVersionUID = -6714761822116485175L;

	private String[] keyids;

	public String[] getKeyids() {
		return keyids;
	}

	public void setKeyids(String[] keyids) {
		this.keyids = keyids;
	}
}
