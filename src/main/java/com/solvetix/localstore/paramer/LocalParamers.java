/*
 * Gives the rest of the app one shared object, reached through shareInstance, for reading and
 * saving local settings by their LocalParamerKeys names through the typed helpers of
 * LocalParamerStore. Most methods are one-line save and get pairs over a single key. A few combine
 * sources, preferring in-memory values from CommonApplication and falling back to storage, as
 * getMertCode, getAuthToken and getYPToken do. The favourite merchant list is rewritten as a whole
 * set on every change, product search history lives in CommonApplication rather than in storage,
 * and clearLocalData resets a fixed group of login-related keys.
 */
package com.solvetix.localstore.paramer;

import com.solvetix.CommonApplication;
import com.solvetix.utils.IdUtil;
import com.solvetix.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 所有需要公开，私有的参数可以放在文件中，其中的KEY可统一管理
 *
 */

public class LocalParamers extends LocalParamerStore {

    /**
     * Created eagerly when the class loads; the object holds no fields of its own, so every value
     * it returns comes from storage or CommonApplication.
     */
    private static LocalParamers localParamers = new LocalParamers();

    public static LocalParamers shareInstance() {
        return localParamers;
    }

    public String getMertCode() {
        // The managementMerchantInfo field wins whenever it is non-null, so a code saved with
        // saveMerchantCode is returned only while that field is null.
        if (CommonApplication.getInstance().managementMerchantInfo != null) {
            return CommonApplication.getInstance().managementMerchantInfo.getMerchantCode();
        } else {
            return getString(LocalParamerKeys.MERCHANTCODE);
        }
    }

    public String getMangerName() {
        // Reads the auth name through getManagementMerchantInfo with no stored fallback, so
        // merchant info must be set before calling; getAuthName returns the same value.
        return CommonApplication.getInstance().getManagementMerchantInfo().getAuthName();
    }

    public String getAuthName() {
        return CommonApplication.getInstance().getManagementMerchantInfo().getAuthName();
    }

    public long getDownloadId() {
        // Uses a literal key not listed in LocalParamerKeys; -1 means no download id has been
        // saved.
        return getLong("extra_download_id", -1);
    }

    public void saveDownloadId(long downloadId) {
        putLong("extra_download_id", downloadId);
    }

    public String getDownloadApkPath() {
        return getString(LocalParamerKeys.DOWNLOAD_APK_PATH);
    }

    public void saveDownloadApkPath(String path) {
        putString(LocalParamerKeys.DOWNLOAD_APK_PATH, path);
    }

    /*
     * 保存自动登陆的密码
     */
    public void saveLoginPwd(String pwd) {
        putString(LocalParamerKeys.PWD, pwd);
    }

    public String getLoginPwd() {
        return getString(LocalParamerKeys.PWD);
    }

    /*
     * 保存用户选择的语言类型
     */
    public void saveSystemLanguage(String language) {
        putString(LocalParamerKeys.SYSTEMLANGUAGE, language);
    }

    /*
     * 获取用户语言设置
     */
    public String getSytemLanguage() {
        return getString(LocalParamerKeys.SYSTEMLANGUAGE);
    }

    /*
     * 保存auth2的key和secret
     */
    public void saveAuth2Key(String auth2Key) {
        putString(LocalParamerKeys.AUTH2_KEY, auth2Key);
    }

    public String getAuth2Key() {

        // Passes the empty string as default explicitly, giving the same result as getString(key).
        return getString(LocalParamerKeys.AUTH2_KEY, "");
    }

    public void saveAuth2SecretKey(String auth2Key) {

        putString(LocalParamerKeys.AUTH2_SECRET_KEY, auth2Key);
    }

    public String getAuth2SecretKey() {

        return getString(LocalParamerKeys.AUTH2_SECRET_KEY, "");
    }

    public void saveLoveMerchant(String mertCode) {

        // Moves mertCode to the end of the list: existing codes are copied into a new set without
        // mertCode, which is then appended. Example: stored {A, B, C}, saving B gives {A, C, B};
        // saving D gives {A, B, C, D}.
        Set<String> set = getLoveMerchant();
        Set<String> newSet = new LinkedHashSet<>();

        // When ValidateUtil.validateEmpty(mertCode) is true, this block is skipped and the empty
        // newSet is still written below, replacing the whole stored list.
        if (!ValidateUtil.validateEmpty(mertCode)) {
            for (String newMertcode : set) {
                if (!mertCode.equals(newMertcode)) {
                    newSet.add(newMertcode);
                }
            }
            newSet.add(mertCode);
        }

        putStringSet(LocalParamerKeys.LOVE_MERCHANT, newSet);
    }

    public void deleteLoveMerchat(String mertCode) {

        // Same rebuild as saveLoveMerchant without the append. mertCode must be non-null because
        // equals is called on it, and a code not in the list leaves the contents unchanged but
        // still rewrites the key.
        Set<String> set = getLoveMerchant();
        Set<String> newSet = new LinkedHashSet<>();

        for (String newMertcode : set) {
            if (!mertCode.equals(newMertcode)) {
                newSet.add(newMertcode);
            }
        }

        putStringSet(LocalParamerKeys.LOVE_MERCHANT, newSet);
    }

    public Set<String> getLoveMerchant() {

        // Never null, since getStringSet substitutes an empty set.
        Set set = getStringSet(LocalParamerKeys.LOVE_MERCHANT);
        return set;
    }


    /*******************************************登录后保存的默认参数********************************************* start **/
    public void saveAreaCode(String areaCode) {
        putString(LocalParamerKeys.AREA_CODE, areaCode);
    }

    public void saveCityCode(String cityCode) {
        putString(LocalParamerKeys.CITY_CODE, cityCode);
    }

    public void saveMerchantCode(String mertCode) {
        putString(LocalParamerKeys.MERCHANTCODE, mertCode);
    }

    public void saveAuthToken(String authToken) {
        putString(LocalParamerKeys.AUTHTOKEN, authToken);
    }

    /*
     * 获取验证身份的AuthToken，优先使用当前管理商户信息中的值
     */
    public String getAuthToken() {
        String authToken;
        // Same precedence as getMertCode: the in-memory auth token is used whenever merchant info
        // is set, and the value from saveAuthToken is used only otherwise.
        if (CommonApplication.getInstance().managementMerchantInfo != null) {
            authToken = CommonApplication.getInstance().managementMerchantInfo.getAuthToken();
        } else {
            authToken = getString(LocalParamerKeys.AUTHTOKEN);
        }
        return authToken;
    }

    /*******************************************登录后保存的默认参数********************************************* end **/

    /*******************************************YP token 相关参数 ********************************************* Start **/
    public void saveYPToken(String ypToken) {
        putString(LocalParamerKeys.YP_TOKEN, ypToken);
    }

    public String getYPToken() {
        // Tries three sources in order: the application's token id, the stored YP_TOKEN, then
        // IdUtil.getCharAndNumr(32). A token produced by the last step is returned without being
        // saved, so each later call with no other token runs it again unless the caller passes it
        // to saveYPToken.
        String token = CommonApplication.getInstance().getTokenId();
        if (token == null || "".equals(token)) {
            token = getString(LocalParamerKeys.YP_TOKEN);
            if (token == null || "".equals(token)) {
                token = IdUtil.getCharAndNumr(32);
            }
        }

        return token;
    }
    /*******************************************YP token 相关参数 ********************************************* end **/


    /*******************************************优惠券搜索关键字 ********************************************* Start **/
    public void savePromotionSearchHisCode(Set<String> couponCode) {
        // Replaces the stored set as a whole, so callers must pass the complete history;
        // clearPromotionSearchHisCode writes an empty set the same way.
        putStringSet(LocalParamerKeys.PROMOTION_SEARCH_HIS_CODE, couponCode);
    }

    public Set<String> getPromotionSearchHisCode() {
        Set set = getStringSet(LocalParamerKeys.PROMOTION_SEARCH_HIS_CODE);
        return set;
    }

    public void savePromotionSearchHisName(Set<String> couponName) {
        putStringSet(LocalParamerKeys.PROMOTION_SEARCH_HIS_NAME, couponName);
    }

    public Set<String> getPromotionSearchHisName() {
        Set set = getStringSet(LocalParamerKeys.PROMOTION_SEARCH_HIS_NAME);
        return set;
    }
    /*******************************************优惠券搜索关键字 ********************************************* end **/


    /*
     * 保存支付密码设置信息
     */
    public void saveIsCreatePwd(boolean createPwd) {

        putBoolean(LocalParamerKeys.IS_CREATED_PWD, createPwd);
    }

    public boolean getIsCreatePwd() {

        return getBoolean(LocalParamerKeys.IS_CREATED_PWD);
    }

    public void saveIsActivitedPwd(boolean activity) {

        putBoolean(LocalParamerKeys.IS_ACTIVITED_PWD, activity);
    }

    public boolean getIsActivitedPwd() {

        return getBoolean(LocalParamerKeys.IS_ACTIVITED_PWD);
    }

    //保存登录密码
    public void saveLocalAccountLoginPwd(String loginPwd) {
        putString(LocalParamerKeys.LOCAL_ACCOUNT_LOGIN_PWD, loginPwd);
    }

    public String getLocalAccountLoginPwd() {
        // Empty after clearLocalData, which writes an empty string to this key.
        return getString(LocalParamerKeys.LOCAL_ACCOUNT_LOGIN_PWD);
    }

    //保存登录邮箱
    public void saveLocalAccountEmail(String loginEmail) {
        putString(LocalParamerKeys.LOCAL_ACCOUNT_EMAIL, loginEmail);
    }

    public String getLocalAccountEmail() {
        return getString(LocalParamerKeys.LOCAL_ACCOUNT_EMAIL);
    }


    //商户账号的登出标记
    public void saveAccountLogoutFlag(boolean flag) {
        putBoolean(LocalParamerKeys.ACCOUNT_LOGOUTFLAG, flag);
    }

    public boolean getAccountLogoutFlag() {
        return getBoolean(LocalParamerKeys.ACCOUNT_LOGOUTFLAG, false);
    }


    //启动次数
    public void saveStartAppCount(int count) {
        putInt(LocalParamerKeys.START_APP_COUNT, count);
    }

    public int getStartAppCount() {
        // Reads 0 when no count has been saved; the count changes only when a caller saves a new
        // value.
        return getInt(LocalParamerKeys.START_APP_COUNT);
    }

    //保存年份
    public void saveYear(int year) {
        putInt(LocalParamerKeys.YEAR, year);
    }

    public int getYear(int year) {
        // The argument is only the default returned when no year has been saved.
        return getInt(LocalParamerKeys.YEAR, year);
    }

    public void saveRongToken(String rongCloudToken) {
        putString(LocalParamerKeys.RONGTOKEN, rongCloudToken);
    }


    /*
     * 保存登出标记
     */
    public void saveLogoutFlag(boolean flag) {
        putBoolean(LocalParamerKeys.LOGOUTFLAG, flag);
    }

    public boolean getLogoutFlag(boolean flag) {
        // The argument is the default used when no logout flag is stored; this key is separate
        // from ACCOUNT_LOGOUTFLAG, which clearLocalData resets.
        return getBoolean(LocalParamerKeys.LOGOUTFLAG, flag);
    }


    /*
     * 保存登录的时候选择的商户
     */

    public void saveSpinnerMerchant(int spinnerMerchant) {

        putInt(LocalParamerKeys.SPINNERMERCHANT, spinnerMerchant);
    }

    public int getSpinnerMerchant() {

        // Stored as an int and read as 0 when nothing has been saved.
        return getInt(LocalParamerKeys.SPINNERMERCHANT, 0);
    }


    /*
     * 清空优惠券查询码搜索记录
     */
    public void clearPromotionSearchHisCode() {

        putStringSet(LocalParamerKeys.PROMOTION_SEARCH_HIS_CODE, new LinkedHashSet<String>());
    }


    /*
     * 清空优惠券名称搜索记录
     */
    public void clearPromotionSearchHisName() {

        putStringSet(LocalParamerKeys.PROMOTION_SEARCH_HIS_NAME, new LinkedHashSet<String>());
    }

    public void saveYobuddyAutoupdateDate(String date) {

        putString(LocalParamerKeys.YOBUDDY_AUTOUPDATE_DATE, date);
    }

    public String getYobuddyAutoupdateDate(String defVal) {

        // defVal is returned when no date string has been saved.
        return getString(LocalParamerKeys.YOBUDDY_AUTOUPDATE_DATE, defVal);
    }

    public String getOnDestroyIdetity() {

        return getString(LocalParamerKeys.ONDESTROY);
    }

    public void setOnDestroyIdetity(String idetity) {

        putString(LocalParamerKeys.ONDESTROY, idetity);
    }


    public void saveBindPhoneNum(String phoneGet) {

        putString(LocalParamerKeys.BIND_PHONENUM, phoneGet);
    }

    public String getBindPhoneNum() {

        return getString(LocalParamerKeys.BIND_PHONENUM);
    }


    public void setAnyWhereDefaultBackground(String value) {

        putString(LocalParamerKeys.ANYWHERERULEBACKGROUND_DEFAULT, value);
    }

    public String getAnyWhereDefaultBackground() {

        return getString(LocalParamerKeys.ANYWHERERULEBACKGROUND_DEFAULT);
    }

    public void setAdsImage(String value) {
        putString(LocalParamerKeys.LOADADIMAGE, value);
    }

    public String getAdsImage() {
        return getString(LocalParamerKeys.LOADADIMAGE);
    }

    /**
     * 清除本地缓存数据
     * 包括绑定手机、设备码、密码及登录相关状态
     */
    public void clearLocalData() {
        // Overwrites six keys with empty strings or false instead of removing them, each in its
        // own commit. The auto-login PWD, auth token, merchant code, YP token and LOGOUTFLAG are
        // left as they are.
        saveBindPhoneNum("");//绑定手机
        saveLocalUUID("");//设备码
        saveIsCreatePwd(false);//是否设置密码
        saveAccountLogoutFlag(false);//登出标记
        saveIsActivitedPwd(false);//支付密码是否激活
        saveLocalAccountLoginPwd("");//本地保存的登陆密码
    }

    /**
     * 商家中心点击显示的商户
     */

    public String getPreMertCode() {
        return getString(LocalParamerKeys.PREVIOUSMERTCODE);
    }

    public void savePreMertCode(String mertCode) {
        putString(LocalParamerKeys.PREVIOUSMERTCODE, mertCode);
    }

    /**
     * 商家中心收银账号
     */

    public String getPreMertName() {
        return getString(LocalParamerKeys.PREVIOUSMERTNAME);
    }

    public void savePreMertName(String value) {
        putString(LocalParamerKeys.PREVIOUSMERTNAME, value);
    }

    public boolean getPrinterOpenFlag() {
        // Stored under the key openFlag and reads false until a value is saved.
        return getBoolean(LocalParamerKeys.PRINT_OPEN_FLAG);
    }

    public void savePrinterOpenFlag(boolean flag) {
        putBoolean(LocalParamerKeys.PRINT_OPEN_FLAG, flag);
    }

    public void saveFreeServiceStatus(boolean status) {
        putBoolean(LocalParamerKeys.FREE_SERVICE_STATUS, status);
    }

    public boolean isFreeService() {
        return getBoolean(LocalParamerKeys.FREE_SERVICE_STATUS, false);
    }


    public void saveVoiceSetting(boolean status) {
        putBoolean(LocalParamerKeys.VOICE_SETTING, status);
    }

    public boolean getVoiceSetting() {
        return getBoolean(LocalParamerKeys.VOICE_SETTING, false);
    }

    /**
     * 本地保存的唯一值
     */

    public void saveLocalUUID(String uuid) {
        putString(LocalParamerKeys.UUID, uuid);
    }

    public void savePakeUp(boolean pakeup) {
        putBoolean(LocalParamerKeys.ISPAKEUP, pakeup);
    }

    public boolean getPakeUp() {
        return getBoolean(LocalParamerKeys.ISPAKEUP);
    }

    public List<String> getSearchProds() {
        // Returns a new list copied from CommonApplication, so changes made by callers do not
        // reach the held search history; a null history gives an empty list.
        List<String> list = CommonApplication.getSearchProds();
        if (list == null) {
            list = new ArrayList<>();
        }
        List<String> searchProds = new ArrayList<>();
        searchProds.addAll(list);
        return searchProds;
    }

    /*
     * 将商品搜索记录放到最前面，最多保留10条
     */
    public void saveSearchProd(String prod) {

        // Edits the CommonApplication list in place, moving prod to the front and capping the list
        // at 10 entries, then hands it back through setSearchProds. Example: [a, b, c] saving b
        // gives [b, a, c]; a full list [a..j] saving x drops j and gives [x, a..i].
        List<String> list = CommonApplication.getSearchProds();
        if (list.contains(prod)) {
            list.remove(list.indexOf(prod));
        }
        // The cap is checked after any duplicate is removed, so re-saving an existing entry in a
        // full list leaves 9 items and trims nothing before the insert.
        if (list.size() == 10)
            list.remove(list.size() - 1);
        list.add(0, prod);
        CommonApplication.setSearchProds(list);
    }

    public boolean getPrintQrCodeFlag() {
        // Defaults to true, unlike the other flags here, so the QR code jump stays on until false
        // is saved.
        return getBoolean(LocalParamerKeys.QRCODE_FLAG, true);
    }

    public void savePrintQrCodeFlag(boolean flag) {
        putBoolean(LocalParamerKeys.QRCODE_FLAG, flag);
    }

    public boolean getAgreeToAgreementServicesAndPrivacyPolicy() {
        return getBoolean(LocalParamerKeys.AGREEMENT_PRIVACY);
    }

    public void saveAgreeToAgreementServicesAndPrivacyPolicy(boolean isAgree) {
        putBoolean(LocalParamerKeys.AGREEMENT_PRIVACY, isAgree);
    }

    public void saveHomeBusinessDay(boolean isOpen) {
        // The business-day flags below each have their own key, and all default to false when
        // unsaved.
        putBoolean(LocalParamerKeys.HOMEBUSINESSDAY, isOpen);
    }

    public boolean getHomeBusinessDay() {
        return getBoolean(LocalParamerKeys.HOMEBUSINESSDAY, false);
    }

    public void saveCashierReportBusinessDay(boolean isOpen) {
        putBoolean(LocalParamerKeys.CASHIERREPORTBUSINESSDAY, isOpen);
    }

    public boolean getCashierReportBusinessDay() {
        return getBoolean(LocalParamerKeys.CASHIERREPORTBUSINESSDAY, false);
    }


    public void saveBusinessDetailsBusinessDay(boolean isOpen) {
        putBoolean(LocalParamerKeys.BUSINESSDETAILSBUSINESSDAY, isOpen);
    }

    public boolean getBusinessDetailsBusinessDay() {
        return getBoolean(LocalParamerKeys.BUSINESSDETAILSBUSINESSDAY, false);
    }


    public void saveBusinessReportBusinessDay(boolean isOpen) {
        putBoolean(LocalParamerKeys.BUSINESSREPORTBUSINESSDAY, isOpen);
    }

    public boolean getBusinessReportBusinessDay() {
        return getBoolean(LocalParamerKeys.BUSINESSREPORTBUSINESSDAY, false);
    }

    public void saveStoredValueReportBusinessDay(boolean isOpen) {
        putBoolean(LocalParamerKeys.STOREDVALUEREPORTBUSINESSDAY, isOpen);
    }

    public boolean getStoredValueReportBusinessDay() {
        return getBoolean(LocalParamerKeys.STOREDVALUEREPORTBUSINESSDAY, false);
    }

}
