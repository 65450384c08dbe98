/*
 * Fetches five multi-outlet cash reports, each by posting one CashReportSearchInfo to its own
 * cash-report endpoint through the shared NetelRestTemplate. Every method follows the same path:
 * it builds a ReqeustBean for the URL, puts the search in a one-element parameter array, and gives
 * requestByPost a SuccessListener. That listener converts the returned JSONObject with GsonUtil
 * into the report's result type before calling the caller's listener. Error listeners are
 * forwarded unchanged, and because the constructor is private, shareInstance supplies the only
 * instance.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.result.BusinessBillRptResult;
import com.solvetix.wsbean.result.BusinessGrpOdtypeRptResult;
import com.solvetix.wsbean.result.BusinessSummaryRptResult;
import com.solvetix.wsbean.result.CashierInComeStatisticsResult;
import com.solvetix.wsbean.result.PaymentStatisticsResult;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class StoresDao {

    /**
     * Built at class load and never reassigned, so every caller shares this one object without any
     * locking.
     */
    private static StoresDao storesDao = new StoresDao();

    /**
     * Private so no outside code can create a second instance; shareInstance is the only way in.
     */
    private StoresDao() {
    }

    public static StoresDao shareInstance() {
        return storesDao;
    }


    /**
     * 查询业务日报表
     */
    public void multiBusinessSummaryRpt(final CashReportSearchInfo cashReportSearchInfo, final SuccessListener<BusinessSummaryRptResult> success, ErrorListener... error) {
        ReqeustBean reqeustBean = new ReqeustBean("https://merchant.example/api/rest/cashreport/get_multi_business_summary_rpt");
        // The endpoint receives its arguments as an array, and this report sends only the search
        // criteria as its single element.
        reqeustBean.setParameterBean(new Object[]{cashReportSearchInfo});
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // The anonymous subclass keeps BusinessSummaryRptResult as a concrete type at
                // runtime, so the JSON conversion can build that class despite generic erasure.
                TypeToken<BusinessSummaryRptResult> typeToken = new TypeToken<BusinessSummaryRptResult>() {
                };
                BusinessSummaryRptResult businessSummaryRptResult = GsonUtil.jsonToObj(response.toString(), new BusinessSummaryRptResult(), typeToken);
                // Parsing happens before this check, so a null success listener still costs a full
                // conversion and only the callback is skipped.
                if (success != null) {
                    success.onSuccess(businessSummaryRptResult);
                }
            }
        }, error);
    }

    /**
     * 查询业务账单监察
     */
    public void multiBusinessBillRpt(final CashReportSearchInfo cashReportSearchInfo, final SuccessListener<BusinessBillRptResult> success, ErrorListener... error) {
        ReqeustBean reqeustBean = new ReqeustBean("https://merchant.example/api/rest/cashreport/get_multi_business_bill_rpt");
        // The parameter array has the same one-element shape as the summary report; only the
        // endpoint and the result type differ.
        reqeustBean.setParameterBean(new Object[]{cashReportSearchInfo});
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                TypeToken<BusinessBillRptResult> typeToken = new TypeToken<BusinessBillRptResult>() {
                };
                // The JSON text comes from the response's toString and is handed to GsonUtil
                // together with a fresh empty result object and the type token.
                BusinessBillRptResult businessBillRptResult = GsonUtil.jsonToObj(response.toString(), new BusinessBillRptResult(), typeToken);
                if (success != null) {
                    success.onSuccess(businessBillRptResult);
                }
            }
        }, error);
    }

    /**
     * 查询业务单据类型汇总
     */
    public void multiBusinessGrpByOdtypeRpt(final CashReportSearchInfo cashReportSearchInfo, final SuccessListener<BusinessGrpOdtypeRptResult> success, ErrorListener... error) {
        ReqeustBean reqeustBean = new ReqeustBean("https://merchant.example/api/rest/cashreport/get_multi_business_grp_by_odtype_rpt");
        // The server sees only the search criteria here as well, so any grouping comes from the
        // endpoint itself and not from extra arguments.
        reqeustBean.setParameterBean(new Object[]{cashReportSearchInfo});
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                TypeToken<BusinessGrpOdtypeRptResult> typeToken = new TypeToken<BusinessGrpOdtypeRptResult>() {
                };
                BusinessGrpOdtypeRptResult businessGrpOdtypeRptResult = GsonUtil.jsonToObj(response.toString(), new BusinessGrpOdtypeRptResult(), typeToken);
                // Skipped silently when no success listener was supplied; the error listeners
                // passed to requestByPost are not affected by this check.
                if (success != null) {
                    success.onSuccess(businessGrpOdtypeRptResult);
                }
            }
        }, error);
    }

    /**
     * 商家多机构现金流水报表
     */
    public void multiIncomeRpt(final CashReportSearchInfo cashReportSearchInfo, final SuccessListener<CashierInComeStatisticsResult> success, ErrorListener... error) {
        ReqeustBean reqeustBean = new ReqeustBean("https://merchant.example/api/rest/cashreport/get_multi_income_rpt");
        reqeustBean.setParameterBean(new Object[]{cashReportSearchInfo});
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // The token fixes the target to CashierInComeStatisticsResult; the class to build
                // is never inferred from the response content.
                TypeToken<CashierInComeStatisticsResult> typeToken = new TypeToken<CashierInComeStatisticsResult>() {
                };
                CashierInComeStatisticsResult cashierInComeStatisticsResult = GsonUtil.jsonToObj(response.toString(), new CashierInComeStatisticsResult(), typeToken);
                if (success != null) {
                    success.onSuccess(cashierInComeStatisticsResult);
                }
            }
        }, error);
    }

    /**
     * 多机构支付方式汇总查询
     */
    public void multiPaymentRpt(final CashReportSearchInfo cashReportSearchInfo, final SuccessListener<PaymentStatisticsResult> success, ErrorListener... error) {
        ReqeustBean reqeustBean = new ReqeustBean("https://merchant.example/api/rest/cashreport/get_multi_payment_rpt");
        reqeustBean.setParameterBean(new Object[]{cashReportSearchInfo});
        // Failures from this call reach only the varargs error listeners; an empty error array is
        // passed on as it is.
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                TypeToken<PaymentStatisticsResult> typeToken = new TypeToken<PaymentStatisticsResult>() {
                };
                PaymentStatisticsResult paymentStatisticsResult = GsonUtil.jsonToObj(response.toString(), new PaymentStatisticsResult(), typeToken);
                // The converted payment totals are delivered only after parsing has finished, and
                // only when a listener exists.
                if (success != null) {
                    success.onSuccess(paymentStatisticsResult);
                }
            }
        }, error);
    }
}
