package com.solvetix.wsbean.info;

/**
 * One day of the cashier report: the same payment rows as PayGrpDateCashRptInfo, for reportDate.
 */
public class CashDailyRptInfo extends PayGrpDateCashRptInfo
{
    private String reportDate;//报表日期

    public String getReportDate()
    {
        return reportDate;
    }
}
