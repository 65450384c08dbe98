/*
 * Wraps the sales-match endpoints of the yoshopmanager service: listing, saving, deleting and
 * sorting matches, and listing sales products. Every call is a POST through the shared
 * NetelRestTemplate, carrying poid as its only path value and one bean as its parameter bean. Each
 * reply JSONObject is parsed by GsonUtil into the method's result type before it reaches the
 * optional SuccessListener. getSalesMatch passes the values and bean to the ReqeustBean
 * constructor, while the other methods create the bean from the URL alone and attach the rest with
 * setPathParam and setParameterBean.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.SalesPromMatchInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.result.GetSalesPromMatchResult;
import com.solvetix.wsbean.result.GetYoShopProdManageResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 销售搭配
 * */
public class SalesMatchDao {

    /**
     * Created once when the class loads; with no other fields, the shared instance holds no state
     * between calls.
     */
    private static SalesMatchDao salesMatchDao = new SalesMatchDao();

    /**
     * Private so that shareInstance is the only access point.
     */
    private SalesMatchDao() {
    }

    public static SalesMatchDao shareInstance() {
        return salesMatchDao;
    }


    /**
     * 销售搭配列表
     * */
    public void getSalesMatch(String poid,YoShopManageSearchInfo wsBean, final SuccessListener<GetSalesPromMatchResult> success, ErrorListener... errors) {
        // poid is the only path value in every method of this class.
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(wsBean);
        // Built with the three-argument constructor; the other methods here use the URL-only
        // constructor plus setters to reach the same state.
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/yoshopmanager/getsalesmatch", paramsLst, parameters.toArray());
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken<GetSalesPromMatchResult> typeToken = new TypeToken<GetSalesPromMatchResult>() {
                };
                // Parsed into GetSalesPromMatchResult; the save, delete and sort calls reply with
                // YPRestResult instead.
                GetSalesPromMatchResult ret = GsonUtil.jsonToObj(jsonObject.toString(), new GetSalesPromMatchResult(), typeToken);
                if (success != null) {
                    success.onSuccess(ret);
                }
            }
        }, errors);
    }

    /**
     * 销售搭配保存
     * */
    public void saveSalesMatch(String poid, SalesPromMatchInfo wsBean, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // Created with the URL only; the path value and bean are attached below and must be in
        // place before requestByPost receives this object.
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/yoshopmanager/savesalesmatch");
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        // setPathParam takes the same kind of String list that the other methods pass to the
        // constructor.
        reqeustBean.setPathParam(paramsLst);
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(wsBean);
        // The SalesPromMatchInfo bean is wrapped in a one-element Object array, the form
        // setParameterBean takes.
        reqeustBean.setParameterBean(parameters.toArray());
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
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
     *删除
     */
    public void deleteSalesMatch(String poid, RemoveInfo supplierInfo, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // The parameter is named supplierInfo, but it is the RemoveInfo bean posted to the delete
        // endpoint.
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/yoshopmanager/deletesalesmatch");
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        reqeustBean.setPathParam(paramsLst);
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(supplierInfo);
        reqeustBean.setParameterBean(parameters.toArray());
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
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
     * 获取销售商品列表
     * */
    public void getSalesProduces(String poid,YoShopManageSearchInfo wsBean, final SuccessListener<GetYoShopProdManageResult> success, ErrorListener... errors) {
        // Posts the same YoShopManageSearchInfo type as getSalesMatch, but to the sales products
        // endpoint, and parses the reply into GetYoShopProdManageResult.
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/yoshopmanager/getsalesprods");
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        reqeustBean.setPathParam(paramsLst);
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(wsBean);
        reqeustBean.setParameterBean(parameters.toArray());
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken<GetYoShopProdManageResult> typeToken = new TypeToken<GetYoShopProdManageResult>() {
                };
                // The JSON is re-serialized to a string so that GsonUtil can parse it with the
                // type token.
                GetYoShopProdManageResult ret = GsonUtil.jsonToObj(jsonObject.toString(), new GetYoShopProdManageResult(), typeToken);
                if (success != null) {
                    success.onSuccess(ret);
                }
            }
        }, errors);
    }


    /**
     * 销售搭配排序
     * */
    public void sortsalesmatch(String poid, ChangeSortInfo wsBean, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // Posts a ChangeSortInfo bean; the reply is parsed into YPRestResult, like the save and
        // delete calls.
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/yoshopmanager/sortsalesmatch");
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        reqeustBean.setPathParam(paramsLst);
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(wsBean);
        reqeustBean.setParameterBean(parameters.toArray());
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>() {
                };
                YPRestResult ret = GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), typeToken);
                // A null listener is allowed; the request still runs and the result is dropped.
                if (success != null) {
                    success.onSuccess(ret);
                }
            }
        }, errors);
    }

}
