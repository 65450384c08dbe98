/*
 * Extends YoShopProduceInfo with an array of option records for a combined product. The array
 * starts empty rather than null, and the accessors pass the array reference through directly.
 */
package com.solvetix.wsbean.info;

import com.solvetix.vo.MertOptionVo;

/**
 * 匹配组合商品明细.
 */
public class MatchProduceInfo extends YoShopProduceInfo {

    private final static long serialVersionUID = 8244165327080614496L;

    /**
     * 组合商品选项明细
     */
    private MertOptionVo[] optInfoAry = new MertOptionVo[0];

    public MertOptionVo[] getOptInfoAry() {
        return optInfoAry;
    }

    public void setOptInfoAry(MertOptionVo[] optInfoAry) {
        this.optInfoAry = optInfoAry;
    }

}
