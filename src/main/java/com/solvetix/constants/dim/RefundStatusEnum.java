/*
 * Refund outcomes with Chinese labels and string codes: "0" awaiting the refund result, "1" refund
 * succeeded, "2" refund failed.
 */
package com.solvetix.constants.dim;

public enum  RefundStatusEnum {
    WaitResults("等待退款结果","0"),
    RefundSuccessful("退款成功","1"),
    RefundFailed("退款失败","2");

    private String typeName;
    private String typeCode;

    RefundStatusEnum(String typeName, String typeCode)
    {
        this.typeName=typeName;
        this.typeCode=typeCode;
    }

    public String getypeName()
    {
        return typeName;
    }

    public String getTypeCode()
    {
        return typeCode;
    }
}
