/*
 * Reads the screen width and height in pixels from the application context's display metrics,
 * through static methods on a class that cannot be instantiated.
 */
package com.solvetix.ui.scan.zxing.utils;

import com.solvetix.CommonApplication;

/**
 * 根据当前app的配置参数获取屏幕宽高
 */
public class ScreenUtils {

    private ScreenUtils() {
        // Throwing here also blocks instantiation through reflection.
        throw new AssertionError();
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        return CommonApplication.getContextObject().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        return CommonApplication.getContextObject().getResources().getDisplayMetrics().heightPixels;
    }
}
