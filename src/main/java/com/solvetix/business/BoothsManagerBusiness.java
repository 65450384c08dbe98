/*
 * Singleton that forwards booth list, save, stop and delete requests to BoothsManagerDao, each
 * carrying the YP token read from LocalParamers at call time. The list request unwraps the booth
 * list from its result; the other three discard the server result and report success with null.
 * Errors are not handled here; the varargs listeners go to the DAO unchanged, and a null success
 * listener is simply skipped.
 */
package com.solvetix.business;

import com.solvetix.dao.BoothsManagerDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.BoothInfo;
import com.solvetix.wsbean.info.GetBoothResult;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.List;

public class BoothsManagerBusiness {

	/**
	 * Created eagerly when the class loads, so the DAO singleton is fetched once at that point.
	 */
	private static BoothsManagerBusiness boothsManagerBusiness = new BoothsManagerBusiness();
	private BoothsManagerDao boothsManagerDao;
	
	private BoothsManagerBusiness(){
		boothsManagerDao = BoothsManagerDao.shareInstance();
	}
	
	public static BoothsManagerBusiness shareInstance(){
		return boothsManagerBusiness;
	}

	public void getBooths(YoShopManageSearchInfo searchInfo, final SuccessListener<List<BoothInfo>> success, ErrorListener ...errors) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		boothsManagerDao.getBooths(ypToken, searchInfo, new SuccessListener<GetBoothResult>() {
			@Override
			public void onSuccess(GetBoothResult result) {
				// The booth list is passed on as returned, without an empty-list substitute;
				// result must be non-null when this runs.
				if (success != null) 
					success.onSuccess(result.getBoothInfos());
			}
		} , errors);
	}
	
	public void saveBooths(BoothInfo boothInfo, final SuccessListener<Void> success, ErrorListener ...errors) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		boothsManagerDao.saveBooths(ypToken, boothInfo, new SuccessListener<YPRestResult>() {

			@Override
			public void onSuccess(YPRestResult result) {
				if (success != null) 
					success.onSuccess(null);
			}
		}, errors);
	}
	
	/**
	 * Stop is addressed by a bare booth id, whereas delete takes a RemoveInfo; both end in a null
	 * success.
	 */
	public void stopBooths(String id, final SuccessListener<Void> success, ErrorListener ...errors) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		boothsManagerDao.stopBooths(ypToken, id, new SuccessListener<YPRestResult>() {

			@Override
			public void onSuccess(YPRestResult result) {
				if (success != null) 
					success.onSuccess(null);
			}
		}, errors);
	}
	
	/**
	 * removeInfo reaches the DAO unchanged; this layer adds only the token.
	 */
	public void deleteBooths(RemoveInfo removeInfo, final SuccessListener<Void> success, ErrorListener ...errors) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		boothsManagerDao.deleteBooths(ypToken, removeInfo, new SuccessListener<YPRestResult>() {

			@Override
			public void onSuccess(YPRestResult result) {
				if (success != null) 
					success.onSuccess(null);
			}
		},errors);
	}
}
