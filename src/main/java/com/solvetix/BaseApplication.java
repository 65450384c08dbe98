/*
 * Sets up process-wide services when the app starts: onCreate runs init, then initialises ARouter.
 * init stores the application context and this instance in static fields, configures the image
 * loader, reads the device language, opens the "localStorage.xml" preferences and starts a Volley
 * queue over OkHttpStack. The static fields are filled only while still null, so each is created
 * once per process and then read through the getters. getLocalLanguage and getLocalLang map a
 * stored language string to a LanguageEnum, falling back to the device locale when none is stored.
 * onTerminate destroys the router and cancels queued requests that carry the shared Volley tag.
 */
package com.solvetix;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.solvetix.constants.YoPointConstants;
import com.solvetix.constants.dim.LanguageEnum;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.AuthImageDownloader;
import com.solvetix.network.OkHttpStack;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class BaseApplication extends Application {
    private static Context context;
    private static BaseApplication instance;
    private static ImageLoader imageLoader;
    private static SharedPreferences localStorage;
    private static SharedPreferences.Editor localStorageEditor;
    private static String localLanguage;
    private static RequestQueue requestQueue;
    /**
     * Login token kept in memory only; nothing in this class persists it.
     */
    private String authToken;
    // 网络错误显示最后时间
    private long netWorkErroMsgLastShowTime = 0;

    public static Context getContextObject() {
        return context;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
        initRouter(this);
    }

    private void init() {
        context = null;
        instance = null;
        context = getApplicationContext();
        instance = this;

        // The image loader is configured before ImageLoader.getInstance is stored below, so the
        // stored singleton is already initialised.
        initImageLoader(this);
        // localLanguage is static, so the device locale is read here only on the first init in a
        // process; getLocalLanguage rereads it when no language is stored.
        if (localLanguage == null) {
            getLocalSystemLanguage();
        }
        if (localStorage == null) {
            localStorage = getSharedPreferences("localStorage.xml",
                    Context.MODE_PRIVATE);
            localStorageEditor = localStorage.edit();
        }
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        if (requestQueue == null) {
            // Created once per process; every request added through getRequestQueue shares this
            // queue and its OkHttpStack transport.
            requestQueue = Volley.newRequestQueue(context, new OkHttpStack());
            requestQueue.start();
        }
    }

    private void initRouter(Application application) {
        ARouter.init(application);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ARouter.getInstance().destroy();
        // Only requests tagged with YoPointConstants.VOLLEY_REQUEST_TAG are cancelled; requests
        // with other tags keep running.
        if (requestQueue != null)
            requestQueue.cancelAll(YoPointConstants.VOLLEY_REQUEST_TAG);
    }

    /**
     * 获取国家地区 简体、繁体、英语
     */
    public LanguageEnum getLocalLanguage() {
        // A language stored in LocalParamers wins; when it is null or empty, the device value is
        // reread into localLanguage and used instead.
        String sytemLang = LocalParamers.shareInstance().getSytemLanguage();
        if (sytemLang == null || "".equals(sytemLang)) {
            getLocalSystemLanguage();
            sytemLang = localLanguage;
        }
        // Each typeCode is compared with equals, so matching is exact and case-sensitive: four
        // Chinese codes give CN, four English codes give US, and any other value, including a
        // device value that matches none of them, gives TW.
        if (LanguageEnum.zh.getTypeCode().equals(sytemLang)
                || LanguageEnum.CN.getTypeCode().equals(sytemLang)
                || LanguageEnum.ZH_Hans.getTypeCode().equals(sytemLang)
                || LanguageEnum.zh_CN.getTypeCode().equals(sytemLang)) {
            return LanguageEnum.CN;
        } else if (LanguageEnum.en
                .getTypeCode().equals(sytemLang)
                || LanguageEnum.US
                .getTypeCode().equals(sytemLang)
                || LanguageEnum.EN_CN
                .getTypeCode().equals(sytemLang)
                || LanguageEnum.EN_US
                .getTypeCode().equals(sytemLang)) {
            return LanguageEnum.US;
        }
        return LanguageEnum.TW;
    }

    private void getLocalSystemLanguage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N the first locale of the list is used as a BCP 47 tag, for example
            // en_US gives "en-US"; older releases store only the country, for example "US", so one
            // device can yield different strings and different getLocalLanguage results across
            // releases.
            localLanguage = getResources().getConfiguration().getLocales().get(0).toLanguageTag();
        } else {
            localLanguage = getResources().getConfiguration().locale.getCountry(); //获取设备国家代码
        }

    }

    private String getSystemLanguage() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        // Only the language part is returned, for example zh_TW gives "zh", unlike
        // getLocalSystemLanguage.
        return locale.getLanguage();
    }

    /**
     * 获取语言 中文、英语
     */
    public LanguageEnum getLocalLang() {
        // Unlike getLocalLanguage, the fallback here is the bare device language from
        // getSystemLanguage, and localLanguage is left unchanged.
        String sytemLang = LocalParamers.shareInstance().getSytemLanguage();
        if (sytemLang == null || "".equals(sytemLang)) {
            sytemLang = getSystemLanguage();
        }
        // The Traditional Chinese codes TW and ZH_Hant also count as Chinese here, so there are
        // only two results: zh for any of these six codes and en for everything else.
        if (LanguageEnum.zh.getTypeCode().equals(sytemLang)
                || LanguageEnum.CN.getTypeCode().equals(sytemLang)
                || LanguageEnum.ZH_Hans.getTypeCode().equals(sytemLang)
                || LanguageEnum.zh_CN.getTypeCode().equals(sytemLang)
                || LanguageEnum.TW.getTypeCode().equals(sytemLang)
                || LanguageEnum.ZH_Hant.getTypeCode().equals(sytemLang)) {
            return LanguageEnum.zh;
        }
        return LanguageEnum.en;
    }

    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public SharedPreferences getLocalStorage() {
        return localStorage;
    }

    public SharedPreferences.Editor getLocalStorageEditor() {
        return localStorageEditor;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    private void initImageLoader(Context context) {
        // The memory cache gets 65% of the maximum heap, for example a 256 MB heap gives about 166
        // MB.
        long maxMemory = (long) (Runtime.getRuntime().maxMemory() * 0.65);
        // The thread pool size is the processor count capped at 3, so 8 cores give 3 threads and 2
        // cores give 2.
        int cores = Runtime.getRuntime().availableProcessors();
        if (cores >= 3)
            cores = 3;// 线程池内加载的数量
        // 配置缓存路径
        File cacheDir = StorageUtils.getOwnCacheDirectory(context,
                "imageloader/Cache");
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context)
                .memoryCacheExtraOptions(480, 800)
                .threadPoolSize(cores)
                .threadPriority(5)
                .imageDownloader(new AuthImageDownloader(context))
                .denyCacheImageMultipleSizesInMemory()
                // 缓存文件命名
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                // 内存缓存大小
                .memoryCacheSize((int) maxMemory)
                // 50 Mb 本地缓存
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO);
        try {
            // A 50 MB LRU disk cache (52,428,800 bytes) under imageloader/Cache, with files named
            // by the MD5 of the image URI; when it is set, it replaces the cache the library would
            // build from diskCacheSize.
            config.diskCache(new LruDiskCache(cacheDir, new Md5FileNameGenerator(), 50 * 1024 * 1024));
        } catch (IOException e) {
            // The library then builds its default disk cache, bounded by diskCacheSize.
        }
        L.disableLogging();
        ImageLoader.getInstance().init(config.build());
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public long getNetWorkErroMsgLastShowTime() {
        return netWorkErroMsgLastShowTime;
    }

    public void setNetWorkErroMsgLastShowTime(long netWorkErroMsgLastShowTime) {
        this.netWorkErroMsgLastShowTime = netWorkErroMsgLastShowTime;
    }
}
