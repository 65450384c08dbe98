/*
 * Response reporting a single int count, noPayOrderTableSize, which is 0 until set.
 */
package com.solvetix.wsbean.result;

public class CloseAllTableResult extends YPRestResult{
	
	private static final long serialVersionUID = 1L;
	private int noPayOrderTableSize;

	public int getNoPayOrderTableSize() {
		return noPayOrderTableSize;
	}

	public void setNoPayOrderTableSize(int noPayOrderTableSize) {
		this.noPayOrderTableSize = noPayOrderTableSize;
	}
}
