/*
 * Holds one option line as a serializable bean: its key, the key of its product, name, URL, price,
 * two quantities, amount and group key, all read and written through getters and setters. Nothing
 * here computes one field from another, so priceValue, optQty and optAmt agree only if callers set
 * them together. The only getter with logic is the one for oddetailKeyid.
 */
package com.solvetix.vo;

import java.io.Serializable;

public class MertOptionVo implements Serializable
{
    private String  optKeyid;
    
    private String  prodkeyid;
    
    private String  optName;
    
    private String  optUrl;
    
    /**
     * priceValue and optAmt are boxed Double with no initializer, so they start null, while the
     * int quantities start at 0.
     */
    private Double  priceValue;
    
    private int  optQty;
    
    private Double  optAmt;
    
    private Long    prodScn;
    
    private String  keyidAndQty;
    
    /**
     * A second int quantity, kept separate from optQty; neither setter touches the other field.
     */
    private int 	optQtyShow;
    
    private String optGrpKeyid;
    
    private String oddetailKeyid;
    
    public String getOptKeyid()
    {
        return optKeyid;
    }

    public void setOptKeyid(String optKeyid)
    {
        this.optKeyid = optKeyid;
    }

    public String getProdkeyid()
    {
        return prodkeyid;
    }

    public void setProdkeyid(String prodkeyid)
    {
        this.prodkeyid = prodkeyid;
    }
    
    public String getOptName()
    {
        return optName;
    }

    public void setOptName(String optName)
    {
        this.optName = optName;
    }

    public String getOptUrl()
    {
        return optUrl;
    }

    public void setOptUrl(String optUrl)
    {
        this.optUrl = optUrl;
    }

    public Double getPriceValue()
    {
        return priceValue;
    }

    public void setPriceValue(Double priceValue)
    {
        this.priceValue = priceValue;
    }

	public int getOptQty()
	{
		return optQty;
	}

	public void setOptQty(int optQty)
	{
		this.optQty = optQty;
	}
	
	public Double getOptAmt()
    {
        return optAmt;
    }

    public void setOptAmt(Double optAmt)
    {
        this.optAmt = optAmt;
    }

    public Long getProdScn()
    {
        return prodScn;
    }

    public void setProdScn(Long prodScn)
    {
        this.prodScn = prodScn;
    }

	public String getKeyidAndQty() {
		return keyidAndQty;
	}

	public void setKeyidAndQty(String keyidAndQty) {
		this.keyidAndQty = keyidAndQty;
	}

	public int getOptQtyShow() {
		return optQtyShow;
	}

	public void setOptQtyShow(int optQtyShow) {
		this.optQtyShow = optQtyShow;
	}

	public String getOptGrpKeyid() {
		return optGrpKeyid;
	}

	public void setOptGrpKeyid(String optGrpKeyid) {
		this.optGrpKeyid = optGrpKeyid;
	}

	/**
	 * Never returns null: an unset or null-assigned oddetailKeyid comes back as an empty string,
	 * although setOddetailKeyid still stores null as given.
	 */
	public String getOddetailKeyid() {
		if(this.oddetailKeyid==null){
			return "";
		}else{
			return oddetailKeyid;
		}
	}
	
	public void setOddetailKeyid(String oddetailKeyid) {
		this.oddetailKeyid = oddetailKeyid;
	}
}
