/*
 * Shows the app's version and offers five actions: a version check, contact us, the user
 * agreement, the privacy policy and account cancellation. Each row goes through one shared click
 * listener, which acts only when ButtonUtil.isFastClick() returns true. The two agreement rows
 * open WebViewActivity on a URL that carries the current language code. The version check and the
 * account cancellation each show Loading while their request runs. A successful cancellation logs
 * out through ManagementBusiness and returns to EposLoginActivity.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvetix.BaseApplication;
import com.solvetix.BuildConfig;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ManagementBusiness;
import com.solvetix.constants.VersionConstants;
import com.solvetix.dao.BasicAppDao;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.VersionInfo;
import com.solvetix.wsbean.result.VersionResult;
import com.solvetix.wsbean.result.YPRestResult;

/**
 * 关于我们: the app's version and a check for a newer one, contact us, the user agreement and the
 * privacy policy, and cancelling the account.
 */
public class AboutUsActivity extends BaseActivity {

    private TextView tv_version;
    private LinearLayout ll_check_version;
    private LinearLayout ll_contact_us;
    private LinearLayout ll_user_agreement;
    private LinearLayout ll_privacy_policy;
    private LinearLayout ll_cancel_account;

    /**
     * Shared ManagementBusiness instance, used here both for the cancel request and for the logout
     * that follows it.
     */
    private ManagementBusiness managementBusiness = ManagementBusiness.shareInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binds only reback and goHome, through BaseActivity_ViewBinding.
        ButterKnife.bind(this);
        // initProperty must run before initViewValue, because initViewValue writes to tv_version,
        // which is only looked up in initProperty.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        tv_version = (TextView) findViewById(R.id.tv_version);
        ll_check_version = (LinearLayout) findViewById(R.id.ll_check_version);
        ll_contact_us = (LinearLayout) findViewById(R.id.ll_contact_us);
        ll_user_agreement = (LinearLayout) findViewById(R.id.ll_user_agreement);
        ll_privacy_policy = (LinearLayout) findViewById(R.id.ll_privacy_policy);
        ll_cancel_account = (LinearLayout) findViewById(R.id.ll_cancel_account);
        // All five rows share one listener, which tells them apart by view id.
        ll_check_version.setOnClickListener(operateClickListener);
        ll_contact_us.setOnClickListener(operateClickListener);
        ll_user_agreement.setOnClickListener(operateClickListener);
        ll_privacy_policy.setOnClickListener(operateClickListener);
        ll_cancel_account.setOnClickListener(operateClickListener);
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {
        // The label is the localized prefix, a space, then this build's versionName from
        // BuildConfig.
        tv_version.setText(getString(R.string.about_version) + " " + BuildConfig.VERSION_NAME);
    }

    private View.OnClickListener operateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A click is acted on only when isFastClick returns true; otherwise it is ignored.
            if (ButtonUtil.isFastClick()) {
                // The agreement pages take the same language code as on the launcher.
                String languageType = BaseApplication.getInstance().getLocalLang().getTypeCode();
                switch (view.getId()) {
                    case R.id.ll_check_version:
                        checkVersion();
                        break;
                    case R.id.ll_contact_us:
                        startActivity(new Intent(AboutUsActivity.this, ContatUsActivity.class));
                        break;
                    case R.id.ll_user_agreement:
                        openWebPage("https://www.merchant-agreements.example/agreement/userAgreement!epos.action?language=" + languageType);
                        break;
                    case R.id.ll_privacy_policy:
                        openWebPage("https://www.merchant-agreements.example/agreement/privacyPolicy.action?language=" + languageType);
                        break;
                    case R.id.ll_cancel_account:
                        cancelAccount();
                        break;
                }
            }
        }
    };

    /**
     * WebViewActivity reads the page address from the "webUrl" extra.
     */
    private void openWebPage(String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("webUrl", url);
        startActivity(intent);
    }

    /**
     * 检查新版本. The server's latest version is compared with this build's; a newer one is offered
     * through its upgrade address, otherwise the user is told this is the latest.
     */
    private void checkVersion() {
        Loading.show();
        // The lookup is keyed by this build's application id, so the server answers for this
        // package.
        BasicAppDao.shareInstance().getLatestVersion(BuildConfig.APPLICATION_ID, new SuccessListener<VersionResult>() {
            @Override
            public void onSuccess(VersionResult result) {
                Loading.cancel();
                // A null result or a result without version info leaves hasNewVersion false, which
                // leads to the "latest version" toast.
                final VersionInfo versionInfo = result == null ? null : result.getVersionInfo();
                boolean hasNewVersion = false;
                try {
                    // Only a positive compareVersion result, server version first and build
                    // version second, counts as newer. An equal or older server version gives the
                    // "latest" toast.
                    hasNewVersion = versionInfo != null
                            && VersionConstants.compareVersion(versionInfo.getVersion(), BuildConfig.VERSION_NAME) > 0;
                } catch (Exception e) {
                    // A missing version counts as no newer one.
                    e.printStackTrace();
                }
                if (!hasNewVersion) {
                    ToastView.showNormalTips(getString(R.string.about_latest_version));
                    return;
                }
                // versionInfo is non-null here, because hasNewVersion can only be true when it
                // exists.
                String tips = getString(R.string.about_new_version) + " " + versionInfo.getVersion();
                // With no upgrade address there is nothing to open, so only an informational
                // dialog is shown. Otherwise confirming opens the address with ACTION_VIEW, which
                // goes to any app that handles it.
                if (ValidateUtil.validateEmpty(versionInfo.getUpgradeUrl())) {
                    AlertView.showTipsDialog(tips);
                } else {
                    AlertView.showConfirmDialog(tips, new ComfirmListener() {
                        @Override
                        public void doComfirm() {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.getUpgradeUrl())));
                        }
                    });
                }
            }
        });
    }

    /**
     * 注销账户. After the confirm the account of the saved login phone is cancelled on the server;
     * the app is then logged out and goes back to the login screen, as the home logout does.
     */
    private void cancelAccount() {
        // Nothing is sent unless the user confirms the warning dialog.
        AlertView.showConfirmDialog(getString(R.string.cancel_account_tips), new ComfirmListener() {
            @Override
            public void doComfirm() {
                Loading.show();
                managementBusiness.getCancelaccount(new SuccessListener<YPRestResult>() {
                    @Override
                    public void onSuccess(YPRestResult result) {
                        Loading.cancel();
                        // The local login state is cleared before the login screen starts.
                        managementBusiness.logOut();
                        Intent intent = new Intent(AboutUsActivity.this, EposLoginActivity.class);
                        // CLEAR_TOP removes any activities above an existing login screen in the
                        // task. finish() then also closes this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
    }
}
