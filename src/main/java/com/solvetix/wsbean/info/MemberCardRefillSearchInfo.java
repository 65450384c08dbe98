/*
 * Carries the search parameters for a refill query: the report login token, the page index and
 * page size, the merchant and branch codes, a date range with a date code, and two display
 * switches. It only stores values; each accessor reads or writes one field with no checks.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 券柜补值的查询参数
 */
public class MemberCardRefillSearchInfo implements Serializable {

    /**
     * 报表的登陆码
     */
    private String reportAuthToken = "";

    /**
     * 页数索引
     */
    private String reqPage = "1";

    /** 每页显示的大小 */
    private int pageSize = 20;

    /** 子商户ID */
    private String branchMemberCode = "";

    /** 商户ID */
    private String memberCode = "";

    /**
     * fromDate, dateCode and endDate have no initializer, so unlike the code fields they read as
     * null until they are set.
     */
    private String fromDate;

    private String dateCode;

    private String endDate;

    /**
     * Both display switches start false, so a fresh query has them turned off.
     */
    private boolean showReportImage = false;

    private boolean businessReport = false;


    public String getReportAuthToken() {
        return reportAuthToken;
    }

    public void setReportAuthToken(String reportAuthToken) {
        this.reportAuthToken = reportAuthToken;
    }

    /**
     * The page index is kept as a string defaulting to "1", while the page size is an int
     * defaulting to 20. Left at the defaults, the query asks for the first page of 20 entries.
     */
    public String getReqPage() {
        return reqPage;
    }

    public void setReqPage(String reqPage) {
        this.reqPage = reqPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * There is no range check, so zero or negative sizes are stored as given.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getBranchMemberCode() {
        return branchMemberCode;
    }

    public void setBranchMemberCode(String branchMemberCode) {
        this.branchMemberCode = branchMemberCode;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public boolean isShowReportImage() {
        return showReportImage;
    }

    public void setShowReportImage(boolean showReportImage) {
        this.showReportImage = showReportImage;
    }

    public boolean isBusinessReport() {
        return businessReport;
    }

    public void setBusinessReport(boolean businessReport) {
        this.businessReport = businessReport;
    }

    public String getDateCode() {
        return dateCode;
    }

    public void setDateCode(String dateCode) {
        this.dateCode = dateCode;
    }
}
