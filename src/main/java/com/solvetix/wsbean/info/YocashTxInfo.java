/*
 * Extends YoPointTxInfo with the fields of one yocash transaction: order code, amount and
 * currency, the original-currency amount, and several status codes whose meanings are listed on
 * the fields. Every code and amount is held as text that starts empty, and nothing here checks
 * that a stored code is one of the listed values. The two display flags start true until a caller
 * clears them.
 */
package com.solvetix.wsbean.info;

public class YocashTxInfo extends YoPointTxInfo {

	private static final long serialVersionUID = 3767454807485605692L;

	/**
	 * 订单code
	 */
	private String yoOdCode = "".intern();

	/**
	 * yocash金额
	 */
	private String yocash = "".intern();

	/**
	 * 币种
	 */
	private String curCd = "".intern();

	/**
	 * 备注
	 */
	private String bkNm = "".intern();

	/**
	 * key id
	 */
	private String keyId = "".intern();

	/**
	 * 原币币种code
	 */
	private String receiveCurCode = "".intern();

	/**
	 * 原币币种金额
	 */
	private String receiveValue = "".intern();

	/**
	 * 1=充值或转入，2=支付，3=转账
	 */
	private String cardType = "".intern();

	/**
	 * 0=未使用，1=已使用
	 */
	private String useStatus = "".intern();

	/**
	 * 交易类型：0-充值 ；
	 * 1-转账；
	 * 2-帮好友首笔缴费奖励；
	 * 3-微信支付；
	 * 4-YOCASH支付；
	 * 5-线下充值；
	 * 6-好友首单支付奖励；
	 * 7-提取现金；
	 * 8-YOCASH赎回；
	 * 9-自动赎回
	 * 10取消订单,返还YOCASH积分
	 */
	private String txType = "".intern();

	/**
	 * 0：处理中 1：成功 ；9：失败
	 */
	private String txStatus = "".intern();

	/**
	 * 0：默认状态 1：申请退单 2：退单完成
	 */
	private String refundStatus = "".intern();

	/**
	 * 退款原因
	 */
	private String refundRmk = "".intern();

	/**
	 * 是否有运输费 0：无 1：有
	 */
	private String freightStatus = "".intern();

	/**
	 * 是否显示取消提示 是
	 */
	private boolean showCancel = true;
	/**
	 * 是否是待支付
	 */
	private boolean canBePay = true;

	/**
	 * keloop未发状态 0：初始化 1：订单已接收 2：订单已出货
	 */
	private String keloopOrderSendStatus = "".intern();

	/**
	 * canBePay starts true, so a new record reports itself as payable until setCanBePay(false) is
	 * called.
	 */
	public boolean isCanBePay() {
		return canBePay;
	}

	public void setCanBePay(boolean canBePay) {
		this.canBePay = canBePay;
	}

	public String getKeyId() {
		return keyId;
	}

	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}

	public String getYocash() {
		return yocash;
	}

	public void setYocash(String yocash) {
		this.yocash = yocash;
	}

	public String getCurCd() {
		return curCd;
	}

	public void setCurCd(String curCd) {
		this.curCd = curCd;
	}

	public String getBkNm() {
		return bkNm;
	}

	public void setBkNm(String bkNm) {
		this.bkNm = bkNm;
	}

	public String getYoOdCode() {
		return yoOdCode;
	}

	public void setYoOdCode(String yoOdCode) {
		this.yoOdCode = yoOdCode;
	}

	public String getReceiveCurCode() {
		return receiveCurCode;
	}

	public void setReceiveCurCode(String receiveCurCode) {
		this.receiveCurCode = receiveCurCode;
	}

	public String getReceiveValue() {
		return receiveValue;
	}

	public void setReceiveValue(String receiveValue) {
		this.receiveValue = receiveValue;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(String useStatus) {
		this.useStatus = useStatus;
	}

	/**
	 * The code is text, so callers must match values such as "10" by string comparison; "10" and
	 * "010" are different values here.
	 */
	public String getTxType() {
		return txType;
	}

	public void setTxType(String txType) {
		this.txType = txType;
	}

	public String getTxStatus() {
		return txStatus;
	}

	/**
	 * Any text is accepted, and a status outside 0, 1 and 9 is stored unchanged.
	 */
	public void setTxStatus(String txStatus) {
		this.txStatus = txStatus;
	}

	public String getRefundStatus() {
		return refundStatus;
	}

	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}

	public String getRefundRmk() {
		return refundRmk;
	}

	public void setRefundRmk(String refundRmk) {
		this.refundRmk = refundRmk;
	}

	public String getFreightStatus() {
		return freightStatus;
	}

	public void setFreightStatus(String freightStatus) {
		this.freightStatus = freightStatus;
	}

	/**
	 * Also defaults to true, so a record asks for the cancel hint unless a caller clears the flag.
	 */
	public boolean isShowCancel() {
		return showCancel;
	}

	public void setShowCancel(boolean showCancel) {
		this.showCancel = showCancel;
	}

	public String getKeloopOrderSendStatus() {
		return keloopOrderSendStatus;
	}

	/**
	 * The send status starts as empty text rather than the initial code "0", so an unset record
	 * differs from one explicitly set to its initial state.
	 */
	public void setKeloopOrderSendStatus(String keloopOrderSendStatus) {
		this.keloopOrderSendStatus = keloopOrderSendStatus;
	}
}
