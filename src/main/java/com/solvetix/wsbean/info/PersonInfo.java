package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * A member checked in at the shop. Text fields start empty, since callers compare them with "".
 */
public class PersonInfo implements Serializable
{
    private String personKeyId = "".intern();

    private String personName = "".intern();

    private String personIcon = "".intern();

    private String tableNo = "".intern();//桌号

    public String getPersonKeyId()
    {
        return personKeyId;
    }

    public String getPersonName()
    {
        return personName;
    }

    public String getPersonIcon()
    {
        return personIcon;
    }

    public String getTableNo()
    {
        return tableNo;
    }
}
