/*
 * Carries the inputs of a card top-up payment as a serializable bean: member card number, refill
 * code, total amount as text, the paying order's id, an operation description and a merchant check
 * token. Every field starts as the empty string and the setters store values unchanged, so a
 * missing input reads as "" rather than null.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class RefillCardPayInfo implements Serializable{

	private static final long serialVersionUID = 3024480485284994502L;
	/**
	 * 用户卡号
	 */
	private String memberCode="".intern();
	/**
	 * 充值码
	 */
	private String refillcode="".intern();
	/**
	 * 支付总金额
	 */
	private String txvalue="".intern();
	/**
	 * 支付订单号
	 */
	private String orderHeaderKeyid="".intern();
	/**
	 * 操作描述（卡充值此值无用）
	 */
	private String opt="".intern();
	/**
	 * 商家校验
	 */
	private String authToken="".intern();
	public String getMemberCode() {
		return memberCode;
	}
	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}
	public String getRefillcode() {
		return refillcode;
	}
	public void setRefillcode(String refillcode) {
		this.refillcode = refillcode;
	}
	public String getTxvalue() {
		return txvalue;
	}
	public void setTxvalue(String txvalue) {
		this.txvalue = txvalue;
	}
	public String getOrderHeaderKeyid() {
		return orderHeaderKeyid;
	}
	public void setOrderHeaderKeyid(String orderHeaderKeyid) {
		this.orderHeaderKeyid = orderHeaderKeyid;
	}
	public String getOpt() {
		return opt;
	}
	public void setOpt(String opt) {
		this.opt = opt;
	}
	public String getAuthToken() {
		return authToken;
	}
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
	
}
