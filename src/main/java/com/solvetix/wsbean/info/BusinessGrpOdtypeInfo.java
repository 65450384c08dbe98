/*
 * One member's row of business figures: business amount, order count, average order amount,
 * customer count and average customer amount. Each comes with a numeric rate and a rate string,
 * and the amounts also carry formatted text. Like BusinessBillInfo, it only stores values. Callers
 * fill the rate, string and format fields separately and can attach a PrevBusinessGrpOdtypeInfo
 * for the prior period. originalIndex starts at -1.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class BusinessGrpOdtypeInfo implements Serializable{

	private String memberCode;

	private String memberName;
	
	private double bussAmount;

	private double bussAmountRate;
	
	private String bussAmountRateStr;
	
	/**
	 * Text form of bussAmount, null until set and not refreshed when setBussAmount runs.
	 */
	private String bussAmountFormat;
	
	/**
	 * orderQty is a boxed Long with no initializer, so it starts null while the amounts beside it
	 * start at 0.0; unboxing an unset count throws NullPointerException.
	 */
	private Long orderQty;

	private double orderQtyRate;
	
	private String orderQtyRateStr;
	
	/**
	 * Stored, not computed: nothing here divides bussAmount by orderQty, so 1000.0 over 4 orders
	 * reads 250.0 only if the caller sets it.
	 */
	private double aveOrderAmt;

	private double aveOrderAmtRate;
	
	private String aveOrderAmtRateStr;
	
	private String aveOrderAmtFormat;
	
	/**
	 * customQty is likewise a nullable Long, independent of orderQty.
	 */
	private Long customQty;

	private double customQtyRate;
	
	private String customQtyRateStr;
	
	/**
	 * Stored like aveOrderAmt: 1000.0 spread over 5 customers reads 200.0 only if the caller sets
	 * it.
	 */
	private double aveCustomAmt;

	private double aveCustomAmtRate;
	
	private String aveCustomAmtRateStr;
	
	private String aveCustomAmtFormat;

	/** 前期Vo物件 */
	private PrevBusinessGrpOdtypeInfo prevBusinessGrpOdtypeInfo;
	
	/** 預設為 -1 */
	private int originalIndex = -1;
	
    /**
     * Returns -1 until setOriginalIndex is called, because the field initializer replaces Java's
     * default of 0.
     */
    public int getOriginalIndex() {
		return originalIndex;
	}

	public void setOriginalIndex(int originalIndex) {
		this.originalIndex = originalIndex;
	}

	public String getBussAmountRateStr() {
		return bussAmountRateStr;
	}

	public void setBussAmountRateStr(String bussAmountRateStr) {
		this.bussAmountRateStr = bussAmountRateStr;
	}

	public String getMemberCode()
    {
        return memberCode;
    }

    public void setMemberCode(String memberCode)
    {
        this.memberCode = memberCode;
    }

    public String getMemberName()
    {
        return memberName;
    }

    public void setMemberName(String memberName)
    {
        this.memberName = memberName;
    }

    public double getOrderQtyRate()
    {
        return orderQtyRate;
    }

    public void setOrderQtyRate(double orderQtyRate)
    {
        this.orderQtyRate = orderQtyRate;
    }

    public String getOrderQtyRateStr()
    {
        return orderQtyRateStr;
    }

    public void setOrderQtyRateStr(String orderQtyRateStr)
    {
        this.orderQtyRateStr = orderQtyRateStr;
    }

    public double getAveOrderAmtRate()
    {
        return aveOrderAmtRate;
    }

    public void setAveOrderAmtRate(double aveOrderAmtRate)
    {
        this.aveOrderAmtRate = aveOrderAmtRate;
    }

    public String getAveOrderAmtRateStr()
    {
        return aveOrderAmtRateStr;
    }

    public void setAveOrderAmtRateStr(String aveOrderAmtRateStr)
    {
        this.aveOrderAmtRateStr = aveOrderAmtRateStr;
    }

    public double getCustomQtyRate()
    {
        return customQtyRate;
    }

    public void setCustomQtyRate(double customQtyRate)
    {
        this.customQtyRate = customQtyRate;
    }

    public String getCustomQtyRateStr()
    {
        return customQtyRateStr;
    }

    public void setCustomQtyRateStr(String customQtyRateStr)
    {
        this.customQtyRateStr = customQtyRateStr;
    }

    public double getAveCustomAmtRate()
    {
        return aveCustomAmtRate;
    }

    public void setAveCustomAmtRate(double aveCustomAmtRate)
    {
        this.aveCustomAmtRate = aveCustomAmtRate;
    }

    public String getAveCustomAmtRateStr()
    {
        return aveCustomAmtRateStr;
    }

    public void setAveCustomAmtRateStr(String aveCustomAmtRateStr)
    {
        this.aveCustomAmtRateStr = aveCustomAmtRateStr;
    }

    /**
     * Returns the attached prior-period row as stored, or null when none was set.
     */
    public PrevBusinessGrpOdtypeInfo getPrevBusinessGrpOdtypeInfo()
    {
        return prevBusinessGrpOdtypeInfo;
    }

    public void setPrevBusinessGrpOdtypeInfo(PrevBusinessGrpOdtypeInfo prevBusinessGrpOdtypeInfo)
    {
        this.prevBusinessGrpOdtypeInfo = prevBusinessGrpOdtypeInfo;
    }

    public double getBussAmount()
    {
        return bussAmount;
    }

    public void setBussAmount(double bussAmount)
    {
        this.bussAmount = bussAmount;
    }

    public double getBussAmountRate()
    {
        return bussAmountRate;
    }

    public void setBussAmountRate(double bussAmountRate)
    {
        this.bussAmountRate = bussAmountRate;
    }

    /**
     * May return null, so callers doing arithmetic on the order count should check before
     * unboxing.
     */
    public Long getOrderQty()
    {
        return orderQty;
    }

    public void setOrderQty(Long orderQty)
    {
        this.orderQty = orderQty;
    }

    public double getAveOrderAmt()
    {
        return aveOrderAmt;
    }

    public void setAveOrderAmt(double aveOrderAmt)
    {
        this.aveOrderAmt = aveOrderAmt;
    }

    public Long getCustomQty()
    {
        return customQty;
    }

    public void setCustomQty(Long customQty)
    {
        this.customQty = customQty;
    }

    public double getAveCustomAmt()
    {
        return aveCustomAmt;
    }

    public void setAveCustomAmt(double aveCustomAmt)
    {
        this.aveCustomAmt = aveCustomAmt;
    }

	public String getBussAmountFormat() {
		return bussAmountFormat;
	}

	public void setBussAmountFormat(String bussAmountFormat) {
		this.bussAmountFormat = bussAmountFormat;
	}

	public String getAveOrderAmtFormat() {
		return aveOrderAmtFormat;
	}

	public void setAveOrderAmtFormat(String aveOrderAmtFormat) {
		this.aveOrderAmtFormat = aveOrderAmtFormat;
	}

	public String getAveCustomAmtFormat() {
		return aveCustomAmtFormat;
	}

	public void setAveCustomAmtFormat(String aveCustomAmtFormat) {
		this.aveCustomAmtFormat = aveCustomAmtFormat;
	}

}
