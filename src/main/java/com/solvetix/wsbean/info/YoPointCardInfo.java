/*
 * Describes one point card as a serializable bean: owner codes, card name and image in URL, byte
 * and Base64 forms, password data, issued and held counts, discount, stamp promotion, welcome
 * gift, year-end and end-date values, and flags. Each accessor stores or returns its field as
 * given, with no checks and no conversion between related fields.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class YoPointCardInfo implements Serializable
{
	private String keyid = "".intern();
	private String memberCode = "".intern();
	private String memberName = "".intern();
	private String cardName = "".intern();
	private String cardImgUrl = "".intern();
	/**
	 * The setter keeps the caller's array reference and the getter returns that same array. A
	 * change made to the array through either side shows through the other, and the default is
	 * null.
	 */
	private byte[] cardImgUrlByte;
	private String pwdCode = "".intern();
	/**
	 * Set on its own. No method sets it from pwdCode, so the flag and the code can disagree.
	 */
	private boolean hasPwd = false;
	/**
	 * Counts are kept as text with a "0" default and are never parsed here.
	 */
	private String publishQty = "0";
	private String holdQty = "0";
	private String vipDisc = "".intern();
	private String stampPromName = "".intern();	//stamp 说明
	private String stampAmount = "".intern();	//stamp 金额
	private String stampBegDate = "".intern();	//stamp 开始时间
	private String stampEndDate = "".intern();	//stamp 结束时间
	/**
	 * Read through getWelcomeGift rather than an is-prefixed getter.
	 */
	private boolean welcomeGift = false;		//true为welcome gift有效，false为无效
	/**
	 * Starts null, unlike most string fields here that start as "", so callers must handle null
	 * until the setter runs.
	 */
	private String endYearValue;
	private boolean dsyend;
	private String endDate = "".intern();
	
	private boolean hasAutoSendCard=false;
	private boolean wholeDisc;
	/**
	 * Also starts null. Nothing in this class converts between this string, cardImgUrlByte and
	 * cardImgUrl; each is filled separately.
	 */
	private String cardImgBase64Str;
	
	public String getKeyid()
	{
		return keyid;
	}
	public void setKeyid(String keyid)
	{
		this.keyid = keyid;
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
	public String getCardName()
	{
		return cardName;
	}
	public void setCardName(String cardName)
	{
		this.cardName = cardName;
	}
	public String getCardImgUrl()
	{
		return cardImgUrl;
	}
	public void setCardImgUrl(String cardImgUrl)
	{
		this.cardImgUrl = cardImgUrl;
	}
	/**
	 * Returns the stored array itself, not a copy.
	 */
	public byte[] getCardImgUrlByte()
	{
		return cardImgUrlByte;
	}

	public String getCardImgBase64Str()
	{
		return cardImgBase64Str;
	}
	public void setCardImgBase64Str(String cardImgBase64Str)
	{
		this.cardImgBase64Str = cardImgBase64Str;
	}
	/**
	 * Stores the given reference directly. Passing null clears the bytes.
	 */
	public void setCardImgUrlByte(byte[] cardImgUrlByte)
	{
		this.cardImgUrlByte = cardImgUrlByte;
	}
	public String getPwdCode()
	{
		return pwdCode;
	}
	public void setPwdCode(String pwdCode)
	{
		this.pwdCode = pwdCode;
	}
	public boolean isHasPwd()
	{
		return hasPwd;
	}
	public void setHasPwd(boolean hasPwd)
	{
		this.hasPwd = hasPwd;
	}
	public String getPublishQty()
	{
		return publishQty;
	}
	public void setPublishQty(String publishQty)
	{
		this.publishQty = publishQty;
	}
	public String getHoldQty()
	{
		return holdQty;
	}
	public void setHoldQty(String holdQty)
	{
		this.holdQty = holdQty;
	}
	
	public String getVipDisc()
	{
		return vipDisc;
	}
	public void setVipDisc(String vipDisc)
	{
		this.vipDisc = vipDisc;
	}
	public String getStampPromName()
	{
		return stampPromName;
	}
	public void setStampPromName(String stampPromName)
	{
		this.stampPromName = stampPromName;
	}
	public String getStampAmount()
	{
		return stampAmount;
	}
	public void setStampAmount(String stampAmount)
	{
		this.stampAmount = stampAmount;
	}
	public String getStampBegDate()
	{
		return stampBegDate;
	}
	public void setStampBegDate(String stampBegDate)
	{
		this.stampBegDate = stampBegDate;
	}
	public String getStampEndDate()
	{
		return stampEndDate;
	}
	public void setStampEndDate(String stampEndDate)
	{
		this.stampEndDate = stampEndDate;
	}
	public boolean getWelcomeGift()
	{
		return welcomeGift;
	}
	public void setWelcomeGift(boolean welcomeGift)
	{
		this.welcomeGift = welcomeGift;
	}
	public boolean isDsyend()
	{
		return dsyend;
	}
	public void setDsyend(boolean dsyend)
	{
		this.dsyend = dsyend;
	}
	public String getEndYearValue()
	{
		return endYearValue;
	}
	public void setEndYearValue(String endYearValue)
	{
		this.endYearValue = endYearValue;
	}
	public String getEndDate()
	{
		return endDate;
	}
	public void setEndDate(String endDate)
	{
		this.endDate = endDate;
	}
	public boolean isHasAutoSendCard()
	{
		return hasAutoSendCard;
	}
	public void setHasAutoSendCard(boolean hasAutoSendCard)
	{
		this.hasAutoSendCard = hasAutoSendCard;
	}
	public boolean isWholeDisc()
	{
		return wholeDisc;
	}
	public void setWholeDisc(boolean wholeDisc)
	{
		this.wholeDisc = wholeDisc;
	}
}
