/*
 * Cart states pairing a Chinese label with a one-digit string code: "1" order, "2" cart, "3"
 * settle.
 */
package com.solvetix.constants.dim;

public enum CartStateEnum {

    order("下单","1"),
    cart("购物车","2"),
    change("结算","3");

    private String typeName;
    private String typeCode;

    CartStateEnum(String typeName, String typeCode)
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
