/*
 * Wraps a set of merchant REST endpoints (shop product groups, orders, cash-register status
 * changes and earnings reports) as asynchronous calls that yield typed result beans. Each method
 * builds a URL, an ordered list of path parameters (the session token first where one is sent)
 * and, for some, a body array. It packs them into a ReqeustBean and hands that to the shared
 * NetelRestTemplate for a GET or POST. The JSONObject that comes back is mapped onto a result
 * class through GsonUtil and a TypeToken, then passed to the caller's success listener if one was
 * given, while error listeners are forwarded untouched so failure handling stays inside
 * NetelRestTemplate. The class keeps no per-call state and is reached only through shareInstance.
 */
package com.solvetix.dao;

import android.util.Log;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.BatchOperationInfo;
import com.solvetix.wsbean.info.CasherUpdateStatusInfo;
import com.solvetix.wsbean.info.YoMoneyReportSearchInfo;
import com.solvetix.wsbean.info.YoShopPoHeaderInfo;
import com.solvetix.wsbean.result.GetPoResult;
import com.solvetix.wsbean.result.GetYoShopProdGroupResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.solvetix.wsbean.result.YoEarnAccountResult;
import com.solvetix.wsbean.result.YoMoneyTransResult;
import com.solvetix.wsbean.result.YoShopOrderPayResult;
import com.solvetix.wsbean.result.YoShopOrderResult;
import com.solvetix.wsbean.result.YoShopProdInfoResult;
import com.solvetix.wsbean.result.YoShopProdManageInfoResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Singleton with no instance fields, so every caller shares one object and no call can leave state
 * behind for the next.
 */
public class YoShopDao {
    /**
     * Built eagerly when the class loads, so shareInstance never returns null and needs no locking
     * or lazy check.
     */
    private static YoShopDao yoShopDao =new YoShopDao();
    /**
     * Private so the static field above stays the only instance.
     */
    private YoShopDao(){

    }
    /**
     * Entry point for all callers; returns the same object on every call.
     */
    public static YoShopDao shareInstance(){
        return yoShopDao;

    }
    /**
     * GET with the token as the only path parameter; the reply is parsed as
     * GetYoShopProdGroupResult. Returns at once, and the listener runs later when
     * NetelRestTemplate delivers the response.
     */
    public void getYoShopProdGroups(String token, final SuccessListener<GetYoShopProdGroupResult> success,
                                    ErrorListener... errorListeners){
        String url = "https://www.merchant-api.example/yp/rest/token/yoshop/yoshopprodgroupdisplay";
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(token);

        ReqeustBean bean = new ReqeustBean(url, pathParams);
        // The success listener must be final because this anonymous callback captures it and uses
        // it after the outer method has returned.
        NetelRestTemplate.shareInstance().requestByGet(bean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // The anonymous subclass (the trailing {}) lets the TypeToken record the target
                // type at runtime, which GsonUtil uses together with the fresh instance passed
                // beside it.
                TypeToken clazz = new TypeToken<GetYoShopProdGroupResult>(){};
                GetYoShopProdGroupResult response = (GetYoShopProdGroupResult) GsonUtil.jsonToObj(result.toString(), new GetYoShopProdGroupResult(), clazz);
                // A null success listener is allowed for fire-and-forget calls; the response is
                // then parsed and dropped, and errors still reach errorListeners.
                if(success != null){
                    success.onSuccess(response);
                }
            }
        }, errorListeners);
    }
   /**
    * Same request shape and same result class as getYoShopProdGroups, differing only in the
    * endpoint, so one listener type can serve both group lists.
    */
   public void  getYoshopProdGroupChild(String token, final SuccessListener<GetYoShopProdGroupResult> success,
                                         ErrorListener... errorListeners){
        String url = "https://www.merchant-api.example/yp/rest/token/yoshop/yoshopprodgroupchild";
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(token);

        ReqeustBean bean = new ReqeustBean(url, pathParams);
        NetelRestTemplate.shareInstance().requestByGet(bean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                TypeToken clazz = new TypeToken<GetYoShopProdGroupResult>(){};
                GetYoShopProdGroupResult response = (GetYoShopProdGroupResult) GsonUtil.jsonToObj(result.toString(), new GetYoShopProdGroupResult(), clazz);
                if(success != null){
                    success.onSuccess(response);
                }
            }
        }, errorListeners);
   }
   /**
    * Sends two path parameters, token then leaf, in that order, since the list order is what
    * ReqeustBean receives; the reply is handed on as YoShopProdManageInfoResult.
    */
   public void getYoShopProdManagerInfo(final String token,String leaf, final SuccessListener<YoShopProdManageInfoResult> success,
                                         ErrorListener... errorListeners){

        String url= "https://www.merchant-api.example/yp/rest/yoshopmanager/getyoshopprodinfo";
       List<String> pathParams = new ArrayList<String>();
       pathParams.add(token);
       pathParams.add(leaf);
       ReqeustBean bean = new ReqeustBean(url, pathParams);
       NetelRestTemplate.shareInstance().requestByGet(bean, new SuccessListener<JSONObject>() {
           @Override
           public void onSuccess(JSONObject result) {
               TypeToken clazz = new TypeToken<YoShopProdManageInfoResult>(){};
               YoShopProdManageInfoResult response = (YoShopProdManageInfoResult) GsonUtil.jsonToObj(result.toString(), new YoShopProdInfoResult(), clazz);
               if(success != null){
                   success.onSuccess(response);
                   Log.i("aaa","success");
               }
           }
       }, errorListeners);
    }
    /**
     * POST that sends the order header as the body and the token as the path parameter; the reply
     * is parsed as YoShopOrderResult.
     */
    public void setOrder(final YoShopPoHeaderInfo info, String token, final SuccessListener<YoShopOrderResult> success,
                         ErrorListener... errorListeners){
        // The body goes in an Object array because ReqeustBean takes its body as an array; here it
        // holds exactly one element, the order header.
        Object[] bodyParams = new Object[]{info};
        String url = "https://www.merchant-api.example/yp/rest/cashregister/yoshoporder";
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(token);

        ReqeustBean bean = new ReqeustBean(url, pathParams, bodyParams);
        NetelRestTemplate.shareInstance().requestByPost(bean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                TypeToken clazz = new TypeToken<YoShopOrderResult>(){};
                YoShopOrderResult response = (YoShopOrderResult) GsonUtil.jsonToObj(result.toString(), new YoShopOrderResult(), clazz);
                if(success != null){
                    success.onSuccess(response);
                }
            }
        }, errorListeners);
    }
    /**
     * Sends the same YoShopPoHeaderInfo shape as setOrder but to a different endpoint, and parses
     * the reply as GetPoResult instead of YoShopOrderResult, so the two are not interchangeable
     * for callers.
     */
    public void setCashierOrder(final YoShopPoHeaderInfo info, String token, final SuccessListener<GetPoResult> success,
                                ErrorListener... errorListeners){
        Object[] bodyParams = new Object[]{info};
        String url = "https://www.merchant-api.example/yp/rest/yopos/setorder";
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(token);

        ReqeustBean bean = new ReqeustBean(url, pathParams, bodyParams);
        NetelRestTemplate.shareInstance().requestByPost(bean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                TypeToken clazz = new TypeToken<GetPoResult>(){};
                GetPoResult response = (GetPoResult) GsonUtil.jsonToObj(result.toString(), new GetPoResult(), clazz);
                if(success != null){
                    success.onSuccess(response);
                }
            }
        }, errorListeners);
    }
    /**
     * GET that carries no order id of its own; only the token goes out as a path parameter, and
     * the reply is parsed as YoShopOrderPayResult.
     */
    public void checkOrderPaid(String token,final SuccessListener<YoShopOrderPayResult> success,
                         ErrorListener... errorListeners){

        String url = "https://www.merchant-api.example/yp/rest/token/yoshop/checkOrderPaid";
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(token);

        ReqeustBean bean = new ReqeustBean(url, pathParams);
        NetelRestTemplate.shareInstance().requestByGet(bean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                TypeToken clazz = new TypeToken<YoShopOrderPayResult>(){};
                YoShopOrderPayResult response = (YoShopOrderPayResult) GsonUtil.jsonToObj(result.toString(), new YoShopOrderPayResult(), clazz);
                if(success != null){
                    success.onSuccess(response);
                }
            }
        }, errorListeners);
    }
    /**
     * POST with the token as the path parameter and a BatchOperationInfo as the single body
     * element; the reply is the generic YPRestResult.
     */
    public void resell(String token,final BatchOperationInfo info,final SuccessListener<YPRestResult> success,
                             ErrorListener...errorListeners){
        String url = "https://www.merchant-api.example/yp/rest/cashregister/resell";
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(token);
        Object[] bodyParams = new Object[]{info};
        ReqeustBean bean = new ReqeustBean(url, pathParams,bodyParams);
        NetelRestTemplate.shareInstance().requestByPost(bean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                TypeToken clazz = new TypeToken<YPRestResult>(){};
                YPRestResult response = (YPRestResult) GsonUtil.jsonToObj(result.toString(), new YPRestResult(), clazz);
                if(success != null){
                    success.onSuccess(response);
                }
            }
        }, errorListeners);
    }
    /**
     * Same shape as resell (token path parameter, BatchOperationInfo body, YPRestResult reply),
     * differing only in the endpoint it posts to.
     */
    public void suspend(String token,final BatchOperationInfo info,final SuccessListener<YPRestResult> success,
                       ErrorListener...errorListeners){
        String url = "https://www.merchant-api.example/yp/rest/cashregister/suspend";
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(token);
        Object[] bodyParams = new Object[]{info};
        ReqeustBean bean = new ReqeustBean(url, pathParams,bodyParams);
        NetelRestTemplate.shareInstance().requestByPost(bean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                TypeToken clazz = new TypeToken<YPRestResult>(){};
                YPRestResult response = (YPRestResult) GsonUtil.jsonToObj(result.toString(), new YPRestResult(), clazz);
                if(success != null){
                    success.onSuccess(response);
                }
            }
        }, errorListeners);
    }
    /**
     * Posts a CasherUpdateStatusInfo to the order-manager endpoint; changesettlestatus below sends
     * the same body type to a cash-register endpoint instead, so pick the method by target path,
     * not by body.
     */
    public void chanSettleStatus(String token,final CasherUpdateStatusInfo info,final SuccessListener<YPRestResult> success,
                             ErrorListener...errorListeners){
        String url = "https://www.merchant-api.example/yp/rest/yoshopordermanager/changesettlestatus";
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(token);
        Object[] bodyParams = new Object[]{info};
        ReqeustBean bean = new ReqeustBean(url, pathParams,bodyParams);
        NetelRestTemplate.shareInstance().requestByPost(bean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                TypeToken clazz = new TypeToken<YPRestResult>(){};
                YPRestResult response = (YPRestResult) GsonUtil.jsonToObj(result.toString(), new YPRestResult(), clazz);
                if(success != null){
                    success.onSuccess(response);
                }
            }
        }, errorListeners);
    }
    /**
     * POST that sends no body; everything goes in the path parameters, token then id, in that
     * order.
     */
    public void chanStatus(String token,String id,final SuccessListener<YPRestResult> success,
                                 ErrorListener...errorListeners){
        String url = "https://www.merchant-api.example/yp/rest/yopos/change_status";
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(token);
        pathParams.add(id);

        // Uses the two-argument ReqeustBean constructor, so no body array is attached even though
        // the request is a POST.
        ReqeustBean bean = new ReqeustBean(url, pathParams);
        NetelRestTemplate.shareInstance().requestByPost(bean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                TypeToken clazz = new TypeToken<YPRestResult>(){};
                YPRestResult response = (YPRestResult) GsonUtil.jsonToObj(result.toString(), new YPRestResult(), clazz);
                if(success != null){
                    success.onSuccess(response);
                }
            }
        }, errorListeners);
    }
    /**
     * POST with no body and three path parameters in the order token, id, appCode; swapping any
     * two changes which value lands in which position.
     */
    public void reviseprinttime(String token,String id,String appCode,final SuccessListener<YPRestResult> success,
                                 ErrorListener...errorListeners){
        String url = "https://www.merchant-api.example/yp/rest/cashregister/reviseprinttime";
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(token);
        pathParams.add(id);
        pathParams.add(appCode);
        // No body array here either; all three values ride in the path list built above.
        ReqeustBean bean = new ReqeustBean(url, pathParams);
        NetelRestTemplate.shareInstance().requestByPost(bean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                TypeToken clazz = new TypeToken<YPRestResult>(){};
                YPRestResult response = (YPRestResult) GsonUtil.jsonToObj(result.toString(), new YPRestResult(), clazz);
                if(success != null){
                    success.onSuccess(response);
                }
            }
        }, errorListeners);
    }
    /**
     * Same body type and result as chanSettleStatus but aimed at the cash-register endpoint rather
     * than the order-manager one.
     */
    public void changesettlestatus(String token,final CasherUpdateStatusInfo info,final SuccessListener<YPRestResult> success,
                                 ErrorListener...errorListeners){
        String url = "https://www.merchant-api.example/yp/rest/cashregister/changesettlestatus";
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(token);
        Object[] bodyParams = new Object[]{info};
        ReqeustBean bean = new ReqeustBean(url, pathParams,bodyParams);
        NetelRestTemplate.shareInstance().requestByPost(bean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                TypeToken clazz = new TypeToken<YPRestResult>(){};
                YPRestResult response = (YPRestResult) GsonUtil.jsonToObj(result.toString(), new YPRestResult(), clazz);
                if(success != null){
                    success.onSuccess(response);
                }
            }
        }, errorListeners);
    }
    /**
     * POST with the token as the only path parameter and no body; the reply is parsed as
     * YoEarnAccountResult.
     */
    public void getMertAcct(String token,final SuccessListener<YoEarnAccountResult> success,
                                   ErrorListener...errorListeners){
        String url = "https://www.merchant-api.example/yp/rest/yoearn/get_mert_acct";
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(token);
        ReqeustBean bean = new ReqeustBean(url, pathParams);
        NetelRestTemplate.shareInstance().requestByPost(bean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                TypeToken clazz = new TypeToken<YoEarnAccountResult>(){};
                YoEarnAccountResult response = (YoEarnAccountResult) GsonUtil.jsonToObj(result.toString(), new YoEarnAccountResult(), clazz);
                if(success != null){
                    success.onSuccess(response);
                }
            }
        }, errorListeners);
    }
    /**
     * Report request that sends no token: the search info is the sole body element and no path
     * list is built, so whatever the server needs must be carried inside info.
     */
    public void getRefillReport(YoMoneyReportSearchInfo info,final SuccessListener<YoMoneyTransResult> success,
                            ErrorListener...errorListeners){
        String url = "https://www.merchant-api.example/yp/rest/yoearn/get_refill_report";
        Object[] bodyParams = new Object[]{info};
        // Two-argument constructor taking URL and body, the reverse of the URL-and-path form used
        // by chanStatus; the argument type decides which one applies.
        ReqeustBean bean = new ReqeustBean(url, bodyParams);
        NetelRestTemplate.shareInstance().requestByPost(bean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                TypeToken clazz = new TypeToken<YoMoneyTransResult>(){};
                YoMoneyTransResult response = (YoMoneyTransResult) GsonUtil.jsonToObj(result.toString(), new YoMoneyTransResult(), clazz);
                if(success != null){
                    success.onSuccess(response);
                }
            }
        }, errorListeners);
    }
    /**
     * Same request and parsing as getRefillReport, differing only in the endpoint; the reply is
     * also a YoMoneyTransResult.
     */
    public void getOutReport(YoMoneyReportSearchInfo info,final SuccessListener<YoMoneyTransResult> success,
                                ErrorListener...errorListeners){
        String url = "https://www.merchant-api.example/yp/rest/yoearn/get_out_report";
        Object[] bodyParams = new Object[]{info};
        ReqeustBean bean = new ReqeustBean(url, bodyParams);
        NetelRestTemplate.shareInstance().requestByPost(bean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                TypeToken clazz = new TypeToken<YoMoneyTransResult>(){};
                YoMoneyTransResult response = (YoMoneyTransResult) GsonUtil.jsonToObj(result.toString(), new YoMoneyTransResult(), clazz);
                if(success != null){
                    success.onSuccess(response);
                }
            }
        }, errorListeners);
    }
    /**
     * Same pattern again for the incoming report endpoint: body-only request, no token,
     * YoMoneyTransResult reply.
     */
    public void getInReport(YoMoneyReportSearchInfo info,final SuccessListener<YoMoneyTransResult> success,
                             ErrorListener...errorListeners){
        String url = "https://www.merchant-api.example/yp/rest/yoearn/get_in_report";
        Object[] bodyParams = new Object[]{info};
        ReqeustBean bean = new ReqeustBean(url, bodyParams);
        NetelRestTemplate.shareInstance().requestByPost(bean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                TypeToken clazz = new TypeToken<YoMoneyTransResult>(){};
                YoMoneyTransResult response = (YoMoneyTransResult) GsonUtil.jsonToObj(result.toString(), new YoMoneyTransResult(), clazz);
                if(success != null){
                    success.onSuccess(response);
                }
            }
        }, errorListeners);
    }
    /**
     * Named without the get prefix but built exactly like the other report calls: search info as
     * the only body element, no path parameters, reply parsed as YoMoneyTransResult.
     */
    public void settleReport(YoMoneyReportSearchInfo info,final SuccessListener<YoMoneyTransResult> success,
                            ErrorListener...errorListeners){
        String url = "https://www.merchant-api.example/yp/rest/yoearn/get_settle_report";
        Object[] bodyParams = new Object[]{info};
        ReqeustBean bean = new ReqeustBean(url, bodyParams);
        NetelRestTemplate.shareInstance().requestByPost(bean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                TypeToken clazz = new TypeToken<YoMoneyTransResult>(){};
                YoMoneyTransResult response = (YoMoneyTransResult) GsonUtil.jsonToObj(result.toString(), new YoMoneyTransResult(), clazz);
                if(success != null){
                    success.onSuccess(response);
                }
            }
        }, errorListeners);
    }
}
