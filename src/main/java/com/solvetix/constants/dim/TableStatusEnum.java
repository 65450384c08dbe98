/*
 * Lists the three table-opening states, each with a Chinese label and a string code running from
 * "-1" for no table number to "1" for opening data present.
 */
package com.solvetix.constants.dim;

/**
 * 开台状态
 */
public enum TableStatusEnum {

    NoTable("无台号", "-1"),
    NoOpenTable("无开台数据", "0"),
    HasOpenTable("有开台数据","1");

    private String typeName;
    private String typeCode;

    TableStatusEnum(String typeName, String typeCode) {
        this.typeName = typeName;
        this.typeCode = typeCode;
    }

    public String getypeName() {
        return typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }
}
