/*
 * Fetches preset data for a shop through one shared instance. presetData puts the token and shop
 * id into the path list and POSTs a ReqeustBean via NetelRestTemplate. It converts the JSON reply
 * to PresetDataResult with GsonUtil before handing it to the success listener, if any.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.result.PresetDataResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PresetDataDao {

	/**
	 * Built eagerly; shareInstance() returns this same object on every call.
	 */
	private static PresetDataDao presetDataDao = new PresetDataDao();
	
	private PresetDataDao(){}
	
	public static PresetDataDao shareInstance() {
		return presetDataDao;
	}
	
	//获取预置数据
	public void presetData(final String token,final String shopId,final SuccessListener<PresetDataResult> success, final ErrorListener... errorListener) {
		// Order matters: token first, then shop id.
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		paramList.add(shopId);
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/cashregister/getpresetdata",paramList);
		// Sent as a POST with only the path list; error listeners pass through unchanged.
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean,new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				// The anonymous TypeToken subclass keeps PresetDataResult as the Gson target type.
				TypeToken<PresetDataResult> typeToken = new TypeToken<PresetDataResult>(){};
				PresetDataResult presetDataResult = new PresetDataResult();
				presetDataResult = (PresetDataResult) GsonUtil.jsonToObj(response.toString(), presetDataResult, typeToken);
				if(success != null){
					success.onSuccess(presetDataResult);
				}
			}
		}, errorListener);
	}

}
