/*
 * Serializable transaction search request: the person and member codes, a date range and a
 * transaction type, all text, plus a page number. Text fields start empty and the page starts at
 * 1.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class SearchTxInfo implements Serializable {

    private static final long serialVersionUID = -1237228989274530918L;

    private String personCode = "".intern();

    private String memberCode = "".intern();

    /**
     * Both range ends are plain text and are never parsed or compared here, so callers must agree
     * on their format.
     */
    private String dateFrom = "".intern();

    private String dateTo = "".intern();

    private String transType = "".intern();

    /**
     * The page is an int that starts at 1, so an unset request asks for the first page.
     */
    private int pageNo = 1;

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

}
