package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * A charging time slot: from ftime to etime, a cover charge (fee) and a service rate.
 */
public class OtherFeeTimesInfo implements Serializable
{
    private String ftime;//开始时间

    private String etime;//结束时间

    private String fee;//茶位费

    private String servicefee;//服务费

    public String getFtime()
    {
        return ftime;
    }

    public void setFtime(String ftime)
    {
        this.ftime = ftime;
    }

    public String getEtime()
    {
        return etime;
    }

    public void setEtime(String etime)
    {
        this.etime = etime;
    }

    public String getFee()
    {
        return fee;
    }

    public void setFee(String fee)
    {
        this.fee = fee;
    }

    public String getServicefee()
    {
        return servicefee;
    }

    public void setServicefee(String servicefee)
    {
        this.servicefee = servicefee;
    }
}
