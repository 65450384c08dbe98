/*
 * Describes one printer: its key id, port, name, SCN, model and IP as strings that start empty,
 * six boolean flags for which kinds of slips it handles, and a type code held as a string.
 * IActionSheetItem lets a list of printers be offered in an action sheet, using keyId as the code
 * and printName as the label, with no extra content. No method converts or checks any value; each
 * accessor reads or replaces one field.
 */
package com.solvetix.wsbean.info;

import com.solvetix.view.actionsheet.IActionSheetItem;

import java.io.Serializable;

public class CloudPrinterInfo implements IActionSheetItem,Serializable {

	/**
	 * A fixed serialVersionUID means that adding a field does not by itself make older serialized
	 * instances unreadable; on deserialization, fields missing from the stream take their Java
	 * defaults (false or null), not the "" initialisers.
	 */
	private static final long serialVersionUID = 2139524170200241776L;

	/** 主键ID */
	private String keyId = "".intern();

	/** 打印地址 */
	private String printPort = "".intern();

	/** 打印机名称 */
	private String printName = "".intern();

	/** 打印机SCN */
	private String printerScn = "".intern();

	/** 打印机型号 */
	private String printerModel = "".intern();

	/** 打印机IP */
	private String printerIp = "".intern();

	/** 是否生产 */
	private boolean produceStatus;

	/** 是否打印预定单 */
	private boolean bookingStatus;
	
	/** 是否打印客户地址标签*/
	private boolean customerStatus;
	
	/** 是否打印检查单*/
	private boolean checkProductStatus;
	
	/** 是否打印Voucher*/
	private boolean voucherStatus;
	
	/** 是否打印Order Voucher*/
	private boolean orderVoucherStatus;
	

	/**
	 * 打印机类型 0：电子价签打印机 1：普通打印机 2：生产打印机 3：电子看板屏 4：客户地址标签打印机 5:Voucher单打印机 6:收银单打印机
	 * 7:厨务打印机(执行过帐时 打印客户单 或 厨务单) 8:Entradas餐牌 9:Escolhas餐牌 10:快速点餐打印机 打印外带单，
	 * 11：预定祥单打印机
	 **/
	private String printerType = "".intern();

	public String getKeyId() {
		return keyId;
	}

	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}

	public String getPrintPort() {
		return printPort;
	}

	public void setPrintPort(String printPort) {
		this.printPort = printPort;
	}

	public String getPrintName() {
		return printName;
	}

	public void setPrintName(String printName) {
		this.printName = printName;
	}

	public String getPrinterScn() {
		return printerScn;
	}

	public void setPrinterScn(String printerScn) {
		this.printerScn = printerScn;
	}

	public String getPrinterModel() {
		return printerModel;
	}

	public void setPrinterModel(String printerModel) {
		this.printerModel = printerModel;
	}

	public String getPrinterIp() {
		return printerIp;
	}

	public void setPrinterIp(String printerIp) {
		this.printerIp = printerIp;
	}

	/**
	 * All six flags are plain booleans with no initialiser, so a new instance has every one false
	 * until it is set.
	 */
	public boolean isProduceStatus() {
		return produceStatus;
	}

	public void setProduceStatus(boolean produceStatus) {
		this.produceStatus = produceStatus;
	}

	public boolean isBookingStatus() {
		return bookingStatus;
	}

	public void setBookingStatus(boolean bookingStatus) {
		this.bookingStatus = bookingStatus;
	}
	/**
	 * Returns keyId, which is the empty string if it was never set, so several unset printers
	 * share the same item code.
	 */
	@Override
	public String getItemCode() {
		return keyId;
	}

	@Override
	public String getItemName() {
		return printName;
	}
	
	
	public boolean isCustomerStatus() {
		return customerStatus;
	}

	public void setCustomerStatus(boolean customerStatus) {
		this.customerStatus = customerStatus;
	}

	public boolean isCheckProductStatus() {
		return checkProductStatus;
	}

	public void setCheckProductStatus(boolean checkProductStatus) {
		this.checkProductStatus = checkProductStatus;
	}

	public boolean isVoucherStatus() {
		return voucherStatus;
	}

	public void setVoucherStatus(boolean voucherStatus) {
		this.voucherStatus = voucherStatus;
	}

	public boolean isOrderVoucherStatus() {
		return orderVoucherStatus;
	}

	public void setOrderVoucherStatus(boolean orderVoucherStatus) {
		this.orderVoucherStatus = orderVoucherStatus;
	}

	/**
	 * The type is free text; nothing checks it against the codes 0 to 11 listed on the field, and
	 * the "" default matches none of them.
	 */
	public String getPrinterType() {
		return printerType;
	}

	public void setPrinterType(String printerType) {
		this.printerType = printerType;
	}

	/**
	 * Returns null for every printer; there is no extra text to show.
	 */
	@Override
	public String getAddContent() {
		return null;
	}

}
