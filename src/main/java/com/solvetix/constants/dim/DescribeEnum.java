package com.solvetix.constants.dim;

/**
 * Types of the server's preset texts (getpresetdata). The value is the type code sent in the path.
 */
public enum DescribeEnum {
    /**
     * 取消原因: the reasons offered when an order is cancelled or refunded.
     */
    Reason("1");

    private String value;

    DescribeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
