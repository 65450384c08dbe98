/*
 * Holds one row of a business report that splits refill, transaction, full-refund and
 * partial-refund amounts between card types, each with its own total. Every amount is a string
 * that starts as "0.00", so an untouched row shows zero. The class does no arithmetic: totals are
 * set independently of their parts, and callers parse the strings themselves. The report date has
 * no default and reads as null until it is set.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 包月卡交易和补值查询详情(业务报表)
 */
public class MemberCardTransAndRefilInfo implements Serializable {

    /**
     * Starts as null, unlike the amounts, so a row without a date returns null here.
     */
    private String rptDate;

    /**
     *补值金额合计
     */
    private String refillTotalAmt = "0.00";

    /**
     *包月卡的补值金额
     */
    private String vipCardIncomeAmt = "0.00";


    /**
     *包月卡的补值的赠送金额
     */
    private String vipCardSendAmt = "0.00";

    /**
     * 券柜的补值金额
     */
    private String refillCardIncomeAmt = "0.00";

    /**
     *券柜的补值赠送金额
     */
    private String refillCardSendAmt = "0.00";

    /**
     *交易的合计金额
     */
    private String transTotalAmt = "0.00";

    /**
     *包月卡的交易金额
     */
    private String vipCardTransAmt = "0.00";

    /**
     *券柜的交易金额
     */
    private String refillCardTransAmt = "0.00";

    /**
     *全额退款的合计金额
     */
    private String refundTotalAmt = "0.00";

    /**
     *包月卡的退款金额
     */
    private String vipCardRefundAmt = "0.00";

    /**
     *券柜的退款金额
     */
    private String refillCardRefundAmt = "0.00";


    /**
     * 部分退款的合计
     */
    private String refillCardBackTotalAmt = "0.00";

    /**
     * 部分退款的金额
     */
    private String refillCardBackAmt = "0.00";

    /**
     * 部分退款的赠送金额
     */
    private String refillCardBackSendAmt = "0.00";


    public String getRptDate() {
        return rptDate;
    }

    public void setRptDate(String rptDate) {
        this.rptDate = rptDate;
    }

    /**
     * Returned as stored. The bean never adds vipCardIncomeAmt and refillCardIncomeAmt, so the
     * total matches its parts only if the caller sets it that way.
     */
    public String getRefillTotalAmt() {
        return refillTotalAmt;
    }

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

    /**
     * Set separately from vipCardTransAmt and refillCardTransAmt. For example, with parts of
     * "10.00" and "5.00", this still reads "0.00" unless "15.00" is set explicitly.
     */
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

    /**
     * Like the other totals, it is independent of vipCardRefundAmt and refillCardRefundAmt and is
     * not recalculated when they change.
     */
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

    /**
     * The partial-refund total is stored apart from refillCardBackAmt and refillCardBackSendAmt;
     * nothing here keeps the three consistent.
     */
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

    /**
     * Stored as the given string, so any formatting, such as the two decimal places of the
     * default, is up to the caller.
     */
    public void setRefillCardBackSendAmt(String refillCardBackSendAmt) {
        this.refillCardBackSendAmt = refillCardBackSendAmt;
    }
}
