/*
 * Adapts the checkout payment requests of the payment DAO: QR gateway payments, cash pre-pay and
 * confirm, scanning the customer, card and cipher payments, cancelling, listing pay methods,
 * creating an order without products, and discount calculation. Most methods read the auth token
 * from LocalParamers at call time and wrap the caller's listener in one that skips a null
 * listener. That wrapper either forwards the result, unwraps a list from it, or passes null in
 * place of a bare rest result. getPayQR, nfCardPay and calcDiscount send no stored credential,
 * while cipherPay and genNoProductOrder send the merchant code instead. The existing comments
 * number getPrePay, cashPay and otherPay as steps 1 to 3, but the code does not enforce that
 * order.
 */
package com.solvetix.business;

import com.solvetix.dao.PaymentDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.CalcDiscountSearchInfo;
import com.solvetix.wsbean.info.CasherGwQrcodeInfo;
import com.solvetix.wsbean.info.CasherOrderPayInfo;
import com.solvetix.wsbean.info.CasherUpdateStatusInfo;
import com.solvetix.wsbean.info.CustomPayWayInfo;
import com.solvetix.wsbean.info.RefillCardPayInfo;
import com.solvetix.wsbean.result.CasherPayMethodResult;
import com.solvetix.wsbean.result.CustomPayWayResult;
import com.solvetix.wsbean.result.DiscountResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.solvetix.wsbean.result.YoCashConfirmResult;
import com.solvetix.wsbean.result.YoShopOrderResult;

import java.util.List;

public class PaymentBusiness {

    /**
     * Named aliPayBusiness but is the single PaymentBusiness instance returned by shareInstance;
     * the private constructor keeps it the only one.
     */
    private static PaymentBusiness aliPayBusiness = new PaymentBusiness();

    private PaymentDao paymentDao;

    private PaymentBusiness() {
        paymentDao = PaymentDao.shareInstance();
    }

    public static PaymentBusiness shareInstance() {
        return aliPayBusiness;
    }

    //支付宝
    public void getAliPayPre(CasherGwQrcodeInfo aliPayPre, final SuccessListener<Void> success, ErrorListener... listeners) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // Success carries no data: the DAO's rest result is dropped and null is passed on, so the
        // caller learns only that the request succeeded.
        paymentDao.getAliPayPre(aliPayPre, authToken, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if (success != null) {
                    success.onSuccess(null);
                }
            }
        }, listeners);
    }

    //微信
    public void getWetChatPay(CasherGwQrcodeInfo aliPayPre, final SuccessListener<Void> success, ErrorListener... listeners) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // Same shape as getAliPayPre but calls the DAO's getWetChatPay request. Here the info
        // comes before the token, whereas getPrePay and scanUserPay take the token first, so keep
        // each DAO call's order when editing.
        paymentDao.getWetChatPay(aliPayPre, authToken, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if (success != null) {
                    success.onSuccess(null);
                }
            }
        }, listeners);
    }

    /**
     * 预交易（现金支付） - 1
     *
     * @param gwQRCodeInfo
     * @param success
     * @param error
     */
    public void getPrePay(CasherGwQrcodeInfo gwQRCodeInfo, final SuccessListener<Void> success, ErrorListener... error) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // The token is the first argument for this DAO call. The rest result is replaced with
        // null, as in the QR gateway methods.
        paymentDao.getPrePay(authToken, gwQRCodeInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult info) {
                if (success != null) {
                    success.onSuccess(null);
                }
            }
        }, error);
    }

    public void getPayQR(String trxNo, String confirmToken,final SuccessListener<YoCashConfirmResult> success, ErrorListener... listeners){
        // Uses the transaction number and confirm token passed in rather than the stored auth
        // token, and forwards the confirm result unchanged.
        paymentDao.getPayQR(trxNo, confirmToken, new SuccessListener<YoCashConfirmResult>() {
            @Override
            public void onSuccess(YoCashConfirmResult result) {
                if (success != null){
                    success.onSuccess(result);
                }
            }
        }, listeners);
    }


    /**
     * 商户现金支付 - 2
     *
     * @param casherYoCashInfo
     * @param success
     * @param error
     */
    public void cashPay(CasherOrderPayInfo casherYoCashInfo, final SuccessListener<YoShopOrderResult> success, ErrorListener... error) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // Step 2 of the numbered cash flow; the order result from the DAO reaches the caller
        // unchanged.
        paymentDao.cashPay(casherYoCashInfo, authToken, new SuccessListener<YoShopOrderResult>() {
            @Override
            public void onSuccess(YoShopOrderResult info) {
                if (success != null) {
                    success.onSuccess(info);
                }
            }
        }, error);
    }

    /**
     * 获取IC卡支付、现金支付
     *
     * @param success
     * @param error
     */
    public void getPayWay(final SuccessListener<CasherPayMethodResult> success, ErrorListener... error) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // Only a token is sent; the pay-method result is forwarded whole for the caller to read.
        paymentDao.getPayWay(authToken, new SuccessListener<CasherPayMethodResult>() {
            @Override
            public void onSuccess(CasherPayMethodResult casherPayMethodResult) {
                if (success != null) {
                    success.onSuccess(casherPayMethodResult);
                }
            }
        }, error);
    }

    public void nfCardPay(RefillCardPayInfo refillCardPayInfo, final SuccessListener<YoShopOrderResult> success, ErrorListener... listeners){
        // Card payment sends only the refill card info; no token or merchant code is added here.
        paymentDao.nfCardPay(refillCardPayInfo, new SuccessListener<YoShopOrderResult>() {
            @Override
            public void onSuccess(YoShopOrderResult result) {
                if (success != null){
                    success.onSuccess(result);
                }
            }
        }, listeners);
    }
    /**
     * 商户扫用户支付
     *
     * @param gwQRCodeInfo
     * @param success
     * @param error
     */
    public void scanUserPay(CasherGwQrcodeInfo gwQRCodeInfo, final SuccessListener<YPRestResult> success, ErrorListener... error) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // Unlike getAliPayPre and getPrePay, the rest result is handed to the caller rather than
        // replaced with null.
        paymentDao.scanUserPay(authToken, gwQRCodeInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult result) {
                if (success != null) {
                    success.onSuccess(result);
                }
            }
        }, error);
    }

    /**
     * 商户Cash确认 - 3
     *
     * @param casherOrderPayInfo
     * @param success
     * @param error
     */
    public void otherPay(CasherOrderPayInfo casherOrderPayInfo, final SuccessListener<YoShopOrderResult> success, ErrorListener... error) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // Commented as the cash confirm step 3. It takes the same CasherOrderPayInfo type as
        // cashPay and returns the same order result type, differing only in the DAO request it
        // calls.
        paymentDao.otherPay(casherOrderPayInfo, authToken, new SuccessListener<YoShopOrderResult>() {
            @Override
            public void onSuccess(YoShopOrderResult result) {
                if (success != null) {
                    success.onSuccess(result);
                }
            }
        }, error);
    }

    /**
     * 取消支付
     *
     * @param success
     * @param error
     */
    public void cancelPay(CasherUpdateStatusInfo casherUpdateStatusInfo, final SuccessListener<Void> success, ErrorListener... error) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // Cancelling reports success with null, so the caller gets no updated status back from
        // here.
        paymentDao.cancelPay(casherUpdateStatusInfo, authToken, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult ypRestResult) {
                if (success != null) {
                    success.onSuccess(null);
                }
            }
        }, error);
    }

    public void cipherPay(String cipherNo, String cipherPwd, String orderNo, final SuccessListener<YoShopOrderResult> success, ErrorListener... error) {
        // Identifies the merchant by its code from LocalParamers rather than by an auth token. The
        // cipher number, password and order number are passed through as given.
        String mertCode = LocalParamers.shareInstance().getMertCode();
        paymentDao.cipherPay(mertCode, cipherNo, cipherPwd, orderNo, new SuccessListener<YoShopOrderResult>() {
            @Override
            public void onSuccess(YoShopOrderResult result) {
                if (success != null) {
                    success.onSuccess(result);
                }
            }
        }, error);
    }

    /**
     * 获取自定义支付方式 - Cash
     */
    public void getOpenCashTypeWays(final SuccessListener<List<CustomPayWayInfo>> success, ErrorListener... error) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // Passes on only the pay-way list from the result, so the caller never sees the rest of
        // CustomPayWayResult.
        paymentDao.getOpenCashTypeWays(authToken, new SuccessListener<CustomPayWayResult>() {
            @Override
            public void onSuccess(CustomPayWayResult cashResult) {
                if (success != null) {
                    success.onSuccess(cashResult.getCustomPayWayInfos());
                }
            }
        }, error);
    }

    public void getOpenOtherTypeWays(final SuccessListener<List<CustomPayWayInfo>> success, ErrorListener... error) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        // Identical to getOpenCashTypeWays except for the DAO request it calls.
        paymentDao.getOpenOtherTypeWays(authToken, new SuccessListener<CustomPayWayResult>() {
            @Override
            public void onSuccess(CustomPayWayResult cashResult) {
                if (success != null) {
                    success.onSuccess(cashResult.getCustomPayWayInfos());
                }
            }
        }, error);
    }

    /**
     * 生成一笔未支付订单
     */
    public void genNoProductOrder(String orderJson,final SuccessListener<YPRestResult> listener, ErrorListener... error){
        String mercode = LocalParamers.shareInstance().getMertCode();

        // The caller's listener goes to the DAO directly, so this method does not null-check it.
        // orderJson is passed through as given, with the merchant code read from LocalParamers.
        paymentDao.genNoProductOrder(mercode, orderJson,listener, error);
    }

    /***
     * 根据折扣价格查询折扣优惠金额
     */
    public void calcDiscount(CalcDiscountSearchInfo info,final SuccessListener<DiscountResult> listener, ErrorListener... error){
        // Passes straight through: no token or merchant code is added and the listener is not
        // wrapped.
        paymentDao.calcDiscount(info,listener,error);
    }
}
