/*
 * Carries one line of an order: a product id and quantity as text, plus the chosen properties,
 * add-on options, spec, matched promotions, option groups and option remarks. It is a plain
 * serializable holder of getter and setter pairs with no logic. Each getter hands back the stored
 * array or list itself, so changes a caller makes to it show up in this object. Arrays and option
 * lists start empty rather than null; the spec and the promotion list stay null until set.
 */
package com.solvetix.wsbean.info;

import com.solvetix.vo.MertOptionVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YoShopPoDetailInfo implements Serializable {
    /**
     * Fixed, so the JVM does not derive the stream id from the class shape, and adding a field
     * keeps older serialized forms readable.
     */
    private static final long serialVersionUID = 2960791093452442648L;
    private String prodKeyId;//商品id
    /**
     * Kept as text; nothing here parses it or checks its range.
     */
    private String prodQty;//购买数量
    /**
     * Starts as an empty array so callers can loop without a null check; the setter stores
     * whatever it gets, null included.
     */
    private String[] propertyKeyId = new String[0];//属性id
    private MertOptionVo[] optInfoAry = new MertOptionVo[0];//加料的关联的子id
    private YoShopProduceSpecInfo shopProduceSpecInfo;//规格
    /**
     * No default, so this is null until setYoShopProduceInfos runs, unlike the option lists below.
     */
    private List<SalesPromMatchInfo> yoShopProduceInfos;//营销特惠数据
    private List<OptionGroupInfo> optionGroupInfos = new ArrayList<>();//选项组
    private String detailKeyid = "".intern();//详情的主键
    private String addProdScns = "".intern();//增加商品场景
    /**
     * Plain int, 0 until set; no range is enforced.
     */
    private int printSortLevel = 0;//排序层级
    private List<OptionRemarkInfo> optionRemarkInfos = new ArrayList<>();//选项组备注

    public String getProdKeyId() {
        return prodKeyId;
    }

    public void setProdKeyId(String prodKeyId) {
        this.prodKeyId = prodKeyId;
    }

    public String getProdQty() {
        return prodQty;
    }

    public void setProdQty(String prodQty) {
        this.prodQty = prodQty;
    }

    public String[] getPropertyKeyId() {
        return propertyKeyId;
    }

    public void setPropertyKeyId(String[] propertyKeyId) {
        this.propertyKeyId = propertyKeyId;
    }

    public MertOptionVo[] getOptInfoAry() {
        return optInfoAry;
    }

    public void setOptInfoAry(MertOptionVo[] optInfoAry) {
        this.optInfoAry = optInfoAry;
    }

    public YoShopProduceSpecInfo getShopProduceSpecInfo() {
        return shopProduceSpecInfo;
    }

    public void setShopProduceSpecInfo(YoShopProduceSpecInfo shopProduceSpecInfo) {
        this.shopProduceSpecInfo = shopProduceSpecInfo;
    }

    public List<SalesPromMatchInfo> getYoShopProduceInfos() {
        return yoShopProduceInfos;
    }

    public void setYoShopProduceInfos(List<SalesPromMatchInfo> yoShopProduceInfos) {
        this.yoShopProduceInfos = yoShopProduceInfos;
    }

    public List<OptionGroupInfo> getOptionGroupInfos() {
        return optionGroupInfos;
    }

    public void setOptionGroupInfos(List<OptionGroupInfo> optionGroupInfos) {
        this.optionGroupInfos = optionGroupInfos;
    }

    public String getAddProdScns() {
        return addProdScns;
    }

    public void setAddProdScns(String addProdScns) {
        this.addProdScns = addProdScns;
    }

    public String getDetailKeyid() {
        return detailKeyid;
    }

    public void setDetailKeyid(String detailKeyid) {
        this.detailKeyid = detailKeyid;
    }

    public int getPrintSortLevel() {
        return printSortLevel;
    }

    public void setPrintSortLevel(int printSortLevel) {
        this.printSortLevel = printSortLevel;
    }

    public List<OptionRemarkInfo> getOptionRemarkInfos() {
        return optionRemarkInfos;
    }

    public void setOptionRemarkInfos(List<OptionRemarkInfo> optionRemarkInfos) {
        this.optionRemarkInfos = optionRemarkInfos;
    }
}
