/*
 * Query parameters for the home page chart request: an auth token that defaults to an empty string
 * and a flag, false by default, that selects whether the business report is queried.
 */
package com.solvetix.wsbean.info;

/**
 * 类<code>HomeBussRptSearchInfo</code> 描述：<Fragment首页图表 查询参数实体类>
 */
public class HomeBussRptSearchInfo {
    //权限验证
    private String authToken = "".intern();

    //是否查询业务报表
    private boolean businessReport = false;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public boolean isBusinessReport() {
        return businessReport;
    }

    public void setBusinessReport(boolean businessReport) {
        this.businessReport = businessReport;
    }
}
