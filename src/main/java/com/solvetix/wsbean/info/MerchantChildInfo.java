/*
 * Describes one store in a store list and lets it be shown as an action-sheet entry. Besides
 * accessors for code, name, address, brief, phone, hours and description, it implements
 * IActionSheetItem by exposing the code as the item code and the name as the item name. All
 * strings start as "", so the accessors return "" rather than null until they are set.
 */
package com.solvetix.wsbean.info;

import com.solvetix.view.actionsheet.IActionSheetItem;

import java.io.Serializable;

/** 门店列表子类 */
public class MerchantChildInfo implements Serializable, IActionSheetItem {

    /** 序列化版本号 */
    private static final long serialVersionUID = -1458391400108281152L;

    /** 商户编号 */
    private String memberCode = "".intern();

    /** 商户名 */
    private String memberName = "".intern();

    /** 商户地址 */
    private String mertAddress = "".intern();

    /** 商户简介 */
    private String mertBrief = "".intern();

    /** 商户电话 */
    private String mertTel = "".intern();

    /** 营业时间 */
    private String optTm = "".intern();

    /** 营业说明 */
    private String drtDesc = "".intern();

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMertAddress() {
        return mertAddress;
    }

    public void setMertAddress(String mertAddress) {
        this.mertAddress = mertAddress;
    }

    public String getMertBrief() {
        return mertBrief;
    }

    public void setMertBrief(String mertBrief) {
        this.mertBrief = mertBrief;
    }

    public String getMertTel() {
        return mertTel;
    }

    public void setMertTel(String mertTel) {
        this.mertTel = mertTel;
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

    /**
     * Returns memberCode directly, so setMemberCode also changes the code the action sheet sees.
     */
    @Override
    public String getItemCode() {
        return memberCode;
    }

    /**
     * Returns memberName directly, so a name changed through setMemberName is what the sheet
     * displays as the item name.
     */
    @Override
    public String getItemName() {
        return memberName;
    }

    /**
     * Always returns null, so this entry gives the action sheet no extra content.
     */
    @Override
    public String getAddContent() {
        return null;
    }

}
