/*
 * Handles merchant login and session state plus several home-screen queries through the
 * ManagementDao singleton. eposLogin saves the login result into LocalParamers, the
 * CommonApplication instance and CacheUtil. Most later calls read the merchant code, auth token,
 * YP token or bound phone from LocalParamers, so they send whatever the last login stored. logOut
 * only sets a flag. Some queries turn missing or empty results into empty lists. getSystemNotice
 * maps the app language to a notice language code. Error listeners go straight to the DAO.
 */
package com.solvetix.business;

import com.solvetix.BaseApplication;
import com.solvetix.CommonApplication;
import com.solvetix.constants.VersionConstants;
import com.solvetix.constants.dim.LanguageEnum;
import com.solvetix.dao.ManagementDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.CacheUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.HomeBussRptSearchInfo;
import com.solvetix.wsbean.info.ManagementMerchantInfo;
import com.solvetix.wsbean.info.MertLoginInfo;
import com.solvetix.wsbean.info.SearchTxInfo;
import com.solvetix.wsbean.info.UserCallBellInfo;
import com.solvetix.wsbean.info.YoPointNoticeSearchInfo;
import com.solvetix.wsbean.info.YocashTxInfo;
import com.solvetix.wsbean.result.CasherUnPrintResult;
import com.solvetix.wsbean.result.EPosMertLoginResult;
import com.solvetix.wsbean.result.ManagementResult;
import com.solvetix.wsbean.result.StoreBusinessRptResult;
import com.solvetix.wsbean.result.UserCallBellResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.solvetix.wsbean.result.YoPointNoticeResult;
import com.solvetix.wsbean.result.YocashTxRptResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManagementBusiness {

    /**
     * Taken once in the constructor and used by logOut and saveInfo; other methods call
     * LocalParamers.shareInstance directly.
     */
    private LocalParamers localParamers;
    private ManagementDao managementDao;

    /**
     * Created by the static initializer when the class loads.
     */
    private static ManagementBusiness managementBusiness;

    public static ManagementBusiness shareInstance() {
        return managementBusiness;
    }

    private ManagementBusiness() {
        localParamers = LocalParamers.shareInstance();
        managementDao = ManagementDao.shareInstance();
    }

    static {
        managementBusiness = new ManagementBusiness();
    }

    /**
     * Only sets the logout flag to true; the stored tokens, merchant code, phone and password are
     * kept, and the next successful eposLogin sets the flag back to false.
     */
    public void logOut() {
        localParamers.saveLogoutFlag(true);
    }

    /**
     * Logs in with phone code and password. A non-null result is saved through saveInfo before the
     * success listener runs, so the listener already sees the new stored session.
     */
    public void eposLogin(String loginPhoneCode, String loginPwd, final SuccessListener<EPosMertLoginResult> success, ErrorListener... errorListeners) {
        // Final so the anonymous callback can capture it and save the phone and password that were
        // sent.
        final MertLoginInfo mertLoginInfo = new MertLoginInfo();
        mertLoginInfo.setLoginPhoneCode(loginPhoneCode);
        mertLoginInfo.setLoginPwd(loginPwd);
        managementDao.eposLogin(mertLoginInfo, new SuccessListener<EPosMertLoginResult>() {
            @Override
            public void onSuccess(EPosMertLoginResult obj) {

                // A null result skips saving but is still passed to the success listener.
                if (obj != null) {
                    saveInfo(mertLoginInfo, obj);
                }
                if (success != null) {
                    success.onSuccess(obj);
                }
            }
        }, errorListeners);
    }

    /**
     * Saves a new session: it clears the cached report search date parameters, stores phone and
     * password, then the merchant code and auth token from the current login merchant and the YP
     * token from the result, clears the logout flag, copies the same values into
     * CommonApplication, and caches the whole result.
     */
    private void saveInfo(MertLoginInfo mertLoginInfo, EPosMertLoginResult obj) {

        CommonApplication.getInstance().reportSearchDateParameterResult = null;
        LocalParamers.shareInstance().saveBindPhoneNum(mertLoginInfo.getLoginPhoneCode());
        LocalParamers.shareInstance().saveLoginPwd(mertLoginInfo.getLoginPwd());
        // Precondition: the result must carry a current login merchant, because its fields are
        // read directly in the lines below.
        ManagementMerchantInfo managementMerchantInfo = obj.getCurrentLoginMerchant();
        localParamers.saveMerchantCode(managementMerchantInfo.getMerchantCode());
        localParamers.saveAuthToken(managementMerchantInfo.getAuthToken());
        localParamers.saveYPToken(obj.getTokenId());
        // Clears the flag that logOut set, marking the stored session as active again.
        localParamers.saveLogoutFlag(false);
        CommonApplication.getInstance().setManagementMerchantInfo(managementMerchantInfo);
        CommonApplication.getInstance().setMerchantCode(managementMerchantInfo.getMerchantCode());
        CommonApplication.getInstance().setAuthToken(managementMerchantInfo.getAuthToken());
        CommonApplication.getInstance().setTokenId(obj.getTokenId());
        CommonApplication.getInstance().setLocalAppManagement(obj);
        // Caches the full login result under the key managementResult in the application-context
        // cache.
        CacheUtil.get(CommonApplication.getContextObject()).put("managementResult", obj);
    }

    /**
     * Sends the stored YP token and passes the result on without calling saveInfo, so nothing is
     * stored here.
     */
    public void managementLoginByTokenId(
            final SuccessListener<ManagementResult> success,
            ErrorListener... errorListeners) {

        String tokenId = LocalParamers.shareInstance().getYPToken();

        managementDao.managementLoginByTokenId(tokenId, new SuccessListener<ManagementResult>() {
            @Override
            public void onSuccess(ManagementResult obj) {
                if (success != null) {
                    success.onSuccess(obj);
                }
            }
        }, errorListeners);

    }

    /**
     * Returns at once, calling neither listener, when no merchant code is stored. Otherwise the
     * caller always gets a list: a null result or a null or empty list becomes a new empty
     * ArrayList.
     */
    public void getUserCalledBells(final SuccessListener<List<UserCallBellInfo>> success, ErrorListener... errorListeners) {
        final String merchantCode = LocalParamers.shareInstance().getMertCode();
        if (ValidateUtil.validateEmpty(merchantCode)) {
            return;
        }
        String tokenId = LocalParamers.shareInstance().getYPToken();
        managementDao.getUserCalledBells(tokenId, merchantCode, new SuccessListener<UserCallBellResult>() {
            @Override
            public void onSuccess(UserCallBellResult obj) {
                if (success != null) {
                    List<UserCallBellInfo> userCallBellInfos = new ArrayList<>();
                    if (obj != null && obj.getUserCallBellInfos() != null && obj.getUserCallBellInfos().size() > 0) {
                        userCallBellInfos = obj.getUserCallBellInfos();
                    }
                    success.onSuccess(userCallBellInfos);
                }
            }
        }, errorListeners);
    }

    /**
     * Takes the merchant code from the caller and sends no token. An empty code returns at once
     * with no callback, the same as getUserCalledBells.
     */
    public void getNoReadCallBellsSize(String merchantCode, final SuccessListener<Integer> success, ErrorListener... errorListeners) {
        if (ValidateUtil.validateEmpty(merchantCode)) {
            return;
        }

        managementDao.getNoReadCallBellsSize(merchantCode, new SuccessListener<UserCallBellResult>() {
            @Override
            public void onSuccess(UserCallBellResult obj) {
                if (success != null) {
                    success.onSuccess(obj.getNoReadBellsSize());
                }
            }
        }, errorListeners);
    }

    /**
     * Turns the result's array into a list. Example: an array of 3 entries becomes a 3-element
     * list backed by that array, which cannot grow or shrink. A null result, null array or empty
     * array gives a new modifiable empty ArrayList.
     */
    public void getMemberCardTransHis(SearchTxInfo info, final SuccessListener<List<YocashTxInfo>> success, ErrorListener... errorListeners) {

        managementDao.getMemberCardTransHis(info, new SuccessListener<YocashTxRptResult>() {
            @Override
            public void onSuccess(YocashTxRptResult obj) {
                if (success != null) {
                    List<YocashTxInfo> txInfos = new ArrayList<>();
                    if (obj != null && obj.getTxInfos() != null && obj.getTxInfos().length > 0) {
                        txInfos = Arrays.asList(obj.getTxInfos());
                    }
                    success.onSuccess(txInfos);
                }

            }
        }, errorListeners);
    }

    /**
     * Sends the stored merchant code and auth token and passes the unprinted-count result back
     * unchanged.
     */
    public void getUnPrintNum(final SuccessListener<CasherUnPrintResult> success, ErrorListener... errorListeners) {
        String merchantCode = LocalParamers.shareInstance().getMertCode();
        String authToken = LocalParamers.shareInstance().getAuthToken();
        if (ValidateUtil.validateEmpty(merchantCode)) {
            merchantCode = LocalParamers.shareInstance().getMertCode();
        }
        managementDao.getUnPrintNum(merchantCode, authToken, new SuccessListener<CasherUnPrintResult>() {
            @Override
            public void onSuccess(CasherUnPrintResult obj) {
                if (success != null) {
                    success.onSuccess(obj);
                }
            }
        }, errorListeners);

    }

    /**
     * Builds the notice search from the YP token, a fixed notice type of "1" and the local app
     * version, then sets a language code from the app's current language.
     */
    public void getSystemNotice(final SuccessListener<YoPointNoticeResult> success, ErrorListener... errorListeners) {

        YoPointNoticeSearchInfo info = new YoPointNoticeSearchInfo();
        info.setTokenid(LocalParamers.shareInstance().getYPToken());
        info.setNoticeType("1");
        info.setEmadVersion(VersionConstants.localVersion);
        LanguageEnum typeCode = BaseApplication.getInstance().getLocalLanguage();

        // Simplified Chinese variants map to "zh", TW and ZH_Hant to "tw", and the English
        // variants to "en". Any other value, including null, falls back to "tw", since equals on
        // an enum constant returns false for null.
        if (LanguageEnum.CN.equals(typeCode)
                || LanguageEnum.zh_CN.equals(typeCode)
                || LanguageEnum.zh.equals(typeCode)
                || LanguageEnum.ZH_Hans.equals(typeCode)) {
            info.setLangType("zh");
        } else if (LanguageEnum.TW.equals(typeCode) || LanguageEnum.ZH_Hant.equals(typeCode)) {
            info.setLangType("tw");
        } else if (LanguageEnum.en.equals(typeCode)
                || LanguageEnum.US.equals(typeCode)
                || LanguageEnum.EN_CN.equals(typeCode)
                || LanguageEnum.EN_US.equals(typeCode)) {
            info.setLangType("en");
        } else {
            info.setLangType("tw");
        }


        managementDao.systemNotice(info, new SuccessListener<YoPointNoticeResult>() {
            @Override
            public void onSuccess(YoPointNoticeResult obj) {

                if (success != null) {
                    success.onSuccess(obj);
                }
            }
        }, errorListeners);

    }

    /**
     * Sends the auth token together with the home business day value stored in LocalParamers.
     */
    public void getStoreBusinessRpt(final SuccessListener<StoreBusinessRptResult> success, ErrorListener... errorListeners) {

        String authToken = LocalParamers.shareInstance().getAuthToken();

        HomeBussRptSearchInfo info = new HomeBussRptSearchInfo();
        info.setAuthToken(authToken);
        info.setBusinessReport(LocalParamers.shareInstance().getHomeBusinessDay());

        managementDao.storeBusinessRpt(info, new SuccessListener<StoreBusinessRptResult>() {
            @Override
            public void onSuccess(StoreBusinessRptResult obj) {

                if (success != null) {
                    success.onSuccess(obj);
                }
            }
        }, errorListeners);

    }

    /**
     * Passes the caller's listener straight to the DAO with no wrapping and identifies the account
     * only by the bound phone number stored at login.
     */
    public void getCancelaccount(SuccessListener<YPRestResult> listener, ErrorListener... errorListeners) {
        String bindPhoneNum = LocalParamers.shareInstance().getBindPhoneNum();
        managementDao.cancelaccount(bindPhoneNum, listener, errorListeners);

    }
}
