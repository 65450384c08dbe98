/*
 * Fetches and saves the merchant's other-fee settings, and sends the local-data initialisation
 * requests through the other-fee DAO. Each call reads its credentials from LocalParamers at call
 * time. The fetch sends the YP token with the merchant code; the other three methods send only the
 * YP token. The fetch also stores the returned fee info on the CommonApplication instance before
 * notifying the caller, so later readers of that shared state see the latest response. The other
 * three methods discard the response body and report success with null.
 */
package com.solvetix.business;

import com.solvetix.CommonApplication;
import com.solvetix.dao.OtherFeeDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.InitLocalServerInfo;
import com.solvetix.wsbean.info.OtherFeeInfo;
import com.solvetix.wsbean.result.GetOtherFeeResult;
import com.solvetix.wsbean.result.YPRestResult;

public class OtherFeeBusiness {

    /**
     * Built at class load and held in a static field. The constructor is private, so shareInstance
     * is the only way to reach it.
     */
    private static OtherFeeBusiness otherFeeBusiness = new OtherFeeBusiness();

    private OtherFeeDao otherFeeDao;

    private OtherFeeBusiness() {
        otherFeeDao = OtherFeeDao.shareInstance();
    }

    public static OtherFeeBusiness shareInstance() {
        return otherFeeBusiness;
    }

    /***
     * 获取Other Fee并缓存到CommonApplication
     *
     * @param success
     * @param error
     */
    public void getOtherFee(final SuccessListener<OtherFeeInfo> success, ErrorListener... error) {
        String merchantCode = LocalParamers.shareInstance().getMertCode();
        String YPToken = LocalParamers.shareInstance().getYPToken();

        otherFeeDao.getOtherFee(YPToken, merchantCode, new SuccessListener<GetOtherFeeResult>() {
            @Override
            public void onSuccess(GetOtherFeeResult getOtherFeeResult) {

                // Cached even when the caller passed no listener, so the application-wide copy is
                // refreshed whoever made the request.
                CommonApplication.getInstance().setOtherFeeInfo(getOtherFeeResult.getOtherFeeInfo());

                if (success != null) {
                    success.onSuccess(getOtherFeeResult.getOtherFeeInfo());
                }
            }
        }, error);
    }

    /***
     * 保存和更新Other Fee
     * @param otherFeeInfo
     * @param success
     * @param fail
     */
    public void saveOrUpdateOtherFee(OtherFeeInfo otherFeeInfo, final SuccessListener<Void> success, ErrorListener... fail) {
        // Named authToken but holds the YP token, the same one the fetch uses, not the auth token
        // from LocalParamers.
        String authToken = LocalParamers.shareInstance().getYPToken();
        otherFeeDao.saveOrUpdateOtherFee(authToken, otherFeeInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult cipherResult) {
                if (success != null) {
                    success.onSuccess(null);
                }
            }
        }, fail);
    }

    /**
     * Sends the init info to the DAO's initlocaldata request. The response body is dropped and
     * success is reported with null.
     */
    public void initlocaldata(InitLocalServerInfo initLocalServerInfo, final SuccessListener<Void> success, ErrorListener... fail) {
        String authToken = LocalParamers.shareInstance().getYPToken();
        otherFeeDao.initlocaldata(authToken, initLocalServerInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult cipherResult) {
                if (success != null) {
                    success.onSuccess(null);
                }
            }
        }, fail);
    }

    /**
     * Same shape as initlocaldata but calls the DAO's initlocaldatasuccess request. Nothing here
     * ties the two calls together, so callers decide their order.
     */
    public void initlocaldatasuccess(InitLocalServerInfo initLocalServerInfo, final SuccessListener<Void> success, ErrorListener... fail) {
        String authToken = LocalParamers.shareInstance().getYPToken();
        otherFeeDao.initlocaldatasuccess(authToken, initLocalServerInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult cipherResult) {
                if (success != null) {
                    success.onSuccess(null);
                }
            }
        }, fail);
    }
}
