/*
 * Holds a report's figures as plain data: a date string, a date-with-week string and many amounts,
 * each usually kept twice, once as a boxed Double and once as a display String. Nothing here
 * computes one from the other, adds parts into totals or checks a range, so callers must set each
 * value they want read back. Every getter returns its field as stored and every setter replaces
 * it, so calls can come in any order, and a field set to null reads back as null. Being
 * Serializable, all fields go with the object when it is serialized.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class MertBusinessDailyRptInfo implements Serializable
{
  /**
   * Both date strings start as "" rather than null, so on a fresh object the getters return "" and
   * calling String methods on the result does not throw.
   */
  private String rptDate = "";
  private String rptDateAndWeeks = "";
  /**
   * Every Double field in this class starts at the boxed value 0.0, so a fresh object reads 0.0
   * for each amount; unboxing one into a primitive double after it was set to null throws
   * NullPointerException.
   */
  private Double receiveTotalAmt = Double.valueOf(0.0D);
  private Double businessTotalAmt = Double.valueOf(0.0D);
  private Double prodInitAmt = Double.valueOf(0.0D);
  private Double bagAmt = Double.valueOf(0.0D);
  private Double otherFeeTotalAmt = Double.valueOf(0.0D);
  private Double serviceFee = Double.valueOf(0.0D);
  private Double taxFee = Double.valueOf(0.0D);
  private Double freightFee = Double.valueOf(0.0D);
  private Double packageFee = Double.valueOf(0.0D);
  private Double teaFee = Double.valueOf(0.0D);
  private Double discountTotalAmt = Double.valueOf(0.0D);
  private Double prodDiscAmt = Double.valueOf(0.0D);
  private Double vipCardDiscAmt = Double.valueOf(0.0D);
  private Double outCardDiscAmt = Double.valueOf(0.0D);
  private Double onlineOrderDiscAmt = Double.valueOf(0.0D);
  private Double couponFaceAmt = Double.valueOf(0.0D);
  private Double couponDiffAmt = Double.valueOf(0.0D);
  private Double autoDiscAmt = Double.valueOf(0.0D);
  private Double otherPayDiscAmt = Double.valueOf(0.0D);
  private Double refundTotalAmt = Double.valueOf(0.0D);
  private Double orderRefundAmt = Double.valueOf(0.0D);
  private Double couponRefundAmt = Double.valueOf(0.0D);
  /**
   * These Format strings, and the three paired ones just below, start as "" and change only
   * through their own setters; they are never derived from the matching Double, e.g.
   * setReceiveTotalAmt(12.5) on a fresh object leaves getReceiveTotalAmtFormat() returning "".
   */
  private String receiveTotalAmtFormat = "";
  private String businessTotalAmtFormat = "";
  private String prodInitAmtFormat = "";
  private String discountTotalAmtFormat = "";
  private String prodDiscAmtFormat = "";
  private String otherFeeTotalAmtFormat = "";
  private String bagAmtFormat = "";
  private String serviceFeeFormat = "";
  private String taxFeeFormat = "";
  private String freightFeeFormat = "";
  private String packageFeeFormat = "";
  private String teaFeeFormat = "";
  private String vipCardDiscAmtFormat = "";
  private String outCardDiscAmtFormat = "";
  private String onlineOrderDiscAmtFormat = "";
  private String autoDiscAmtFormat = "";
  private String otherPayDiscAmtFormat = "";
  private String refundTotalAmtFormat = "";
  private String orderRefundAmtFormat = "";
  private String couponRefundAmtFormat = "";
  /**
   * couponTotalAmtFormat is the only Format string here with no Double partner, so its text cannot
   * be checked against a stored number in this class.
   */
  private String couponTotalAmtFormat = "";
  private String couponFaceAmtFormat = "";
  private String couponDiffAmtFormat = "";
  /**
   * Each of these three amounts is declared beside its own Format string, which likewise starts as
   * "".
   */
  private Double packingBoxAmt = Double.valueOf(0.0D);
  private String packingBoxAmtFormat = "";
  private Double oncreditAmt = Double.valueOf(0.0D);
  private String oncreditAmtFormat = "";
  private Double cancelOncreditAmt = Double.valueOf(0.0D);
  private String cancelOncreditAmtFormat = "";

  /**
   * From here on the Format strings have no initializer, so they stay null until set; e.g.
   * getOncreditAmtTotalFormat() on a fresh object returns null, and "" + that value yields the
   * text "null".
   */
  private Double oncreditAmtTotal = Double.valueOf(0.0D);
  private String oncreditAmtTotalFormat;
  private Double paidOnacAmt = Double.valueOf(0.0D);
  private String paidOnacAmtFormat;
  private Double depositTotalAmt = Double.valueOf(0.0D);
  private String depositTotalAmtFormat;
  private Double depositAmt = Double.valueOf(0.0D);
  private String depositAmtFormat;
  private Double cancelDepositAmt=Double.valueOf(0.0D);
  private String cancelDepositAmtFormat;
  private Double scapeAmt=Double.valueOf(0.0D);
  private String scapeAmtFormat;
  /**
   * yoMoneyAmt has no Format partner, unlike yoMoneyRefundAmt just below it.
   */
  private Double yoMoneyAmt=Double.valueOf(0.0D);
  private Double yoMoneyRefundAmt=Double.valueOf(0.0D);
  private String yoMoneyRefundAmtFormat;

  /**
   * Returns the same Double instance that was stored; Double is immutable, so a caller cannot
   * change this object's state through the returned value.
   */
  public Double getYoMoneyRefundAmt() {
	return yoMoneyRefundAmt;
}

/**
 * Stores the reference as given with no check, so negative values, NaN or null are all kept and
 * read back unchanged.
 */
public void setYoMoneyRefundAmt(Double yoMoneyRefundAmt) {
	this.yoMoneyRefundAmt = yoMoneyRefundAmt;
}

/**
 * Returns null until setYoMoneyRefundAmtFormat is called, since the field has no initializer.
 */
public String getYoMoneyRefundAmtFormat() {
	return yoMoneyRefundAmtFormat;
}

public void setYoMoneyRefundAmtFormat(String yoMoneyRefundAmtFormat) {
	this.yoMoneyRefundAmtFormat = yoMoneyRefundAmtFormat;
}

public Double getYoMoneyAmt() {
	return yoMoneyAmt;
}

public void setYoMoneyAmt(Double yoMoneyAmt) {
	this.yoMoneyAmt = yoMoneyAmt;
}

/**
 * Returns whatever setReceiveTotalAmt last stored, or 0.0 if it was never called; it is not
 * recalculated from any other field.
 */
public Double getReceiveTotalAmt()
  {
    return this.receiveTotalAmt;
  }
  
  public void setReceiveTotalAmt(Double receiveTotalAmt)
  {
    this.receiveTotalAmt = receiveTotalAmt;
  }
  
  /**
   * No setter updates another field, so after setProdInitAmt(12.5) and setBagAmt(1.0) on a fresh
   * object this still returns 0.0.
   */
  public Double getBusinessTotalAmt()
  {
    return this.businessTotalAmt;
  }
  
  public void setBusinessTotalAmt(Double businessTotalAmt)
  {
    this.businessTotalAmt = businessTotalAmt;
  }
  
  public Double getProdInitAmt()
  {
    return this.prodInitAmt;
  }
  
  public void setProdInitAmt(Double prodInitAmt)
  {
    this.prodInitAmt = prodInitAmt;
  }
  
  public Double getBagAmt()
  {
    return this.bagAmt;
  }
  
  public void setBagAmt(Double bagAmt)
  {
    this.bagAmt = bagAmt;
  }
  
  /**
   * Like the other totals, this is only what its own setter stored: setServiceFee(3.0) and
   * setTaxFee(2.0) on a fresh object leave it at 0.0, not 5.0.
   */
  public Double getOtherFeeTotalAmt()
  {
    return this.otherFeeTotalAmt;
  }
  
  public void setOtherFeeTotalAmt(Double otherFeeTotalAmt)
  {
    this.otherFeeTotalAmt = otherFeeTotalAmt;
  }
  
  public Double getServiceFee()
  {
    return this.serviceFee;
  }
  
  public void setServiceFee(Double serviceFee)
  {
    this.serviceFee = serviceFee;
  }
  
  public Double getTaxFee()
  {
    return this.taxFee;
  }
  
  public void setTaxFee(Double taxFee)
  {
    this.taxFee = taxFee;
  }
  
  public Double getFreightFee()
  {
    return this.freightFee;
  }
  
  public void setFreightFee(Double freightFee)
  {
    this.freightFee = freightFee;
  }
  
  public Double getPackageFee()
  {
    return this.packageFee;
  }
  
  public void setPackageFee(Double packageFee)
  {
    this.packageFee = packageFee;
  }
  
  public Double getTeaFee()
  {
    return this.teaFee;
  }
  
  public void setTeaFee(Double teaFee)
  {
    this.teaFee = teaFee;
  }
  
  /**
   * Stored, not summed: setting prodDiscAmt to 4.0 and vipCardDiscAmt to 1.0 leaves this at its
   * previous value.
   */
  public Double getDiscountTotalAmt()
  {
    return this.discountTotalAmt;
  }
  
  public void setDiscountTotalAmt(Double discountTotalAmt)
  {
    this.discountTotalAmt = discountTotalAmt;
  }
  
  public Double getProdDiscAmt()
  {
    return this.prodDiscAmt;
  }
  
  public void setProdDiscAmt(Double prodDiscAmt)
  {
    this.prodDiscAmt = prodDiscAmt;
  }
  
  public Double getVipCardDiscAmt()
  {
    return this.vipCardDiscAmt;
  }
  
  public void setVipCardDiscAmt(Double vipCardDiscAmt)
  {
    this.vipCardDiscAmt = vipCardDiscAmt;
  }
  
  public Double getOutCardDiscAmt()
  {
    return this.outCardDiscAmt;
  }
  
  public void setOutCardDiscAmt(Double outCardDiscAmt)
  {
    this.outCardDiscAmt = outCardDiscAmt;
  }
  
  public Double getOnlineOrderDiscAmt()
  {
    return this.onlineOrderDiscAmt;
  }
  
  public void setOnlineOrderDiscAmt(Double onlineOrderDiscAmt)
  {
    this.onlineOrderDiscAmt = onlineOrderDiscAmt;
  }
  
  public Double getCouponFaceAmt()
  {
    return this.couponFaceAmt;
  }
  
  public void setCouponFaceAmt(Double couponFaceAmt)
  {
    this.couponFaceAmt = couponFaceAmt;
  }
  
  public Double getCouponDiffAmt()
  {
    return this.couponDiffAmt;
  }
  
  public void setCouponDiffAmt(Double couponDiffAmt)
  {
    this.couponDiffAmt = couponDiffAmt;
  }
  
  public Double getAutoDiscAmt()
  {
    return this.autoDiscAmt;
  }
  
  public void setAutoDiscAmt(Double autoDiscAmt)
  {
    this.autoDiscAmt = autoDiscAmt;
  }
  
  public Double getOtherPayDiscAmt()
  {
    return this.otherPayDiscAmt;
  }
  
  public void setOtherPayDiscAmt(Double otherPayDiscAmt)
  {
    this.otherPayDiscAmt = otherPayDiscAmt;
  }
  
  /**
   * Independent of orderRefundAmt and couponRefundAmt; each of the three must be set on its own.
   */
  public Double getRefundTotalAmt()
  {
    return this.refundTotalAmt;
  }
  
  public void setRefundTotalAmt(Double refundTotalAmt)
  {
    this.refundTotalAmt = refundTotalAmt;
  }
  
  public Double getOrderRefundAmt()
  {
    return this.orderRefundAmt;
  }
  
  public void setOrderRefundAmt(Double orderRefundAmt)
  {
    this.orderRefundAmt = orderRefundAmt;
  }
  
  public Double getCouponRefundAmt()
  {
    return this.couponRefundAmt;
  }
  
  public void setCouponRefundAmt(Double couponRefundAmt)
  {
    this.couponRefundAmt = couponRefundAmt;
  }
  
  /**
   * Returns "" on a fresh object; the text's layout is whatever the caller stored, as no parsing
   * or validation happens here.
   */
  public String getRptDate()
  {
    return this.rptDate;
  }
  
  /**
   * Accepts any string, including null, which the getter then returns in place of the initial "".
   */
  public void setRptDate(String rptDate)
  {
    this.rptDate = rptDate;
  }
  
  /**
   * Kept apart from rptDate; setting one never changes the other.
   */
  public String getRptDateAndWeeks()
  {
    return this.rptDateAndWeeks;
  }
  
  public void setRptDateAndWeeks(String rptDateAndWeeks)
  {
    this.rptDateAndWeeks = rptDateAndWeeks;
  }
  
  public String getCouponTotalAmtFormat()
  {
    return this.couponTotalAmtFormat;
  }
  
  public void setCouponTotalAmtFormat(String couponTotalAmtFormat)
  {
    this.couponTotalAmtFormat = couponTotalAmtFormat;
  }
  
  public String getCouponFaceAmtFormat()
  {
    return this.couponFaceAmtFormat;
  }
  
  public void setCouponFaceAmtFormat(String couponFaceAmtFormat)
  {
    this.couponFaceAmtFormat = couponFaceAmtFormat;
  }
  
  public String getCouponDiffAmtFormat()
  {
    return this.couponDiffAmtFormat;
  }
  
  public void setCouponDiffAmtFormat(String couponDiffAmtFormat)
  {
    this.couponDiffAmtFormat = couponDiffAmtFormat;
  }
  
  /**
   * A fresh object returns "" here while getReceiveTotalAmt returns 0.0, so the text and the
   * number can disagree until both setters are called.
   */
  public String getReceiveTotalAmtFormat()
  {
    return this.receiveTotalAmtFormat;
  }
  
  public void setReceiveTotalAmtFormat(String receiveTotalAmtFormat)
  {
    this.receiveTotalAmtFormat = receiveTotalAmtFormat;
  }
  
  public String getBusinessTotalAmtFormat()
  {
    return this.businessTotalAmtFormat;
  }
  
  public void setBusinessTotalAmtFormat(String businessTotalAmtFormat)
  {
    this.businessTotalAmtFormat = businessTotalAmtFormat;
  }
  
  public String getDiscountTotalAmtFormat()
  {
    return this.discountTotalAmtFormat;
  }
  
  public void setDiscountTotalAmtFormat(String discountTotalAmtFormat)
  {
    this.discountTotalAmtFormat = discountTotalAmtFormat;
  }
  
  public String getProdDiscAmtFormat()
  {
    return this.prodDiscAmtFormat;
  }
  
  public void setProdDiscAmtFormat(String prodDiscAmtFormat)
  {
    this.prodDiscAmtFormat = prodDiscAmtFormat;
  }
  
  public String getVipCardDiscAmtFormat()
  {
    return this.vipCardDiscAmtFormat;
  }
  
  public void setVipCardDiscAmtFormat(String vipCardDiscAmtFormat)
  {
    this.vipCardDiscAmtFormat = vipCardDiscAmtFormat;
  }
  
  public String getOutCardDiscAmtFormat()
  {
    return this.outCardDiscAmtFormat;
  }
  
  public void setOutCardDiscAmtFormat(String outCardDiscAmtFormat)
  {
    this.outCardDiscAmtFormat = outCardDiscAmtFormat;
  }
  
  public String getOnlineOrderDiscAmtFormat()
  {
    return this.onlineOrderDiscAmtFormat;
  }
  
  public void setOnlineOrderDiscAmtFormat(String onlineOrderDiscAmtFormat)
  {
    this.onlineOrderDiscAmtFormat = onlineOrderDiscAmtFormat;
  }
  
  public String getAutoDiscAmtFormat()
  {
    return this.autoDiscAmtFormat;
  }
  
  public void setAutoDiscAmtFormat(String autoDiscAmtFormat)
  {
    this.autoDiscAmtFormat = autoDiscAmtFormat;
  }
  
  public String getOtherPayDiscAmtFormat()
  {
    return this.otherPayDiscAmtFormat;
  }
  
  public void setOtherPayDiscAmtFormat(String otherPayDiscAmtFormat)
  {
    this.otherPayDiscAmtFormat = otherPayDiscAmtFormat;
  }
  
  public String getRefundTotalAmtFormat()
  {
    return this.refundTotalAmtFormat;
  }
  
  public void setRefundTotalAmtFormat(String refundTotalAmtFormat)
  {
    this.refundTotalAmtFormat = refundTotalAmtFormat;
  }
  
  public String getOrderRefundAmtFormat()
  {
    return this.orderRefundAmtFormat;
  }
  
  public void setOrderRefundAmtFormat(String orderRefundAmtFormat)
  {
    this.orderRefundAmtFormat = orderRefundAmtFormat;
  }
  
  public String getProdInitAmtFormat()
  {
    return this.prodInitAmtFormat;
  }
  
  public void setProdInitAmtFormat(String prodInitAmtFormat)
  {
    this.prodInitAmtFormat = prodInitAmtFormat;
  }
  
  public String getBagAmtFormat()
  {
    return this.bagAmtFormat;
  }
  
  public void setBagAmtFormat(String bagAmtFormat)
  {
    this.bagAmtFormat = bagAmtFormat;
  }
  
  public String getServiceFeeFormat()
  {
    return this.serviceFeeFormat;
  }
  
  public void setServiceFeeFormat(String serviceFeeFormat)
  {
    this.serviceFeeFormat = serviceFeeFormat;
  }
  
  public String getTaxFeeFormat()
  {
    return this.taxFeeFormat;
  }
  
  public void setTaxFeeFormat(String taxFeeFormat)
  {
    this.taxFeeFormat = taxFeeFormat;
  }
  
  public String getFreightFeeFormat()
  {
    return this.freightFeeFormat;
  }
  
  public void setFreightFeeFormat(String freightFeeFormat)
  {
    this.freightFeeFormat = freightFeeFormat;
  }
  
  public String getPackageFeeFormat()
  {
    return this.packageFeeFormat;
  }
  
  public void setPackageFeeFormat(String packageFeeFormat)
  {
    this.packageFeeFormat = packageFeeFormat;
  }
  
  public String getTeaFeeFormat()
  {
    return this.teaFeeFormat;
  }
  
  public void setTeaFeeFormat(String teaFeeFormat)
  {
    this.teaFeeFormat = teaFeeFormat;
  }
  
  public String getCouponRefundAmtFormat()
  {
    return this.couponRefundAmtFormat;
  }
  
  public void setCouponRefundAmtFormat(String couponRefundAmtFormat)
  {
    this.couponRefundAmtFormat = couponRefundAmtFormat;
  }
  
  public String getOtherFeeTotalAmtFormat()
  {
    return this.otherFeeTotalAmtFormat;
  }
  
  public void setOtherFeeTotalAmtFormat(String otherFeeTotalAmtFormat)
  {
    this.otherFeeTotalAmtFormat = otherFeeTotalAmtFormat;
  }
  
  /**
   * packingBoxAmt is a separate field from packageFee and bagAmt; none of their setters touches
   * it.
   */
  public Double getPackingBoxAmt()
  {
    return this.packingBoxAmt;
  }
  
  public void setPackingBoxAmt(Double packingBoxAmt)
  {
    this.packingBoxAmt = packingBoxAmt;
  }
  
  public String getPackingBoxAmtFormat()
  {
    return this.packingBoxAmtFormat;
  }
  
  public void setPackingBoxAmtFormat(String packingBoxAmtFormat)
  {
    this.packingBoxAmtFormat = packingBoxAmtFormat;
  }
  
  /**
   * oncreditAmt, cancelOncreditAmt and oncreditAmtTotal are three independent fields; setting the
   * first two to 30.0 and 10.0 leaves the total at 0.0 until setOncreditAmtTotal is called.
   */
  public Double getOncreditAmt()
  {
    return this.oncreditAmt;
  }
  
  public void setOncreditAmt(Double oncreditAmt)
  {
    this.oncreditAmt = oncreditAmt;
  }
  
  public String getOncreditAmtFormat()
  {
    return this.oncreditAmtFormat;
  }
  
  public void setOncreditAmtFormat(String oncreditAmtFormat)
  {
    this.oncreditAmtFormat = oncreditAmtFormat;
  }
  
  public Double getCancelOncreditAmt()
  {
    return this.cancelOncreditAmt;
  }
  
  public void setCancelOncreditAmt(Double cancelOncreditAmt)
  {
    this.cancelOncreditAmt = cancelOncreditAmt;
  }
  
  public String getCancelOncreditAmtFormat()
  {
    return this.cancelOncreditAmtFormat;
  }
  
  public void setCancelOncreditAmtFormat(String cancelOncreditAmtFormat)
  {
    this.cancelOncreditAmtFormat = cancelOncreditAmtFormat;
  }

  public Double getOncreditAmtTotal() {
    return oncreditAmtTotal;
  }

  public void setOncreditAmtTotal(Double oncreditAmtTotal) {
    this.oncreditAmtTotal = oncreditAmtTotal;
  }

  public String getOncreditAmtTotalFormat() {
    return oncreditAmtTotalFormat;
  }

  public void setOncreditAmtTotalFormat(String oncreditAmtTotalFormat) {
    this.oncreditAmtTotalFormat = oncreditAmtTotalFormat;
  }

  public Double getPaidOnacAmt() {
    return paidOnacAmt;
  }

  public void setPaidOnacAmt(Double paidOnacAmt) {
    this.paidOnacAmt = paidOnacAmt;
  }

  /**
   * Unlike getOncreditAmtFormat, which starts at "", this returns null until set, so code reading
   * both kinds of Format field cannot assume one common empty value.
   */
  public String getPaidOnacAmtFormat() {
    return paidOnacAmtFormat;
  }

  public void setPaidOnacAmtFormat(String paidOnacAmtFormat) {
    this.paidOnacAmtFormat = paidOnacAmtFormat;
  }

  /**
   * Stored apart from depositAmt and cancelDepositAmt; e.g. setDepositAmt(50.0) and
   * setCancelDepositAmt(20.0) on a fresh object leave this at 0.0.
   */
  public Double getDepositTotalAmt() {
    return depositTotalAmt;
  }

  public void setDepositTotalAmt(Double depositTotalAmt) {
    this.depositTotalAmt = depositTotalAmt;
  }

  public String getDepositTotalAmtFormat() {
    return depositTotalAmtFormat;
  }

  public void setDepositTotalAmtFormat(String depositTotalAmtFormat) {
    this.depositTotalAmtFormat = depositTotalAmtFormat;
  }

  public Double getDepositAmt() {
    return depositAmt;
  }
  public void setDepositAmt(Double depositAmt) {
    this.depositAmt = depositAmt;
  }
  public String getDepositAmtFormat() {
    return depositAmtFormat;
  }
  public void setDepositAmtFormat(String depositAmtFormat) {
    this.depositAmtFormat = depositAmtFormat;
  }
  public Double getCancelDepositAmt() {
    return cancelDepositAmt;
  }
  public void setCancelDepositAmt(Double cancelDepositAmt) {
    this.cancelDepositAmt = cancelDepositAmt;
  }
  public String getCancelDepositAmtFormat() {
    return cancelDepositAmtFormat;
  }
  public void setCancelDepositAmtFormat(String cancelDepositAmtFormat) {
    this.cancelDepositAmtFormat = cancelDepositAmtFormat;
  }
  /**
   * Starts at 0.0 while scapeAmtFormat starts null, so a fresh object has a number here but no
   * display text.
   */
  public Double getScapeAmt() {
    return scapeAmt;
  }
  public void setScapeAmt(Double scapeAmt) {
    this.scapeAmt = scapeAmt;
  }
  public String getScapeAmtFormat() {
    return scapeAmtFormat;
  }
  /**
   * Like the numeric setters, the Format setters store the reference as given, so an empty string
   * and null stay distinct values.
   */
  public void setScapeAmtFormat(String scapeAmtFormat) {
    this.scapeAmtFormat = scapeAmtFormat;
  }

}
