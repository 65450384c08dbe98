/*
 * Cash report query parameters layered on ReportSearchInfo. They add two auth tokens, a date code,
 * a requested page, an order type, an image flag and a MulitStoreInfo store selection. Accessors
 * store and return fields directly.
 */
package com.solvetix.wsbean.info;

public class CashReportSearchInfo extends ReportSearchInfo {
  /**
   * These strings have no defaults and stay null until set.
   */
  private String authToken;
  private String reportAuthToken;
  private String dateCode;
  /**
   * The page number is kept as text and starts at "1", so a request that never sets it asks for
   * the first page.
   */
  private String reqPage = "1";
  private String orderType;
  /**
   * Starts false, so a report image is only requested when the setter turns it on.
   */
  private boolean showReportImage = false;

  /**
   * The explicit null is the same as the field default, so no store is selected until setStoreInfo
   * is called.
   */
  private MulitStoreInfo storeInfo = null;

  public String getReqPage() {
    return reqPage;
  }

  public void setReqPage(String reqPage) {
    this.reqPage = reqPage;
  }

  public String getReportAuthToken() {
    return reportAuthToken;
  }

  public void setReportAuthToken(String reportAuthToken) {
    this.reportAuthToken = reportAuthToken;
  }

  public String getOrderType() {
    return orderType;
  }

  public void setOrderType(String orderType) {
    this.orderType = orderType;
  }

  public boolean isShowReportImage() {
    return showReportImage;
  }

  public void setShowReportImage(boolean showReportImage) {
    this.showReportImage = showReportImage;
  }

  public String getAuthToken() {
    return authToken;
  }

  public void setAuthToken(String authToken) {
    this.authToken = authToken;
  }

  public String getDateCode() {
    return dateCode;
  }

  public void setDateCode(String dateCode) {
    this.dateCode = dateCode;
  }

  public MulitStoreInfo getStoreInfo() {
    return storeInfo;
  }

  public void setStoreInfo(MulitStoreInfo storeInfo) {
    this.storeInfo = storeInfo;
  }
}
