/*
 * Three-digit payment gateway codes equal to the matching PayDescEnum codes, plus VIP_CARD, which
 * is the text "VIP" rather than a number.
 */
package com.solvetix.constants.dim;

public class PayGateWayDim {
    public static final String CUPAY = "001";
    public static final String CASH_ON_DELIVERY = "003";
    public static final String YOPOINT_ANYWHERE = "005";
    public static final String UNION_INTERNATIONAL = "008";
    public static final String PAYPAL = "009";
    public static final String ALIPAY = "010";
    public static final String WECHAT = "011";
    public static final String INTER_CREDITCARD = "012";
    public static final String VIP_CARD = "VIP";
}
