/*
 * Pairs a list of product group cash report entries with a totals object, exposed through plain
 * getters and setters with no logic.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.ProdGrpCashRptInfo;
import com.solvetix.wsbean.info.ProdGrpCashRptTotalInfo;

import java.util.List;

public class ProdGrpCashRptResult extends YPRestResult
{

    private static final long serialVersionUID = 4203206088035570184L;

    /**
     * No initializer here, so both this list and totalInfo read as null until their setters run;
     * callers that iterate must check for null first.
     */
    private List<ProdGrpCashRptInfo> prodGrpCashRptInfos;
    
    private ProdGrpCashRptTotalInfo totalInfo;

    public List<ProdGrpCashRptInfo> getProdGrpCashRptInfos()
    {
        return prodGrpCashRptInfos;
    }

    public void setProdGrpCashRptInfos(List<ProdGrpCashRptInfo> prodGrpCashRptInfos)
    {
        this.prodGrpCashRptInfos = prodGrpCashRptInfos;
    }

    public ProdGrpCashRptTotalInfo getTotalInfo()
    {
        return totalInfo;
    }

    public void setTotalInfo(ProdGrpCashRptTotalInfo totalInfo)
    {
        this.totalInfo = totalInfo;
    }
    
    

}
