/*
 * Pairs a merchant array with a product array, both starting as empty arrays.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 推销商品
 *
 */
public class MertVipPromProduceInfo implements Serializable {
    private MerchantInfo[] mertInfos = new MerchantInfo[0];
    private VipPromProduceInfo[] prodAry = new VipPromProduceInfo[0];

    public MerchantInfo[] getMertInfos() {
        return mertInfos;
    }

    /**
     * Stores the caller's array reference without copying, so later changes to that array show
     * through the getter; passing null removes the empty default.
     */
    public void setMertInfos(MerchantInfo[] mertInfos) {
        this.mertInfos = mertInfos;
    }

    public VipPromProduceInfo[] getProdAry() {
        return prodAry;
    }

    public void setProdAry(VipPromProduceInfo[] prodAry) {
        this.prodAry = prodAry;
    }
}
