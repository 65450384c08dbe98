/*
 * Holds one member's income figures for the current month: paid-in, consumption, pending orders,
 * credit and refunds. Each figure comes as an amount, a month-over-month rate as a double, and a
 * display string for that rate. Previous-month figures sit in a separate PrevInComeStatisticsInfo
 * object that may be null. The class only stores values: no rate or string is computed from the
 * amounts or the previous month here, so whoever fills it must keep the three parts of each figure
 * consistent.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

 /**
 * 类<code>InComeStatisticsInfo</code> 描述：<交易信息实体>
  *
  */
public class InComeStatisticsInfo implements Serializable {

    // 會員代碼
    private String memberCode;

    // 會員名称
    private String memberName;

    // 本月的实收
    private double bussAmount;

    // 如果是 && null == prevInComeStatisticsInfo 那么环比显示无上月
    private double bussAmountRate;

    // 本月收益
    private String bussAmountRateStr;

    // 上月的实收
    private PrevInComeStatisticsInfo prevInComeStatisticsInfo;

    // 本月的消费
    private double chargeAmount;

    // 如果是 && null == prevInComeStatisticsInfo 那么环比显示无上月
    private double chargeAmountRate;

    // 本月消费
    private String chargeAmountRateStr;

    // 本月掛單
    private double creditReceivedAmt;

    // 如果是 && null == prevInComeStatisticsInfo 那么环比显示无上月
    private double creditReceivedAmtRate;

    // 本月挂单
    private String creditReceivedAmtRateStr;

    // 掛賬
    private double creditAmount;

    // 如果是 && null == prevInComeStatisticsInfo 那么环比显示无上月
    private double creditAmountRate;

    // 本月掛賬
    private String creditAmountRateStr;

    // 本月的退款
    private double refundAmount;

    // 如果是 && null == prevInComeStatisticsInfo 那么环比显示无上月
    private double refundAmountRate;

    // 本月退款
    private String refundAmountRateStr;

    // 原始的索引
    private int originalIndex = -1;

    /**
     * Returns -1 until setOriginalIndex is called, which separates an entry that never received a
     * position from one at index 0.
     */
    public int getOriginalIndex() {
        return originalIndex;
    }

    public void setOriginalIndex(int originalIndex) {
        this.originalIndex = originalIndex;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public double getBussAmount() {
        return bussAmount;
    }

    public void setBussAmount(double bussAmount) {
        this.bussAmount = bussAmount;
    }

    /**
     * The rate is kept exactly as given; nothing here derives it from bussAmount and the previous
     * month's figures.
     */
    public double getBussAmountRate() {
        return bussAmountRate;
    }

    public void setBussAmountRate(double bussAmountRate) {
        this.bussAmountRate = bussAmountRate;
    }

    /**
     * Independent of bussAmountRate: setting the double does not update this string, so both must
     * be set together.
     */
    public String getBussAmountRateStr() {
        return bussAmountRateStr;
    }

    public void setBussAmountRateStr(String bussAmountRateStr) {
        this.bussAmountRateStr = bussAmountRateStr;
    }

    /**
     * Whatever value the caller passes is kept, with no rule on its sign or range.
     */
    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public double getRefundAmountRate() {
        return refundAmountRate;
    }

    public void setRefundAmountRate(double refundAmountRate) {
        this.refundAmountRate = refundAmountRate;
    }

    /**
     * Null until set, like the other rate strings, so a reader must handle null before the setter
     * runs.
     */
    public String getRefundAmountRateStr() {
        return refundAmountRateStr;
    }

    public void setRefundAmountRateStr(String refundAmountRateStr) {
        this.refundAmountRateStr = refundAmountRateStr;
    }

    public double getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(double chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public double getChargeAmountRate() {
        return chargeAmountRate;
    }

    public void setChargeAmountRate(double chargeAmountRate) {
        this.chargeAmountRate = chargeAmountRate;
    }

    public String getChargeAmountRateStr() {
        return chargeAmountRateStr;
    }

    public void setChargeAmountRateStr(String chargeAmountRateStr) {
        this.chargeAmountRateStr = chargeAmountRateStr;
    }

    /**
     * Like every amount here it defaults to 0.0, so an unset value cannot be told apart from a
     * real zero.
     */
    public double getCreditReceivedAmt() {
        return creditReceivedAmt;
    }

    public void setCreditReceivedAmt(double creditReceivedAmt) {
        this.creditReceivedAmt = creditReceivedAmt;
    }

    public double getCreditReceivedAmtRate() {
        return creditReceivedAmtRate;
    }

    public void setCreditReceivedAmtRate(double creditReceivedAmtRate) {
        this.creditReceivedAmtRate = creditReceivedAmtRate;
    }

    public String getCreditReceivedAmtRateStr() {
        return creditReceivedAmtRateStr;
    }

    public void setCreditReceivedAmtRateStr(String creditReceivedAmtRateStr) {
        this.creditReceivedAmtRateStr = creditReceivedAmtRateStr;
    }

    public double getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public double getCreditAmountRate() {
        return creditAmountRate;
    }

    public void setCreditAmountRate(double creditAmountRate) {
        this.creditAmountRate = creditAmountRate;
    }

    public String getCreditAmountRateStr() {
        return creditAmountRateStr;
    }

    public void setCreditAmountRateStr(String creditAmountRateStr) {
        this.creditAmountRateStr = creditAmountRateStr;
    }

    /**
     * Returns null until a previous-month object is set, so callers that show comparisons must
     * handle that case.
     */
    public PrevInComeStatisticsInfo getPrevInComeStatisticsInfo() {
        return prevInComeStatisticsInfo;
    }

    public void setPrevInComeStatisticsInfo(PrevInComeStatisticsInfo prevInComeStatisticsInfo) {
        this.prevInComeStatisticsInfo = prevInComeStatisticsInfo;
    }
}
