/*
 * Singleton that forwards image add and remove requests to BasicAppDao, attaching the YP token
 * stored in LocalParamers to each call. Success callbacks are wrapped so that a null listener is
 * tolerated; error listeners pass straight through to the DAO.
 */
package com.solvetix.business;

import com.solvetix.dao.BasicAppDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.ImgInfo;
import com.solvetix.wsbean.info.ImgRemoveInfo;
import com.solvetix.wsbean.result.YPRestResult;
import com.solvetix.wsbean.result.YpImageAddResult;

public class BasicAppBusiness {

	/**
	 * Created eagerly when the class loads, so the DAO instance is fetched once at that point.
	 */
	private static BasicAppBusiness basicAppBusiness = new BasicAppBusiness();
	private BasicAppDao basicAppDao;
	
	private BasicAppBusiness(){
		basicAppDao = BasicAppDao.shareInstance();
	}
	
	public static BasicAppBusiness shareInstance(){
		return basicAppBusiness;
	}
	

	public void addImage(ImgInfo imgInfo, final SuccessListener<YpImageAddResult> success, ErrorListener ...errors) {
		// The token is read at call time, so a token changed in LocalParamers applies to the next
		// request.
		String ypToken = LocalParamers.shareInstance().getYPToken();
		basicAppDao.addImage(ypToken, imgInfo, new SuccessListener<YpImageAddResult>() {

			@Override
			public void onSuccess(YpImageAddResult result) {
				if (success != null) 
					success.onSuccess(result);
			}
		}, errors);
	}
	
	public void removeImage(ImgRemoveInfo imgRemoveInfo, final SuccessListener<Void> success, ErrorListener ...errors) {
		String ypToken = LocalParamers.shareInstance().getYPToken();
		basicAppDao.removeImage(ypToken, imgRemoveInfo, new SuccessListener<YPRestResult>() {

			@Override
			public void onSuccess(YPRestResult result) {
				// The server's result is discarded; callers learn only that removal succeeded.
				if (success != null) 
					success.onSuccess(null);
			}
		}, errors);
	}
}
