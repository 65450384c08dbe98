/*
 * Wraps a list of product date top report entries; the field has no initializer, so it reads as
 * null until set.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.ProdDateTopRptInfo;

import java.util.List;

public class ProdDateTopRptResult extends YPRestResult
{
    
    private List<ProdDateTopRptInfo> prodDateTopRpts;

    public List<ProdDateTopRptInfo> getProdDateTopRpts()
    {
        return prodDateTopRpts;
    }

    public void setProdDateTopRpts(List<ProdDateTopRptInfo> prodDateTopRpts)
    {
        this.prodDateTopRpts = prodDateTopRpts;
    }

   

}
