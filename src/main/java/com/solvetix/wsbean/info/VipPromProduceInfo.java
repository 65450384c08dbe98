/*
 * Carries one promotional product record as a serializable bean: merchant, product, price, stock
 * and sold counts, validity period, purchase transaction and QR fields, with empty-string or
 * zero-text defaults instead of null. Most accessors pass values through unchanged. The stock and
 * sold-count getters drop a decimal part when read, while the two period setters cut their input
 * at the first dot when written. So a stored quantity keeps its decimals, but a stored period
 * bound has already lost them.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class VipPromProduceInfo implements Serializable
{
	/**
	 * Fixed version id for Java serialization, so serialized instances stay compatible with this
	 * class shape as long as the id is unchanged.
	 */
	private static final long serialVersionUID = -1205464826670769923L;
/**
 * A string literal is already interned, so intern() returns that same shared empty-string
 * instance. These defaults only ensure that a fresh object returns "" rather than null.
 */
private String mtCode = "".intern(); // 商家代码
 private String mtName = "".intern(); // 商家名称
 private String mtLogo = "".intern(); // 商家logo
 private String couponType = "".intern(); // 券种条码
 private String prodKeyId = "".intern(); // 优惠主键ID
 private String imgUrl = "".intern(); // 广告静态图片路径
 private String advImgUrl = "".intern(); // T单号广告静态图片路径
 private String shareImgUrl = "".intern(); 
 private String prodCode = "".intern(); // 商品代码
 private String prodName = "".intern(); // 商品名称
 /**
  * Prices are kept as text with a "0.00" default. No setter parses or rounds them, so any format
  * the caller supplies is returned as is.
  */
 private String prodPrice = "0.00".intern(); // 商品价格
 
 /**
  * Stored as given, possibly with a decimal part. Only getProdQty trims it.
  */
 private String prodQty = "0".intern(); // 商品库存量
 
 private String saleQty = "0".intern(); // 已售数量
 private String buyQty = "0".intern(); // 购买数量
 private String dateFr = "".intern(); // 开始时间
 private String dateEd = "".intern(); // 结束时间
 private String prodDesc = "".intern(); //优惠内容
 
 private String marketPrice = "0.00".intern(); // 市场价格
 private String curCode = "".intern(); // 币种
 private String txDate = "".intern(); //交易时间
 private String txCode = "".intern(); //购买交易单号
 private String poCode = "".intern(); //消费码
 private String txTypeValue = "".intern(); //交易类型
 private String validQrCode = "".intern(); // 绿表图片二维码
 /**
  * Unlike its neighbours this default is not passed through intern(), but since it is a literal
  * the stored value is the same constant.
  */
 private String advImgFontColor = ""; // 字体颜色

/**
 * Defaults to "" here, whereas the order-detail bean defaults its childQty to "0". Code comparing
 * the two should not assume the same empty value.
 */
private String childQty = "".intern();

 private String fabCount = "0".intern(); // 切割纸卷数量
 private String cutterCount = "0".intern(); // 切割机数量
 /**
  * Plain flags default to false and 0. Nothing in this class derives them from the cutter or paper
  * counts.
  */
 private boolean cutterStatus = false; // 切割机状态
 private int validStatus = 0; // 二维码验证状态
 
 public String getProdKeyId()
 {
  return prodKeyId;
 }
 public void setProdKeyId(String prodKeyId)
 {
  this.prodKeyId = prodKeyId;
 }
 public String getProdName()
 {
  return prodName;
 }
 public void setProdName(String prodName)
 {
  this.prodName = prodName;
 }
 /**
  * Cuts at the last dot only when that dot is after position 0, so "12.00" returns "12". ".5" has
  * its dot at index 0 and is returned whole, and null is returned as null.
  */
 public String getProdQty()
 {
		if(prodQty!= null && prodQty.lastIndexOf(".")>0)
  return prodQty.substring(0, prodQty.lastIndexOf("."));
		return prodQty;
 }
 public void setProdQty(String prodQty)
 {
  this.prodQty = prodQty;
 }
 public String getImgUrl()
 {
  return imgUrl;
 }
 public void setImgUrl(String imgUrl)
 {
  this.imgUrl = imgUrl;
 }
 public String getProdCode()
 {
  return prodCode;
 }
 public void setProdCode(String prodCode)
 {
  this.prodCode = prodCode;
 }
 public String getProdPrice()
 {
  return prodPrice;
 }
 public void setProdPrice(String prodPrice)
 {
  this.prodPrice = prodPrice;
 }
 /**
  * Same trimming as getProdQty: "3.0" becomes "3". A value with no dot, a leading dot, or null is
  * returned unchanged.
  */
 public String getSaleQty()
 {
		if(saleQty!=null&&saleQty.lastIndexOf(".")>0)
		  return saleQty.substring(0, saleQty.lastIndexOf("."));
		return saleQty;
 }
 public void setSaleQty(String saleQty)
 {
  this.saleQty = saleQty;
 }
 public String getProdDesc()
 {
  return prodDesc;
 }
 public void setProdDesc(String prodDesc)
 {
  this.prodDesc = prodDesc;
 }
public String getMtCode()
{
	return mtCode;
}
public void setMtCode(String mtCode)
{
	this.mtCode = mtCode;
}
public String getMtName()
{
	return mtName;
}
public void setMtName(String mtName)
{
	this.mtName = mtName;
}
public String getDateFr()
{
	return dateFr;
}
public void setDateFr(String dateFr)
{
	// Starts at 0 so that a null input skips the cut and is stored as null. The cut happens at the
	// first dot, so "t.0" is stored as "t", while a value whose only dot is at index 0 is kept
	// whole.
	int str=0;
	if(dateFr!=null)
		str=dateFr.indexOf(".");
	if(str>0)
	this.dateFr = dateFr.substring(0, str);
	else
	this.dateFr = dateFr;
}
public String getDateEd()
{
	return dateEd;
}
public void setDateEd(String dateEd)
{
	// Same first-dot truncation as setDateFr, applied on write, so getDateEd never sees the
	// removed part.
	int str=0;
	if(dateEd!=null)
		str=dateEd.indexOf(".");
	if(str>0)
	this.dateEd = dateEd.substring(0, str);
	else
	this.dateEd = dateEd;
}
public String getMarketPrice()
{
	return marketPrice;
}
public void setMarketPrice(String marketPrice)
{
	this.marketPrice = marketPrice;
}
public String getCurCode()
{
	return curCode;
}
public void setCurCode(String curCode)
{
	this.curCode = curCode;
}
public String getAdvImgUrl()
{
	return advImgUrl;
}
public void setAdvImgUrl(String advImgUrl)
{
	this.advImgUrl = advImgUrl;
}
public String getAdvImgFontColor()
{
	return advImgFontColor;
}
public void setAdvImgFontColor(String advImgFontColor)
{
	this.advImgFontColor = advImgFontColor;
}
public String getMtLogo()
{
	return mtLogo;
}
public void setMtLogo(String mtLogo)
{
	this.mtLogo = mtLogo;
}
public String getCouponType()
{
	return couponType;
}
public void setCouponType(String couponType)
{
	this.couponType = couponType;
}
public String getShareImgUrl()
{
	return shareImgUrl;
}
public void setShareImgUrl(String shareImgUrl)
{
	this.shareImgUrl = shareImgUrl;
}
public String getBuyQty()
{
	return buyQty;
}
public void setBuyQty(String buyQty)
{
	this.buyQty = buyQty;
}
public String getTxDate()
{
	return txDate;
}
public void setTxDate(String txDate)
{
	this.txDate = txDate;
}
public String getTxCode()
{
	return txCode;
}
public void setTxCode(String txCode)
{
	this.txCode = txCode;
}
public String getPoCode()
{
	return poCode;
}
public void setPoCode(String poCode)
{
	this.poCode = poCode;
}
public String getTxTypeValue()
{
	return txTypeValue;
}
public void setTxTypeValue(String txTypeValue)
{
	this.txTypeValue = txTypeValue;
}
public String getValidQrCode()
{
	return validQrCode;
}
public void setValidQrCode(String validQrCode)
{
	this.validQrCode = validQrCode;
}
public String getChildQty()
{
	return childQty;
}
public void setChildQty(String childQty)
{
	this.childQty = childQty;
}

public String getFabCount()
{
	return fabCount;
}

public void setFabCount(String fabCount)
{
	this.fabCount = fabCount;
}

public String getCutterCount()
{
	return cutterCount;
}

public void setCutterCount(String cutterCount)
{
	this.cutterCount = cutterCount;
}

public boolean isCutterStatus()
{
	return cutterStatus;
}

public void setCutterStatus(boolean cutterStatus)
{
	this.cutterStatus = cutterStatus;
}

/**
 * An int rather than text, unlike the other status-like fields. No range is enforced, and 0 is the
 * default.
 */
public int getValidStatus()
{
	return validStatus;
}

public void setValidStatus(int validStatus)
{
	this.validStatus = validStatus;
}
 
}
