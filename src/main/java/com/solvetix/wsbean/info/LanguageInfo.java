package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * A receipt print language: the label shown to the user and its language code (e.g. "zh-CN").
 */
public class LanguageInfo implements Serializable
{
    private String language;

    private String languageCode;

    public LanguageInfo(String language, String languageCode)
    {
        this.language = language;
        this.languageCode = languageCode;
    }

    public String getLanguage()
    {
        return language;
    }

    public String getLanguageCode()
    {
        return languageCode;
    }
}
