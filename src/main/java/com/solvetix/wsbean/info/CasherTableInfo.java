/*
 * Serializable query bean for cashier table listings. It holds a requested page, a member code, a
 * table group key and an unchecked-table flag.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class CasherTableInfo implements Serializable {

  private String reqPage = "1".intern();
  private String memberCode = "".intern();
  private String tableGroupKeyid = "".intern();
  /**
   * A string flag that defaults to "0". Because the field is named getUnCheck, its accessors come
   * out as getGetUnCheck and setGetUnCheck.
   */
  private String getUnCheck = "0";
  
  
  public String getReqPage() {
    return reqPage;
  }
  public void setReqPage(String reqPage) {
    this.reqPage = reqPage;
  }
  public String getMemberCode() {
    return memberCode;
  }
  public void setMemberCode(String memberCode) {
    this.memberCode = memberCode;
  }
  public String getTableGroupKeyid() {
    return tableGroupKeyid;
  }
  public void setTableGroupKeyid(String tableGroupKeyid) {
    this.tableGroupKeyid = tableGroupKeyid;
  }
  public String getGetUnCheck() {
    return getUnCheck;
  }
  public void setGetUnCheck(String getUnCheck) {
    this.getUnCheck = getUnCheck;
  }

}
