/*
 * Maps language and locale codes to display names. Several codes share one name, for example "CN",
 * "zh-CN" and "zh" are all simplified Chinese, so a name does not point back to one code.
 */
package com.solvetix.constants.dim;

public enum LanguageEnum {
    CN("简体中文","CN"),
    ZH_Hans("简体中文","zh-Hans-CN"),
    zh_CN("简体中文","zh-CN"),
    zh("简体中文","zh"),
    TW("台湾繁体","TW"),
    ZH_Hant("台湾繁体","zh-Hant-CN"),
    en("英文","en"),
    US("英文","US"),
    EN_CN("英文","en-CN"),
    EN_US("英文","en-US");


    private String typeName;
    private String typeCode;

    LanguageEnum(String typeName, String typeCode) {
        this.typeName = typeName;
        this.typeCode = typeCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }
}
