/*
 * Multi-store reports (summary, bills, order-type groups, income and payments) are requested from
 * StoresDao after the caller's CashReportSearchInfo is stamped with the auth token and merchant
 * code held in LocalParamers. The search object is changed in place, so the caller's instance
 * keeps those values after the call, and it must not be null. Every method wraps the success
 * listener only to forward the typed result unchanged and to skip a null listener; error listeners
 * pass straight through. The shared instance is built at class load.
 */
package com.solvetix.business;

import com.solvetix.dao.StoresDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.result.BusinessBillRptResult;
import com.solvetix.wsbean.result.BusinessGrpOdtypeRptResult;
import com.solvetix.wsbean.result.BusinessSummaryRptResult;
import com.solvetix.wsbean.result.CashierInComeStatisticsResult;
import com.solvetix.wsbean.result.PaymentStatisticsResult;

public class StoresBusiness {
	private static StoresBusiness storesBusiness = new StoresBusiness();
	private StoresDao storesDao;

	/**
	 * Public, unlike the private constructors of the sales business classes, so separate instances
	 * can be created.
	 */
	public StoresBusiness() {
		storesDao = StoresDao.shareInstance();
	}

	public static StoresBusiness shareInstance() {
		return storesBusiness;
	}

	// 多店---多店总营业汇总报表
	public void getMultiBusinessSummaryRpt(CashReportSearchInfo info,
			final SuccessListener<BusinessSummaryRptResult> success,
			ErrorListener... errorListeners) {
		// These reports use the auth token, not the YP token that the sales classes send.
		String authToken = LocalParamers.shareInstance().getAuthToken();
		String mertCode = LocalParamers.shareInstance().getMertCode();
		// The same auth token fills the report token and, in this report and the bill report, the
		// plain auth token field too.
		info.setReportAuthToken(authToken);
		info.setMerchantCode(mertCode);
		info.setAuthToken(authToken);
		storesDao.multiBusinessSummaryRpt(info,
				new SuccessListener<BusinessSummaryRptResult>() {

					@Override
					public void onSuccess(BusinessSummaryRptResult result) {
						if (success != null) {
							// The summary result goes back unchanged; the adapter only guards
							// against a null listener.
							success.onSuccess(result);
						}
					}
				}, errorListeners);
	}

	// 多店---多店总营业账单报表
	public void getMultiBusinessBillRpt(CashReportSearchInfo info,
			final SuccessListener<BusinessBillRptResult> success,
			ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		String mertCode = LocalParamers.shareInstance().getMertCode();
		info.setReportAuthToken(authToken);
		info.setAuthToken(authToken);
		info.setMerchantCode(mertCode);
		storesDao.multiBusinessBillRpt(info,
				new SuccessListener<BusinessBillRptResult>() {

					@Override
					public void onSuccess(BusinessBillRptResult result) {
						if (success != null) {
							success.onSuccess(result);
						}
					}
				}, errorListeners);
	}

	// 多店---多点总营业单种类报表
	public void getMultiBusinessGrpByOdtypeRpt(CashReportSearchInfo info,
			final SuccessListener<BusinessGrpOdtypeRptResult> success,
			ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		String mertCode = LocalParamers.shareInstance().getMertCode();
		// Only the report token and merchant code are set here; the plain auth token field is left
		// as the caller supplied it.
		info.setReportAuthToken(authToken);
		info.setMerchantCode(mertCode);
		storesDao.multiBusinessGrpByOdtypeRpt(info,
				new SuccessListener<BusinessGrpOdtypeRptResult>() {

					@Override
					public void onSuccess(BusinessGrpOdtypeRptResult result) {
						if (success != null) {
							success.onSuccess(result);
						}
					}
				}, errorListeners);
	}

	// 多店---多店总收入统计报表
	public void getMultiIncomeRpt(CashReportSearchInfo info,
			final SuccessListener<CashierInComeStatisticsResult> success,
			ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		String mertCode = LocalParamers.shareInstance().getMertCode();
		info.setReportAuthToken(authToken);
		// Like the order-type report, the income and payment requests set no plain auth token.
		info.setMerchantCode(mertCode);
		storesDao.multiIncomeRpt(info,
				new SuccessListener<CashierInComeStatisticsResult>() {

					@Override
					public void onSuccess(CashierInComeStatisticsResult result) {
						if(success!=null){
							success.onSuccess(result);
						}
					}
				}, errorListeners);
	}

	// 多店---多店总付款统计报表
	public void getMultiPaymentRpt(CashReportSearchInfo info,
			final SuccessListener<PaymentStatisticsResult> success,
			ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		String mertCode = LocalParamers.shareInstance().getMertCode();
		info.setReportAuthToken(authToken);
		info.setMerchantCode(mertCode);
		storesDao.multiPaymentRpt(info,
				new SuccessListener<PaymentStatisticsResult>() {
					@Override
					public void onSuccess(PaymentStatisticsResult result) {
						if(success!=null){
							success.onSuccess(result);
						}
					}
				}, errorListeners);
	}
}
