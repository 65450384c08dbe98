/*
 * Serializable settings for creating or describing a block of tables for a merchant: a
 * table-number prefix and a from/to number range, the table group it belongs to, a printer
 * setting, an optional seat limit and two service flags. Text fields start as empty strings and
 * the flags start false. The range ends stay text and are never expanded or checked here.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class TableBasicInfo implements Serializable{
	
	private String keyid = "".intern();
	private String memberCode = "".intern();
	
	/**
	 * 桌号前缀
	 */
	private String tablePrefix = "".intern();
	
	/**
	 * 桌号起始号码
	 */
	private String tableNoFrom = "".intern();
	
	/**
	 * 桌号 结束号码
	 */
	private String tableNoTo = "".intern();
	
	/**
	 * 该桌位所属的商户桌位组
	 */
	private String tableGroupKeyid = "".intern();
	
	/**
	 * The only object field; it is null until setCloudPrinterInfo is called, unlike the text
	 * fields.
	 */
	private CloudPrinterInfo cloudPrinterInfo;

	//当前桌位的可用人数，可以为空
	private String maxSeats = "";
	
	/**
	 * 提供免费服务
	 */
	private boolean freeServiceStatus = false;
	/**
	 * 外卖结算状态（外卖标签）
	 */
	private boolean takeawayStatus = false;

	public String getKeyid() {
		return keyid;
	}

	public void setKeyid(String keyid) {
		this.keyid = keyid;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getTablePrefix() {
		return tablePrefix;
	}

	public void setTablePrefix(String tablePrefix) {
		this.tablePrefix = tablePrefix;
	}

	public String getTableNoFrom() {
		return tableNoFrom;
	}

	public void setTableNoFrom(String tableNoFrom) {
		this.tableNoFrom = tableNoFrom;
	}

	public String getTableNoTo() {
		return tableNoTo;
	}

	public void setTableNoTo(String tableNoTo) {
		this.tableNoTo = tableNoTo;
	}

	public String getTableGroupKeyid() {
		return tableGroupKeyid;
	}

	public void setTableGroupKeyid(String tableGroupKeyid) {
		this.tableGroupKeyid = tableGroupKeyid;
	}

	public CloudPrinterInfo getCloudPrinterInfo() {
		return cloudPrinterInfo;
	}

	public void setCloudPrinterInfo(CloudPrinterInfo cloudPrinterInfo) {
		this.cloudPrinterInfo = cloudPrinterInfo;
	}

	/**
	 * Returned as stored, with no fallback for an empty value.
	 */
	public String getMaxSeats() {
		return maxSeats;
	}

	public void setMaxSeats(String maxSeats) {
		this.maxSeats = maxSeats;
	}

	/**
	 * Both flags start false.
	 */
	public boolean isFreeServiceStatus() {
		return freeServiceStatus;
	}

	public void setFreeServiceStatus(boolean freeServiceStatus) {
		this.freeServiceStatus = freeServiceStatus;
	}

	public boolean isTakeawayStatus() {
		return takeawayStatus;
	}

	public void setTakeawayStatus(boolean takeawayStatus) {
		this.takeawayStatus = takeawayStatus;
	}
	/**
	 * line标签  key id
	 */
	private String lineKeyId = "".intern();

	/**
	 * Like the other text fields it starts as an empty string, even though it is declared after
	 * the accessors.
	 */
	public String getLineKeyId() {
		return lineKeyId;
	}

	public void setLineKeyId(String lineKeyId) {
		this.lineKeyId = lineKeyId;
	}
}
