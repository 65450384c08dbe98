/*
 * Wraps four REST calls behind one shared instance from shareInstance(): reading and saving
 * other-fee settings, posting local-server initialisation data, and reporting that initialisation
 * back to the fixed remote host. Each method puts the token and any ids into a string list and any
 * info object into a one-element Object array. It builds a ReqeustBean and hands it to
 * NetelRestTemplate. The JSON reply is turned into a typed result through GsonUtil and passed to
 * the caller's success listener. Error listeners are forwarded untouched, so failure handling is
 * left to NetelRestTemplate, and the only state held is the singleton itself.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.InitLocalServerInfo;
import com.solvetix.wsbean.info.OtherFeeInfo;
import com.solvetix.wsbean.result.GetOtherFeeResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OtherFeeDao {

	/**
	 * Created eagerly when the class loads; the private constructor below keeps this the only
	 * instance.
	 */
	private static OtherFeeDao otherFee = new OtherFeeDao();
	
	private OtherFeeDao(){}

	public static OtherFeeDao shareInstance() {
		return otherFee;
	}
	
	//获取其他费用信息
	public void getOtherFee(String token,String shopId,final SuccessListener<GetOtherFeeResult> success,final ErrorListener... errorListener) {
		// Token first, then shop id; ReqeustBean receives the values in this list order, so
		// swapping the adds changes which value goes where in the request.
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		paramList.add(shopId);
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/yoshopmanager/getotherfee",paramList);
		NetelRestTemplate.shareInstance().requestByGet(reqeustBean,new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				// The empty braces make an anonymous TypeToken subclass, which is how Gson
				// captures the full target type at runtime.
				TypeToken<GetOtherFeeResult> typeToken = new TypeToken<GetOtherFeeResult>(){};
				GetOtherFeeResult getOtherFeeResult = new GetOtherFeeResult();
				getOtherFeeResult = (GetOtherFeeResult) GsonUtil.jsonToObj(response.toString(), getOtherFeeResult, typeToken);
				// A null success listener is allowed; the parsed result is then simply dropped.
				if(success != null){
					success.onSuccess(getOtherFeeResult);
				}
			}
		}, errorListener);
	}
	
	//保存其他费用信息
	public void saveOrUpdateOtherFee(String token,OtherFeeInfo otherFeeInfo,final SuccessListener<YPRestResult> success,final ErrorListener... errorListener){
		// Unlike getOtherFee, the URL is given alone here and the path list and body are attached
		// afterwards through setters.
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/yoshopmanager/otherfeesetting");
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		reqeustBean.setPathParam(paramList);
		// The fee object is the single element of the body array sent with the POST.
		Object[] parameterBean = {otherFeeInfo};
		reqeustBean.setParameterBean(parameterBean);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>(){};
				YPRestResult ypRestResult = new YPRestResult();
				ypRestResult = (YPRestResult) GsonUtil.jsonToObj(response.toString(), ypRestResult, typeToken);
				if(success != null){
					success.onSuccess(ypRestResult);
				}
			}
		}, errorListener);
		
	}
	
	//离线信息初始化
	public void initlocaldata(String token,InitLocalServerInfo initLocalServerInfo,final SuccessListener<YPRestResult> success,final ErrorListener... errorListener){
		// The host comes from the caller's InitLocalServerInfo rather than the fixed remote host;
		// a null URL throws NullPointerException here, before any request is built.
		String url = initLocalServerInfo.getLocalServerUrl();
		if (!url.contains("http")) {
			url = "http://" + url;
		}
		url += "/yp/rest/token/syndata/initlocaldata";
		ReqeustBean reqeustBean = new ReqeustBean(url);
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		reqeustBean.setPathParam(paramList);
		// The same InitLocalServerInfo that supplied the host is also sent as the request body.
		Object[] parameterBean = {initLocalServerInfo};
		reqeustBean.setParameterBean(parameterBean);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>(){};
				YPRestResult ypRestResult = new YPRestResult();
				ypRestResult = (YPRestResult) GsonUtil.jsonToObj(response.toString(), ypRestResult, typeToken);
				if(success != null){
					success.onSuccess(ypRestResult);
				}
			}
		}, errorListener);
	}
	
	//离线初始化成功回调
	public void initlocaldatasuccess(String token,InitLocalServerInfo initLocalServerInfo,final SuccessListener<YPRestResult> success,final ErrorListener... errorListener){
		// Posts to the fixed remote host, not the local server URL that initlocaldata uses, while
		// sending the same InitLocalServerInfo as the body.
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/token/syndata/initlocaldatasuccess");
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		reqeustBean.setPathParam(paramList);
		
		Object[] parameterBean = {initLocalServerInfo};
		reqeustBean.setParameterBean(parameterBean);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>(){};
				YPRestResult ypRestResult = new YPRestResult();
				ypRestResult = (YPRestResult) GsonUtil.jsonToObj(response.toString(), ypRestResult, typeToken);
				if(success != null){
					success.onSuccess(ypRestResult);
				}
			}
		}, errorListener);
		
	}
	
}
