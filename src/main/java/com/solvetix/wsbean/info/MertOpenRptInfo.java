/*
 * Holds one instant-report snapshot for a merchant as plain serializable fields: the year, month
 * and day parts, total sales and visitor count, then separate groups for dine-in, delivery, pack
 * and pickup orders, fee and discount amounts, and display strings for ten of the amounts. Each
 * field has a getter and a setter that read or replace it directly, and no method computes,
 * validates or links one field to another. Amounts are boxed Double and counts boxed Long, all
 * starting at zero, while strings start empty except rptDate.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 即时报表信息实体
 *
 */
public class MertOpenRptInfo implements Serializable {
    //年月日信息
    private String yearstr = "";//年数据
    /**
     * monthstr and datestr start empty like yearstr; nothing checks that the three parts form a
     * real date or match rptDate.
     */
    private String monthstr = "";//月数据
    private String datestr = "";//日数据

    //总销售额
    private Double prodInitAmt = 0.0D;//总销售
    /**
     * Counts are boxed Long defaulting to 0L, but a setter given null replaces the zero, and a
     * caller that unboxes the result would then get a NullPointerException.
     */
    private Long orderQty = 0L;//来客

    //堂食
    private Double inProdInitAmt = 0.0D;//堂食
    private Long inOrderQty = 0L;//堂食订单量
    /**
     * The averages are stored values, not derived: nothing here divides inProdInitAmt by
     * inOrderQty or inGuestQty, so code that changes an amount or count must also set the matching
     * average itself.
     */
    private Double aveInOrderAmt = 0.0D;//堂食 客单价
    private Double aveInGuestAmt = 0.0D;//堂食人均消费
    private Long inGuestQty = 0L;//来客

    //外卖
    private Long outOrderQty = 0L;//外卖订单量
    private Double outProdInitAmt = 0.0D;//外卖
    private Double aveOutOrderAmt = 0.0D;//外卖 平均单价

    //打包
    private Long packOrderQty = 0L;//打包订单量
    private Double packProdInitAmt = 0.0D;//打包
    private Double avePackOrderAmt = 0.0D;//打包 客单价

    //自取
    private Long pickupOrderQty = 0L;//自取订单量
    private Double pickupProdInitAmt = 0.0D;//自取
    private Double avePickupOrderAmt = 0.0D;//自取 客单价

    /**
     * These fee, tax, discount and coupon amounts are not added into or subtracted from orderAmt
     * or any channel total; each is set on its own.
     */
    private Double cardPayDisAmt = 0.0D;//会员卡支付折扣
    private Double servFeeAmt = 0.0D;//服务费
    private Double taxAmt = 0.0D;//税费

    private Double freightAmt = 0.0D;//运费
    private Double teaAmt = 0.0D;//茶位费
    private Double orderAmt = 0.0D;//实收金额
    private Double couponAmt = 0.0D;//优惠券抵扣
    private Double bagAmt = 0.0D;//包装费
    private Double packingAmt = 0.0D;//打包餐盒
    /**
     * Unlike the other fields, rptDate has no initializer, so it stays null until setRptDate is
     * called.
     */
    private String rptDate;//订单日期

    //格式化金额
    private String prodInitAmtFormat = "";
    /**
     * Each Format string pairs with the numeric field of the same stem and starts empty; setting a
     * number never updates its string, so both must be written together to stay in agreement.
     */
    private String inProdInitAmtFormat = "";
    private String aveInOrderAmtFormat = "";
    private String aveInGuestAmtFormat = "";
    private String outProdInitAmtFormat = "";
    private String aveOutOrderAmtFormat = "";
    private String packProdInitAmtFormat = "";
    private String avePackOrderAmtFormat = "";
    private String pickupProdInitAmtFormat = "";
    private String avePickupOrderAmtFormat = "";

    public String getYearstr() {
        return yearstr;
    }

    public void setYearstr(String yearstr) {
        this.yearstr = yearstr;
    }

    public String getMonthstr() {
        return monthstr;
    }

    public void setMonthstr(String monthstr) {
        this.monthstr = monthstr;
    }

    public String getDatestr() {
        return datestr;
    }

    public void setDatestr(String datestr) {
        this.datestr = datestr;
    }

    /**
     * Returns the stored reference; Double is immutable, so a caller cannot change the report
     * value through it, only through the setter.
     */
    public Double getProdInitAmt() {
        return prodInitAmt;
    }

    /**
     * Stores the argument as given, including null or a negative value, with no rounding.
     */
    public void setProdInitAmt(Double prodInitAmt) {
        this.prodInitAmt = prodInitAmt;
    }

    public Long getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(Long orderQty) {
        this.orderQty = orderQty;
    }

    public Long getInGuestQty() {
        return inGuestQty;
    }

    /**
     * Accepts any Long; the guest count is not checked against inOrderQty or any other field.
     */
    public void setInGuestQty(Long inGuestQty) {
        this.inGuestQty = inGuestQty;
    }

    public Double getInProdInitAmt() {
        return inProdInitAmt;
    }

    public void setInProdInitAmt(Double inProdInitAmt) {
        this.inProdInitAmt = inProdInitAmt;
    }

    public Long getInOrderQty() {
        return inOrderQty;
    }

    public void setInOrderQty(Long inOrderQty) {
        this.inOrderQty = inOrderQty;
    }

    /**
     * Stays 0.0 until set, even if inOrderQty and inProdInitAmt already hold non-zero values.
     */
    public Double getAveInOrderAmt() {
        return aveInOrderAmt;
    }

    public void setAveInOrderAmt(Double aveInOrderAmt) {
        this.aveInOrderAmt = aveInOrderAmt;
    }

    public Double getAveInGuestAmt() {
        return aveInGuestAmt;
    }

    public void setAveInGuestAmt(Double aveInGuestAmt) {
        this.aveInGuestAmt = aveInGuestAmt;
    }

    public Long getOutOrderQty() {
        return outOrderQty;
    }

    public void setOutOrderQty(Long outOrderQty) {
        this.outOrderQty = outOrderQty;
    }

    public Double getOutProdInitAmt() {
        return outProdInitAmt;
    }

    public void setOutProdInitAmt(Double outProdInitAmt) {
        this.outProdInitAmt = outProdInitAmt;
    }

    public Double getAveOutOrderAmt() {
        return aveOutOrderAmt;
    }

    public void setAveOutOrderAmt(Double aveOutOrderAmt) {
        this.aveOutOrderAmt = aveOutOrderAmt;
    }

    public Long getPackOrderQty() {
        return packOrderQty;
    }

    public void setPackOrderQty(Long packOrderQty) {
        this.packOrderQty = packOrderQty;
    }

    public Double getPackProdInitAmt() {
        return packProdInitAmt;
    }

    public void setPackProdInitAmt(Double packProdInitAmt) {
        this.packProdInitAmt = packProdInitAmt;
    }

    public Double getAvePackOrderAmt() {
        return avePackOrderAmt;
    }

    public void setAvePackOrderAmt(Double avePackOrderAmt) {
        this.avePackOrderAmt = avePackOrderAmt;
    }

    public Long getPickupOrderQty() {
        return pickupOrderQty;
    }

    public void setPickupOrderQty(Long pickupOrderQty) {
        this.pickupOrderQty = pickupOrderQty;
    }

    public Double getPickupProdInitAmt() {
        return pickupProdInitAmt;
    }

    public void setPickupProdInitAmt(Double pickupProdInitAmt) {
        this.pickupProdInitAmt = pickupProdInitAmt;
    }

    public Double getAvePickupOrderAmt() {
        return avePickupOrderAmt;
    }

    public void setAvePickupOrderAmt(Double avePickupOrderAmt) {
        this.avePickupOrderAmt = avePickupOrderAmt;
    }

    public Double getCardPayDisAmt() {
        return cardPayDisAmt;
    }

    public void setCardPayDisAmt(Double cardPayDisAmt) {
        this.cardPayDisAmt = cardPayDisAmt;
    }

    public Double getServFeeAmt() {
        return servFeeAmt;
    }

    public void setServFeeAmt(Double servFeeAmt) {
        this.servFeeAmt = servFeeAmt;
    }

    public Double getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(Double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public Double getFreightAmt() {
        return freightAmt;
    }

    public void setFreightAmt(Double freightAmt) {
        this.freightAmt = freightAmt;
    }

    public Double getTeaAmt() {
        return teaAmt;
    }

    public void setTeaAmt(Double teaAmt) {
        this.teaAmt = teaAmt;
    }

    public Double getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(Double orderAmt) {
        this.orderAmt = orderAmt;
    }

    public Double getCouponAmt() {
        return couponAmt;
    }

    public void setCouponAmt(Double couponAmt) {
        this.couponAmt = couponAmt;
    }

    public Double getBagAmt() {
        return bagAmt;
    }

    public void setBagAmt(Double bagAmt) {
        this.bagAmt = bagAmt;
    }

    public Double getPackingAmt() {
        return packingAmt;
    }

    public void setPackingAmt(Double packingAmt) {
        this.packingAmt = packingAmt;
    }

    /**
     * May return null because rptDate has no default, so callers that format or parse it must
     * handle that case.
     */
    public String getRptDate() {
        return rptDate;
    }

    public void setRptDate(String rptDate) {
        this.rptDate = rptDate;
    }

    /**
     * Returns the text last set, or an empty string; it never formats prodInitAmt on demand.
     */
    public String getProdInitAmtFormat() {
        return prodInitAmtFormat;
    }

    public void setProdInitAmtFormat(String prodInitAmtFormat) {
        this.prodInitAmtFormat = prodInitAmtFormat;
    }

    public String getInProdInitAmtFormat() {
        return inProdInitAmtFormat;
    }

    public void setInProdInitAmtFormat(String inProdInitAmtFormat) {
        this.inProdInitAmtFormat = inProdInitAmtFormat;
    }

    public String getAveInOrderAmtFormat() {
        return aveInOrderAmtFormat;
    }

    public void setAveInOrderAmtFormat(String aveInOrderAmtFormat) {
        this.aveInOrderAmtFormat = aveInOrderAmtFormat;
    }

    public String getAveInGuestAmtFormat() {
        return aveInGuestAmtFormat;
    }

    public void setAveInGuestAmtFormat(String aveInGuestAmtFormat) {
        this.aveInGuestAmtFormat = aveInGuestAmtFormat;
    }

    public String getOutProdInitAmtFormat() {
        return outProdInitAmtFormat;
    }

    public void setOutProdInitAmtFormat(String outProdInitAmtFormat) {
        this.outProdInitAmtFormat = outProdInitAmtFormat;
    }

    public String getAveOutOrderAmtFormat() {
        return aveOutOrderAmtFormat;
    }

    public void setAveOutOrderAmtFormat(String aveOutOrderAmtFormat) {
        this.aveOutOrderAmtFormat = aveOutOrderAmtFormat;
    }

    public String getPackProdInitAmtFormat() {
        return packProdInitAmtFormat;
    }

    public void setPackProdInitAmtFormat(String packProdInitAmtFormat) {
        this.packProdInitAmtFormat = packProdInitAmtFormat;
    }

    public String getAvePackOrderAmtFormat() {
        return avePackOrderAmtFormat;
    }

    public void setAvePackOrderAmtFormat(String avePackOrderAmtFormat) {
        this.avePackOrderAmtFormat = avePackOrderAmtFormat;
    }

    public String getPickupProdInitAmtFormat() {
        return pickupProdInitAmtFormat;
    }

    public void setPickupProdInitAmtFormat(String pickupProdInitAmtFormat) {
        this.pickupProdInitAmtFormat = pickupProdInitAmtFormat;
    }

    public String getAvePickupOrderAmtFormat() {
        return avePickupOrderAmtFormat;
    }

    /**
     * Like every setter in this class, this one only assigns the field, with no validation and no
     * effect on any other field.
     */
    public void setAvePickupOrderAmtFormat(String avePickupOrderAmtFormat) {
        this.avePickupOrderAmtFormat = avePickupOrderAmtFormat;
    }
}
