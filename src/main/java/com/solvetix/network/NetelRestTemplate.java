/*
 * Sends REST requests through the parent template after adding auth token headers. It fetches a
 * token pair first when no pair is stored. A request passes from doRequest to getAuth2, then to
 * setting the static headers, then to doRequestImp. The flag isGetingAuth2 and the counter
 * getAuth2FaildCount are static, so all requests share them. The callback built in the constructor
 * clears the stored pair and re-sends the request after an auth failure.
 */
package com.solvetix.network;

import com.solvetix.BaseApplication;
import com.solvetix.CommonApplication;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NetelRestTemplate extends RestTemplate {
	
	/**
	 * Created eagerly and returned by shareInstance; the constructor is public too, but any other
	 * instance shares the same static state.
	 */
	private static NetelRestTemplate netelRestTemplate = new NetelRestTemplate();
	static final String TOKEN_KEY = "tokenKey";
	static final String TOKEN = "token";
	static final String DEV_FLAG = "ypdevice";
	static final String YPDEV_VALUE = "DEV_MERCHANT_POS_APP";
	static boolean isGetingAuth2 = false;  //是否正在获取 认证信息
	static int getAuth2FaildCount = 0; //认证失败后重试的次数，超过2次就不再重试
	IAuth2OnResponse auth2OnResponse;
	public static NetelRestTemplate shareInstance(){
		return netelRestTemplate;
	}
	
    public NetelRestTemplate(){
    	// When called, this blanks both stored keys so that the next getAuth2 call fetches a new
    	// pair, then re-sends the request. Only a successful fetch resets the counter. Starting
    	// from 0, calls one and two retry (count 1 and 2), and the third call reaches 3 and drops
    	// the request.
    	auth2OnResponse = new IAuth2OnResponse() {

			@Override
			public void requestAuth2OnResponse(int method, ReqeustBean requestBean,
					SuccessListener<JSONObject> success, ErrorListener... error) {

				LocalParamers.shareInstance().saveAuth2Key("");
				LocalParamers.shareInstance().saveAuth2SecretKey("");
				getAuth2FaildCount++;
				if(getAuth2FaildCount <= 2){
				   NetelRestTemplate.this.doRequest(method, requestBean, success, error);
				}
				
			}
		};
    	
		setAuth2OnResponse(auth2OnResponse);
	}
	
	@Override
	public void requestByPost(ReqeustBean bean, SuccessListener<JSONObject> success,ErrorListener... error) {
		// The parent template receives 1 as the method code for POST and 0 for GET.
		doRequest(1, bean, success, error);
	}

	@Override
	public void requestByGet(ReqeustBean bean, SuccessListener<JSONObject> success,ErrorListener... error) {
		doRequest(0, bean, success, error);
	}

	@Override
	public void doRequest(int method, ReqeustBean requestBean ,  SuccessListener<JSONObject> success ,   ErrorListener... error){
		
		getAuth2(error, new SuccessListener<Auth2>() {

			@Override
			public void onSuccess(Auth2 result) {
				
				// Set on every request from the app's current language type code.
				RestTemplate.headers.put("Content-Language", BaseApplication.getInstance().getLocalLanguage().getTypeCode());
				// True here means another request's fetch is still running, and getAuth2 passed
				// the stored pair, which may be empty. After 3000 ms on the global handler the
				// stored keys are read again. If that fetch has not saved them by then, whatever
				// is stored at that moment is sent.
				if(isGetingAuth2){
					CommonApplication.golbleHandler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							String authKey = LocalParamers.shareInstance().getAuth2Key();
							String authSecretKey = LocalParamers.shareInstance().getAuth2SecretKey();
							RestTemplate.headers.put(TOKEN_KEY, authKey);
							RestTemplate.headers.put(TOKEN, authSecretKey);
							RestTemplate.headers.put(DEV_FLAG, YPDEV_VALUE);
							NetelRestTemplate.this.doRequestImp(method,requestBean, success, error);
							
						}
					}, 3000);
				}else{
					RestTemplate.headers.put(TOKEN_KEY, result.getAuth2Key());
					RestTemplate.headers.put(TOKEN, result.getAuth2KeySecretKey());
					RestTemplate.headers.put(DEV_FLAG, YPDEV_VALUE);
					NetelRestTemplate.this.doRequestImp(method,requestBean, success, error);
				}
			}
		});
		
	}
	
	/**
	 * Passes a key pair to success, either the stored one or a newly fetched one. Fetch failures
	 * go to every non-null error listener, and in that case success is never called.
	 */
	private void getAuth2(ErrorListener[] error, SuccessListener<Auth2> success){
		String authKey = LocalParamers.shareInstance().getAuth2Key();
		String authSecretKey = LocalParamers.shareInstance().getAuth2SecretKey();
		// A fetch starts only when either stored key is empty and no fetch is running. Otherwise
		// the else branch hands on the stored pair as it is.
		if(("".equals(authKey) || "".equals(authSecretKey)) && !isGetingAuth2){
			if(!isGetingAuth2){
				isGetingAuth2 = true;
				String url = Configuration.SERVER_BASE_URL + "/yp/rest/ypauth2/authtoken";
				List<String> params = new ArrayList<String>();
				// The only body parameter is the stored token, sent by POST (method 1).
				params.add(LocalParamers.shareInstance().getYPToken());
				NetelRestTemplate.this.doRequestImp(1, new ReqeustBean(url, params), new SuccessListener<JSONObject>() {

					@Override
					public void onSuccess(JSONObject response) {
						// Clearing the flag and resetting the retry counter happen before parsing,
						// so they take effect even if no success listener is given.
						isGetingAuth2 = false;
						getAuth2FaildCount = 0;
						TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>(){};
						YPRestResult ypRestResult = (YPRestResult) GsonUtil.jsonToObj(response.toString(), new YPRestResult(), typeToken);
						if(success != null){
							// The result's imeCode becomes the key and its sessionId the secret.
							// They are saved before success runs, so delayed requests can read
							// them.
							String authKey = ypRestResult.getImeCode();
							String authSecretKey = ypRestResult.getSessionId();
							LocalParamers.shareInstance().saveAuth2Key(authKey);
							LocalParamers.shareInstance().saveAuth2SecretKey(authSecretKey);
							Auth2 auth2 = new Auth2(authKey , authSecretKey);
							success.onSuccess(auth2);
						}
						
					}
				}, new ErrorListener() {
					
					@Override
					public void onError(NetWorkError e) {
						// Clearing the flag lets a later request try the fetch again; the original
						// request itself is not sent.
						isGetingAuth2 = false;
						if(error != null){
							for(ErrorListener listener : error){
								if(listener != null){
									listener.onError(e);
								}
							}
						}
						
					}
				});
			}
			
		}else{
			Auth2 auth2 = new Auth2(authKey , authSecretKey);
		    if(success != null){
		    	success.onSuccess(auth2);
		    }
		}
	}

}
