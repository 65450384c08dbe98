package com.solvetix.wsbean.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A booth area of a food square, with the booths placed in it.
 */
public class BoothGroupInfo implements Serializable
{
    /**
     * Null for an area that has not been saved yet.
     */
    private String keyid;

    private String memberCode;

    private String groupCode;

    private String groupDesc;

    /**
     * Starts empty, so callers can take the size before the server filled it.
     */
    private List<BoothInfo> boothInfos = new ArrayList<BoothInfo>();

    public String getKeyid()
    {
        return keyid;
    }

    public void setKeyid(String keyid)
    {
        this.keyid = keyid;
    }

    public void setMemberCode(String memberCode)
    {
        this.memberCode = memberCode;
    }

    public String getGroupCode()
    {
        return groupCode;
    }

    public void setGroupCode(String groupCode)
    {
        this.groupCode = groupCode;
    }

    public String getGroupDesc()
    {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc)
    {
        this.groupDesc = groupDesc;
    }

    public List<BoothInfo> getBoothInfos()
    {
        return boothInfos;
    }
}
