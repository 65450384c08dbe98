/*
 * One line of a combined payment: a method name, a paid amount held as a String and a received
 * amount held as a Double, all null until set, with no conversion between them.
 */
package com.solvetix.wsbean.info;

public class CombPayDetailInfo {
	private String payMethodName;
	private String payAmount;
	private Double revAmount;
	
	public String getPayMethodName() {
		return payMethodName;
	}
	public void setPayMethodName(String payMethodName) {
		this.payMethodName = payMethodName;
	}
	public String getPayAmount() {
		return payAmount;
	}
	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}
	public Double getRevAmount() {
		return revAmount;
	}
	public void setRevAmount(Double revAmount) {
		this.revAmount = revAmount;
	}
}
