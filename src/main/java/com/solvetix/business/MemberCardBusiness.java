/*
 * Asks MemberCardDao which members are at the shop, using the same DAO call for both methods with
 * a different boolean flag. One method returns the full person list for the stored merchant code.
 * The other takes the merchant code from the caller and returns only a count.
 */
package com.solvetix.business;

import com.solvetix.dao.MemberCardDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.PersonInfo;
import com.solvetix.wsbean.result.PersonResult;

import java.util.List;

public class MemberCardBusiness {

    /**
     * Single instance built by the static initializer below.
     */
    private static MemberCardBusiness memberCardBusiness;

    private MemberCardDao memberCardDao;

    public static MemberCardBusiness shareInstance() {
        return memberCardBusiness;
    }

    private MemberCardBusiness() {
        memberCardDao = MemberCardDao.shareInstance();

    }

    static {
        memberCardBusiness = new MemberCardBusiness();
    }

    /**
     * Reads the merchant code from LocalParamers, passes false to the DAO and hands the caller the
     * result's person list as returned, without swapping a null for an empty list.
     */
    public void getInShopVip(final SuccessListener<List<PersonInfo>> success, ErrorListener... errorListeners) {
        String merchantCode = LocalParamers.shareInstance().getMertCode();
        memberCardDao.getAtShopStatusMember(merchantCode, false, new SuccessListener<PersonResult>() {
            @Override
            public void onSuccess(PersonResult obj) {
                if (success != null) {
                    success.onSuccess(obj.getPersonInfos());
                }
            }
        }, errorListeners);
    }

    /**
     * Passes true where getInShopVip passes false, uses the caller's merchant code instead of the
     * stored one, and reports getPersonInfosSize rather than the list.
     */
    public void getInShopVipOnlySize(String merchantCode, final SuccessListener<Integer> success, ErrorListener... errorListeners) {
        memberCardDao.getAtShopStatusMember(merchantCode, true, new SuccessListener<PersonResult>() {
            @Override
            public void onSuccess(PersonResult obj) {
                if (success != null) {
                    success.onSuccess(obj.getPersonInfosSize());
                }
            }
        }, errorListeners);
    }
}
