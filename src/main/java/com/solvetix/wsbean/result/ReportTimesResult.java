/*
 * Wraps a list of report time entries that starts empty; the same entry type also appears in the
 * order report search result alongside other fields.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.ReportTimesInfo;

import java.util.ArrayList;
import java.util.List;

public class ReportTimesResult extends YPRestResult
{

    private static final long serialVersionUID = 8216462476334349756L;

    private List<ReportTimesInfo> reportTimes = new ArrayList<>();
    
    public List<ReportTimesInfo> getReportTimes()
    {
        return reportTimes;
    }
    
    public void setReportTimes(List<ReportTimesInfo> reportTimes)
    {
        this.reportTimes = reportTimes;
    }
    
}
