/*
 * Describes one product image by key, full and small picture paths and a caption, and can also
 * carry the raw picture bytes.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class YoShopProdImgInfo implements Serializable{

    private static final long serialVersionUID = 1251902351817834139L;
    /**
     * All fields are null until set.
     */
    private String imgUrl; //图片路径
    private String smallImgUrl; //小图图片路径
    private String imgDesc;//图片描述
    private String keyid;//图片主键
    /**
     * Set on its own; nothing here ties these bytes to imgUrl or smallImgUrl, and the getter
     * returns the same array rather than a copy.
     */
    private byte[] imgUrlByte;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public String getImgDesc() {
        return imgDesc;
    }

    public void setImgDesc(String imgDesc) {
        this.imgDesc = imgDesc;
    }

    public String getKeyid() {
        return keyid;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    public byte[] getImgUrlByte() {
        return imgUrlByte;
    }

    public void setImgUrlByte(byte[] imgUrlByte) {
        this.imgUrlByte = imgUrlByte;
    }
}
