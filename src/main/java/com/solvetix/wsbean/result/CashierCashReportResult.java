/*
 * Carries the handover cash report reply: the YPRestResult envelope plus the list of
 * CashierCashReportInfo entries.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.CashierCashReportInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 交班现金报表: one CashierCashReportInfo per handover.
 */
public class CashierCashReportResult extends YPRestResult {

	/**
	 * Starts empty, so callers can take its size when the reply sends no reports.
	 */
	private List<CashierCashReportInfo> cashReports = new ArrayList<CashierCashReportInfo>();

	public List<CashierCashReportInfo> getCashReports() {
		return cashReports;
	}
}
