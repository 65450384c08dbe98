/*
 * Purchasing requests for supply product types, suppliers and supplier products. Every method
 * reads the auth token from LocalParamers when called and hands it, with the caller's data, to the
 * shared PurchaseDao. On success it passes the result to the caller's listener if one was given.
 * Only getSupplier shapes its request and reply: it builds a search object from a keyword and
 * hands back just the supplier list. Error listeners go to the DAO unchanged, so this class adds
 * no error handling.
 */
package com.solvetix.business;

import com.solvetix.dao.PurchaseDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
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

import java.util.List;

/**
 * 采购业务类
 */
public class PurchaseBusiness {

    /**
     * Eager singleton. The constructor links it to the PurchaseDao singleton once, at class load.
     */
    private static PurchaseBusiness purchaseBusiness = new PurchaseBusiness();

    private PurchaseDao purchaseDao = null;

    private PurchaseBusiness() {
        purchaseDao = PurchaseDao.shareInstance();
    }

    public static PurchaseBusiness shareInstance() {
        return purchaseBusiness;
    }

    /**
     * 供货商品查询
     */
    public void getPurchType(final SuccessListener<PurchaseProdTypeResult> success, final ErrorListener... errorListeners) {
        // The token is read on each call, so the request always uses the token LocalParamers holds
        // at that moment.
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // The full type result is passed through, and unpacking the type list is left to the
        // caller.
        purchaseDao.getPurchType(authToken, new SuccessListener<PurchaseProdTypeResult>() {
            @Override
            public void onSuccess(PurchaseProdTypeResult purchaseProdTypeResult) {
                if (success != null) {
                    success.onSuccess(purchaseProdTypeResult);
                }
            }
        }, errorListeners);
    }


    /**
     * 保存供货商品
     */
    public void savePurchType(PurchaseProdTypeInfo purchasereq, final SuccessListener<YPRestResult> success, final ErrorListener... errorListeners) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // The caller's PurchaseProdTypeInfo is sent as given, with no checks in this layer.
        purchaseDao.savePurchType(authToken, purchasereq, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if (success != null) {
                    success.onSuccess(ypRestResult);
                }
            }
        }, errorListeners);
    }

    /**
     * 删除供货商品
     */
    public void deletePurchType(String keyid, final SuccessListener<YPRestResult> success, final ErrorListener... errorListeners) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // Deletion here takes a bare key id string, whereas supplierDelete takes a RemoveInfo.
        purchaseDao.deletePurchType(authToken, keyid, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if (success != null) {
                    success.onSuccess(ypRestResult);
                }
            }
        }, errorListeners);
    }


    /**
     * 供货商查询
     */
    public void getSupplier(String word, final SuccessListener<List<PurchaseSupplierInfo>> success, final ErrorListener... errorListeners) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // A fresh search object is built on each call with only the keyword set. A null or empty
        // word is sent as is, and every other search field keeps its default.
        PurchaseSearchInfo purchaseSearchInfo = new PurchaseSearchInfo();
        purchaseSearchInfo.setSearchKeyWord(word);
        purchaseDao.getSupplier(authToken, purchaseSearchInfo, new SuccessListener<PurchaseSupplierResult>() {
            @Override
            public void onSuccess(PurchaseSupplierResult purchaseSupplierResult) {
                if (success != null) {
                    // Only the supplier list from the result reaches the caller, and the rest of
                    // the result is dropped.
                    success.onSuccess(purchaseSupplierResult.getSupplierInfos());
                }
            }
        }, errorListeners);
    }

    /**
     * 供货商保存
     */
    public void saveSupplier(PurchaseSupplierInfo supplier, final SuccessListener<YPRestResult> success, final ErrorListener... errorListeners) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // The supplier object is sent unchanged, and the server's YPRestResult is returned as is.
        purchaseDao.saveSupplier(authToken, supplier, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if (success != null) {
                    success.onSuccess(ypRestResult);
                }
            }
        }, errorListeners);
    }

    /**
     * 查询供货商商品列表
     */
    public void purchProdList(PurchaseSearchInfo purchaseSearchInfo, final SuccessListener<PurchaseProdResult> success, final ErrorListener... errorListeners) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // Unlike getSupplier, the caller builds the search object, so any filters it sets go to
        // the DAO untouched.
        purchaseDao.purchProdList(authToken, purchaseSearchInfo, new SuccessListener<PurchaseProdResult>() {
            @Override
            public void onSuccess(PurchaseProdResult purchaseProdResult) {
                if (success != null) {
                    success.onSuccess(purchaseProdResult);
                }
            }
        }, errorListeners);
    }


    /**
     * 删除供货商商品
     */
    public void supplierDelete(RemoveInfo removeInfo, final SuccessListener<YPRestResult> success, final ErrorListener... errorListeners) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // Takes a RemoveInfo describing what to delete, and the caller receives the raw server
        // reply.
        purchaseDao.supplierDelete(authToken, removeInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if (success != null) {
                    success.onSuccess(ypRestResult);
                }
            }
        }, errorListeners);
    }

    /**
     * 保存供货商商品
     */
    public void savePurchaseProduct(PurchaseProdInfo purchaseProdInfo, final SuccessListener<YPRestResult> success, final ErrorListener... errorListeners) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // savePurchaseProduct and supplierSave both take a PurchaseProdInfo but reach different
        // DAO methods, so callers must pick the one matching the request they intend.
        purchaseDao.savePurchaseProduct(authToken, purchaseProdInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if (success != null) {
                    success.onSuccess(ypRestResult);
                }
            }
        }, errorListeners);
    }

    public void yoSupplierGet(String keyid, final SuccessListener<PurchaseProductResult> success, final ErrorListener... errorListeners) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // Looks up by key id and returns the whole PurchaseProductResult for the caller to unpack.
        purchaseDao.yoSupplierGet(authToken, keyid, new SuccessListener<PurchaseProductResult>() {
            @Override
            public void onSuccess(PurchaseProductResult purchaseProductResult) {
                if (success != null) {
                    success.onSuccess(purchaseProductResult);
                }
            }
        }, errorListeners);
    }

    public void supplierSave(PurchaseProdInfo purchaseProdInfo, final SuccessListener<YPRestResult> success, final ErrorListener... errorListeners) {
        String authToken = LocalParamers.shareInstance().getAuthToken();

        // Takes the same input type as savePurchaseProduct but is routed to the DAO's supplierSave
        // request instead.
        purchaseDao.supplierSave(authToken, purchaseProdInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if (success != null) {
                    success.onSuccess(ypRestResult);
                }
            }
        }, errorListeners);
    }


    /**
     * 删除供货商
     */
    public void deleteSupplier(String keyid, final SuccessListener<YPRestResult> success, final ErrorListener... errorListeners) {
        // The same auth token as the other methods, only held in a differently named variable.
        String token = LocalParamers.shareInstance().getAuthToken();
        purchaseDao.deleteSupplier(token, keyid, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                // As everywhere in this class, nothing happens on success when no listener was
                // given.
                if (success != null) {
                    success.onSuccess(ypRestResult);
                }
            }
        }, errorListeners);
    }
}
