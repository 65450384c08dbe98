/*
 * Order statuses with Chinese labels and codes "1" to "6": not accepted, accepted, cancel
 * requested, cancel refused, cancelled and abandoned.
 */
package com.solvetix.constants.dim;

public enum  OrderStatusEnum {
    MissedOrders("未接单","1"),
    OrderReceived("已接单","2"),
    ApplyForCancellation("申请取消","3"),
    RefuseToancel("拒绝取消","4"),
    Cancelled("已取消","5"),
    Abandon("弃单","6");

    private String typeName;
    private String typeCode;

    OrderStatusEnum(String typeName, String typeCode)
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
