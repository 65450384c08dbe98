/*
 * Wraps a set of merchant-side REST calls (logins, merchant binding, call bells, member
 * transactions, unprinted orders, notices, store report, account cancel) behind one shared
 * instance. Each method packs its arguments into a ReqeustBean, either as ordered path parameters
 * or as body beans, and hands it to NetelRestTemplate. The JSON reply then goes through GsonUtil
 * into the method's own result type before the caller's SuccessListener is called. Error listeners
 * are forwarded untouched, so failures are handled entirely by the template. The class keeps no
 * state besides its instance, so calls may come in any order.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.CasherBindMertInfo;
import com.solvetix.wsbean.info.HomeBussRptSearchInfo;
import com.solvetix.wsbean.info.MertLoginInfo;
import com.solvetix.wsbean.info.SearchTxInfo;
import com.solvetix.wsbean.info.YoPointNoticeSearchInfo;
import com.solvetix.wsbean.result.CasherUnPrintResult;
import com.solvetix.wsbean.result.EPosMertLoginResult;
import com.solvetix.wsbean.result.ManagementResult;
import com.solvetix.wsbean.result.StoreBusinessRptResult;
import com.solvetix.wsbean.result.UserCallBellResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.solvetix.wsbean.result.YoPointNoticeResult;
import com.solvetix.wsbean.result.YocashTxRptResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ManagementDao {

    /**
     * Eager instance built when the class loads; together with the private constructor it is the
     * only ManagementDao that shareInstance ever returns.
     */
    private static ManagementDao managementDao = new ManagementDao();

    /**
     * Private so that outside code cannot create instances and must go through shareInstance.
     */
    private ManagementDao() {
    }

    /**
     * Returns the same object on every call; the DAO holds no per-call fields, so sharing it
     * between callers is harmless.
     */
    public static ManagementDao shareInstance() {
        return managementDao;
    }

    /**
     * 主站账户登录
     *
     * @param account
     * @param password
     * @param success
     * @param listeners
     */
    public void managementLogin(String account, String password, final SuccessListener<ManagementResult> success, ErrorListener... listeners) {
        // The list keeps insertion order, so the template receives account first and password
        // second; swapping the two adds would swap them in the request.
        List<String> params = new ArrayList<>();

        params.add(account);
        params.add(password);

        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/mangement/managementlogin");
        // Arguments go in as path parameters here, while the bean-based overload below sends a
        // CasherBindMertInfo through setParameterBean to a different endpoint.
        reqeustBean.setPathParam(params);

        // The anonymous SuccessListener receives the raw JSONObject and adapts it to the typed
        // callback; the varargs error listeners are passed on unchanged, so this class never sees
        // failures itself.
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // The anonymous TypeToken subclass keeps the generic type ManagementResult
                        // at runtime, which GsonUtil receives along with a fresh instance.
                        TypeToken token = new TypeToken<ManagementResult>() {
                        };
                        // The reply is turned back into text, converted by GsonUtil.jsonToObj, and
                        // the Object it returns is cast to ManagementResult.
                        ManagementResult result = (ManagementResult) GsonUtil
                                .jsonToObj(response.toString(), new ManagementResult(), token);
                        // Parsing happens even without a listener; only the delivery is skipped
                        // when success is null.
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }

    /**
     * 主站账户登录
     *
     * @param casherBindMertInfo
     * @param success
     * @param listeners
     */
    public void managementLogin(final CasherBindMertInfo casherBindMertInfo, final SuccessListener<ManagementResult> success, ErrorListener... listeners) {
        // The bean is wrapped in a one-element array because setParameterBean takes an Object
        // array; the same pattern recurs in bindmert, eposLogin and the report calls.
        Object[] parameters = {casherBindMertInfo};

        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/mangement/login");
        reqeustBean.setParameterBean(parameters);

        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        TypeToken token = new TypeToken<ManagementResult>() {
                        };
                        ManagementResult result = (ManagementResult) GsonUtil
                                .jsonToObj(response.toString(), new ManagementResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }

    /**
     * 绑定商户
     *
     * @param casherBindMertInfo
     * @param success
     * @param listeners
     */
    public void bindmert(final CasherBindMertInfo casherBindMertInfo, final SuccessListener<ManagementResult> success, ErrorListener... listeners) {
        // Sends the same CasherBindMertInfo bean type as the bean-based managementLogin and reads
        // the reply into the same ManagementResult, differing only in the endpoint.
        Object[] parameters = {casherBindMertInfo};
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/mangement/bindmert");
        reqeustBean.setParameterBean(parameters);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        TypeToken token = new TypeToken<ManagementResult>() {
                        };
                        ManagementResult result = (ManagementResult) GsonUtil
                                .jsonToObj(response.toString(), new ManagementResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }

    /**
     * Epos登录
     *
     * @param mertLoginInfo
     * @param success
     * @param listeners
     */
    public void eposLogin(final MertLoginInfo mertLoginInfo, final SuccessListener<EPosMertLoginResult> success, ErrorListener... listeners) {
        // Takes a MertLoginInfo instead of the cashier binding bean, and its reply is read as
        // EPosMertLoginResult, not ManagementResult.
        Object[] parameters = {mertLoginInfo};

        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/epos/login");
        reqeustBean.setParameterBean(parameters);

        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        TypeToken token = new TypeToken<EPosMertLoginResult>() {
                        };
                        EPosMertLoginResult result = (EPosMertLoginResult) GsonUtil
                                .jsonToObj(response.toString(), new EPosMertLoginResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }

    /**
     * 获取用户被呼叫的铃铛
     *
     * @param userId
     * @param mertId
     * @param success
     * @param listeners
     */
    public void getUserCalledBells(final String userId, final String mertId, final SuccessListener<UserCallBellResult> success, ErrorListener... listeners) {
        // Order matters: userId is added before mertId and reaches the template in that order.
        List<String> params = new ArrayList<>();

        params.add(userId);
        params.add(mertId);

        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/bell/getCalledBells");
        reqeustBean.setPathParam(params);

        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        TypeToken token = new TypeToken<UserCallBellResult>() {
                        };
                        UserCallBellResult result = (UserCallBellResult) GsonUtil
                                .jsonToObj(response.toString(), new UserCallBellResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }

    /**
     * 获取没读的呼叫小铃铛的数量
     *
     * @param mertId
     * @param success
     * @param listeners
     */
    public void getNoReadCallBellsSize(final String mertId, final SuccessListener<UserCallBellResult> success, ErrorListener... listeners) {
        // Only the merchant id is sent; no user id is involved, unlike getUserCalledBells.
        List<String> params = new ArrayList<>();

        params.add(mertId);

        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/bell/getNoReadCallBellsSize");
        reqeustBean.setPathParam(params);

        // The only call in this class that uses requestByGet; every other method posts.
        NetelRestTemplate.shareInstance().requestByGet(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // Shares UserCallBellResult with getUserCalledBells, so both bell calls
                        // hand the caller the same result class.
                        TypeToken token = new TypeToken<UserCallBellResult>() {
                        };
                        UserCallBellResult result = (UserCallBellResult) GsonUtil
                                .jsonToObj(response.toString(), new UserCallBellResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }

    /**
     * 会员与商户交易记录
     *
     * @param searchTxInfo
     * @param success
     * @param listeners
     */
    public void getMemberCardTransHis(final SearchTxInfo searchTxInfo, final SuccessListener<YocashTxRptResult> success, ErrorListener... listeners) {
        // The whole search bean is sent as the single body parameter; the reply is read as
        // YocashTxRptResult.
        Object[] parameters = {searchTxInfo};
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/mangement/memberandmerchanttxn");
        reqeustBean.setParameterBean(parameters);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        TypeToken token = new TypeToken<YocashTxRptResult>() {
                        };
                        YocashTxRptResult result = (YocashTxRptResult) GsonUtil
                                .jsonToObj(response.toString(), new YocashTxRptResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }

    /**
     * 获取收银员没打印的订单数量
     *
     * @param mertId
     * @param casherId
     * @param success
     * @param listeners
     */
    public void getUnPrintNum(final String mertId, final String casherId, final SuccessListener<CasherUnPrintResult> success, ErrorListener... listeners) {
        List<String> params = new ArrayList<>();
        params.add(mertId);
        params.add(casherId);
        // Here the list goes through the two-argument ReqeustBean constructor instead of
        // setPathParam; mertId comes first, casherId second.
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/yoshopordermanager/self_order_num", params);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        TypeToken token = new TypeToken<CasherUnPrintResult>() {
                        };
                        CasherUnPrintResult result = (CasherUnPrintResult) GsonUtil
                                .jsonToObj(response.toString(), new CasherUnPrintResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }

    /**
     * 使用令牌方式登录
     *
     * @param tokenId
     * @param success
     * @param listeners
     */
    public void managementLoginByTokenId(final String tokenId, final SuccessListener<ManagementResult> success,
                                         ErrorListener... listeners) {
        // A single-element path list carrying only the token id; the reply uses the same
        // ManagementResult as the password and bean logins.
        List<String> params = new ArrayList<>();
        params.add(tokenId);

        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/mangement/managementlogintoken");
        reqeustBean.setPathParam(params);

        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        TypeToken token = new TypeToken<ManagementResult>() {
                        };
                        ManagementResult result = (ManagementResult) GsonUtil
                                .jsonToObj(response.toString(), new ManagementResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }

    /**
     * 系统公告
     */
    public void systemNotice(final YoPointNoticeSearchInfo searchInfo, final SuccessListener<YoPointNoticeResult> success, ErrorListener... listeners) {
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/token/ypnotice/getnotice");
        // Same body-bean pattern as the other search calls, with the array built inline.
        reqeustBean.setParameterBean(new Object[]{searchInfo});
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        TypeToken token = new TypeToken<YoPointNoticeResult>() {
                        };
                        YoPointNoticeResult result = (YoPointNoticeResult) GsonUtil
                                .jsonToObj(response.toString(), new YoPointNoticeResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }

    /**
     * 营业报表
     */
    public void storeBusinessRpt(final HomeBussRptSearchInfo searchInfo, final SuccessListener<StoreBusinessRptResult> success, ErrorListener... listeners) {

        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/cashreport/get_store_business_search_rpt");
        // Sends a HomeBussRptSearchInfo as the body; report calls with CashReportSearchInfo live
        // in MertBusinessReportDao.
        reqeustBean.setParameterBean(new Object[]{searchInfo});
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        TypeToken token = new TypeToken<StoreBusinessRptResult>() {
                        };
                        StoreBusinessRptResult result = (StoreBusinessRptResult) GsonUtil
                                .jsonToObj(response.toString(), new StoreBusinessRptResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }

    /**
     * Sends the account as the only path parameter and reads the reply into the generic
     * YPRestResult.
     */
    public void cancelaccount(String account, final SuccessListener<YPRestResult> success, ErrorListener... listeners) {

        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/epos/cancelaccount");
        // A fresh list per call, so no parameters leak between calls on the shared instance.
        List<String> pathParam = new ArrayList<>();
        pathParam.add(account);
        reqeustBean.setPathParam(pathParam);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        TypeToken token = new TypeToken<YPRestResult>() {
                        };
                        YPRestResult result = (YPRestResult) GsonUtil
                                .jsonToObj(response.toString(), new YPRestResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }
}
