/*
 * Sends merchant option and option-group requests through the shared NetelRestTemplate, and
 * decodes each JSON reply with GsonUtil. All of them are POSTs that carry the token as the sole
 * path value and a one-element body. The ReqeustBean is filled in three ways: getProductOptions
 * passes the path values to the constructor and sets the body afterwards; the option save, delete
 * and sort methods set both through setters; and the option-group methods pass everything to the
 * three-argument constructor. Every reply except the two list queries is decoded into the generic
 * YPRestResult. No state is held beyond the single instance returned by shareInstance.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.MertOptionInfo;
import com.solvetix.wsbean.info.MertOptionSearchInfo;
import com.solvetix.wsbean.info.OptionGroupInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.result.GetOptionGroupResult;
import com.solvetix.wsbean.result.MertOptionResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductOptionDao {
    /**
     * Initialised eagerly with the class, so shareInstance returns it without null checks or
     * locking.
     */
    private static ProductOptionDao productOptionDao = new ProductOptionDao();
    private ProductOptionDao() {
    }
    
    public static ProductOptionDao shareInstance() {
        
        return productOptionDao;
    }
    
    /**
     * The body is attached with setParameterBean after construction rather than through the
     * constructor, and it is in place before requestByPost receives the bean. The reply becomes a
     * MertOptionResult, or is discarded when successListener is null.
     */
    public void getProductOptions(String token, MertOptionSearchInfo mertOptionSearchInfo, final SuccessListener<MertOptionResult> successListener, ErrorListener... errorListeners) {
        
        List<String> urlValue = new ArrayList<String>();
        urlValue.add(token);
        
        Object[] reqBody = {mertOptionSearchInfo};
        
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/yoshopmanager/mertoptions", urlValue);
        reqBean.setParameterBean(reqBody);
        
        NetelRestTemplate.shareInstance().requestByPost(reqBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // Gson needs the anonymous subclass to keep the generic type; the local name token
                // hides the String token parameter within this callback.
                TypeToken<MertOptionResult> token = new TypeToken<MertOptionResult>(){};
                MertOptionResult mertOptionResult = GsonUtil.jsonToObj(data.toString(), new MertOptionResult(), token);
                if(successListener != null) {
                    successListener.onSuccess(mertOptionResult);
                }
            }
        }, errorListeners);
    }
    
    /**
     * Builds the bean from the endpoint alone, then adds the token path value and the option
     * payload via setters before posting; the only outcome is the generic YPRestResult.
     */
    public void saveOrUpdatelProductOption(String token, MertOptionInfo mertOptionInfo, final SuccessListener<YPRestResult> successListener, ErrorListener... errorListeners) {
        
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/yoshopmanager/savemertoptions");
        List<String> urlValue = new ArrayList<String>();
        urlValue.add(token);
        reqBean.setPathParam(urlValue);
        Object[] reqBody = {mertOptionInfo};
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
     * This is the same setter-built POST as the save call, with a RemoveInfo body. Success yields
     * a YPRestResult, and failures go to errorListeners unchanged.
     */
    public void deleteProductOption(String token, RemoveInfo removeInfo, final SuccessListener<YPRestResult> successListener, ErrorListener... errorListeners) {
        
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/yoshopmanager/delmertoptions");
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
     * Builds the request the same way, carrying ChangeSortInfo as its body.
     */
    public void sortProductOption(String token, ChangeSortInfo changeSortInfo, final SuccessListener<YPRestResult> successListener, ErrorListener... errorListeners) {
        
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/yoshopmanager/sortmertoptions");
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
                // Delivery uses the listener declared final in the enclosing call, which is what
                // allows the anonymous class to reference it.
                if(successListener != null) {
                    successListener.onSuccess(ypRestResult);
                }
            }
        }, errorListeners);
    }

    /**
     * Passes the token and the search info straight to the three-argument ReqeustBean constructor,
     * the form used by all option-group methods, and decodes the reply into GetOptionGroupResult.
     */
    public void getOptiongroups(String token, YoShopManageSearchInfo yoShopManageSearchInfo, final SuccessListener<GetOptionGroupResult> successListener, ErrorListener... errorListeners) {
        
        List<String> urlValue = new ArrayList<String>();
        urlValue.add(token);
        
        Object[] reqBody = {yoShopManageSearchInfo};
        
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/yoshopmanager/getoptiongroup", urlValue, reqBody);
        NetelRestTemplate.shareInstance().requestByPost(reqBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                TypeToken<GetOptionGroupResult> token = new TypeToken<GetOptionGroupResult>(){};
                GetOptionGroupResult getOptionGroupResult = GsonUtil.jsonToObj(data.toString(), new GetOptionGroupResult(), token);
                if(successListener != null) {
                    successListener.onSuccess(getOptionGroupResult);
                }
            }
        }, errorListeners);
    }
    
    /**
     * Uses the same constructor-built request as getOptiongroups; the OptionGroupInfo is the one
     * body element, and the reply is a YPRestResult.
     */
    public void saveOptiongroup(String token, OptionGroupInfo optionGroupInfo, final SuccessListener<YPRestResult> successListener, ErrorListener... errorListeners) {
        
        List<String> urlValue = new ArrayList<String>();
        urlValue.add(token);
        
        Object[] reqBody = {optionGroupInfo};
        
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/yoshopmanager/saveoptiongroup", urlValue, reqBody);
        // requestByPost receives the bean, the JSON success callback and the caller's
        // errorListeners array as given, so a call with no error listeners passes an empty array.
        NetelRestTemplate.shareInstance().requestByPost(reqBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                TypeToken<YPRestResult> token = new TypeToken<YPRestResult>(){};
                YPRestResult ypRestResult = GsonUtil.jsonToObj(data.toString(), new YPRestResult(), token);
                // The null check guards only delivery; GsonUtil has already run on the reply by
                // this point.
                if(successListener != null) {
                    successListener.onSuccess(ypRestResult);
                }
            }
        }, errorListeners);
    }
    
    /**
     * Posts ChangeSortInfo with the token as the path value, using the constructor-built form; the
     * reply is a YPRestResult.
     */
    public void sortOptiongroup(String token, ChangeSortInfo changeSortInfo, final SuccessListener<YPRestResult> successListener, ErrorListener... errorListeners) {
        
        List<String> urlValue = new ArrayList<String>();
        urlValue.add(token);
        
        Object[] reqBody = {changeSortInfo};
        
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/yoshopmanager/sortoptiongroup", urlValue, reqBody);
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
     * Built like sortOptiongroup, with a RemoveInfo body. Compare deleteProductOption, which posts
     * the same body type through setters to a different endpoint.
     */
    public void deleteOptiongroup(String token, RemoveInfo removeInfo, final SuccessListener<YPRestResult> successListener, ErrorListener... errorListeners) {
        
        List<String> urlValue = new ArrayList<String>();
        urlValue.add(token);
        
        Object[] reqBody = {removeInfo};
        
        ReqeustBean reqBean = new ReqeustBean("https://api.example/yp/rest/yoshopmanager/deleteoptiongroup", urlValue, reqBody);
        NetelRestTemplate.shareInstance().requestByPost(reqBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // As in the other callbacks, this TypeToken local shadows the String token
                // parameter.
                TypeToken<YPRestResult> token = new TypeToken<YPRestResult>(){};
                YPRestResult ypRestResult = GsonUtil.jsonToObj(data.toString(), new YPRestResult(), token);
                if(successListener != null) {
                    successListener.onSuccess(ypRestResult);
                }
            }
        }, errorListeners);
    }
}
