/*
 * Request data for an image upload: member code, image type, product key id, description and the
 * raw image bytes. The strings default to empty, while the type and the bytes stay null until set.
 * The nested enum maps image kinds to integer codes, and its only constant is YoShopProduct with
 * code 1.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 类<code>ImgInfo</code> 描述：<上传图片接口所需的类>
 *
 */
public class ImgInfo implements Serializable {
    // 用户号
    private String memberCode = "".intern();
    // 区分是product还是用户头像
    private ImgInfoType imageType;
    // 如果是菜品id
    private String prodKeyid = "".intern();
    //图片描述
    private String imgDesc = "".intern();
    //图片的URL
    private byte[] imgUrlByte;

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public ImgInfoType getImageType() {
        return imageType;
    }

    public void setImageType(ImgInfoType imageType) {
        this.imageType = imageType;
    }

    public String getProdKeyid() {
        return prodKeyid;
    }

    public void setProdKeyid(String prodKeyid) {
        this.prodKeyid = prodKeyid;
    }

    public String getImgDesc() {
        return imgDesc;
    }

    public void setImgDesc(String imgDesc) {
        this.imgDesc = imgDesc;
    }

    /**
     * Returns the same array that was stored, so changes a caller makes to it also show up in this
     * object.
     */
    public byte[] getImgUrlByte() {
        return imgUrlByte;
    }

    public void setImgUrlByte(byte[] imgUrlByte) {
        this.imgUrlByte = imgUrlByte;
    }

    public enum ImgInfoType {
        YoShopProduct(1);

        private int type;

        ImgInfoType(int type) {
            this.type = type;
        }

        public int getType() {
            return this.type;
        }

        /**
         * Changes the code on the shared enum constant, so every user of YoShopProduct sees the
         * new value afterwards.
         */
        public void setType(int type) {
            this.type = type;
        }
    }

}
