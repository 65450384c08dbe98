/*
 * Sends list, save, delete and sort requests for merchant product groups through the shared
 * NetelRestTemplate, parsing each JSON reply with GsonUtil into the listener's result type. The
 * listing call puts the token and the shop id into the ReqeustBean constructor. The three write
 * methods build the bean from the endpoint alone, then attach the token via setPathParam and the
 * payload via setParameterBean before sending. Like its sibling DAOs, it keeps no state beyond one
 * eagerly built instance, and errors reach only the caller's ErrorListeners.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.ProductGroupInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.result.ProductGroupInfoResult;
import com.solvetix.wsbean.result.ProductGroupResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductGroupDao {
    /**
     * Built at class load, so every caller shares this stateless instance.
     */
    private static ProductGroupDao productGroupDao = new ProductGroupDao();
    private ProductGroupDao() {
    }
    
    public static ProductGroupDao shareInstance() {
        
        return productGroupDao;
    }
    
    /**
     * The token and then the shop id form the path values, in that order, with no body, yet the
     * request is a POST. The reply decodes into ProductGroupResult and is dropped if
     * successListener is null.
     */
    public void getProductGroups(String token, String mgr_shop_id, final SuccessListener<ProductGroupResult> successListener, ErrorListener... errorListeners) {
        
        List<String> urlValue = new ArrayList<String>();
        urlValue.add(token);
        urlValue.add(mgr_shop_id);
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/yoshopmanager/mertprodgroups", urlValue);
        NetelRestTemplate.shareInstance().requestByPost(reqBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // Inside this callback, token names the TypeToken and hides the String token
                // parameter.
                TypeToken<ProductGroupResult> token = new TypeToken<ProductGroupResult>(){};
                ProductGroupResult productGroupResult = GsonUtil.jsonToObj(data.toString(), new ProductGroupResult(), token);
                if(successListener != null) {
                    successListener.onSuccess(productGroupResult);
                }
            }
        }, errorListeners);
    }
    
    
    /**
     * Both setters run before requestByPost, so the bean is complete when it is handed to the
     * template. The single-element body array carries the ProductGroupInfo, and the reply is read
     * as ProductGroupInfoResult.
     */
    public void saveOrUpdateProductGroup(String token, ProductGroupInfo productGroupInfo, final SuccessListener<ProductGroupInfoResult> successListener, ErrorListener... errorListeners) {
        
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/yoshopmanager/savemertprodgroups");
        List<String> urlValue = new ArrayList<String>();
        urlValue.add(token);
        reqBean.setPathParam(urlValue);
        Object[] reqBody = {productGroupInfo};
        reqBean.setParameterBean(reqBody);
        NetelRestTemplate.shareInstance().requestByPost(reqBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                TypeToken<ProductGroupInfoResult> token = new TypeToken<ProductGroupInfoResult>(){};
                ProductGroupInfoResult productGroupInfoResult = GsonUtil.jsonToObj(data.toString(), new ProductGroupInfoResult(), token);
                if(successListener != null) {
                    successListener.onSuccess(productGroupInfoResult);
                }
            }
        }, errorListeners);
    }
    
    /**
     * Builds the request with setters, the same way as saveOrUpdateProductGroup, with the
     * RemoveInfo as the body; the reply is the generic YPRestResult.
     */
    public void deleteProductGroup(String token, RemoveInfo removeInfo, final SuccessListener<YPRestResult> successListener, ErrorListener... errorListeners) {
        
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/yoshopmanager/delemertprodgroups");
        List<String> urlValue = new ArrayList<String>();
        urlValue.add(token);
        reqBean.setPathParam(urlValue);
        Object[] reqBody = {removeInfo};
        reqBean.setParameterBean(reqBody);
        NetelRestTemplate.shareInstance().requestByPost(reqBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                TypeToken<YPRestResult> token = new TypeToken<YPRestResult>(){};
                YPRestResult ypRestResult = GsonUtil.jsonToObj(data.toString(), new YPRestResult(), token);
                if(successListener != null) {
                    successListener.onSuccess(ypRestResult);
                }
            }
        }, errorListeners);
    }
    
    /**
     * Sends the ChangeSortInfo body the same way and also gets back a plain YPRestResult, so
     * callers see only the generic outcome.
     */
    public void sortProductGroup(String token, ChangeSortInfo changeSortInfo, final SuccessListener<YPRestResult> successListener, ErrorListener... errorListeners) {
        
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/yoshopmanager/sortmertprodgroups");
        List<String> urlValue = new ArrayList<String>();
        urlValue.add(token);
        reqBean.setPathParam(urlValue);
        Object[] reqBody = {changeSortInfo};
        reqBean.setParameterBean(reqBody);
        NetelRestTemplate.shareInstance().requestByPost(reqBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                TypeToken<YPRestResult> token = new TypeToken<YPRestResult>(){};
                YPRestResult ypRestResult = GsonUtil.jsonToObj(data.toString(), new YPRestResult(), token);
                if(successListener != null) {
                    successListener.onSuccess(ypRestResult);
                }
            }
        }, errorListeners);
    }
}
