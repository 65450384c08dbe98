/*
 * Wraps the purchase-management REST endpoints (purchase types, suppliers, purchase orders and
 * purchase products) as callback-style calls through the shared NetelRestTemplate. Every method
 * follows one pattern: put poid, then any ids, into a String list; wrap the optional request bean
 * in a one-element Object array; build a ReqeustBean with the endpoint URL; and hand it to
 * requestByGet or requestByPost. The reply arrives as a JSONObject, is turned back into a string
 * and parsed by GsonUtil into the method's result type. It then goes to the caller's
 * SuccessListener when one was given, while error listeners are forwarded unchanged to the network
 * layer.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.PurchaseProdInfo;
import com.solvetix.wsbean.info.PurchaseProdTypeInfo;
import com.solvetix.wsbean.info.PurchaseProductResult;
import com.solvetix.wsbean.info.PurchaseSearchInfo;
import com.solvetix.wsbean.info.PurchaseSupplierInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.result.PurchaseProdResult;
import com.solvetix.wsbean.result.PurchaseProdTypeResult;
import com.solvetix.wsbean.result.PurchaseSupplierResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 进货和供应商
 *
 */
public class PurchaseDao {

    /**
     * Created eagerly when the class loads; the class has no other fields, so the one shared
     * instance carries no per-call state and calls cannot interfere through it.
     */
    private static PurchaseDao purchaseDao = new PurchaseDao();

    /**
     * Private so that shareInstance is the only way to obtain an instance.
     */
    private PurchaseDao() {
    }

    public static PurchaseDao shareInstance() {
        return purchaseDao;
    }

    /**
     *新进货列表
     */
    public void getPurchType(String poid, final SuccessListener<PurchaseProdTypeResult> success, ErrorListener... errors) {
        // Values are added in the order the endpoint expects them; here poid is the only one.
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        // The two-argument constructor is used because no parameter bean is passed for this GET
        // request.
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/purchasemanage/get_purch_type", paramsLst);
        // The method itself returns nothing; the parsed result reaches the caller only through the
        // listener below.
        NetelRestTemplate.shareInstance().requestByGet(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The empty braces create an anonymous TypeToken subclass, which lets Gson see the
                // full result type at runtime despite generic erasure.
                TypeToken<PurchaseProdTypeResult> typeToken = new TypeToken<PurchaseProdTypeResult>() {
                };
                // GsonUtil.jsonToObj gets the JSON text, a new PurchaseProdTypeResult and the type
                // token; what it returns is what the listener receives.
                PurchaseProdTypeResult ret = GsonUtil.jsonToObj(jsonObject.toString(), new PurchaseProdTypeResult(), typeToken);
                // A null success listener is allowed: the request is still sent and the parsed
                // result is simply dropped.
                if (success != null) {
                    success.onSuccess(ret);
                }
            }
        }, errors);
    }

    /**
     * 新进货列表保存
     * */
    public void savePurchType(String poid, PurchaseProdTypeInfo wsBean, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // poid goes into the value list, while the PurchaseProdTypeInfo bean travels separately as
        // the parameter bean.
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        // Wrapped in a one-element list and turned into Object[] because the three-argument
        // ReqeustBean constructor takes the beans as an array.
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(wsBean);
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/purchasemanage/save_purch_type", paramsLst, parameters.toArray());
        // In this class, calls that carry a bean go through requestByPost, and calls that send
        // only poid and ids use requestByGet.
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
     * Deletes by id alone, so no bean is built; poid and purchId are the two values, in that
     * order.
     */
    public void deletePurchType(String poid, String purchId, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        paramsLst.add(purchId);
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/purchasemanage/delete_purch_type", paramsLst);
        NetelRestTemplate.shareInstance().requestByGet(reqeustBean, new SuccessListener<JSONObject>() {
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
     * 供应商列表
     * */
    public void getSupplier(String poid, PurchaseSearchInfo wsBean, final SuccessListener<PurchaseSupplierResult> success, ErrorListener... errors) {
        // The PurchaseSearchInfo bean is sent as the parameter bean, and poid stays the only value
        // in the list.
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(wsBean);
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/purchasemanage/get_supplier", paramsLst, parameters.toArray());
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken<PurchaseSupplierResult> typeToken = new TypeToken<PurchaseSupplierResult>() {
                };
                // Parsed into PurchaseSupplierResult, unlike the save and delete calls, which all
                // parse into the generic YPRestResult.
                PurchaseSupplierResult ret = GsonUtil.jsonToObj(jsonObject.toString(), new PurchaseSupplierResult(), typeToken);
                if (success != null) {
                    success.onSuccess(ret);
                }
            }
        }, errors);
    }
    /**
     * 供应商保存
     * */
    public void saveSupplier(String poid, PurchaseSupplierInfo wsBean, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // Same shape as savePurchType, but it sends a PurchaseSupplierInfo bean to the supplier
        // save endpoint.
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(wsBean);
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/purchasemanage/save_supplier", paramsLst, parameters.toArray());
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
     * 删除供应商
     * */
    public void deleteSupplier(String poid, String supplierId, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // GET with two values, poid then supplierId, and no bean, mirroring deletePurchType.
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        paramsLst.add(supplierId);
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/purchasemanage/delete_supplier", paramsLst);
        NetelRestTemplate.shareInstance().requestByGet(reqeustBean, new SuccessListener<JSONObject>() {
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
     *获取进货单数据
     */
    public void yoSupplierGet(String poid,String id,final SuccessListener<PurchaseProductResult> success, ErrorListener... errors) {
        // Two values, poid then id, are sent over GET. The reply is parsed into
        // PurchaseProductResult, imported from the info package rather than the result package,
        // and it is distinct from PurchaseProdResult.
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        paramsLst.add(id);
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/purchasemanage/get",paramsLst);
        NetelRestTemplate.shareInstance().requestByGet(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken<PurchaseProductResult> typeToken = new TypeToken<PurchaseProductResult>() {
                };
                PurchaseProductResult ret = GsonUtil.jsonToObj(jsonObject.toString(), new PurchaseProductResult(), typeToken);
                if (success != null) {
                    success.onSuccess(ret);
                }
            }
        }, errors);
    }

    /**
     *进货单增删改
     */
    public void supplierSave(String poid,PurchaseProdInfo supplierInfo, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // The bean array is built before the value list; the order of these two steps does not
        // matter, since both are only read when the ReqeustBean is constructed.
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(supplierInfo);
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        // Sends a PurchaseProdInfo bean, the same type savePurchaseProduct sends, but to a
        // different endpoint.
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/purchasemanage/save", paramsLst, parameters.toArray());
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
     * 进货商品列表
     * */
    public void purchProdList(String poid,PurchaseSearchInfo searchWsBean,final SuccessListener<PurchaseProdResult> success,ErrorListener... errors){
        // Reuses PurchaseSearchInfo, the search bean getSupplier also posts; the result type here
        // is PurchaseProdResult, not yoSupplierGet's PurchaseProductResult.
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(searchWsBean);
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/purchasemanage/get_purch_prod_list", paramsLst, parameters.toArray());
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken<PurchaseProdResult> typeToken = new TypeToken<PurchaseProdResult>() {
                };
                // The list result comes back as PurchaseProdResult; the caller must read it
                // through the listener, because nothing is returned.
                PurchaseProdResult ret = GsonUtil.jsonToObj(jsonObject.toString(), new PurchaseProdResult(), typeToken);
                if (success != null) {
                    success.onSuccess(ret);
                }
            }
        }, errors);
    }

    /**
     *删除进货单
     */
    public void supplierDelete(String poid, RemoveInfo supplierInfo, final SuccessListener<YPRestResult> success, ErrorListener... errors) {
        // Unlike deletePurchType and deleteSupplier, this delete posts a RemoveInfo bean instead
        // of sending an id over GET.
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(supplierInfo);
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/purchasemanage/delete", paramsLst, parameters.toArray());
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
     * Same shape as supplierSave with a PurchaseProdInfo bean, differing only in the endpoint; the
     * reply is parsed into YPRestResult and passed on if a listener exists.
     */
    public void savePurchaseProduct(String poid, PurchaseProdInfo supplierInfo, final SuccessListener<YPRestResult> success, ErrorListener... errors){
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(supplierInfo);
        List<String> paramsLst = new ArrayList<>();
        paramsLst.add(poid);
        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant-backend.example/yp/rest/purchasemanage/save_purchase_product", paramsLst, parameters.toArray());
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
}
