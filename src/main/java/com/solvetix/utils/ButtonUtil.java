package com.solvetix.utils;

import android.os.SystemClock;

/**
 * 防止按钮重复点击
 */
public class ButtonUtil {
    /**
     * A click within this many milliseconds of the last accepted one is a repeat.
     */
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = 0;

    /**
     * Returns true when the click may proceed, false for a repeat that comes within
     * MIN_CLICK_DELAY_TIME of the last accepted click. Only accepted clicks restart the interval.
     * The time is the elapsed time since boot, so a clock that restarted (a smaller value than the
     * last click) never counts as a repeat.
     */
    public static synchronized boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        long delta = time - lastClickTime;
        if (lastClickTime != 0 && delta >= 0 && delta < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = time;
        return true;
    }
}
