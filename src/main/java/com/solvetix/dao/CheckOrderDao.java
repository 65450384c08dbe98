/*
 * Wraps five order-lookup endpoints behind one shared instance. Each method builds a ReqeustBean
 * from a fixed URL, an ordered list of path values and, for the order search only, one body
 * object. It sends the bean through NetelRestTemplate's shared instance by POST, or by GET in
 * getporesult. An inner listener turns the JSON reply into the declared result type with GsonUtil
 * and a TypeToken, then forwards it to the caller's listener only when that listener is non-null.
 * Error listeners are passed on unchanged, and no state is kept between calls.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.CasherOrderSearchInfo;
import com.solvetix.wsbean.result.GetPoResult;
import com.solvetix.wsbean.result.GetPosResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckOrderDao
{
	/**
	 * Created when the class is initialised, so shareInstance never returns null and every caller
	 * gets this same object.
	 */
	private static CheckOrderDao checkOrderDao = new CheckOrderDao();

	public static CheckOrderDao shareInstance()
	{
		return checkOrderDao;
	}

	/**
	 * Private, so the only instance is the one held in the static field.
	 */
	private CheckOrderDao()
	{

	}

	/**
	 * ====cashregister/查询订单====
	 *
	 */
	public void checkOrder(CasherOrderSearchInfo casherOrderSearchInfo,String token, final SuccessListener<GetPosResult> success, ErrorListener... errorListeners)
	{
		// The search criteria travel as the single entry of the parameter-bean array, kept apart
		// from the path values.
		Object[] args = new Object[1];
		args[0] = casherOrderSearchInfo;
		// Path values reach ReqeustBean in the order they are added; here the token is the only
		// one.
		List<String> pathParams = new ArrayList<>();
		pathParams.add(token);
		String url = "https://api.shop-backend.example/yp/rest/cashregister/yoshoptxs";
		ReqeustBean reqeustBean = new ReqeustBean(url, pathParams, args);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				// The anonymous subclass keeps GetPosResult as the generic target type that
				// GsonUtil needs to convert the reply.
				TypeToken<GetPosResult> typeToken = new TypeToken<GetPosResult>(){};
				GetPosResult getPosResult = GsonUtil.jsonToObj(response.toString(), new GetPosResult(),typeToken);
				// A null success listener is allowed: the reply is still parsed but then dropped.
				if (success != null)
				{
					success.onSuccess(getPosResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * ====yoshopordermanager/yoshop_self_order====
	 *
	 */
	public void yoshopSelfOrder(String token, final SuccessListener<GetPosResult> success, ErrorListener... errorListeners)
	{
		// Only the token is sent and there is no body, so the two-argument ReqeustBean constructor
		// is used.
		List<String> pathParams = new ArrayList<>();
		pathParams.add(token);
		String url = "https://api.shop-backend.example/yp/rest/yoshopordermanager/yoshop_self_order";
		ReqeustBean reqeustBean = new ReqeustBean(url, pathParams);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<GetPosResult> typeToken = new TypeToken<GetPosResult>(){};
				GetPosResult getPosResult = GsonUtil.jsonToObj(response.toString(), new GetPosResult(),typeToken);
				if (success != null)
				{
					success.onSuccess(getPosResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * ====cashregister/checkOrderPaidNew====
	 *
	 */
	public void checkPaidOrderToGetPoResult(String poNo,String payType, final SuccessListener<GetPoResult> success, ErrorListener... errorListeners)
	{
		// Order is poNo then payType; swapping the two calls changes which value the endpoint
		// receives in each position.
		List<String> pathParams = new ArrayList<>();
		pathParams.add(poNo);
		pathParams.add(payType);
		String url = "https://api.shop-backend.example/yp/rest/cashregister/checkOrderPaidNew";
		ReqeustBean reqeustBean = new ReqeustBean(url, pathParams);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<GetPoResult> typeToken = new TypeToken<GetPoResult>(){};
				GetPoResult getPosResult = GsonUtil.jsonToObj(response.toString(), new GetPoResult(),typeToken);
				if (success != null)
				{
					success.onSuccess(getPosResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * ====cashregister/yoshoporderdetail====
	 *
	 */
	public void checkYoShopOrderInfo(String token,String poNo, final SuccessListener<GetPoResult> success, ErrorListener... errorListeners)
	{
		// Token first, then order number, which is the reverse of the first two values in
		// checkPaidOrderToGetPoResult.
		List<String> pathParams = new ArrayList<>();
		pathParams.add(token);
		pathParams.add(poNo);
		String url = "https://api.shop-backend.example/yp/rest/cashregister/yoshoporderdetail";
		ReqeustBean reqeustBean = new ReqeustBean(url, pathParams);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<GetPoResult> typeToken = new TypeToken<GetPoResult>(){};
				GetPoResult getPosResult = GsonUtil.jsonToObj(response.toString(), new GetPoResult(),typeToken);
				if (success != null)
				{
					success.onSuccess(getPosResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * ====token/yoshopapp/getporesult====
	 *
	 */
	public void getporesult(String token, String poNo, final SuccessListener<GetPoResult> success, ErrorListener... errorListeners)
	{
		List<String> pathParams = new ArrayList<>();
		pathParams.add(token);
		pathParams.add(poNo);
		String url = "https://api.shop-backend.example/yp/rest/token/yoshopapp/getporesult";
		ReqeustBean reqeustBean = new ReqeustBean(url, pathParams);
		// The only GET in this class, sent with the same two path values as checkYoShopOrderInfo.
		NetelRestTemplate.shareInstance().requestByGet(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<GetPoResult> typeToken = new TypeToken<GetPoResult>(){};
				GetPoResult getPosResult = GsonUtil.jsonToObj(response.toString(), new GetPoResult(),typeToken);
				if (success != null)
				{
					success.onSuccess(getPosResult);
				}
			}
		}, errorListeners);
	}
}
