/*
 * Wraps each table-management and cash-register table call of the merchant REST service as one
 * method on an eagerly created singleton reached through shareInstance. Every method puts the
 * token first in a list of path parameters and may add more strings or a single request bean. It
 * then hands a ReqeustBean to the NetelRestTemplate singleton by GET or POST. The JSON reply comes
 * back through an anonymous SuccessListener, is converted by GsonUtil with a TypeToken, and goes
 * to the caller's listener when one was given. Error listeners are passed through untouched, and
 * the class keeps no state between calls.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.CasherTableInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.TableBasicInfo;
import com.solvetix.wsbean.info.TableGroupInfo;
import com.solvetix.wsbean.info.TableInfo;
import com.solvetix.wsbean.info.TableManageInfo;
import com.solvetix.wsbean.info.TableSearchInfo;
import com.solvetix.wsbean.result.CasherHasTableResult;
import com.solvetix.wsbean.result.CasherTableGroupResult;
import com.solvetix.wsbean.result.CasherTableResult;
import com.solvetix.wsbean.result.CloseAllTableResult;
import com.solvetix.wsbean.result.GetTableGroupResult;
import com.solvetix.wsbean.result.GetTableInfoResult;
import com.solvetix.wsbean.result.GetTablePageResult;
import com.solvetix.wsbean.result.GetTableResult;
import com.solvetix.wsbean.result.StateResult;
import com.solvetix.wsbean.result.YPAddRestResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.solvetix.wsbean.result.YolineTypeResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TableManageDao {

    /**
     * Created once when the class is initialised, so shareInstance never returns null and needs no
     * locking of its own; the class has no other fields, so callers on any thread share nothing
     * mutable through it.
     */
    private static TableManageDao tableManageDao = new TableManageDao();

    /**
     * Private so the static instance above stays the only one; callers go through shareInstance.
     */
    private TableManageDao() {
    }

    /**
     * Always returns the same instance created at class initialisation.
     */
    public static TableManageDao shareInstance() {
        return tableManageDao;
    }

    /**
     * 桌台管理分页接口
     * @param token
     * @param tableSearchInfo
     * @param success
     * @param errors
     */
    public void getTables(String token, TableSearchInfo tableSearchInfo, final SuccessListener<GetTableResult> success, ErrorListener... errors) {
        // The token is the only path parameter, and the search criteria travel as the single
        // element of the parameter array; the three-argument ReqeustBean constructor takes both at
        // once and the request goes to requestByPost.
        List<String> pathParams = new ArrayList<>();
        pathParams.add(token);
        Object[] params = new Object[1];
        params[0] = tableSearchInfo;
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/yoshopmanager/gettables", pathParams, params);
        // The anonymous listener adapts the raw JSONObject reply before the caller sees it. The
        // errors varargs is forwarded as given, so what happens on failure is whatever
        // NetelRestTemplate does with those listeners.
        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // TypeToken is used raw here, so the only type check is the cast below. The
                // anonymous subclass is how TypeToken captures GetTableResult as its type
                // argument.
                TypeToken typeToken = new TypeToken<GetTableResult>() {
                };
                // The reply is turned back into text because jsonToObj takes a String, and a fresh
                // result instance and the token go in with it.
                GetTableResult getTableResult = (GetTableResult) GsonUtil.jsonToObj(jsonObject.toString(), new GetTableResult(), typeToken);
                // A null success listener is allowed: the request is still made and the parsed
                // result is dropped.
                if (success != null)
                    success.onSuccess(getTableResult);
            }
        }, errors);
    }

    /**
     * 获取区域分组
     * @param token
     * @param tableType
     * @param success
     * @param errors
     */
    public void getTableGroups(String token, String tableType, final SuccessListener<GetTableGroupResult> success, ErrorListener... errors) {
        // Both values travel as path parameters, token first and tableType second. No GET call in
        // this class sets a parameter array; body beans appear only with requestByPost.
        List<String> pathParams = new ArrayList<>();
        pathParams.add(token);
        pathParams.add(tableType);
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/yoshopmanager/gettablegroups", pathParams);
        NetelRestTemplate.shareInstance().requestByGet(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<GetTableGroupResult>() {
                };
                GetTableGroupResult result = (GetTableGroupResult) GsonUtil.jsonToObj(jsonObject.toString(), new GetTableGroupResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }

    /**
     * 保存或删除桌台
     * @param token
     * @param tableManageInfo
     * @param success
     * @param errors
     */
    public void saveTableManage(String token, TableManageInfo tableManageInfo, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // Built with the URL-only constructor and filled through setPathParam and
        // setParameterBean, which gives the same content as the three-argument constructor in
        // getTables. Keep both setters ahead of requestByPost so the request is complete when it
        // is handed over.
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/yoshopmanager/savetablemanage");
        List<String> list = new ArrayList<>();
        list.add(token);
        request.setPathParam(list);
        Object[] params = new Object[1];
        params[0] = tableManageInfo;
        request.setParameterBean(params);
        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<YPRestResult>() {
                };
                // Write calls such as this one parse into the shared YPRestResult rather than a
                // method-specific result type.
                YPRestResult result = (YPRestResult) GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }

    /**
     * 开台
     * @param token
     * @param tableInfo
     * @param success
     * @param errors
     */
    public void openTable(String token, final TableInfo tableInfo, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // The TableInfo goes as the only body element. The same TableInfo type also feeds
        // upateTableInfo, which differs from this method only in its endpoint.
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/yoshopmanager/opentableinfo");
        List<String> list = new ArrayList<>();
        list.add(token);
        request.setPathParam(list);
        Object[] params = new Object[1];
        params[0] = tableInfo;
        request.setParameterBean(params);
        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<YPRestResult>() {
                };
                YPRestResult result = (YPRestResult) GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }

    /**
     * 关台
     * @param token
     * @param removeInfo
     * @param success
     * @param errors
     */
    public void closeTable(String token, RemoveInfo removeInfo, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // Closing one table sends a RemoveInfo bean rather than the TableInfo that openTable
        // sends. The bulk counterpart closeAllTable instead uses GET, with tableType as a path
        // parameter and no body.
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/yoshopmanager/closetableinfo");
        List<String> list = new ArrayList<>();
        list.add(token);
        request.setPathParam(list);
        Object[] params = new Object[1];
        params[0] = removeInfo;
        request.setParameterBean(params);
        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<YPRestResult>() {
                };
                YPRestResult result = (YPRestResult) GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }

    /**
     * 新增桌台
     * @param token
     * @param tableBasicInfo
     * @param success
     * @param errors
     */
    public void addTableInfo(String token, TableBasicInfo tableBasicInfo, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // New tables are described by TableBasicInfo, while upateTableInfo takes the fuller
        // TableInfo; both replies parse into YPRestResult.
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/yoshopmanager/addtableinfo");
        List<String> list = new ArrayList<>();
        list.add(token);
        request.setPathParam(list);
        Object[] params = new Object[1];
        params[0] = tableBasicInfo;
        request.setParameterBean(params);
        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<YPRestResult>() {
                };
                YPRestResult result = (YPRestResult) GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }

    /**
     * 更新桌台
     * @param token
     * @param tableInfo
     * @param success
     * @param errors
     */
    public void upateTableInfo(String token, TableInfo tableInfo, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // Same token-plus-bean POST shape as openTable, aimed at the update endpoint.
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/yoshopmanager/updatetableinfo");
        List<String> list = new ArrayList<>();
        list.add(token);
        request.setPathParam(list);
        Object[] params = new Object[1];
        params[0] = tableInfo;
        request.setParameterBean(params);
        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<YPRestResult>() {
                };
                YPRestResult result = (YPRestResult) GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }

    /**
     * 新增桌台分组
     * @param token
     * @param tableGroupInfo
     * @param success
     * @param errors
     */
    public void addTableGroup(String token, TableGroupInfo tableGroupInfo, final SuccessListener<YPAddRestResult> success, ErrorListener... errors) {
        // Same request shape as the other write calls, but the reply is parsed into
        // YPAddRestResult rather than YPRestResult.
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/yoshopmanager/addtablegroup");
        List<String> list = new ArrayList<>();
        list.add(token);
        request.setPathParam(list);
        Object[] params = new Object[1];
        params[0] = tableGroupInfo;
        request.setParameterBean(params);

        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<YPAddRestResult>() {
                };
                YPAddRestResult result = (YPAddRestResult) GsonUtil.jsonToObj(jsonObject.toString(), new YPAddRestResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }

    /**
     * 获取桌台信息
     * @param token
     * @param success
     * @param errors
     */
    public void getTableInfo(String token, final SuccessListener<GetTableInfoResult> success, ErrorListener... errors) {
        // The token is the sole input, sent as a GET path parameter with no body.
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/token/yoshop/gettableinfo");
        List<String> list = new ArrayList<>();
        list.add(token);
        request.setPathParam(list);
        NetelRestTemplate.shareInstance().requestByGet(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<GetTableInfoResult>() {
                };
                GetTableInfoResult result = (GetTableInfoResult) GsonUtil.jsonToObj(jsonObject.toString(), new GetTableInfoResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }

    /**
     * 已开台并有点餐订单的桌台
     * @param token
     * @param tableType
     * @param success
     * @param errors
     */
    public void getHasOrderTables(String token, String tableType, final SuccessListener<CloseAllTableResult> success, ErrorListener... errors) {
        // Path list is token then tableType. The reply shares CloseAllTableResult with
        // closeAllTable, so both are read through the same type.
        List<String> list = new ArrayList<>();
        list.add(token);
        list.add(tableType);
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/yoshopmanager/gethasordertables", list);
        NetelRestTemplate.shareInstance().requestByGet(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<CloseAllTableResult>() {
                };
                CloseAllTableResult result = (CloseAllTableResult) GsonUtil.jsonToObj(jsonObject.toString(), new CloseAllTableResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);

    }

    /**
     * 关闭所有已开桌台
     * @param token
     * @param tableType
     * @param success
     * @param errors
     */
    public void closeAllTable(String token, String tableType, final SuccessListener<CloseAllTableResult> success, ErrorListener... errors) {
        // A bulk change sent by GET with only token and tableType as path parameters. Its reply
        // type is CloseAllTableResult, not the YPRestResult used by the single-table closeTable.
        List<String> list = new ArrayList<>();
        list.add(token);
        list.add(tableType);
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/yoshopmanager/closealltable", list);
        NetelRestTemplate.shareInstance().requestByGet(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<CloseAllTableResult>() {
                };
                CloseAllTableResult result = (CloseAllTableResult) GsonUtil.jsonToObj(jsonObject.toString(), new CloseAllTableResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);

    }

    /**
     * 开启所有桌台
     * @param token
     * @param tableType
     * @param success
     * @param errors
     */
    public void openAllTable(String token, String tableType, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // Mirrors closeAllTable in its path parameters but parses the reply into YPRestResult.
        List<String> list = new ArrayList<>();
        list.add(token);
        list.add(tableType);
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/yoshopmanager/openalltable", list);
        NetelRestTemplate.shareInstance().requestByGet(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<YPRestResult>() {
                };
                YPRestResult result = (YPRestResult) GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);

    }

    /**
     * 获取区域分布详情
     * @param token
     * @param tableSearchInfo
     * @param success
     * @param errors
     */
    public void getTablePage(String token, TableSearchInfo tableSearchInfo, final SuccessListener<GetTablePageResult> success, ErrorListener... errors) {
        // Builds the same request shape as getTables with the same TableSearchInfo body, and only
        // the endpoint and the GetTablePageResult reply differ. A change to the search bean
        // therefore affects both calls.
        List<String> pathParams = new ArrayList<>();
        pathParams.add(token);
        Object[] params = new Object[1];
        params[0] = tableSearchInfo;
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/yoshopmanager/gettablepage", pathParams, params);
        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<GetTablePageResult>() {
                };
                GetTablePageResult getTableResult = (GetTablePageResult) GsonUtil.jsonToObj(jsonObject.toString(), new GetTablePageResult(), typeToken);
                if (success != null)
                    success.onSuccess(getTableResult);
            }
        }, errors);
    }

    //收银台查询区域
    public void getTableGroup(String token, String tableType, final SuccessListener<CasherTableGroupResult> success, ErrorListener... errors) {
        // Differs in name from getTableGroups by one letter. This one calls the cash-register
        // service and parses CasherTableGroupResult, while getTableGroups uses the table-manager
        // service and GetTableGroupResult; both send token and tableType by GET.
        List<String> list = new ArrayList<>();
        list.add(token);
        list.add(tableType);
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/cashregister/gettablesgroup", list);
        NetelRestTemplate.shareInstance().requestByGet(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<CasherTableGroupResult>() {
                };
                CasherTableGroupResult result = (CasherTableGroupResult) GsonUtil.jsonToObj(jsonObject.toString(), new CasherTableGroupResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }

    //根据条件搜索桌台
    public void getAllTable(CasherTableInfo casherTableInfo, String token, final SuccessListener<CasherTableResult> success, ErrorListener... errors) {
        // The criteria bean comes before the token in this method's arguments. The token is still
        // the sole path parameter and the bean the sole body element.
        Object[] objects = new Object[1];
        objects[0] = casherTableInfo;
        List<String> list = new ArrayList<>();
        list.add(token);
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/cashregister/getalltables", list, objects);
        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<CasherTableResult>() {
                };
                CasherTableResult result = (CasherTableResult) GsonUtil.jsonToObj(jsonObject.toString(), new CasherTableResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }

    //判断餐饮是否存在
    public void hasTableManage(String token, String mertNo, final SuccessListener<CasherHasTableResult> success, ErrorListener... errors) {
        // Path parameters are token then mertNo; getGuestQtyStatus and getSubTable build the
        // identical list.
        List<String> list = new ArrayList<>();
        list.add(token);
        list.add(mertNo);
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/cashregister/hastablemanage", list);
        NetelRestTemplate.shareInstance().requestByGet(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<CasherHasTableResult>() {
                };
                CasherHasTableResult result = (CasherHasTableResult) GsonUtil.jsonToObj(jsonObject.toString(), new CasherHasTableResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }

    //转台
    public void changeTable(String token, String id, String tableNo, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // Three path parameters in the order token, id, tableNo. All three are strings, so
        // swapping id and tableNo would still compile, and the order here is the only thing that
        // keeps them apart.
        List<String> list = new ArrayList<>();
        list.add(token);
        list.add(id);
        list.add(tableNo);
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/cashregister/changetableno", list);
        NetelRestTemplate.shareInstance().requestByGet(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<YPRestResult>() {
                };
                YPRestResult result = (YPRestResult) GsonUtil.jsonToObj(jsonObject.toString(), new YPRestResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }

    //餐饮设置
    public void getGuestQtyStatus(String token, String mertNo, final SuccessListener<StateResult> success, ErrorListener... errors) {
        // Same token-and-mertNo GET as hasTableManage, but the reply is parsed as StateResult.
        List<String> list = new ArrayList<>();
        list.add(token);
        list.add(mertNo);
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/cashregister/getguestqtystatus", list);
        NetelRestTemplate.shareInstance().requestByGet(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<StateResult>() {
                };
                StateResult result = (StateResult) GsonUtil.jsonToObj(jsonObject.toString(), new StateResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }

    //获取所有分台
    public void getSubTable(String token, String mertNo, final SuccessListener<CasherTableResult> success, ErrorListener... errors) {
        // Sent by POST although no parameter array is set, so token and mertNo as path parameters
        // are the whole input.
        List<String> list = new ArrayList<>();
        list.add(token);
        list.add(mertNo);
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/cashregister/getsubtables", list);
        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<CasherTableResult>() {
                };
                CasherTableResult result = (CasherTableResult) GsonUtil.jsonToObj(jsonObject.toString(), new StateResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }

    /**
     * 有串单的方式
     * @param token
     * @param success
     * @param errors
     */
    public void getCallType(String token, final SuccessListener<YolineTypeResult> success, ErrorListener... errors) {
        // Sent by POST with the token as the sole path parameter and no parameter array; the
        // converted reply is cast to YolineTypeResult.
        List<String> list = new ArrayList<>();
        list.add(token);
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/yolinews/get", list);
        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<YolineTypeResult>() {
                };
                YolineTypeResult result = (YolineTypeResult) GsonUtil.jsonToObj(jsonObject.toString(), new StateResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }


}
