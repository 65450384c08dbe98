/*
 * Local settings received after login: a key id, industry type, logo path, member code and name,
 * local server address and the shop's area details. Every string starts empty rather than null, so
 * readers get "" until a setter runs, while synMemberPropertyInfo stays null until set. The
 * setters store null as given, which replaces the empty default.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 类<code>InitLocalServerInfo</code> 描述：<登录后，本地化信息>
 *
 */
public class InitLocalServerInfo implements Serializable {

    //本地Key值ID
    private String keyid = "".intern();

    //商业类型
    private String industryType = "".intern();

    //logo路径
    private String logoUrl = "".intern();

    //商户号
    private String memberCode = "".intern();
    
    //商户名
    private String memberName = "".intern();

    //本地服务器路径
    private String localServerUrl = "".intern();

    //商店的区域信息
    private SynMemberPropertyInfo synMemberPropertyInfo;

    public String getKeyid() {
        return keyid;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() { return memberName; }

    public void setMemberName(String memberName) { this.memberName = memberName; }

    /**
     * Returns the stored address unchanged; nothing here checks its form or adds a trailing
     * separator.
     */
    public String getLocalServerUrl() {
        return localServerUrl;
    }

    public void setLocalServerUrl(String localServerUrl) {
        this.localServerUrl = localServerUrl;
    }

    /**
     * Null until set, unlike the string fields, so callers should check it before reading area
     * data.
     */
    public SynMemberPropertyInfo getSynMemberPropertyInfo() {
        return synMemberPropertyInfo;
    }

    public void setSynMemberPropertyInfo(SynMemberPropertyInfo synMemberPropertyInfo) {
        this.synMemberPropertyInfo = synMemberPropertyInfo;
    }

}
