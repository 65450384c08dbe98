package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * A system notice from the server. Whether it was read is kept locally in YoPointNoticeBean, by
 * keyid.
 */
public class YoPointNoticeInfo implements Serializable
{
    private String keyid;

    private String msgTheme;//标题

    private String msgContent;//内容（HTML）

    private String imageUrl;

    private String noticeDate;

    public String getKeyid()
    {
        return keyid;
    }

    public String getMsgTheme()
    {
        return msgTheme;
    }

    public String getMsgContent()
    {
        return msgContent;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public String getNoticeDate()
    {
        return noticeDate;
    }
}
