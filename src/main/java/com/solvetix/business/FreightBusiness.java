/*
 * Lists, saves and deletes merchant freight entries through the FreightDao singleton. Each call
 * reads the YP token, plus the merchant code when listing, from LocalParamers at call time.
 * Results are trimmed before they reach the caller: the list call passes on just the list, and
 * save and delete signal only that they finished, by passing null. Error listeners go straight to
 * the DAO, and a null success listener is allowed.
 */
package com.solvetix.business;

import com.solvetix.dao.FreightDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.MertFreightInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.result.MertFreightResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.List;

public class FreightBusiness {

    /**
     * Assigned once in the static initializer, so shareInstance returns the same object on every
     * call.
     */
    private static FreightBusiness freightBusiness;


    private FreightDao freightDao;

    static {
        freightBusiness = new FreightBusiness();
    }


    public static FreightBusiness shareInstance() {
        return freightBusiness;
    }

    private FreightBusiness() {
        freightDao = FreightDao.shareInstance();

    }

    /**
     * Passes on whatever getListMertFreightInfo returns, with no swap to an empty list, so callers
     * must allow for a null or empty list.
     */
    public void getFreights(final SuccessListener<List<MertFreightInfo>> success, final ErrorListener... errorListeners) {
        String tokenId = LocalParamers.shareInstance().getYPToken();

        String merchantCode = LocalParamers.shareInstance().getMertCode();
        freightDao.getFreights(tokenId, merchantCode, new SuccessListener<MertFreightResult>() {
            @Override
            public void onSuccess(MertFreightResult obj) {
                List<MertFreightInfo> infos = obj.getListMertFreightInfo();
                if (success != null) {
                    success.onSuccess(infos);
                }
            }
        }, errorListeners);
    }

    /**
     * The DAO's YPRestResult is not inspected; reaching onSuccess alone counts as success.
     */
    public void saveOrUpdatelFreight(MertFreightInfo mertFreightInfo, final SuccessListener<Void> success, final ErrorListener... errorListeners) {
        String tokenId = LocalParamers.shareInstance().getYPToken();

        freightDao.saveOrUpdateFreight(tokenId, mertFreightInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult obj) {

                if (success != null) {
                    // Null is the only value a SuccessListener of Void can receive.
                    success.onSuccess(null);
                }
            }
        }, errorListeners);
    }

    /**
     * What gets deleted is set entirely by removeInfo; only the YP token is added here.
     */
    public void deleteFreight(RemoveInfo removeInfo, final SuccessListener<Void> success, final ErrorListener... errorListeners) {

        String tokenId = LocalParamers.shareInstance().getYPToken();

        freightDao.deleteFreight(tokenId, removeInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult obj) {

                if (success != null) {
                    success.onSuccess(null);
                }
            }
        }, errorListeners);

    }
}
