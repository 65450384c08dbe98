/*
 * Wraps the store product-management web endpoints as asynchronous calls that report back through
 * listeners. Each public method builds a ReqeustBean from a fixed endpoint and a path-parameter
 * list that always starts with the store code memCode. Six of the eight methods also add a
 * one-element array holding a request object. Each method then hands the bean to the shared
 * NetelRestTemplate as a GET or POST. On success the template's JSONObject is turned back into the
 * method's result type through GsonUtil and passed to the caller's success listener. The error
 * listeners go to the template unchanged, no per-call state is kept, and one eagerly built
 * instance is shared.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.info.YoShopProdDiscInfo;
import com.solvetix.wsbean.info.YoShopProdManageInfo;
import com.solvetix.wsbean.result.CloudPrinterResult;
import com.solvetix.wsbean.result.GetYoShopProdManageResult;
import com.solvetix.wsbean.result.PackingBoxResult;
import com.solvetix.wsbean.result.YPAddRestResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class YoShopProdDao {

    /**
     * Built once when the class loads; the private constructor leaves shareInstance as the only
     * way to reach it.
     */
    private static YoShopProdDao yoShopProdDao = new YoShopProdDao();
    private YoShopProdDao() {

    }

    public static YoShopProdDao shareInstance() {

        return yoShopProdDao;
    }

    /**
     * 获取门店所有商品
     * @param memCode
     * @param manageSearchInfo
     * @param success
     * @param error
     */
    @SuppressWarnings("unchecked")
    public void getYoShopProds(String memCode, YoShopManageSearchInfo manageSearchInfo, SuccessListener<GetYoShopProdManageResult> success, ErrorListener... error) {

        List<String> pathParams = new ArrayList<>();

        // For this endpoint the store code is the only path parameter.
        pathParams.add(memCode);
        // The search criteria become the single element of the parameter array given to
        // ReqeustBean together with the URL and path parameters.
        Object []obj = new Object[]{manageSearchInfo};
        String url = "https://api.shop.example/yp/rest/yoshopmanager/yoshopprodsmanage";
        ReqeustBean reqeustBean = new ReqeustBean(url,pathParams,obj);
        // Sent as POST. When the caller passes no ErrorListener, the varargs array is empty rather
        // than null, and it is forwarded as it is.
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>(){
                    @Override
                    public void onSuccess(JSONObject t) {
                        // An anonymous TypeToken subclass is how Gson captures the target type;
                        // every callback below repeats this pattern with its own result class.
                        TypeToken typeToken = new TypeToken<GetYoShopProdManageResult>() {

                        };
                        // GsonUtil.jsonToObj receives the response turned back into text, a fresh
                        // result instance and the token; its return is cast to the expected result
                        // class.
                        GetYoShopProdManageResult result = (GetYoShopProdManageResult) GsonUtil.jsonToObj(t.toString(),new GetYoShopProdManageResult(),typeToken);
                        // The success listener may be null, in which case the response is still
                        // parsed and then dropped.
                        if (success != null) {

                            success.onSuccess(result);
                        }

                    }
                },
                error);

    }

    /**
     * 获取商品和打印器和打印类的关联关系
     * @param memCode
     * @param prodId
     * @param success
     * @param error
     */
    @SuppressWarnings("unchecked")
    public void getYoShopProdsPrints(String memCode, String prodId, SuccessListener<CloudPrinterResult> success, ErrorListener... error) {

        List<String> pathParams = new ArrayList<>();

        pathParams.add(memCode);
        // The product id is added after the store code, so the list holds exactly two entries in
        // that order.
        pathParams.add(prodId);
        String url = "https://api.shop.example/yp/rest/smartprinter/getproductprinters";
        // This request carries no parameter object, only the URL and the two path parameters.
        ReqeustBean reqeustBean = new ReqeustBean(url,pathParams);
        // This call is issued as GET, whereas the other methods here all post.
        NetelRestTemplate.shareInstance().requestByGet(reqeustBean,
                new SuccessListener<JSONObject>(){
                    @Override
                    public void onSuccess(JSONObject t) {
                        TypeToken typeToken = new TypeToken<CloudPrinterResult>() {

                        };
                        // The response is parsed into CloudPrinterResult the same way as above,
                        // and a null success listener again just drops it.
                        CloudPrinterResult result = (CloudPrinterResult) GsonUtil.jsonToObj(t.toString(),new CloudPrinterResult(),typeToken);
                        if (success != null) {

                            success.onSuccess(result);
                        }

                    }
                },
                error);

    }

    /**
     * 更新或增加商品
     * @param memCode  商店编号
     * */
    public void saveOrUpdateProd(String memCode, YoShopProdManageInfo info, SuccessListener<YPAddRestResult> suc, ErrorListener... error) {
        String url = "https://api.shop.example/yp/rest/yoshopmanager/saveyoshopprod";
        // Here the bean starts with only the URL; the path parameters and the request object are
        // attached afterwards through setters.
        ReqeustBean bean = new ReqeustBean(url);
        List<String> pathParams = new ArrayList<>();
        pathParams.add(memCode);
        bean.setPathParam(pathParams);

        // The product data to add or update is the sole element of the request object array.
        bean.setParameterBean(new Object[]{info});
        NetelRestTemplate.shareInstance().requestByPost(bean,new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject obj) {

                TypeToken typeToken = new TypeToken<YPAddRestResult>() {

                };
                // The response maps to YPAddRestResult rather than the YPRestResult used by the
                // delete, sort, discount and recommend calls.
                YPAddRestResult result = (YPAddRestResult) GsonUtil.jsonToObj(obj.toString(),new YPAddRestResult(),typeToken);
                if (suc != null) {

                    suc.onSuccess(result);
                }

            }
        },error);

    }

    /**
     * 根据门店id和商品id批量删除商品
     * */


    public void deleteProd(String memCode, RemoveInfo info, SuccessListener<YPRestResult> suc, ErrorListener... error) {

        String url = "https://api.shop.example/yp/rest/yoshopmanager/delyoshopprods";
        ReqeustBean bean = new ReqeustBean(url);
        List<String> pathParams = new ArrayList<>();
        pathParams.add(memCode);
        bean.setPathParam(pathParams);
        // The RemoveInfo is the sole element of the request object array, posted the same way as
        // the save call.
        bean.setParameterBean(new Object[]{info});
        NetelRestTemplate.shareInstance().requestByPost(bean,new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject obj) {

                TypeToken typeToken = new TypeToken<YPRestResult>() {

                };
                YPRestResult result = (YPRestResult) GsonUtil.jsonToObj(obj.toString(),new YPRestResult(),typeToken);
                if (suc != null) {

                    suc.onSuccess(result);
                }

            }
        },error);

    }

    /**
     * 排序商品
     *
     * @param memCode
     * */
    public void sortProds(String memCode, ChangeSortInfo info, SuccessListener<YPRestResult> suc, ErrorListener... error) {

        String url = "https://api.shop.example/yp/rest/yoshopmanager/sortyoshopprods";
        ReqeustBean bean = new ReqeustBean(url);
        List<String> pathParams = new ArrayList<>();
        pathParams.add(memCode);
        bean.setPathParam(pathParams);

        // The ChangeSortInfo is sent as it is as the single request object; nothing is reordered
        // locally.
        bean.setParameterBean(new Object[]{info});
        NetelRestTemplate.shareInstance().requestByPost(bean,new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject obj) {

                TypeToken typeToken = new TypeToken<YPRestResult>() {

                };
                YPRestResult result = (YPRestResult) GsonUtil.jsonToObj(obj.toString(),new YPRestResult(),typeToken);
                if (suc != null) {

                    suc.onSuccess(result);
                }

            }
        },error);

    }

    /**
     * 设置商品的折扣信息
     * */
    public void setProdsDiscount(String memCode, YoShopProdDiscInfo info, SuccessListener<YPRestResult> suc, ErrorListener... error) {

        String url = "https://api.shop.example/yp/rest/yoshopmanager/discyoshopprods";
        ReqeustBean bean = new ReqeustBean(url);
        List<String> pathParams = new ArrayList<>();
        pathParams.add(memCode);
        bean.setPathParam(pathParams);

        // The discount settings travel as the only request object, and nothing in them is checked
        // or adjusted here before sending.
        bean.setParameterBean(new Object[]{info});
        NetelRestTemplate.shareInstance().requestByPost(bean,new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject obj) {

                TypeToken typeToken = new TypeToken<YPRestResult>() {

                };
                YPRestResult result = (YPRestResult) GsonUtil.jsonToObj(obj.toString(),new YPRestResult(),typeToken);
                if (suc != null) {

                    suc.onSuccess(result);
                }

            }
        },error);

    }

    /**
     * 设置商品是否为推荐商品
     * */
    public void setProdsRecommend(String memCode, RemoveInfo info, SuccessListener<YPRestResult> suc, ErrorListener... error) {

        String url = "https://api.shop.example/yp/rest/yoshopmanager/recommyoshopprods";
        ReqeustBean bean = new ReqeustBean(url);
        List<String> pathParams = new ArrayList<>();
        pathParams.add(memCode);
        bean.setPathParam(pathParams);
        // This call uses RemoveInfo as its request object, the same type deleteProd sends, but
        // posts it to the recommend endpoint.
        bean.setParameterBean(new Object[]{info});
        NetelRestTemplate.shareInstance().requestByPost(bean,new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject obj) {

                TypeToken typeToken = new TypeToken<YPRestResult>() {

                };
                YPRestResult result = (YPRestResult) GsonUtil.jsonToObj(obj.toString(),new YPRestResult(),typeToken);
                if (suc != null) {

                    suc.onSuccess(result);
                }

            }
        },error);

    }

    /**
     * 获取打包盒列表
     *
     * */
    public void packingboxsetting(String memCode, SuccessListener<PackingBoxResult> suc, ErrorListener... error) {

        String url = "https://api.shop.example/yp/rest/packingboxsetting/get";
        ReqeustBean bean = new ReqeustBean(url);
        List<String> pathParams = new ArrayList<>();
        pathParams.add(memCode);
        bean.setPathParam(pathParams);
        // This POST has no request object at all, so memCode in the path is its only input; the
        // reply is parsed into PackingBoxResult.
        NetelRestTemplate.shareInstance().requestByPost(bean,new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject obj) {

                TypeToken typeToken = new TypeToken<PackingBoxResult>() {

                };
                PackingBoxResult result = (PackingBoxResult) GsonUtil.jsonToObj(obj.toString(),new PackingBoxResult(),typeToken);
                if (suc != null) {

                    suc.onSuccess(result);
                }

            }
        },error);

    }

}
