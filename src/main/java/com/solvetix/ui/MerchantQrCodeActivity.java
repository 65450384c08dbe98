/*
 * Shows a merchant's QR code and logo, both passed in through the launching intent. onCreate binds
 * the views first, then reads the extras into fields, then renders, because rendering needs both
 * the bound ImageViews and the values read from the intent.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.CreateQRCodeUtil;
import com.solvetix.utils.ImageOptionsUtil;

public class MerchantQrCodeActivity extends BaseActivity {
	
	@BindView(R.id.iv_qrcode)
	ImageView iv_qrcode;
	
	@BindView(R.id.iv_merchantLogo)
	ImageView iv_merchantLogo;
	
	
	private String merchantQrCode;	
	private String merchantLogo;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_merchant_qrcode);
				
		ButterKnife.bind(this);
		
		this.initProperty();
		this.getIntentParamers();
		this.getDatas();
		this.initViewValue();
	}
	
	@Override
	protected void initProperty() {
		
	}

	@Override
	protected void getIntentParamers() {
		Intent intent =getIntent();
		// Either extra may be missing, in which case the field stays null and its view is skipped
		// below.
		merchantQrCode = intent.getStringExtra("merchantQrCode");
		merchantLogo = intent.getStringExtra("merchantLogo");

	}
	

	@Override
	protected void getDatas() {
		
	}

	@Override
	protected void initViewValue() {
    	//二维码
    	if(merchantQrCode!=null && !merchantQrCode.trim().equals("")){ 
    		Bitmap bitmap = CreateQRCodeUtil.getQRCodeBitmap(merchantQrCode);
   		    iv_qrcode.setImageBitmap(bitmap); 
    	}
    	//logo
		if(merchantLogo!=null){ 
    		// The logo value is handed to the app-wide image loader as an image location; the
    		// loader fills the view, using the card display options.
    		CommonApplication.getInstance().getImageLoader().displayImage(merchantLogo, iv_merchantLogo, ImageOptionsUtil.getCardImageOptions());
		}
	
	}
	

}
