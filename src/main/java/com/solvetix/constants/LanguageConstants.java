/*
 * Region codes (CN, TW, US) and lower-case locale tags (zh-tw, zh-cn, en) held as compile-time
 * string constants.
 */
package com.solvetix.constants;

public class LanguageConstants {
    public static final String CN = "CN";
    public static final String TW = "TW";
    public static final String US = "US";
    public static final String ZH_TW = "zh-tw";
    public static final String ZH_CN = "zh-cn";
    public static final String EN = "en";

}
