package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 平台信息
 *
 */
public class MertOptionInfo implements Serializable {

    /**
     * A fixed serial ID keeps serialized instances readable across compatible field changes.
     * Changing this number makes objects serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -1679094430635167803L;

    private String keyid;

    private String memberCode;

    private String optName;

    private String optCode;

    /**
     * This is a primitive boolean, so it is false until set and cannot be null, unlike the string
     * fields.
     */
    private boolean optStatus;//平台是否发布

    private String optUrl;

    private String priceValue;

    /**
     * optUrlByte and optUrlBase64Str are separate fields, and setting one does not fill the other.
     * The getter and setter share the array itself, so changes through either reference show here.
     */
    private byte[] optUrlByte;

    private String optUrlBase64Str;


    /**
     * @return the keyid
     */
    public String getKeyid() {
        return keyid;
    }

    /**
     * @param keyid the keyid to set
     */
    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    /**
     * @return the memberCode
     */
    public String getMemberCode() {
        return memberCode;
    }

    /**
     * @param memberCode the memberCode to set
     */
    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    /**
     * @return the optName
     */
    public String getOptName() {
        return optName;
    }

    /**
     * @param optName the optName to set
     */
    public void setOptName(String optName) {
        this.optName = optName;
    }

    /**
     * @return the optCode
     */
    public String getOptCode() {
        return optCode;
    }

    /**
     * @param optCode the optCode to set
     */
    public void setOptCode(String optCode) {
        this.optCode = optCode;
    }

    /**
     * @return the optUrl
     */
    public String getOptUrl() {
        return optUrl;
    }

    /**
     * @param optUrl the optUrl to set
     */
    public void setOptUrl(String optUrl) {
        this.optUrl = optUrl;
    }

    public String getPriceValue() {
        return priceValue;
    }

    public void setPriceValue(String priceValue) {
        this.priceValue = priceValue;
    }

    public boolean isOptStatus() {
        return optStatus;
    }

    public void setOptStatus(boolean optStatus) {
        this.optStatus = optStatus;
    }

    public byte[] getOptUrlByte() {
        return optUrlByte;
    }

    public void setOptUrlByte(byte[] optUrlByte) {
        this.optUrlByte = optUrlByte;
    }

    public String getOptUrlBase64Str() {
        return optUrlBase64Str;
    }

    public void setOptUrlBase64Str(String optUrlBase64Str) {
        this.optUrlBase64Str = optUrlBase64Str;
    }
}
