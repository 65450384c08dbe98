/*
 * Reads and saves a store's business-hours settings through two REST calls on a shared instance.
 * The read sends only the merchant id as a path parameter and returns a BussTimesSettingResult.
 * The save sends the merchant id as a path parameter plus a BussTimesSettingInfo body and returns
 * the generic YPRestResult. Both posts forward error listeners to NetelRestTemplate unchanged.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.BussTimesSettingInfo;
import com.solvetix.wsbean.result.BussTimesSettingResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MultipleSettingDao {
    /**
     * Eager instance; the private constructor leaves shareInstance as the only way in.
     */
    private static MultipleSettingDao multipleSettingDao = new MultipleSettingDao();

    private MultipleSettingDao() {
    }

    public static MultipleSettingDao shareInstance() {
        return multipleSettingDao;
    }

    /**
     * 获取店铺营业时间
     *
     * @param mertId
     * @param success
     * @param listeners
     */
    public void busstimesetting(final String mertId, final SuccessListener<BussTimesSettingResult> success, ErrorListener... listeners) {

        // The merchant id is the sole path parameter; nothing goes in the body for the read.
        List<String> params = new ArrayList<>();
        params.add(mertId);

        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/busstimesetting/get");
        // Set through setPathParam after construction, whereas the save call passes its list to
        // the constructor.
        reqeustBean.setPathParam(params);

        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        TypeToken token = new TypeToken<BussTimesSettingResult>() {
                        };
                        BussTimesSettingResult result = (BussTimesSettingResult) GsonUtil
                                .jsonToObj(response.toString(), new BussTimesSettingResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }

    /**
     * 保存店铺营业时间
     *
     * @param bussTimesSettingInfo
     * @param mertId
     * @param success
     * @param listeners
     */
    public void busstimesettingSave(final BussTimesSettingInfo bussTimesSettingInfo, final String mertId, final SuccessListener<YPRestResult> success, ErrorListener... listeners) {

        // The merchant id goes in the path while the settings themselves travel in the body.
        List<String> params = new ArrayList<>();
        params.add(mertId);

        Object[] httpBodyObjs = {bussTimesSettingInfo};

        // The three-argument constructor takes both the path list and the body array, so no setter
        // calls are needed afterwards.
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/busstimesetting/save", params, httpBodyObjs);

        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        TypeToken token = new TypeToken<YPRestResult>() {
                        };
                        // The save reply uses the generic YPRestResult, not the settings result
                        // type of the read call.
                        YPRestResult result = (YPRestResult) GsonUtil
                                .jsonToObj(response.toString(), new YPRestResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }
}
