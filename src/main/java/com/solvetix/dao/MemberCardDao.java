/*
 * Looks up a member's at-shop status by a code and a real-time flag through one REST call on a
 * shared instance. It skips the request when the code is empty, otherwise sends the code and a YES
 * or NO flag as path parameters and delivers the parsed PersonResult to the caller.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.result.PersonResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MemberCardDao {
    /**
     * Eager instance; the private constructor leaves shareInstance as the only way in.
     */
    private static MemberCardDao memberCardDao = new MemberCardDao();

    private MemberCardDao() {
    }

    public static MemberCardDao shareInstance() {
        return memberCardDao;
    }

    /**
     * 寻找该会员实时排队
     *
     * @param verficodeOrCode
     * @param isRealFlg
     * @param success
     * @param listeners
     */
    public void getAtShopStatusMember(final String verficodeOrCode, final boolean isRealFlg, final SuccessListener<PersonResult> success, ErrorListener... listeners) {
        // When ValidateUtil.validateEmpty reports the code as empty the method returns before
        // building a request, so neither the success listener nor any error listener is called.
        if (ValidateUtil.validateEmpty(verficodeOrCode)) return;

        List<String> params = new ArrayList<>();
        params.add(verficodeOrCode);
        // The boolean travels as text after the code: true becomes "YES", false becomes "NO".
        if (isRealFlg) {
            params.add("YES");
        } else {
            params.add("NO");
        }

        ReqeustBean reqeustBean = new ReqeustBean("https://api.merchant.example/yp/rest/mbcard/getatshopstatusmember");
        reqeustBean.setPathParam(params);

        NetelRestTemplate.shareInstance().requestByPost(reqeustBean,
                new SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        TypeToken token = new TypeToken<PersonResult>() {
                        };
                        PersonResult result = (PersonResult) GsonUtil
                                .jsonToObj(response.toString(), new PersonResult(), token);
                        if (success != null) {
                            success.onSuccess(result);
                        }
                    }
                }, listeners);
    }
}
