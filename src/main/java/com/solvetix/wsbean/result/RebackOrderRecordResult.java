/*
 * Returns the return order records found by a query together with a total amount and a record
 * count.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.RebackOrderRecordInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能： 退货查询
 */

public class RebackOrderRecordResult extends YPRestResult
{
    private List<RebackOrderRecordInfo> rebackOrderRecords = new ArrayList<>();//退货处理
    
	private double totalAmt = 0; //退货总金额

	/**
	 * Count and amount are set apart from the list, and nothing here keeps totalCount equal to the
	 * list size, so they can differ, for example a count of 50 with 10 records listed.
	 */
	private int totalCount = 0;  //退货总条数

	public List<RebackOrderRecordInfo> getRebackOrderRecords() {
		return rebackOrderRecords;
	}

	public void setRebackOrderRecords(List<RebackOrderRecordInfo> rebackOrderRecords) {
		this.rebackOrderRecords = rebackOrderRecords;
	}

	public double getTotalAmt() {
		return totalAmt;
	}

	public void setTotalAmt(double totalAmt) {
		this.totalAmt = totalAmt;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
    
}
