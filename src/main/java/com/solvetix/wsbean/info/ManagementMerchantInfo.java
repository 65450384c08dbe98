/*
 * Holds one merchant's configuration as a serializable bean: the merchant code and name, feature
 * switches (the can… and status flags as strings, most others as booleans), square and report
 * settings, the acting user's token and name, and a map of account data. Almost every member reads
 * or writes one field with no checks. The exceptions are getMerchantCode, which returns "" for a
 * code that ValidateUtil.validateEmpty flags, and isSubbranch and isPhysicalStore, which read the
 * code through that getter. Two pairs of setters write the same field: the open-card and
 * card-refill status setters with and without the New suffix. No method needs another to be called
 * first.
 */
package com.solvetix.wsbean.info;

import com.solvetix.utils.ValidateUtil;

import java.io.Serializable;
import java.util.Map;

/**
 * 移动的商户信息.
 *
 */
public class ManagementMerchantInfo implements Serializable {
    /**
     * Declared explicitly so that the serialization identity stays the same while the class
     * changes in compatible ways; getSerialVersionUID returns this same constant.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts as "", as most string fields here do, so a fresh bean never returns null from
     * getKeyid.
     */
    private String keyid = "".intern();

    /**
     * Derived from the code's length: a 15-character code gives true and a 14-character code gives
     * false. Because the code is read through getMerchantCode, a code that gets flagged becomes ""
     * (length 0) and gives false rather than failing.
     */
    public boolean isSubbranch() {
        return getMerchantCode().length() > 14;
    }

    /**
     * Case-sensitive prefix test: "M0001" gives true and "m0001" gives false. Like isSubbranch, it
     * reads through getMerchantCode, so a flagged code becomes "" and gives false.
     */
    public boolean isPhysicalStore() {
        return getMerchantCode().startsWith("M");
    }

    /** 商户ID */
    private String merchantCode = "".intern();

    /** 商户的名字 */
    private String merchantName = "".intern();

    /** 商户的logo */
    private String merchantLogo = "".intern();

    /** 商户的后台地址  */
    private String merchantBackUrl = "".intern();

    /** 是否有补印卡功能  */
    private String canRefillPrintCard = "".intern();

    /** 是否有预定功能  */
    private String canBook = "".intern();

    /** 是否有补值功能  */
    private String canDoRefill = "".intern();

    /** 是否有激活功能  */
    private String canActiveRefill = "".intern();

    /** 是否有收银功能  */
    private String canCashier = "".intern();

    /** 是否有聊天功能 */
    private String imStatus = "".intern();

    /** 是否有密码检验功能 */
    private String cipherStatus = "".intern();

    /** 是否有查询功能*/
    private boolean findOrderStatus = false;

    public boolean isCancelOrderStatus() {
		return cancelOrderStatus;
	}

	public void setCancelOrderStatus(boolean cancelOrderStatus) {
		this.cancelOrderStatus = cancelOrderStatus;
	}


	/**
	 * Has no initializer, so it starts at Java's default of false, the same as the switches that
	 * are set to false explicitly.
	 */
	private boolean cancelOrderStatus;




    /** 是否有会员卡功能 */
    private boolean vipCardStatus = false;

    /** 是否有消息*/
    private boolean hadMessage = false;

    /** 星级*/
    private String starLevel = "".intern();

    /** 粉丝描述*/
    private String fansDesc = "".intern();

    /** 是否有印花*/
    private boolean hadStamp = false;

    /** 是否有YO币*/
    private boolean hadYocash = false;

    /** 是否YoAnywhere*/
    private boolean hasAnywhere = false;

    /** 是否有包月卡*/
    private boolean hasMemberCard = false;

    /** 开通会员卡的状态*/
    private String openVipCardStatusNew = "".intern();

    /** 会员卡补值的状态*/
    private String openVipCardRefillStatusNew = "".intern();

    /** YoProd*/
    private boolean yoProd = false;

    /** YoType*/
    private boolean yoType = false;

    /** YoMix*/
    private boolean yoMix = false;

    /** YoFreight*/
    private boolean yoFreight = false;

    /** 呼叫功能*/
    private boolean bellStatus = false;

    /** WiFi功能*/
    private boolean wifiStatus = false;

    public boolean isYoOtherFee() {
        return yoOtherFee;
    }

    public void setYoOtherFee(boolean yoOtherFee) {
        this.yoOtherFee = yoOtherFee;
    }

    /** 其它费用*/
    private boolean yoOtherFee = false;

    /** 餐桌状态**/
    private String tableStatus = "".intern();

    /** 商家二维码地址 */
    private String merchantQrcode = "".intern();

    /** 商户行业类别 */
    private String industryType = "";

    /** 移动版财产 */
    private String mbPropertyKeyid = "";

    /** Yo!食广场查看初始化某商户下的所有的数据 */
    private boolean foodSquare = false;

    /** Yo!食广场是否对广场初始化 */
    private boolean initSquareData = true;

    /** Yo!食广场摊仓数据页面跳转的参数 */
    private String boothGroupStatus = "".intern();
    /**
     * Starts as "" and is read and written only through getBoothStatus and setBoothStatus,
     * separately from boothGroupStatus.
     */
    private String boothStatus = "".intern();

    /** 促销报表状态*/
    private boolean salesPromStatus = false;

    public boolean isBackCtrStatus() {
        return backCtrStatus;
    }

    public void setBackCtrStatus(boolean backCtrStatus) {
        this.backCtrStatus = backCtrStatus;
    }

    /** 后台控制参数*/
    private boolean backCtrStatus = false;

    /** 现金报表状态*/
    private boolean cashRptStatus = false;

    /** 组设置状态*/
    private boolean groupSettingStatus = false;

    /** 当前执行操作的用户的令牌*/
    private String authToken;

    /**
     * Like authToken, it has no initializer and starts as null rather than "", so it reads as null
     * until it is set.
     */
    private String authName;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    /** 是否打开挂单功能*/
    private boolean payLaterStatus = false;

    /** 报表时段设置是否开启 */
    private boolean periodSettingStatus = false;

    /** 系统的货币符号 */
    private String currencyCode = "";

    public boolean isPayLaterStatus() {
        return payLaterStatus;
    }

    public void setPayLaterStatus(boolean payLaterStatus) {
        this.payLaterStatus = payLaterStatus;
    }

    public boolean isFindOrderStatus() {
        return findOrderStatus;
    }

    public void setFindOrderStatus(boolean findOrderStatus) {
        this.findOrderStatus = findOrderStatus;
    }

    public boolean isPeriodSettingStatus() {
        return periodSettingStatus;
    }

    public void setPeriodSettingStatus(boolean periodSettingStatus) {
        this.periodSettingStatus = periodSettingStatus;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public boolean isYoEarnStatus() {
        return yoEarnStatus;
    }

    public void setYoEarnStatus(boolean yoEarnStatus) {
        this.yoEarnStatus = yoEarnStatus;
    }

    public boolean isYoEarnReportStatus() {
        return yoEarnReportStatus;
    }

    public void setYoEarnReportStatus(boolean yoEarnReportStatus) {
        this.yoEarnReportStatus = yoEarnReportStatus;
    }

    /** 是否开启YoEarn的状态 */
    private boolean yoEarnStatus = false;
    /** 是否开启YoEarn的报表的状态 */
    private boolean yoEarnReportStatus = false;
    /** 商户YoEarn账户资料 */
    private Map<String, String> yoMoneyAccts;

    /**
     * Returns the stored map itself, which is null until setYoMoneyAccts is called; changes a
     * caller makes to the returned map are seen by this bean.
     */
    public Map<String, String> getYoMoneyAccts() {
        return yoMoneyAccts;
    }

    /**
     * Keeps the caller's reference rather than a copy, so later changes to that map show up here
     * too.
     */
    public void setYoMoneyAccts(Map<String, String> yoMoneyAccts) {
        this.yoMoneyAccts = yoMoneyAccts;
    }

    public boolean isMulitStoreStatus() {
        return mulitStoreStatus;
    }

    public void setMulitStoreStatus(boolean mulitStoreStatus) {
        this.mulitStoreStatus = mulitStoreStatus;
    }

    /** 商户多门店 */
    private boolean mulitStoreStatus = false;

    public boolean isPurchStatus() {
        return purchStatus;
    }

    public void setPurchStatus(boolean purchStatus) {
        this.purchStatus = purchStatus;
    }

    private boolean purchStatus = false;

    /**
     * Static, so it needs no instance; it returns the same constant that is declared at the top.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Returns "" whenever ValidateUtil.validateEmpty flags the stored code, and otherwise returns
     * the stored value unchanged. isSubbranch and isPhysicalStore rely on this substitution, so
     * changing it changes their results.
     */
    public String getMerchantCode() {
        if(ValidateUtil.validateEmpty(this.merchantCode)) {
            return "";
        }
        return merchantCode;
    }

    /**
     * Stores the value as given; the only adjustment is made on read in getMerchantCode, so the
     * field itself holds whatever was passed.
     */
    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    /**
     * The can… and status fields are strings rather than booleans, and nothing in this class
     * interprets their values; callers compare them themselves.
     */
    public String getCanRefillPrintCard() {
        return canRefillPrintCard;
    }

    public void setCanRefillPrintCard(String canRefillPrintCard) {
        this.canRefillPrintCard = canRefillPrintCard;
    }

    public String getCanBook() {
        return canBook;
    }

    public void setCanBook(String canBook) {
        this.canBook = canBook;
    }

    public String getCanDoRefill() {
        return canDoRefill;
    }

    public void setCanDoRefill(String canDoRefill) {
        this.canDoRefill = canDoRefill;
    }

    public String getCanActiveRefill() {
        return canActiveRefill;
    }

    public void setCanActiveRefill(String canActiveRefill) {
        this.canActiveRefill = canActiveRefill;
    }

    public String getCanCashier() {
        return canCashier;
    }

    public void setCanCashier(String canCashier) {
        this.canCashier = canCashier;
    }

    public String getImStatus() {
        return imStatus;
    }

    public void setImStatus(String imStatus) {
        this.imStatus = imStatus;
    }

    public String getCipherStatus() {
        return cipherStatus;
    }

    public void setCipherStatus(String cipherStatus) {
        this.cipherStatus = cipherStatus;
    }

    public boolean isHadMessage() {
        return hadMessage;
    }

    public void setHadMessage(boolean hadMessage) {
        this.hadMessage = hadMessage;
    }

    public String getMerchantBackUrl() {
        return merchantBackUrl;
    }

    public void setMerchantBackUrl(String merchantBackUrl) {
        this.merchantBackUrl = merchantBackUrl;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public String getFansDesc() {
        return fansDesc;
    }

    public void setFansDesc(String fansDesc) {
        this.fansDesc = fansDesc;
    }

    public boolean isHadStamp() {
        return hadStamp;
    }

    public void setHadStamp(boolean hadStamp) {
        this.hadStamp = hadStamp;
    }

    public boolean isHadYocash() {
        return hadYocash;
    }

    public void setHadYocash(boolean hadYocash) {
        this.hadYocash = hadYocash;
    }

    public boolean isHasAnywhere() {
        return hasAnywhere;
    }

    public void setHasAnywhere(boolean hasAnywhere) {
        this.hasAnywhere = hasAnywhere;
    }

    public boolean isHasMemberCard() {
        return hasMemberCard;
    }

    public void setHasMemberCard(boolean hasMemberCard) {
        this.hasMemberCard = hasMemberCard;
    }

    /**
     * Reads the same field as isYoProd. The get and is forms of yoProd, yoType, yoMix, yoFreight
     * and bellStatus are interchangeable.
     */
    public boolean getYoProd() {
        return yoProd;
    }

    public void setYoProd(boolean yoProd) {
        this.yoProd = yoProd;
    }

    public boolean getYoType() {
        return yoType;
    }

    public void setYoType(boolean yoType) {
        this.yoType = yoType;
    }

    public boolean getYoMix() {
        return yoMix;
    }

    public void setYoMix(boolean yoMix) {
        this.yoMix = yoMix;
    }

    public boolean getYoFreight() {
        return yoFreight;
    }

    public void setYoFreight(boolean yoFreight) {
        this.yoFreight = yoFreight;
    }

    public boolean getBellStatus() {
        return bellStatus;
    }

    public void setBellStatus(boolean bellStatus) {
        this.bellStatus = bellStatus;
    }

    public boolean isVipCardStatus() {
        return vipCardStatus;
    }

    public void setVipCardStatus(boolean vipCardStatus) {
        this.vipCardStatus = vipCardStatus;
    }

    public boolean isYoProd() {
        return yoProd;
    }

    public boolean isYoType() {
        return yoType;
    }

    public boolean isYoMix() {
        return yoMix;
    }

    public boolean isYoFreight() {
        return yoFreight;
    }

    public boolean isBellStatus() {
        return bellStatus;
    }

    /**
     * Backed by openVipCardStatusNew, the same field that getOpenVipCardStatusNew reads. A value
     * written through either setter is seen by both getters.
     */
    public String getOpenVipCardStatus() {
        return openVipCardStatusNew;
    }

    public void setOpenVipCardStatus(String openVipCardStatus) {
        this.openVipCardStatusNew = openVipCardStatus;
    }

    /**
     * Shares openVipCardRefillStatusNew with getOpenVipCardRefillStatusNew and
     * setOpenVipCardRefillStatusNew, so the two accessor pairs always agree.
     */
    public String getOpenVipCardRefillStatus() {
        return openVipCardRefillStatusNew;
    }

    public void setOpenVipCardRefillStatus(String openvipCardRefillStatus) {
        this.openVipCardRefillStatusNew = openvipCardRefillStatus;
    }

    public boolean isWifiStatus() {
        return wifiStatus;
    }

    public void setWifiStatus(boolean wifiStatus) {
        this.wifiStatus = wifiStatus;
    }

    public String getTableStatus() {
        return tableStatus;
    }

    public void setTableStatus(String tableStatus) {
        this.tableStatus = tableStatus;
    }

    public String getOpenVipCardStatusNew() {
        return openVipCardStatusNew;
    }

    /**
     * Writes the same field as setOpenVipCardStatus; whichever of the two setters is called last
     * wins.
     */
    public void setOpenVipCardStatusNew(String openVipCardStatusNew) {
        this.openVipCardStatusNew = openVipCardStatusNew;
    }

    public String getOpenVipCardRefillStatusNew() {
        return openVipCardRefillStatusNew;
    }

    public void setOpenVipCardRefillStatusNew(String openvipCardRefillStatusNew) {
        this.openVipCardRefillStatusNew = openvipCardRefillStatusNew;
    }

    public String getMerchantQrcode() {
        return merchantQrcode;
    }

    public void setMerchantQrcode(String merchantQrcode) {
        this.merchantQrcode = merchantQrcode;
    }

    public boolean isFoodSquare() {
        return foodSquare;
    }

    public void setFoodSquare(boolean foodSquare) {
        this.foodSquare = foodSquare;
    }

    /**
     * Unlike the other boolean switches, this one starts as true, so a fresh bean reports true
     * until setInitSquareData(false) is called.
     */
    public boolean isInitSquareData() {
        return initSquareData;
    }

    public void setInitSquareData(boolean initSquareData) {
        this.initSquareData = initSquareData;
    }

    public String getBoothGroupStatus() {
        return boothGroupStatus;
    }

    public void setBoothGroupStatus(String boothGroupStatus) {
        this.boothGroupStatus = boothGroupStatus;
    }

    public String getBoothStatus() {
        return boothStatus;
    }

    public void setBoothStatus(String boothStatus) {
        this.boothStatus = boothStatus;
    }

    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getMbPropertyKeyid() {
        return mbPropertyKeyid;
    }

    public void setMbPropertyKeyid(String mbPropertyKeyid) {
        this.mbPropertyKeyid = mbPropertyKeyid;
    }

    public String getKeyid() {
        return keyid;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    /**
     * salesPromStatus, cashRptStatus and groupSettingStatus all start false and are only stored
     * here; nothing in this class combines them.
     */
    public boolean isSalesPromStatus() {
        return salesPromStatus;
    }

    public void setSalesPromStatus(boolean salesPromStatus) {
        this.salesPromStatus = salesPromStatus;
    }

    public boolean isCashRptStatus() {
        return cashRptStatus;
    }

    public void setCashRptStatus(boolean cashRptStatus) {
        this.cashRptStatus = cashRptStatus;
    }

    public boolean isGroupSettingStatus() {
        return groupSettingStatus;
    }

    public void setGroupSettingStatus(boolean groupSettingStatus) {
        this.groupSettingStatus = groupSettingStatus;
    }
}
