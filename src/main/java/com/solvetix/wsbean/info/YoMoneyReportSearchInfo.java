package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * Search body of the YoEarn record reports. Fields left unset are null and left out of the body.
 */
public class YoMoneyReportSearchInfo implements Serializable
{
    private String authToken;

    private String startDay;

    private String endDay;

    private String transType;//交易类型

    private String merchantKeyid;//门店

    private String reqPage;//页码，从1开始

    public void setAuthToken(String authToken)
    {
        this.authToken = authToken;
    }

    public void setStartDay(String startDay)
    {
        this.startDay = startDay;
    }

    public void setEndDay(String endDay)
    {
        this.endDay = endDay;
    }

    public void setTransType(String transType)
    {
        this.transType = transType;
    }

    public void setMerchantKeyid(String merchantKeyid)
    {
        this.merchantKeyid = merchantKeyid;
    }

    public void setReqPage(String reqPage)
    {
        this.reqPage = reqPage;
    }
}
