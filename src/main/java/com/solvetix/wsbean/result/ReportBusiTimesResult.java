/*
 * Wraps one report business times object, which stays null until the setter stores it; there is no
 * other state.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.ReportBusiTimesInfo;

public class ReportBusiTimesResult extends YPRestResult {
    
    private ReportBusiTimesInfo reportBusiTimesInfo;

    public ReportBusiTimesInfo getReportBusiTimesInfo() {
        return reportBusiTimesInfo;
    }

    public void setReportBusiTimesInfo(ReportBusiTimesInfo reportBusiTimesInfo) {
        this.reportBusiTimesInfo = reportBusiTimesInfo;
    }
    
}
