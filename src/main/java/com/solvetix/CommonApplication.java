/*
 * Holds app-wide state for a merchant client on top of BaseApplication: tokens, the selected
 * merchant and its cached management data, location, device readings, search terms and a list of
 * open activities. onCreate runs the base onCreate first, whose private init is separate from this
 * one, then stores this class's static context and instance and runs its own init. That init
 * configures the image loader again with an unlimited disk cache, starts a second Volley queue,
 * reads the device country and registers a locale-change receiver that can restart the app.
 * Several fields and methods shadow base members, so values differ by class used.
 */
package com.solvetix;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.solvetix.constants.dim.TableStatusEnum;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.AuthImageDownloader;
import com.solvetix.network.OkHttpStack;
import com.solvetix.utils.CacheUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.FriendInfo;
import com.solvetix.wsbean.info.ManagementMerchantInfo;
import com.solvetix.wsbean.info.OtherFeeInfo;
import com.solvetix.wsbean.result.EPosMertLoginResult;
import com.solvetix.wsbean.result.ManagementResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * 继承自Application的类，负责管理应用程序的生命周期，在这里初始化应用程序级别(application-level)的状态
 **/
public class CommonApplication extends BaseApplication {
    public static boolean serviceRuning = false;
    public static String targerActive;
    public static String userGeographicLocation;
    public static boolean giftEmail = false;
    public static String cnUrl = "";
    public static int unReadMsgCount;
    public static String[] parameters;
    // 纬度
    public static double lat = 0;
    // 经度
    public static double lng = 0;
    public static long lastPrintReqTime = 0;
    public static String googleMapKey = "";
    public static boolean isActivityToPhoneGapHomeKeyDown = false;
    public static boolean isPreToPhoneGap = false;
    public static boolean goMain = false;
    public static String goJsPage;
    public static boolean isMainToJs = true;
    /**
     * 是否是谷歌地图转百度
     */
    public static boolean googleToBaidu = false;

    public static Uri imageUri;
    public static String currUserId = "".intern();

    public static String imsUserId = "";
    public static String imsUserName = "";
    public static String imsUserIcon = "";
    public static int imsFlag = 0;
    /**
     * Shadows BaseApplication.localLanguage; this copy is filled by this class's
     * getLocalSystemLanguage and holds only the country code.
     */
    public static String localLanguage;

    /**
     * Shadows BaseApplication.instance, so CommonApplication.getInstance and
     * BaseApplication.getInstance read separate fields, both pointing to this object after
     * onCreate.
     */
    private static CommonApplication instance;
    private static Context context;

    // 用来存放所有Activity的容器
    private static List<Activity> aList = new ArrayList<Activity>();

    public String tokenId;

    public ReportSearchDateParameterResult reportSearchDateParameterResult;
    /**
     * Created when the class loads and bound to the looper of the loading thread; onTerminate
     * removes all of its pending callbacks and messages.
     */
    public static final Handler golbleHandler = new Handler();

    // 网络错误显示最后时间
    private long netWorkErroMsgLastShowTime = 0;
    // 缓存用户登录token
    public String authToken;

    private int battery;
    private int wifiStrength;

    /**
     * Shadows BaseApplication.localStorage; init opens the same "localStorage.xml" file into it,
     * and getLocalStorage is overridden to return this field.
     */
    public static SharedPreferences localStorage;

    // 商户数据请求最后时间
    private long mertDataRequestLastTime = 0;

    private String inShopMemberCode = "";

    public String merchantCode;
    // 缓存添加好友list
    private List<FriendInfo> friendInfos = new Vector<FriendInfo>();

    private ManagementResult localAppManagement;
    /**
     * Static cache of the selected merchant, filled lazily by getManagementMerchantInfo and kept
     * until setManagementMerchantInfo replaces it.
     */
    public static ManagementMerchantInfo managementMerchantInfo;
    // 当前商户用户是否是管理员
    private Boolean accountIsManager = null;
    // 当前商户用户是否是管理员
    private Boolean accountIsAdmin = null;


    private EPosMertLoginResult ePosMertResult;
    private BroadcastReceiver languageChangeReciver;

    /**
     * Separate from BaseApplication.requestQueue: the static getRequestQueue here returns this
     * queue, while the base getter returns the other one.
     */
    private static RequestQueue requestQueue;

    // 匹配关键字list
    private static List<String> searchProds = new ArrayList<String>();

    private TableStatusEnum tableStatus;

    private boolean openCardPaySuccess;

    private static String lastPrintTimeAndRepDateSize;

    private OtherFeeInfo otherFeeInfo;

    // 阿里的经纬度
    public static double alilat = 0;
    public static double alilong = 0;

    public static CommonApplication getInstance() {
        return instance;
    }

    public static Context getContextObject() {
        return context;
    }

    @Override
    public void onCreate() {
        // The base onCreate runs first, so the base image loader, preferences, queue and router
        // already exist before this class's init runs.
        super.onCreate();

        context = null;
        instance = null;
        context = getApplicationContext();
        instance = this;

        // init needs the context assigned just above, because initImageLoader and the Volley queue
        // use it.
        init();
    }

    @Override
    public void onTerminate() {
        if (requestQueue != null) {
            // Only requests tagged "jsonrequest" on this class's queue are cancelled here; the
            // base queue and its tag are handled by super.onTerminate at the end.
            requestQueue.cancelAll("jsonrequest");
        }
        if (golbleHandler != null) {
            golbleHandler.removeCallbacksAndMessages(null);
        }
        // Pairs with the registration in init.
        unregisterReceiver(languageChangeReciver);
        OkHttpStack.releaseAll();
        super.onTerminate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed before onCreate, so classes in secondary dex files can load by the
        // time onCreate runs.
        MultiDex.install(this);
    }

    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }

    private void restartApp() {
        try {
            // NEW_TASK is needed because the launch intent is started from the application
            // context, and CLEAR_TOP clears activities above the launcher one. The tracked
            // activities are then finished, and System.exit ends the process so every static field
            // starts fresh in the relaunched app. Any failure, such as a null launch intent, is
            // swallowed and the app keeps running without restarting.
            Intent start = getPackageManager().getLaunchIntentForPackage(getPackageName());
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(start);
            removeALLActivity();
            System.exit(0);
        } catch (Throwable ignored) {

        }
    }

    public ManagementMerchantInfo getManagementMerchantInfo() {
        // Picks the merchant at the spinner index stored in LocalParamers from the cached
        // management result; for example, index 1 gives the second merchant. The field stays null
        // while no result is cached, and once set it keeps its pick even if the stored index
        // changes later.
        if (managementMerchantInfo == null) {
            ManagementResult managementResult = getLocalAppManagement();
            if (managementResult != null) {
                int selectSpinnerMerchantIndex = LocalParamers
                        .shareInstance().getSpinnerMerchant();
                managementMerchantInfo = managementResult.getMerchantInfos()
                        .get(
                                selectSpinnerMerchantIndex);
            }
        }
        return managementMerchantInfo;
    }

    public void setManagementMerchantInfo(
            ManagementMerchantInfo managementMerchantInfo) {
        // Writes the static field, so every caller sees the new value whichever instance it holds.
        CommonApplication.managementMerchantInfo = managementMerchantInfo;
    }

    /**
     * Boolean rather than boolean, so null means the role has not been set yet; the same holds for
     * accountIsManager.
     */
    public Boolean getAccountIsAdmin() {
        return accountIsAdmin;
    }

    public void setAccountIsAdmin(Boolean accountIsAdmin) {
        this.accountIsAdmin = accountIsAdmin;
    }

    private void initImageLoader(Context context) {
        long maxMemory = (long) (Runtime.getRuntime().maxMemory() * 0.65);
        int cores = Runtime.getRuntime().availableProcessors();
        if (cores >= 3)
            cores = 3;// 线程池内加载的数量
        // 配置缓存路径
        File cacheDir = StorageUtils.getOwnCacheDirectory(context, "imageloader/Cache");
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context)
                .memoryCacheExtraOptions(480, 800)
                .threadPoolSize(cores)
                .threadPriority(5)
                .imageDownloader(new AuthImageDownloader(context))
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())// 缓存文件命名
                .memoryCacheSize((int) maxMemory)
                .diskCacheSize(50 * 1024 * 1024) // 50 Mb 本地缓存
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCache(new UnlimitedDiskCache(cacheDir));// 自定义缓存路径
        ImageLoader.getInstance().init(config.build());
    }

    /**
     * 获取应用进程的名字
     *
     * @return ：应用进程名字
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // readLine keeps the NUL characters that separate cmdline arguments, and trim strips
            // them from the ends because it removes every character at or below U+0020, so
            // "com.solvetix\0" becomes "com.solvetix". An empty file or any error gives null.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }
    }

    public void clearAddFriendInfos(List<FriendInfo> friendInfos) {
        // A null or empty list leaves the current friend list unchanged; otherwise the same Vector
        // is cleared and refilled with the given entries.
        if (friendInfos != null && friendInfos.size() > 0) {
            this.friendInfos.clear();
            this.friendInfos.addAll(friendInfos);
        }
    }

    @Override
    public long getNetWorkErroMsgLastShowTime() {
        // Overrides the base accessor with this class's own field, so the base field is not read
        // through these methods.
        return netWorkErroMsgLastShowTime;
    }

    @Override
    public void setNetWorkErroMsgLastShowTime(long netWorkErroMsgLastShowTime) {
        this.netWorkErroMsgLastShowTime = netWorkErroMsgLastShowTime;
    }

    public double getLat() {
        return lat;
    }

    /**
     * Writes the static field shared by all callers.
     */
    public void setLat(double lat) {
        CommonApplication.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        CommonApplication.lng = lng;
    }

    public ManagementResult getLocalAppManagement() {
        if (localAppManagement == null) {
            // The cache is read only while the field is null; once loaded or set, later calls
            // return that object without reading again, and a missing entry leaves the field null
            // so the next call tries again.
            localAppManagement = (ManagementResult) CacheUtil.get(getContextObject()).getAsObject("managementResult");
        }
        return localAppManagement;
    }

    public void setLocalAppManagement(ManagementResult localAppManagement) {
        // Only the in-memory field changes; nothing is written back to CacheUtil.
        this.localAppManagement = localAppManagement;
    }

    private void init() {
        initImageLoader(context);
        if (requestQueue == null) {
            // Created once per process, separately from the base queue.
            requestQueue = Volley.newRequestQueue(context, new OkHttpStack());
            requestQueue.start();
        }

        if (localLanguage == null) {
            // Unlike the base version, this always stores only the country code, for example "CN"
            // for zh_CN, on every Android release.
            getLocalSystemLanguage();
        }

        if (localStorage == null) {
            // Uses the same file name as the base class, so both fields refer to the same stored
            // preferences.
            localStorage = getSharedPreferences("localStorage.xml", Context.MODE_PRIVATE);
        }
        // On a locale change the app restarts whenever the new default language differs from the
        // stored one (both as language and country, e.g. "zh-CN"); a null or empty stored value
        // always differs. Stored "zh-CN" and new "en-US" restart.
        languageChangeReciver = new BroadcastReceiver() {// 注册一个监听语言 改变的广播
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_LOCALE_CHANGED.equals(action)) {
                    if (!(Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry())
                            .equals(LocalParamers.shareInstance().getSytemLanguage())) {
                        restartApp();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter(
                Intent.ACTION_LOCALE_CHANGED);
        // Registered on the application, so it receives locale changes for the whole process
        // lifetime until onTerminate unregisters it.
        registerReceiver(languageChangeReciver, filter);
    }

    private void getLocalSystemLanguage() {
        localLanguage = getResources().getConfiguration().locale.getCountry(); // 获取设备国家代码
    }

    @Override
    public SharedPreferences getLocalStorage() {
        return localStorage;
    }

    public String getInShopMemberCode() {
        return inShopMemberCode;
    }

    public void setInShopMemberCode(String inShopMemberCode) {
        this.inShopMemberCode = inShopMemberCode;
    }

    public Boolean getAccountIsManager() {
        return accountIsManager;
    }

    public void setAccountIsManager(Boolean accountIsManager) {
        this.accountIsManager = accountIsManager;
    }

    public long getMertDataRequestLastTime() {
        return mertDataRequestLastTime;
    }

    public void setMertDataRequestLastTime(long mertDataRequestLastTime) {
        this.mertDataRequestLastTime = mertDataRequestLastTime;
    }

    public boolean isOpenCardPaySuccess() {
        return openCardPaySuccess;
    }

    public void setOpenCardPaySuccess(boolean openCardPaySuccess) {
        this.openCardPaySuccess = openCardPaySuccess;
    }

    public TableStatusEnum getTableStatus() {
        return tableStatus;
    }

    public void setTableStatus(TableStatusEnum tableStatus) {
        this.tableStatus = tableStatus;
    }

    public static String getLastPrintTimeAndRepDateSize() {
        return lastPrintTimeAndRepDateSize;
    }

    public static void setLastPrintTimeAndRepDateSize(String lastPrintTimeAndRepDateSize) {
        CommonApplication.lastPrintTimeAndRepDateSize = lastPrintTimeAndRepDateSize;
    }

    /**
     * 向list中添加数据
     *
     * @param activity
     */
    public static void addActivity(Activity activity) {
        // The contains check keeps each activity in the list at most once; entries stay referenced
        // until removeActivity or removeALLActivity.
        if (!aList.contains(activity)) {
            aList.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        // Removes by equals; an activity not in the list is ignored.
        aList.remove(activity);
    }

    /**
     * 结束所有Activity
     */
    public static void removeALLActivity() {
        // Each tracked activity is finished in list order, then the list is emptied so no finished
        // activity stays referenced.
        for (Activity activity : aList) {
            activity.finish();
        }
        aList.clear();
    }

    public OtherFeeInfo getOtherFeeInfo() {
        return otherFeeInfo;

    }

    public void setOtherFeeInfo(OtherFeeInfo otherFeeInfo) {
        this.otherFeeInfo = otherFeeInfo;
    }

    public static List<String> getSearchProds() {
        // Returns the live static list, so a caller that changes it changes what every other
        // caller sees.
        return searchProds;
    }

    public static void setSearchProds(List<String> searchProds) {
        // Replaces the reference itself; the list passed in is stored as given.
        CommonApplication.searchProds = searchProds;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getWifiStrength() {
        return wifiStrength;
    }

    public void setWifiStrength(int wifiStrength) {
        this.wifiStrength = wifiStrength;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getMerchantCode() {
        // When the stored code is empty per ValidateUtil, the first merchant's code is taken from
        // the localAppManagement field. The field is read directly, not through
        // getLocalAppManagement, so this fallback works only after that getter or
        // setLocalAppManagement has filled it. The code found is kept for later calls.
        if (ValidateUtil.validateEmpty(merchantCode)) {
            if (localAppManagement != null) {
                merchantCode = localAppManagement.
                        getMerchantInfos().get(0).getMerchantCode();
            }
        }
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public static String getUserGeographicLocation() {
        return userGeographicLocation;
    }

    public static void setUserGeographicLocation(String userGeographicLocation) {
        CommonApplication.userGeographicLocation = userGeographicLocation;
    }

    public static double getAlilat() {
        return alilat;
    }

    public static void setAlilat(double alilat) {
        CommonApplication.alilat = alilat;
    }

    public static double getAlilong() {
        return alilong;
    }

    public static void setAlilong(double alilong) {
        CommonApplication.alilong = alilong;
    }

    public EPosMertLoginResult getePosMertResult() {
        if (ePosMertResult == null) {
            // Reads the same "managementResult" cache key as getLocalAppManagement; it is used
            // only when the stored object is an EPosMertLoginResult.
            Object cached = CacheUtil.get(getContextObject()).getAsObject("managementResult");
            if (cached instanceof EPosMertLoginResult) {
                ePosMertResult = (EPosMertLoginResult) cached;
            }
        }
        return ePosMertResult;
    }

    public void setePosMertResult(EPosMertLoginResult ePosMertResult) {
        this.ePosMertResult = ePosMertResult;
    }
}
