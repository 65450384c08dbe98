/*
 * Shared base for the app's screens. On create it registers the activity with CommonApplication,
 * keeps the screen on, routes volume keys to music, pans the window for the soft keyboard and lays
 * content under a transparent status bar. It keeps its own static context, separate from the
 * parent's field of the same name, which is set on create and resume and cleared on destroy only
 * while it still points here; broadcasting and keyboard hiding go through it. Back and home
 * buttons are bound through ButterKnife, and destroy or back also dismiss the Loading dialog.
 */
package com.solvetix.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.OnClick;
import butterknife.Optional;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.ui.SolveTixManageActivity;
import com.solvetix.ui.WebViewActivity;
import com.solvetix.view.loading.Loading;

public abstract class BaseActivity extends ArouterBaseActivity {

    /**
     * Hides the inherited static of the same name; both are updated on create and resume, so each
     * holds the latest activity seen at its own class level.
     */
    public static BaseActivity context;

    /**
     * Sends through whichever activity is current; with none alive the intent is dropped, and any
     * exception from sending is swallowed.
     */
    public static void sendBroadcastByBaseActivity(Intent intent) {
        try {
            if (context != null) {
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, which has already updated the parent's static, so both fields
        // name this activity.
        context = null;
        context = this;

        // Paired with removeActivity in onDestroy, so the application's list holds only live
        // screens.
        CommonApplication.addActivity(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 界面保持高亮
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);// 音量控制音乐音量
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        fullScreen(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * 全屏
     *
     */
    private void fullScreen(Activity context) {
        // Lollipop and later lay content under a transparent status bar; KitKat only gets the
        // translucent-status flag; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = context.getWindow();
                // 可以使activity的layout全屏展示，无所谓statusBar
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);// 把statusBar设置透明
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                // 4.4版本要单独设置statusbar颜色
                Window window = context.getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                // The OR keeps the window's existing flags while adding the translucent-status
                // one.
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
        }
    }

    /**
     * Undoes the translucent status bar set by fullScreen and paints it with R.color.header; the
     * color call itself only runs on Lollipop or later.
     */
    protected void setStatuBarColor() {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.header));
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Restores full opacity on the view dimmed by setViewClickAnimation, for example when the
        // user returns from a screen that a tap opened.
        cancleViewClickAnimation();

    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first and clears the parent's static; this class's own field is
        // cleared afterwards, and only if it still points here.
        super.onDestroy();
        if (context == this) {
            context = null;
        }
        CommonApplication.removeActivity(this);
        Loading.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        context = null;
        context = this;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Loading.cancel();
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboardClick() {
        try {
            View focusView = getCurrentFocus();
            // Only runs when some view has focus, because the window token comes from that view.
            if (focusView != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    @Optional
    @OnClick({R.id.reback})
    public void doRebackClick() {
        onBackPressed();
        Loading.cancel();
    }

    @Optional
    @OnClick({R.id.goHome})
    public void doGoHomeClick() {
        goMainAction();
    }

    /**
     * CLEAR_TOP brings an existing SolveTixManageActivity forward and finishes the activities
     * above it in the task; this one is also finished explicitly.
     */
    protected void goMainAction() {
        Intent intent = new Intent();
        intent.setClass(this, SolveTixManageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        this.finish();
    }

    /**
     * Only the first optional flag is used, sent as extra "responseBack"; with none given the
     * extra is absent. For example, forwardWebpage(url, true, false) sends responseBack = true.
     */
    protected void forwardWebpage(String url, Boolean... responseBacks) {
        Intent intent = new Intent(getApplication(), WebViewActivity.class);
        intent.putExtra("webUrl", url);
        if (responseBacks != null && responseBacks.length > 0) {
            intent.putExtra("responseBack", responseBacks[0]);
        }
        startActivity(intent);
    }

    /**
     * Returns null when the intent carries no extras or no string under that name.
     */
    protected String getIntentStringParamer(String paramerName) {
        String value = null;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            value = bundle.getString(paramerName);
        }

        return value;
    }

    /**
     * Only one view is remembered at a time; setting a new one does not restore the previous
     * view's alpha.
     */
    private View viewAnimation;

    public void setViewClickAnimation(View view) {
        viewAnimation = view;
        if (view != null) {
            view.setAlpha(0.8f);
        }
    }

    /**
     * Re-dims the last remembered view without replacing it.
     */
    public void setViewClickAnimation() {
        if (viewAnimation != null) {
            viewAnimation.setAlpha(0.8f);
        }
    }

    public void cancleViewClickAnimation() {
        if (viewAnimation != null) {
            viewAnimation.setAlpha(1f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Activity.onTouchEvent only receives touches that no view consumed, so a tap on blank
            // space hides the keyboard; the event still goes on to default handling.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideKeyboardClick();
            }
        } catch (Exception e) {
        }


        return super.onTouchEvent(event);
    }

    /**
     * Re-declared abstract so every concrete screen must supply the four hooks that are empty in
     * the parent.
     */
    @Override
    protected abstract void getIntentParamers();

    @Override
    protected abstract void initProperty();

    @Override
    protected abstract void initViewValue();

    @Override
    protected abstract void getDatas();

}
