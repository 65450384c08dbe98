/*
 * String keys for passing values between pages: a web address, a response-back value, photo data,
 * photo type, and a photo broadcast name.
 */
package com.solvetix.constants.dim;

/**
 *<p/>
 *类描述：页面间传递变量的key值
 */
public class IntentParamerDim {
    //web界面地址
    public final static String WEB_URL="webUrl";

    public final static String RESPONSEBACK="responseBack";
    //拍摄照片返回值
    public final static String PHOTO_DATA="picdata";
    public final static String PHOTO_TYPE="phototype";
    //拍摄照片广播
    public final static String TAKE_PHOTO_BROADCAST_DIM="takePhotoBroadcastDim";
}
