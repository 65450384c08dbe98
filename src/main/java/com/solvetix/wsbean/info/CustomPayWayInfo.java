/*
 * Holds one payment option for a currency exchange and presents it as an action-sheet entry. The
 * gateway code serves as the item code, the alias as the display name, and there is no extra
 * content. Every field starts as an empty string except the rate, which starts as "1". The rate
 * getter falls back to "1" whenever the stored rate is empty.
 */
package com.solvetix.wsbean.info;

import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.actionsheet.IActionSheetItem;

import java.io.Serializable;

/**
 * 类<code>CustomPayWayInfo</code> 描述：<当前兑换的币种信息实体类>
 */
public class CustomPayWayInfo implements IActionSheetItem, Serializable {

    //支付的名称
    private String yoCashAlias = "".intern();

    //币种的汇率
    private String curRate = "1".intern();

    //支付的编号
    private String gateWayCode = "".intern();

    //机器的支付ID
    private String mtwayKeyId = "".intern();

    //币种编号
    private String curCode = "".intern();

    public String getYoCashAlias() {
        return yoCashAlias;
    }

    public void setYoCashAlias(String yoCashAlias) {
        this.yoCashAlias = yoCashAlias;
    }

    public String getCurRate() {
        // When ValidateUtil.validateEmpty reports the stored rate as empty, "1" is returned in its
        // place, so a cleared rate reads back as a factor of one.
        return ValidateUtil.validateEmpty(curRate) ? "1" : curRate;
    }

    public void setCurRate(String curRate) {
        this.curRate = curRate;
    }

    @Override
    public String getItemCode() {
        return gateWayCode;
    }

    @Override
    public String getItemName() {
        return yoCashAlias;
    }

    public String getGateWayCode() {
        return gateWayCode;
    }

    public void setGateWayCode(String gateWayCode) {
        this.gateWayCode = gateWayCode;
    }

    public String getMtwayKeyId() {
        return mtwayKeyId;
    }

    public void setMtwayKeyId(String mtwayKeyId) {
        this.mtwayKeyId = mtwayKeyId;
    }

    public String getCurCode() {
        return curCode;
    }

    public void setCurCode(String curCode) {
        this.curCode = curCode;
    }

    @Override
    public String getAddContent() {
        return null;
    }
}
