/*
 * Sends one GET whose path parameters are a token, an order id and a status string, and converts
 * the JSON reply to CheckTransResult. The class is an eager singleton reached through
 * shareInstance. Its single method hands the request to the NetelRestTemplate singleton and
 * forwards the result only when a success listener is given.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.result.CheckTransResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VerifyVoucherDao {

    private static VerifyVoucherDao verifyVoucherDao = new VerifyVoucherDao();

    private VerifyVoucherDao() {
    }

    public static VerifyVoucherDao shareInstance() {
        return verifyVoucherDao;
    }

    public void updateOrderPaid(String token, String orderId, String sts, final SuccessListener<CheckTransResult> success, ErrorListener... errors) {
        // Order matters: token, orderId and sts are all positional strings, so a swap would still
        // compile and send the wrong values.
        List<String> list = new ArrayList<>();
        list.add(token);
        list.add(orderId);
        list.add(sts);
        ReqeustBean request = new ReqeustBean("https://api.merchant.example/yp/rest/token/yoshop/updateOrderPaid", list);
        NetelRestTemplate.shareInstance().requestByGet(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TypeToken typeToken = new TypeToken<CheckTransResult>() {
                };
                CheckTransResult result = (CheckTransResult) GsonUtil.jsonToObj(jsonObject.toString(), new CheckTransResult(), typeToken);
                if (success != null)
                    success.onSuccess(result);
            }
        }, errors);
    }


}
