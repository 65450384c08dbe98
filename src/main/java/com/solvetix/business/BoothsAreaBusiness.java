/*
 * Singleton that relays booth-group queries, saves and deletes to BoothsAreaDao, adding the YP
 * token read from LocalParamers at call time. The query unwraps the group list from its result
 * object; save and delete discard the server result and report success with null. Error listeners
 * go to the DAO unchanged.
 */
package com.solvetix.business;

import com.solvetix.dao.BoothsAreaDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.BoothGroupInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.result.GetBoothGroupResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.List;

public class BoothsAreaBusiness {

	/**
	 * Created eagerly when the class loads, which also fetches the DAO singleton at that moment.
	 */
	private static BoothsAreaBusiness boothsAreaBusiness = new BoothsAreaBusiness();
	private BoothsAreaDao boothsAreaDao;
	
	private BoothsAreaBusiness(){
		boothsAreaDao = BoothsAreaDao.shareInstance();
	}
	
	public static BoothsAreaBusiness shareInstance(){
		return boothsAreaBusiness;
	}

	public void getBoothsArea(YoShopManageSearchInfo searchInfo, final SuccessListener<List<BoothGroupInfo>> success, ErrorListener ...errors) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		boothsAreaDao.getBoothsArea(ypToken, searchInfo, new SuccessListener<GetBoothGroupResult>() {
			@Override
			public void onSuccess(GetBoothGroupResult result) {
				// The list is forwarded as returned, without the empty-list fallback used for
				// bells; result must be non-null when this runs.
				if (success != null) 
					success.onSuccess(result.getBoothGroupInfos());
			}
		} , errors);
	}
	
	public void saveBoothsArea(BoothGroupInfo boothGroupInfo, final SuccessListener<Void> success, ErrorListener ...errors) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		// Success is reduced to a null Void; the YPRestResult content never reaches the caller.
		boothsAreaDao.saveBoothsArea(ypToken, boothGroupInfo, new SuccessListener<YPRestResult>() {

			@Override
			public void onSuccess(YPRestResult result) {
				if (success != null) 
					success.onSuccess(null);
			}
		}, errors);
	}
	
	public void deleteBoothsArea(RemoveInfo removeInfo, final SuccessListener<Void> success, ErrorListener ...errors) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		// removeInfo is passed through untouched; this layer adds only the token.
		boothsAreaDao.deleteBoothsArea(ypToken, removeInfo, new SuccessListener<YPRestResult>() {

			@Override
			public void onSuccess(YPRestResult result) {
				if (success != null) 
					success.onSuccess(null);
			}
		},errors);
	}
}
