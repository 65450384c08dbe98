package com.solvetix.wsbean.info;

import com.solvetix.wsbean.result.BillPaymentResult;

import java.io.Serializable;

/**
 * 商户会员卡充值条款：服务费用、默认会员卡、最高充值金额及未付账单
 */
public class MertVipCardRefillInfo implements Serializable
{
    private String memberCode;//商户号

    private String depositFee;//按金

    private String openFee;//开通费

    private String yearFee;//年费

    private String endDate;//服务到期日

    private String maxRefillValue;//最高充值金额

    private String defaultMemberCardKeyid;//默认会员卡

    /**
     * Starts empty, so Arrays.asList over it works before the server filled it.
     */
    private YoPointCardInfo[] cardInfos = new YoPointCardInfo[0];

    /**
     * The unpaid bill of the service, or null when there is nothing to pay.
     */
    private BillPaymentResult billPaymentInfo;

    public void setMemberCode(String memberCode)
    {
        this.memberCode = memberCode;
    }

    public String getDepositFee()
    {
        return depositFee;
    }

    public String getOpenFee()
    {
        return openFee;
    }

    public String getYearFee()
    {
        return yearFee;
    }

    public String getEndDate()
    {
        return endDate;
    }

    public String getMaxRefillValue()
    {
        return maxRefillValue;
    }

    public void setMaxRefillValue(String maxRefillValue)
    {
        this.maxRefillValue = maxRefillValue;
    }

    public String getDefaultMemberCardKeyid()
    {
        return defaultMemberCardKeyid;
    }

    public void setDefaultMemberCardKeyid(String defaultMemberCardKeyid)
    {
        this.defaultMemberCardKeyid = defaultMemberCardKeyid;
    }

    public YoPointCardInfo[] getCardInfos()
    {
        return cardInfos;
    }

    public BillPaymentResult getBillPaymentInfo()
    {
        return billPaymentInfo;
    }
}
