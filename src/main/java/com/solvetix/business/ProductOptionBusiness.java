/*
 * Product option and option group requests, all sent through the shared ProductOptionDao with the
 * YP token read from LocalParamers at each call. Option calls reduce their results: listing hands
 * on the option list, while save, delete and sort report success with null. Option group calls
 * instead pass the server result through whole, so callers read status and data from
 * GetOptionGroupResult or YPRestResult themselves. Error listeners are always forwarded to the DAO
 * unchanged.
 */
package com.solvetix.business;

import com.solvetix.dao.ProductOptionDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.MertOptionInfo;
import com.solvetix.wsbean.info.MertOptionSearchInfo;
import com.solvetix.wsbean.info.OptionGroupInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.result.GetOptionGroupResult;
import com.solvetix.wsbean.result.MertOptionResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.List;

/**
 * Holds no state of its own beyond the DAO reference, so all callers share the same instance.
 */
public class ProductOptionBusiness {

    /**
     * Eager singleton, built at class load. The DAO field is filled by its initializer, so the
     * private constructor has nothing to do.
     */
    private static ProductOptionBusiness productOptionBusiness = new ProductOptionBusiness();

    private ProductOptionDao productOptionDao = ProductOptionDao.shareInstance();

    private ProductOptionBusiness() {
    }

    public static ProductOptionBusiness shareInstance() {
        return productOptionBusiness;
    }

    /**
     * 获取商品选项
     *
     * @param mertOptionSearchInfo
     * @param success
     * @param errorListeners
     */
    public void getProductOptions(MertOptionSearchInfo mertOptionSearchInfo, final SuccessListener<List<MertOptionInfo>> success, ErrorListener... errorListeners) {

        // The token is read per call, so a refreshed token is picked up without rebuilding this
        // singleton.
        String ypToken = LocalParamers.shareInstance().getYPToken();
        productOptionDao.getProductOptions(ypToken, mertOptionSearchInfo, new SuccessListener<MertOptionResult>() {
            @Override
            public void onSuccess(MertOptionResult mertOptionResult) {
                // The list is taken before the listener is checked and passed on as returned, so
                // an empty list or null reaches the caller unchanged.
                List<MertOptionInfo> mertOptionInfos = mertOptionResult.getMertOptionInfos();
                if (success != null) {
                    success.onSuccess(mertOptionInfos);
                }
            }
        }, errorListeners);

    }

    /**
     * 保存或者修改商品选项
     *
     * @param mertOptionInfo
     * @param success
     * @param errorListeners
     */
    public void saveOrUpdatelProductOption(MertOptionInfo mertOptionInfo, final SuccessListener<Void> success, ErrorListener... errorListeners) {
        // The YPRestResult is discarded, and the caller's listener receives null once the DAO
        // reports success.
        String ypToken = LocalParamers.shareInstance().getYPToken();
        productOptionDao.saveOrUpdatelProductOption(ypToken, mertOptionInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if (success != null) {
                    success.onSuccess(null);
                }
            }
        }, errorListeners);
    }

    /**
     * 删除商品选项
     *
     * @param removeInfo
     * @param success
     * @param errorListeners
     */
    public void deleteProductOption(RemoveInfo removeInfo, final SuccessListener<Void> success, ErrorListener... errorListeners) {
        String ypToken = LocalParamers.shareInstance().getYPToken();
        // The removal is described by a RemoveInfo built by the caller, and this layer adds only
        // the token.
        productOptionDao.deleteProductOption(ypToken, removeInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if (success != null) {
                    success.onSuccess(null);
                }
            }
        }, errorListeners);
    }

    /**
     * 排序商品选项
     *
     * @param changeSortInfo
     * @param success
     * @param errorListeners
     */
    public void sortProductOption(ChangeSortInfo changeSortInfo, final SuccessListener<Void> success, ErrorListener... errorListeners) {
        String ypToken = LocalParamers.shareInstance().getYPToken();
        // The new order comes in a ChangeSortInfo. As with save and delete, success gets null
        // rather than the result.
        productOptionDao.sortProductOption(ypToken, changeSortInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if (success != null) {
                    success.onSuccess(null);
                }
            }
        }, errorListeners);

    }


    /**
     * 商品选项分组查询
     *
     * @param yoShopManageSearchInfo
     */
    public void getOptiongroups(YoShopManageSearchInfo yoShopManageSearchInfo, final SuccessListener<GetOptionGroupResult> success, ErrorListener... errorListeners) {
        String ypToken = LocalParamers.shareInstance().getYPToken();
        // Unlike getProductOptions, the whole result object is passed on, so the caller unwraps
        // the option groups itself.
        productOptionDao.getOptiongroups(ypToken, yoShopManageSearchInfo, new SuccessListener<GetOptionGroupResult>() {
            @Override
            public void onSuccess(GetOptionGroupResult getOptionGroupResult) {
                if (success != null) {
                    success.onSuccess(getOptionGroupResult);
                }
            }
        }, errorListeners);
    }

    /**
     * 商品选项分组保存
     *
     * @param optionGroupInfo
     */
    public void saveOptiongroup(OptionGroupInfo optionGroupInfo, final SuccessListener<YPRestResult> success, ErrorListener... errorListeners) {
        String ypToken = LocalParamers.shareInstance().getYPToken();
        // Group saves hand over the YPRestResult itself, unlike option saves, which report null,
        // so a caller can inspect the response.
        productOptionDao.saveOptiongroup(ypToken, optionGroupInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if (success != null) {
                    success.onSuccess(ypRestResult);
                }
            }
        }, errorListeners);
    }

    /**
     * 商品选项分组排序
     */
    public void sortOptiongroup(ChangeSortInfo changeSortInfo, final SuccessListener<YPRestResult> success, ErrorListener... errorListeners) {
        String ypToken = LocalParamers.shareInstance().getYPToken();
        // Takes the same ChangeSortInfo input as sortProductOption, but here the caller receives
        // the server result.
        productOptionDao.sortOptiongroup(ypToken, changeSortInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if (success != null) {
                    success.onSuccess(ypRestResult);
                }
            }
        }, errorListeners);
    }

    /**
     * 商品选项分组删除
     *
     * @param removeInfo
     */
    public void deleteOptiongroup(RemoveInfo removeInfo, final SuccessListener<YPRestResult> success, ErrorListener... errorListeners) {
        String ypToken = LocalParamers.shareInstance().getYPToken();
        // Group deletion also passes the YPRestResult through unchanged when a listener is given.
        productOptionDao.deleteOptiongroup(ypToken, removeInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if (success != null) {
                    success.onSuccess(ypRestResult);
                }
            }
        }, errorListeners);
    }
}
