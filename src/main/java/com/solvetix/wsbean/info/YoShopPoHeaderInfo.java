/*
 * Holds the header of an order submitted to a shop: order type, merchant, customer and delivery
 * details, freight, payment method, table, source, packing and a time, with its lines in prodAry
 * and any promotions in salesPromInfos. It has only field defaults and getter and setter pairs,
 * with no checks or derived values. Amounts, quantities and codes are all strings that the caller
 * must format and read. Most text fields start as the empty string and prodAry as an empty array,
 * so a new instance can be read without null checks. salesPromInfos has no default and is null
 * until set.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;
import java.util.List;

public class YoShopPoHeaderInfo implements Serializable{
    /**
     * Fixed, so the serialized form stays compatible when fields are added rather than depending
     * on a JVM-derived id.
     */
    private static final long serialVersionUID = -7570089304253829401L;
    /**
     * Defaults to "0"; the setter takes any string, so values outside the listed codes are not
     * rejected.
     */
    private String odType="0".intern();//值见订单类型（0：自取；1：快递；
    private String mtOrderCode="".intern();//商户订单点餐码
    /**
     * Amount held as text with no format enforced here, and empty until set.
     */
    private String amtValue="".intern();//点餐金额
    private String mertCode="".intern();//点餐商户号
    private String mertName="".intern();//商户名称
    private String signCode="".intern();//点餐人信息（会员号或手机号等等）
    private String revName="".intern();//点餐接收人名称
    private String revAddress="".intern();//接收人地址
    private String countryCode="".intern();//所处的国家代码,"CN"中国.
    private String contactTel="".intern();//联系电话
    /**
     * The only amount given a numeric default; the other text fields start empty.
     */
    private String fretPrice="0.00";//运费
    private String fretKeyId="".intern();//运费id
    private String remark="".intern();//订单备注
    private String opt="".intern();//操作人:如果是点美客那么opt=填list第一个uuid,如果是商户在美云销平台下单那么opt返回商户登录员id
    /**
     * Stored as given; the rule that it is required once the order is paid is not checked anywhere
     * in this class.
     */
    private String payMethod="".intern();//点餐支付(付款)状态为已付款时必填值：微信：1；支付宝：2；美云卡支付：3；现金：4；记账：5；银联：6;智慧餐厅支付：7，分账支付：8
    private String tableKeyid="".intern();//桌台号id
    /**
     * Starts as an empty array so an order with no lines can still be iterated; the getter returns
     * this same array, so edits to its elements change the order.
     */
    private YoShopPoDetailInfo[] prodAry = new YoShopPoDetailInfo[0];//商品详情数据集合
    private String casheruuid="".intern();//登陆员的uuid
    private String orderSource="".intern();//1、互联网仲介 2、机顶盒 3、美云销商户端 4、小程序 5、小程序核销
    /**
     * Text with default "0"; no numeric check is made.
     */
    private String gstQty="0".intern();//税
    private String orderPackType="".intern();//打包类型
    /**
     * Starts true, so a new header needs setFreeServiceStatus(false) to turn it off.
     */
    private boolean freeServiceStatus=true;//就餐方式
    /**
     * No default, so null until setSalesPromInfos is called; callers reading it must handle null.
     */
    private List<SalesPromInfo> salesPromInfos;//营销特惠
    private String printTime="".intern();//配送时间
    /**
     * Starts true like freeServiceStatus; the getter uses the is prefix, so bean tools expose it
     * as the property oldFlag.
     */
    private boolean oldFlag=true;//老商品

    public boolean isOldFlag() {
        return oldFlag;
    }

    public void setOldFlag(boolean oldFlag) {
        this.oldFlag = oldFlag;
    }

    public String getOrderPackType() {
        return orderPackType;
    }

    public void setOrderPackType(String orderPackType) {
        this.orderPackType = orderPackType;
    }

    public String getGstQty() {
        return gstQty;
    }

    public void setGstQty(String gstQty) {
        this.gstQty = gstQty;
    }

    public String getOdType() {
        return odType;
    }

    public void setOdType(String odType) {
        this.odType = odType;
    }

    public String getMtOrderCode() {
        return mtOrderCode;
    }

    public void setMtOrderCode(String mtOrderCode) {
        this.mtOrderCode = mtOrderCode;
    }

    public String getAmtValue() {
        return amtValue;
    }

    public void setAmtValue(String amtValue) {
        this.amtValue = amtValue;
    }

    public String getMertCode() {
        return mertCode;
    }

    public void setMertCode(String mertCode) {
        this.mertCode = mertCode;
    }

    public String getMertName() {
        return mertName;
    }

    public void setMertName(String mertName) {
        this.mertName = mertName;
    }

    public String getSignCode() {
        return signCode;
    }

    public void setSignCode(String signCode) {
        this.signCode = signCode;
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

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getFretPrice() {
        return fretPrice;
    }

    public void setFretPrice(String fretPrice) {
        this.fretPrice = fretPrice;
    }

    public String getFretKeyId() {
        return fretKeyId;
    }

    public void setFretKeyId(String fretKeyId) {
        this.fretKeyId = fretKeyId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public YoShopPoDetailInfo[] getProdAry() {
        return prodAry;
    }

    public void setProdAry(YoShopPoDetailInfo[] prodAry) {
        this.prodAry = prodAry;
    }

    public String getTableKeyid() {
        return tableKeyid;
    }

    public void setTableKeyid(String tableKeyid) {
        this.tableKeyid = tableKeyid;
    }

    public String getCasheruuid() {
        return casheruuid;
    }

    public void setCasheruuid(String casheruuid) {
        this.casheruuid = casheruuid;
    }

    public List<SalesPromInfo> getSalesPromInfos() {
        return salesPromInfos;
    }

    public void setSalesPromInfos(List<SalesPromInfo> salesPromInfos) {
        this.salesPromInfos = salesPromInfos;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public boolean isFreeServiceStatus() {
        return freeServiceStatus;
    }

    public void setFreeServiceStatus(boolean freeServiceStatus) {
        this.freeServiceStatus = freeServiceStatus;
    }

    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }
}
