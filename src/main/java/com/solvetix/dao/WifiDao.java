/*
 * Exchanges WiFi info with the merchant service through two calls on an eager singleton. One is a
 * GET that sends token and merchant number as path parameters and parses GetWifiInfoResult. The
 * other is a POST that sends the token as a path parameter with one MertWifiInfo bean and parses
 * YPRestResult. Both hand a ReqeustBean to the NetelRestTemplate singleton and convert the JSON
 * reply with GsonUtil and a TypeToken. Each calls the caller's listener only when it is not null.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.MertWifiInfo;
import com.solvetix.wsbean.result.GetWifiInfoResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WifiDao {

    private static WifiDao wifiDao = new WifiDao();

    private WifiDao() {
    }

    public static WifiDao shareInstance() {
        return wifiDao;
    }

    //查询当前商户的wifi列表
    public void getMertWifi(String token, String mertNo, final SuccessListener<GetWifiInfoResult> success, ErrorListener... errors) {
        // Path parameters go token first, then mertNo; no parameter array is set for this GET.
        List<String> list = new ArrayList<>();
        list.add(token);
        list.add(mertNo);
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/mbcardmanager/getmertwifi", list);
        NetelRestTemplate.shareInstance().requestByGet(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<GetWifiInfoResult>() {
                };
                GetWifiInfoResult result = (GetWifiInfoResult) GsonUtil.jsonToObj(jsonObject.toString(), new GetWifiInfoResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }

    //保存或者更新wifi信息
    public void saveOrUpdateWifi(String token, MertWifiInfo mertWifiInfo, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // Built with the URL-only constructor and filled by setters before requestByPost. The
        // token is the only path parameter and the bean the only body element.
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/mbcardmanager/savewifi");
        List<String> list = new ArrayList<>();
        list.add(token);
        request.setPathParam(list);
        Object[] params = new Object[1];
        params[0] = mertWifiInfo;
        request.setParameterBean(params);
        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<YPRestResult>() {
                };
                YPRestResult result = (YPRestResult) GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), typeToken);
                // A null listener is tolerated; the request still runs and the parsed reply is
                // discarded.
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }

}
