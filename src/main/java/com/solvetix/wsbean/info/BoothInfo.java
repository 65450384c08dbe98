/*
 * Describes a member's booth: codes, name, a logo held three ways (URL, raw bytes and a Base64
 * string), contact details, an open flag, a group object and a list of product-group links. The
 * fields are independent. Nothing here converts between the logo forms or derives
 * prodGroupChooseSize from the list, so callers must keep them in step. The group object and the
 * list are created eagerly, so a new instance can be navigated without null checks until a setter
 * replaces them.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BoothInfo implements Serializable
{
    private String keyid;

    private String memberCode;

    private String boothCode;
    
    private String boothName;

    private String logoUrl;

    /**
     * The setter keeps the caller's array and the getter returns that same array, so edits on
     * either side show through.
     */
    private byte[] logoUrlByte;
    
    private String logoUrlBase64Str;

    /**
     * Contact fields start as empty strings, while the key, code, name and logo fields above start
     * null.
     */
    private String contactName = "".intern();

    private String contactTel = "".intern();

    private String contactEmail = "".intern();

    private boolean openStatus;
    
    private BoothGroupInfo boothGroupInfo = new BoothGroupInfo();

    /**
     * Starts as an empty ArrayList; setBoothProdGroupInfos swaps in the caller's list, which may
     * be null.
     */
    private List<BoothProdGroupInfo> boothProdGroupInfos = new ArrayList<BoothProdGroupInfo>();
    
    /**
     * String field defaulting to "0". Nothing in this class updates it when boothProdGroupInfos
     * changes, so after three entries are added it still reads "0" until setProdGroupChooseSize is
     * called.
     */
    private String prodGroupChooseSize = "0";
    
    public String getKeyid()
    {
        return keyid;
    }

    public void setKeyid(String keyid)
    {
        this.keyid = keyid;
    }
    
    public BoothGroupInfo getBoothGroupInfo()
    {
        return boothGroupInfo;
    }

    public void setBoothGroupInfo(BoothGroupInfo boothGroupInfo)
    {
        this.boothGroupInfo = boothGroupInfo;
    }

    public String getLogoUrlBase64Str()
    {
        return logoUrlBase64Str;
    }

    public void setLogoUrlBase64Str(String logoUrlBase64Str)
    {
        this.logoUrlBase64Str = logoUrlBase64Str;
    }

    public boolean isOpenStatus()
    {
        return openStatus;
    }

    public void setOpenStatus(boolean openStatus)
    {
        this.openStatus = openStatus;
    }

    public byte[] getLogoUrlByte()
    {
        return logoUrlByte;
    }

    public void setLogoUrlByte(byte[] logoUrlByte)
    {
        this.logoUrlByte = logoUrlByte;
    }

    public String getLogoUrl()
    {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl)
    {
        this.logoUrl = logoUrl;
    }

    public String getMemberCode()
    {
        return memberCode;
    }

    public void setMemberCode(String memberCode)
    {
        this.memberCode = memberCode;
    }

    public String getBoothCode()
    {
        return boothCode;
    }

    public void setBoothCode(String boothCode)
    {
        this.boothCode = boothCode;
    }

    public String getBoothName()
    {
        return boothName;
    }

    public void setBoothName(String boothName)
    {
        this.boothName = boothName;
    }

    public String getContactName()
    {
        return contactName;
    }

    public void setContactName(String contactName)
    {
        this.contactName = contactName;
    }

    public String getContactTel()
    {
        return contactTel;
    }

    public void setContactTel(String contactTel)
    {
        this.contactTel = contactTel;
    }

    public String getContactEmail()
    {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail)
    {
        this.contactEmail = contactEmail;
    }

    public List<BoothProdGroupInfo> getBoothProdGroupInfos()
    {
        return boothProdGroupInfos;
    }

    public void setBoothProdGroupInfos(List<BoothProdGroupInfo> boothProdGroupInfos)
    {
        this.boothProdGroupInfos = boothProdGroupInfos;
    }

    public String getProdGroupChooseSize()
    {
        return prodGroupChooseSize;
    }

    public void setProdGroupChooseSize(String prodGroupChooseSize)
    {
        this.prodGroupChooseSize = prodGroupChooseSize;
    }
}
