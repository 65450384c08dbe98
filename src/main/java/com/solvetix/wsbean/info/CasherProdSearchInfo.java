/*
 * Serializable search criteria for cashier product queries. It holds a requested page, a detail
 * flag, member, group and booth filters, stop-sell and sold-out flags, keywords and a
 * product-image flag.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class CasherProdSearchInfo implements Serializable {

  /**
   * The page is text that starts at "1". The other string fields use plain literals, which Java
   * interns anyway, so they share the same objects that .intern() would return.
   */
  private String reqPage = "1".intern();
  /**
   * Starts true, so detail is included unless a caller turns it off.
   */
  private boolean detail = true;
  
  private String memberCode = "";
  private String grpCode = "";
  
  private String boothKeyid = "";
  
  /**
   * Both stopSellFlag and soldOutFlag (below) are string flags that default to "0" rather than
   * booleans, so callers compare text, not true or false.
   */
  private String stopSellFlag = "0";
  
  private String searchKeyWords = "";
  
  /**
   * Starts false, so product images are left out unless requested.
   */
  private boolean prodImg = false;
  
  private String soldOutFlag = "0";
  
  public String getReqPage() {
    return reqPage;
  }

  public void setReqPage(String reqPage) {
    this.reqPage = reqPage;
  }

  public boolean isDetail() {
    return detail;
  }

  public void setDetail(boolean detail) {
    this.detail = detail;
  }

  public String getMemberCode() {
    return memberCode;
  }

  public void setMemberCode(String memberCode) {
    this.memberCode = memberCode;
  }

  public String getBoothKeyid() {
    return boothKeyid;
  }

  public void setBoothKeyid(String boothKeyid) {
    this.boothKeyid = boothKeyid;
  }

  public String getGrpCode() {
    return grpCode;
  }

  public void setGrpCode(String grpCode) {
    this.grpCode = grpCode;
  }

  public String getStopSellFlag() {
    return stopSellFlag;
  }

  public void setStopSellFlag(String stopSellFlag) {
    this.stopSellFlag = stopSellFlag;
  }

  public String getSearchKeyWords() {
    return searchKeyWords;
  }

  public void setSearchKeyWords(String searchKeyWords) {
    this.searchKeyWords = searchKeyWords;
  }

  public boolean isProdImg() {
    return prodImg;
  }

  public void setProdImg(boolean prodImg) {
    this.prodImg = prodImg;
  }

  public String getSoldOutFlag() {
    return soldOutFlag;
  }

  public void setSoldOutFlag(String soldOutFlag) {
    this.soldOutFlag = soldOutFlag;
  }
  
}
