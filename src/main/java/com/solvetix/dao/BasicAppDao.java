/*
 * Sends image and version requests to the merchant REST service through one shared instance. Each
 * method puts its key into a path-parameter list, wraps any body object in an array, builds a
 * ReqeustBean and hands it to the NetelRestTemplate singleton by POST or GET. The returned
 * JSONObject is turned back into text and converted by GsonUtil into the typed result given to the
 * caller's listener. The ErrorListener varargs go straight through to the template.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.ImgInfo;
import com.solvetix.wsbean.info.ImgRemoveInfo;
import com.solvetix.wsbean.result.VersionResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.solvetix.wsbean.result.YpImageAddResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 基础业务
 */

public class BasicAppDao {

    private BasicAppDao(){

    }
    /**
     * Created eagerly when the class loads, so shareInstance needs no locking and always returns
     * this same object.
     */
    private static BasicAppDao basicAppDao=new BasicAppDao();

    public static BasicAppDao shareInstance(){
        return basicAppDao;
    }
    /**
     * 储值图片新增图片
     */
    public void addImage(String uuid, ImgInfo imgInfo, SuccessListener<YpImageAddResult> successListener, ErrorListener... callbacks) {
        List<String> pathParams = new ArrayList<>();
        pathParams.add(uuid);
        // The request body travels as a one-element Object array, the form ReqeustBean takes for
        // its body.
        Object[] objects = {imgInfo};
        String path = "https://api.merchant.example/yp/rest/images/addimage";
        ReqeustBean reqeustBean = new ReqeustBean(path, pathParams, objects);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // An empty YpImageAddResult and a TypeToken are both passed to GsonUtil to fix the
                // target type of the conversion.
                YpImageAddResult imgResult = GsonUtil.jsonToObj(jsonObject.toString(), new YpImageAddResult(), new TypeToken<YpImageAddResult>() {
                });
                // The listener is optional: with null the request still runs and the parsed result
                // is dropped.
                if (successListener != null) {
                    successListener.onSuccess(imgResult);
                }
            }
        }, callbacks);
    }
    /**
     * 储值图片删除图片
     */
    public void removeImage(String uuid, ImgRemoveInfo imgRemoveInfo, SuccessListener<YPRestResult> successListener, ErrorListener... callbacks) {
        List<String> pathParams = new ArrayList<>();
        pathParams.add(uuid);
        Object[] objects = {imgRemoveInfo};
        String path = "https://api.merchant.example/yp/rest/images/removeimage";
        ReqeustBean reqeustBean = new ReqeustBean(path, pathParams, objects);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                YPRestResult imgResult = GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), new TypeToken<YPRestResult>() {
                });
                if (successListener != null) {
                    successListener.onSuccess(imgResult);
                }
            }
        }, callbacks);

    }
    /**
     * 获取最新版本
     */
    public void getLatestVersion(String appCode, SuccessListener<VersionResult> successListener, ErrorListener... callbacks) {

        List<String> pathParams = new ArrayList<String>();
        pathParams.add(appCode);
        String path = "https://api.merchant.example/yp/rest/version/get_yomo_latest_version";
        // The two-argument constructor gives this GET only the appCode path parameter and no body.
        ReqeustBean reqeustBean = new ReqeustBean(path, pathParams);
        NetelRestTemplate.shareInstance().requestByGet(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken<VersionResult> token = new TypeToken<VersionResult>() {

                };

                VersionResult versionResult = GsonUtil.jsonToObj(jsonObject.toString(), new VersionResult(), token);
                if (successListener != null) {
                    successListener.onSuccess(versionResult);
                }

            }
        }, callbacks);
    }
}
