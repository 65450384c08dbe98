/*
 * Holds a list of MerchantChildInfo plus amounts kept as strings and two card counts kept as Long,
 * all with non-null defaults. Nothing here adds, parses or checks them. Each total is stored
 * exactly as given, so setting one of its parts leaves the total unchanged.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.MerchantChildInfo;

import java.util.ArrayList;
import java.util.List;

public class MemberCardTransAndRefillTotalResult extends YPRestResult {

	/**
	 * Starts as an empty ArrayList, and the getter returns that same list, so adding branches
	 * through getBranchMerchants changes this object.
	 */
	private List<MerchantChildInfo> branchMerchants = new ArrayList<MerchantChildInfo>();
	/**
	 * Every amount is a String that starts as "0.00", so an unset amount reads as that text, not
	 * null or empty. Any arithmetic requires the caller to parse it first.
	 */
	private String refillTotalAmt = "0.00";
	private String vipCardIncomeAmt = "0.00";
	private String vipCardSendAmt = "0.00";
	private String refillCardIncomeAmt = "0.00";
	private String refillCardSendAmt = "0.00";
	/**
	 * transTotalAmt is not derived from vipCardTransAmt and refillCardTransAmt. Setting both of
	 * those to "5.00" still leaves transTotalAmt at "0.00" until its own setter runs.
	 */
	private String transTotalAmt = "0.00";
	private String vipCardTransAmt = "0.00";
	private String refillCardTransAmt = "0.00";
	private String refundTotalAmt = "0.00";
	private String vipCardRefundAmt = "0.00";
	private String refillCardRefundAmt = "0.00";
	private String accountBalanceAmt = "0.00";
	/**
	 * Counts are boxed Long values starting at 0L. If a setter stores null, unboxing the getter's
	 * value to long throws NullPointerException.
	 */
	private Long vipCardCount = 0L;
	private Long refillCardCount = 0L;
	private String refillCardBalanceAmt = "0.00";
	/**
	 * refillCardBackTotalAmt is likewise stored apart from refillCardBackAmt and
	 * refillCardBackSendAmt; no method here keeps them in step.
	 */
	private String refillCardBackTotalAmt = "0.00";
	private String refillCardBackAmt = "0.00";
	private String refillCardBackSendAmt = "0.00";

	public List<MerchantChildInfo> getBranchMerchants() {
		return branchMerchants;
	}

	public void setBranchMerchants(List<MerchantChildInfo> branchMerchants) {
		this.branchMerchants = branchMerchants;
	}

	public String getRefillTotalAmt() {
		return refillTotalAmt;
	}

	/**
	 * Stores the string as given with no format check, so getRefillTotalAmt would return "abc" or
	 * null unchanged.
	 */
	public void setRefillTotalAmt(String refillTotalAmt) {
		this.refillTotalAmt = refillTotalAmt;
	}

	public String getVipCardIncomeAmt() {
		return vipCardIncomeAmt;
	}

	public void setVipCardIncomeAmt(String vipCardIncomeAmt) {
		this.vipCardIncomeAmt = vipCardIncomeAmt;
	}

	public String getVipCardSendAmt() {
		return vipCardSendAmt;
	}

	public void setVipCardSendAmt(String vipCardSendAmt) {
		this.vipCardSendAmt = vipCardSendAmt;
	}

	public String getRefillCardIncomeAmt() {
		return refillCardIncomeAmt;
	}

	public void setRefillCardIncomeAmt(String refillCardIncomeAmt) {
		this.refillCardIncomeAmt = refillCardIncomeAmt;
	}

	public String getRefillCardSendAmt() {
		return refillCardSendAmt;
	}

	public void setRefillCardSendAmt(String refillCardSendAmt) {
		this.refillCardSendAmt = refillCardSendAmt;
	}

	public String getTransTotalAmt() {
		return transTotalAmt;
	}

	public void setTransTotalAmt(String transTotalAmt) {
		this.transTotalAmt = transTotalAmt;
	}

	public String getVipCardTransAmt() {
		return vipCardTransAmt;
	}

	public void setVipCardTransAmt(String vipCardTransAmt) {
		this.vipCardTransAmt = vipCardTransAmt;
	}

	public String getRefillCardTransAmt() {
		return refillCardTransAmt;
	}

	public void setRefillCardTransAmt(String refillCardTransAmt) {
		this.refillCardTransAmt = refillCardTransAmt;
	}

	public String getRefundTotalAmt() {
		return refundTotalAmt;
	}

	public void setRefundTotalAmt(String refundTotalAmt) {
		this.refundTotalAmt = refundTotalAmt;
	}

	public String getVipCardRefundAmt() {
		return vipCardRefundAmt;
	}

	public void setVipCardRefundAmt(String vipCardRefundAmt) {
		this.vipCardRefundAmt = vipCardRefundAmt;
	}

	public String getRefillCardRefundAmt() {
		return refillCardRefundAmt;
	}

	public void setRefillCardRefundAmt(String refillCardRefundAmt) {
		this.refillCardRefundAmt = refillCardRefundAmt;
	}

	public String getAccountBalanceAmt() {
		return accountBalanceAmt;
	}

	public void setAccountBalanceAmt(String accountBalanceAmt) {
		this.accountBalanceAmt = accountBalanceAmt;
	}

	public Long getVipCardCount() {
		return vipCardCount;
	}

	public void setVipCardCount(Long vipCardCount) {
		this.vipCardCount = vipCardCount;
	}

	public Long getRefillCardCount() {
		return refillCardCount;
	}

	public void setRefillCardCount(Long refillCardCount) {
		this.refillCardCount = refillCardCount;
	}

	public String getRefillCardBalanceAmt() {
		return refillCardBalanceAmt;
	}

	public void setRefillCardBalanceAmt(String refillCardBalanceAmt) {
		this.refillCardBalanceAmt = refillCardBalanceAmt;
	}

	public String getRefillCardBackTotalAmt() {
		return refillCardBackTotalAmt;
	}

	public void setRefillCardBackTotalAmt(String refillCardBackTotalAmt) {
		this.refillCardBackTotalAmt = refillCardBackTotalAmt;
	}

	public String getRefillCardBackAmt() {
		return refillCardBackAmt;
	}

	public void setRefillCardBackAmt(String refillCardBackAmt) {
		this.refillCardBackAmt = refillCardBackAmt;
	}

	public String getRefillCardBackSendAmt() {
		return refillCardBackSendAmt;
	}

	public void setRefillCardBackSendAmt(String refillCardBackSendAmt) {
		this.refillCardBackSendAmt = refillCardBackSendAmt;
	}

}
