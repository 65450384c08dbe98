/*
 * Pairs a set of shop product ids with one discount value held as text, so a single rate can be
 * applied to many products at once.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class YoShopProdDiscInfo implements Serializable {

    private String[] keyids;//店铺商品id
    private String discount="".intern();//折扣0到10

    public String[] getKeyids() {
        return keyids;
    }

    public void setKeyids(String[] keyids) {
        this.keyids = keyids;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
