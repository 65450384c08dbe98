/*
 * Singleton that asks CheckOrderDao for the result of an order, given its number, adding the YP
 * token stored in LocalParamers. The GetPoResult is passed unchanged to the caller's success
 * listener when one is given.
 */
package com.solvetix.business;

import com.solvetix.dao.CheckOrderDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.result.GetPoResult;

public class CheckOrderBusiness {

	private static CheckOrderBusiness checkOrderBusiness = new CheckOrderBusiness();
	private CheckOrderDao checkOrderDao;
	
	private CheckOrderBusiness(){
		checkOrderDao = CheckOrderDao.shareInstance();
	}
	
	public static CheckOrderBusiness shareInstance(){
		return checkOrderBusiness;
	}

	public void getporesult(String orderNumber,final SuccessListener<GetPoResult> success, ErrorListener ...errors) {
		// The token is read per call, so the current stored value is always the one sent.
		String ypToken = LocalParamers.shareInstance().getYPToken();
		checkOrderDao.getporesult(ypToken, orderNumber, new SuccessListener<GetPoResult>() {
			@Override
			public void onSuccess(GetPoResult result) {
				if (success != null) 
					success.onSuccess(result);
			}
		} , errors);
	}

}
