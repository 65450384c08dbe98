/*
 * Stored-value card reports, total and daily, are fetched through StoredValueReportDao; unlike the
 * other business classes, the search info is forwarded without any token being read here. Each
 * report call wraps the listener to pass the result on unchanged, skipping a null listener.
 * isHeadoffice classifies a merchant code by its length.
 */
package com.solvetix.business;

import com.solvetix.dao.StoredValueReportDao;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.MemberCardRefillSearchInfo;
import com.solvetix.wsbean.result.MemberCardTransAndRefillDailyResult;
import com.solvetix.wsbean.result.MemberCardTransAndRefillTotalResult;

public class StoredValueReportBusiness {
	private static StoredValueReportBusiness storedValueReportBusiness = new StoredValueReportBusiness();
	private StoredValueReportDao storedValueReportDao;

	/**
	 * The constructor is public, so extra instances beyond the shared one can be made; each calls
	 * StoredValueReportDao.shareInstance() again.
	 */
	public StoredValueReportBusiness() {
		storedValueReportDao = StoredValueReportDao.shareInstance();
	}

	public static StoredValueReportBusiness shareInstance() {
		return storedValueReportBusiness;
	}

	public void getRefillTotalRpt(MemberCardRefillSearchInfo info,
			final SuccessListener<MemberCardTransAndRefillTotalResult> success,
			ErrorListener... errorListeners) {
		storedValueReportDao.refillTotalRpt(info,
				new SuccessListener<MemberCardTransAndRefillTotalResult>() {
					@Override
					public void onSuccess(
							MemberCardTransAndRefillTotalResult result) {
						if (success != null) {
							success.onSuccess(result);
						}
					}
				}, errorListeners);
	}

	public void getRefillDailyRpt(
			MemberCardRefillSearchInfo memberCardRefillSearchInfo,
			final SuccessListener<MemberCardTransAndRefillDailyResult> success,
			ErrorListener... errorListeners) {
		storedValueReportDao.refillDailyRpt(memberCardRefillSearchInfo,
				new SuccessListener<MemberCardTransAndRefillDailyResult>() {
					@Override
					public void onSuccess(
							MemberCardTransAndRefillDailyResult result) {
						if (success != null) {
							success.onSuccess(result);
						}
					}
				}, errorListeners);
	}

	public boolean isHeadoffice(String merCode) {
		// Codes of 14 characters or fewer count as head office: a 14-character code returns true
		// and a 15-character one returns false; a null code throws NullPointerException.
		if (merCode.length() <= 14) {
			return true;
		} else {
			return false;
		}
	}
}
