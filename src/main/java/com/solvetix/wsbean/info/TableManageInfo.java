/*
 * Serializable table management settings: a key, member code, adult and child prices, a
 * self-service flag, a currency code and two service flags. Key, codes and prices start null,
 * while the currency starts empty and the flags start false.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class TableManageInfo implements Serializable {

    /**
     * Key, member code and both prices have no initializer, so they stay null until set.
     */
    private String keyid;

    private String memberCode;

    private String adultAmt;

    private String childAmt;

    /**
     * Defaults to false like the other two flags.
     */
    private boolean eatByHimself;

    private String currencyCode = "".intern();
    
    private boolean freeServiceStatus = false;
    
    private boolean takeawayStatus = false;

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

    /**
     * Returns the stored value directly, so it may be null; there is no "0" fallback as in
     * TableInfo.
     */
    public String getAdultAmt() {
        return adultAmt;
    }

    public void setAdultAmt(String adultAmt) {
        this.adultAmt = adultAmt;
    }

    public String getChildAmt() {
        return childAmt;
    }

    public void setChildAmt(String childAmt) {
        this.childAmt = childAmt;
    }

    public boolean isEatByHimself() {
        return eatByHimself;
    }

    public void setEatByHimself(boolean eatByHimself) {
        this.eatByHimself = eatByHimself;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

	public boolean isFreeServiceStatus() {
		return freeServiceStatus;
	}

	public void setFreeServiceStatus(boolean freeServiceStatus) {
		this.freeServiceStatus = freeServiceStatus;
	}

	public boolean isTakeawayStatus() {
		return takeawayStatus;
	}

	public void setTakeawayStatus(boolean takeawayStatus) {
		this.takeawayStatus = takeawayStatus;
	}

}
