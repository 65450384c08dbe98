/*
 * Wraps one payment statistics object together with a flag; the statistics object stays null until
 * its setter runs.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.PaymentStatisticsInfo;

public class PaymentStatisticsResult extends YPRestResult
{
    
    private PaymentStatisticsInfo paymentStatisticsInfo;
    
    /**
     * Defaults to true, so the flag reads as set unless a caller explicitly passes false.
     */
    private boolean showPrevRate = true;

    public PaymentStatisticsInfo getPaymentStatisticsInfo()
    {
        return paymentStatisticsInfo;
    }

    public void setPaymentStatisticsInfo(PaymentStatisticsInfo paymentStatisticsInfo)
    {
        this.paymentStatisticsInfo = paymentStatisticsInfo;
    }

    public boolean isShowPrevRate() {
        return showPrevRate;
    }

    public void setShowPrevRate(boolean showPrevRate) {
        this.showPrevRate = showPrevRate;
    }
    
    
}
