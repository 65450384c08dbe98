package com.solvetix.wsbean.result;

/**
 * 买单信息: a bill the merchant has to pay for a platform service (number, type, amount and
 * currency).
 */
public class BillPaymentResult extends YPRestResult {

	private String billNo;//账单号
	private String billType;//账单类型
	private String amount;//金额
	private String currency;//币种

	public String getBillNo() {
		return billNo;
	}

	public String getBillType() {
		return billType;
	}

	public String getAmount() {
		return amount;
	}

	public String getCurrency() {
		return currency;
	}
}
