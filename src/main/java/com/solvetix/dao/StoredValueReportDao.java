/*
 * Requests two stored-value card refill reports, a period total and a daily breakdown, by posting
 * a MemberCardRefillSearchInfo to a cash-report REST endpoint through the shared
 * NetelRestTemplate. Each method wraps the search in a one-element parameter array on a
 * ReqeustBean. It then gives requestByPost a SuccessListener for the raw JSONObject, and GsonUtil
 * converts that object into the typed result before it is handed to the caller's listener. Error
 * listeners pass straight through to requestByPost unchanged, and callers reach the class through
 * the one instance returned by shareInstance.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.MemberCardRefillSearchInfo;
import com.solvetix.wsbean.result.MemberCardTransAndRefillDailyResult;
import com.solvetix.wsbean.result.MemberCardTransAndRefillTotalResult;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class StoredValueReportDao {

    /**
     * Created eagerly when the class loads and never reassigned here, so shareInstance needs no
     * locking and always returns this same object.
     */
    private static StoredValueReportDao storedValueReportDao = new StoredValueReportDao();

    public static StoredValueReportDao shareInstance() {
        return storedValueReportDao;
    }


    /**
     * 会员充值交易汇总报表查询记录
     */
    public void refillTotalRpt(final MemberCardRefillSearchInfo search,
                               final SuccessListener<MemberCardTransAndRefillTotalResult> success,
                               ErrorListener... error) {
        ReqeustBean reqeustBean = new ReqeustBean("https://merchant.example/api/rest/cashreport/get_refill_total_rpt");
        // The search object is the only element of the parameter array, and both reports use this
        // same one-element shape.
        reqeustBean.setParameterBean(new Object[]{search});
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // The empty anonymous subclass keeps the full result type at runtime, so the JSON
                // conversion knows which class to build.
                TypeToken<MemberCardTransAndRefillTotalResult> typeToken = new TypeToken<MemberCardTransAndRefillTotalResult>() {
                };
                MemberCardTransAndRefillTotalResult ccashIn = GsonUtil.jsonToObj(response.toString(), new MemberCardTransAndRefillTotalResult(), typeToken);
                // The response is parsed even when no success listener was given; a null listener
                // only skips delivery of the result.
                if (success != null) {
                    success.onSuccess(ccashIn);
                }
            }
        }, error);

    }


    /**
     * 会员充值交易日报监察
     */
    public void refillDailyRpt(final MemberCardRefillSearchInfo search,
                               final SuccessListener<MemberCardTransAndRefillDailyResult> success,
                               ErrorListener... error) {
        ReqeustBean reqeustBean = new ReqeustBean("https://merchant.example/api/rest/cashreport/get_refill_daily_rpt");
        reqeustBean.setParameterBean(new Object[]{search});
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // As in the total report, the token fixes the result type to the daily result
                // class instead of inferring it from the response.
                TypeToken<MemberCardTransAndRefillDailyResult> typeToken = new TypeToken<MemberCardTransAndRefillDailyResult>() {
                };
                MemberCardTransAndRefillDailyResult ccashIn = GsonUtil.jsonToObj(response.toString(), new MemberCardTransAndRefillDailyResult(), typeToken);
                if (success != null) {
                    success.onSuccess(ccashIn);
                }
            }
        }, error);
    }

}
