/*
 * Holds one merchant promotion as a serializable bean: merchant details, image links, dates,
 * coordinates, flags for gift, stamp, cash, member-card and delivery support, and amounts, nearly
 * all kept as strings. Most string fields start as "" so their getters do not return null before a
 * setter runs, while distance and vipPromProduceInfo start null. A few getters substitute "0" for
 * an empty value, and the two date setters cut off a fractional tail. Instances order by distance
 * through compareTo, so a list of them can be sorted nearest first once every item has its
 * distance set.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class PromotionInfo implements Serializable,Comparable<PromotionInfo>{
	
	private static final long serialVersionUID = 5674271593097565120L;
	/**
	 * The empty-string defaults on this and the string fields below mean a freshly built instance
	 * yields "" rather than null, unless a setter later stores null.
	 */
	private String keyId="";
	private boolean hadWelGift=false;
	private boolean hadStamp=false;
	private boolean hadYocash=false;
	
	private boolean hasAnywhere=false;
	private boolean hasMemberCard=false;
	public boolean isHasAnywhere() {
		return hasAnywhere;
	}
	public void setHasAnywhere(boolean hasAnywhere) {
		this.hasAnywhere = hasAnywhere;
	}
	private String ypDomain="";
	private String backGroundUrl="";
	public String getYpDomain() {
		return ypDomain;
	}
	public void setYpDomain(String ypDomain) {
		this.ypDomain = ypDomain;
	}
	private String logImgUrl="";
	private String imgUrl="";
	private String smImgUrl="";
	private String mertName="";
	private String mechantCode="";
	private String starLevel="";
	private String mertAddress="";
	private String mertBrief="";
	private String mertTel="";
	private String fansDesc="";
	private String otherDesc="";
	private String promName="";
	private String promDesc="";
	private String longt="";
	private String latt="";
	private String dateFr="";
	private String dateEd="";
	private String webSite="";
	private String email="";
	private String optTm="";
	private String drtDesc="";
	private String promType="";
	private String ypValue="";
	
	private String cashValue="";

	private String typeValue="";
	
	private String cardTerms="";
	private String cardImage="";
	public String getCardTerms() {
		return cardTerms;
	}
	public void setCardTerms(String cardTerms) {
		this.cardTerms = cardTerms;
	}
	public String getCardImage() {
		return cardImage;
	}
	public void setCardImage(String cardImage) {
		this.cardImage = cardImage;
	}
	private String stampValue="";
	
	private String currencyCode="";
	private String cityName="";
	/**
	 * No initializer, so getVipPromProduceInfo returns null until the setter is called.
	 */
	private VipPromProduceInfo vipPromProduceInfo;
	public String getTypeValue() {
		return typeValue;
	}
	public void setTypeValue(String typeValue) {
		this.typeValue = typeValue;
	}
	public String getCashValue() {
		return cashValue;
	}
	public void setCashValue(String cashValue) {
		this.cashValue = cashValue;
	}
	public String getPromType() {
		return promType;
	}
	public void setPromType(String promType) {
		this.promType = promType;
	}
	public String getMechantCode() {
		return mechantCode;
	}
	public void setMechantCode(String mechantCode) {
		this.mechantCode = mechantCode;
	}
	public String getMertName() {
		return mertName;
	}
	public void setMertName(String mertName) {
		this.mertName = mertName;
	}
	public String getMertAddress() {
		return mertAddress;
	}
	public void setMertAddress(String mertAddress) {
		this.mertAddress = mertAddress;
	}
	public String getPromName() {
		return promName;
	}
	public void setPromName(String promName) {
		this.promName = promName;
	}
	/**
	 * Falls back to "0" when the level is null, empty or only whitespace, since trim() reduces "
	 * " to ""; any other value, such as " 4 ", is returned untrimmed.
	 */
	public String getStarLevel() {
		if((starLevel==null) || starLevel.trim().equals("")){
			return "0";
		}else {
			return starLevel;
		}
	}
	public void setStarLevel(String starLevel) {
		this.starLevel = starLevel;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public String getDateFr() {
		return dateFr;
	}
	public void setDateFr(String dateFr) {
		// Keeps only the text before the first dot when that dot is past index 0, so "10:20:30.0"
		// is stored as "10:20:30". Null makes the condition compare 0 > 0, so null is stored as
		// is; a string with no dot (index -1) or one starting with a dot is also stored unchanged.
		if((dateFr!=null?dateFr.indexOf("."):0)>0){
			this.dateFr = dateFr.substring(0,dateFr.indexOf("."));
		}else{
			this.dateFr = dateFr;
		}
	}
	public String getDateEd() {
		return dateEd;
	}
	public void setDateEd(String dateEd) {
		// Same truncation as setDateFr: "23:59:59.0" is stored as "23:59:59", while null or a
		// value without a dot after index 0 is kept unchanged.
		if((dateEd!=null?dateEd.indexOf("."):0)>0){
			this.dateEd = dateEd.substring(0,dateEd.indexOf("."));
		}else{
			this.dateEd = dateEd;
		}
	}
	public String getLongt() {
		return longt;
	}
	public void setLongt(String longt) {
		this.longt = longt;
	}
	public String getLatt() {
		return latt;
	}
	public void setLatt(String latt) {
		this.latt = latt;
	}
	public String getPromDesc() {
		return promDesc;
	}
	public void setPromDesc(String promDesc) {
		this.promDesc = promDesc;
	}
	public String getMertTel() {
		return mertTel;
	}
	public void setMertTel(String mertTel) {
		this.mertTel = mertTel;
	}
	public String getMertBrief() {
		return mertBrief;
	}
	public void setMertBrief(String mertBrief) {
		this.mertBrief = mertBrief;
	}
	public String getLogImgUrl() {
		return logImgUrl;
	}
	public void setLogImgUrl(String logImgUrl) {
		this.logImgUrl = logImgUrl;
	}
	public String getWebSite() {
		return webSite;
	}
	public void setWebSite(String webSite) {
		this.webSite = webSite;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getOptTm() {
		return optTm;
	}
	public void setOptTm(String optTm) {
		this.optTm = optTm;
	}
	public String getDrtDesc() {
		return drtDesc;
	}
	public void setDrtDesc(String drtDesc) {
		this.drtDesc = drtDesc;
	}
	
	public String getYpValue() {
		return ypValue;
	}
	public void setYpValue(String ypValue) {
		this.ypValue = ypValue;
	}
	public String getBackGroundUrl() {
		return backGroundUrl;
	}
	public void setBackGroundUrl(String backGroundUrl) {
		this.backGroundUrl = backGroundUrl;
	}
	public boolean isHadStamp() {
		return hadStamp;
	}
	public void setHadStamp(boolean hadStamp) {
		this.hadStamp = hadStamp;
	}
	public boolean isHadWelGift() {
		return hadWelGift;
	}
	public void setHadWelGift(boolean hadWelGift) {
		this.hadWelGift = hadWelGift;
	}
	public boolean isHadYocash() {
		return hadYocash;
	}
	public void setHadYocash(boolean hadYocash) {
		this.hadYocash = hadYocash;
	}
	@Override
	public int compareTo(PromotionInfo info){
      return this.getDistance().compareTo(info.getDistance());
	}
	
	/**
	 * Boxed and without initializer, so it is null until setDistance runs; compareTo relies on it
	 * being set.
	 */
	private Double distance;
	public Double getDistance() {
		return distance;
	}
	public void setDistance(Double distance) {
		this.distance = distance;
	}
	public String getFansDesc() {
		// Returns "0" for null or ""; unlike getStarLevel, whitespace such as " " is not treated
		// as empty and is returned as is.
		if(fansDesc==null || "".equals(fansDesc)){
			return "0";
		}else{
			return fansDesc;
		}
	}
	public void setFansDesc(String fansDesc) {
		this.fansDesc = fansDesc;
	}
	
	
	
	public String getKeyId() {
		return keyId;
	}
	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}
	public String getOtherDesc() {
		return otherDesc;
	}
	public void setOtherDesc(String otherDesc) {
		this.otherDesc = otherDesc;
	}
	public String getSmImgUrl() {
		return smImgUrl;
	}
	public void setSmImgUrl(String smImgUrl) {
		this.smImgUrl = smImgUrl;
	}
	public String getStampValue() {
		// Only the exact empty string maps to "0"; if null was stored through setStampValue, null
		// is returned because "".equals(null) is false.
		if("".equals(stampValue))  {
			return "0";
		}else {
			return stampValue;
		}
	}
	public void setStampValue(String stampValue) {
		this.stampValue = stampValue;
	}
	public boolean isHasMemberCard() {
		return hasMemberCard;
	}
	public void setHasMemberCard(boolean hasMemberCard) {
		this.hasMemberCard = hasMemberCard;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public VipPromProduceInfo getVipPromProduceInfo() {
		return vipPromProduceInfo;
	}
	public void setVipPromProduceInfo(VipPromProduceInfo vipPromProduceInfo) {
		this.vipPromProduceInfo = vipPromProduceInfo;
	}
	/**
	 * Held as text like the other counts here; defaults to "" and is not replaced by "0" on read.
	 */
	private String mertCount ="";

	public String getMertCount() {
		return mertCount;
	}
	public void setMertCount(String mertCount) {
		this.mertCount = mertCount;
	}
	
	
	private boolean isSupportTakeout=false;
	private boolean isSupportTakeself=false;
	/**
	 * The three amount fields start at "0.00" rather than "", so an unset delivery amount reads as
	 * zero text; intern() on a literal returns the same pooled string the literal already is.
	 */
	private String minDeliveryOrderAmt="0.00".intern();
	private String minDeliveryAmt="0.00";
	private String maxDeliveryAmt="0.00";
	
	/**
	 * The accessors are named isSupportTakeout and setSupportTakeout, so bean introspection sees
	 * the property as supportTakeout even though the field carries the is prefix; takeself and
	 * closeStore follow the same pattern.
	 */
	public boolean isSupportTakeout() {
		return isSupportTakeout;
	}
	public void setSupportTakeout(boolean isSupportTakeout) {
		this.isSupportTakeout = isSupportTakeout;
	}
	public boolean isSupportTakeself() {
		return isSupportTakeself;
	}
	public void setSupportTakeself(boolean isSupportTakeself) {
		this.isSupportTakeself = isSupportTakeself;
	}
	public String getMinDeliveryOrderAmt() {
		return minDeliveryOrderAmt;
	}
	public void setMinDeliveryOrderAmt(String minDeliveryOrderAmt) {
		this.minDeliveryOrderAmt = minDeliveryOrderAmt;
	}
	public String getMinDeliveryAmt() {
		return minDeliveryAmt;
	}
	public void setMinDeliveryAmt(String minDeliveryAmt) {
		this.minDeliveryAmt = minDeliveryAmt;
	}
	public String getMaxDeliveryAmt() {
		return maxDeliveryAmt;
	}
	public void setMaxDeliveryAmt(String maxDeliveryAmt) {
		this.maxDeliveryAmt = maxDeliveryAmt;
	}
	private boolean isCloseStore=false;
	public boolean isCloseStore() {
		return isCloseStore;
	}
	public void setCloseStore(boolean isCloseStore) {
		this.isCloseStore = isCloseStore;
	}
	private String takeAwayTime="";
	public String getTakeAwayTime() {
		return takeAwayTime;
	}
	public void setTakeAwayTime(String takeAwayTime) {
		this.takeAwayTime = takeAwayTime;
	}
	
	
	

}
