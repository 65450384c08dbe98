/*
 * Carries the filters for an operation-record search: an auth token, page size and page number, a
 * day range and two payment-method filters. All start as empty strings, and none is parsed here.
 * It is not Serializable.
 */
package com.solvetix.wsbean.info;

/**
 * 操作记录搜索条件实体
 */
public class OprateRecordSearchInfo {
    private String reportAuthToken = "".intern();//用户token
    /**
     * pageSize and reqPage are text, not numbers, so the code that reads them must convert them
     * and handle non-numeric input.
     */
    private String pageSize = "".intern();//每页记录数
    private String reqPage = "".intern();//第几页
    /**
     * startDay and endDay are not compared here, so an end before the start is stored as given.
     */
    private String startDay = "".intern();
    private String endDay = "".intern();
    /**
     * The standard and custom payment-method filters are independent; setting one leaves the other
     * as it was.
     */
    private String payMethodValue = "".intern();//筛选支付方式
    private String customPayMethodValue = "".intern();//筛选自定义支付方式

    public String getReportAuthToken() {
        return reportAuthToken;
    }

    /**
     * Stores the token as given, including null, which replaces the empty default.
     */
    public void setReportAuthToken(String reportAuthToken) {
        this.reportAuthToken = reportAuthToken;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getReqPage() {
        return reqPage;
    }

    public void setReqPage(String reqPage) {
        this.reqPage = reqPage;
    }

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public String getPayMethodValue() {
        return payMethodValue;
    }

    public void setPayMethodValue(String payMethodValue) {
        this.payMethodValue = payMethodValue;
    }

    public String getCustomPayMethodValue() {
        return customPayMethodValue;
    }

    public void setCustomPayMethodValue(String customPayMethodValue) {
        this.customPayMethodValue = customPayMethodValue;
    }
}
