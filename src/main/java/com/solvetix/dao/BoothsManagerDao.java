/*
 * Queries, saves, stops and deletes booths of one shop on the merchant REST service through one
 * shared instance. Three methods post a one-element body array with the shop UUID as the only path
 * parameter, while stopBooths sends a GET whose path holds the shop UUID and then the booth UUID,
 * with no body. Each JSON reply is re-serialised and converted by GsonUtil into GetBoothResult or
 * YPRestResult. It is passed to the success listener when that is not null, and the ErrorListener
 * varargs reach NetelRestTemplate unchanged.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.BoothInfo;
import com.solvetix.wsbean.info.GetBoothResult;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BoothsManagerDao {
    private BoothsManagerDao() {

    }

    /**
     * Created when the class loads, so shareInstance always hands back this same instance.
     */
    private static BoothsManagerDao boothsManagerDao = new BoothsManagerDao();

    public static BoothsManagerDao shareInstance() {
        return boothsManagerDao;
    }

    /**
     * 查询全部座台
     */
    public void getBooths(String shopUuid, YoShopManageSearchInfo yoshopmanageinfo, SuccessListener<GetBoothResult> successListener, ErrorListener... callbacks) {
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(shopUuid);
        // The search object rides as the POST body, wrapped in an array because ReqeustBean takes
        // its body in that form.
        Object[] objects = {yoshopmanageinfo};
        String path = "https://api.merchant.example/yp/rest/yoshopmanager/getbooths";
        ReqeustBean reqeustBean = new ReqeustBean(path, pathParams, objects);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // GsonUtil receives the response as text together with an empty GetBoothResult and
                // a TypeToken naming the target type.
                GetBoothResult getBoothResult = GsonUtil.jsonToObj(jsonObject.toString(), new GetBoothResult(), new TypeToken<GetBoothResult>() {

                });
                // The listener may be null; the booth list is then fetched and dropped.
                if (successListener != null) {
                    successListener.onSuccess(getBoothResult);
                }
            }
        }, callbacks);
    }

    /**
     * 保存座台
     */

    public void saveBooths(String shopUuid, BoothInfo boothinfo, SuccessListener<YPRestResult> successListener, ErrorListener... callbacks) {
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(shopUuid);
        // The whole BoothInfo goes as the body, the same call shape as the query above but with a
        // YPRestResult reply.
        Object[] objects = {boothinfo};
        String path = "https://api.merchant.example/yp/rest/yoshopmanager/savebooths";
        ReqeustBean reqeustBean = new ReqeustBean(path, pathParams, objects);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                YPRestResult ypRestResult = GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), new TypeToken<YPRestResult>() {

                });
                if (successListener != null) {
                    successListener.onSuccess(ypRestResult);
                }
            }
        }, callbacks);
    }

    /**
     * 停用座台
     */
    public void stopBooths(String shopUuid, String boothUuid, SuccessListener<YPRestResult> successListener, ErrorListener... callbacks) {


        List<String> pathParams = new ArrayList<String>();
        pathParams.add(shopUuid);
        // Stopping a booth is addressed by path alone: shop UUID first, then booth UUID, in this
        // list order.
        pathParams.add(boothUuid);
        String path = "https://api.merchant.example/yp/rest/yoshopmanager/stopbooths";
        // The two-argument constructor leaves the request without a body, matching the GET below.
        ReqeustBean reqeustBean = new ReqeustBean(path, pathParams);
        NetelRestTemplate.shareInstance().requestByGet(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                YPRestResult ypRestResult = GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), new TypeToken<YPRestResult>() {

                });
                if (successListener != null) {
                    successListener.onSuccess(ypRestResult);
                }
            }
        }, callbacks);
    }

    /**
     * 删除座台
     */

    public void deleteBooths(String shopUuid, RemoveInfo removeinfo, SuccessListener<YPRestResult> successListener, ErrorListener... callbacks) {
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(shopUuid);
        // The booths to delete are named inside the RemoveInfo body, not in the path.
        Object[] objects = {removeinfo};
        String path = "https://api.merchant.example/yp/rest/yoshopmanager/deletebooths";
        ReqeustBean reqeustBean = new ReqeustBean(path, pathParams, objects);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                YPRestResult ypRestResult = GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), new TypeToken<YPRestResult>() {

                });
                if (successListener != null) {
                    successListener.onSuccess(ypRestResult);
                }
            }
        }, callbacks);
    }
}
