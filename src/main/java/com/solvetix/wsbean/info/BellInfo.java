/*
 * Serializable bean for one bell record, with a key, a member code, a bell code and a bell name,
 * each a string with a getter and setter.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 鈴鐺 View
 * 
 */
public class BellInfo implements Serializable
{
    /**
     * A fixed serialVersionUID keeps serialized forms readable across recompiles while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 8212440536036903649L;

    /**
     * Each string field starts as the interned empty string, so a fresh instance returns "" rather
     * than null; the setters can still store null.
     */
    private String keyid = "".intern();

    private String memberCode = "".intern();

    private String bellCode = "".intern();

    private String bellName = "".intern();

    public String getBellCode()
    {
        return bellCode;
    }

    public void setBellCode(String bellCode)
    {
        this.bellCode = bellCode;
    }

    public String getBellName()
    {
        return bellName;
    }

    public void setBellName(String bellName)
    {
        this.bellName = bellName;
    }

    public String getKeyid()
    {
        return keyid;
    }

    public void setKeyid(String keyid)
    {
        this.keyid = keyid;
    }

    public String getMemberCode()
    {
        return memberCode;
    }

    public void setMemberCode(String memberCode)
    {
        this.memberCode = memberCode;
    }
}
