package com.solvetix.utils;

import com.solvetix.BaseApplication;

/**
 * 语言工具
 */
public class LanguageUtil {

    /**
     * The app's language as a code, "zh" for simplified or traditional Chinese and "en" for any
     * other: the stored language setting, else the device's (BaseApplication.getLocalLang).
     */
    public static String getLocalLang() {
        return BaseApplication.getInstance().getLocalLang().getTypeCode();
    }
}
