/*
 * Holds a store's fee and ordering settings: tax and service rates, delivery minimum, per-channel
 * charge switches, lunch and dinner time windows, local server details, seat and packing fees, bag
 * and packing-box pricing with their label groups, and time-slot fee entries. Most members are
 * plain getter and setter pairs; getPackingFee is the one with logic, turning a missing value into
 * "0". Numbers and times are kept as strings, so callers parse them themselves, and the
 * constructor decides which fields start empty, false or as an empty list and which stay null.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 其他收费 bean
 *
 */
public class OtherFeeInfo implements Serializable {

	/**
	 * memberCode, taxRate, serviceRate, minDeliveAmt, luckyShakeAmt and autoServiceDisc are not
	 * set by the constructor and stay null until a setter runs, unlike most other text fields
	 * here.
	 */
	private String memberCode;
	private String taxRate;
	private String serviceRate;// 服务费率
	private String minDeliveAmt; // 外卖起送点金额
	private String luckyShakeAmt;// 微信摇一摇金额
	private boolean remarkStatus;// 单品备注状态
	private boolean canInshop;// 堂食收费状态
	private boolean canTakeaway;// 外卖收费状态
	private boolean canPickup;// 自取收费状态
	/**
	 * Each time part is its own string, hour and minute apart, starting empty; values are stored
	 * as given, with no range or order check in this class.
	 */
	private String lunchHour;// 午市开始钟
	private String lunchMin;// 午市开始分
	private String lunchEndHour;// 午市结束钟
	private String lunchEndMin;// 午市结束分
	private String dinnerHour;// 晚市开始钟
	private String dinnerMin;// 晚市开始分
	private String dinnerEndHour;// 晚市结束钟
	private String dinnerEndMin;// 晚市结束分
	private String shoppingTips;// 购物提示
	/**
	 * Defaults to an empty string rather than null, so a caller can test for no URL with
	 * isEmpty().
	 */
	private String localServerUrl;// 内网SERVER的URL(底层生成)
	private boolean initedLocalServer;// 内网SERVER初始化状态(底层生成)
	/**
	 * A switch kept as text, unlike the boolean switches around it, and null until set.
	 */
	private String autoServiceDisc;// 是否自动服务费折扣
	private boolean freeServiceStatus;// 是否免服务费
	/**
	 * The only fee that starts at "0" rather than empty or null, so a new instance reads as no
	 * seat fee.
	 */
	private String teaPositionFee;// 入座费
	/**
	 * Starts null; getPackingFee replaces null or empty with "0" when it is read.
	 */
	private String packingFee;
	/**
	 * Booleans the constructor does not name still start false, the Java default for boolean
	 * fields.
	 */
	private boolean guestQtyStatus;// 是否录入人数
	private boolean innerFreeServStatus;// POS内免服务费是否开启
	private boolean closeTableStatus;// 是否开启关台功能
	private boolean receiptOrderStatus;// 是否开启接单功能
	
	private boolean receiptOrderUnpaidStatus;// 是否开启未付款接单功能
	
	
	/**
	 * The constructor gives an empty list, so callers can iterate it on a new instance without a
	 * null check.
	 */
	private List<OtherFeeTimesInfo> otherFeeTimesInfos;//收费时段
	/**
	 * Bag price and capacity start empty rather than "0", so a caller parsing them must handle the
	 * empty case.
	 */
	private String bagPrice;//胶袋单价
	private String bagCapacity;//胶袋容量
	private String bagGroupKeyid;//胶袋标签keyid
	private List<PackingBoxInfo> packingBoxInfos;//打包费预置价格 
	private String packingBoxGroupKeyid;//飞单包装盒标签keyid
	
	/**
	 * Both group objects have no default and stay null until set; they sit beside the bag and
	 * packing-box key id strings, and nothing here keeps an object and its key id in step.
	 */
	private ProdFirstGroupInfo packingBoxGroup;
	private ProdFirstGroupInfo bagGroup;

	/**
	 * Sets false for the channel and status switches, matching the Java default, empty strings for
	 * the time, tips, URL and bag or box fields, "0" for the seat fee, and empty lists for both
	 * collections.
	 */
	public OtherFeeInfo() {
		remarkStatus = false;
		canInshop = false;
		canTakeaway = false;
		canPickup = false;
		lunchHour = "".intern();
		lunchMin = "".intern();
		lunchEndHour = "".intern();
		lunchEndMin = "".intern();
		dinnerHour = "".intern();
		dinnerMin = "".intern();
		dinnerEndHour = "".intern();
		dinnerEndMin = "".intern();
		shoppingTips = "".intern();
		localServerUrl = "".intern();
		initedLocalServer = false;
		freeServiceStatus = false;
		teaPositionFee = "0".intern();;
		closeTableStatus=false;//是否开启关台功能
		receiptOrderStatus=false;//是否开启接单功能
		otherFeeTimesInfos=new ArrayList<OtherFeeTimesInfo>();
		bagPrice="".intern();
		bagCapacity="".intern();;
		bagGroupKeyid="".intern();;
		packingBoxGroupKeyid="".intern();;
		packingBoxInfos=new ArrayList<PackingBoxInfo>();
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}

	public String getServiceRate() {
		return serviceRate;
	}

	public void setServiceRate(String serviceRate) {
		this.serviceRate = serviceRate;
	}

	public String getMinDeliveAmt() {
		return minDeliveAmt;
	}

	public void setMinDeliveAmt(String minDeliveAmt) {
		this.minDeliveAmt = minDeliveAmt;
	}

	public String getLuckyShakeAmt() {
		return luckyShakeAmt;
	}

	public void setLuckyShakeAmt(String luckyShakeAmt) {
		this.luckyShakeAmt = luckyShakeAmt;
	}

	public boolean isRemarkStatus() {
		return remarkStatus;
	}

	public void setRemarkStatus(boolean remarkStatus) {
		this.remarkStatus = remarkStatus;
	}

	public boolean isCanInshop() {
		return canInshop;
	}

	public void setCanInshop(boolean canInshop) {
		this.canInshop = canInshop;
	}

	public boolean isCanTakeaway() {
		return canTakeaway;
	}

	public void setCanTakeaway(boolean canTakeaway) {
		this.canTakeaway = canTakeaway;
	}

	public boolean isCanPickup() {
		return canPickup;
	}

	public void setCanPickup(boolean canPickup) {
		this.canPickup = canPickup;
	}

	public String getLunchHour() {
		return lunchHour;
	}

	public void setLunchHour(String lunchHour) {
		this.lunchHour = lunchHour;
	}

	public String getLunchMin() {
		return lunchMin;
	}

	public void setLunchMin(String lunchMin) {
		this.lunchMin = lunchMin;
	}

	public String getLunchEndHour() {
		return lunchEndHour;
	}

	public void setLunchEndHour(String lunchEndHour) {
		this.lunchEndHour = lunchEndHour;
	}

	public String getLunchEndMin() {
		return lunchEndMin;
	}

	public void setLunchEndMin(String lunchEndMin) {
		this.lunchEndMin = lunchEndMin;
	}

	public String getDinnerHour() {
		return dinnerHour;
	}

	public void setDinnerHour(String dinnerHour) {
		this.dinnerHour = dinnerHour;
	}

	public String getDinnerMin() {
		return dinnerMin;
	}

	public void setDinnerMin(String dinnerMin) {
		this.dinnerMin = dinnerMin;
	}

	public String getDinnerEndHour() {
		return dinnerEndHour;
	}

	public void setDinnerEndHour(String dinnerEndHour) {
		this.dinnerEndHour = dinnerEndHour;
	}

	public String getDinnerEndMin() {
		return dinnerEndMin;
	}

	public void setDinnerEndMin(String dinnerEndMin) {
		this.dinnerEndMin = dinnerEndMin;
	}

	public String getShoppingTips() {
		return shoppingTips;
	}

	public void setShoppingTips(String shoppingTips) {
		this.shoppingTips = shoppingTips;
	}

	public String getLocalServerUrl() {
		return localServerUrl;
	}

	public void setLocalServerUrl(String localServerUrl) {
		this.localServerUrl = localServerUrl;
	}

	public boolean isInitedLocalServer() {
		return initedLocalServer;
	}

	public void setInitedLocalServer(boolean initedLocalServer) {
		this.initedLocalServer = initedLocalServer;
	}

	public String getAutoServiceDisc() {
		return autoServiceDisc;
	}

	public void setAutoServiceDisc(String autoServiceDisc) {
		this.autoServiceDisc = autoServiceDisc;
	}

	public boolean isGuestQtyStatus() {
		return guestQtyStatus;
	}

	public void setGuestQtyStatus(boolean guestQtyStatus) {
		this.guestQtyStatus = guestQtyStatus;
	}

	public boolean isFreeServiceStatus() {
		return freeServiceStatus;
	}

	public void setFreeServiceStatus(boolean freeServiceStatus) {
		this.freeServiceStatus = freeServiceStatus;
	}

	public boolean isInnerFreeServStatus() {
		return innerFreeServStatus;
	}

	public void setInnerFreeServStatus(boolean innerFreeServStatus) {
		this.innerFreeServStatus = innerFreeServStatus;
	}

	/**
	 * Normalises on read: a null or empty stored fee is replaced by "0" and written back to the
	 * field, so later reads see "0" too. A fresh instance returns "0", a stored "5" comes back
	 * unchanged, and a blank " " is not treated as empty and is returned as is.
	 */
	public String getPackingFee() {
		if (packingFee == null || "".equals(packingFee)) {
			packingFee = "0";
		}
		return packingFee;
	}

	/**
	 * Accepts null or empty; the getter turns either into "0" on the next read.
	 */
	public void setPackingFee(String packingFee) {
		this.packingFee = packingFee;
	}

	public String getTeaPositionFee() {
		return teaPositionFee;
	}

	public void setTeaPositionFee(String teaPositionFee) {
		this.teaPositionFee = teaPositionFee;
	}

	public boolean isCloseTableStatus() {
		return closeTableStatus;
	}

	public void setCloseTableStatus(boolean closeTableStatus) {
		this.closeTableStatus = closeTableStatus;
	}

	public boolean isReceiptOrderStatus() {
		return receiptOrderStatus;
	}

	public void setReceiptOrderStatus(boolean receiptOrderStatus) {
		this.receiptOrderStatus = receiptOrderStatus;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to it changes this object's fee time
	 * slots.
	 */
	public List<OtherFeeTimesInfo> getOtherFeeTimesInfos() {
		return otherFeeTimesInfos;
	}

	public void setOtherFeeTimesInfos(List<OtherFeeTimesInfo> otherFeeTimesInfos) {
		this.otherFeeTimesInfos = otherFeeTimesInfos;
	}

	public String getBagPrice() {
		return bagPrice;
	}

	public void setBagPrice(String bagPrice) {
		this.bagPrice = bagPrice;
	}

	public String getBagCapacity() {
		return bagCapacity;
	}

	public void setBagCapacity(String bagCapacity) {
		this.bagCapacity = bagCapacity;
	}

	public String getBagGroupKeyid() {
		return bagGroupKeyid;
	}

	public void setBagGroupKeyid(String bagGroupKeyid) {
		this.bagGroupKeyid = bagGroupKeyid;
	}

	public List<PackingBoxInfo> getPackingBoxInfos() {
		return packingBoxInfos;
	}

	public void setPackingBoxInfos(List<PackingBoxInfo> packingBoxInfos) {
		this.packingBoxInfos = packingBoxInfos;
	}

	public String getPackingBoxGroupKeyid() {
		return packingBoxGroupKeyid;
	}

	public void setPackingBoxGroupKeyid(String packingBoxGroupKeyid) {
		this.packingBoxGroupKeyid = packingBoxGroupKeyid;
	}

	public boolean isReceiptOrderUnpaidStatus() {
		return receiptOrderUnpaidStatus;
	}

	public void setReceiptOrderUnpaidStatus(boolean receiptOrderUnpaidStatus) {
		this.receiptOrderUnpaidStatus = receiptOrderUnpaidStatus;
	}

	public ProdFirstGroupInfo getBagGroup() {
		return bagGroup;
	}

	public void setBagGroup(ProdFirstGroupInfo bagGroup) {
		this.bagGroup = bagGroup;
	}

	public ProdFirstGroupInfo getPackingBoxGroup() {
		return packingBoxGroup;
	}

	public void setPackingBoxGroup(ProdFirstGroupInfo packingBoxGroup) {
		this.packingBoxGroup = packingBoxGroup;
	}
	
}
