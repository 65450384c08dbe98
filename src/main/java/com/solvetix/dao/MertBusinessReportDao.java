/*
 * Fetches four merchant business reports (overall total, overall daily, group total, group daily)
 * from the server. Every method sends the same CashReportSearchInfo bean as the body and differs
 * only in endpoint and in the result class that GsonUtil fills from the JSON reply. Error
 * listeners are passed straight to NetelRestTemplate, and the parsed result is delivered only when
 * a success listener was given.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.result.MertBusinessDailyRptResult;
import com.solvetix.wsbean.result.MertBusinessGroupDailyRptResult;
import com.solvetix.wsbean.result.MertBusinessGroupTotalRptResult;
import com.solvetix.wsbean.result.MertBusinessTotalRptResult;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class MertBusinessReportDao {

    /**
     * Eager instance handed out by shareInstance; the class has no per-call fields, so sharing it
     * is harmless.
     */
    private static MertBusinessReportDao mertBusinessReportDao = new MertBusinessReportDao();

    public static MertBusinessReportDao shareInstance() {
        return mertBusinessReportDao;
    }

    /**
     * 营业报表(总汇总)
     */
    public void getBusinessTotalRpt(final CashReportSearchInfo searchInfo, final SuccessListener<MertBusinessTotalRptResult> success, ErrorListener... listeners) {
        Object[] parameters = {searchInfo};
        // The Object array goes in through the two-argument ReqeustBean constructor, not
        // setParameterBean as in ManagementDao.
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/cashreport/get_business_total_rpt", parameters);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // The anonymous TypeToken subclass keeps the generic result type at
                        // runtime for GsonUtil.
                        TypeToken token = new TypeToken<MertBusinessTotalRptResult>() {
                        };
                        // The JSON reply is converted to text, parsed with a fresh result
                        // instance, and the returned Object is cast back to the report type.
                        MertBusinessTotalRptResult result = (MertBusinessTotalRptResult) GsonUtil
                                .jsonToObj(response.toString(), new MertBusinessTotalRptResult(), token);
                        // Parsing runs even when success is null; only the callback is skipped.
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }

    /**
     * 营业报表(总日报)
     */
    public void getBusinessBailyRpt(final CashReportSearchInfo searchInfo, final SuccessListener<MertBusinessDailyRptResult> success, ErrorListener... listeners) {
        // Same search bean as the total report; only the endpoint and the result class
        // MertBusinessDailyRptResult differ.
        Object[] parameters = {searchInfo};
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/cashreport/get_business_daily_rpt", parameters);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        TypeToken token = new TypeToken<MertBusinessDailyRptResult>() {
                        };
                        MertBusinessDailyRptResult result = (MertBusinessDailyRptResult) GsonUtil
                                .jsonToObj(response.toString(), new MertBusinessDailyRptResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }

    /**
     * 营业报表(分汇总)
     */
    public void businessGroupTotalRpt(final CashReportSearchInfo searchInfo, final SuccessListener<MertBusinessGroupTotalRptResult> success, ErrorListener... listeners) {
        // Group-level counterpart of the total report, read into MertBusinessGroupTotalRptResult.
        Object[] parameters = {searchInfo};
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/cashreport/get_business_group_total_rpt", parameters);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        TypeToken token = new TypeToken<MertBusinessGroupTotalRptResult>() {
                        };
                        MertBusinessGroupTotalRptResult result = (MertBusinessGroupTotalRptResult) GsonUtil
                                .jsonToObj(response.toString(), new MertBusinessGroupTotalRptResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }

    /**
     * 营业报表(分日报)
     */
    public void businessGroupDailyRpt(final CashReportSearchInfo searchInfo, final SuccessListener<MertBusinessGroupDailyRptResult> success, ErrorListener... listeners) {
        // Group-level counterpart of the daily report, read into MertBusinessGroupDailyRptResult.
        Object[] parameters = {searchInfo};
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/cashreport/get_business_group_daily_rpt", parameters);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        TypeToken token = new TypeToken<MertBusinessGroupDailyRptResult>() {
                        };
                        MertBusinessGroupDailyRptResult result = (MertBusinessGroupDailyRptResult) GsonUtil
                                .jsonToObj(response.toString(), new MertBusinessGroupDailyRptResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }
}
