/*
 * Wraps the sales-promotion endpoints of the yoshopmanager service: list, save, delete and status
 * change. Each method posts poid as the single path value and one bean as the parameter bean
 * through the shared NetelRestTemplate. It then parses the JSON reply with GsonUtil and hands it
 * to the SuccessListener when one is given, while error listeners pass straight through.
 * getSalesProm fills the ReqeustBean through its constructor; the other three create it from the
 * URL and then call setPathParam and setParameterBean.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.SalesPromInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.result.GetSalesPromResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 活动管理
 */
public class SalesPromDao {

    /**
     * Eager singleton; the class has no other fields, so no state is shared across calls.
     */
    private static SalesPromDao salesPromDao = new SalesPromDao();

    private SalesPromDao() {
    }

    public static SalesPromDao shareInstance() {
        return salesPromDao;
    }

    /**
     *活动列表
     */
    public void getSalesProm(String poid,YoShopManageSearchInfo searchInfo ,final SuccessListener<GetSalesPromResult> success, ErrorListener... errors) {
        // Named parameterNames but it holds the value poid, the only path value.
        List<String> parameterNames = new ArrayList<>();
        parameterNames.add(poid);
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(searchInfo);
        // The three-argument constructor takes the URL, the value list and the bean array in one
        // step.
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/yoshopmanager/getsalesprom",parameterNames,parameters.toArray());
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken<GetSalesPromResult> typeToken = new TypeToken<GetSalesPromResult>() {
                };
                // Parsed into GetSalesPromResult; the other three methods parse into YPRestResult.
                GetSalesPromResult ret = GsonUtil.jsonToObj(jsonObject.toString(), new GetSalesPromResult(), typeToken);
                if (success != null) {
                    success.onSuccess(ret);
                }
            }
        }, errors);
    }

    /**
     *活动保存
     */
    public void saveSalesProm(String poid,SalesPromInfo searchInfo, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // The parameter named searchInfo is here a SalesPromInfo, the bean being saved, not a
        // search bean.
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/yoshopmanager/savesalesprom");
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        // Both setters must run before requestByPost, since the template receives the ReqeustBean
        // as it is at that moment.
        reqeustBean.setPathParam(paramsLst);
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(searchInfo);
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
     *活动删除
     */
    public void deleteSalesProm(String poid,RemoveInfo searchInfo, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // Here searchInfo is a RemoveInfo, which is posted as the single parameter bean.
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/yoshopmanager/deletesalesprom");
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        reqeustBean.setPathParam(paramsLst);
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(searchInfo);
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
     *销售活动状态更改
     */
    public void saveSalesPromStatue(String poid, SalesPromInfo salesPromInfo , final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // Posts a full SalesPromInfo, the same type saveSalesProm sends, but to the separate
        // status endpoint.
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/yoshopmanager/savesalespromstatus");
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        reqeustBean.setPathParam(paramsLst);
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(salesPromInfo);
        reqeustBean.setParameterBean(parameters.toArray());
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>() {
                };
                YPRestResult ret = GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), typeToken);
                // A null listener is allowed; the parsed result is then simply dropped.
                if (success != null) {
                    success.onSuccess(ret);
                }
            }
        }, errors);
    }
}
