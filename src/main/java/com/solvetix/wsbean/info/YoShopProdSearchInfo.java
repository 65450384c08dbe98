package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 商品查询条件信息
 * 
 */
public class YoShopProdSearchInfo implements Serializable
{
	/**
	 * Fixed serialization id. Changing it makes previously serialized instances of this class fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = -8521951035310369056L;

	/**
	 * Starts as an empty array rather than null, so it can be looped over before any setter runs.
	 */
	private ProdKeyInfo[] prodKeyIds = new ProdKeyInfo[0];
	private String mtCode = "";
	private String prodName = "";
	private String reqPage = "1"; // 默认请求第一页
	private String priceFr = "";
	private String priceTo = "";
	private String typeCd = "";
	private String grpCode = "";
	/**
	 * This is the only field here with no default. It stays null until set, while the other
	 * strings start empty or at a code.
	 */
	private String searchKeyWords;
	/**
	 * Defaults to the code "0".
	 */
	private String stopSellFlag="0";

	/**
	 * 商品名
	 * 
	 * @return 商品名
	 */
	public String getProdName()
	{
		return prodName;
	}

	/**
	 * 商品名
	 * 
	 * @param prodName 商品名
	 */
	public void setProdName(String prodName)
	{
		this.prodName = prodName;
	}

	/**
	 * 请求页码
	 * 
	 * @return 页码
	 */
	public String getReqPage()
	{
		return reqPage;
	}

	/**
	 * 请求页码
	 * 
	 * @param reqPage 页码
	 */
	public void setReqPage(String reqPage)
	{
		this.reqPage = reqPage;
	}

	/**
	 * 产品起始价格
	 * 
	 * @return 价格
	 */
	public String getPriceFr()
	{
		return priceFr;
	}

	/**
	 * 产品起始价格
	 * 
	 * @param priceFr 价格
	 */
	public void setPriceFr(String priceFr)
	{
		this.priceFr = priceFr;
	}

	/**
	 * 产品截止价格
	 * 
	 * @return 价格
	 */
	public String getPriceTo()
	{
		return priceTo;
	}

	/**
	 * 产品截止价格
	 * 
	 * @param priceTo 价格
	 */
	public void setPriceTo(String priceTo)
	{
		this.priceTo = priceTo;
	}

	/**
	 * 类型编号
	 * 
	 * @return 类型编号
	 */
	public String getTypeCd()
	{
		return typeCd;
	}

	/**
	 * 类型编号
	 * 
	 * @param typeCd 类型编号
	 */
	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}

	/**
	 * 餐厅编号
	 * 
	 * @return 餐厅编号
	 */
	public String getMtCode()
	{
		return mtCode;
	}

	/**
	 * 餐厅编号
	 * 
	 * @param mtCode 餐厅编号
	 */
	public void setMtCode(String mtCode)
	{
		this.mtCode = mtCode;
	}

	/**
	 * 产品编号
	 * 
	 * @return 产品信息代号
	 */
	public ProdKeyInfo[] getProdKeyIds()
	{
		return prodKeyIds;
	}

	/**
	 * 产品编号
	 * 
	 * @param prodKeyIds 产品信息代号
	 */
	public void setProdKeyIds(ProdKeyInfo[] prodKeyIds)
	{
		// Stores the given array as is. Passing null replaces the empty default.
		this.prodKeyIds = prodKeyIds;
	}

	public String getGrpCode() {
		return grpCode;
	}

	public void setGrpCode(String grpCode) {
		this.grpCode = grpCode;
	}

	public String getSearchKeyWords() {
		return searchKeyWords;
	}

	public void setSearchKeyWords(String searchKeyWords) {
		this.searchKeyWords = searchKeyWords;
	}

	public String getStopSellFlag() {
		return stopSellFlag;
	}

	public void setStopSellFlag(String stopSellFlag) {
		this.stopSellFlag = stopSellFlag;
	}
}
