/*
 * Serializable value object for a matching promotion: its identifiers, name, choice count and
 * price, the option names, the option products and the chosen products. Text fields start as empty
 * strings and the three lists start empty, so getters return no nulls until a setter stores one.
 * The price is kept as text, and getPromPriceD turns it into a double on demand. The repeat count
 * starts at 0, and the required value is kept as text.
 */
package com.solvetix.wsbean.info;

import com.solvetix.utils.ValidateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搭配活动信息
 */
public class SalesPromMatchInfo implements Serializable {
    private String keyid = "".intern();

    private String memberCode = "".intern();

    private String promName = "".intern();

    private String chooseCount = "".intern();

    private String promPrice = "".intern();

    /**
     * Each list is created per instance; the getters below hand out these same lists, not copies.
     */
    private List<String> optionCstNames = new ArrayList<String>();

    private List<YoShopProduceInfo> optionProductInfo = new ArrayList<YoShopProduceInfo>();

    private List<MatchProduceInfo> chooseProductInfo = new ArrayList<MatchProduceInfo>();

    /**
     * 当前活动可重复次数
     */
    private int repeat = 0;

    // 搭配活动的套餐或属性是否是必选的:0|1
    private String required = "".intern();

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

    public String getPromName() {
        return promName;
    }

    public void setPromName(String promName) {
        this.promName = promName;
    }

    public String getChooseCount() {
        return chooseCount;
    }

    public void setChooseCount(String chooseCount) {
        this.chooseCount = chooseCount;
    }

    public String getPromPrice() {
        return promPrice;
    }

    public void setPromPrice(String promPrice) {
        this.promPrice = promPrice;
    }

    public List<String> getOptionCstNames() {
        return optionCstNames;
    }

    /**
     * Returns 0 when ValidateUtil.validateEmpty reports the price as empty; otherwise it parses
     * the text. For example "12.5" gives 12.5, while text such as "abc" makes Double.parseDouble
     * throw NumberFormatException.
     */
    public double getPromPriceD() {
        if (ValidateUtil.validateEmpty(promPrice)) {
            return 0d;
        }

        return Double.parseDouble(promPrice);
    }

    public void setOptionCstNames(List<String> optionCstNames) {
        this.optionCstNames = optionCstNames;
    }

    public List<YoShopProduceInfo> getOptionProductInfo() {
        return optionProductInfo;
    }

    public void setOptionProductInfo(List<YoShopProduceInfo> optionProductInfo) {
        this.optionProductInfo = optionProductInfo;
    }

    public List<MatchProduceInfo> getChooseProductInfo() {
        return chooseProductInfo;
    }

    public void setChooseProductInfo(List<MatchProduceInfo> chooseProductInfo) {
        this.chooseProductInfo = chooseProductInfo;
    }

    /**
     * Starts at 0 and is only changed by setRepeat; nothing here derives it from the lists.
     */
    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    /**
     * Kept as text and empty until set; nothing here checks the value.
     */
    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

}
