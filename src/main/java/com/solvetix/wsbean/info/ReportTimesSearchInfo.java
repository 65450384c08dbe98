/*
 * Serializable holder for a report search request: a merchant code plus the requested page number,
 * which is kept as text.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class ReportTimesSearchInfo implements Serializable {

    private static final long serialVersionUID = -8588198793306187484L;
    private String merchantCode;
    /**
     * Starts as "1", so a request whose page is never set asks for the first page.
     */
    private String reqPage = "1";

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getReqPage() {
        return reqPage;
    }

    public void setReqPage(String reqPage) {
        this.reqPage = reqPage;
    }

}
