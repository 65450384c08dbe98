/*
 * Table-status filters with Chinese labels and codes "0" to "3": opened, unsettled, not opened,
 * and all tables.
 */
package com.solvetix.constants.dim;

public enum GetTableStatusEnum {

     OpenTable("已开台","0"),
     UnCheck("未结算台号","1"),
     NoOpenTable("未开台","2"),
     AllTable("全部台号","3");


    private String typeName;
    private String typeCode;

    GetTableStatusEnum(String typeName, String typeCode)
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
