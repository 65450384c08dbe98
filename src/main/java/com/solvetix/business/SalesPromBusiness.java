/*
 * Sales-promotion requests (list, save, delete and status save) are passed to SalesPromDao with
 * the YP token read from LocalParamers at each call. The single shared instance is built when the
 * class loads. Apart from the list call, which hands the caller's listener straight to the DAO,
 * each method wraps the listener so the caller only learns that the request succeeded, receiving
 * null instead of the YPRestResult.
 */
package com.solvetix.business;

import com.solvetix.dao.SalesPromDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.SalesPromInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.result.GetSalesPromResult;
import com.solvetix.wsbean.result.YPRestResult;

public class SalesPromBusiness {
	private static SalesPromBusiness salesPromBusiness = new SalesPromBusiness();
	private SalesPromDao salesPromDao;

	private SalesPromBusiness() {
		salesPromDao = SalesPromDao.shareInstance();
	}

	public static SalesPromBusiness shareInstance() {
		return salesPromBusiness;
	}

	public void getSalesProm(YoShopManageSearchInfo info,
			SuccessListener<GetSalesPromResult> success,
			ErrorListener... errorListeners) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		salesPromDao.getSalesProm(ypToken, info, success, errorListeners);
	}

	public void saveSalesProm(SalesPromInfo info,
			final SuccessListener<Void> success, 
			ErrorListener... errorListeners) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		salesPromDao.saveSalesProm(ypToken, info,
				new SuccessListener<YPRestResult>() {
					@Override
					public void onSuccess(YPRestResult result) {
						// A null success listener is skipped, so callers that only care about
						// errors may pass null.
						if (success != null) {
							success.onSuccess(null);
						}
					}
				}, errorListeners);
	}

	public void deleteSalesProm(String keyId,
			final SuccessListener<Void> success, 
			ErrorListener... errorListeners) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		RemoveInfo info = new RemoveInfo();
		// The DAO expects an array of keys, so the one key is wrapped in a one-element array.
		info.setKeyids(new String[] { keyId });
		salesPromDao.deleteSalesProm(ypToken, info,
				new SuccessListener<YPRestResult>() {
					@Override
					public void onSuccess(YPRestResult result) {
						if (success != null) {
							success.onSuccess(null);
						}
					}
				}, errorListeners);
	}

	public void saveSalesPromStatue(String keyId,
			final SuccessListener<Void> success, 
			ErrorListener... errorListeners) {
		String mertCode = LocalParamers.shareInstance().getMertCode();
		String ypToken = LocalParamers.shareInstance().getYPToken();
		// The status request carries only the promotion key and, as member code, the merchant code
		// from LocalParamers; other SalesPromInfo fields are left unset.
		SalesPromInfo info = new SalesPromInfo();
		info.setKeyid(keyId);
		info.setMemberCode(mertCode);
		salesPromDao.saveSalesPromStatue(ypToken, info,
				new SuccessListener<YPRestResult>() {
					@Override
					public void onSuccess(YPRestResult result) {
						if (success != null) {
							success.onSuccess(null);
						}
					}
				}, errorListeners);
	}
}
