/*
 * Wraps a single payment group date cash report object, which stays null until the setter is
 * called; there is no other state.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.PayGrpDateCashRptInfo;

public class PayGrpDateCashRptResult extends YPRestResult {
    private PayGrpDateCashRptInfo payGrpDateCashRptInfo;

    public PayGrpDateCashRptInfo getPayGrpDateCashRptInfo() {
        return payGrpDateCashRptInfo;
    }

    public void setPayGrpDateCashRptInfo(PayGrpDateCashRptInfo payGrpDateCashRptInfo) {
        this.payGrpDateCashRptInfo = payGrpDateCashRptInfo;
    }
}
