/*
 * Lets the user create or edit a merchant option (code, name, price, publish switch and picture)
 * and save it through ProductOptionBusiness. onCreate binds the views and then runs
 * getIntentParamers, which registers the photo receiver and picks edit or add mode from the
 * intent. The picture arrives by broadcast after SelectPhotoActivity is opened. Confirm validates
 * the fields, copies them into mertOptionInfo and submits it. On success a dialog finishes the
 * activity with RESULT_OK.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ProductOptionBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.utils.ImageUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.MertOptionInfo;

public class AddMertOptionActivity extends BaseActivity {
	@BindView(R.id.iv_memberCard)ImageView iv_memberCard;
	@BindView(R.id.et_mertCode)EditText et_mertCode;
	@BindView(R.id.et_mertName)EditText et_mertName;
	@BindView(R.id.et_mertPrice)EditText et_mertPrice;
	@BindView(R.id.btn_publishStatus)CustomSwitchButton btn_publishStatus;
	@BindView(R.id.confirm)TextView confirm;
	@BindView(R.id.ll_parent)LinearLayout ll_parent;
	@BindView(R.id.tv_title)TextView tv_title;
	private ProductOptionBusiness business=ProductOptionBusiness.shareInstance();
	private MertOptionInfo mertOptionInfo;
	/**
	 * This value is both the broadcast action bitmapReceiver listens for and the extra handed to
	 * SelectPhotoActivity, so both uses must stay equal.
	 */
	private final String TAKE_PHOTO="addMertOptionPhoto";
	/**
	 * isChanged is set only by bitmapReceiver and decides whether image bytes are submitted.
	 * isAddNew is set only in add mode and picks the success message.
	 */
	private boolean isChanged,isAddNew;
	private String keyid;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mertoption);
        // Binding must come before the setup calls below because they read and write the bound
        // views.
        ButterKnife.bind(this);
        initProperty();
    	getIntentParamers();
    	getDatas();
    	initViewValue();
    }
    
    @Override
    protected void onDestroy() {
    	try {
			// The try block keeps an exception from unregistering from skipping super.onDestroy.
			unregisterReceiver(bitmapReceiver);
		}catch(Exception e){
			e.printStackTrace();
		}
    	super.onDestroy();
    }

	@Override
	protected void initProperty() {

	}

	@Override
	protected void getIntentParamers() {
		// Registration happens here, and onDestroy's matching unregister relies on it.
		registerReceiver(bitmapReceiver,new IntentFilter(TAKE_PHOTO));
		tv_title=(TextView)findViewById(R.id.tv_title);
		Intent intent=getIntent();
		// A flags value of exactly 1 means edit mode, and the serialized option is shown. Any
		// other value, such as 0, starts a blank option with the switch off.
		if(intent.getFlags()==1){
			mertOptionInfo=(MertOptionInfo)intent.getExtras().getSerializable("mertOptionInfo");
			tv_title.setText(getString(R.string.addmertpotion_tv_changemertoption));
			setViewValue();
		}else{
			mertOptionInfo = new MertOptionInfo();
			tv_title.setText(getString(R.string.addmertpotion_tv_newmertoption));
			btn_publishStatus.setChecked(false);
			isAddNew=true;
		}
		// keyid is read in both modes and later stamped onto the submitted option.
		keyid=intent.getStringExtra("keyid");
	}

	@Override
	protected void getDatas() {
		
	}

	@Override
	protected void initViewValue() {
		// The number class with the decimal flag lets a price such as 12.50 be typed.
		et_mertPrice.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
		ValidateUtil.decimalPlaces(et_mertPrice);
	}
	
	@OnClick(R.id.ll_parent)
	public void doHideKeyboardClick(){
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(ll_parent.getWindowToken(), 0);
	}
	
	@OnClick(R.id.iv_memberCard)
	public void doCardImageChooseClick(){
		if(ButtonUtil.isFastClick()){
			Intent intent=new Intent(AddMertOptionActivity.this, SelectPhotoActivity.class);
			intent.putExtra("takePhotoBroadcastDim", TAKE_PHOTO);//广播拍照标识
			startActivity(intent);
		}	
	}
	
	@OnClick(R.id.confirm)
	public void doConfirmClick(){
		// The loading indicator is shown before validation, so the failing branch must cancel it
		// itself.
		Loading.show();
		if(judgeVipCardInfo()){
			// The button stays disabled while the request runs, and only the error callback
			// re-enables it. Success leads to the dialog that finishes the activity.
			confirm.setEnabled(false);
			setSubmitData();
		}else{
			Loading.cancel();
		}
	}
	
	private void setViewValue() {
		et_mertCode.setText(mertOptionInfo.getOptCode());
		et_mertName.setText(mertOptionInfo.getOptName());
		et_mertPrice.setText(mertOptionInfo.getPriceValue());
		btn_publishStatus.setChecked(mertOptionInfo.isOptStatus());
		CommonApplication.getInstance().getImageLoader().displayImage(mertOptionInfo.getOptUrl(), iv_memberCard, ImageOptionsUtil.getNopicImageOptions());
	}

	public void setSubmitData(){
		// temp refers to the same object as mertOptionInfo, so these setters change that field
		// directly.
		MertOptionInfo temp=mertOptionInfo;
		temp.setMemberCode(LocalParamers.shareInstance().getMertCode());
		temp.setKeyid(keyid);
		if (isChanged) {//修改图片
			byte[] imgBytes = ImageUtil.getBitmapByte(iv_memberCard);
			// Bytes are attached only for a picture received in this session and only when
			// non-empty.
			if (imgBytes != null && imgBytes.length > 0) {
				temp.setOptUrlByte(imgBytes);
			}
		}
		if(!ValidateUtil.validateEmpty(et_mertCode)){
			temp.setOptCode(et_mertCode.getText().toString().trim());
		}
		if(!ValidateUtil.validateEmpty(et_mertName)){
			temp.setOptName(et_mertName.getText().toString().trim());
		}
		if(!ValidateUtil.validateEmpty(et_mertPrice)){
			// A price that fails validateOverZero is not copied. From the confirm click,
			// judgeVipCardInfo has already rejected such a price.
			if(ValidateUtil.validateOverZero(et_mertPrice.getText().toString().trim()))
			temp.setPriceValue(et_mertPrice.getText().toString().trim());
		}		
		 if (btn_publishStatus.isChecked()) {
			temp.setOptStatus(true);
		} else {
			temp.setOptStatus(false);
		}
				//向服务器提交修改好的数据	
			business.saveOrUpdatelProductOption(temp, new SuccessListener<Void>(){

				@Override
				public void onSuccess(Void response) {
					Loading.cancel();
					createAddSuccessDialog();
				}}, new ErrorListener(){

					@Override
					public void onError(NetWorkError error) {
						Loading.cancel();
						confirm.setEnabled(true);
					}});		
	}
	
	 /**
	  * Checks code, then name, then price, and shows a toast for the first failure only. Price
	  * fails when it is empty or when validateOverZero rejects it.
	  */
	 private boolean judgeVipCardInfo() {
			if (ValidateUtil.validateEmpty(et_mertCode)) {
				ToastView.show(getString(R.string.addmertpotion_tip_inputmetcode));//$NON-NLS-1$
				return false;
			} else if (ValidateUtil.validateEmpty(et_mertName)) {
				ToastView.show(getString(R.string.addmertpotion_tip_inputmetname));//$NON-NLS-1$
				return false;
			} else if (ValidateUtil.validateEmpty(et_mertPrice)||!ValidateUtil.validateOverZero(et_mertPrice.getText().toString().trim())) {
				ToastView.show(getString(R.string.addmertpotion_tip_inputmetprice));//$NON-NLS-1$
				return false;
			}else{
				return true;
			}

		}
	 
	 public void createAddSuccessDialog() {
		 // RESULT_OK is set and the activity closes only after the user confirms the tip.
		 AlertView.showTipsDialog(
				 isAddNew ? getString(R.string.addmertpotion_tv_addnewsuccess)
						 : getString(R.string.edit_successfully), new ComfirmListener() {
					
					@Override
					public void doComfirm() {
						setResult(RESULT_OK);
						finish();
					}
				});	
		 
	    }

	 
	 BroadcastReceiver bitmapReceiver = new BroadcastReceiver() {
	        @Override
	        public void onReceive(Context context, Intent intent) {
	            Bundle extras = intent.getExtras();
	            Bitmap bmp = extras.getParcelable("picdata");
	            // A broadcast without a picdata bitmap leaves the picture and isChanged unchanged.
	            if (bmp != null) {
	                iv_memberCard.setImageBitmap(bmp);
	                isChanged = true;
	            }
	        }
	    };
}
