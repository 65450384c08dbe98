/*
 * Describes one item inside a set-meal product: its key, name, price, discount price and quantity
 * as text, plus an optional full YoShopProduceInfo record that starts null. YoShopProduceInfo
 * keeps a list of these items, and a non-empty list marks the owning product as a package.
 */
package com.solvetix.wsbean.info;

import com.solvetix.utils.ValidateUtil;

import java.io.Serializable;

public class YoShopProduceSpecInfo implements Serializable {
    private String keyid="".intern();
    private String prodName="".intern();
    private String prodPrice="".intern();
    private YoShopProduceInfo yoShopProduceInfo;
    private String specQty = "0".intern();
    private boolean preSpec=false;
    private String discPrice="".intern();
    private String detailKeyid="".intern();

    public String getKeyid() {
        return keyid;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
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

    public YoShopProduceInfo getYoShopProduceInfo() {
        return yoShopProduceInfo;
    }

    public void setYoShopProduceInfo(YoShopProduceInfo yoShopProduceInfo) {
        this.yoShopProduceInfo = yoShopProduceInfo;
    }

    /**
     * Drops any fraction after the last dot and parses the rest: "2.00" gives 2 and "1.5" gives 1,
     * and a value flagged by ValidateUtil.validateEmpty gives 0. ".5" keeps its dot because the
     * dot is at index 0, so Integer.parseInt throws NumberFormatException.
     */
    public int getSpecQtyInt() {
        if(!ValidateUtil.validateEmpty(specQty)) {
            int idx = specQty.lastIndexOf(".");
            if (idx > 0) {
                return Integer.parseInt(specQty.substring(0, idx));
            }
            else {
                return Integer.parseInt(specQty);
            }
        }
        return 0;
    }

    public String getSpecQty() {
        return specQty;
    }

    public void setSpecQty(String specQty) {
        this.specQty = specQty;
    }

    public boolean isPreSpec() {
        return preSpec;
    }

    public void setPreSpec(boolean preSpec) {
        this.preSpec = preSpec;
    }

    public String getDiscPrice() {
        return discPrice;
    }

    public void setDiscPrice(String discPrice) {
        this.discPrice = discPrice;
    }

    public String getDetailKeyid() {
        return detailKeyid;
    }

    public void setDetailKeyid(String detailKeyid) {
        this.detailKeyid = detailKeyid;
    }
}
