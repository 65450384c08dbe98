/*
 * Groups a merchant's list of business-time entries with a key id and a separate businessTime
 * string; nothing here derives businessTime from the list, and every field is null until its
 * setter runs.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;
import java.util.List;

public class ReportBusiTimesInfo implements Serializable {
	private String keyid;
	private String mertCode; // 商户代码
	private List<ReportTimesInfo> reportTimes;// 营业时间集合

	private String businessTime;

	public String getKeyid() {
		return keyid;
	}

	public void setKeyid(String keyid) {
		this.keyid = keyid;
	}

	public String getMertCode() {
		return mertCode;
	}

	public void setMertCode(String mertCode) {
		this.mertCode = mertCode;
	}

	public List<ReportTimesInfo> getReportTimes() {
		return reportTimes;
	}

	public void setReportTimes(List<ReportTimesInfo> reportTimes) {
		this.reportTimes = reportTimes;
	}

	public String getBusinessTime() {
		return businessTime;
	}

	public void setBusinessTime(String businessTime) {
		this.businessTime = businessTime;
	}
}
