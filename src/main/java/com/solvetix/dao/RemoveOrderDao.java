/*
 * Sends remove-order requests over GET to one cash-register endpoint through the shared
 * NetelRestTemplate, parsing each JSON reply into YPRestResult for an optional SuccessListener.
 * The two overloads differ only in their value list: poid and billNumber, plus productId as a
 * third value in the longer one.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RemoveOrderDao {
    /**
     * Eager singleton with no other fields, so nothing is shared between calls.
     */
    private static RemoveOrderDao removeOrderDao = new RemoveOrderDao();

    private RemoveOrderDao() {
    }

    public static RemoveOrderDao shareInstance() {
        return removeOrderDao;
    }

    /**
     *清单
     */
    public void removeOrder(String poid, String billNumber, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // Named paramNames but it holds the values themselves, in the order poid, billNumber.
        List<String> paramNames = new ArrayList<String>();
        paramNames.add(poid);
        paramNames.add(billNumber);
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/cashregister/removeorder", paramNames);
        NetelRestTemplate.shareInstance().requestByGet(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>() {
                };
                YPRestResult ret = GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), typeToken);
                if (success != null) {
                    success.onSuccess(ret);
                }
            }
        }, errors);
    }

    /**
     * Same URL and GET method as the overload above; productId is appended after billNumber, so
     * the three values keep that order.
     */
    public void removeOrder(String poid, String billNumber, String productId, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        List<String> paramNames = new ArrayList<String>();
        paramNames.add(poid);
        paramNames.add(billNumber);
        paramNames.add(productId);
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/cashregister/removeorder", paramNames);
        NetelRestTemplate.shareInstance().requestByGet(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>() {
                };
                YPRestResult ret = GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), typeToken);
                // A null listener is allowed; the parsed result is then dropped.
                if (success != null) {
                    success.onSuccess(ret);
                }
            }
        }, errors);
    }
}
