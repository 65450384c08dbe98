/*
 * Enumerates stored-value earning types, each with a fixed Chinese label and a single-digit string
 * code from "0" for top-up to "7" for branch transfer out.
 */
package com.solvetix.constants.dim;

/**
 * 收益枚举
 */
public enum YoEarnEnum {
    Topup("充值", "0"),//充值
    Give("赠送", "1"),//赠送
    RewardRedEnvelope("回赠红包", "2"),//回赠红包
    RecyclingRedEnvelopes("回收红包", "3"),//回收红包
    ReturnRedEnvelopes("退回红包", "4"),//退回红包
    CancelRedEnvelope("取消红包", "5"),//取消红包
    BranchTransferIn("分店轉入", "6"),//分店转入
    BranchTransferOut("分店轉出", "7");//分店转出



    /**
     * Both fields are set only by the constructor and read through the two getters.
     */
    private String typeName;
    private String typeCode;

    YoEarnEnum(String typeName, String typeCode) {
        this.typeName = typeName;
        this.typeCode = typeCode;
    }

    public String getypeName() {
        return typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }
}
