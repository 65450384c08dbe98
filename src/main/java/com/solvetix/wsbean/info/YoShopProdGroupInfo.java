/*
 * Describes one product group as a node in a tree: code, name, image, a background resource
 * number, and its child groups in yoShopProdGroupInfoNext. The children are of this same type, so
 * nesting can go to any depth. Every field is null or 0 until set.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class YoShopProdGroupInfo implements Serializable{
    private static final long serialVersionUID = -5411636275190083257L;
    private String grpCode;//组号
    private String imgUrl;//图片
    /**
     * Null until set, so code walking the tree must treat null as having no children.
     */
    private YoShopProdGroupInfo[] yoShopProdGroupInfoNext;//子级
    private String grpName;//组名
    private int backgrandResId;//背景色代码
    /**
     * Set separately from yoShopProdGroupInfoNext; nothing here keeps it equal to that array's
     * length.
     */
    private int childQty;

    public String getGrpCode() {
        return grpCode;
    }

    public void setGrpCode(String grpCode) {
        this.grpCode = grpCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public YoShopProdGroupInfo[] getYoShopProdGroupInfoNext() {
        return yoShopProdGroupInfoNext;
    }

    public void setYoShopProdGroupInfoNext(YoShopProdGroupInfo[] yoShopProdGroupInfoNext) {
        this.yoShopProdGroupInfoNext = yoShopProdGroupInfoNext;
    }

    public String getGrpName() {
        return grpName;
    }

    public void setGrpName(String grpName) {
        this.grpName = grpName;
    }

    public int getBackgrandResId() {
        return backgrandResId;
    }

    public void setBackgrandResId(int backgrandResId) {
        this.backgrandResId = backgrandResId;
    }

    public int getChildQty() {
        return childQty;
    }

    public void setChildQty(int childQty) {
        this.childQty = childQty;
    }
}
