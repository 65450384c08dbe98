/*
 * Serializable value object for one sales promotion: its identifiers, type, code and name, a date
 * range, price and discount figures, a choice count, two status flags and a list of present
 * products. Every text field starts as an empty string and the flags start false. The product list
 * starts as an empty list, so a new object returns no nulls until a setter stores one. Dates and
 * amounts are kept as text and are never parsed here, so any arithmetic is left to callers.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 促销活动VO
 */
public class SalesPromInfo implements Serializable {
    private String keyid = "".intern();

    private String memberCode = "".intern();

    private String promType = "".intern();

    private String promCode = "".intern();

    private String promName = "".intern();

    private String begDate = "".intern();

    private String endDate = "".intern();

    /**
     * Price, discount and choice count are stored exactly as given; a caller that converts them
     * must handle empty or non-numeric text.
     */
    private String orderPrice = "".intern();

    private String disAmt = "".intern();

    private String chooseCount = "".intern();

    /**
     * Both flags start false and change only through their setters.
     */
    private boolean promStatus = false;

    private boolean excludeStatus = false;

    /**
     * Each instance creates its own empty list, so two promotions never share a present list
     * unless a setter hands them the same one.
     */
    private List<YoShopProduceInfo> presentProds = new ArrayList<YoShopProduceInfo>();

    public String getKeyid() {
        return keyid;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getPromType() {
        return promType;
    }

    public void setPromType(String promType) {
        this.promType = promType;
    }

    public String getPromCode() {
        return promCode;
    }

    public void setPromCode(String promCode) {
        this.promCode = promCode;
    }

    public String getPromName() {
        return promName;
    }

    public void setPromName(String promName) {
        this.promName = promName;
    }

    public String getBegDate() {
        return begDate;
    }

    public void setBegDate(String begDate) {
        this.begDate = begDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getDisAmt() {
        return disAmt;
    }

    public void setDisAmt(String disAmt) {
        this.disAmt = disAmt;
    }

    public String getChooseCount() {
        return chooseCount;
    }

    public void setChooseCount(String chooseCount) {
        this.chooseCount = chooseCount;
    }

    public boolean isPromStatus() {
        return promStatus;
    }

    public void setPromStatus(boolean promStatus) {
        this.promStatus = promStatus;
    }

    public boolean isExcludeStatus() {
        return excludeStatus;
    }

    public void setExcludeStatus(boolean excludeStatus) {
        this.excludeStatus = excludeStatus;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to the result changes this
     * promotion.
     */
    public List<YoShopProduceInfo> getPresentProds() {
        return presentProds;
    }

    /**
     * Replaces the list reference as given; passing null makes later getPresentProds calls return
     * null.
     */
    public void setPresentProds(List<YoShopProduceInfo> presentProds) {
        this.presentProds = presentProds;
    }
}
