/*
 * Ways an order is served, with Chinese labels and codes "0" to "3": in shop, delivery, self
 * pick-up and packed to take away.
 */
package com.solvetix.constants.dim;

public enum OrderWayEnum {

    OnShop("在店","0"),
    Takeaway("外卖","1"),
    PickUp("自取","2"),
    Pack("打包","3");

    private String typeName;
    private String typeCode;

    OrderWayEnum(String typeName, String typeCode)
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
