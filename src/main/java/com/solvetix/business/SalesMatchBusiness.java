/*
 * Sales-match operations (list, save, delete, product lookup and reorder) are forwarded to
 * SalesMatchDao. Each call first reads the YP token from LocalParamers, so the latest stored token
 * goes with the request. Four of the five methods wrap the caller's listener in an adapter that
 * reshapes the DAO reply: save and delete report completion with null, the product lookup hands
 * over only the product list, and sort passes the reply on as is. The list call gives the caller's
 * listener straight to the DAO, and error listeners are always handed over unchanged.
 */
package com.solvetix.business;

import com.solvetix.dao.SalesMatchDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.SalesPromMatchInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.info.YoShopProdManageInfo;
import com.solvetix.wsbean.result.GetSalesPromMatchResult;
import com.solvetix.wsbean.result.GetYoShopProdManageResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.List;

public class SalesMatchBusiness {
	/**
	 * Created eagerly when the class loads, so the DAO lookup in the private constructor runs
	 * once, before any caller asks for the instance.
	 */
	private static SalesMatchBusiness salesMatchBusiness = new SalesMatchBusiness();
	private SalesMatchDao salesMatchDao;

	private SalesMatchBusiness() {
		salesMatchDao = SalesMatchDao.shareInstance();
	}

	public static SalesMatchBusiness shareInstance() {
		return salesMatchBusiness;
	}

	public void getSalesMatch(YoShopManageSearchInfo info,
			SuccessListener<GetSalesPromMatchResult> success,
			ErrorListener... errorListeners) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		salesMatchDao.getSalesMatch(ypToken, info, success, errorListeners);
	}

	public void saveSalesMatch(SalesPromMatchInfo info,
			final SuccessListener<Void> success,
			ErrorListener... errorListeners) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		salesMatchDao.saveSalesMatch(ypToken, info,
				new SuccessListener<YPRestResult>() {
					@Override
					public void onSuccess(YPRestResult result) {
						// The YPRestResult is dropped; a null success listener is allowed and
						// simply skipped.
						if (success != null) {
							success.onSuccess(null);
						}
					}
				}, errorListeners);
	}

	public void deleteSalesMatch(String keyId,
			final SuccessListener<Void> success,
			ErrorListener... errorListeners) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		RemoveInfo info = new RemoveInfo();
		// RemoveInfo takes an array of keys, so the single key becomes a one-element array, e.g.
		// "K1" is sent as ["K1"].
		info.setKeyids(new String[] { keyId });

		salesMatchDao.deleteSalesMatch(ypToken, info,
				new SuccessListener<YPRestResult>() {
					@Override
					public void onSuccess(YPRestResult result) {
						if (success != null) {
							success.onSuccess(null);
						}
					}
				}, errorListeners);
	}

	public void getSalesProduces(YoShopManageSearchInfo info,
			final SuccessListener<List<YoShopProdManageInfo>> success,
			ErrorListener... errorListeners) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		salesMatchDao.getSalesProduces(ypToken, info,
				new SuccessListener<GetYoShopProdManageResult>() {
					@Override
					public void onSuccess(GetYoShopProdManageResult result) {
						if (success != null) {
							// Only the product array from the result reaches the caller; the rest
							// of GetYoShopProdManageResult is discarded.
							success.onSuccess(result.getProdAry());
						}
					}
				}, errorListeners);
	}

	public void sortSalesmatch(ChangeSortInfo info,
			final SuccessListener<YPRestResult> success,
			ErrorListener... errorListeners) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		salesMatchDao.sortsalesmatch(ypToken, info,
				new SuccessListener<YPRestResult>() {

					@Override
					public void onSuccess(YPRestResult result) {
						if (success != null) {
							success.onSuccess(result);
						}
					}
				}, errorListeners);
	}
}
