/*
 * Carries the criteria for a merchant option search: a merchant code and a publish-status filter,
 * both null until set.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 平台信息查询条件
 *
 */
public class MertOptionSearchInfo implements Serializable {

    private String memberCode;//商户号

    private PublishStatuEnum publishStatuEnum;

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public PublishStatuEnum getPublishStatuEnum() {
        return publishStatuEnum;
    }

    public void setPublishStatuEnum(PublishStatuEnum publishStatuEnum) {
        this.publishStatuEnum = publishStatuEnum;
    }

    /**
     * Each constant keeps its own numeric type (All 0, Published 1, UnPublished 2), so getType is
     * unaffected by reordering the constants.
     */
    public enum PublishStatuEnum {
        All(0), Published(1), UnPublished(2);
        private int type;

        PublishStatuEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
