/*
 * Creates a new VIP point card or edits an existing one, then submits it through
 * YoPointCardBussiness. onCreate runs setup in a fixed order: the intent extra chooses add or edit
 * mode, and a receiver listens for the "takeVipCardPhoto" broadcast, the same action name handed
 * to SelectPhotoActivity when a picture is requested. Switch and radio click handlers show or hide
 * sections and keep the two expiry modes exclusive. doConfirm validates with judgeVipCardInfo,
 * builds a fresh YoPointCardInfo from the widgets, and on success shows a dialog that broadcasts a
 * list refresh and finishes. isGetPicture and isAddNewCard are shared by validation, submission
 * and the success dialog.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.YoPointCardBussiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.DateUtil;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.utils.ImageUtil;
import com.solvetix.utils.RandomNumber;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.view.wheelCalendar.AlertCalendarView;
import com.solvetix.view.wheelCalendar.CalendarChooseListener;
import com.solvetix.wsbean.info.YoPointCardInfo;

@SuppressWarnings("rawtypes")
public class AddVipCardActivity extends BaseActivity{

	@BindView(R.id.scrollView)
	ScrollView scrollView;
	@BindView(R.id.confirm)
	TextView confirm;
	@BindView(R.id.tv_titleName)
	TextView tv_titleName;
	@BindView(R.id.iv_vipCard)
	ImageView iv_vipCard;
	@BindView(R.id.layout_stamp)
	LinearLayout layout_stamp;
	@BindView(R.id.label_cardPwd)
	TextView label_cardPwd;
	@BindView(R.id.btn_autoSendCard)
	CustomSwitchButton btn_autoSendCard;
	@BindView(R.id.btn_noPwdSetting)
	CustomSwitchButton btn_noPwdSetting;
	@BindView(R.id.btn_giftSetting)
	CustomSwitchButton btn_giftSetting;
	@BindView(R.id.btn_StampExchange)
	CustomSwitchButton btn_StampExchange;
	@BindView(R.id.btn_allDiscount)
	CustomSwitchButton btn_allDiscount;
	@BindView(R.id.layout_settingPwd)
	RelativeLayout layout_settingPwd;
	@BindView(R.id.tv_randomPwd)
	TextView tv_randomPwd;
	@BindView(R.id.edit_choosedate)
	EditText edit_choosedate;
	@BindView(R.id.edit_fromDate)
	EditText edit_fromDate;
	@BindView(R.id.edit_endDate)
	EditText edit_endDate;
	@BindView(R.id.edit_availyear)
	EditText edit_availyear;
	@BindView(R.id.edit_discount)
	EditText edit_discount;
	@BindView(R.id.edit_stampName)
	EditText edit_stampName;
	@BindView(R.id.edit_stampCount)
	EditText edit_stampCount;
	@BindView(R.id.eidt_vipcardName)
	EditText eidt_vipcardName;
	@BindView(R.id.rbtn_choosedate)
	RadioButton rbtn_choosedate;
	@BindView(R.id.rbtn_availyear)
	RadioButton rbtn_availyear;
	/**
	 * Card passed in for editing, or null in add mode; in edit mode it fills the form and supplies
	 * the keyid on save.
	 */
	private YoPointCardInfo yoPointCardInfo;
	/**
	 * Becomes true when a bitmap arrives or an edited card has a non-empty image URL;
	 * judgeVipCardInfo blocks submission while it is false.
	 */
	private boolean isGetPicture = false;
	private YoPointCardBussiness bussiness = YoPointCardBussiness.shareInstance();
	/**
	 * Starts true and becomes false only when the intent carries a card; it selects the title,
	 * whether keyid is copied, and the success message.
	 */
	private boolean isAddNewCard = true;

	/**
	 * ButterKnife.bind must run before initProperty, which touches bound views, and
	 * getIntentParamers must run before initViewValue, which reads isAddNewCard.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_vipcard);
		ButterKnife.bind(this);
		initProperty();
		getIntentParamers();
		getDatas();
		initViewValue();
	}
	
	@Override
	protected void onDestroy() {
		// unregisterReceiver throws if the receiver was never registered, for example when
		// onCreate stopped before getIntentParamers, so the exception is caught to let
		// super.onDestroy still run.
		try {
			unregisterReceiver(bitmapReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	/**
	 * Turns all five switches off and hides the password label as the add-mode default;
	 * showEditCardData overrides these in edit mode.
	 */
	@Override
	@SuppressWarnings("deprecation")
	protected void initProperty() {
		btn_autoSendCard.setChecked(false);
		btn_noPwdSetting.setChecked(false);
		btn_giftSetting.setChecked(false);
		btn_StampExchange.setChecked(false);
		btn_allDiscount.setChecked(false);
		label_cardPwd.setVisibility(View.GONE);
	}

	@Override
	protected void getIntentParamers() {
		yoPointCardInfo = (YoPointCardInfo) getIntent().getSerializableExtra("yopointinfo");
		if(yoPointCardInfo != null){
			isAddNewCard = false;
		}
		// This action must equal TAKE_PHOTO. On Android 13 and later the receiver is registered as
		// not exported, so broadcasts sent by other apps are not delivered to it.
		IntentFilter filter = new IntentFilter("takeVipCardPhoto");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(bitmapReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(bitmapReceiver, filter);
		}
	}

	// Receives the card picture taken or chosen in SelectPhotoActivity
	BroadcastReceiver bitmapReceiver = new BroadcastReceiver() {
		// Intents without extras or without a "picdata" bitmap are ignored, leaving the image and
		// isGetPicture unchanged.
		@Override
		public void onReceive(Context context, Intent intent) {
			Bundle extra = intent.getExtras();
			if (extra == null) {
				return;
			}
			Bitmap bitmap = extra.getParcelable("picdata");
			if (bitmap != null) {
				iv_vipCard.setImageBitmap(bitmap);
				isGetPicture = true;
			}
		}
	};

	@Override
	protected void getDatas() {
	}

	/**
	 * Gives the years, discount and stamp count fields numeric keyboards, with decimals allowed
	 * only for discount. In add mode the fixed-date radio starts checked and the years field
	 * disabled.
	 */
	@Override
	protected void initViewValue() {
		edit_availyear.setInputType(InputType.TYPE_CLASS_NUMBER);
		edit_discount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		edit_stampCount.setInputType(InputType.TYPE_CLASS_NUMBER);
		ValidateUtil.decimalPlaces(edit_discount);
		if(!isAddNewCard){
			tv_titleName.setText(R.string.add_changeVipCard_title);
			showEditCardData();
		}else{
			tv_titleName.setText(R.string.add_newVipCard_title);
			rbtn_choosedate.setChecked(true);
			edit_availyear.setEnabled(false);
		}
	}
	
	/**
	 * A non-empty image URL counts as a picture before the load finishes. A stored end date takes
	 * precedence over a year value, and if both are blank neither radio is checked. With auto-send
	 * and a password, the stored code is shown instead of a new one being generated. The stamp
	 * section appears only when the stamp name is not blank.
	 */
	@SuppressWarnings("deprecation")
	private void showEditCardData(){
		if(!"".equals(yoPointCardInfo.getCardImgUrl())){
			CommonApplication.getInstance().getImageLoader().displayImage(yoPointCardInfo.getCardImgUrl(), iv_vipCard, ImageOptionsUtil.getNopicImageOptions());
			isGetPicture = true;
		}
		
		eidt_vipcardName.setText(yoPointCardInfo.getCardName());
		eidt_vipcardName.setSelection(yoPointCardInfo.getCardName().length());
		
		if(!"".equals(yoPointCardInfo.getEndDate().trim())){
			edit_choosedate.setText(yoPointCardInfo.getEndDate());
			rbtn_choosedate.setChecked(true);
			rbtn_availyear.setChecked(false);
			edit_availyear.setEnabled(false);
			edit_availyear.setText("");
		}else if(yoPointCardInfo.getEndYearValue() != null && !"".equals(yoPointCardInfo.getEndYearValue().trim())){
			edit_availyear.setText(yoPointCardInfo.getEndYearValue());
			rbtn_choosedate.setChecked(false);
			rbtn_availyear.setChecked(true);
			edit_choosedate.setEnabled(false);
			edit_choosedate.setText("");
		}
		
		edit_discount.setText(yoPointCardInfo.getVipDisc());
		
		if(yoPointCardInfo.isHasAutoSendCard()){
			btn_autoSendCard.setChecked(true);
			layout_settingPwd.setVisibility(View.VISIBLE);
			if(yoPointCardInfo.isHasPwd()){
				label_cardPwd.setVisibility(View.VISIBLE);
				tv_randomPwd.setVisibility(View.VISIBLE);
				tv_randomPwd.setText(yoPointCardInfo.getPwdCode());
				btn_noPwdSetting.setChecked(false);
			}else{
				label_cardPwd.setVisibility(View.GONE);
				tv_randomPwd.setVisibility(View.GONE);
				btn_noPwdSetting.setChecked(true);
			}
			
		}else{
			btn_autoSendCard.setChecked(false);
			label_cardPwd.setVisibility(View.GONE);
			tv_randomPwd.setVisibility(View.GONE);
			layout_settingPwd.setVisibility(View.GONE);
		}
		
		if(yoPointCardInfo.getWelcomeGift()){
			btn_giftSetting.setChecked(true);
		}else{
			btn_giftSetting.setChecked(false);
		}
		
		btn_allDiscount.setChecked(yoPointCardInfo.isWholeDisc());
		
		String stampName = yoPointCardInfo.getStampPromName().trim();
		if(stampName == null || "".equals(stampName)){
			btn_StampExchange.setChecked(false);
			layout_stamp.setVisibility(View.GONE);
		}else{
			btn_StampExchange.setChecked(true);
			layout_stamp.setVisibility(View.VISIBLE);
			
			edit_stampName.setText(stampName);
			edit_stampCount.setText(yoPointCardInfo.getStampAmount());
			edit_fromDate.setText(yoPointCardInfo.getStampBegDate());
			edit_endDate.setText(yoPointCardInfo.getStampEndDate());
		}
	}
	
	/**
	 * Clears and disables the years field so that only the chosen expiry mode holds a value when
	 * validation and submission read both fields.
	 */
	@OnClick(R.id.rbtn_choosedate)
	public void doRadioChooseDate(){
		edit_choosedate.setEnabled(true);
		edit_availyear.setText("");
		edit_availyear.setEnabled(false);
		rbtn_availyear.setChecked(false);
	}
	
	@OnClick(R.id.edit_choosedate)
	public void doEditChooseDateClick(){
		pickAndShowDate(getString(R.string.expiryDate),edit_choosedate);
	}
	
	/**
	 * Mirror of doRadioChooseDate: clears and disables the fixed-date field.
	 */
	@OnClick(R.id.rbtn_availyear)
	public void doRadioAvailYear(){
		edit_availyear.setEnabled(true);
		edit_choosedate.setText("");
		edit_choosedate.setEnabled(false);
		rbtn_choosedate.setChecked(false);
	}
	
	@OnClick(R.id.edit_fromDate)
	public void doEditFromDateClick(){
		pickAndShowDate(getString(R.string.StampsStartDate),edit_fromDate);
	}
	
	@OnClick(R.id.edit_endDate)
	public void doEditEndDateClick(){
		pickAndShowDate(getString(R.string.StampsEndDate),edit_endDate);
	}
	
	/**
	 * Shared by all three date fields; the field's current text is passed as the calendar's
	 * starting value, and the chosen date is written back into that same field.
	 */
	private void pickAndShowDate(String title,final EditText editext) {
		AlertCalendarView.showCalendarView(title, editext.getText().toString(), new CalendarChooseListener() {
			
			@Override
			public void doDateChoose(String date) {
				editext.setText(date);
			}
		});
	}
	
	/**
	 * Opens the picker only when ButtonUtil.isFastClick() returns true. The extra gives
	 * SelectPhotoActivity the action that bitmapReceiver listens for.
	 */
	@OnClick(R.id.svcard_imageChoose)
	public void doVipImageChoose(){
		if(ButtonUtil.isFastClick()){
			Intent intent = new Intent(AddVipCardActivity.this, SelectPhotoActivity.class);
			intent.putExtra("takePhotoBroadcastDim", TAKE_PHOTO);
			startActivity(intent);
		}
	}
	
	/**
	 * Must match the IntentFilter literal in getIntentParamers; if the two differ, the picture
	 * never reaches this screen.
	 */
	private final String TAKE_PHOTO = "takeVipCardPhoto";
	
	/**
	 * Each time auto-send is switched on, a new code from RandomNumber.getRandomNumbStr(3)
	 * replaces the displayed one, including an edited card's stored code.
	 */
	@OnClick(R.id.btn_autoSendCard)
	public void doAutoSendCard(){
		if(btn_autoSendCard.isChecked()){
			label_cardPwd.setVisibility(View.VISIBLE);
			tv_randomPwd.setVisibility(View.VISIBLE);
			tv_randomPwd.setText(RandomNumber.getRandomNumbStr(3));
			layout_settingPwd.setVisibility(View.VISIBLE);
		}else{
			label_cardPwd.setVisibility(View.GONE);
			tv_randomPwd.setVisibility(View.GONE);
			layout_settingPwd.setVisibility(View.GONE);
		}
	}
	
	/**
	 * The switch means "no password": on hides the code, off shows it again, and setSubmitData
	 * sends the code only when it is off.
	 */
	@OnClick(R.id.btn_noPwdSetting)
	public void doSettingPwd(){
		if(btn_noPwdSetting.isChecked()){
			label_cardPwd.setVisibility(View.GONE);
			tv_randomPwd.setVisibility(View.GONE);
		}else{
			label_cardPwd.setVisibility(View.VISIBLE);
			tv_randomPwd.setVisibility(View.VISIBLE);
		}
	}
	
	@OnClick(R.id.btn_StampExchange)
	public void doStampExchange(){
		if(btn_StampExchange.isChecked()){
			layout_stamp.setVisibility(View.VISIBLE);
			// The scroll is posted so it runs after the newly visible stamp section has been laid
			// out; scrolling at once would stop short of it.
			new Handler().post(new Runnable() {
				
				@Override
				public void run() {
					scrollView.fullScroll(ScrollView.FOCUS_DOWN);
				}
			});
			
		}else{
			layout_stamp.setVisibility(View.GONE);
		}
	}
	
	/**
	 * The confirm button's clickable flag acts as an in-flight guard. It is cleared before
	 * submission and restored in both network callbacks. Loading is shown first and cancelled on
	 * every path that does not submit.
	 */
	@OnClick(R.id.confirm)
	public void doConfirm(){
		Loading.show();
		if(confirm.isClickable()){
			if(judgeVipCardInfo()){
				confirm.setClickable(false);
				setSubmitData();
			}else{
				Loading.cancel();
			}
		}else{
			Loading.cancel();
		}
	}
	
	/**
	 * Builds a new object instead of modifying yoPointCardInfo. Discount, password and stamp
	 * fields are set only when their input or switch applies; otherwise they keep
	 * YoPointCardInfo's defaults.
	 */
	private void setSubmitData(){
		YoPointCardInfo info = new YoPointCardInfo();
		if(!isAddNewCard){
			info.setKeyid(yoPointCardInfo.getKeyid());
		}
		info.setMemberCode(LocalParamers.shareInstance().getMertCode());
		// The bytes come from whatever iv_vipCard currently shows, either a received bitmap or the
		// image loaded from the stored URL.
		info.setCardImgUrlByte(ImageUtil.getBitmapByte(iv_vipCard));
		info.setCardName(eidt_vipcardName.getText().toString().trim());
		// setDsyend records the expiry mode: true for a fixed end date, false for a number of
		// years. Exactly one of EndDate and EndYearValue is non-empty.
		if(rbtn_choosedate.isChecked()){
			info.setDsyend(true);
			info.setEndDate(edit_choosedate.getText().toString());
			info.setEndYearValue("");
		}else if(rbtn_availyear.isChecked()){
			info.setDsyend(false);
			info.setEndDate("");
			info.setEndYearValue(edit_availyear.getText().toString().trim());
		}
		if(!"".equals(edit_discount.getText().toString().trim())){
			info.setVipDisc(edit_discount.getText().toString());
		}
		if(btn_autoSendCard.isChecked()){
			info.setHasAutoSendCard(true);
			if(!btn_noPwdSetting.isChecked()){
				info.setPwdCode(tv_randomPwd.getText().toString());
				info.setHasPwd(true);
			}else{
				info.setHasPwd(false);
			}
		}else{
			info.setHasAutoSendCard(false);
		}
		
		info.setWelcomeGift(btn_giftSetting.isChecked());
		info.setWholeDisc(btn_allDiscount.isChecked());
		
		if(btn_StampExchange.isChecked()){
			info.setStampPromName(edit_stampName.getText().toString());
			info.setStampAmount(edit_stampCount.getText().toString());
			info.setStampBegDate(edit_fromDate.getText().toString());
			info.setStampEndDate(edit_endDate.getText().toString());
		}
		
		// Both callbacks cancel Loading and make confirm clickable again, so a failed save can be
		// retried.
		bussiness.saveOrUpdateVipcard(info, new SuccessListener<Void>() {

			@Override
			public void onSuccess(Void result) {
				Loading.cancel();
				confirm.setClickable(true);
				createAddSuccessDialog();
			}
		}, new ErrorListener() {

			@Override
			public void onError(NetWorkError error) {
				Loading.cancel();
				ToastView.show(error.getErrorMessage());
				confirm.setClickable(true);
			}
		});
	}
	
	private void createAddSuccessDialog(){
		// The message depends on isAddNewCard. Confirming the dialog broadcasts
		// "broadcast.update.vipcardlist", limited to this app's package by setPackage, and then
		// closes the screen.
		AlertView.showTipsDialog(isAddNewCard?getString(R.string.vipcard_add_success_tips):getString(R.string.vipcard_reEdit_success_tips), new ComfirmListener() {
			
			@Override
			public void doComfirm() {
				Intent intent = new Intent();  
                intent.setAction("broadcast.update.vipcardlist");
                intent.setPackage(getPackageName());
				sendBroadcast(intent);
				finish();
			}
		});
	}
	
	/**
	 * Checks the picture, name, expiry, discount and stamp section in that order. The first
	 * failure shows a toast, sometimes focuses the field, and returns false.
	 */
	private boolean judgeVipCardInfo(){
		if(!isGetPicture){
			ToastView.show(getString(R.string.vipcard_image_tips));
			return false;
		}
		
		if("".equals(eidt_vipcardName.getText().toString().trim())){
			eidt_vipcardName.requestFocus();
			ToastView.show(getString(R.string.vipcard_name_tips));
			return false;
		}
		
		// Fails only when both expiry fields are blank. Otherwise the checked radio decides: a
		// fixed date must not be before today, and years must pass validatePositiveInteger.
		if("".equals(edit_choosedate.getText().toString().trim()) && "".equals(edit_availyear.getText().toString().trim())){
			ToastView.show(getString(R.string.vipcard_availdate_tips));
			return false;
		}else{
			
			if(rbtn_choosedate.isChecked()){
				if(DateUtil.isBeforeCurrentDate(edit_choosedate.getText().toString())){
					ToastView.show(getString(R.string.InputAvailDateTips));
					return false;
				}
			}else if(rbtn_availyear.isChecked()){
				if(!ValidateUtil.validatePositiveInteger(edit_availyear.getText().toString().trim())){
					ToastView.show(getString(R.string.InputAvailYearTips));
					return false;
				}
			}
		}
		
		
		// Discount is optional. When present, validateNumber is checked first, so parseDouble runs
		// only on accepted text, and the value must be at most 1. For example, "0.85" and "1"
		// pass, but "1.2" fails.
		String discount = edit_discount.getText().toString().trim();
		if(!"".equals(discount)){
			if(!ValidateUtil.validateNumber(discount) || (Double.parseDouble(discount) > 1)){
				ToastView.show(getString(R.string.vipcard_discount_tips));
				return false;
			}
		}
		
		if(btn_StampExchange.isChecked()){
			if("".equals(edit_stampName.getText().toString().trim())){
				edit_stampName.requestFocus();
				ToastView.show(getString(R.string.vipcard_stampName_tips));
				return false;
			}
			
			String stampCount = edit_stampCount.getText().toString().trim();
			// When stamps are enabled, the count must be non-blank and pass
			// validateZeroAndPositiveInteger.
			if("".equals(stampCount) || (!ValidateUtil.validateZeroAndPositiveInteger(stampCount))){
				edit_stampCount.requestFocus();
				ToastView.show(getString(R.string.vipcard_stampCount_tips));
				return false;
			}
			
			String fromDate = edit_fromDate.getText().toString().trim();
			String endDate = edit_endDate.getText().toString().trim();
			// Both stamp dates are required, the end date must not be before today, and the start
			// date must not be after the end date, as judged by DateUtil.
			if("".equals(fromDate) || "".equals(endDate) || (DateUtil.isBeforeCurrentDate(endDate)) || (!DateUtil.isStartDateNoAfterEndDate(fromDate,endDate))){
				ToastView.show(getString(R.string.vipcard_StampavailDate_tips));
				return false;
			}
		}
		
		return true;
	}
}
