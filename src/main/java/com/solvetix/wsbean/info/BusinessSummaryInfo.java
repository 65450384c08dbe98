/*
 * Per-member business summary row that carries a member's code and name, three metrics (business
 * amount, order quantity, customer quantity), and each metric's rate as both a number and a
 * preformatted string. It also carries a table rate and a previous-period comparison. The table
 * rate is kept as text and turned into a number on demand by getTableRateD. Every other accessor
 * stores or returns its field as given, so no setter keeps a number and its matching string in
 * step.
 */
package com.solvetix.wsbean.info;

import com.solvetix.utils.ValidateUtil;

import java.io.Serializable;

public class BusinessSummaryInfo implements Serializable {

  /**
   * Defaults to -1, so -1 means no position has been recorded yet.
   */
  private int originalIndex = -1;
  
  /**
   * Text fields start as the empty string instead of null, so getters return "" until a setter
   * runs.
   */
  private String memberCode = "".intern();
  private String memberName = "".intern();
  
  /**
   * Unlike the other text fields, this has no default and is null until set. It is stored as text
   * that may carry a percent sign.
   */
  private String tableRate;
  
  
  /**
   * Each metric comes as a triple: the raw value, its rate as a double, and a display string. The
   * three are set separately and are not derived from one another here.
   */
  private double bussAmount; // business Amount
  private double bussAmountRate; // business rate
  private String bussAmountRateStr = "".intern(); 
  
  private double orderQty; // order qty
  private double orderQtyRate; // order rate
  private String orderQtyRateStr = "".intern();
  
  private double customersQty;
  private double customersQtyRate;
  private String customersQtyRateStr = "".intern();
  
  /**
   * Null until set; nothing in this class reads it.
   */
  private PrevBusinessSummaryInfo prevSummaryInfo;
  
  /**
   * Held as a double, unlike tableRate, so it needs no parsing. Its display string is stored
   * separately in prevTableRateStr.
   */
  private double prevTableRate;
  private String prevTableRateStr = "".intern();

  public int getOriginalIndex() {
    return originalIndex;
  }

  public void setOriginalIndex(int originalIndex) {
    this.originalIndex = originalIndex;
  }

  public String getTableRate() {
    return tableRate;
  }
  
  /**
   * Returns 0 when ValidateUtil.validateEmpty reports tableRate empty. Otherwise it strips every
   * "%" and parses what is left, so "12.5%" gives 12.5 and "7" gives 7.0. Text that is still not
   * numeric after stripping, such as "n/a", makes Double.parseDouble throw NumberFormatException.
   */
  public double getTableRateD() {
    if (ValidateUtil.validateEmpty(tableRate)) {
      return 0;
    }
    
    return Double.parseDouble(tableRate.replace("%", ""));
  }

  public void setTableRate(String tableRate) {
    this.tableRate = tableRate;
  }

  public String getMemberCode() {
    return memberCode;
  }
  public void setMemberCode(String memberCode) {
    this.memberCode = memberCode;
  }
  public String getMemberName() {
    return memberName;
  }
  public void setMemberName(String memberName) {
    this.memberName = memberName;
  }
  public double getBussAmount() {
    return bussAmount;
  }
  public void setBussAmount(double bussAmount) {
    this.bussAmount = bussAmount;
  }
  public double getBussAmountRate() {
    return bussAmountRate;
  }
  public void setBussAmountRate(double bussAmountRate) {
    this.bussAmountRate = bussAmountRate;
  }
  public String getBussAmountRateStr() {
    return bussAmountRateStr;
  }
  public void setBussAmountRateStr(String bussAmountRateStr) {
    this.bussAmountRateStr = bussAmountRateStr;
  }
  public double getOrderQty() {
    return orderQty;
  }
  public void setOrderQty(double orderQty) {
    this.orderQty = orderQty;
  }
  public double getOrderQtyRate() {
    return orderQtyRate;
  }
  public void setOrderQtyRate(double orderQtyRate) {
    this.orderQtyRate = orderQtyRate;
  }
  public String getOrderQtyRateStr() {
    return orderQtyRateStr;
  }
  public void setOrderQtyRateStr(String orderQtyRateStr) {
    this.orderQtyRateStr = orderQtyRateStr;
  }
  public double getCustomersQty() {
    return customersQty;
  }
  public void setCustomersQty(double customersQty) {
    this.customersQty = customersQty;
  }
  public double getCustomersQtyRate() {
    return customersQtyRate;
  }
  public void setCustomersQtyRate(double customersQtyRate) {
    this.customersQtyRate = customersQtyRate;
  }
  public String getCustomersQtyRateStr() {
    return customersQtyRateStr;
  }
  public void setCustomersQtyRateStr(String customersQtyRateStr) {
    this.customersQtyRateStr = customersQtyRateStr;
  }
  public double getPrevTableRate() {
    return prevTableRate;
  }
  public void setPrevTableRate(double prevTableRate) {
    this.prevTableRate = prevTableRate;
  }
  public String getPrevTableRateStr() {
    return prevTableRateStr;
  }
  public void setPrevTableRateStr(String prevTableRateStr) {
    this.prevTableRateStr = prevTableRateStr;
  }
  public PrevBusinessSummaryInfo getPrevSummaryInfo() {
    return prevSummaryInfo;
  }
  public void setPrevSummaryInfo(PrevBusinessSummaryInfo prevSummaryInfo) {
    this.prevSummaryInfo = prevSummaryInfo;
  }
  
}
