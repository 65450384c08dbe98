/*
 * Reports an account's status codes, balances, and counts and totals of payments, as plain fields
 * on top of YPRestResult. The status strings start empty and every number starts at zero, so an
 * unset figure cannot be told apart from a real zero. Nothing here derives one figure from
 * another.
 */
package com.solvetix.wsbean.result;

public class YoEarnAccountResult extends YPRestResult {
	/**
	 * Empty until set, so a consumer that matches on the listed codes must treat "" as none of
	 * them.
	 */
	private String acctStatus="".intern();//账户状态-正常 N； 中断S； 子账户逾期 P； 主账户逾期 H；销户 C；
	/**
	 * Amounts here are double, unlike the text amounts of the other results, so decimal sums carry
	 * binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double balance;//帐户余额
	private String headAcctStatus="".intern();//主账户状态-正常N  中断S   逾期H 销户C
	/**
	 * Each count is paired with the amount after it, but the two are set separately. Nothing
	 * checks that a zero count comes with a zero amount.
	 */
	private int ymCount;//付款成功交易总笔数
	private double ymAmt;//付款成功交易总金额
	private int ymCancelCount;//付款已取消交易总笔数
	private double ymCancelAmt;//付款已取消交易总金额
	private int ympCount;//付款待处理交易总笔数
	private double ympAmt;//付款待处理交易总金额
	private int ympCancelCount;//付款待处理--取消交易总笔数
	private double ympCancelAmt;//付款待处理--取消交易总金额
	private double settleBalance;//清算账户余额
	
	
	public String getAcctStatus() {
		return acctStatus;
	}
	public void setAcctStatus(String acctStatus) {
		this.acctStatus = acctStatus;
	}
	public double getBalance() {
		return balance;
	}
	public void setBalance(double balance) {
		this.balance = balance;
	}
	public String getHeadAcctStatus() {
		return headAcctStatus;
	}
	public void setHeadAcctStatus(String headAcctStatus) {
		this.headAcctStatus = headAcctStatus;
	}
	public int getYmCount() {
		return ymCount;
	}
	public void setYmCount(int ymCount) {
		this.ymCount = ymCount;
	}
	public double getYmAmt() {
		return ymAmt;
	}
	public void setYmAmt(double ymAmt) {
		this.ymAmt = ymAmt;
	}
	public int getYmCancelCount() {
		return ymCancelCount;
	}
	public void setYmCancelCount(int ymCancelCount) {
		this.ymCancelCount = ymCancelCount;
	}
	public double getYmCancelAmt() {
		return ymCancelAmt;
	}
	public void setYmCancelAmt(double ymCancelAmt) {
		this.ymCancelAmt = ymCancelAmt;
	}
	public int getYmpCount() {
		return ympCount;
	}
	public void setYmpCount(int ympCount) {
		this.ympCount = ympCount;
	}
	public double getYmpAmt() {
		return ympAmt;
	}
	public void setYmpAmt(double ympAmt) {
		this.ympAmt = ympAmt;
	}
	public int getYmpCancelCount() {
		return ympCancelCount;
	}
	public void setYmpCancelCount(int ympCancelCount) {
		this.ympCancelCount = ympCancelCount;
	}
	public double getYmpCancelAmt() {
		return ympCancelAmt;
	}
	public void setYmpCancelAmt(double ympCancelAmt) {
		this.ympCancelAmt = ympCancelAmt;
	}
	public double getSettleBalance() {
		return settleBalance;
	}
	public void setSettleBalance(double settleBalance) {
		this.settleBalance = settleBalance;
	}
	
}
