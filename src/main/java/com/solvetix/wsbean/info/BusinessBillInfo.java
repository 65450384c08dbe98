/*
 * Holds one member's bill summary row. The business, received, other-fee, discount, refund,
 * deposit, on-credit, paidOnac and yoMoney totals each pair with a numeric rate and a rate string,
 * and the discount and refund totals also carry formatted text. No method computes anything:
 * callers fill the rates and the Str and Format text separately, so changing a total does not
 * refresh them. A PrevBusinessBillInfo can be attached for the prior period, and originalIndex
 * starts at -1.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class BusinessBillInfo implements Serializable{
	private String memberCode;

	private String memberName;

	/**
	 * The first five totals and their rates are primitive doubles, so they default to 0.0 and can
	 * never be null.
	 */
	private double businessTotalAmt;

	private double businessTotalAmtRate;
	
	/**
	 * Each rate string is separate from its numeric rate: setting businessTotalAmtRate to 0.25
	 * leaves businessTotalAmtRateStr null until it is set too.
	 */
	private String businessTotalAmtRateStr;

	private double receiveTotalAmt;

	private double receiveTotalAmtRate;

	private String receiveTotalAmtRateStr;

	/**
	 * The other-fee, discount and refund figures follow the same pattern: a primitive total, a
	 * primitive rate and a rate string, each set on its own.
	 */
	private double otherFeeTotalAmt;

	private double otherFeeTotalAmtRate;
	
	private String otherFeeTotalAmtRateStr;
	
	private double discountTotalAmt;

	private double discountTotalAmtRate;
	
	private String discountTotalAmtRateStr;
	
	/**
	 * Text form of discountTotalAmt, filled by callers; it is null until set and is not tied to
	 * the double.
	 */
	private String discountTotalAmtFormat;
	
	private double refundTotalAmt;

	private double refundTotalAmtRate;
	
	private String refundTotalAmtRateStr;
	
	/**
	 * Like the discount format field, this is text for refundTotalAmt that callers must refresh
	 * whenever the double changes.
	 */
	private String refundTotalAmtFormat;
	
	/**
	 * These four totals are boxed Double with no initializer, so they start null. Unboxing one
	 * while it is unset, for example adding getDepositTotalAmt() to a double, throws
	 * NullPointerException.
	 */
	private Double depositTotalAmt;

	private Double oncreditTotalAmt;

	private Double paidOnacAmt;

	private Double yoMoneyTotalAmt;
	
	/**
	 * Unlike their totals, these four rates start at 0.0, so a fresh row has a null deposit total
	 * but a zero deposit rate.
	 */
	private Double depositTotalAmtRate = 0.0D;
	
	private String depositTotalAmtRateStr;
	
	private Double oncreditTotalAmtRate = 0.0D;
	
	private String oncreditTotalAmtRateStr;
	
	private Double paidOnacAmtRate = 0.0D;
	
	private String paidOnacAmtRateStr;
	
	private Double yoMoneyTotalAmtRate = 0.0D;
	
	private String yoMoneyTotalAmtRateStr;
	
	/** 前期Vo物件 */
	private PrevBusinessBillInfo prevBusinessBillInfo;

	/** 預設為 -1 */
	private int originalIndex = -1;
	
	
	/**
	 * Returns the attached prior-period object as stored, or null if none was ever set.
	 */
	public PrevBusinessBillInfo getPrevBusinessBillInfo() {
		return prevBusinessBillInfo;
	}

	/**
	 * The setter stores the reference, so later changes to that prior-period object show through
	 * this row.
	 */
	public void setPrevBusinessBillInfo(
			PrevBusinessBillInfo prevBusinessBillInfo) {
		this.prevBusinessBillInfo = prevBusinessBillInfo;
	}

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

	public String getDiscountTotalAmtFormat() {
		return discountTotalAmtFormat;
	}

	public void setDiscountTotalAmtFormat(String discountTotalAmtFormat) {
		this.discountTotalAmtFormat = discountTotalAmtFormat;
	}

	public String getRefundTotalAmtFormat() {
		return refundTotalAmtFormat;
	}

	public void setRefundTotalAmtFormat(String refundTotalAmtFormat) {
		this.refundTotalAmtFormat = refundTotalAmtFormat;
	}

	/**
	 * The getters and setters below do no validation or conversion; each returns exactly what was
	 * last stored.
	 */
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

    public double getBusinessTotalAmt()
    {
        return businessTotalAmt;
    }

    public void setBusinessTotalAmt(double businessTotalAmt)
    {
        this.businessTotalAmt = businessTotalAmt;
    }

    public double getBusinessTotalAmtRate()
    {
        return businessTotalAmtRate;
    }

    public void setBusinessTotalAmtRate(double businessTotalAmtRate)
    {
        this.businessTotalAmtRate = businessTotalAmtRate;
    }

    public double getReceiveTotalAmt()
    {
        return receiveTotalAmt;
    }

    public void setReceiveTotalAmt(double receiveTotalAmt)
    {
        this.receiveTotalAmt = receiveTotalAmt;
    }

    public double getReceiveTotalAmtRate()
    {
        return receiveTotalAmtRate;
    }

    public void setReceiveTotalAmtRate(double receiveTotalAmtRate)
    {
        this.receiveTotalAmtRate = receiveTotalAmtRate;
    }

    public double getOtherFeeTotalAmt()
    {
        return otherFeeTotalAmt;
    }

    public void setOtherFeeTotalAmt(double otherFeeTotalAmt)
    {
        this.otherFeeTotalAmt = otherFeeTotalAmt;
    }

    public double getOtherFeeTotalAmtRate()
    {
        return otherFeeTotalAmtRate;
    }

    public void setOtherFeeTotalAmtRate(double otherFeeTotalAmtRate)
    {
        this.otherFeeTotalAmtRate = otherFeeTotalAmtRate;
    }

    public double getDiscountTotalAmt()
    {
        return discountTotalAmt;
    }

    public void setDiscountTotalAmt(double discountTotalAmt)
    {
        this.discountTotalAmt = discountTotalAmt;
    }

    public double getDiscountTotalAmtRate()
    {
        return discountTotalAmtRate;
    }

    public void setDiscountTotalAmtRate(double discountTotalAmtRate)
    {
        this.discountTotalAmtRate = discountTotalAmtRate;
    }

    public double getRefundTotalAmt()
    {
        return refundTotalAmt;
    }

    public void setRefundTotalAmt(double refundTotalAmt)
    {
        this.refundTotalAmt = refundTotalAmt;
    }

    public double getRefundTotalAmtRate()
    {
        return refundTotalAmtRate;
    }

    public void setRefundTotalAmtRate(double refundTotalAmtRate)
    {
        this.refundTotalAmtRate = refundTotalAmtRate;
    }

    public Double getDepositTotalAmt()
    {
        return depositTotalAmt;
    }

    public void setDepositTotalAmt(Double depositTotalAmt)
    {
        this.depositTotalAmt = depositTotalAmt;
    }

    public Double getOncreditTotalAmt()
    {
        return oncreditTotalAmt;
    }

    public void setOncreditTotalAmt(Double oncreditTotalAmt)
    {
        this.oncreditTotalAmt = oncreditTotalAmt;
    }

    public Double getPaidOnacAmt()
    {
        return paidOnacAmt;
    }

    public void setPaidOnacAmt(Double paidOnacAmt)
    {
        this.paidOnacAmt = paidOnacAmt;
    }

    public Double getYoMoneyTotalAmt()
    {
        return yoMoneyTotalAmt;
    }

    public void setYoMoneyTotalAmt(Double yoMoneyTotalAmt)
    {
        this.yoMoneyTotalAmt = yoMoneyTotalAmt;
    }

	/**
	 * Returns 0.0 on a new instance, but the boxed type accepts setDepositTotalAmtRate(null),
	 * after which this returns null.
	 */
	public Double getDepositTotalAmtRate() {
		return depositTotalAmtRate;
	}

	public void setDepositTotalAmtRate(Double depositTotalAmtRate) {
		this.depositTotalAmtRate = depositTotalAmtRate;
	}

	public Double getOncreditTotalAmtRate() {
		return oncreditTotalAmtRate;
	}

	public void setOncreditTotalAmtRate(Double oncreditTotalAmtRate) {
		this.oncreditTotalAmtRate = oncreditTotalAmtRate;
	}

	public Double getPaidOnacAmtRate() {
		return paidOnacAmtRate;
	}

	public void setPaidOnacAmtRate(Double paidOnacAmtRate) {
		this.paidOnacAmtRate = paidOnacAmtRate;
	}

	public Double getYoMoneyTotalAmtRate() {
		return yoMoneyTotalAmtRate;
	}

	public void setYoMoneyTotalAmtRate(Double yoMoneyTotalAmtRate) {
		this.yoMoneyTotalAmtRate = yoMoneyTotalAmtRate;
	}

	public String getBusinessTotalAmtRateStr() {
		return businessTotalAmtRateStr;
	}

	public void setBusinessTotalAmtRateStr(String businessTotalAmtRateStr) {
		this.businessTotalAmtRateStr = businessTotalAmtRateStr;
	}

	public String getReceiveTotalAmtRateStr() {
		return receiveTotalAmtRateStr;
	}

	public void setReceiveTotalAmtRateStr(String receiveTotalAmtRateStr) {
		this.receiveTotalAmtRateStr = receiveTotalAmtRateStr;
	}

	public String getOtherFeeTotalAmtRateStr() {
		return otherFeeTotalAmtRateStr;
	}

	public void setOtherFeeTotalAmtRateStr(String otherFeeTotalAmtRateStr) {
		this.otherFeeTotalAmtRateStr = otherFeeTotalAmtRateStr;
	}

	public String getDiscountTotalAmtRateStr() {
		return discountTotalAmtRateStr;
	}

	public void setDiscountTotalAmtRateStr(String discountTotalAmtRateStr) {
		this.discountTotalAmtRateStr = discountTotalAmtRateStr;
	}

	public String getRefundTotalAmtRateStr() {
		return refundTotalAmtRateStr;
	}

	public void setRefundTotalAmtRateStr(String refundTotalAmtRateStr) {
		this.refundTotalAmtRateStr = refundTotalAmtRateStr;
	}

	public String getDepositTotalAmtRateStr() {
		return depositTotalAmtRateStr;
	}

	public void setDepositTotalAmtRateStr(String depositTotalAmtRateStr) {
		this.depositTotalAmtRateStr = depositTotalAmtRateStr;
	}

	public String getOncreditTotalAmtRateStr() {
		return oncreditTotalAmtRateStr;
	}

	public void setOncreditTotalAmtRateStr(String oncreditTotalAmtRateStr) {
		this.oncreditTotalAmtRateStr = oncreditTotalAmtRateStr;
	}

	public String getPaidOnacAmtRateStr() {
		return paidOnacAmtRateStr;
	}

	public void setPaidOnacAmtRateStr(String paidOnacAmtRateStr) {
		this.paidOnacAmtRateStr = paidOnacAmtRateStr;
	}

	public String getYoMoneyTotalAmtRateStr() {
		return yoMoneyTotalAmtRateStr;
	}

	public void setYoMoneyTotalAmtRateStr(String yoMoneyTotalAmtRateStr) {
		this.yoMoneyTotalAmtRateStr = yoMoneyTotalAmtRateStr;
	}
	
	
	
}
