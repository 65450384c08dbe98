/*
 * Product group requests. Each method reads the YP token from LocalParamers at call time, plus the
 * merchant code when listing, calls the shared ProductGroupDao and reduces the server result to
 * what the caller needs. Listing yields the top-level groups and saving yields the saved group's
 * key id. Delete and sort only signal success with null.
 */
package com.solvetix.business;

import com.solvetix.dao.ProductGroupDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.ProductGroupChildInfo;
import com.solvetix.wsbean.info.ProductGroupInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.result.ProductGroupInfoResult;
import com.solvetix.wsbean.result.ProductGroupResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.List;

/**
 * 商品分类
 */
public class ProductGroupBusiness {

    /**
     * Eager singleton. The DAO field below is set by its initializer before the empty constructor
     * body runs.
     */
    private static ProductGroupBusiness productGroupBusiness = new ProductGroupBusiness();

    private ProductGroupDao productGroupDao = ProductGroupDao.shareInstance();

    private ProductGroupBusiness() {
    }

    public static ProductGroupBusiness shareInstance() {
        return productGroupBusiness;
    }

    /**
     * 获取商品分类
     *
     * @param success
     * @param errorListeners
     */
    public void getProductGroups(final SuccessListener<List<ProductGroupChildInfo>> success, ErrorListener... errorListeners) {

        // Both values are read fresh on each call. This class uses the YP token, not the auth
        // token read by ProductBusiness.
        String merCode = LocalParamers.shareInstance().getMertCode();
        String ypToken = LocalParamers.shareInstance().getYPToken();

        productGroupDao.getProductGroups(ypToken, merCode, new SuccessListener<ProductGroupResult>() {
            @Override
            public void onSuccess(ProductGroupResult productGroupResult) {

                // Only the top-level group list from the result is handed on, including when it is
                // null or empty.
                List<ProductGroupChildInfo> productGroupInfos = productGroupResult.getTopProductGroup();
                if (success != null) {
                    success.onSuccess(productGroupInfos);
                }
            }
        }, errorListeners);
    }

    /**
     * 保存或者修改商品分类
     *
     * @param productGroupInfo
     * @param success
     * @param errorListeners
     */
    public void saveOrUpdateProductGroup(ProductGroupInfo productGroupInfo, final SuccessListener<String> success, ErrorListener... errorListeners) {
        String ypToken = LocalParamers.shareInstance().getYPToken();
        // Sets the flag on the caller's own object before sending, so a group is always saved as
        // shown to customers, whatever the caller set.
        productGroupInfo.setShowToCustomer(true);

        productGroupDao.saveOrUpdateProductGroup(ypToken, productGroupInfo, new SuccessListener<ProductGroupInfoResult>() {
            @Override
            public void onSuccess(ProductGroupInfoResult productGroupInfoResult) {
                if (success != null) {
                    // Only the key id of the group info carried in the result reaches the caller,
                    // and the rest of the result is dropped.
                    success.onSuccess(productGroupInfoResult.getProductGroupInfo().getKeyid());
                }
            }
        }, errorListeners);
    }

    /**
     * 删除商品分组
     *
     * @param removeInfo
     */
    public void deleteProductGroup(RemoveInfo removeInfo, final SuccessListener<Void> success, ErrorListener... errorListeners) {
        String ypToken = LocalParamers.shareInstance().getYPToken();
        productGroupDao.deleteProductGroup(ypToken, removeInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if (success != null) {
                    // The YPRestResult is dropped, so the caller only learns that the delete
                    // succeeded.
                    success.onSuccess(null);
                }
            }
        }, errorListeners);


    }

    /**
     * 商品分组  排序
     */
    public void sortProductGroup(ChangeSortInfo changeSortInfo, final SuccessListener<Void> success, ErrorListener... errorListeners) {
        String ypToken = LocalParamers.shareInstance().getYPToken();
        productGroupDao.sortProductGroup(ypToken, changeSortInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                // As with delete, success is reported with null.
                if (success != null) {
                    success.onSuccess(null);
                }
            }
        }, errorListeners);
    }
}
