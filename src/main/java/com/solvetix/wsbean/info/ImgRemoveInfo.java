/*
 * Request data for deleting an image: member code, the image type reused from ImgInfo.ImgInfoType,
 * and the id of the image to remove. The strings start empty and the type stays null until set.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class ImgRemoveInfo implements Serializable {

    // 用户号
    private String memberCode = "".intern();

    // 区分是product还是用户头像
    private ImgInfo.ImgInfoType imageType;

    // 图片id
    private String imgKeyid = "".intern();

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public ImgInfo.ImgInfoType getImageType() {
        return imageType;
    }

    public void setImageType(ImgInfo.ImgInfoType imageType) {
        this.imageType = imageType;
    }

    public String getImgKeyid() {
        return imgKeyid;
    }

    public void setImgKeyid(String imgKeyid) {
        this.imgKeyid = imgKeyid;
    }

}
