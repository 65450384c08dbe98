/*
 * Holds one point transaction record as a serializable bean. Its date setter strips everything
 * from the first dot onward, and the other accessors pass values through unchanged.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class YoPointTxInfo implements Serializable 
{
	private static final long serialVersionUID = 6771888989000378461L;
	private String txDate = "".intern();
	private String txTp = "".intern();
	private String membName = "".intern();
	private String membAddress = "".intern();
	/**
	 * The only field left null by default; the other strings start as "".
	 */
	private String membCode;

	public String getTxDate()
	{
		return txDate;
	}

	public void setTxDate(String txDate)
	{
		// 0 is kept for null input, so null is stored as is. Otherwise the value is cut at its
		// first dot when that dot is past index 0, so "t.0" is stored as "t".
		int str=0;
		if(txDate!=null)
			str=txDate.indexOf(".");
		if(str>0)
		this.txDate = txDate.substring(0, str);
		else
		this.txDate = txDate;
	}

	public String getTxTp()
	{
		return txTp;
	}

	public void setTxTp(String txTp)
	{
		this.txTp = txTp;
	}

	public String getMembName()
	{
		return membName;
	}

	public void setMembName(String membName)
	{
		this.membName = membName;
	}

	public String getMembAddress()
	{
		return membAddress;
	}

	public void setMembAddress(String membAddress)
	{
		this.membAddress = membAddress;
	}

	public String getMembCode()
	{
		return membCode;
	}

	public void setMembCode(String membCode)
	{
		this.membCode = membCode;
	}
}
