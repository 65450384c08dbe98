package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 预置数据: one preset text of the server, such as a cancellation reason.
 */
public class PresetDataInfo implements Serializable
{
    private String describe;

    public String getDescribe()
    {
        return describe;
    }
}
