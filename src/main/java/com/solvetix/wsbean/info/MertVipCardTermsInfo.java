/*
 * Combines a bill-payment result with a merchant's card terms as text fields for one merchant.
 */
package com.solvetix.wsbean.info;

import com.solvetix.wsbean.result.BillPaymentResult;

import java.io.Serializable;

/**
 * 查询卡期限及买单说明
 *
 */
public class MertVipCardTermsInfo implements Serializable {

    /**
     * Null until set, unlike the string fields, so callers must check it before reading the
     * payment details.
     */
    private BillPaymentResult billPaymentInfo;

    /**
     * Because string literals are already interned, "".intern() returns the same instance as "";
     * each field simply starts as the empty string.
     */
    private String memberCode = "".intern();//商户号
    private String memberName = "".intern();//商户名称
    /**
     * Card term, freeze days, points ratio and balance are all kept as unparsed strings, so any
     * numeric use needs conversion and error handling by the caller.
     */
    private String cardTerm = "".intern();//卡期限
    private String frozeDays = "".intern();//冻结期
    private String scoreToYp = "".intern();//积分比例（1元=积分）
    private String cardBanlanceValue = "".intern();//卡成为会员余额

    public BillPaymentResult getBillPaymentInfo() {
        return billPaymentInfo;
    }

    public void setBillPaymentInfo(BillPaymentResult billPaymentInfo) {
        this.billPaymentInfo = billPaymentInfo;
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

    public String getCardTerm() {
        return cardTerm;
    }

    public void setCardTerm(String cardTerm) {
        this.cardTerm = cardTerm;
    }

    public String getFrozeDays() {
        return frozeDays;
    }

    public void setFrozeDays(String frozeDays) {
        this.frozeDays = frozeDays;
    }

    public String getScoreToYp() {
        return scoreToYp;
    }

    public void setScoreToYp(String scoreToYp) {
        this.scoreToYp = scoreToYp;
    }

    public String getCardBanlanceValue() {
        return cardBanlanceValue;
    }

    public void setCardBanlanceValue(String cardBanlanceValue) {
        this.cardBanlanceValue = cardBanlanceValue;
    }
}
