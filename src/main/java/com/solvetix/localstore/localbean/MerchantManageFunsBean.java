/*
 * In-memory model of one merchant management function entry: a display name, its
 * MerchantManageFunsTypeEnum type, whether the user holds authority for it, and an int news
 * marker. It has no ORMLite annotations, so it is built in code through one of three constructors
 * rather than loaded from a table.
 */
package com.solvetix.localstore.localbean;

import com.solvetix.constants.dim.MerchantManageFunsTypeEnum;

public class MerchantManageFunsBean {
    private String merchantFunsName;
    private MerchantManageFunsTypeEnum merchantFunsType;
    private boolean hadAuthority;
    private String hadAuthorityStr;
    private int news;//新显示

    /**
     * Keeps the raw string and derives the boolean from it: only exactly "1" gives true, so "0",
     * "true", "" or null all give false.
     */
    public MerchantManageFunsBean(String merchantFunsName, MerchantManageFunsTypeEnum merchantFunsType, String hadAuthorityStr) {
        this.merchantFunsName = merchantFunsName;
        this.merchantFunsType = merchantFunsType;
        this.hadAuthorityStr = hadAuthorityStr;
        hadAuthority = "1".equals(hadAuthorityStr) ? true : false;
    }

    /**
     * hadAuthorityStr is left null here and news stays 0, so getHadAuthorityStr returns null for
     * beans built this way.
     */
    public MerchantManageFunsBean(String merchantFunsName, MerchantManageFunsTypeEnum merchantFunsType, boolean hadAuthority) {
        this.merchantFunsName = merchantFunsName;
        this.merchantFunsType = merchantFunsType;
        this.hadAuthority = hadAuthority;
    }

    public MerchantManageFunsBean(String merchantFunsName, MerchantManageFunsTypeEnum merchantFunsType, boolean hadAuthority, int news) {
        this.merchantFunsName = merchantFunsName;
        this.merchantFunsType = merchantFunsType;
        this.hadAuthority = hadAuthority;
        this.news = news;
    }

    public String getMerchantFunsName() {
        return merchantFunsName;
    }

    public MerchantManageFunsTypeEnum getMerchantFunsType() {
        return merchantFunsType;
    }

    public boolean isHadAuthority() {
        return hadAuthority;
    }

    public String getHadAuthorityStr() {
        return hadAuthorityStr;
    }

    public void setHadAuthorityStr(String hadAuthorityStr) {
        this.hadAuthorityStr = hadAuthorityStr;
    }

    public int getNews() {
        return news;
    }

    public void setNews(int news) {
        this.news = news;
    }
}
