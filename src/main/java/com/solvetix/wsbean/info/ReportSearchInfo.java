/*
 * Holds the filters for a report query: a day range, time-of-day bounds, a merchant code, a sort
 * field and direction, and whether a turnover report is wanted. The strings have no initializer
 * and are null until set, and both flags default to false, so an untouched instance reads as not
 * ascending and not a turnover report.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class ReportSearchInfo implements Serializable {
  
	private String startDay;//开始时间
	private String endDay;//结束时间
	private String merchantCode;//商户号
	private String sortPropertyName;//排序字段名
	private boolean sortByASC;//是否为正序
	private boolean businessReport=false;//是否营业额报表
	/**
	 * startHms and endHms are kept as raw strings; no format is checked here, and nothing here
	 * combines them with startDay and endDay.
	 */
	private String startHms;
	private String endHms;

	public String getStartDay() {
		return startDay;
	}
	public void setStartDay(String startDay) {
		this.startDay = startDay;
	}
	public String getEndDay() {
		return endDay;
	}
	public void setEndDay(String endDay) {
		this.endDay = endDay;
	}
	public String getMerchantCode() {
		return merchantCode;
	}
	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}
	public String getSortPropertyName() {
		return sortPropertyName;
	}
	public void setSortPropertyName(String sortPropertyName) {
		this.sortPropertyName = sortPropertyName;
	}
	public boolean isSortByASC() {
		return sortByASC;
	}
	public void setSortByASC(boolean sortByASC) {
		this.sortByASC = sortByASC;
	}
	public boolean isBusinessReport() {
		return businessReport;
	}
	public void setBusinessReport(boolean businessReport) {
		this.businessReport = businessReport;
	}
	public String getStartHms() {
		return startHms;
	}
	public void setStartHms(String startHms) {
		this.startHms = startHms;
	}
	public String getEndHms() {
		return endHms;
	}
	public void setEndHms(String endHms) {
		this.endHms = endHms;
	}
}
