/*
 * Sends card-management requests to one remote service without blocking the caller. Each method
 * puts the merchant id, and sometimes a card id, into a path-parameter list and wraps any payload
 * in a one-element array. It then builds a request bean for the endpoint and hands it to the
 * shared rest template by GET or POST. The template answers through a JSONObject listener whose
 * callback turns the JSON back into a string and maps it with GsonUtil into the typed result the
 * caller expects. Error listeners are forwarded untouched. No method returns a value or keeps
 * state between calls, so results reach the caller only through listeners.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.MertVipCardRefillInfo;
import com.solvetix.wsbean.info.MertVipCardTermsInfo;
import com.solvetix.wsbean.info.YoPointCardInfo;
import com.solvetix.wsbean.result.BillPaymentResult;
import com.solvetix.wsbean.result.GetPersonAccResult;
import com.solvetix.wsbean.result.MertVipCardRefillResult;
import com.solvetix.wsbean.result.MertVipCardTermsResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.solvetix.wsbean.result.YoPointCardResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Calls share no fields, so concurrent requests from different screens do not interfere here; any
 * ordering between them is left to the caller.
 */
public class YoPointCardDao {

    /**
     * Created eagerly when the class loads, so shareInstance never returns null and needs no
     * locking.
     */
    private static YoPointCardDao yopointDao = new YoPointCardDao();

    /**
     * Private so the single static instance stays the only one.
     */
    private YoPointCardDao() {
    }

    /**
     * Always returns the same object, so callers may cache it or fetch it each time with the same
     * effect.
     */
    public static YoPointCardDao shareInstance() {
        return yopointDao;
    }

    /**
     * Fetches one card for a merchant; merchantId and cardId go into the list in that order, since
     * the list keeps insertion order and the request bean receives them positionally.
     */
    public void getMerchantVipcard(String merchantId, String cardId, final SuccessListener<YoPointCardResult> success, final ErrorListener... error) {
        List<String> pam = new ArrayList<>();
        pam.add(merchantId);
        pam.add(cardId);

        // Unlike the save methods, this request is built with only the address and gets its path
        // parameters through a setter, with no body array at all.
        ReqeustBean request = new ReqeustBean("https://www.merchant-service.example/yp/rest/mbcardmanager/merchantvipcard");
        request.setPathParam(pam);

        // Although this only reads a card, it is sent by POST, while the terms and refill lookups
        // below use GET.
        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject eposResult) {
                // The anonymous subclass is needed because a TypeToken captures its generic type
                // only when it is subclassed; a plain instance would lose the type argument.
                TypeToken<YoPointCardResult> token = new TypeToken<YoPointCardResult>() {
                };
                // The JSONObject is turned back into text because GsonUtil maps from a string; the
                // fresh instance and the token together tell it what to build.
                YoPointCardResult result = GsonUtil.jsonToObj(eposResult.toString(), new YoPointCardResult(), token);
                // A null success listener is allowed: the response is still parsed, then simply
                // dropped.
                if (success != null) success.onSuccess(result);
            }
        }, error);

    }

    /**
     * 保存或修改会员卡
     *
     * @param merchantId
     * @param info
     * @param success
     * @param error
     */
    public void saveOrUpdateVipcard(String merchantId, YoPointCardInfo info, final SuccessListener<YPRestResult> success, final ErrorListener... error) {
        // Save calls carry only the merchant id in the path, since the card details travel in the
        // body.
        List<String> pam = new ArrayList<>();
        pam.add(merchantId);

        // The payload is wrapped in a one-element array rather than sent bare, so the request bean
        // always receives its body as an array, even for a single card.
        YoPointCardInfo[] params = new YoPointCardInfo[]{info};

        // The three-argument constructor supplies address, path list and body at once, unlike the
        // setter used in getMerchantVipcard.
        ReqeustBean request = new ReqeustBean("https://www.merchant-service.example/yp/rest/mbcardmanager/savevipcard", pam, params);

        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject eposResult) {
                TypeToken<YPRestResult> token = new TypeToken<YPRestResult>() {
                };
                YPRestResult result = GsonUtil.jsonToObj(eposResult.toString(), new GetPersonAccResult(), token);
                if (success != null) success.onSuccess(result);
            }
        }, error);

    }

    /**
     * Sends a reordering request whose sort details come wholly from the ChangeSortInfo; the
     * caller receives only the generic YPRestResult, not the new order.
     */
    public void sortVipCard(String merchantId, ChangeSortInfo info, final SuccessListener<YPRestResult> success, final ErrorListener... error) {
        List<String> pam = new ArrayList<>();
        pam.add(merchantId);

        // Same one-element wrapping as the save call, typed as ChangeSortInfo[] rather than
        // Object[].
        ChangeSortInfo[] params = new ChangeSortInfo[]{info};

        ReqeustBean request = new ReqeustBean("https://www.merchant-service.example/yp/rest/mbcardmanager/sortvipcard", pam, params);

        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject eposResult) {
                TypeToken<YPRestResult> token = new TypeToken<YPRestResult>() {
                };
                YPRestResult result = GsonUtil.jsonToObj(eposResult.toString(), new GetPersonAccResult(), token);
                if (success != null) success.onSuccess(result);
            }
        }, error);

    }

    /**
     * Reads the terms attached to one card; like the card fetch, it needs both ids in
     * merchant-then-card order.
     */
    public void getMerchantVipcardTerms(String merchantId, String cardId, final SuccessListener<MertVipCardTermsResult> success, final ErrorListener... error) {
        List<String> pam = new ArrayList<>();
        pam.add(merchantId);
        pam.add(cardId);

        // The two-argument constructor passes no body, which suits the GET below.
        ReqeustBean request = new ReqeustBean("https://www.merchant-service.example/yp/rest/mbcardmanager/mertvipcardterms", pam);

        // GET is used here, so everything the server needs must be in the path list built above.
        NetelRestTemplate.shareInstance().requestByGet(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject eposResult) {
                TypeToken<MertVipCardTermsResult> token = new TypeToken<MertVipCardTermsResult>() {
                };
                MertVipCardTermsResult result = GsonUtil.jsonToObj(eposResult.toString(), new MertVipCardTermsResult(), token);
                if (success != null) success.onSuccess(result);
            }
        }, error);

    }

    /**
     * 保存或修改会员卡开通服务对应的条款
     *
     * @param merchantId
     * @param info
     * @param success
     * @param error
     */
    public void saveOrUpdateMerchantVipcardTerms(String merchantId, MertVipCardTermsInfo info, final SuccessListener<YPRestResult> success, final ErrorListener... error) {
        List<String> pam = new ArrayList<>();
        pam.add(merchantId);

        Object[] params = new Object[]{info};

        ReqeustBean request = new ReqeustBean("https://www.merchant-service.example/yp/rest/mbcardmanager/savemertvipcardterms", pam, params);

        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject eposResult) {
                TypeToken<YPRestResult> token = new TypeToken<YPRestResult>() {
                };
                YPRestResult result = GsonUtil.jsonToObj(eposResult.toString(), new GetPersonAccResult(), token);
                if (success != null) success.onSuccess(result);
            }
        }, error);

    }

    /**
     * 获取充值设置
     *
     * @param merchantId
     * @param cardId
     * @param success
     * @param error
     */

    public void getMerchantVipcardRefillinfo(String merchantId, String cardId, final SuccessListener<MertVipCardRefillResult> success, final ErrorListener... error) {
        // Same merchant-then-card path list as the terms lookup.
        List<String> pam = new ArrayList<>();
        pam.add(merchantId);
        pam.add(cardId);

        ReqeustBean request = new ReqeustBean("https://www.merchant-service.example/yp/rest/mbcardmanager/mertvipcardrefillinfo", pam);

        // Sent by GET with no body, mirroring getMerchantVipcardTerms.
        NetelRestTemplate.shareInstance().requestByGet(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject eposResult) {
                TypeToken<MertVipCardRefillResult> token = new TypeToken<MertVipCardRefillResult>() {
                };
                MertVipCardRefillResult result = GsonUtil.jsonToObj(eposResult.toString(), new MertVipCardRefillResult(), token);
                if (success != null) success.onSuccess(result);
            }
        }, error);

    }

    /**
     * 保存或修改会员卡充值设置
     *
     * @param merchantId
     * @param success
     * @param error
     */
    public void saveOrUpdateMerchantVipcardRefill(String merchantId, MertVipCardRefillInfo info, final SuccessListener<YPRestResult> success, final ErrorListener... error) {
        List<String> pam = new ArrayList<>();
        pam.add(merchantId);

        // Typed as Object[] even though it holds one MertVipCardRefillInfo, so the compiler does
        // not check the element type.
        Object[] params = new Object[]{info};

        ReqeustBean request = new ReqeustBean("https://www.merchant-service.example/yp/rest/mbcardmanager/savemertvipcardrefillinfo", pam, params);

        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject eposResult) {
                TypeToken<YPRestResult> token = new TypeToken<YPRestResult>() {
                };
                YPRestResult result = GsonUtil.jsonToObj(eposResult.toString(), new GetPersonAccResult(), token);
                if (success != null) success.onSuccess(result);
            }
        }, error);

    }


    /**
     * 开通会员卡已付费方式
     *
     * @param merchantId
     * @param info
     * @param success
     * @param error
     */
    public void openVipCardService(String merchantId, MertVipCardTermsInfo info, final SuccessListener<BillPaymentResult> success, final ErrorListener... error) {
        // Takes the same terms info as saveOrUpdateMerchantVipcardTerms but maps the reply into a
        // BillPaymentResult, because this paid path returns billing data.
        List<String> pam = new ArrayList<>();
        pam.add(merchantId);

        Object[] params = new Object[]{info};

        ReqeustBean request = new ReqeustBean("https://www.merchant-service.example/yp/rest/mbcardmanager/openmbcardservice", pam, params);

        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject eposResult) {
                TypeToken<BillPaymentResult> token = new TypeToken<BillPaymentResult>() {
                };
                BillPaymentResult result = GsonUtil.jsonToObj(eposResult.toString(), new BillPaymentResult(), token);
                if (success != null) success.onSuccess(result);
            }
        }, error);

    }

    /**
     * 开通会员卡未付费方式
     *
     * @param merchantId
     * @param info
     * @param success
     * @param error
     */
    public void openVipCardNoPayService(String merchantId, MertVipCardTermsInfo info, final SuccessListener<YPRestResult> success, final ErrorListener... error) {
        // The unpaid counterpart of openVipCardService: same body shape and path list, but a
        // generic YPRestResult reply with no billing data.
        List<String> pam = new ArrayList<>();
        pam.add(merchantId);

        Object[] params = new Object[]{info};

        ReqeustBean request = new ReqeustBean("https://www.merchant-service.example/yp/rest/mbcardmanager/openmbcardnopayservice", pam, params);

        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject eposResult) {
                TypeToken<YPRestResult> token = new TypeToken<YPRestResult>() {
                };
                // Here the template instance handed to GsonUtil matches the declared result type
                // YPRestResult.
                YPRestResult result = GsonUtil.jsonToObj(eposResult.toString(), new YPRestResult(), token);
                if (success != null) success.onSuccess(result);
            }
        }, error);

    }

    /**
     * 会员卡充值已付费方式
     *
     * @param merchantId
     * @param info
     * @param success
     * @param error
     */
    public void openVipCardrEfillService(String merchantId, MertVipCardRefillInfo info, final SuccessListener<BillPaymentResult> success, final ErrorListener... error) {
        // Takes refill settings rather than terms and, like the other paid call, maps the reply
        // into a BillPaymentResult.
        List<String> pam = new ArrayList<>();
        pam.add(merchantId);

        Object[] params = new Object[]{info};

        ReqeustBean request = new ReqeustBean("https://www.merchant-service.example/yp/rest/mbcardmanager/openmbcardrefillservice", pam, params);

        NetelRestTemplate.shareInstance().requestByPost(request, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject eposResult) {
                TypeToken<BillPaymentResult> token = new TypeToken<BillPaymentResult>() {
                };
                BillPaymentResult result = GsonUtil.jsonToObj(eposResult.toString(), new BillPaymentResult(), token);
                if (success != null) success.onSuccess(result);
            }
        }, error);

    }

    /**
     * 账单付款: the bill's fields as query parameters; the reply carries payStatus.
     */
    public void billPayment(LinkedHashMap<String, Object> parameters, SuccessListener<JSONObject> success, ErrorListener... error) {
        // A LinkedHashMap is required, so the parameters reach the request bean in the order the
        // caller inserted them.
        ReqeustBean request = new ReqeustBean("https://www.merchant-service.example/yp/rest/mbcardmanager/billpayment", parameters);
        // The caller's listeners are handed straight to the template, so a null success here is
        // passed on as is.
        NetelRestTemplate.shareInstance().requestByPost(request, success, error);
    }

}
