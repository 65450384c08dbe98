/*
 * Requests preset data from the preset-data DAO for the type code of DescribeEnum.Reason, sending
 * the current auth token. The result is forwarded to the caller's listener when one is given. The
 * DAO instance is fetched once by the private constructor of the eagerly created shared instance.
 */
package com.solvetix.business;

import com.solvetix.constants.dim.DescribeEnum;
import com.solvetix.dao.PresetDataDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.result.PresetDataResult;

public class PresetDataBusiness {

    private static PresetDataBusiness presetDataBusiness = new PresetDataBusiness();

    private PresetDataDao presetDataDao;

    public static PresetDataBusiness shareInstance() {
        return presetDataBusiness;
    }

    private PresetDataBusiness() {
        presetDataDao = PresetDataDao.shareInstance();
    }

    public void getPresetData(final SuccessListener<PresetDataResult> success, ErrorListener... error) {
        // The type code is fixed to the Reason entry, so this method loads only that one category;
        // any other category needs its own parameter or method.
        String typeCode = DescribeEnum.Reason.getValue();
        String authToken = LocalParamers.shareInstance().getAuthToken();

        presetDataDao.presetData(authToken, typeCode, new SuccessListener<PresetDataResult>() {
            @Override
            public void onSuccess(PresetDataResult result) {
                if (success != null) {
                    success.onSuccess(result);
                }
            }
        }, error);
    }
}
