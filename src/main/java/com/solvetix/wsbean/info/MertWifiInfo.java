/*
 * Holds a merchant's code and name with one WiFi ID, password and type, all as strings that start
 * empty.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * WIFI信息
 *
 */
public class MertWifiInfo implements Serializable {
    private String memberCode = "".intern();//商户号
    private String memberName = "".intern();//商户名称
    private String wifiId = "".intern();//ID
    /**
     * The password is kept as ordinary text and returned unchanged by getWifiPwd.
     */
    private String wifiPwd = "".intern();//密码
    /**
     * wifiType is free text; no value set is checked or limited here.
     */
    private String wifiType = "".intern();

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getWifiId() {
        return wifiId;
    }

    public void setWifiId(String wifiId) {
        this.wifiId = wifiId;
    }

    public String getWifiPwd() {
        return wifiPwd;
    }

    /**
     * Stores whatever is passed, including null, which replaces the empty default.
     */
    public void setWifiPwd(String wifiPwd) {
        this.wifiPwd = wifiPwd;
    }

    public String getWifiType() {
        return wifiType;
    }

    public void setWifiType(String wifiType) {
        this.wifiType = wifiType;
    }

}
