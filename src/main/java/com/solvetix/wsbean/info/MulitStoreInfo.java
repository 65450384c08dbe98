/*
 * Describes one store in a multi-store list by key, code, name and table count.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 多门店信息
 */
public class MulitStoreInfo implements Serializable {
    private String mertKid = "";//主键ID
    /**
     * mertKid and mertCode are separate values; setting one does not update the other.
     */
    private String mertCode = "";//门店ID
    private String mertName = "";//门店名称
    /**
     * Starts at 0L, but setTableQty accepts null or a negative value unchanged.
     */
    private Long tableQty = 0L;//桌台数量

    public String getMertKid() {
        return mertKid;
    }

    public void setMertKid(String mertKid) {
        this.mertKid = mertKid;
    }

    public String getMertCode() {
        return mertCode;
    }

    public void setMertCode(String mertCode) {
        this.mertCode = mertCode;
    }

    public String getMertName() {
        return mertName;
    }

    public void setMertName(String mertName) {
        this.mertName = mertName;
    }

    public Long getTableQty() {
        return tableQty;
    }

    public void setTableQty(Long tableQty) {
        this.tableQty = tableQty;
    }
}
