/*
 * Holds one money transaction as a plain bean: key, merchant name, amount, type, date, order code
 * and phone code. String fields default to "" and every accessor stores or returns its value
 * unchanged.
 */
package com.solvetix.wsbean.info;

public class YoMoneyTransInfo
{
	private String keyid = "".intern();
	private String merchantName = "".intern();
	/**
	 * A primitive double, so it defaults to 0.0 and can never be null. Amounts are binary floating
	 * point, and no rounding is applied here.
	 */
	private double moneyAmt;
	private String transType = "".intern();
	private String transDate = "".intern();
	private String orderCode = "".intern();
	private String phoneCode = "".intern();
	
	public String getKeyid()
	{
		return keyid;
	}
	public void setKeyid(String keyid)
	{
		this.keyid = keyid;
	}
	public String getMerchantName()
	{
		return merchantName;
	}
	public void setMerchantName(String merchantName)
	{
		this.merchantName = merchantName;
	}
	public double getMoneyAmt()
	{
		return moneyAmt;
	}
	public void setMoneyAmt(double moneyAmt)
	{
		this.moneyAmt = moneyAmt;
	}
	public String getTransType()
	{
		return transType;
	}
	public void setTransType(String transType)
	{
		this.transType = transType;
	}
	public String getTransDate()
	{
		return transDate;
	}
	public void setTransDate(String transDate)
	{
		this.transDate = transDate;
	}
	public String getOrderCode()
	{
		return orderCode;
	}
	public void setOrderCode(String orderCode)
	{
		this.orderCode = orderCode;
	}
	public String getPhoneCode()
	{
		return phoneCode;
	}
	public void setPhoneCode(String phoneCode)
	{
		this.phoneCode = phoneCode;
	}
}
