/*
 * Holds the full record of one shop product: identity, prices and stock as text, display and sales
 * flags, its group, printer and booth, and lists of options, option groups, specs, matches,
 * images, packing boxes, scale packs and kitchen printer ids. Apart from getDiscRate, which trims
 * the stored rate and turns null into an empty string, every accessor just reads or writes its
 * field. Most collections and nested objects start non-null, so a fresh instance can be walked at
 * once. A setter given null replaces that default with null. Getters hand back the stored list or
 * array itself, so edits through them change this product.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and any field
 * change makes earlier serialized forms unreadable.
 */
public class YoShopProdManageInfo implements Serializable {

    private String keyid = "".intern(); //主键
    private String memberCode = "".intern();//商家码
    private String imgUrl = "".intern();//图片路径
    /**
     * Raw image bytes kept apart from imgUrl and imgBase64Str; nothing here keeps the three in
     * step, and the getter returns this array rather than a copy.
     */
    private byte[] imgUrlByte;//图片
    /**
     * No default, so null until set, unlike most text fields here.
     */
    private String imgBase64Str;
    private String prodCode = "".intern();//店铺商品编码
    private String prodName = "".intern();//店铺商品名称
    /**
     * Prices are text defaulting to "0.00"; nothing parses them, so a caller can store any string.
     */
    private String prodPrice = "0.00".intern();//店铺商品价格
    /**
     * No initializer, so false until set; the same holds for customRmkStatus and purchStatus.
     */
    private boolean printMergeStatus;
    /**
     * The one price with no default: null until setSalePrice runs, while prodPrice and marketPrice
     * start at "0.00".
     */
    private String salePrice;//售价
    private String marketPrice = "0.00".intern();//市场价
    /**
     * Counts are stored as text starting at "0"; no relation between the total and the sold count
     * is enforced here.
     */
    private String prodQty = "0".intern();//商品总数量
    private String saleQty = "0".intern();//已售数量
    private String unitDesc = "".intern();//产品单位描述(包含：毫克，毫升...)
    private String prodDesc = "".intern();//商品描述
    /**
     * The display, recommend, out-of-stock and member flags all start false, so each is off until
     * a setter turns it on.
     */
    private boolean displayStatus = false;//显示状态
    /**
     * Nested objects start as fresh empty instances, so getProductGroupInfo, getCloudPrinterInfo
     * and getBoothInfo return non-null until a setter stores null.
     */
    private ProductGroupInfo productGroupInfo = new ProductGroupInfo();//组号
    private CloudPrinterInfo cloudPrinterInfo = new CloudPrinterInfo();//关联打印机
    private boolean recmdStatus = false;//推荐状态
    private boolean outStatus = false;//欠货状态
    private boolean vipStatus = false;//会员状态
    /**
     * Stored untrimmed and possibly null; read it through getDiscRate, which normalizes both
     * cases.
     */
    private String discRate = "".intern();//商品折扣
    private List<MertOptionInfo> prodOptAry = new ArrayList<MertOptionInfo>();//商品的选项
    /**
     * Starts as an empty array, so a product without images still iterates cleanly.
     */
    private YoShopProdImgInfo[] prodImgAry = new YoShopProdImgInfo[0];//商品的资源图片
    private BoothInfo boothInfo = new BoothInfo();//展示工位
    private boolean unlimitStatus = false;//无限状态
    /**
     * Starts true, unlike most flags here, so a new product has it on until
     * setPrintLabelStatus(false) is called.
     */
    private boolean printLabelStatus = true;// 商品是否需要打印标签
    private boolean customRmkStatus;//自定义备注
    private boolean purchStatus;
    private boolean presentStatus = false;//赠菜
    /**
     * Specs, matches and option groups all start as empty lists.
     */
    private List<YoShopProduceSpecInfo> prodSpecAry = new ArrayList<>();//商品的规格
    private List<ProdMatchInfo> prodMatchAry = new ArrayList<>();//商品的适配
    private List<OptionGroupInfo> optGroupInfoAry = new ArrayList<>();//商品的选项组
    private String barcode = "".intern();//条形码
    /**
     * Empty text until set; no format is checked.
     */
    private String validDays = "";
    /**
     * Starts as the text "-1" rather than empty; the class gives that value no special handling.
     */
    private String bagCapacity = "-1";
    /**
     * These three flags start true, so a new product has them enabled until they are cleared.
     */
    private boolean gateWayDiscStatus = true;//网关折扣
    private boolean outCardDiscStatus = true;//场外卡折扣
    private boolean netDisplayStatus = true;//是否网关端显示商品
    private List<PackingBoxInfo> packingBoxInfos = new ArrayList<>();//包装盒
    /**
     * Free text; no check against a set of known categories.
     */
    private String prodType = "".intern();//excel导入的商品类别
    /**
     * The three sales-channel flags start false, so a new product has none of them set until a
     * caller enables each.
     */
    private boolean salesChannelInshop = false;//堂食销售渠道
    private boolean salesChannelPickup = false;//自取销售渠道
    private boolean salesChannelTakeaway = false;//外卖销售渠道
    private String printLabelType = "";//打印标签类型
    /**
     * The two fee flags start false and are independent of each other.
     */
    private boolean serviceFeeStatus = false;//是否收取服务费
    private boolean taxFeeStatus = false;//是否收取增值
    /**
     * Starts empty; the getter returns this list itself.
     */
    private List<ScalePackInfo> scalePackInfos = new ArrayList<>();//磅数下载对象
    /**
     * Kitchen printer ids as plain strings, separate from the single cloudPrinterInfo object
     * above; nothing keeps the two in step.
     */
    private List<String> printerKeyids = new ArrayList<>();//厨房打印机


    public List<OptionGroupInfo> getOptGroupInfoAry() {
        return optGroupInfoAry;
    }

    public List<String> getPrinterKeyids() {
        return printerKeyids;
    }

    public void setPrinterKeyids(List<String> printerKeyids) {
        this.printerKeyids = printerKeyids;
    }

    public void setOptGroupInfoAry(List<OptionGroupInfo> optGroupInfoAry) {
        this.optGroupInfoAry = optGroupInfoAry;
    }

    public boolean isPrintLabelStatus() {
        return printLabelStatus;
    }

    public void setPrintLabelStatus(boolean printLabelStatus) {
        this.printLabelStatus = printLabelStatus;
    }

    public String getKeyid() {
        return keyid;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public byte[] getImgUrlByte() {
        return imgUrlByte;
    }

    public void setImgUrlByte(byte[] imgUrlByte) {
        this.imgUrlByte = imgUrlByte;
    }

    public String getImgBase64Str() {
        return imgBase64Str;
    }

    public void setImgBase64Str(String imgBase64Str) {
        this.imgBase64Str = imgBase64Str;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdPrice() {
        return prodPrice;
    }

    public void setProdPrice(String prodPrice) {
        this.prodPrice = prodPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getProdQty() {
        return prodQty;
    }

    public void setProdQty(String prodQty) {
        this.prodQty = prodQty;
    }

    public String getSaleQty() {
        return saleQty;
    }

    public void setSaleQty(String saleQty) {
        this.saleQty = saleQty;
    }

    public String getUnitDesc() {
        return unitDesc;
    }

    public void setUnitDesc(String unitDesc) {
        this.unitDesc = unitDesc;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public boolean isDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(boolean displayStatus) {
        this.displayStatus = displayStatus;
    }

    public boolean isRecmdStatus() {
        return recmdStatus;
    }

    public void setRecmdStatus(boolean recmdStatus) {
        this.recmdStatus = recmdStatus;
    }

    public boolean isOutStatus() {
        return outStatus;
    }

    public void setOutStatus(boolean outStatus) {
        this.outStatus = outStatus;
    }

    public boolean isVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(boolean vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getDiscRate() {
        // Returns "" when the field is null and otherwise the value with leading and trailing
        // whitespace removed, e.g. " 8.5 " gives "8.5"; the stored field keeps the original text.
        return discRate == null ? "" : discRate.trim();
    }

    /**
     * Stores the value as given, null and spaces included; only the getter cleans it.
     */
    public void setDiscRate(String discRate) {
        this.discRate = discRate;
    }

    /**
     * Returns the stored array itself, so replacing an element changes this product's images.
     */
    public YoShopProdImgInfo[] getProdImgAry() {
        return prodImgAry;
    }

    public void setProdImgAry(YoShopProdImgInfo[] prodImgAry) {
        this.prodImgAry = prodImgAry;
    }

    public CloudPrinterInfo getCloudPrinterInfo() {
        return cloudPrinterInfo;
    }

    public void setCloudPrinterInfo(CloudPrinterInfo cloudPrinterInfo) {
        this.cloudPrinterInfo = cloudPrinterInfo;
    }

    public ProductGroupInfo getProductGroupInfo() {
        return productGroupInfo;
    }

    public void setProductGroupInfo(ProductGroupInfo productGroupInfo) {
        this.productGroupInfo = productGroupInfo;
    }

    /**
     * Returns the live list, so adding to it adds an option to this product without calling the
     * setter.
     */
    public List<MertOptionInfo> getProdOptAry() {
        return prodOptAry;
    }

    public void setProdOptAry(List<MertOptionInfo> prodOptAry) {
        this.prodOptAry = prodOptAry;
    }

    public BoothInfo getBoothInfo() {
        return boothInfo;
    }

    public void setBoothInfo(BoothInfo boothInfo) {
        this.boothInfo = boothInfo;
    }

    public boolean isUnlimitStatus() {
        return unlimitStatus;
    }

    public void setUnlimitStatus(boolean unlimitStatus) {
        this.unlimitStatus = unlimitStatus;
    }

    public boolean isPresentStatus() {
        return presentStatus;
    }

    public void setPresentStatus(boolean presentStatus) {
        this.presentStatus = presentStatus;
    }

    public List<YoShopProduceSpecInfo> getProdSpecAry() {
        return prodSpecAry;
    }

    public void setProdSpecAry(List<YoShopProduceSpecInfo> prodSpecAry) {
        this.prodSpecAry = prodSpecAry;
    }

    public List<ProdMatchInfo> getProdMatchAry() {
        return prodMatchAry;
    }

    public void setProdMatchAry(List<ProdMatchInfo> prodMatchAry) {
        this.prodMatchAry = prodMatchAry;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public boolean isCustomRmkStatus() {
        return customRmkStatus;
    }

    public void setCustomRmkStatus(boolean customRmkStatus) {
        this.customRmkStatus = customRmkStatus;
    }

    public boolean isOutCardDiscStatus() {
        return outCardDiscStatus;
    }

    public void setOutCardDiscStatus(boolean outCardDiscStatus) {
        this.outCardDiscStatus = outCardDiscStatus;
    }

    public boolean isGateWayDiscStatus() {
        return gateWayDiscStatus;
    }

    public void setGateWayDiscStatus(boolean gateWayDiscStatus) {
        this.gateWayDiscStatus = gateWayDiscStatus;
    }

    public boolean isNetDisplayStatus() {
        return netDisplayStatus;
    }

    public void setNetDisplayStatus(boolean netDisplayStatus) {
        this.netDisplayStatus = netDisplayStatus;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public boolean isPrintMergeStatus() {
        return printMergeStatus;
    }

    public void setPrintMergeStatus(boolean printMergeStatus) {
        this.printMergeStatus = printMergeStatus;
    }

    public String getValidDays() {
        return validDays;
    }

    public void setValidDays(String validDays) {
        this.validDays = validDays;
    }

    public String getBagCapacity() {
        return bagCapacity;
    }

    public void setBagCapacity(String bagCapacity) {
        this.bagCapacity = bagCapacity;
    }

    public List<PackingBoxInfo> getPackingBoxInfos() {
        return packingBoxInfos;
    }

    public void setPackingBoxInfos(List<PackingBoxInfo> packingBoxInfos) {
        this.packingBoxInfos = packingBoxInfos;
    }

    public String getProdType() {
        return prodType;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public boolean isSalesChannelInshop() {
        return salesChannelInshop;
    }

    public void setSalesChannelInshop(boolean salesChannelInshop) {
        this.salesChannelInshop = salesChannelInshop;
    }

    public boolean isSalesChannelPickup() {
        return salesChannelPickup;
    }

    public void setSalesChannelPickup(boolean salesChannelPickup) {
        this.salesChannelPickup = salesChannelPickup;
    }

    public boolean isSalesChannelTakeaway() {
        return salesChannelTakeaway;
    }

    public void setSalesChannelTakeaway(boolean salesChannelTakeaway) {
        this.salesChannelTakeaway = salesChannelTakeaway;
    }

    public String getPrintLabelType() {
        return printLabelType;
    }

    public void setPrintLabelType(String printLabelType) {
        this.printLabelType = printLabelType;
    }

    public boolean isServiceFeeStatus() {
        return serviceFeeStatus;
    }

    public void setServiceFeeStatus(boolean serviceFeeStatus) {
        this.serviceFeeStatus = serviceFeeStatus;
    }

    public boolean isTaxFeeStatus() {
        return taxFeeStatus;
    }

    public void setTaxFeeStatus(boolean taxFeeStatus) {
        this.taxFeeStatus = taxFeeStatus;
    }

    public List<ScalePackInfo> getScalePackInfos() {
        return scalePackInfos;
    }

    public void setScalePackInfos(List<ScalePackInfo> scalePackInfos) {
        this.scalePackInfos = scalePackInfos;
    }

    /**
     * One-line accessors for purchStatus, which starts false.
     */
    public boolean isPurchStatus() { return purchStatus; }

    public void setPurchStatus(boolean purchStatus) { this.purchStatus = purchStatus; }
}
