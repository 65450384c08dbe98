/*
 * Carries one order's details as a result object: codes, dates, statuses, names and addresses, and
 * many money amounts held as strings, plus a product array, a list of benefit cards and a list of
 * print lines. Amounts stay as text until a matching parsing getter turns them into a number, and
 * that getter falls back to 0 when ValidateUtil rejects the text, so setters can store anything
 * without failing. A few getters combine fields for display: a table/queue label, a multi-line
 * card and coupon block, and a formatted product quantity. clone delegates to the superclass, and
 * ptoString dumps a fixed subset of fields as newline-separated name:value lines.
 */
package com.solvetix.wsbean.result;

import com.solvetix.utils.DateUtil;
import com.solvetix.utils.NumberUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.OrderRemarkSpaceInfo;
import com.solvetix.wsbean.info.OtherBenefitCardInfo;
import com.solvetix.wsbean.info.YoShopProduceInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 获取订单信息的结果类
 */
public class GetPoResult extends YPRestResult implements Cloneable{
    private static final long serialVersionUID = 2033347727513584885L;
    private OrderRemarkSpaceInfo spaceMemberInfo;
	/**
	 * String literals are already interned, so each .intern() default here yields the same pooled
	 * string as the bare literal; fields written with and without .intern() start out alike.
	 */
	private String starLevel = "".intern(); //评价分数
	private String poCode = "".intern();
	private String ypDomain = "".intern();
	private String mtLogUrl = "".intern();
	private String payDesc = "".intern();
	private String mtCode = "".intern();
	private String mtName = "".intern();
	private String poDate = "".intern();
	private String orderDate = "".intern();
	/**
	 * Amount fields that default to "0.00" parse to 0.0 through their parsing getters even before
	 * anything is set; amount fields that default to "" rely on the empty check or validateNumber
	 * to give 0 instead.
	 */
	private String poAmt = "0.00".intern();
	private String orderAmt = "0.00".intern(); // 加上附加费合计
	private String mtAmt = "0.00".intern();
	private String curCode = "".intern();
	private String mtCurCode = "".intern();
	private String revName = "".intern();
	private String revAddress = "".intern();
	private String contactTel = "".intern();
	private String devPrice = "".intern(); // 运费
	private String remark = "".intern();
	private String txKeyid = "".intern();
	private String taxAmt = "0.00".intern();
	private String serviceFeeAmt = "0.00".intern();
	private String serviceRate = "".intern();
	private String discAmt = "0.00".intern(); // 手工次数折扣
	private String autoDiscAmt = "0.00".intern(); // 自动折扣
	private String gateWayDiscAmt = "0.00"; //门户折扣
	private String payDate = "".intern(); // 支付时间
	private String couponAndVoucherAmt = "0.00"; //优惠券和礼品卡总额
	private String tableNo = "";
	private String tableName = "".intern();
	private String opt = "".intern(); // Operator
	private String payStatus = "".intern(); // 支付状态（y：已成功支付n：未支付）
	private String printStatus = "".intern(); //0：未打印；1：已打印
	/**
	 * Starts as an empty array rather than null, so an unset order can be iterated; setProdAry can
	 * still replace it with null.
	 */
	private YoShopProduceInfo[] prodAry = new YoShopProduceInfo[0];
	private String callNo = "".intern(); // QueueCode
	private String qrCode = "".intern(); // shop QRCode base 64 image
	private String orderSource = "".intern(); // 订单来源 0web,1app
	private String vipDiscAmt = "0.00".intern();//会员服务费用
	private String vipDiscAmtMinus = "0.00".intern();//给Yoshop打印用
	private String mbCardCode = "".intern();
	private String useWay = "".intern(); // 使用方式 0：值用优惠码 1：商家选赠品1：值用优惠码
													// 2：用平台帐号买单
	private String settleStatus = "".intern(); 
	private String freightStatus = "".intern(); //1-已选择运费 0-未选择运费
	private String initPayAmt = "0.00";
	private String changeAmount = "".intern(); // 找零金额
	private String cashBy = "".intern(); // 收银员	
	private String guestQty = "".intern(); // 客人人数
	private String printTimes = "".intern();
	private String printBy = "".intern(); // 预结单打印人
	private String otherAmount = "".intern(); // otherAmount = POAmt -
														// Items Total
	private String merchantTel = "";
	private String shopAddress = "";
	/**
	 * Package-private rather than private, so code in the same package can read or replace it
	 * directly; the default empty list means getCardCodeShow writes no card lines until cards are
	 * added.
	 */
	List<OtherBenefitCardInfo> otherBenefitCardInfos = new ArrayList<OtherBenefitCardInfo>();
	/**
	 * Defaults to "0" rather than "0.00"; getCouponAmtD returns 0 for it either way, so
	 * getCardCodeShow adds no coupon line until a positive amount is set.
	 */
	private String couponAmt = "0";
	private String couponCode = "";
	private String deliverArea = "".intern(); // 配送范围
	private String printDifAmt = "0.00".intern(); // 小票差异
	private String packagingFee = "".intern(); //Packaging Fee
	private String teaFeeAmt = "".intern(); //Tea Fee
	private String devTaxRate = "0.00".intern(); //运费税率,2F
	private String printTime = "0.00".intern(); //打印时间,2F
	private boolean allDiscount=false;
	/**
	 * Declares two fields; the initializer of totalVipPoint first assigns 0L to vipPoint and then
	 * takes that value, so both start at 0L rather than null.
	 */
	private Long vipPoint,totalVipPoint = vipPoint = 0L;
	private String prodQty="0".intern();
	private boolean mergerStatus = false;
	/**
	 * Text lines for printing; the getter hands out this same list, so additions made by callers
	 * change this object.
	 */
	private List<String> printDatas = new ArrayList<String>();
	private String roundingAmt = "".intern();
	private String voucherAmt = "0.00";
	
	private String bookTimes="";
	
	private String payCode="";
	
	//退款按钮状态：y表示可点击，n表示不可点击
	private String refundBtnStatus="";
	
	//"Order Accepted"　
	//"Paid Order"
	//"Refund Order"
	//"Unpaid Order"
	//"Expired Order"
	//"Customer Cancel"
	//"Merchant Reject"
	private String orderStatus="";
	
	
	//"Order Amount"字帧上的金额（第一次计算的金额，不包括退款和后付的数据）
	private String orderAmt2 = "0.00".intern(); 
	
	//组合支付显示和处理
	private boolean combPayStatus=false;
	
	//管理员打折
	private String adminDiscAmt="0.00".intern();
	
	
	//退款记录显示
    private String refundOptName="";
    private String refundDate="";
    private String refundType="";
    private String refundReason="";

	
	/**
	 * The credit-payment fields default to "" and this class gives them no parsing getter, unlike
	 * the other amounts.
	 */
	private String payMethodType="";
	private String creditAmt="";
	private String paidAmt="";
	private String crdPayStd="";
	private String crdCumsTel = "".intern();
	private String crdCumsName = "".intern();
	private String crdCompName = "".intern();
	private String depositAmt="".intern();
	private String prodDiscAmt="0.00".intern();//商品折扣金额
	private String orderProdAmt = "0.00";
	
	private String bagFeeAmt="".intern(); //Bag Fee Amt
	private String orderWay="".intern(); //InternetOrder-Delivery
	private String yoMoneyAmt="".intern(); //Yomoney回退金额
	private boolean freeServiceStatus=false;
	
	
	
	public boolean isFreeServiceStatus() {
		return freeServiceStatus;
	}

	public void setFreeServiceStatus(boolean freeServiceStatus) {
		this.freeServiceStatus = freeServiceStatus;
	}

	public String getYoMoneyAmt() {
		return yoMoneyAmt;
	}

	public void setYoMoneyAmt(String yoMoneyAmt) {
		this.yoMoneyAmt = yoMoneyAmt;
	}

	public OrderRemarkSpaceInfo getSpaceMemberInfo() {
		return spaceMemberInfo;
	}

	public void setSpaceMemberInfo(OrderRemarkSpaceInfo spaceMemberInfo) {
		this.spaceMemberInfo = spaceMemberInfo;
	}

	public String getOrderWay() {
		return orderWay;
	}

	public void setOrderWay(String orderWay) {
		this.orderWay = orderWay;
	}

	public String getAdminDiscAmt() {
		return adminDiscAmt;
	}

	public void setAdminDiscAmt(String adminDiscAmt) {
		this.adminDiscAmt = adminDiscAmt;
	}

	public String getCouponAndVoucherAmt() {
		return couponAndVoucherAmt;
	}

	public void setCouponAndVoucherAmt(String couponAndVoucherAmt) {
		this.couponAndVoucherAmt = couponAndVoucherAmt;
	}

	public String getPrintDifAmt() {
		return printDifAmt;
	}

	public void setPrintDifAmt(String printDifAmt) {
		this.printDifAmt = printDifAmt;
	}

	public String getSettleStatus() {
		return settleStatus;
	}

	public void setSettleStatus(String settleStatus) {
		this.settleStatus = settleStatus;
	}

	public String getStarLevel() {
		return starLevel;
	}

	public void setStarLevel(String starLevel) {
		this.starLevel = starLevel;
	}

	/**
	 * Returns the stored array itself, so writing into its elements changes this result; after
	 * setProdAry(null) this returns null instead of the empty default.
	 */
	public YoShopProduceInfo[] getProdAry() {
		return prodAry;
	}

	public void setProdAry(YoShopProduceInfo[] prodAry) {
		this.prodAry = prodAry;
	}

	public String getDiscAmt() {
		return discAmt;
	}
	
	/**
	 * Parses discAmt only when it is non-empty and passes ValidateUtil.validateNumber; otherwise
	 * returns 0. Example: "12.50" gives 12.5 and "" gives 0.0. getPoAmtD, getTaxAmtD,
	 * getServiceFeeAmtD, getOrderAmtD, getAutoDiscAmtD and getVipDiscAmtD use the same two checks.
	 */
	public Double getDiscAmtD(){
		if (!ValidateUtil.validateEmpty(this.discAmt) && ValidateUtil.validateNumber(this.discAmt))
		{
			return Double.parseDouble(this.discAmt);
		}
		return 0D;
	}

	public String getOrderAmt() {
		return orderAmt;
	}

	public String getVoucherAmt() {
		return voucherAmt;
	}

	public void setVoucherAmt(String voucherAmt) {
		this.voucherAmt = voucherAmt;
	}

	public void setOrderAmt(String orderAmt) {
		this.orderAmt = orderAmt;
	}

	public void setDiscAmt(String discAmt) {
		this.discAmt = discAmt;
	}

	public String getPoCode() {
		return poCode;
	}

	public void setPoCode(String poCode) {
		this.poCode = poCode;
	}

	public String getYpDomain() {
		return ypDomain;
	}

	public void setYpDomain(String ypDomain) {
		this.ypDomain = ypDomain;
	}

	public String getMtLogUrl() {
		return mtLogUrl;
	}

	public void setMtLogUrl(String mtLogUrl) {
		this.mtLogUrl = mtLogUrl;
	}

	public String getPayDesc() {
		return payDesc;
	}

	public void setPayDesc(String payDesc) {
		this.payDesc = payDesc;
	}

	public String getMtCode() {
		return mtCode;
	}

	public void setMtCode(String mtCode) {
		this.mtCode = mtCode;
	}

	public String getMtName() {
		return mtName;
	}

	public void setMtName(String mtName) {
		this.mtName = mtName;
	}

	public String getPoDate() {
		return poDate;
	}

	public void setPoDate(String poDate) {
		this.poDate = poDate;
	}

	public String getPoAmt() {
		return poAmt;
	}
	
	/**
	 * Reads poAmt, not orderAmt; per the field comment orderAmt is the total that includes
	 * surcharges, and getOrderAmtD parses that one.
	 */
	public Double getPoAmtD(){
		if (!ValidateUtil.validateEmpty(this.poAmt) && ValidateUtil.validateNumber(this.poAmt))
		{
			return Double.parseDouble(this.poAmt);
		}
		return 0D;
	}

	public String getAutoDiscAmt() {
		return autoDiscAmt;
	}

	public void setAutoDiscAmt(String autoDiscAmt) {
		this.autoDiscAmt = autoDiscAmt;
	}
	

	public String getGateWayDiscAmt() {
		return gateWayDiscAmt;
	}

	public void setGateWayDiscAmt(String gateWayDiscAmt) {
		this.gateWayDiscAmt = gateWayDiscAmt;
	}

	/**
	 * Setters store the text unchecked; a malformed amount shows up only as 0 from the matching
	 * parsing getter, never as an error here.
	 */
	public void setPoAmt(String poAmt) {
		this.poAmt = poAmt;
	}

	public String getMtAmt() {
		return mtAmt;
	}

	public void setMtAmt(String mtAmt) {
		this.mtAmt = mtAmt;
	}

	public String getCurCode() {
		return curCode;
	}

	public void setCurCode(String curCode) {
		this.curCode = curCode;
	}

	public String getMtCurCode() {
		return mtCurCode;
	}

	public void setMtCurCode(String mtCurCode) {
		this.mtCurCode = mtCurCode;
	}

	public String getRevName() {
		return revName;
	}

	public void setRevName(String revName) {
		this.revName = revName;
	}

	public String getRevAddress() {
		return revAddress;
	}

	public void setRevAddress(String revAddress) {
		this.revAddress = revAddress;
	}

	public String getContactTel() {
		return contactTel;
	}

	public void setContactTel(String contactTel) {
		this.contactTel = contactTel;
	}

	public String getDevPrice() {
		return devPrice;
	}
	
	/**
	 * Parses devPrice, the freight field; devPrice defaults to "", so an order with no freight set
	 * gives 0.0 through the empty check.
	 */
	public Double getFreightFee(){
		if (!ValidateUtil.validateEmpty(this.devPrice) && ValidateUtil.validateNumber(this.devPrice))
		{
			return Double.parseDouble(this.devPrice);
		}
		return 0D;
	}

	public void setDevPrice(String devPrice) {
		this.devPrice = devPrice;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTxKeyid() {
		return txKeyid;
	}

	public void setTxKeyid(String txKeyid) {
		this.txKeyid = txKeyid;
	}

	public String getTaxAmt() {
		return taxAmt;
	}
	
	public Double getTaxAmtD() {
		if (!ValidateUtil.validateEmpty(this.taxAmt) && ValidateUtil.validateNumber(this.taxAmt))
		{
			return Double.parseDouble(this.taxAmt);
		}
		return 0D;
	}

	public void setTaxAmt(String taxAmt) {
		this.taxAmt = taxAmt;
	}

	public String getServiceFeeAmt() {
		return serviceFeeAmt;
	}
	
	/**
	 * Parses only the fee amount; serviceRate is a separate text field with no parsing getter.
	 */
	public Double getServiceFeeAmtD(){
        if(!ValidateUtil.validateEmpty(this.serviceFeeAmt) && ValidateUtil.validateNumber(this.serviceFeeAmt))
        {
            return Double.parseDouble(this.serviceFeeAmt);
        }
        return 0D;
    }

	public String getServiceRate() {
		return serviceRate;
	}

	public void setServiceRate(String serviceRate) {
		this.serviceRate = serviceRate;
	}

	public void setServiceFeeAmt(String serviceFeeAmt) {
		this.serviceFeeAmt = serviceFeeAmt;
	}

	public String getPayDate() {
		return payDate;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getOpt() {
		return opt;
	}

	public void setOpt(String opt) {
		this.opt = opt;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public String getPrintStatus() {
		return printStatus;
	}

	public void setPrintStatus(String printStatus) {
		this.printStatus = printStatus;
	}

	public String getCallNo() {
		return callNo;
	}

	public void setCallNo(String callNo) {
		this.callNo = callNo;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public String getVipDiscAmt() {
		return vipDiscAmt;
	}

	public void setVipDiscAmt(String vipDiscAmt) {
		this.vipDiscAmt = vipDiscAmt;
	}

	public String getMbCardCode() {
		return mbCardCode;
	}

	public void setMbCardCode(String mbCardCode) {
		this.mbCardCode = mbCardCode;
	}

	public String getUseWay() {
		return useWay;
	}

	public void setUseWay(String useWay) {
		this.useWay = useWay;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getFreightStatus() {
		return freightStatus;
	}

	public void setFreightStatus(String freightStatus) {
		this.freightStatus = freightStatus;
	}

	public String getInitPayAmt() {
		return initPayAmt;
	}

	public void setInitPayAmt(String initPayAmt) {
		this.initPayAmt = initPayAmt;
	}

	public String getCashBy() {
		return cashBy;
	}

	public void setCashBy(String cashBy) {
		this.cashBy = cashBy;
	}

	public String getGuestQty() {
		return guestQty;
	}

	public void setGuestQty(String guestQty) {
		this.guestQty = guestQty;
	}

	public String getPrintTimes() {
		return printTimes;
	}

	public void setPrintTimes(String printTimes) {
		this.printTimes = printTimes;
	}

	public String getPrintBy() {
		return printBy;
	}

	public void setPrintBy(String printBy) {
		this.printBy = printBy;
	}

	public String getChangeAmount() {
		return changeAmount;
	}

	public void setChangeAmount(String changeAmount) {
		this.changeAmount = changeAmount;
	}

	public String getOtherAmount() {
		return otherAmount;
	}

	public void setOtherAmount(String otherAmount) {
		this.otherAmount = otherAmount;
	}

	public String getMerchantTel() {
		return merchantTel;
	}

	public void setMerchantTel(String merchantTel) {
		this.merchantTel = merchantTel;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public void setShopAddress(String shopAddress) {
		this.shopAddress = shopAddress;
	}

	/**
	 * Returns the live list, so cards added by a caller through it change what getCardCodeShow
	 * prints.
	 */
	public List<OtherBenefitCardInfo> getOtherBenefitCardInfos() {
		return otherBenefitCardInfos;
	}

	/**
	 * May be given null; getCardCodeShow checks for null before iterating.
	 */
	public void setOtherBenefitCardInfos(
			List<OtherBenefitCardInfo> otherBenefitCardInfos) {
		this.otherBenefitCardInfos = otherBenefitCardInfos;
	}

	public String getCouponAmt() {
		return couponAmt;
	}

	/**
	 * The text set here decides whether getCardCodeShow appends a coupon line: only a value that
	 * getCouponAmtD parses above 0 does.
	 */
	public void setCouponAmt(String couponAmt) {
		this.couponAmt = couponAmt;
	}


	public String getCouponCode() {
		return couponCode;
	}
	
	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}
	
	
	 public String getPackagingFee()
		{
			return packagingFee;
		}

		public void setPackagingFee(String packagingFee)
		{
			this.packagingFee = packagingFee;
		}

		public String getTeaFeeAmt()
		{
			return teaFeeAmt;
		}

		public void setTeaFeeAmt(String teaFeeAmt)
		{
			this.teaFeeAmt = teaFeeAmt;
		}
		
		public String getDeliverArea() {
			return deliverArea;
		}

		public void setDeliverArea(String deliverArea) {
			this.deliverArea = deliverArea;
		}

		public String getDevTaxRate() {
			return devTaxRate;
		}

		public void setDevTaxRate(String devTaxRate) {
			this.devTaxRate = devTaxRate;
		}
		
		public boolean isAllDiscount() {
			return allDiscount;
		}

		public void setAllDiscount(boolean allDiscount) {
			this.allDiscount = allDiscount;
		}

		public boolean isMergerStatus() {
			return mergerStatus;
		}

		public void setMergerStatus(boolean mergerStatus) {
			this.mergerStatus = mergerStatus;
		}

		public String getProdQty() {
			return prodQty;
		}

		public void setProdQty(String prodQty) {
			this.prodQty = prodQty;
		}
		
		/**
		 * Unlike the amount getters, this checks only for emptiness, so non-empty text that is not
		 * a number reaches Double.valueOf and throws NumberFormatException. Example: "3" gives 3.0
		 * and "" gives 0.0.
		 */
		public Double getProdQtyD(){
			if (ValidateUtil.validateEmpty(prodQty))
			{
				return 0D;
			}
			return Double.valueOf(this.prodQty);
		}
		
		/**
		 * Formatting is left wholly to YpNumberUtil.toIntStr on the raw prodQty text; no parsing
		 * happens here.
		 */
		public String getProdQtyFomat(){
			return YpNumberUtil.toIntStr(prodQty);
		}

		public Long getVipPoint() {
			return vipPoint;
		}

		public void setVipPoint(Long vipPoint) {
			this.vipPoint = vipPoint;
		}

		public Long getTotalVipPoint() {
			return totalVipPoint;
		}

		public void setTotalVipPoint(Long totalVipPoint) {
			this.totalVipPoint = totalVipPoint;
		}

		public String getTableNo() {
			return tableNo;
		}

		/**
		 * Returns the same list object, not a copy; setPrintDatas replaces it as a whole.
		 */
		public List<String> getPrintDatas() {
			return printDatas;
		}

		public void setPrintDatas(List<String> printDatas) {
			this.printDatas = printDatas;
		}

		public String getBookTimes() {
			return bookTimes;
		}

		public void setBookTimes(String bookTimes) {
			this.bookTimes = bookTimes;
		}

		public String getPayCode() {
			return payCode;
		}

		public void setPayCode(String payCode) {
			this.payCode = payCode;
		}

		public String getRefundBtnStatus() {
			return refundBtnStatus;
		}

		public void setRefundBtnStatus(String refundBtnStatus) {
			this.refundBtnStatus = refundBtnStatus;
		}

		public String getOrderStatus() {
			return orderStatus;
		}

		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}

		public String getOrderAmt2() {
			return orderAmt2;
		}

		public void setOrderAmt2(String orderAmt2) {
			this.orderAmt2 = orderAmt2;
		}

		/**
		 * Builds "table/queue" when a table number is set, else the queue number alone. Example:
		 * tableNo "A3" with callNo "015" gives "A3/015", while tableNo "" gives "015". The initial
		 * "" is always overwritten by one of the two branches.
		 */
		public String getShowTableNo_QueeNo(){
			String shoStr="";
			if(!ValidateUtil.validateEmpty(getTableNo())){
				shoStr=getTableNo()+"/"+this.getCallNo();
			}else{
				shoStr=this.getCallNo();
			}
			return shoStr;
		}

		public String getPayMethodType() {
			return payMethodType;
		}

		public void setPayMethodType(String payMethodType) {
			this.payMethodType = payMethodType;
		}

		public String getCreditAmt() {
			return creditAmt;
		}

		public void setCreditAmt(String creditAmt) {
			this.creditAmt = creditAmt;
		}

		public String getPaidAmt() {
			return paidAmt;
		}

		public void setPaidAmt(String paidAmt) {
			this.paidAmt = paidAmt;
		}

		public String getCrdPayStd() {
			return crdPayStd;
		}

		public void setCrdPayStd(String crdPayStd) {
			this.crdPayStd = crdPayStd;
		}

		public String getCrdCumsTel() {
			return crdCumsTel;
		}

		public void setCrdCumsTel(String crdCumsTel) {
			this.crdCumsTel = crdCumsTel;
		}

		public String getCrdCumsName() {
			return crdCumsName;
		}

		public void setCrdCumsName(String crdCumsName) {
			this.crdCumsName = crdCumsName;
		}

		public String getCrdCompName() {
			return crdCompName;
		}

		public void setCrdCompName(String crdCompName) {
			this.crdCompName = crdCompName;
		}

		public String getPrintTime() {
			return printTime;
		}

		public void setPrintTime(String printTime) {
			this.printTime = printTime;
		}

		public boolean isCombPayStatus() {
			return combPayStatus;
		}

		public void setCombPayStatus(boolean combPayStatus) {
			this.combPayStatus = combPayStatus;
		}

		public void setRoundingAmt(String roundingAmt) {
			this.roundingAmt = roundingAmt;
		}

		public String getRefundOptName() {
			return refundOptName;
		}

		public void setRefundOptName(String refundOptName) {
			this.refundOptName = refundOptName;
		}

		public String getRefundDate() {
			return refundDate;
		}


		public void setRefundDate(String refundDate) {
			this.refundDate = refundDate;
		}

		public String getRefundType() {
			return refundType;
		}

		public void setRefundType(String refundType) {
			this.refundType = refundType;
		}

		public String getRefundReason() {
			return refundReason;
		}

		public void setRefundReason(String refundReason) {
			this.refundReason = refundReason;
		}

		/**
		 * Changing the table number changes the label that getShowTableNo_QueeNo builds.
		 */
		public void setTableNo(String tableNo) {
			this.tableNo = tableNo;
		}

		/**
		 * Parses orderAmt, the total that includes surcharges, not poAmt.
		 */
		public Double getOrderAmtD(){
			if (!ValidateUtil.validateEmpty(this.orderAmt) && ValidateUtil.validateNumber(this.orderAmt))
			{
				return Double.parseDouble(this.orderAmt);
			}
			return 0D;
		}

		public String getVipDiscAmtMinus() {
			return vipDiscAmtMinus;
		}

		
		public void setVipDiscAmtMinus(String vipDiscAmtMinus) {
			this.vipDiscAmtMinus = vipDiscAmtMinus;
		}

		public String getOrderProdAmt() {
			return orderProdAmt;
		}

		public void setOrderProdAmt(String orderProdAmt) {
			this.orderProdAmt = orderProdAmt;
		}

		public String getBagFeeAmt() {
			return bagFeeAmt;
		}

		public void setBagFeeAmt(String bagFeeAmt) {
			this.bagFeeAmt = bagFeeAmt;
		}
		
		
		/**
		 * Returns a primitive double rather than a Double and checks only validateNumber, with no
		 * separate empty check; initPayAmt defaults to "0.00".
		 */
		public double getInitPayAmtD(){
			if(ValidateUtil.validateNumber(this.initPayAmt))
			{
				return Double.parseDouble(this.initPayAmt);
			}
			return 0D;
		}

		/**
		 * Parsing of the orderDate text is done entirely by DateUtil.getDateFormat; the expected
		 * text format is defined there, not here.
		 */
		public Date getOrderDateFormat(){
			 return DateUtil.getDateFormat(this.getOrderDate());
		}	

		public Double getAutoDiscAmtD() {
			if (!ValidateUtil.validateEmpty(this.autoDiscAmt) && ValidateUtil.validateNumber(this.autoDiscAmt))
			{
				return Double.parseDouble(this.autoDiscAmt);
			}
			return 0D;
		}
		
		/**
		 * Checks only validateNumber; the value gates the coupon line in getCardCodeShow.
		 * getPrintDifAmtD, getTeaFeeAmtD, getPackagingFeeD, getRoundingAmtD and getVoucherAmtD use
		 * the same single check and read their text through the getters.
		 */
		public Double getCouponAmtD(){
			if(ValidateUtil.validateNumber(this.couponAmt)){
				return Double.parseDouble(this.couponAmt);
			}
			return 0D;
		}
		
		public Double getPrintDifAmtD(){
			if(ValidateUtil.validateNumber(this.getPrintDifAmt())){
				return Double.parseDouble(this.getPrintDifAmt());
			}
			return 0D;
		}
		
		public Double getTeaFeeAmtD(){
			if(ValidateUtil.validateNumber(this.getTeaFeeAmt())){
				return Double.parseDouble(this.getTeaFeeAmt());
			}
			return 0D;
		}
		
		public Double getPackagingFeeD(){
			if(ValidateUtil.validateNumber(this.getPackagingFee())){
				return Double.parseDouble(this.getPackagingFee());
			}
			return 0D;
		}

		public String getRoundingAmt() {
			return roundingAmt;
		}
		
		public Double getRoundingAmtD(){
			if(ValidateUtil.validateNumber(this.getRoundingAmt())){
				return Double.parseDouble(this.getRoundingAmt());
			}
			return 0D;
		}

		/**
		 * Parses vipDiscAmt only; vipDiscAmtMinus, kept for printing, has no parsing getter.
		 */
		public Double getVipDiscAmtD() {
			if (!ValidateUtil.validateEmpty(this.vipDiscAmt) && ValidateUtil.validateNumber(this.vipDiscAmt))
			{
				return Double.parseDouble(this.vipDiscAmt);
			}
			return 0D;
		}
		
		/**
		 * Parses voucherAmt alone; couponAndVoucherAmt is a separate field that this class never
		 * parses.
		 */
		public Double getVoucherAmtD(){
			if(ValidateUtil.validateNumber(this.getVoucherAmt())){
				return Double.parseDouble(this.getVoucherAmt());
			}
			return 0D;
		}

		public String getDepositAmt() {
			return depositAmt;
		}

		public void setDepositAmt(String depositAmt) {
			this.depositAmt = depositAmt;
		}

		public String getProdDiscAmt() {
			return prodDiscAmt;
		}

		public void setProdDiscAmt(String prodDiscAmt) {
			this.prodDiscAmt = prodDiscAmt;
		}
		
		/**
		 * Builds a text block with one line for each benefit card that has a code, followed by an
		 * optional coupon line. Each line is the code formatted by NumberUtil.strShow4x, then nine
		 * spaces, a minus sign and the amount, and lines are joined by CRLF plus six spaces.
		 * Example: cards with codes X (disc 5.00), none and Y (disc 2.00), plus couponAmt "3",
		 * give X's line, a separator, Y's line, a separator, then the coupon line ending in "-3".
		 * With no cards and no positive coupon the result is "".
		 */
		public String getCardCodeShow(){
			StringBuilder cardCode = new StringBuilder();
			if (this.otherBenefitCardInfos != null && this.otherBenefitCardInfos.size() > 0)
			{
				// Cards without a code add no text and no separator.
				for (OtherBenefitCardInfo otherBenefitCardInfo : otherBenefitCardInfos)
				{
					if (!ValidateUtil.validateEmpty(otherBenefitCardInfo.getCardCode()))
					{
						// A separator is written only before a card that follows an earlier card
						// line, so no trailing line break is produced.
						if (cardCode.length() > 0)
						{
							cardCode.append("\r\n      ");
						}
						cardCode.append(NumberUtil.strShow4x(otherBenefitCardInfo.getCardCode()))
								.append("         -" + otherBenefitCardInfo.getDiscAmt());
					}
				}
			}
			
			// The coupon line follows the same separator rule, so it becomes the first line when
			// no card line was written; it prints the stored couponAmt text, not the parsed
			// number.
			if (getCouponAmtD() > 0)
			{
				if (cardCode.length() > 0)
				{
					cardCode.append("\r\n      ");
				}
				cardCode.append(NumberUtil.strShow4x(this.couponCode)).append("         -" + this.couponAmt);
			}
			
			return cardCode.toString();
		}
		
		/**
		 * The copy is whatever super.clone returns; no field is replaced here, so arrays and lists
		 * are those that super.clone leaves in the copy. If CloneNotSupportedException is thrown,
		 * the stack trace is printed and null is returned instead of the exception propagating.
		 */
		@Override
		public Object clone() {
			GetPoResult um = null;
			try {
				um = (GetPoResult) super.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			return um;
		}
	
		/**
		 * Builds a newline-terminated dump of a fixed subset of fields in this order, with amounts
		 * as their stored text and qrCode in full; other fields, such as orderAmt and the product
		 * array, are not included.
		 */
		public String ptoString(){
			String pToString ="poCode:"+poCode+"\n"+"mtLogUrl:"+mtLogUrl+"\n"+"payDesc:"+payDesc+"\n"+"mtCode:"+mtCode+"\n"+
		"mtName:"+mtName+"\n"+"mbCardCode:"+mbCardCode+"\n"+"mtCurCode:"+mtCurCode+"\n"+"mtAmt:"+mtAmt+"\n"+
			"poDate:"+poDate+"\n"+"orderDate:"+orderDate+"\n"+"poAmt:"+poAmt+"\n"+"devPrice:"+devPrice+"\n"+
		"revAddress:"+revAddress+"\n"+"txKeyid:"+txKeyid+"\n"+"taxAmt:"+taxAmt+"\n"+"serviceFeeAmt:"+serviceFeeAmt+"\n"+"discAmt:"+discAmt+"\n"+
			"payDate:"+payDate+"\n"+"tableName:"+tableName+"\n"+"opt:"+opt+"\n"+"payStatus:"+payStatus+"\n"+
		"printStatus:"+printStatus+"\n"+"callNo:"+callNo+"\n"+"qrCode:"+qrCode+"\n"+"orderSource:"+orderSource+"\n"+
			"useWay:"+useWay+"\n";
			return pToString;
		}
}
