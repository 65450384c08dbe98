package com.solvetix.wsbean.result;

/**
 * Reply of an add or save call: the envelope plus the keyid of the record that was stored.
 */
public class YPAddRestResult extends YPRestResult {

	private String keyid;

	public String getKeyid() {
		return keyid;
	}
}
