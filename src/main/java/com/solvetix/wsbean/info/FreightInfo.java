/*
 * Carries one freight option: an area description, the fee as a string and its key id, all null
 * until set. The explicit serialVersionUID fixes the serialized form's version instead of letting
 * one be computed from the class shape.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 类<code>FreightInfo</code> 描述：<运费信息实体类>
 *
 */
public class FreightInfo implements Serializable {

    private static final long serialVersionUID = -8333197745557984068L;

    // 运费描叙
    private String areaDesc;

    //运费
    private String feeValue;

    //keyId
    private String freKeyId;

    public String getAreaDesc() {
        return areaDesc;
    }

    public void setAreaDesc(String areaDesc) {
        this.areaDesc = areaDesc;
    }

    public String getFeeValue() {
        return feeValue;
    }

    public void setFeeValue(String feeValue) {
        this.feeValue = feeValue;
    }

    public String getFreKeyId() {
        return freKeyId;
    }

    public void setFreKeyId(String freKeyId) {
        this.freKeyId = freKeyId;
    }

}
