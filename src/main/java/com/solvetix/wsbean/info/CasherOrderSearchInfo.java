/*
 * Serializable search criteria for cashier order lookups. It holds member, cashier, pay-status,
 * free-text, transaction and table filters, a requested page, and four boolean switches. Accessors
 * store and return fields directly.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class CasherOrderSearchInfo implements Serializable {

  /**
   * String filters start as the empty string, not null, so a getter always returns a string unless
   * a setter was given null.
   */
  private String memberCode = "".intern();
  private String casheruuid = "".intern();
  private String payStatus = "".intern();
  private String searchValue = "".intern();

  /**
   * The page is kept as text and starts at "1", so the default request is for the first page.
   */
  private String reqPage = "1".intern();

  private String txKeyid = "".intern();

  private String tableKeyid = "".intern();

  /**
   * getDetail and oldFlag start true, while checkTakeOut and hasSubTable start false. A caller
   * that builds a fresh bean gets those defaults without setting anything. Because a boolean field
   * is named getDetail, the bean accessors come out as isGetDetail and setGetDetail.
   */
  private boolean getDetail = true;
  private boolean oldFlag = true;
  private boolean checkTakeOut = false;
  
  private boolean hasSubTable = false;
  
  public boolean isCheckTakeOut() {
    return checkTakeOut;
  }

  public void setCheckTakeOut(boolean checkTakeOut) {
    this.checkTakeOut = checkTakeOut;
  }

  public String getCasheruuid() {
    return casheruuid;
  }

  public void setCasheruuid(String casheruuid) {
    this.casheruuid = casheruuid;
  }

  public String getMemberCode() {
    return memberCode;
  }

  public void setMemberCode(String memberCode) {
    this.memberCode = memberCode;
  }

  public String getPayStatus() {
    return payStatus;
  }

  public void setPayStatus(String payStatus) {
    this.payStatus = payStatus;
  }

  public String getSearchValue() {
    return searchValue;
  }

  public void setSearchValue(String searchValue) {
    this.searchValue = searchValue;
  }

  public String getReqPage() {
    return reqPage;
  }

  public void setReqPage(String reqPage) {
    this.reqPage = reqPage;
  }

  public String getTxKeyid() {
    return txKeyid;
  }

  public void setTxKeyid(String txKeyid) {
    this.txKeyid = txKeyid;
  }

  public String getTableKeyid() {
    return tableKeyid;
  }

  public void setTableKeyid(String tableKeyid) {
    this.tableKeyid = tableKeyid;
  }

  public boolean isGetDetail() {
    return getDetail;
  }

  public void setGetDetail(boolean getDetail) {
    this.getDetail = getDetail;
  }

  public boolean isOldFlag() {
    return oldFlag;
  }

  public void setOldFlag(boolean oldFlag) {
    this.oldFlag = oldFlag;
  }

  public boolean isHasSubTable() {
    return hasSubTable;
  }

  public void setHasSubTable(boolean hasSubTable) {
    this.hasSubTable = hasSubTable;
  }
  
}
