/*
 * Sends cashier-side product, order and report requests through the shared NetelRestTemplate and
 * hands each decoded reply to the caller's SuccessListener. Every method follows the same path: it
 * packs path values into a list and any body object into a one-element Object array, then wraps
 * them in a ReqeustBean with the endpoint. It issues a POST (one method uses a GET), and in the
 * JSON callback it turns the JSONObject back into a string and parses it with GsonUtil into that
 * method's result type. The class keeps no state beyond its single eagerly created instance, and
 * error listeners pass straight through to the template.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.CasherOrderSearchInfo;
import com.solvetix.wsbean.info.CasherProdSearchInfo;
import com.solvetix.wsbean.info.OprateRecordSearchInfo;
import com.solvetix.wsbean.result.CasherGroupProdsResult;
import com.solvetix.wsbean.result.CutProdRecordRptResult;
import com.solvetix.wsbean.result.GetPoResult;
import com.solvetix.wsbean.result.RebackOrderRecordResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductDao {
    /**
     * Created when the class is initialised, so shareInstance never returns null and needs no
     * locking; the private constructor keeps this the only instance.
     */
    private static ProductDao productDao = new ProductDao();
    private ProductDao() {
    }
    
    public static ProductDao shareInstance() {
        
        return productDao;
    }
    
    /**
     * Posts the search criteria as the body, with the cashier token as the only path value, and
     * delivers the parsed CasherGroupProdsResult. A null successListener means the reply is still
     * parsed but then discarded, and failures go only to the supplied errorListeners.
     */
    public void getProducts(CasherProdSearchInfo casherProdSearchInfo, String casher_token, final SuccessListener<CasherGroupProdsResult> successListener, ErrorListener... errorListeners) {
        
        Object[] reqBody = {casherProdSearchInfo};
        List<String> urlValue = new ArrayList<String>();
        urlValue.add(casher_token);
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/cashregister/yoshopprods", urlValue, reqBody);
        NetelRestTemplate.shareInstance().requestByPost(reqBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // The trailing {} makes an anonymous subclass, which is how Gson's TypeToken
                // captures the target type at runtime.
                TypeToken<CasherGroupProdsResult> token = new TypeToken<CasherGroupProdsResult>(){};
                CasherGroupProdsResult casherGroupProdsResult = GsonUtil.jsonToObj(data.toString(), new CasherGroupProdsResult(), token);
                if(successListener != null) {
                    successListener.onSuccess(casherGroupProdsResult);
                }
            }
        }, errorListeners);
    }
    
    /**
     * Unlike getProducts, this uses a GET with no body: the token and the shop id are path values,
     * in that order, and the reply is decoded into the same CasherGroupProdsResult type.
     */
    public void getManagerUseProductInfo(String token, String mgr_shop_id, final SuccessListener<CasherGroupProdsResult> successListener, ErrorListener... errorListeners) {
        
        List<String> urlValue = new ArrayList<String>();
        urlValue.add(token);
        urlValue.add(mgr_shop_id);
        
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/cashregister/yoshopprodsinfo", urlValue);
        NetelRestTemplate.shareInstance().requestByGet(reqBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // Inside this callback the local named token is the TypeToken, and it shadows the
                // String token parameter.
                TypeToken<CasherGroupProdsResult> token = new TypeToken<CasherGroupProdsResult>(){};
                CasherGroupProdsResult casherGroupProdsResult = GsonUtil.jsonToObj(data.toString(), new CasherGroupProdsResult(), token);
                if(successListener != null) {
                    successListener.onSuccess(casherGroupProdsResult);
                }
            }
        }, errorListeners);
    }
    
    /**
     * The parameter order differs from getProducts: the token comes first, then the order search
     * body, and the reply is decoded as GetPoResult.
     */
    public void getSettleOrderGetPoResult(String casher_token, CasherOrderSearchInfo casherOrderSearchInfo, final SuccessListener<GetPoResult> successListener, ErrorListener... errorListeners) {
        
        List<String> urlValue = new ArrayList<String>();
        urlValue.add(casher_token);
        
        Object[] reqBody = {casherOrderSearchInfo};
        
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/cashregister/yoshoporderdetailnew", urlValue, reqBody);
        NetelRestTemplate.shareInstance().requestByPost(reqBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                TypeToken<GetPoResult> token = new TypeToken<GetPoResult>(){};
                GetPoResult casherGroupProdsResult = GsonUtil.jsonToObj(data.toString(), new GetPoResult(), token);
                if(successListener != null) {
                    successListener.onSuccess(casherGroupProdsResult);
                }
            }
        }, errorListeners);
    }
    
    /**
     * Sends the order id and the guest count purely as path values after the token, with no body.
     * Because guest_qty is passed as a string, any number formatting is the caller's job; the
     * reply is read as GetPoResult.
     */
    public void reviseGuestQty(String casher_token, String order_id, String guest_qty, final SuccessListener<GetPoResult> successListener, ErrorListener... errorListeners) {
        
        List<String> urlValue = new ArrayList<String>();
        urlValue.add(casher_token);
        urlValue.add(order_id);
        urlValue.add(guest_qty);
        
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/cashregister/reviseguestqty", urlValue);
        NetelRestTemplate.shareInstance().requestByPost(reqBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                TypeToken<GetPoResult> token = new TypeToken<GetPoResult>(){};
                GetPoResult casherGroupProdsResult = GsonUtil.jsonToObj(data.toString(), new GetPoResult(), token);
                if(successListener != null) {
                    successListener.onSuccess(casherGroupProdsResult);
                }
            }
        }, errorListeners);
    }
    
    /**
     * This report query is sent with a body only and no path values, so no token is passed here;
     * the reply decodes into CutProdRecordRptResult.
     */
    public void orderRmvprodRpt(OprateRecordSearchInfo oprateRecordSearchInfo, final SuccessListener<CutProdRecordRptResult> successListener, ErrorListener... errorListeners) {
        
        Object[] reqBody = {oprateRecordSearchInfo};
        
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/cashreport/get_order_rmvprod_rpt", reqBody);
        NetelRestTemplate.shareInstance().requestByPost(reqBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                TypeToken<CutProdRecordRptResult> token = new TypeToken<CutProdRecordRptResult>(){};
                CutProdRecordRptResult cutProdRecordRptResult = GsonUtil.jsonToObj(data.toString(), new CutProdRecordRptResult(), token);
                if(successListener != null) {
                    successListener.onSuccess(cutProdRecordRptResult);
                }
            }
        }, errorListeners);
    }
    
    /**
     * Uses the same request shape as orderRmvprodRpt against the other report endpoint, decoding
     * into RebackOrderRecordResult.
     */
    public void orderRmvRpt(OprateRecordSearchInfo oprateRecordSearchInfo, final SuccessListener<RebackOrderRecordResult> successListener, ErrorListener... errorListeners) {
        
        Object[] reqBody = {oprateRecordSearchInfo};
        
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/cashreport/get_order_rmv_rpt", reqBody);
        NetelRestTemplate.shareInstance().requestByPost(reqBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                TypeToken<RebackOrderRecordResult> token = new TypeToken<RebackOrderRecordResult>(){};
                RebackOrderRecordResult rebackOrderRecordResult = GsonUtil.jsonToObj(data.toString(), new RebackOrderRecordResult(), token);
                if(successListener != null) {
                    successListener.onSuccess(rebackOrderRecordResult);
                }
            }
        }, errorListeners);
    }
    
    
}
