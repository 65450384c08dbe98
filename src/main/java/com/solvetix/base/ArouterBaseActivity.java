/*
 * Keeps a static pointer to the activity most recently created, resumed or handed an activity
 * result, and runs ARouter field injection on create. On destroy the pointer is cleared only if it
 * still names this instance, so a newer activity's entry survives. Four empty setup hooks are left
 * for subclasses to fill.
 */
package com.solvetix.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class ArouterBaseActivity extends FragmentActivity {

    public static ArouterBaseActivity context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initContext();
        // Runs after the static pointer is set, so injected code already sees this activity as
        // current.
        ARouter.getInstance().inject(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        initContext();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initContext();
    }

    @Override
    protected void onDestroy() {
        // Another activity may have taken the slot since; clearing it unconditionally would drop
        // that one.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }

    private void initContext() {
        context = null;
        context = this;
    }

    protected void getIntentParamers() {    }

    protected void initProperty() { }

    protected void initViewValue() { }

    protected void getDatas() { }

}
