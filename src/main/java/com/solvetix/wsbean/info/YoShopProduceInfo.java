/*
 * Carries one product as exchanged with the service: restaurant details, images, prices,
 * quantities, discounts, options, set-meal items and combined-promotion groups. Prices, amounts
 * and quantities are kept as strings, and the matching ...D accessors turn them into doubles,
 * returning 0 whenever ValidateUtil rejects the text instead of throwing. Package status is
 * derived from packFlag together with the set-meal and promotion lists, so both lists must stay
 * non-null. getMatchAmt walks the nested product records of each promotion group, which are
 * instances of this same class, and sums promotion prices, option prices and product prices into
 * one total.
 */
package com.solvetix.wsbean.info;

import com.solvetix.utils.ValidateUtil;
import com.solvetix.utils.YpNumberUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品信息
 * 
 */
public class YoShopProduceInfo implements Serializable {
	private static final long serialVersionUID = -1205464826670769923L;
	private String deleive = "0".intern(); // 货品删除标志
	private String mtCode = "".intern();// 餐厅编号
	private String mtName = "".intern(); // 餐厅名称
	private String logoUrl = "".intern(); // 餐厅logo
	private String prodKeyId = "".intern(); // 产品主键
	private String imgUrl = "".intern(); // 产品图片
	private String smallImgUrl = "".intern();// 产品小图片
	private String prodCode = "".intern();// 产品编号
	private String prodName = "".intern();// 产品名称
	private String prodAliasName = "".intern();// 产品别名
	/**
	 * getProdPriceD and getMatchAmt read this text, and the 0.00 default means an unset price
	 * parses as zero.
	 */
	private String prodPrice = "0.00".intern();// 产品价格
	private String prodInitPrice = "0.00".intern();//售价
	private String marketPrice = "0.00".intern();// 原价
	/**
	 * May hold a decimal text such as 3.00: getProdQty and getQty drop the fraction, while
	 * getProdQtyD keeps it.
	 */
	private String prodQty = "0".intern(); // 产品数量
	//接收服务器返回的简单数量格式
	private String prodQtySimple= "0".intern(); // 产品数量
	// 总销售量
	private String saleQty = "0".intern();

	private String unitDesc = "".intern(); // 单位名称
	private String prodDesc = "".intern(); // 产品描述
	private String curCode = "".intern();// 货币代码

	private String minDeliverAmt = "".intern(); // 最低送货金额

	/**
	 * The default of 0 makes getOptAmtD return zero for a record whose option total was never set.
	 */
	private String optAmt = "0".intern(); // 参与属性价格总和

	private String disAmt = "0.00".intern();// 平台折扣金额
	private String vipDiscAmt  = "0.00".intern();
	private String disRate = "0".intern(); // 折扣率
    /**
     * Unlike disRate, this display text has no numeric accessor and is returned exactly as stored.
     */
    private String disRateShow = "";
	private String savePrice = "0.00".intern(); // 节省金额

	private String grpCode = "".intern();// 组别代码

	private boolean vipRate = false; // 是否参与VIP会员折扣

	private boolean printLabelStatus = false;//打印标签状态

	/** 商品属性的明细字符串 */
	private String prodOptNames = "";

	/** 产品图片列表 */
	private YoShopProdImgInfo[] imgAry = new YoShopProdImgInfo[0];

	/** 餐厅送货信息列表 */
	private FreightInfo[] freightAry = new FreightInfo[0];

	/** 商品属性列表 */
	private ProduceOptionInfo[] prodOptAry = new ProduceOptionInfo[0];
	/** 商品明细列表 套餐 */
	private List<YoShopProduceSpecInfo> yoShopProduceSpecInfos = new ArrayList<YoShopProduceSpecInfo>();
	/** 组合促销 */
	private List<SalesPromMatchInfo> salesPromMatchInfos = new ArrayList<SalesPromMatchInfo>();

	private String prodDetailKeyid="".intern();
	private String packageType="".intern();
	private String optFlag="0".intern();
	private String packFlag="0".intern();
	private String preSpecKeyId="".intern();

	private List<OptionGroupInfo> optionGroupInfos=new ArrayList<OptionGroupInfo>();
	private String remarkDesc= "".intern();
	/**
	 * No initializer, so this is null until set, unlike the empty-string defaults of the other
	 * text fields.
	 */
	private String displayStatus;

	/**
	 * Every new record starts at level 100 unless a caller sets another level.
	 */
	private int printSortLevel = 100;
	private String infoType="".intern();

	private String prodDisAmt = "";

	/**
	 * Null until set. getMatchAmt uses it as the key that decides whether a promotion group's
	 * price has already been counted, and records with a null key all count as the same key
	 * because ArrayList.contains matches null to null.
	 */
	private Long matchProScn;
	private List<OptionRemarkGroupInfo> optionRemarkGroupInfos = new ArrayList<OptionRemarkGroupInfo>();

	private boolean customRmkStatus;
	private boolean printMergeStatus;
	private int isScale;
	private String unitDescDisplay="".intern();
	private String odMchAmt = "0";

	public FreightInfo[] getFreightAry() {
		return freightAry;
	}

	public List<OptionGroupInfo> getOptionGroupInfos() {
		return optionGroupInfos;
	}

	public String getProdDisAmt() {
		return prodDisAmt;
	}

	public void setProdDisAmt(String prodDisAmt) {
		this.prodDisAmt = prodDisAmt;
	}

	/**
	 * getMatchAmt iterates this list directly, so passing null here makes that call throw
	 * NullPointerException.
	 */
	public void setOptionGroupInfos(List<OptionGroupInfo> optionGroupInfos) {
		this.optionGroupInfos = optionGroupInfos;
	}

	public String getPreSpecKeyId() {
		return preSpecKeyId;
	}

	public void setPreSpecKeyId(String preSpecKeyId) {
		this.preSpecKeyId = preSpecKeyId;
	}

	public void setFreightAry(FreightInfo[] freightAry) {
		this.freightAry = freightAry;
	}

	/**
	 * 获得产品图片
	 * 
	 * @return imgAry
	 */
	public YoShopProdImgInfo[] getImgAry() {
		return imgAry;
	}

	/**
	 * 设置产品图片
	 * 
	 * @param imgAry
	 *            产品图片
	 */
	public void setImgAry(YoShopProdImgInfo[] imgAry) {
		this.imgAry = imgAry;
	}

	public String getProdKeyId() {
		return prodKeyId;
	}

	public void setProdKeyId(String prodKeyId) {
		this.prodKeyId = prodKeyId;
	}

	/**
	 * 获取产品名称
	 * 
	 * @return 名称
	 */
	public String getProdName() {
		return prodName;
	}

	/**
	 * 设置产品名称
	 * 
	 * @param prodName
	 *            产品名称
	 */
	public void setProdName(String prodName) {
		this.prodName = prodName;
	}

	/**
	 * 获取产品数量 去掉小数部分
	 * 
	 * @return 数量
	 */
	public String getProdQty() {
		// Cuts at the last dot only when that dot is past the first character: "3.00" gives "3"
		// and "1.2.3" gives "1.2", while ".5" and text without a dot come back unchanged. A null
		// quantity is returned as null.
		if(prodQty!=null){
			int idx=prodQty.lastIndexOf(".");
			if(idx>0){
				return prodQty.substring(0,idx);
			}
		}
		return prodQty;
	}

	/**
	 * Parses the full stored text, fraction included. Returns 0 when ValidateUtil.validateEmpty
	 * flags the value, and Double.parseDouble throws NumberFormatException on any other text that
	 * is not a number.
	 */
	public double getProdQtyD(){
		if(ValidateUtil.validateEmpty(prodQty)){
			return 0d;
		}
		return Double.parseDouble(prodQty);
	}

	public String getProdQtyDesc(){
		// Prefers a non-empty display text. Otherwise the parsed quantity is formatted through
		// YpNumberUtil.decimalFormat_2, so a null or empty display string falls through to the
		// number.
		if(unitDescDisplay!=null&&!"".equals(unitDescDisplay)) {
			return unitDescDisplay;
		}
		else{
			return YpNumberUtil.decimalFormat_2(getProdQtyD());
		}
	}

	public boolean isAddition(){
		// True only for an optFlag of exactly "1"; null or any other value gives false.
		if("1".equals(getOptFlag())){
			return true;
		}
		return false;
	}

	public boolean isPackageProduce(){
		// A record counts as a package when packFlag is "1" or when either the set-meal list or
		// the promotion list has at least one entry. A null list set through its setter makes
		// size() throw NullPointerException.
		return "1".equals(packFlag)||yoShopProduceSpecInfos.size()>0||salesPromMatchInfos.size()>0;
	}

	public boolean isNoHasSpec(){
		// True for a record that has promotion groups but no set-meal items, for example an empty
		// spec list together with one promotion entry.
		return yoShopProduceSpecInfos.size()==0&&salesPromMatchInfos.size()>0;
	}

	/**
	 * 设置产品数量
	 * 
	 * @param prodQty
	 *            产品数量
	 */
	public void setProdQty(String prodQty) {
		this.prodQty = prodQty;
	}

	/**
	 * 获取产品价格
	 * 
	 * @return 产品价格
	 */
	public String getProdPrice() {
		return prodPrice;
	}

	/**
	 * 设置产品价格
	 * 
	 * @param prodPrice
	 *            产品价格
	 */
	public void setProdPrice(String prodPrice) {
		this.prodPrice = prodPrice;
	}

	/**
	 * 获取产品大图片动态URL
	 * 
	 * @return
	 */
	public String getImgUrl() {
		return imgUrl;
	}

	/**
	 * 设置产品大图片动态URL
	 * 
	 * @param imgUrl
	 *            动态URL
	 */
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	/**
	 * 获取货币代码
	 * 
	 * @return 货币代码
	 */
	public String getCurCode() {
		return curCode;
	}

	/**
	 * 设置货币代码
	 * 
	 * @param curCode
	 *            货币代码
	 */
	public void setCurCode(String curCode) {
		this.curCode = curCode;
	}

	/**
	 * 获取产品编号
	 * 
	 * @return 产品编号
	 */
	public String getProdCode() {
		return prodCode;
	}

	/**
	 * 设置产品编号
	 * 
	 * @param prodCode
	 *            设置产品编号
	 */
	public void setProdCode(String prodCode) {
		this.prodCode = prodCode;
	}

	/**
	 * 获取市场价格
	 * 
	 * @return
	 */
	public String getMarketPrice() {
		return marketPrice;
	}

	/**
	 * 设置市场价格
	 * 
	 * @param marketPrice
	 *            市场价格
	 */
	public void setMarketPrice(String marketPrice) {
		this.marketPrice = marketPrice;
	}

	/**
	 * 获取产品总销量
	 * 
	 * @return
	 */
	public String getSaleQty() {
		return saleQty;
	}

	/**
	 * 设置产品总销量
	 * 
	 * @param saleQty
	 *            总销量
	 */
	public void setSaleQty(String saleQty) {
		this.saleQty = saleQty;
	}

	/**
	 * 获取产品单位描述
	 * 
	 * @return 描述
	 */
	public String getUnitDesc() {
		return unitDesc;
	}

	/**
	 * 设置产品单位描述
	 * 
	 * @param unitDesc
	 *            单位描述
	 */
	public void setUnitDesc(String unitDesc) {
		this.unitDesc = unitDesc;
	}

	/**
	 * 获取产品描述
	 * 
	 * @return 描述
	 */
	public String getProdDesc() {
		return prodDesc;
	}

	/**
	 * 设置产品描述
	 * 
	 * @param prodDesc
	 *            描述
	 */
	public void setProdDesc(String prodDesc) {
		this.prodDesc = prodDesc;
	}

	/**
	 * 获取餐厅编号
	 * 
	 * @return
	 */
	public String getMtCode() {
		return mtCode;
	}

	/**
	 * 设置餐厅编号
	 * 
	 * @param mtCode
	 *            餐厅号码
	 */
	public void setMtCode(String mtCode) {
		this.mtCode = mtCode;
	}

	/**
	 * 获取餐厅名称
	 * 
	 * @return
	 */
	public String getMtName() {
		return mtName;
	}

	/**
	 * 设置餐厅名称
	 * 
	 * @param mtName
	 *            餐厅名称
	 */
	public void setMtName(String mtName) {
		this.mtName = mtName;
	}

	/**
	 * 获取餐厅logo
	 * 
	 * @return
	 */
	public String getLogoUrl() {
		return logoUrl;
	}

	/**
	 * 设置餐厅logo
	 * 
	 * @param logoUrl
	 *            餐厅logo URL
	 */
	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	/**
	 * 获取删除标志
	 * 
	 * @return
	 */
	public String getDeleive() {
		return deleive;
	}

	/**
	 * 设置删除标志
	 * 
	 * @param deleive
	 *            删除标志
	 */
	public void setDeleive(String deleive) {
		this.deleive = deleive;
	}

	/**
	 * 获取产品小图片URL
	 * 
	 * @return
	 */
	public String getSmallImgUrl() {
		return smallImgUrl;
	}

	/**
	 * 设置产品小图片URL
	 * 
	 * @param smallImgUrl
	 *            小图片URL
	 */
	public void setSmallImgUrl(String smallImgUrl) {
		this.smallImgUrl = smallImgUrl;
	}

	/**
	 * 获取最低送货金额
	 * 
	 * @return
	 */
	public String getMinDeliverAmt() {
		return minDeliverAmt;
	}

	/**
	 * 设置最低送货金额
	 * 
	 * @param minDeliverAmt
	 *            最低送货金额
	 */
	public void setMinDeliverAmt(String minDeliverAmt) {
		this.minDeliverAmt = minDeliverAmt;
	}

	/**
	 * 获取属性列表
	 * 
	 * @return
	 */
	public ProduceOptionInfo[] getProdOptAry() {
		return prodOptAry;
	}

	/**
	 * 设置属性列表
	 * 
	 * @param prodOptAry
	 *            属性列表
	 */
	public void setProdOptAry(ProduceOptionInfo[] prodOptAry) {
		this.prodOptAry = prodOptAry;
	}

	/**
	 * 获取属性总额
	 * 
	 * @return
	 */
	public String getOptAmt() {
		return optAmt;
	}

	/**
	 * 设置属性总额
	 * 
	 * @param optAmt
	 *            参与的属性总额
	 */
	public void setOptAmt(String optAmt) {
		this.optAmt = optAmt;
	}

	public double getOptAmtD() {
		// The text is parsed only when ValidateUtil.validateNumber accepts it, so an empty or
		// non-numeric value yields 0 rather than an exception. The other ...D accessors below
		// follow the same pattern.
		if(ValidateUtil.validateNumber(this.optAmt)) {
			return Double.parseDouble(this.optAmt);
		}
		else{
			return 0d;
		}
	}

	/**
	 * 获取平台折扣金额
	 * 
	 * @return
	 */
	public String getDisAmt() {
		return disAmt;
	}

	public double getDisAmtD() {
		if(ValidateUtil.validateNumber(this.disAmt)) {
			return Double.parseDouble(this.disAmt);
		}
		else{
			return 0d;
		}
	}

	/**
	 * 设置平台折扣金额
	 * 
	 * @param disAmt
	 *            折扣金额
	 */
	public void setDisAmt(String disAmt) {
		this.disAmt = disAmt;
	}

	/**
	 * 获取产品别名
	 * 
	 * @return
	 */
	public String getProdAliasName() {
		return prodAliasName;
	}

	/**
	 * 设置产品别名
	 * 
	 * @param prodAliasName
	 *            产品别名
	 */
	public void setProdAliasName(String prodAliasName) {
		this.prodAliasName = prodAliasName;
	}

	/**
	 * 获取折扣率
	 * 
	 * @return
	 */
	public String getDisRate() {
		return disRate;
	}

	/**
	 * 设置折扣率
	 * 
	 * @param disRate
	 *            折扣率
	 */
	public void setDisRate(String disRate) {
		this.disRate = disRate;
	}

	public double getDisRateD(){
		// The check reads the field, but the parse goes through getDisRate. Both see the same
		// value here, and rejected text yields 0.
		if(!ValidateUtil.validateNumber(this.disRate)) {
			return 0d;
		}
		else{
			return Double.parseDouble(getDisRate());
		}
	}

	/**
	 * 获取节省金额
	 * 
	 * @return
	 */
	public String getSavePrice() {
		return savePrice;
	}

	/**
	 * 设置节省金额
	 * 
	 * @param savePrice
	 *            节省金额
	 */
	public void setSavePrice(String savePrice) {
		this.savePrice = savePrice;
	}

	/**
	 * 获取折扣率
	 * 
	 * @return
	 */
	public String getDisRateShow() {
		return disRateShow;
	}

	/**
	 * 设置折扣率
	 * 
	 * @param disRateShow
	 *            折扣率
	 */
	public void setDisRateShow(String disRateShow) {
		this.disRateShow = disRateShow;
	}

	public boolean isVipRate() {
		return vipRate;
	}

	public void setVipRate(boolean vipRate) {
		this.vipRate = vipRate;
	}
	/**
	 * 获取分组编号
	 * 
	 * @return
	 */
	public String getGrpCode() {
		return grpCode;
	}

	/**
	 * 设置分组编号
	 * 
	 * @param grpCode
	 *            分组编号
	 */
	public void setGrpCode(String grpCode) {
		this.grpCode = grpCode;
	}

	public String getProdOptNames() {
		return prodOptNames;
	}

	public void setProdOptNames(String prodOptNames) {
		this.prodOptNames = prodOptNames;
	}

	public List<YoShopProduceSpecInfo> getYoShopProduceSpecInfos() {
		return yoShopProduceSpecInfos;
	}

	/**
	 * Replacing this list changes what isPackageProduce and isNoHasSpec report, and passing null
	 * makes both of them throw.
	 */
	public void setYoShopProduceSpecInfos(
			List<YoShopProduceSpecInfo> yoShopProduceSpecInfos) {
		this.yoShopProduceSpecInfos = yoShopProduceSpecInfos;
	}

	public List<SalesPromMatchInfo> getSalesPromMatchInfos() {
		return salesPromMatchInfos;
	}

	/**
	 * This list drives isPackageProduce, isNoHasSpec and getMatchAmt, so a null value makes all
	 * three throw NullPointerException.
	 */
	public void setSalesPromMatchInfos(
			List<SalesPromMatchInfo> salesPromMatchInfos) {
		this.salesPromMatchInfos = salesPromMatchInfos;
	}

	public String getProdDetailKeyid() {
		return prodDetailKeyid;
	}

	public void setProdDetailKeyid(String prodDetailKeyid) {
		this.prodDetailKeyid = prodDetailKeyid;
	}

	public String getDisplayStatus() {
		return displayStatus;
	}

	public void setDisplayStatus(String displayStatus) {
		this.displayStatus = displayStatus;
	}

	public boolean isCustomRmkStatus() {
		return customRmkStatus;
	}

	public void setCustomRmkStatus(boolean customRmkStatus) {
		this.customRmkStatus = customRmkStatus;
	}

	public boolean isPrintLabelStatus() {
		return printLabelStatus;
	}

	public void setPrintLabelStatus(boolean printLabelStatus) {
		this.printLabelStatus = printLabelStatus;
	}

	public Long getMatchProScn() {
		return matchProScn;
	}

	public void setMatchProScn(Long matchProScn) {
		this.matchProScn = matchProScn;
	}

	public String getOptFlag() {
		return optFlag;
	}

	public void setOptFlag(String optFlag) {
		this.optFlag = optFlag;
	}


	public String getPackFlag() {
		return packFlag;
	}

	public void setPackFlag(String packFlag) {
		this.packFlag = packFlag;
	}

	public int getQty(){
		// Built on getProdQty, so "3.00" becomes 3. Integer.parseInt throws NumberFormatException
		// when the truncated text is not an int, for example ".5", "1.2.3" or a null quantity.
		return Integer.parseInt(getProdQty());
	}

	public String getProdInitPrice() {
		return prodInitPrice;
	}

	public void setProdInitPrice(String prodInitPrice) {
		this.prodInitPrice = prodInitPrice;
	}

	public String getVipDiscAmt() {
		return vipDiscAmt;
	}

	public void setVipDiscAmt(String vipDiscAmt) {
		this.vipDiscAmt = vipDiscAmt;
	}

	public String getRemarkDesc() {
		return remarkDesc;
	}

	public void setRemarkDesc(String remarkDesc) {
		this.remarkDesc = remarkDesc;
	}


	public String getPackageType() {
		return packageType;
	}

	public void setPackageType(String packageType) {
		this.packageType = packageType;
	}

	public boolean isPrintMergeStatus() {
		return printMergeStatus;
	}

	public void setPrintMergeStatus(boolean printMergeStatus) {
		this.printMergeStatus = printMergeStatus;
	}

	public double getProdInitPriceD() {
		if(ValidateUtil.validateNumber(this.prodInitPrice)) {
			return Double.parseDouble(this.prodInitPrice);
		}
		else{
			return 0d;
		}
	}

	public double getVipDiscAmtD() {
		if(ValidateUtil.validateNumber(this.vipDiscAmt)) {
			return Double.parseDouble(this.vipDiscAmt);
		}
		else{
			return 0d;
		}
	}

	public double getProdPriceD() {
		// getMatchAmt adds this value once for every nested product, so unparseable price text
		// contributes 0 instead of stopping the total.
		if(ValidateUtil.validateNumber(this.prodPrice)) {
			return Double.parseDouble(this.prodPrice);
		}
		else{
			return 0d;
		}
	}

	public String getProdQtySimple() {
		return prodQtySimple;
	}

	public void setProdQtySimple(String prodQtySimple) {
		this.prodQtySimple = prodQtySimple;
	}

	public double getMatchAmt() {
		// The total starts at zero, so a record with an empty promotion list returns 0.
		double matchAmt=0;
		for(SalesPromMatchInfo salesPromMatchInfo:this.getSalesPromMatchInfos()){
			// 每个组合只计一次促销价
			List<Long> matchIds=new ArrayList<Long>();
			// Each product adds the group's promotion price only on the first appearance of its
			// matchProScn within this group, but its own price and option prices are added every
			// time. Example: promotion price 20 and two products sharing key 7, each priced 0 with
			// one option priced 2 at quantity 3. The first product adds 20+6+0 and the second adds
			// 6, giving 32.
			for(YoShopProduceInfo productInfo:salesPromMatchInfo.getOptionProductInfo()){
				Long keys=productInfo.getMatchProScn();
				if(!matchIds.contains(keys)) {
					matchAmt+=salesPromMatchInfo.getPromPriceD();
					matchIds.add(keys);
				}
				double optionAmt=0;
				for(ProduceOptionInfo produceOptionInfo:productInfo.getProdOptAry()){
					// Quantities go through Integer.valueOf and prices through Double.valueOf
					// without a validation step, so a non-numeric quantity or price throws
					// NumberFormatException and aborts the whole total.
					int prodQty=Integer.valueOf(produceOptionInfo.getQty());
					optionAmt+= Double.valueOf(produceOptionInfo.getPriceValue())*prodQty;
				}
				// Options held in option groups are priced the same way as the flat option array,
				// quantity times price, and added to the same subtotal.
				for(OptionGroupInfo optionGroupInfo:productInfo.getOptionGroupInfos()){
					for(ProduceOptionInfo productMatchInfo:optionGroupInfo.getOptionProductInfo()){
						int prodQty=Integer.valueOf(productMatchInfo.getQty());
						optionAmt+= Double.valueOf(productMatchInfo.getPriceValue())*prodQty;
					}
				}
				// The product's own price is added for every product, not once per group as the
				// promotion price is.
				matchAmt+=optionAmt+productInfo.getProdPriceD();
			}
		}
		return matchAmt;
	}

	public int getPrintSortLevel() {
		return printSortLevel;
	}

	public void setPrintSortLevel(int printSortLevel) {
		this.printSortLevel = printSortLevel;
	}

	public String getInfoType() {
		return infoType;
	}

	public void setInfoType(String infoType) {
		this.infoType = infoType;
	}

	public List<OptionRemarkGroupInfo> getOptionRemarkGroupInfos() {
		return optionRemarkGroupInfos;
	}

	public void setOptionRemarkGroupInfos(List<OptionRemarkGroupInfo> optionRemarkGroupInfos) {
		this.optionRemarkGroupInfos = optionRemarkGroupInfos;
	}

	public int getIsScale() {
		return isScale;
	}

	public void setIsScale(int isScale) {
		this.isScale = isScale;
	}

	public String getUnitDescDisplay() {
		return unitDescDisplay;
	}

	/**
	 * A non-empty value set here makes getProdQtyDesc return it instead of the formatted quantity.
	 */
	public void setUnitDescDisplay(String unitDescDisplay) {
		this.unitDescDisplay = unitDescDisplay;
	}

	public String getOdMchAmt() {
		return odMchAmt;
	}

	public void setOdMchAmt(String odMchAmt) {
		this.odMchAmt = odMchAmt;
	}
}
