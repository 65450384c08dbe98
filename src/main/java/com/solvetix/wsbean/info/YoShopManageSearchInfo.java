/*
 * Holds the filter and paging parameters of a shop product search as a serializable bean. Each
 * setter stores its value unchanged, with no parsing or range checks.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class YoShopManageSearchInfo implements Serializable
{
	private String memberCode = "".intern();	//	商家code
	/**
	 * Page number kept as text, starting at "1". No setter checks that it is numeric or positive.
	 */
	private String reqPage = "1";
	private String boothKeyid="";
	/**
	 * Empty by default, and no method here interprets the value.
	 */
	private String findAll="".intern();
	
	private String prodName = "".intern();

	/**
	 * Both bounds are empty by default and stored as text. Nothing checks that they are numbers or
	 * that priceFr is not above priceTo.
	 */
	private String priceFr = "";	//	分__标准货币单位
	private String priceTo = "";	//	分__标准货币单位
	private String typeCd = "";
	private String grpCode = "";
	
	public String getMemberCode()
	{
		return memberCode;
	}
	public void setMemberCode(String memberCode)
	{
		this.memberCode = memberCode;
	}
	public String getReqPage()
	{
		return reqPage;
	}
	public void setReqPage(String reqPage)
	{
		this.reqPage = reqPage;
	}
	public String getProdName()
	{
		return prodName;
	}
	public void setProdName(String prodName)
	{
		this.prodName = prodName;
	}
	public String getPriceFr()
	{
		return priceFr;
	}
	public void setPriceFr(String priceFr)
	{
		this.priceFr = priceFr;
	}
	public String getPriceTo()
	{
		return priceTo;
	}
	public void setPriceTo(String priceTo)
	{
		this.priceTo = priceTo;
	}
	public String getTypeCd()
	{
		return typeCd;
	}
	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}
	public String getGrpCode()
	{
		return grpCode;
	}
	public void setGrpCode(String grpCode)
	{
		this.grpCode = grpCode;
	}
	public String getBoothKeyid()
	{
		return boothKeyid;
	}
	public void setBoothKeyid(String boothKeyid)
	{
		this.boothKeyid = boothKeyid;
	}
	public String getFindAll()
	{
		return findAll;
	}
	public void setFindAll(String findAll)
	{
		this.findAll = findAll;
	}
	
	
	
}
