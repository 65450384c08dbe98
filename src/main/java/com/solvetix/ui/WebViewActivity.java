/*
 * Shows a web page in a WebView, taking the address and a back-key flag from the launching intent.
 * onCreate binds views, then runs initProperty, getIntentParamers, getDatas and initViewValue in
 * that order, so responseBack is set before any key event and the page load comes last. Links
 * followed inside the page load in the same WebView. The back key steps back through that history
 * unless responseBack is true.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webview_context)
    WebView webView;
    @BindView(R.id.webviewHeader)
    RelativeLayout headerLayout;

    /**
     * When true, the back key goes straight to the superclass handler instead of walking page
     * history. It is false when the extra is absent.
     */
    private boolean responseBack;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();

    }



    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {
        // A missing "responseBack" extra yields false, which enables in-page back navigation.
        responseBack = getIntent().getBooleanExtra("responseBack",false);
    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {

        // A wide viewport with overview mode honours the page's own viewport width and starts
        // zoomed out to fit the screen.
        WebSettings WebSettings=webView.getSettings();
        WebSettings.setUseWideViewPort(true);
        WebSettings.setLoadWithOverviewMode(true);
        webView.loadUrl(getWebUrl());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new YoShopWebViewClient());
    }

    private class YoShopWebViewClient extends  WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
            }
    }
    private String getWebUrl(){
        // Reads the "webUrl" string extra through the base activity's helper.
        return getIntentStringParamer("webUrl");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when responseBack is false, the key is back and the WebView has
        // history. Every other case falls through to the superclass.
        if(!responseBack) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
