/*
 * Product-side requests for the cashier. Each request method reads the auth token from
 * LocalParamers at call time and hands it, with the caller's query, to the shared ProductDao. On
 * success it unwraps the result or passes it on to the caller's listener. The request methods
 * forward error listeners untouched, so failures go from the DAO straight to the caller.
 * doGetProdDetailByProd builds on getManagerUseProductInfo to fill in a product's options, specs
 * and promotion matches in place when they have not been loaded yet.
 */
package com.solvetix.business;

import com.solvetix.dao.ProductDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.CasherOrderSearchInfo;
import com.solvetix.wsbean.info.CasherProdSearchInfo;
import com.solvetix.wsbean.info.OprateRecordSearchInfo;
import com.solvetix.wsbean.info.YoShopProduceInfo;
import com.solvetix.wsbean.result.CasherGroupProdsResult;
import com.solvetix.wsbean.result.CutProdRecordRptResult;
import com.solvetix.wsbean.result.GetPoResult;
import com.solvetix.wsbean.result.RebackOrderRecordResult;

import java.util.List;

/**
 * 商品业务类
 */
public class ProductBusiness {

    /**
     * Created eagerly when the class loads. Its constructor fetches the DAO singleton, so every
     * caller shares one ProductDao through shareInstance.
     */
    private static ProductBusiness productBusiness = new ProductBusiness();

    private ProductDao productDao = null;

    private ProductBusiness() {
        productDao = ProductDao.shareInstance();
    }

    public static ProductBusiness shareInstance() {
        return productBusiness;
    }

    /**
     * 获取商品列表
     *
     * @param casherProdSearchInfo
     */
    public void getProducts(CasherProdSearchInfo casherProdSearchInfo, final SuccessListener<List<YoShopProduceInfo>> success, final ErrorListener... errorListeners) {
        // The token is read on every call rather than cached, so a token replaced after login is
        // used by the next request.
        String authToken= LocalParamers.shareInstance().getAuthToken();
        productDao.getProducts(casherProdSearchInfo, authToken, new SuccessListener<CasherGroupProdsResult>() {
            @Override
            public void onSuccess(CasherGroupProdsResult casherGroupProdsResult) {
                // The list is passed on exactly as the result holds it, so a null or empty list
                // reaches the caller unchanged.
                List<YoShopProduceInfo> yoShopProduceInfos = casherGroupProdsResult.getYoShopProduceInfos();
                if (success != null) {
                    success.onSuccess(yoShopProduceInfos);
                }
            }
        }, errorListeners);
    }


    /***
     * 商品详情
     * @param prodKeyId
     */
    public void getManagerUseProductInfo(String prodKeyId, final SuccessListener<YoShopProduceInfo> success, final ErrorListener... errorListeners) {
        String authToken= LocalParamers.shareInstance().getAuthToken();
        productDao.getManagerUseProductInfo(prodKeyId, authToken, new SuccessListener<CasherGroupProdsResult>() {
            @Override
            public void onSuccess(CasherGroupProdsResult casherGroupProdsResult) {
                if (success != null) {
                    // Takes the first product only. A null or empty result is passed on as null.
                    // Nothing is read when no success listener is given.
                    List<YoShopProduceInfo> infos = casherGroupProdsResult.getYoShopProduceInfos();
                    YoShopProduceInfo  yoShopProduceInfo = (infos == null || infos.isEmpty()) ? null : infos.get(0);
                    success.onSuccess(yoShopProduceInfo);
                }
            }
        }, errorListeners);
    }

    /**
     * 查询当前余额
     *
     * @param settleOderGetPoInfo
     * @param success
     * @param errorListeners
     */
    public void getSettleOrderGetPoResult(CasherOrderSearchInfo settleOderGetPoInfo, final SuccessListener<GetPoResult> success, final ErrorListener... errorListeners) {
        String authToken= LocalParamers.shareInstance().getAuthToken();
        // Here the token comes before the search info, which is the reverse of the argument order
        // in the getProducts call.
        productDao.getSettleOrderGetPoResult(authToken,settleOderGetPoInfo, new SuccessListener<GetPoResult>() {
            @Override
            public void onSuccess(GetPoResult poResult) {
                if (success != null) {
                    success.onSuccess(poResult);
                }
            }
        }, errorListeners);
    }

    public void doGetProdDetailByProd(final YoShopProduceInfo produceInfo, final String authToken) {
        try {
            boolean needGetDetail = false;
            // Comparing from the literal side means a null flag gives false. Example: optFlag "1"
            // with a zero-length prodOptAry and a null optionGroupInfos triggers a fetch.
            // Otherwise the pack branch runs, so packFlag "1" with no promotion matches and no
            // spec infos also fetches, while packFlag "1" with two spec infos does not.
            if ("1".intern().equals(produceInfo.getOptFlag()) && (produceInfo.getProdOptAry() == null || produceInfo.getProdOptAry().length <= 0) && (produceInfo.getOptionGroupInfos() == null || produceInfo.getOptionGroupInfos().isEmpty())) {//如果有商品选项标志，就去查找商品选项
                needGetDetail = true;
            } else if ("1".intern().equals(produceInfo.getPackFlag()) && (produceInfo.getSalesPromMatchInfos() == null || produceInfo
                    .getSalesPromMatchInfos().isEmpty()) && (produceInfo.getYoShopProduceSpecInfos() == null || produceInfo.getYoShopProduceSpecInfos().isEmpty())) {//多规格
                needGetDetail = true;
            }

            // The detail request carries no error listeners, so a failed request leaves
            // produceInfo as it was.
            if (needGetDetail) {
                getManagerUseProductInfo(produceInfo.getProdKeyId(), new SuccessListener<YoShopProduceInfo>() {
                    @Override
                    public void onSuccess(YoShopProduceInfo yoShopProduceInfo) {
                        // A null product means the detail query returned no items, and the
                        // existing fields are kept.
                        if (yoShopProduceInfo == null) {
                            return;
                        }
                        // All four detail fields are overwritten on the caller's object, not only
                        // the empty ones. This happens in the callback, after
                        // doGetProdDetailByProd has returned.
                        produceInfo.setSalesPromMatchInfos(yoShopProduceInfo.getSalesPromMatchInfos());
                        produceInfo.setYoShopProduceSpecInfos(yoShopProduceInfo.getYoShopProduceSpecInfos());
                        produceInfo.setOptionGroupInfos(yoShopProduceInfo.getOptionGroupInfos());
                        produceInfo.setProdOptAry(yoShopProduceInfo.getProdOptAry());
                    }
                });
            }
        } catch (Exception exception) {
        }
    }

    /**
     * 当班次的商品操作记录明细
     */
    public void getOrderRmvprodRpt(OprateRecordSearchInfo oprateRecordSearchInfo, SuccessListener<CutProdRecordRptResult> success, ErrorListener... errorListeners){
        String authToken= LocalParamers.shareInstance().getAuthToken();
        // The token travels inside the search object, which is changed in place, instead of as a
        // separate DAO argument. The listeners go to the DAO without a wrapper or null check here.
        oprateRecordSearchInfo.setReportAuthToken(authToken);
        productDao.orderRmvprodRpt(oprateRecordSearchInfo,success,errorListeners);
    }

    /**
     * 当班次的订单操作记录明细
     * @param oprateRecordSearchInfo
     */
    public void getorderRmvRpt(OprateRecordSearchInfo oprateRecordSearchInfo,SuccessListener<RebackOrderRecordResult> success, ErrorListener... errorListeners){
        // Same token-in-search-object pattern as getOrderRmvprodRpt, with the result handed to the
        // caller unwrapped.
        oprateRecordSearchInfo.setReportAuthToken(LocalParamers.shareInstance().getAuthToken());
        productDao.orderRmvRpt(oprateRecordSearchInfo,success,errorListeners);
    }



}
