/*
 * Groups the payment-related REST calls behind one eagerly created instance from shareInstance():
 * pre-trade creation, order payments, cancellation, pay-method lookups, product-less order
 * creation and discount calculation. Every method follows the same path. It collects the token and
 * ids into a string list and wraps any info object in a one-element Object array. It then builds a
 * ReqeustBean and hands it to NetelRestTemplate with GET or POST. The JSON reply is converted to
 * the method's result type via GsonUtil and given to the success listener if one was passed. Error
 * listeners go straight to NetelRestTemplate, and methods return nothing, so callers see results
 * only through the listeners.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.CalcDiscountSearchInfo;
import com.solvetix.wsbean.info.CasherGwQrcodeInfo;
import com.solvetix.wsbean.info.CasherOrderPayInfo;
import com.solvetix.wsbean.info.CasherUpdateStatusInfo;
import com.solvetix.wsbean.info.RefillCardPayInfo;
import com.solvetix.wsbean.result.CasherPayMethodResult;
import com.solvetix.wsbean.result.CustomPayWayResult;
import com.solvetix.wsbean.result.DiscountResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.solvetix.wsbean.result.YoCashConfirmResult;
import com.solvetix.wsbean.result.YoShopOrderResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PaymentDao {
	/**
	 * Built eagerly at class load; the private constructor prevents a second instance, so every
	 * caller shares this one.
	 */
	private static PaymentDao aliPayDao = new PaymentDao();

	private PaymentDao() {
	}

	public static PaymentDao shareInstance() {
		return aliPayDao;
	}

	/**
	 * 創建支付寶訂單
	 *
	 * @param casherGwQrcodeInfo
	 * @param token
	 * @param success
	 * @param errorListener
	 */
	public void getAliPayPre(final CasherGwQrcodeInfo casherGwQrcodeInfo, final String token, final SuccessListener<YPRestResult> success, final ErrorListener... errorListener) {
		// The info object is the single body element; the three-argument ReqeustBean constructor
		// below takes URL, path list and body together instead of using setters.
		Object[] parameterBean = { casherGwQrcodeInfo };
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		// Only the token goes into the path list; every other input travels inside
		// CasherGwQrcodeInfo.
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/cashregister/alipaypretrade",paramList,parameterBean);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				// Anonymous subclass so Gson's TypeToken keeps the concrete result type; the same
				// pattern repeats in every callback below.
				TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>() {
				};
				YPRestResult ypRestResult = new YPRestResult();
				// The fresh instance is only an argument to GsonUtil; the variable is replaced by
				// GsonUtil's return value cast to YPRestResult, so a return of any other type
				// fails here with ClassCastException.
				ypRestResult = (YPRestResult) GsonUtil.jsonToObj(response.toString(), ypRestResult, typeToken);
				// A null success listener skips delivery without error, letting callers send the
				// request and ignore the reply.
				if(success != null){
					success.onSuccess(ypRestResult);
				}
			}
		}, errorListener);
	}

	/**
	 * 獲取網關支付訂單
	 *
	 * @param token
	 * @param casherGwQrcodeInfo
	 * @param success
	 * @param errorListener
	 */
	public void getPrePay(final String token, final CasherGwQrcodeInfo casherGwQrcodeInfo, final SuccessListener<YPRestResult> success, final ErrorListener... errorListener) {
		// Same request layout as getAliPayPre, only with another endpoint; the swapped order of
		// the method's parameters does not change the request, which still puts the token in the
		// path list and the info object in the body.
		Object[] parameterBean = { casherGwQrcodeInfo };
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/cashregister/gatepaypretrade",paramList,parameterBean);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>() {
				};
				YPRestResult ypRestResult = new YPRestResult();
				ypRestResult = (YPRestResult) GsonUtil.jsonToObj(response.toString(), ypRestResult, typeToken);
				if(success != null){
					success.onSuccess(ypRestResult);
				}
			}
		}, errorListener);
	}

	/**
	 * 刷新支付二维码
	 *
	 * @param token
	 * @param shopId
	 * @param success
	 * @param errorListener
	 */
	public void getPayQR(final String token, final String shopId, final SuccessListener<YoCashConfirmResult> success, final ErrorListener... errorListener) {
		// Two path values in this order: token, then shop id.
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		paramList.add(shopId);
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/token/yocashpay/payqrcodestr",paramList);
		// No body array is given here, so only the path list carries data on this POST.
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				TypeToken<YoCashConfirmResult> typeToken = new TypeToken<YoCashConfirmResult>() {
				};
				// Parsed into YoCashConfirmResult rather than the generic YPRestResult, so the
				// listener receives that type.
				YoCashConfirmResult yoCashConfirmResult = new YoCashConfirmResult();
				yoCashConfirmResult = (YoCashConfirmResult) GsonUtil.jsonToObj(response.toString(), yoCashConfirmResult, typeToken);
				if(success != null){
					success.onSuccess(yoCashConfirmResult);
				}
			}
		}, errorListener);

	}

	/**
	 * 微信订单
	 *
	 * @param casherGwQrcodeInfo
	 * @param token
	 * @param success
	 * @param errorListener
	 */
	public void getWetChatPay(final CasherGwQrcodeInfo casherGwQrcodeInfo, final String token, final SuccessListener<YPRestResult> success, final ErrorListener... errorListener) {
		// Identical layout to getAliPayPre: the token in the path list and CasherGwQrcodeInfo as
		// the only body element.
		Object[] parameterBean = { casherGwQrcodeInfo };
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/cashregister/wechatpretrade",paramList,parameterBean);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>() {
				};
				YPRestResult ypRestResult = new YPRestResult();
				ypRestResult = (YPRestResult) GsonUtil.jsonToObj(response.toString(), ypRestResult, typeToken);
				if(success != null){
					success.onSuccess(ypRestResult);
				}
			}
		}, errorListener);
	}

	/**
	 * 現金支付
	 *
	 * @param casherOrderPayInfo
	 * @param token
	 * @param success
	 * @param errorListener
	 */
	public void cashPay(final CasherOrderPayInfo casherOrderPayInfo, final String token, final SuccessListener<YoShopOrderResult> success, final ErrorListener... errorListener) {
		// The order payment info is the body; the reply is parsed as YoShopOrderResult.
		Object[] parameterBean = { casherOrderPayInfo };
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/cashregister/moneypayorder",paramList,parameterBean);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				TypeToken<YoShopOrderResult> typeToken = new TypeToken<YoShopOrderResult>() {
				};
				YoShopOrderResult yoShopOrderResult = new YoShopOrderResult();
				// Cast to YoShopOrderResult; a GsonUtil return of another type would throw
				// ClassCastException inside this callback.
				yoShopOrderResult = (YoShopOrderResult) GsonUtil.jsonToObj(response.toString(), yoShopOrderResult, typeToken);
				if(success != null){
					success.onSuccess(yoShopOrderResult);
				}
			}
		}, errorListener);
	}

	/**
	 * 獲取支付方式
	 *
	 * @param token
	 * @param success
	 * @param errorListener
	 */
	public void getPayWay(final String token, final SuccessListener<CasherPayMethodResult> success, final ErrorListener... errorListener) {
		// Only the token is needed, and this lookup uses GET, unlike the payment calls, which
		// POST.
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/cashregister/getcasherpaytype",paramList);
		NetelRestTemplate.shareInstance().requestByGet(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				TypeToken<CasherPayMethodResult> typeToken = new TypeToken<CasherPayMethodResult>() {
				};
				CasherPayMethodResult casherPayMethodResult = new CasherPayMethodResult();
				casherPayMethodResult = (CasherPayMethodResult) GsonUtil.jsonToObj(response.toString(), casherPayMethodResult, typeToken);
				if(success != null){
					success.onSuccess(casherPayMethodResult);
				}
			}
		}, errorListener);
	}

	/**
	 * nfc會員卡支付
	 *
	 * @param refillCardPayInfo
	 * @param success
	 * @param errorListener
	 */
	public void nfCardPay(final RefillCardPayInfo refillCardPayInfo, final SuccessListener<YoShopOrderResult> success, final ErrorListener... errorListener) {
		// No token and no path list: the two-argument constructor below takes the URL and the body
		// array, so the card payment info alone carries the request data.
		Object[] parameterBean = { refillCardPayInfo };
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/cashregister/refillcardpay",parameterBean);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				TypeToken<YoShopOrderResult> typeToken = new TypeToken<YoShopOrderResult>() {
				};
				YoShopOrderResult yoShopOrderResult = new YoShopOrderResult();
				yoShopOrderResult = (YoShopOrderResult) GsonUtil.jsonToObj(response.toString(), yoShopOrderResult, typeToken);
				if(success != null){
					success.onSuccess(yoShopOrderResult);
				}
			}
		}, errorListener);
	}

	/**
	 * 其他方式支付
	 *
	 * @param casherOrderPayInfo
	 * @param token
	 * @param success
	 * @param errorListener
	 */
	public void otherPay(final CasherOrderPayInfo casherOrderPayInfo, final String token, final SuccessListener<YoShopOrderResult> success, final ErrorListener... errorListener) {
		// Built exactly like cashPay; only the endpoint differs.
		Object[] parameterBean = { casherOrderPayInfo };
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/cashregister/otherpayorder",paramList,parameterBean);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				TypeToken<YoShopOrderResult> typeToken = new TypeToken<YoShopOrderResult>() {
				};
				YoShopOrderResult yoShopOrderResult = new YoShopOrderResult();
				yoShopOrderResult = (YoShopOrderResult) GsonUtil.jsonToObj(response.toString(), yoShopOrderResult, typeToken);
				if(success != null){
					success.onSuccess(yoShopOrderResult);
				}
			}
		}, errorListener);
	}

	/**
	 * 掃碼
	 *
	 * @param token
	 * @param casherGwQrcodeInfo
	 * @param success
	 * @param errorListener
	 */
	public void scanUserPay(final String token, final CasherGwQrcodeInfo casherGwQrcodeInfo, final SuccessListener<YPRestResult> success, final ErrorListener... errorListener) {
		// Same request layout as getPrePay: the token as the path value plus CasherGwQrcodeInfo as
		// the body.
		Object[] parameterBean = { casherGwQrcodeInfo };
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/cashregister/scanuserpay",paramList,parameterBean);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				// The reply is parsed as YoShopOrderResult although the listener is typed for
				// YPRestResult; the hand-off below compiles only because YoShopOrderResult is a
				// subtype, so callers needing its own fields must downcast.
				TypeToken<YoShopOrderResult> typeToken = new TypeToken<YoShopOrderResult>() {
				};
				YoShopOrderResult yoShopOrderResult = new YoShopOrderResult();
				yoShopOrderResult = (YoShopOrderResult) GsonUtil.jsonToObj(response.toString(), yoShopOrderResult, typeToken);
				if(success != null){
					success.onSuccess(yoShopOrderResult);
				}
			}
		}, errorListener);
	}

	/**
	 * 取消支付
	 *
	 * @param casherUpdateStatusInfo
	 * @param token
	 * @param success
	 * @param errorListener
	 */
	public void cancelPay(final CasherUpdateStatusInfo casherUpdateStatusInfo, final String token, final SuccessListener<YPRestResult> success, final ErrorListener... errorListener) {
		// The status-update info is the body; the result is the generic YPRestResult.
		Object[] parameterBean = { casherUpdateStatusInfo };
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		// The endpoint name is camel-cased, unlike the lower-case cash-register endpoints, and
		// must be kept exactly as written.
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/cashregister/cancelPay",paramList,parameterBean);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>() {
				};
				YPRestResult ypRestResult = new YPRestResult();
				ypRestResult = (YPRestResult) GsonUtil.jsonToObj(response.toString(), ypRestResult, typeToken);
				if(success != null){
					success.onSuccess(ypRestResult);
				}
			}
		}, errorListener);
	}

	/**
	 * 加密码支付
	 *
	 * @param token
	 * @param orderNumber
	 * @param paywayId
	 * @param password
	 * @param success
	 * @param errorListener
	 */
	public void cipherPay(final String token, final String orderNumber, final String paywayId, final String password, final SuccessListener<YoShopOrderResult> success, final ErrorListener... errorListener) {
		// Four path values in fixed order: token, order number, pay-way id, password; no body
		// array is built, so every input travels in this list.
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		paramList.add(orderNumber);
		paramList.add(paywayId);
		paramList.add(password);
		// Uses the token/yoshop endpoint family rather than cashregister, as genNoProductOrder
		// does.
		ReqeustBean reqeustBean = new ReqeustBean( "https://www.merchant-api.example/yp/rest/token/yoshop/yoshoporderforCipher",paramList);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				TypeToken<YoShopOrderResult> typeToken = new TypeToken<YoShopOrderResult>() {
				};
				YoShopOrderResult yoShopOrderResult = new YoShopOrderResult();
				yoShopOrderResult = (YoShopOrderResult) GsonUtil.jsonToObj(response.toString(), yoShopOrderResult, typeToken);
				if(success != null){
					success.onSuccess(yoShopOrderResult);
				}
			}
		}, errorListener);
	}

	/**
	 * 获取现金收款的支付方式
	 *
	 * @param token
	 * @param success
	 * @param errorListener
	 */
	public void getOpenCashTypeWays(final String token ,  final SuccessListener<CustomPayWayResult> success, final ErrorListener... errorListener) {
		// GET with just the token; the reply parses to CustomPayWayResult, the same type
		// getOpenOtherTypeWays returns.
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/cashregister/getopencashtypeways",paramList);
		NetelRestTemplate.shareInstance().requestByGet(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				TypeToken<CustomPayWayResult> typeToken = new TypeToken<CustomPayWayResult>() {
				};
				CustomPayWayResult customPayWayResult = new CustomPayWayResult();
				customPayWayResult = (CustomPayWayResult) GsonUtil.jsonToObj(response.toString(), customPayWayResult, typeToken);
				if(success != null){
					success.onSuccess(customPayWayResult);
				}
			}
		}, errorListener);
	}

	/**
	 * 获取非现金收款的支付方式
	 *
	 * @param token
	 * @param success
	 * @param errorListener
	 */
	public void getOpenOtherTypeWays(final String token, final SuccessListener<CustomPayWayResult> success, final ErrorListener... errorListener) {
		// Mirrors getOpenCashTypeWays; only the endpoint differs.
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/cashregister/getopenothertypeways",paramList);
		NetelRestTemplate.shareInstance().requestByGet(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				TypeToken<CustomPayWayResult> typeToken = new TypeToken<CustomPayWayResult>() {
				};
				CustomPayWayResult customPayWayResult = new CustomPayWayResult();
				customPayWayResult = (CustomPayWayResult) GsonUtil.jsonToObj(response.toString(), customPayWayResult, typeToken);
				if(success != null){
					success.onSuccess(customPayWayResult);
				}
			}
		}, errorListener);
	}

	/**
	 * 生成一个无产品的订单
	 *
	 * @param token
	 * @param shopId
	 * @param success
	 * @param errorListener
	 */
	public void genNoProductOrder(final String token, final String shopId, final SuccessListener<YPRestResult> success, final ErrorListener... errorListener) {
		// Token, then shop id, in the path list, POSTed with no body array.
		List<String> paramList = new ArrayList<String>();
		paramList.add(token);
		paramList.add(shopId);
		ReqeustBean reqeustBean = new ReqeustBean("https://www.merchant-api.example/yp/rest/token/yoshop/genNoProductOrder",paramList);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>() {
				};
				YPRestResult ypRestResult = new YPRestResult();
				ypRestResult = (YPRestResult) GsonUtil.jsonToObj(response.toString(), ypRestResult, typeToken);
				if(success != null){
					success.onSuccess(ypRestResult);
				}
			}
		}, errorListener);
	}

	/**
	 * 计算折扣的价格
	 *
	 * @param calcDiscountSearchInfo
	 * @param success
	 * @param errorListener
	 */
	public void calcDiscount(final CalcDiscountSearchInfo calcDiscountSearchInfo, final SuccessListener<DiscountResult> success ,final ErrorListener... errorListener) {
		// Like nfCardPay, there is no token or path list: the discount search info is the only
		// request data.
		Object[] parameterBean = { calcDiscountSearchInfo };
		ReqeustBean reqeustBean = new ReqeustBean( "https://www.merchant-api.example/yp/rest/cashregister/calc_gateway_discount",parameterBean);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				TypeToken<DiscountResult> typeToken = new TypeToken<DiscountResult>() {
				};
				DiscountResult discountResult = new DiscountResult();
				discountResult = (DiscountResult) GsonUtil.jsonToObj(response.toString(), discountResult, typeToken);
				if(success != null){
					// The computed discount reaches the caller only through this listener; a null
					// listener discards it.
					success.onSuccess(discountResult);
				}
			}
		}, errorListener);
	}

}
