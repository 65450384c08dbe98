/*
 * Wraps the cash-report, business-period, refund and order-detail web services as asynchronous
 * calls that take request values plus callbacks and return nothing. Most methods put the auth
 * token, and sometimes an id, branch uid or time string, into a header list, and wrap at most one
 * search object in a one-element parameter array. Four methods (the two home-page product reports,
 * the table report and the member report) take no token and build no header list. Each then builds
 * a ReqeustBean, sends it through the shared NetelRestTemplate as a GET or POST, and supplies an
 * anonymous SuccessListener. That listener re-serialises the JSON reply, parses it with Gson into
 * the method's result type, and hands the result to the caller's listener. Error listeners go
 * straight to the template, and the class keeps no state between calls.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.info.HomeBussRptSearchInfo;
import com.solvetix.wsbean.info.OrderSearchInfo;
import com.solvetix.wsbean.info.PayGrpDateCashRptInfo;
import com.solvetix.wsbean.info.ProdGrpSearchInfo;
import com.solvetix.wsbean.info.ProdSellSearchInfo;
import com.solvetix.wsbean.info.ReportBusiTimesInfo;
import com.solvetix.wsbean.info.ReportSearchInfo;
import com.solvetix.wsbean.info.ReportTimesInfo;
import com.solvetix.wsbean.info.ReportTimesSearchInfo;
import com.solvetix.wsbean.result.CashDailyRptResult;
import com.solvetix.wsbean.result.CashierCashReportResult;
import com.solvetix.wsbean.result.CashierResult;
import com.solvetix.wsbean.result.GetPoResult;
import com.solvetix.wsbean.result.MemberStatisticsResult;
import com.solvetix.wsbean.result.OptionDateCashRptResult;
import com.solvetix.wsbean.result.OrderReportSearchResult;
import com.solvetix.wsbean.result.OrderRptCombDetailResult;
import com.solvetix.wsbean.result.OrderRptResult;
import com.solvetix.wsbean.result.PayGrpDateCashRptResult;
import com.solvetix.wsbean.result.ProdDateCashRptResult;
import com.solvetix.wsbean.result.ProdDateTopRptResult;
import com.solvetix.wsbean.result.ProdGrpCashRptResult;
import com.solvetix.wsbean.result.RefundOrderResult;
import com.solvetix.wsbean.result.ReportBusiTimesResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;
import com.solvetix.wsbean.result.ReportTimesResult;
import com.solvetix.wsbean.result.TableOrderDateRptResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 报表管理相关接口
 */
public class ReportManageDao {

    /**
     * Created eagerly when the class is initialised, so shareInstance never returns null and needs
     * no lazy-init locking. The instance has no other fields, so sharing it among callers carries
     * nothing from one request to the next.
     */
    private static ReportManageDao reportManageDao = new ReportManageDao();

    /**
     * Returns the one shared instance. Since every method builds all of its request data locally,
     * this is only an entry point to the request methods below.
     */
    public static ReportManageDao shareInstance() {
        return reportManageDao;
    }

    /**
     * Private so the eager field above stays the only instance. Nothing needs setting up here.
     */
    private ReportManageDao() {

    }

    /**
     * 搜索支付方式分组的日期收银报表
     */
    public void getSearch_pay_grp_date_cash_rpt(String token, CashReportSearchInfo cashReportSearchInfo, final SuccessListener<PayGrpDateCashRptInfo> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // The token is the first entry and, in this method, the only one. The list holds bare
        // strings with no names, so insertion order is the only thing that tells its entries
        // apart.
        headList.add(token);
        // 参数
        Object[] parameters = {cashReportSearchInfo};
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/search_pay_grp_date_cash_rpt";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList, parameters);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Called by NetelRestTemplate with the reply body; this class handles only the success
            // path, and failures are left to the error listeners passed with the request. The
            // reply is turned back into text because GsonUtil parses from a string. The trailing
            // {} creates an anonymous TypeToken subclass, which is how Gson records the target
            // type at runtime. The local named token is that type template and shadows the header
            // token, which the callback never uses.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<PayGrpDateCashRptResult> token = new TypeToken<PayGrpDateCashRptResult>() {
                };
                // 数据格式转换
                PayGrpDateCashRptResult payGrpDateCashRptResult = (PayGrpDateCashRptResult) GsonUtil.jsonToObj(result, new PayGrpDateCashRptResult(), token);
                // A null success listener is allowed. The reply is still parsed, and the result is
                // then dropped.
                if (successListener != null) {
                    // Unlike every other method here, this one unwraps the parsed object and
                    // passes only its PayGrpDateCashRptInfo. That is why the caller's listener is
                    // typed on the info class rather than on PayGrpDateCashRptResult.
                    successListener.onSuccess(payGrpDateCashRptResult.getPayGrpDateCashRptInfo());
                }
            }
        }, errorListener);
    }

    /**
     * 获取日期参数
     */
    public void getDateParameters(String token, final SuccessListener<ReportSearchDateParameterResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // The date parameters need only the token. No body is sent, so the two-argument
        // ReqeustBean constructor is used and the call goes out as a GET.
        headList.add(token);
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/get_date_parameters";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByGet(requestBean, new SuccessListener<JSONObject>() {
            // Parses the reply into ReportSearchDateParameterResult and delivers the whole object,
            // not an inner field.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<ReportSearchDateParameterResult> token = new TypeToken<ReportSearchDateParameterResult>() {
                };
                // 数据格式转换
                ReportSearchDateParameterResult reportSearchDateParameterResult = (ReportSearchDateParameterResult) GsonUtil.jsonToObj(result, new ReportSearchDateParameterResult(), token);
                // With no listener the parsed object is discarded, but the request has already
                // completed either way.
                if (successListener != null) {
                    successListener.onSuccess(reportSearchDateParameterResult);
                }
            }
        }, errorListener);
    }

    /**
     * 报表获取收银员的下拉选
     */
    public void getcashiers(String token, String branchUid, final SuccessListener<CashierResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // Token first, branch uid second. Both go in the header list because this GET has no
        // parameter array to carry the branch.
        headList.add(token);
        // ArrayList accepts null, and no check is made here, so a null branchUid becomes a null
        // second entry.
        headList.add(branchUid);
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/getcashiers";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByGet(requestBean, new SuccessListener<JSONObject>() {
            // Same parse-and-deliver path as the other callbacks, feeding the cashier drop-down of
            // the report screens.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<CashierResult> token = new TypeToken<CashierResult>() {
                };
                // 数据格式转换
                CashierResult cashierResult = (CashierResult) GsonUtil.jsonToObj(result, new ReportSearchDateParameterResult(), token);
                // The parsed object is delivered as-is. No status or empty-list check happens
                // here, so callers must inspect the result themselves.
                if (successListener != null) {
                    successListener.onSuccess(cashierResult);
                }
            }
        }, errorListener);
    }

    /**
     * 报表搜索产品组销售
     */
    public void searchProdGrpCashRpt(String token, ProdGrpSearchInfo prodGrpSearchInfo, final SuccessListener<ProdGrpCashRptResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // Only the token is a header; the product-group criteria travel in the parameter array
        // instead.
        headList.add(token);
        // 参数
        Object[] parameters = {prodGrpSearchInfo};
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/search_prod_grp_cash_rpt";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList, parameters);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Delivers the whole ProdGrpCashRptResult. Only the pay-group report at the top of the
            // class unwraps an inner field.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<ProdGrpCashRptResult> token = new TypeToken<ProdGrpCashRptResult>() {
                };
                // 数据格式转换
                ProdGrpCashRptResult prodGrpCashRptResult = (ProdGrpCashRptResult) GsonUtil.jsonToObj(result, new ProdGrpCashRptResult(), token);
                if (successListener != null) {
                    successListener.onSuccess(prodGrpCashRptResult);
                }
            }
        }, errorListener);
    }

    /**
     * 搜索收银员收银报表
     */
    public void getCashReports(String token, ReportSearchInfo reportSearchInfo, final SuccessListener<CashierCashReportResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // 参数
        Object[] parameters = new Object[1];
        // The array is sized to one and filled after the token is added. The two steps touch
        // separate structures, so their order does not matter.
        headList.add(token);
        // A null reportSearchInfo still yields a one-element array that holds null; nothing here
        // rejects it.
        parameters[0] = reportSearchInfo;
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/get_cash_reports";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList, parameters);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Parses the per-cashier cash report, then delivers it unchanged to the caller's
            // listener.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<CashierCashReportResult> token = new TypeToken<CashierCashReportResult>() {
                };
                // 数据格式转换
                CashierCashReportResult cashierCashReportResult = (CashierCashReportResult) GsonUtil.jsonToObj(result, new ReportSearchDateParameterResult(), token);
                // A missing listener is tolerated here as in every method of the class.
                if (successListener != null) {
                    successListener.onSuccess(cashierCashReportResult);
                }
            }
        }, errorListener);
    }

    /**
     * 报表搜索每日报表
     */
    public void getSearchDailyRpt(String token, CashReportSearchInfo cashReportSearchInfo, final SuccessListener<CashDailyRptResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // 参数
        Object[] parameters = new Object[1];
        // Same header-plus-one-parameter layout as the cashier report. Only the search type,
        // endpoint and result type differ.
        headList.add(token);
        // The daily report takes CashReportSearchInfo, the same criteria type used by the
        // pay-group, table and member reports.
        parameters[0] = cashReportSearchInfo;
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/search_daily_rpt";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList, parameters);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Delivers the daily report object unchanged, leaving any further processing to the
            // caller.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<CashDailyRptResult> token = new TypeToken<CashDailyRptResult>() {
                };
                // 数据格式转换
                CashDailyRptResult cashDailyRptResult = (CashDailyRptResult) GsonUtil.jsonToObj(result, new ReportSearchDateParameterResult(), token);
                // With no listener the parsed daily report is simply dropped.
                if (successListener != null) {
                    successListener.onSuccess(cashDailyRptResult);
                }
            }
        }, errorListener);
    }

    /**
     * 报表搜索商品销售
     */
    public void getSearchProdCashRpt(String token, ProdSellSearchInfo prodSellSearchInfo, final SuccessListener<ProdDateCashRptResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // 参数
        Object[] parameters = new Object[1];
        // Takes ProdSellSearchInfo, the same criteria type as packProdSales further down, and both
        // methods deliver ProdDateCashRptResult. The endpoint is the only difference between
        // product sales and package sales.
        headList.add(token);
        // The criteria object is the sole parameter; the array never holds more than this one
        // element.
        parameters[0] = prodSellSearchInfo;
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/search_prod_cash_rpt";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList, parameters);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Produces the product sales result for the caller. Reply handling matches the package
            // sales callback.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<ProdDateCashRptResult> token = new TypeToken<ProdDateCashRptResult>() {
                };
                // 数据格式转换
                ProdDateCashRptResult prodDateCashRptResult = (ProdDateCashRptResult) GsonUtil.jsonToObj(result, new ReportSearchDateParameterResult(), token);
                // A null listener again means the result is parsed and then thrown away.
                if (successListener != null) {
                    successListener.onSuccess(prodDateCashRptResult);
                }
            }
        }, errorListener);
    }

    /**
     * 报表搜索选项
     */
    public void getSearchOptionCashRpt(String token, ReportSearchInfo reportSearchInfo, final SuccessListener<OptionDateCashRptResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // 参数
        Object[] parameters = new Object[1];
        // The option report reuses ReportSearchInfo, the same criteria type as the cashier cash
        // report.
        headList.add(token);
        // Filling index 0 of the fixed one-slot array keeps the request body to a single search
        // object.
        parameters[0] = reportSearchInfo;
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/search_option_cash_rpt";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList, parameters);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Parses the reply into OptionDateCashRptResult and delivers it whole.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<OptionDateCashRptResult> token = new TypeToken<OptionDateCashRptResult>() {
                };
                // 数据格式转换
                OptionDateCashRptResult optionDateCashRptResult = (OptionDateCashRptResult) GsonUtil.jsonToObj(result, new OptionDateCashRptResult(), token);
                // The listener check is the only condition in the callback; a parsed object is
                // never inspected before delivery.
                if (successListener != null) {
                    successListener.onSuccess(optionDateCashRptResult);
                }
            }
        }, errorListener);
    }

    /**
     * 搜索订单报表
     */
    public void getOrderRpts(String token, OrderSearchInfo orderSearchInfo, final SuccessListener<OrderRptResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // 参数
        Object[] parameters = new Object[1];
        // Order report search follows the same token-header, one-parameter POST layout as the
        // other search reports.
        headList.add(token);
        // OrderSearchInfo is the only report criteria type in the class used by just this one
        // method.
        parameters[0] = orderSearchInfo;
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/search_orders_rpt";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList, parameters);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Delivers the order report result; detail for package items inside an order comes
            // from ordersRptCombdetail instead.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<OrderRptResult> token = new TypeToken<OrderRptResult>() {
                };
                // 数据格式转换
                OrderRptResult orderRptResult = (OrderRptResult) GsonUtil.jsonToObj(result, new OptionDateCashRptResult(), token);
                // No listener means no delivery, though the reply has already been parsed.
                if (successListener != null) {
                    successListener.onSuccess(orderRptResult);
                }
            }
        }, errorListener);
    }

    /**
     * 获取报表的经营时段
     */
    public void getPeriodTimes(String token, String time, final SuccessListener<ReportTimesResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // Token first, then the time string, both as headers over GET. The time is passed through
        // unparsed, so its format is whatever the service expects.
        headList.add(token);
        // The time string goes in second. It can only be told apart from the token by its
        // position.
        headList.add(time);
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/get_report_period_times";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByGet(requestBean, new SuccessListener<JSONObject>() {
            // Produces ReportTimesResult, the same type getReportTimes returns from its POST
            // search, so one result handler can serve both calls.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<ReportTimesResult> token = new TypeToken<ReportTimesResult>() {
                };
                // 数据格式转换
                ReportTimesResult reportTimesResult = (ReportTimesResult) GsonUtil.jsonToObj(result, new ReportTimesResult(), token);
                // The result goes to the listener as parsed, whether or not it holds any periods.
                if (successListener != null) {
                    successListener.onSuccess(reportTimesResult);
                }
            }
        }, errorListener);
    }

    /**
     * 保存经营时段
     */
    public void saveReportTimes(String token, ReportTimesInfo reportTimes, final SuccessListener<YPRestResult> successListener, ErrorListener... errorListener) {
        // 头信息
        List<String> headList = new ArrayList<>();
        // 参数
        Object[] parameters = new Object[1];
        // Saving sends the ReportTimesInfo as the one parameter over POST.
        headList.add(token);
        // Only the single period in reportTimes is sent. Several periods at once go through
        // saveBatchReportTimes instead.
        parameters[0] = reportTimes;
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/reporttime/save_report_times";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList, parameters);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // The reply is the generic YPRestResult shared with delete and batch save, so the
            // caller gets back that generic result rather than the saved record.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<YPRestResult> token = new TypeToken<YPRestResult>() {
                };
                // 数据格式转换
                YPRestResult ypRestResult = (YPRestResult) GsonUtil.jsonToObj(result, new YPRestResult(), token);
                // Delivery is the same for success and for a service-side rejection carried inside
                // the result. The caller reads the outcome from the object.
                if (successListener != null) {
                    successListener.onSuccess(ypRestResult);
                }
            }
        }, errorListener);
    }

    /**
     * 删除经营时段
     */
    public void deleteReportTimes(String token, String reportTimesUid, final SuccessListener<YPRestResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // Deletion is a POST that carries the uid as the second header entry, not in a parameter
        // array. That is why the two-argument ReqeustBean constructor is used even for a POST.
        headList.add(token);
        // The uid of the period to remove. A null here is sent as a null header entry without any
        // check.
        headList.add(reportTimesUid);
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/reporttime/delete_report_times";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Parses into the same YPRestResult as the save methods, so one outcome check on the
            // caller side fits all three.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<YPRestResult> token = new TypeToken<YPRestResult>() {
                };
                // 数据格式转换
                YPRestResult ypRestResult = (YPRestResult) GsonUtil.jsonToObj(result, new YPRestResult(), token);
                // No listener, no delivery. The deletion request has already been sent by the time
                // this runs.
                if (successListener != null) {
                    successListener.onSuccess(ypRestResult);
                }
            }
        }, errorListener);
    }

    /**
     * 获取经营时段
     */
    public void getReportTimes(String token, ReportTimesSearchInfo reportTimesSearchInfo, final SuccessListener<ReportTimesResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // 参数
        Object[] parameters = new Object[1];
        // Fetching periods posts search criteria rather than putting a time string in a header as
        // getPeriodTimes does.
        headList.add(token);
        // ReportTimesSearchInfo is also the input of reportBusiTimes, which hits a different
        // endpoint and returns a different type.
        parameters[0] = reportTimesSearchInfo;
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/reporttime/get_report_times";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList, parameters);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Parses into ReportTimesResult, matching getPeriodTimes.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<ReportTimesResult> token = new TypeToken<ReportTimesResult>() {
                };
                // 数据格式转换
                ReportTimesResult reportTimesResult = (ReportTimesResult) GsonUtil.jsonToObj(result, new ReportTimesResult(), token);
                // Results are handed over without filtering or sorting.
                if (successListener != null) {
                    successListener.onSuccess(reportTimesResult);
                }
            }
        }, errorListener);
    }

    /**
     * 商城订单详情
     */
    public void getYoshoporderdetail(String token, String yoshoporderuid, final SuccessListener<GetPoResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // Token, then the shop order uid, both as headers. The request is a POST with no parameter
        // array.
        headList.add(token);
        // The order uid is the only thing that selects the order; it is the second header entry.
        headList.add(yoshoporderuid);
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashregister/yoshoporderdetail";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Parses into GetPoResult and delivers the full detail object.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<GetPoResult> token = new TypeToken<GetPoResult>() {
                };
                // 数据格式转换
                GetPoResult getPoResult = (GetPoResult) GsonUtil.jsonToObj(result, new GetPoResult(), token);
                // Skipped when the caller passed no listener.
                if (successListener != null) {
                    successListener.onSuccess(getPoResult);
                }
            }
        }, errorListener);
    }

    /**
     * 订单搜索条件
     */
    public void orderReportSearch(String token, String branchUid, final SuccessListener<OrderReportSearchResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // Order search conditions for a branch: token then branch uid over GET, the same layout as
        // getcashiers.
        headList.add(token);
        // Branch uid in second position; ArrayList would keep a null here unchecked.
        headList.add(branchUid);
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/get_order_report_search";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByGet(requestBean, new SuccessListener<JSONObject>() {
            // Delivers the search conditions object that the order report screen is built from.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<OrderReportSearchResult> token = new TypeToken<OrderReportSearchResult>() {
                };
                // 数据格式转换
                OrderReportSearchResult orderReportSearchResult = (OrderReportSearchResult) GsonUtil.jsonToObj(result, new OrderReportSearchResult(), token);
                // Same null-tolerant delivery as the rest of the class.
                if (successListener != null) {
                    successListener.onSuccess(orderReportSearchResult);
                }
            }
        }, errorListener);
    }

    /**
     * 退款
     */
    public void refundOrder(String token, String irefundOrderUid, final SuccessListener<RefundOrderResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // refundOrder and checkRefundOrder build identical requests, token then refund order uid
        // as headers over POST, and differ only in endpoint.
        headList.add(token);
        // The refund order uid goes second; nothing here validates it before sending.
        headList.add(irefundOrderUid);
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/pay/gwpayws/refund_order";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Delivers a RefundOrderResult. No refund state is kept in this class, so checking
            // progress takes a separate checkRefundOrder call.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<RefundOrderResult> token = new TypeToken<RefundOrderResult>() {
                };
                // 数据格式转换
                RefundOrderResult refundOrderResult = (RefundOrderResult) GsonUtil.jsonToObj(result, new YPRestResult(), token);
                if (successListener != null) {
                    // The caller gets the parsed object directly and must read the refund outcome
                    // from it.
                    successListener.onSuccess(refundOrderResult);
                }
            }
        }, errorListener);
    }

    /**
     * 退款查询
     */
    public void checkRefundOrder(String token, String irefundOrderUid, final SuccessListener<RefundOrderResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // The check uses the same two header entries as starting the refund.
        headList.add(token);
        // The uid sent here is the refund order uid, in the same position as in refundOrder.
        headList.add(irefundOrderUid);
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/pay/gwpayws/check_refund_order";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Parses into RefundOrderResult, the same type refundOrder delivers, so both calls can
            // feed the same handling code.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<RefundOrderResult> token = new TypeToken<RefundOrderResult>() {
                };
                // 数据格式转换
                RefundOrderResult refundOrderResult = (RefundOrderResult) GsonUtil.jsonToObj(result, new RefundOrderResult(), token);
                // Delivered unchanged; a null listener only skips delivery.
                if (successListener != null) {
                    successListener.onSuccess(refundOrderResult);
                }
            }
        }, errorListener);
    }

    /**
     * 套餐销售
     */
    public void packProdSales(String token, ProdSellSearchInfo prodSellSearchInfo, final SuccessListener<ProdDateCashRptResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // Token as the only header and the criteria in an array literal, the same layout as the
        // single-product sales report.
        headList.add(token);
        // 参数
        Object[] parameters = {prodSellSearchInfo};
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/search_pack_prod_cash_rpt";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList, parameters);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Parses into ProdDateCashRptResult, the same shape as the product sales report.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<ProdDateCashRptResult> token = new TypeToken<ProdDateCashRptResult>() {
                };
                // 数据格式转换
                ProdDateCashRptResult prodDateCashRptResult = (ProdDateCashRptResult) GsonUtil.jsonToObj(result, new ProdDateCashRptResult(), token);
                // Skips delivery when the listener is null.
                if (successListener != null) {
                    successListener.onSuccess(prodDateCashRptResult);
                }
            }
        }, errorListener);
    }

    /**
     * 获取营业时段
     */
    public void reportBusiTimes(String token, ReportTimesSearchInfo reportTimesSearchInfo, final SuccessListener<ReportBusiTimesResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // Business periods are fetched by posting ReportTimesSearchInfo with the token as the sole
        // header.
        headList.add(token);
        // 参数
        Object[] parameters = {reportTimesSearchInfo};
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/reporttime/get_report_busi_times";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList, parameters);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Yields ReportBusiTimesResult, the same data family that saveBatchReportTimes writes
            // back as ReportBusiTimesInfo.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<ReportBusiTimesResult> token = new TypeToken<ReportBusiTimesResult>() {
                };
                // 数据格式转换
                ReportBusiTimesResult reportBusiTimesResult = (ReportBusiTimesResult) GsonUtil.jsonToObj(result, new ReportBusiTimesResult(), token);
                // The whole result is passed on; nothing in it is checked here.
                if (successListener != null) {
                    successListener.onSuccess(reportBusiTimesResult);
                }
            }
        }, errorListener);
    }

    /**
     * 批量保存时段
     */
    public void saveBatchReportTimes(String token, ReportBusiTimesInfo reportBusiTimesInfo, final SuccessListener<YPRestResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // Sends one ReportBusiTimesInfo, which holds the whole batch, in a single request.
        headList.add(token);
        // 参数
        Object[] parameters = {reportBusiTimesInfo};
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/reporttime/save_batch_report_times";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList, parameters);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // The reply is the generic YPRestResult used by the single save and delete calls as
            // well.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<YPRestResult> token = new TypeToken<YPRestResult>() {
                };
                // 数据格式转换
                YPRestResult ypRestResult = (YPRestResult) GsonUtil.jsonToObj(result, new YPRestResult(), token);
                // Only the caller's listener sees the outcome; nothing is stored here.
                if (successListener != null) {
                    successListener.onSuccess(ypRestResult);
                }
            }
        }, errorListener);
    }

    /**
     * 订单报表套餐明细
     */
    public void ordersRptCombdetail(String token, String orderUid, final SuccessListener<OrderRptCombDetailResult> successListener, ErrorListener... errorListener) {

        // 头信息
        List<String> headList = new ArrayList<>();
        // Package detail for one order: token then order uid as headers over GET.
        headList.add(token);
        // The order uid is the second entry; the service has nothing else here to pick the order
        // by.
        headList.add(orderUid);
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/get_orders_rpt_combdetail";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, headList);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByGet(requestBean, new SuccessListener<JSONObject>() {
            // Parses into OrderRptCombDetailResult for the package lines of that order.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<OrderRptCombDetailResult> token = new TypeToken<OrderRptCombDetailResult>() {
                };
                // 数据格式转换
                OrderRptCombDetailResult orderRptCombDetailResult = (OrderRptCombDetailResult) GsonUtil.jsonToObj(result, new OrderRptCombDetailResult(), token);
                // Delivered whole when a listener was given.
                if (successListener != null) {
                    successListener.onSuccess(orderRptCombDetailResult);
                }
            }
        }, errorListener);
    }

    /**
     * 首页产品销量top
     */
    public void prodTopRpt(HomeBussRptSearchInfo homeBussRptSearchInfo, final SuccessListener<ProdDateTopRptResult> successListener, ErrorListener... errorListener) {

        // 参数
        Object[] parameters = {homeBussRptSearchInfo};
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/prod_top_rpt";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, parameters);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // This method and the next three take no token parameter and build no header list.
            // ReqeustBean gets only the URL and the one-element parameter array.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<ProdDateTopRptResult> token = new TypeToken<ProdDateTopRptResult>() {
                };
                // 数据格式转换
                ProdDateTopRptResult prodDateTopRptResult = (ProdDateTopRptResult) GsonUtil.jsonToObj(result, new ProdDateTopRptResult(), token);
                // Delivers the top-selling product result as parsed.
                if (successListener != null) {
                    successListener.onSuccess(prodDateTopRptResult);
                }
            }
        }, errorListener);
    }

    /**
     * 首页产品销量bottom
     */
    public void prodBottomRpt(HomeBussRptSearchInfo homeBussRptSearchInfo, final SuccessListener<ProdDateTopRptResult> successListener, ErrorListener... errorListener) {

        // 参数
        Object[] parameters = {homeBussRptSearchInfo};
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/prod_bottom_rpt";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, parameters);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Identical to prodTopRpt except for the endpoint. Both parse into
            // ProdDateTopRptResult, so the bottom list arrives in the same shape as the top list.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<ProdDateTopRptResult> token = new TypeToken<ProdDateTopRptResult>() {
                };
                // 数据格式转换
                ProdDateTopRptResult prodDateTopRptResult = (ProdDateTopRptResult) GsonUtil.jsonToObj(result, new ProdDateTopRptResult(), token);
                // Same result type as the top report, so one display path can serve both.
                if (successListener != null) {
                    successListener.onSuccess(prodDateTopRptResult);
                }
            }
        }, errorListener);
    }

    /**
     * 餐台订单报表
     */
    public void orderTableRpt(CashReportSearchInfo cashReportSearchInfo, final SuccessListener<TableOrderDateRptResult> successListener, ErrorListener... errorListener) {

        // 参数
        Object[] parameters = {cashReportSearchInfo};
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/get_order_table_rpt";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, parameters);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Table order report. Like the home-page product reports, it takes
            // CashReportSearchInfo with no token and no header list.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<TableOrderDateRptResult> token = new TypeToken<TableOrderDateRptResult>() {
                };
                // 数据格式转换
                TableOrderDateRptResult tableOrderDateRptResult = (TableOrderDateRptResult) GsonUtil.jsonToObj(result, new TableOrderDateRptResult(), token);
                // Delivers TableOrderDateRptResult unchanged.
                if (successListener != null) {
                    successListener.onSuccess(tableOrderDateRptResult);
                }
            }
        }, errorListener);
    }

    /**
     * 会员统计报表
     */
    public void memberStatisticsRpt(CashReportSearchInfo cashReportSearchInfo, final SuccessListener<MemberStatisticsResult> successListener, ErrorListener... errorListener) {

        // 参数
        Object[] parameters = {cashReportSearchInfo};
        // url
        String urlString = "https://www.pos-cloud.example/yp/rest/cashreport/get_member_statistics_rpt";
        // RequestBean
        ReqeustBean requestBean = new ReqeustBean(urlString, parameters);
        // 发送请求
        NetelRestTemplate.shareInstance().requestByPost(requestBean, new SuccessListener<JSONObject>() {
            // Member statistics share CashReportSearchInfo with the daily, pay-group and table
            // reports, and are likewise sent without a header list.
            @Override
            public void onSuccess(JSONObject response) {
                // 数据源
                String result = response.toString();
                // 模板
                TypeToken<MemberStatisticsResult> token = new TypeToken<MemberStatisticsResult>() {
                };
                // 数据格式转换
                MemberStatisticsResult memberStatisticsResult = (MemberStatisticsResult) GsonUtil.jsonToObj(result, new MemberStatisticsResult(), token);
                // Parsed into MemberStatisticsResult and delivered only when a listener was
                // supplied.
                if (successListener != null) {
                    successListener.onSuccess(memberStatisticsResult);
                }
            }
        }, errorListener);
    }
}
