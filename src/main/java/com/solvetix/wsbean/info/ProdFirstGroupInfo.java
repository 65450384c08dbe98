package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * A first-level product group, referenced by its keyid and shown by its name.
 */
public class ProdFirstGroupInfo implements Serializable
{
    private String keyid;

    private String grpName;

    public String getKeyid()
    {
        return keyid;
    }

    public void setKeyid(String keyid)
    {
        this.keyid = keyid;
    }

    public String getGrpName()
    {
        return grpName;
    }

    public void setGrpName(String grpName)
    {
        this.grpName = grpName;
    }
}
