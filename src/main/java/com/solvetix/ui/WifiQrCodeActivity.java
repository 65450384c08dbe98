/*
 * Shows a QR code for Wi-Fi details carried in the launching intent and offers an edit action.
 * getIntentParamers reads the GetWifiInfoResult extra and renders its QR string into the image
 * view. The edit click opens WifiSetActivity with the Wi-Fi details and closes this screen.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.CreateQRCodeUtil;
import com.solvetix.wsbean.result.GetWifiInfoResult;

public class WifiQrCodeActivity extends BaseActivity {

    @BindView(R.id.iv_wifiQrCode)
    ImageView iv_wifiQrCode;

    /**
     * Kept after onCreate so the edit click can pass its Wi-Fi details onward.
     */
    private GetWifiInfoResult wifiInfoResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_qrcode);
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
        wifiInfoResult = (GetWifiInfoResult) getIntent().getSerializableExtra("wifiInfoResult");
        // iv_wifiQrCode is already bound here because ButterKnife.bind runs before
        // getIntentParamers in onCreate.
        Bitmap qrCodeBitmap = CreateQRCodeUtil.getQRCodeBitmap(wifiInfoResult.getWifiQrcode());
        iv_wifiQrCode.setImageBitmap(qrCodeBitmap);
    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {

    }

    @OnClick(R.id.tv_edit)
    public void doWifiEdit(){
        // Proceeds only when ButtonUtil.isFastClick() returns true.
        if(ButtonUtil.isFastClick()) {
            Intent intent = new Intent(this, WifiSetActivity.class);
            intent.putExtra("wifiInfo", wifiInfoResult.getWifiInfo());
            startActivity(intent);
            // Finishing here means leaving WifiSetActivity does not return to this QR screen.
            finish();
        }
    }

}
