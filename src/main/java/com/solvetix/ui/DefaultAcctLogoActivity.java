/*
 * Shows a grid of default account logos, and DefaultAcctLogoAdapter, built with this activity as
 * its context, supplies every cell. onCreate runs the BaseActivity steps in order, and only
 * initViewValue does any work here.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.DefaultAcctLogoAdapter;
import com.solvetix.base.BaseActivity;

public class DefaultAcctLogoActivity extends BaseActivity {

	@BindView(R.id.gridview_bells)
	GridView gridview_bells;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_default_acct_logo);
		ButterKnife.bind(this);
		initProperty();
		getIntentParamers();
		getDatas();
		initViewValue();
	}

	@Override
	protected void getIntentParamers() {

	}

	@Override
	protected void getDatas() {

	}

	@Override
	protected void initProperty() {

	}

	@Override
	protected void initViewValue() {
		// This runs after ButterKnife.bind, so gridview_bells is already set when the adapter is
		// attached.
		DefaultAcctLogoAdapter adapter = new DefaultAcctLogoAdapter(this);
		gridview_bells.setAdapter(adapter);

	}

}
