/*
 * Ties a product group to a booth, by boothKeyid and member code, with chooseFlag marking a
 * selection; BoothInfo keeps a list of these.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 對應營業商品類別類別的關連
 * 
 */
public class BoothProdGroupInfo implements Serializable
{
    /**
     * The string keys start as empty strings and chooseFlag starts false, so an untouched link
     * reads as unchosen with blank keys.
     */
    private String keyid = "".intern();

    private String memberCode = "".intern();

    private String boothKeyid = "".intern();

    private boolean chooseFlag = false;

    /**
     * Created eagerly, so getProdGroupInfo returns a usable object until a setter replaces it,
     * possibly with null.
     */
    private ProductGroupInfo prodGroupInfo = new ProductGroupInfo();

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

    public String getBoothKeyid()
    {
        return boothKeyid;
    }

    public void setBoothKeyid(String boothKeyid)
    {
        this.boothKeyid = boothKeyid;
    }

    public boolean isChooseFlag()
    {
        return chooseFlag;
    }

    public void setChooseFlag(boolean chooseFlag)
    {
        this.chooseFlag = chooseFlag;
    }

    public ProductGroupInfo getProdGroupInfo()
    {
        return prodGroupInfo;
    }

    public void setProdGroupInfo(ProductGroupInfo prodGroupInfo)
    {
        this.prodGroupInfo = prodGroupInfo;
    }
}
