/*
 * Singleton over BellsDao for listing, saving and deleting bells. Each call reads the YP token
 * from LocalParamers, and the list call also reads the merchant code. Results are adapted to
 * simpler types before they reach the caller. Save and delete accept no error listeners and pass
 * none to the DAO.
 */
package com.solvetix.business;

import com.solvetix.dao.BellsDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.BellInfo;
import com.solvetix.wsbean.result.BellResults;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.ArrayList;
import java.util.List;

public class BellsBusiness {

	private static BellsBusiness bellsBusiness = new BellsBusiness();
	private BellsDao bellsDao;
	
	private BellsBusiness(){
		bellsDao = BellsDao.shareInstance();
	}
	
	public static BellsBusiness shareInstance(){
		return bellsBusiness;
	}

	public void getBells(final SuccessListener<List<BellInfo>> success, ErrorListener ...errors) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		// The merchant code scopes the list request; like the token, it is read fresh on each
		// call.
		String merCode = LocalParamers.shareInstance().getMertCode();
		bellsDao.getBells(ypToken, merCode, new SuccessListener<BellResults>() {

			@Override
			public void onSuccess(BellResults result) {
				if (success != null) {
					// The caller never receives null: a null result, a null list or an empty list
					// all become a fresh empty ArrayList; otherwise the result's own list is
					// handed on.
					List<BellInfo> infos = new ArrayList<BellInfo>();
					if (result != null && result.getBellInfo() != null && result.getBellInfo().size()>0){
						infos = result.getBellInfo();
					}
					success.onSuccess(infos);					
				}
			}
			
		}, errors);
	}
	
	public void saveOrUpdatelBell(final BellInfo bellInfo, final SuccessListener<Void> success) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		bellsDao.saveOrUpdatelBell(ypToken, bellInfo, new SuccessListener<YPRestResult>() {

			@Override
			public void onSuccess(YPRestResult result) {
				// The server result is dropped, so success always carries null.
				if (success != null) 
					success.onSuccess(null);
			}
		});
	}
	public void deleteBell(final String type, final BellInfo bellInfo, final SuccessListener<Void> success) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		// type is passed to the DAO alongside the bell, unchanged by this layer.
		bellsDao.deleteBell(ypToken, type, bellInfo, new SuccessListener<YPRestResult>() {

			@Override
			public void onSuccess(YPRestResult result) {
				if (success != null) 
					success.onSuccess(null);
			}
		});
	}
}
