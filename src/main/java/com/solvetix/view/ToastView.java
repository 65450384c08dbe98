/*
 * Shows app-wide custom toasts with a text and an optional icon, centred on screen. Every public
 * show variant picks an icon resource, or none, and a duration that defaults to 2000 ms, then
 * funnels into showToast. Shared static state remembers the last text shown so the same message is
 * not stacked while it is still on screen. A delayed task clears that memory once the requested
 * duration has passed. The toast uses the application context from BaseApplication, and nothing is
 * shown when that context is null.
 */
package com.solvetix.view;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvetix.BaseApplication;
import com.solvetix.R;

/**
 * Toast顯示
 */
public class ToastView {
    //預設顯示時間
    private static final int DEFAULT_DURATION = 2000;
    /**
     * Text of the most recent toast, reset to empty after its duration; an equal text arriving
     * before then is dropped.
     */
    private static CharSequence TOAST_TEXT = "";

    private ToastView() {
    }

    public static void show(CharSequence text) {
        show(text, DEFAULT_DURATION);
    }

    public static void show(CharSequence text, int duration) {
        // Zero equals NO_ICON, so this toast hides its image view.
        int iconId = 0;
        showToast(text, duration, iconId);
    }

    public static void showSuccess(CharSequence text) {
        showSuccess(text, DEFAULT_DURATION);
    }

    public static void showSuccess(CharSequence text, int duration) {
        int iconId=R.drawable.info_success;
        showToast(text, duration, iconId);
    }

    public static void showFaild(CharSequence text) {
        showFaild(text, DEFAULT_DURATION);
    }

    public static void showFaild(CharSequence text, int duration) {
        int iconId = R.drawable.cry_face;
        showToast(text, duration, iconId);
    }

    public static void showNormalTips(CharSequence text) {
        showNormalTips(text, DEFAULT_DURATION);
    }
    public static void showNormalTips(CharSequence text, int duration) {

        int iconId = R.drawable.notice;
        showToast(text, duration, iconId);
    }

    private static  final int NO_ICON = 0;

    private static void showToast(CharSequence text, int duration, int iconId) {
            TOAST_TEXT = TOAST_TEXT == null ? "" : TOAST_TEXT;
            // Example: show("Saved") called twice within two seconds displays a single toast; a
            // third call after the delayed reset shows it again.
            if (!TOAST_TEXT.equals(text)) {
                Context context = BaseApplication.getContextObject();
                if (context == null) {
                    return;
                }
                Toast toast = new Toast(context);
                View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
                TextView tvText = toastView.findViewById(R.id.tv_toast);
                tvText.setText(text);
                ImageView imageView = toastView.findViewById(R.id.iv_toast);
                if (iconId != NO_ICON) {
                    imageView.setImageResource(iconId);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                toast.setView(toastView);
                // Toast only accepts short or long, so the millisecond value is mapped: the
                // default 2000 and anything below give short, while 2001 and above, for example
                // 3500, give long.
                toast.setDuration(duration > DEFAULT_DURATION ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                toast.show();
                TOAST_TEXT = text;
                toast.setGravity(Gravity.CENTER, 0, 0);
                // The reset delay uses the requested milliseconds, not the platform's own short or
                // long display time.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TOAST_TEXT = "";
                    }
                }, duration);
            }
    }

}
