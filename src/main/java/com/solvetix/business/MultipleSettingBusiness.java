/*
 * Loads and saves the business time-period settings through the settings DAO. Each call reads the
 * auth token from LocalParamers, so the request carries the token current at that moment. The
 * loader unwraps the settings info from the result; the saver forwards the raw rest result. Error
 * listeners go to the DAO unchanged.
 */
package com.solvetix.business;

import com.solvetix.dao.MultipleSettingDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.BussTimesSettingInfo;
import com.solvetix.wsbean.result.BussTimesSettingResult;
import com.solvetix.wsbean.result.YPRestResult;

public class MultipleSettingBusiness {

    private static MultipleSettingBusiness multipleSettingBusiness = new MultipleSettingBusiness();

    private MultipleSettingDao multipleSettingDao;

    public MultipleSettingBusiness() {
        multipleSettingDao = MultipleSettingDao.shareInstance();
    }

    public static MultipleSettingBusiness shareInstance() { return multipleSettingBusiness; }

    /**
     * 业务时段设置列表
     * @param success
     * @param error
     */
    public void getBusstimesetting(final SuccessListener<BussTimesSettingInfo> success, ErrorListener... error) {
        // Read on each call rather than cached, so a token stored in LocalParamers after startup
        // is used by the next request.
        String authToken = LocalParamers.shareInstance().getAuthToken();
        multipleSettingDao.busstimesetting(authToken, new SuccessListener<BussTimesSettingResult>() {
            @Override
            public void onSuccess(BussTimesSettingResult result) {
                // getBussTimesSettingInfo is only called on a non-null result. When the result is
                // null, the caller's listener is not invoked at all.
                if(null != result && success != null){
                    success.onSuccess(result.getBussTimesSettingInfo());
                }
            }
        },error);
    }

    /**
     * 保存
     * @param bussTimesSettingInfo
     * @param success
     * @param error
     */
    public void busstimesettingSave(BussTimesSettingInfo bussTimesSettingInfo, final SuccessListener<YPRestResult> success, ErrorListener... error) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        multipleSettingDao.busstimesettingSave(bussTimesSettingInfo, authToken, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if(success != null){
                    success.onSuccess(ypRestResult);
                }
            }
        },error);
    }
}
