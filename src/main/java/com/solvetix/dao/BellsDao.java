/*
 * Queries, saves and deletes bell settings on the merchant REST service through one shared
 * instance. Each method builds a ReqeustBean from a fixed URL in two steps, first the path, then
 * setPathParam and, where a body exists, setParameterBean, and passes it to NetelRestTemplate. The
 * JSON response is re-serialised and converted by GsonUtil into BellResults or YPRestResult for
 * the optional success listener. The ErrorListener varargs go to the template unchanged.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.BellInfo;
import com.solvetix.wsbean.result.BellResults;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BellsDao {

    private BellsDao() {

    }

    private static BellsDao bellsDao = new BellsDao();

    public static BellsDao shareInstance() {
        return bellsDao;
    }

    /**
     * 查询<br>
     * shopUuid 分店UUID<br>
     * DeviceUuid 设备UUID
     */
    public void getBells(String shopUuid, String deviceUuid, SuccessListener<BellResults> successListener, ErrorListener... callbacks) {
        // The list keeps the shop UUID before the device UUID, and that order is what reaches the
        // ReqeustBean.
        List<String> paramList = new ArrayList<String>();
        paramList.add(shopUuid);
        paramList.add(deviceUuid);

        String path = "https://api.merchant.example/yp/rest/bell/getBells";
        ReqeustBean reqeustBean = new ReqeustBean(path);
        reqeustBean.setPathParam(paramList);
        NetelRestTemplate.shareInstance().requestByGet(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken<BellResults> typeToken = new TypeToken<BellResults>() {
                };
                BellResults bellResults = GsonUtil.jsonToObj(jsonObject.toString(), new BellResults(), typeToken);
                // A null listener is allowed; the request still runs and the converted result is
                // discarded.
                if (successListener != null) {
                    successListener.onSuccess(bellResults);
                }
            }
        }, callbacks);
    }

    /**
     * 保存和修改<br>
     * 分店UUID
     */
    public void saveOrUpdatelBell(String shopUuid, BellInfo ringinfo, SuccessListener<YPRestResult> successListener, ErrorListener... callbacks) {
        // Saving and updating share this one endpoint; only the shop UUID goes into the path and
        // the BellInfo travels as the body.
        String path = "https://api.merchant.example/yp/rest/bell/saveBell";
        ReqeustBean reqeustBean = new ReqeustBean(path);
        List<String> paramList = new ArrayList<String>();
        paramList.add(shopUuid);
        reqeustBean.setPathParam(paramList);
        // The body is wrapped in a one-element Object array, the form setParameterBean takes.
        reqeustBean.setParameterBean(new Object[]{ringinfo});
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>() {
                };
                YPRestResult ypRestResult = GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), typeToken);
                if (successListener != null) {
                    successListener.onSuccess(ypRestResult);
                }
            }
        }, callbacks);


    }

    /**
     * 删除<br>
     * shopUuid
     * DeviceUuid
     */
    public void deleteBell(String shopUuid, String deviceUuid, BellInfo bellInfo, SuccessListener<YPRestResult> successListener, ErrorListener... callbacks) {
        // Deletion needs both the shop and device UUIDs in the path, in that order, plus the
        // BellInfo body.
        String path = "https://api.merchant.example/yp/rest/bell/delBell";
        ReqeustBean reqeustBean = new ReqeustBean(path);
        List<String> paramList = new ArrayList<String>();
        paramList.add(shopUuid);
        paramList.add(deviceUuid);
        reqeustBean.setPathParam(paramList);
        reqeustBean.setParameterBean(new Object[]{bellInfo});
        // The request goes out with requestByGet even though a parameter bean is set; how that
        // bean is carried on a GET is decided inside NetelRestTemplate.
        NetelRestTemplate.shareInstance().requestByGet(reqeustBean, new SuccessListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>() {
                };
                YPRestResult ypRestResult = GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), typeToken);
                if (successListener != null) {
                    successListener.onSuccess(ypRestResult);
                }
            }
        }, callbacks);
    }
}
