/*
 * Wraps the wifi DAO singleton for the current merchant. Each call reads the token, and the
 * merchant code for the read, from the local parameter store when it runs, then passes them to the
 * DAO with the caller's listeners. The read hands the caller's success listener straight through.
 * The save wraps it so the caller gets null instead of the service result.
 */
package com.solvetix.business;

import com.solvetix.dao.WifiDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.MertWifiInfo;
import com.solvetix.wsbean.result.GetWifiInfoResult;
import com.solvetix.wsbean.result.YPRestResult;

public class WifiBusiness {
	/**
	 * Created eagerly. The private constructor means shareInstance always returns this one object.
	 */
	private static WifiBusiness wifiBusiness = new WifiBusiness();
	private WifiDao wifiDao;

	private WifiBusiness() {
		wifiDao = WifiDao.shareInstance();
	}

	public static WifiBusiness shareInstance() {
		return wifiBusiness;
	}

	/**
	 * 获取商家wifi信息
	 *
	 * @param success
	 * @param error
	 */
	public void getMertWifi(final SuccessListener<GetWifiInfoResult> success,
			ErrorListener... error) {
		String mertCode = LocalParamers.shareInstance().getMertCode();
		String token = LocalParamers.shareInstance().getYPToken();
		wifiDao.getMertWifi(token, mertCode, success, error);
	}

	/**
	 * 保存/更新商家wifi信息
	 * @param info
	 * @param success
	 * @param error
	 */
	public void saveOrUpdateWifi(MertWifiInfo info,
			final SuccessListener<Void> success, ErrorListener... error) {
		String token = LocalParamers.shareInstance().getYPToken();
		wifiDao.saveOrUpdateWifi(token, info, new SuccessListener<YPRestResult>() {

			@Override
			public void onSuccess(YPRestResult response) {
				// The caller's listener is optional. The service response is dropped and only
				// completion is signalled.
				if(success!=null) success.onSuccess(null);
			}

		}, error);
	}

}
