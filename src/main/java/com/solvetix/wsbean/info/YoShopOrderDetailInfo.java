/*
 * Holds one shop order detail as a serializable bean: keys, merchant and member data, rating,
 * transaction fields, product and period, move data, currency, child count and QR value. Only
 * getStarLevel changes a value, turning null into "". The date setters here store input unchanged,
 * unlike the period setters in the promotional product bean.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class YoShopOrderDetailInfo implements Serializable
{
	/**
	 * Fixed serialization version id, so stored or transmitted instances stay readable while it is
	 * unchanged.
	 */
	private static final long serialVersionUID = -20926731242018541L;
	private String keyid="".intern();
	private String prodkeyid="".intern();
	private String logImgUrl="".intern();
	
	private String memberName="".intern();	//会员名称
	
	/**
	 * Defaults to "", but a null set later is masked by getStarLevel.
	 */
	private String starLevel="".intern();	//星评等级
	private String txValue="".intern();
	private String txDate="".intern();
	private String txTypeValue="".intern();
	private String txCode="".intern();
	private String memberCode="".intern();	//商家code
	private String secCode="".intern();
	private String recCode="".intern();
	private String prodName="".intern();
	private String imgUrl="".intern();	//图片
	private String dateFr="".intern();
	private String dateEd="".intern();
	private String prodDesc="".intern();
	private String poCode="".intern();

	/**
	 * Not interned, but as a literal it is still the shared empty-string constant.
	 */
	private String moveDesc="";
	private String moveFromDate="".intern();
	private String curCode = "".intern();
	/**
	 * Starts at "0", while the promotional product bean starts its childQty at "". Code moving
	 * values between the two should not rely on one empty form.
	 */
	private String childQty = "0".intern();

	private String validQrCode="".intern();
	
	public String getPoCode()
	{
		return poCode;
	}
	public void setPoCode(String poCode)
	{
		this.poCode = poCode;
	}
	public String getKeyid()
	{
		return keyid;
	}
	public void setKeyid(String keyid)
	{
		this.keyid = keyid;
	}
	public String getProdkeyid()
	{
		return prodkeyid;
	}
	public void setProdkeyid(String prodkeyid)
	{
		this.prodkeyid = prodkeyid;
	}
	
	public String getLogImgUrl()
	{
		return logImgUrl;
	}
	public void setLogImgUrl(String logImgUrl)
	{
		this.logImgUrl = logImgUrl;
	}
	public String getMemberName()
	{
		return memberName;
	}
	public void setMemberName(String memberName)
	{
		this.memberName = memberName;
	}
	public String getStarLevel()
	{
		// Returns "" in place of null so that callers can append or compare without a null check.
		// Any other value, including "", is returned unchanged.
		if(starLevel==null)return "";
		return starLevel;
	}
	public void setStarLevel(String starLevel)
	{
		this.starLevel = starLevel;
	}
	public String getTxValue()
	{
		return txValue;
	}
	public void setTxValue(String txValue)
	{
		this.txValue = txValue;
	}
	public String getTxDate()
	{
		return txDate;
	}
	/**
	 * Stores the text as given. A fractional part after a dot is kept, unlike
	 * YoPointTxInfo.setTxDate, which cuts it off.
	 */
	public void setTxDate(String txDate)
	{
		this.txDate = txDate;
	}
	public String getTxTypeValue()
	{
		return txTypeValue;
	}
	public void setTxTypeValue(String txTypeValue)
	{
		this.txTypeValue = txTypeValue;
	}
	public String getTxCode()
	{
		return txCode;
	}
	public void setTxCode(String txCode)
	{
		this.txCode = txCode;
	}
	public String getMemberCode()
	{
		return memberCode;
	}
	public void setMemberCode(String memberCode)
	{
		this.memberCode = memberCode;
	}
	public String getSecCode()
	{
		return secCode;
	}
	public void setSecCode(String secCode)
	{
		this.secCode = secCode;
	}
	public String getRecCode()
	{
		return recCode;
	}
	public void setRecCode(String recCode)
	{
		this.recCode = recCode;
	}
	public String getProdName()
	{
		return prodName;
	}
	public void setProdName(String prodName)
	{
		this.prodName = prodName;
	}
	public String getImgUrl()
	{
		return imgUrl;
	}
	public void setImgUrl(String imgUrl)
	{
		this.imgUrl = imgUrl;
	}
	public String getDateFr()
	{
		return dateFr;
	}
	/**
	 * No truncation here, so a value such as "t.0" is returned whole by getDateFr.
	 */
	public void setDateFr(String dateFr)
	{
		this.dateFr = dateFr;
	}
	public String getDateEd()
	{
		return dateEd;
	}
	/**
	 * Same pass-through behaviour as setDateFr, with no trimming and no ordering check against
	 * dateFr.
	 */
	public void setDateEd(String dateEd)
	{
		this.dateEd = dateEd;
	}
	public String getProdDesc()
	{
		return prodDesc;
	}
	public void setProdDesc(String prodDesc)
	{
		this.prodDesc = prodDesc;
	}
	public String getMoveDesc()
	{
		return moveDesc;
	}
	public void setMoveDesc(String moveDesc)
	{
		this.moveDesc = moveDesc;
	}
	public String getMoveFromDate()
	{
		return moveFromDate;
	}
	public void setMoveFromDate(String moveFromDate)
	{
		this.moveFromDate = moveFromDate;
	}
	public String getCurCode()
	{
		return curCode;
	}
	public void setCurCode(String curCode)
	{
		this.curCode = curCode;
	}
	public String getChildQty()
	{
		return childQty;
	}
	public void setChildQty(String childQty)
	{
		this.childQty = childQty;
	}
	public String getValidQrCode()
	{
		return validQrCode;
	}
	public void setValidQrCode(String validQrCode)
	{
		this.validQrCode = validQrCode;
	}
	
}
