package com.solvetix.wsbean.result;

/**
 * 退款结果: refundStatus "0" waiting, "1" refunded, "2" failed (see RefundStatusEnum), the
 * refund's keyid to poll with, and the gateway's error code and message on failure.
 */
public class RefundOrderResult extends YPRestResult {

	private String refundStatus;
	private String refundKeyid;
	private String errorCode;
	private String errorMsg;

	public String getRefundStatus() {
		return refundStatus;
	}

	public String getRefundKeyid() {
		return refundKeyid;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}
}
