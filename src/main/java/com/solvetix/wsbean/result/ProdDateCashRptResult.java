/*
 * Pairs a list of product date cash report rows with one totals object; both are plain references
 * with no defaults.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.ProdDateCashRptInfo;
import com.solvetix.wsbean.info.ProdDateCashRptTotalInfo;

import java.util.List;

public class ProdDateCashRptResult extends YPRestResult
{

   
	private static final long serialVersionUID = 5095209602075884860L;
	/**
	 * Unlike most list fields in these results this one has no initializer, so the getter returns
	 * null until the setter runs, and totalInfo behaves the same way.
	 */
	private List<ProdDateCashRptInfo> prodDateCashRpts;
    
    private ProdDateCashRptTotalInfo totalInfo;

    public List<ProdDateCashRptInfo> getProdDateCashRpts()
    {
        return prodDateCashRpts;
    }

    public void setProdDateCashRpts(List<ProdDateCashRptInfo> prodDateCashRpts)
    {
        this.prodDateCashRpts = prodDateCashRpts;
    }

    public ProdDateCashRptTotalInfo getTotalInfo()
    {
        return totalInfo;
    }

    public void setTotalInfo(ProdDateCashRptTotalInfo totalInfo)
    {
        this.totalInfo = totalInfo;
    }
    

}
