/*
 * Defines the string keys under which LocalParamerStore reads and writes each locally saved
 * setting, from login and token values to printer, voice and report flags. The constants are
 * package-private, so only classes in this package, such as LocalParamers, can use them. Each
 * value names one stored entry, so changing a string makes data saved under the old string
 * unreachable. Two constants sharing a string would overwrite each other; every value here is
 * distinct, as is the literal download id key used in LocalParamers.
 */
package com.solvetix.localstore.paramer;

/**
 * 本地存储参数的字符串Key
 */
public class LocalParamerKeys {

    /*
     * 批量升级,下载APK商户的下载连接
     */
    final static String DOWNLOAD_APK_PATH = "downloadApk";

    /*
     * 是否设置过支付密码
     */
    final static String IS_CREATED_PWD = "isCreatedPwd";

    /**
     * Kept apart from IS_CREATED_PWD; clearLocalData resets both to false.
     */
    final static String IS_ACTIVITED_PWD = "isActivitedPwd";

    /**
     * Read through getYear with a caller-supplied default, since nothing stored means no year was
     * saved.
     */
    final static String YEAR = "year";

    /*
     * 身份认证相关参数
     */
    final static String AUTHTOKEN = "authToken";

    /**
     * Consulted by getMertCode only when no management merchant info is held in memory;
     * getAuthToken uses AUTHTOKEN the same way.
     */
    final static String MERCHANTCODE = "merchantCode";

    final static String AREA_CODE = "area_code";

    final static String CITY_CODE = "city_code";

    final static String CITY_NAME = "city_name";

    /**
     * The stored key is "language", not the constant's name.
     */
    final static String SYSTEMLANGUAGE = "language";

    /*
     * yp token
     */
    final static String YP_TOKEN = "ypToken";

    /*
     * 保存首页热跟商户
     */
    final static String LOVE_MERCHANT = "loveMerchantList";

    /*
     * auth2的验证key和secret
     */
    final static String AUTH2_KEY = "auth2Key";

    final static String AUTH2_SECRET_KEY = "auth2SecretKey";

    /*
     * 优惠券查询，保存查询码和对应查询内容
     */
    final static String PROMOTION_SEARCH_HIS_CODE = "promotionSearchHisCode";

    final static String PROMOTION_SEARCH_HIS_NAME = "promotionSearchHisName";

    /*
     * 登陆是否保存的密码
     */

    final static String PWD = "pwd";

    final static String ISPAKEUP = "pakeUp";

    final static String PREVIOUSMERTCODE = "previousMertCode";

    final static String PRINT_OPEN_FLAG = "openFlag";//打印机是否打开的状态

    final static String FREE_SERVICE_STATUS = "free_service_status";

    final static String UUID = "uuid";//本地保存的唯一Id

    final static String SPINNERMERCHANT = "spinnerMerchant";

    /**
     * 商家中心现在账号名称
     */
    final static String PREVIOUSMERTNAME = "preMertName";

    final static String CASHIERREPORTBUSINESSDAY = "cashierReportBusinessDay";


    //付款二维码自动跳转设置，默认是开启的
    final static String QRCODE_FLAG = "qrCodeFlag";

    final static String START_APP_COUNT = "startAppCount";//启动次数

    //登出标记
    final static String LOGOUTFLAG = "logoutFlag";

    final static String STOREDVALUEREPORTBUSINESSDAY = "storedValueReportBusinessDay";

    final static String BUSINESSDETAILSBUSINESSDAY = "businessDetailsBusinessDay";

    final static String BUSINESSREPORTBUSINESSDAY = "businessReportBusinessDay";

    final static String HOMEBUSINESSDAY = "homeBusinessDay";


    final static String AGREEMENT_PRIVACY = "agreement_privacy";//是否同意《免费服务协议暨隐私政策》

    final static String VOICE_SETTING = "voice_setting";

    final static String LOCAL_ACCOUNT_LOGIN_PWD = "accountLoginPwd";//商户账号的登录密码

    final static String LOCAL_ACCOUNT_EMAIL = "accountEmail";//商户账号的登录邮箱

    final static String ACCOUNT_LOGOUTFLAG = "accountLogoutFlag";//商户账号的登出标记

    final static String YOBUDDY_AUTOUPDATE_DATE = "youbuddyAutoUpdate";

    final static String BIND_PHONENUM = "phone_num";        ///绑定手机

    final static String ONDESTROY = "ondestroy";

    final static String ANYWHERERULEBACKGROUND_DEFAULT = "anywhererulebackground_default";

    final static String LOADADIMAGE = "loadadimage";

    final static String RONGTOKEN = "rongToken";
}
