/*
 * Shows a fixed contact screen from its layout and has nothing to load or set up.
 */
package com.solvetix.ui;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;

public class ContatUsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contat_us);
        ButterKnife.bind(this);
    }

    /**
     * The setup hooks are empty and onCreate does not call them, so all content comes from
     * activity_contat_us.
     */
    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {

    }
}
