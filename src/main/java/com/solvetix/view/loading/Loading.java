/*
 * Shows one 100-by-100 animated loading image as a floating window over the current activity, and
 * removes it again. show and cancel share the two static fields, and show cancels any image still
 * up first, so at most one is displayed.
 */
package com.solvetix.view.loading;

import android.graphics.PixelFormat;
import android.view.WindowManager;

import com.solvetix.BaseApplication;
import com.solvetix.R;
import com.solvetix.base.ArouterBaseActivity;
import com.solvetix.view.GifView;

public class Loading {

    private static GifView loadingImage = null;

    private static WindowManager windowManager = null;

    private Loading() {

    }

    public static void show() {

        if (loadingImage != null) {
            cancel();
        }

        loadingImage = new GifView(BaseApplication.getContextObject());
        loadingImage.setMovieResource(R.drawable.yo_shine);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Untouchable and unfocusable, so taps and keys go to the window beneath; the screen stays
        // on while the image is shown.
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        // 这些内容可以根据需要自己修改
        params.height = 100;// 定义悬浮窗口控件长度
        params.width = 100;// 定义悬浮窗口控件宽度
        // Without a current activity the image is created but never added, so a later cancel only
        // clears the fields.
        if(ArouterBaseActivity.context != null) {
            windowManager = ArouterBaseActivity.context.getWindowManager();
            windowManager.addView(loadingImage, params);
        }
    }

    public static void cancel() {

        try {
            if (loadingImage != null) {
                if(windowManager != null)
                    windowManager.removeView(loadingImage);
                windowManager = null;
                loadingImage = null;
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}
