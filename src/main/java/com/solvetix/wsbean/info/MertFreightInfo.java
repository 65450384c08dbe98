/*
 * Holds one fee entry as strings and presents it as an action-sheet item: getItemCode returns
 * keyid and getItemName builds a "fee - area" label. Setters store values unchecked, so the label
 * always reflects the latest feeValue and areaDesc.
 */
package com.solvetix.wsbean.info;

import com.solvetix.view.actionsheet.IActionSheetItem;

import java.io.Serializable;

public class MertFreightInfo implements Serializable, IActionSheetItem
{
  private static final long serialVersionUID = 7335203389226230123L;
  private String keyid;
  private String memberCode;
  private String areaDesc;
  private String noFeeValue;
  private String taxValue;
  private String feeValue;
  
  public MertFreightInfo()
  {
    // "".intern() yields the same pooled string as the literal ""; the other three start as
    // numeric text, with feeValue as "0.00".
    this.keyid = "".intern();
    this.memberCode = "".intern();
    this.areaDesc = "".intern();
    this.noFeeValue = "0";
    this.taxValue = "0";
    this.feeValue = "0.00";
  }
  
  public String getKeyid()
  {
    return this.keyid;
  }
  
  public void setKeyid(String keyid)
  {
    this.keyid = keyid;
  }
  
  public String getMemberCode()
  {
    return this.memberCode;
  }
  
  public void setMemberCode(String memberCode)
  {
    this.memberCode = memberCode;
  }
  
  public String getAreaDesc()
  {
    return this.areaDesc;
  }
  
  public void setAreaDesc(String areaDesc)
  {
    this.areaDesc = areaDesc;
  }
  
  public String getNoFeeValue()
  {
    return this.noFeeValue;
  }
  
  public void setNoFeeValue(String noFeeValue)
  {
    this.noFeeValue = noFeeValue;
  }
  
  public String getTaxValue()
  {
    return this.taxValue;
  }
  
  public void setTaxValue(String taxValue)
  {
    this.taxValue = taxValue;
  }
  
  public String getFeeValue()
  {
    return this.feeValue;
  }
  
  public void setFeeValue(String feeValue)
  {
    this.feeValue = feeValue;
  }
  
  public String getItemCode()
  {
    return this.keyid;
  }
  
  public String getItemName()
  {
    // A fresh object gives "0.00 - "; with feeValue "5.00" and areaDesc null it gives "5.00 -
    // null", since concatenation writes null as text.
    return this.feeValue + " - " + this.areaDesc;
  }
  
  public String getAddContent()
  {
    // Always returns null, so no extra content is supplied for the item.
    return null;
  }
}
