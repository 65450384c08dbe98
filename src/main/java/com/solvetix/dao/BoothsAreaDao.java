/*
 * Reads, saves and deletes booth groups for one shop on the merchant REST service through one
 * shared instance. Every method puts the shop UUID as the only path parameter, wraps its request
 * object in a one-element array as the body and posts it with NetelRestTemplate. The JSON reply is
 * re-serialised and converted by GsonUtil into GetBoothGroupResult for queries or YPRestResult for
 * changes. That result is given to the success listener if one was passed, while the ErrorListener
 * varargs go to the template unchanged.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.BoothGroupInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.result.GetBoothGroupResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BoothsAreaDao {
    private BoothsAreaDao(){

    }
    /**
     * Built eagerly at class load, so every shareInstance call returns this one object without
     * locking.
     */
    private static BoothsAreaDao boothsAreaDao=new BoothsAreaDao();
    public static BoothsAreaDao shareInstance(){
        return boothsAreaDao;
    }
    /**
     * 获取大区
     */
    public void getBoothsArea(String shopUuid, YoShopManageSearchInfo yoshopmanageinfo, SuccessListener<GetBoothGroupResult> successListener, ErrorListener... callbacks) {
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(shopUuid);
        // The search criteria go as the POST body, so even this lookup uses requestByPost rather
        // than GET.
        Object[] objects = {yoshopmanageinfo};
        String path = "https://api.merchant.example/yp/rest/yoshopmanager/getboothsGroup";
        ReqeustBean reqeustBean = new ReqeustBean(path, pathParams, objects);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The empty GetBoothGroupResult and the TypeToken together tell GsonUtil which
                // type to produce from the response text.
                GetBoothGroupResult boothGroupResult = GsonUtil.jsonToObj(jsonObject.toString(), new GetBoothGroupResult(), new TypeToken<GetBoothGroupResult>() {

                });
                // Passing null as the listener still sends the request; the parsed result is
                // simply not delivered.
                if (successListener != null) {
                    successListener.onSuccess(boothGroupResult);
                }
            }
        }, callbacks);
    }

    /**
     * 保存大区
     */
    public void saveBoothsArea(String shopUuid, BoothGroupInfo boothsArea, SuccessListener<YPRestResult> successListener, ErrorListener... callbacks) {
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(shopUuid);
        Object[] objects = {boothsArea};
        String path = "https://api.merchant.example/yp/rest/yoshopmanager/saveboothsgroup";
        ReqeustBean reqeustBean = new ReqeustBean(path, pathParams, objects);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

                // Saving answers with the generic YPRestResult rather than a group list.
                YPRestResult boothGroupResult = GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), new TypeToken<YPRestResult>() {

                });
                if (successListener != null) {
                    successListener.onSuccess(boothGroupResult);
                }
            }
        }, callbacks);
    }

    /**
     * 删除大区
     */
    public void deleteBoothsArea(String shopUuid, RemoveInfo removeinfo, SuccessListener<YPRestResult> successListener, ErrorListener... callbacks) {
        List<String> pathParams = new ArrayList<String>();
        pathParams.add(shopUuid);
        // Which groups to remove travels in the RemoveInfo body, not in the path, which carries
        // only the shop UUID.
        Object[] objects = {removeinfo};
        String path = "https://api.merchant.example/yp/rest/yoshopmanager/deleteboothsgroup";
        ReqeustBean reqeustBean = new ReqeustBean(path, pathParams, objects);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

                YPRestResult boothGroupResult = GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), new TypeToken<YPRestResult>() {

                });
                if (successListener != null) {
                    successListener.onSuccess(boothGroupResult);
                }
            }
        }, callbacks);
    }
}
