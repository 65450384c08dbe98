/*
 * Click listener that forwards a click to onMultiClick only if at least one second has passed
 * since the last forwarded click.
 */
package com.solvetix.view.listener;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener{

    /**
     * Static, so every subclass instance shares one timer.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }
}
