/*
 * Decides at startup whether the user must first accept the user agreement and privacy policy.
 * onCreate binds views and then runs initProperty, getIntentParamers, getDatas and initViewValue
 * in that order. initProperty saves the device locale. initViewValue either calls forwardPage
 * right away, when acceptance was saved earlier, or turns the two titles in tvContent into
 * clickable links and shows the consent panel. Confirm saves acceptance and calls forwardPage,
 * while cancel ends the process; forwardPage waits two seconds, then opens the login screen or
 * signs in again with the saved phone and password.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.BaseApplication;
import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ManagementBusiness;
import com.solvetix.constants.dim.LanguageEnum;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.view.ToastView;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.result.EPosMertLoginResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EposLauncherActivity extends BaseActivity {

	@BindView(R.id.ll_bg_protocol_tips)
	LinearLayout llBgProtocolTips;
	@BindView(R.id.tv_content)
	TextView tvContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launcher);

		ButterKnife.bind(this);

		this.initProperty();

		this.getIntentParamers();

		this.getDatas();

		this.initViewValue();

	}

	@Override
	protected void initProperty() {
		// 保存当前手机的语言
		Locale locale = getResources().getConfiguration().getLocales().get(0);
		// Produces language-country, for example "en-US"; when the country is empty the value ends
		// in a bare hyphen, as in "en-".
		String language = locale.getLanguage() + "-" + locale.getCountry();
		LocalParamers.shareInstance().saveSystemLanguage(language);
	}

	@Override
	protected void getIntentParamers() {

	}

	@Override
	protected void getDatas() {

	}

	@Override
	protected void initViewValue() {
		try {
			// Once this is true, the consent panel stays hidden and the launcher moves on after
			// the delay.
			boolean isOwn = LocalParamers.shareInstance().getAgreeToAgreementServicesAndPrivacyPolicy();
			if (isOwn) {
				forwardPage();
			} else {
				// The same type code chooses the bracket search or the phrase search below, and it
				// is appended to both link addresses so the pages open in the app language.
				final String languageType = BaseApplication.getInstance().getLocalLang().getTypeCode();
				String hyperText = tvContent.getText().toString().trim();
				int startIndex ;
				int endIndex ;
				int startIndexPolicy ;
				int endIndexPolicy ;
				Spannable span = new SpannableString(hyperText);
				int blueColor = getResources().getColor(R.color.assist_lightblue);

				if(LanguageEnum.zh.getTypeCode().equals(languageType)) {
					List<Integer> indexs = new ArrayList<>();
					// Collects the position of each 《 and 》 in order; the first pair bounds the
					// agreement title and the second pair the policy title. For "请阅读《A》和《B》" the
					// list is [3, 5, 7, 9], giving spans 4..5 and 8..9, which leave the brackets
					// out. With fewer than four brackets, get throws and the catch below still
					// shows the panel.
					for (int i = 0; i < hyperText.length(); i++) {
						String sex = hyperText.substring(i, i + 1);
						if (sex.equals("《") || sex.equals("》") ) {
							indexs.add(i);
						}
					}
					startIndex = indexs.get(0) + 1; //"《"的位置
					endIndex = indexs.get(1);  //"》"的位置
					startIndexPolicy = indexs.get(2) + 1; //第二个"《"的位置
					endIndexPolicy = indexs.get(3);  //第二个"》"的位置
				}else{
					// lastIndexOf finds the last occurrence of each title, and 28 is the character
					// length of each searched phrase, so each end index falls just past its title.
					startIndex = hyperText.lastIndexOf("ePos Merchant User Agreement");  //"ePos Merchant User Agreement"的开始位置
					endIndex = startIndex + 28;  //"ePos Merchant User Agreement"的结束位置
					startIndexPolicy = hyperText.lastIndexOf("ePos Merchant Privacy Policy");  // "ePos Merchant Privacy Policy"的开始位置
					endIndexPolicy = startIndexPolicy + 28;  // "ePos Merchant Privacy Policy"结束位置
				}
				if (endIndexPolicy > 0) {
					//第一个超链接
					ClickableSpan clickableSpan = new ClickableSpan() {
						public void onClick(View view) {
							Intent intent = new Intent(EposLauncherActivity.this, WebViewActivity.class);
							intent.putExtra("webUrl", "https://www.merchant-agreements.example/agreement/userAgreement!epos.action?language=" + languageType);
							startActivity(intent);
						}
					};
					// Inclusive-exclusive means text inserted at the start of the title joins the
					// link, but text inserted at its end does not.
					span.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
					//第二个超链接
					ClickableSpan clickableSpanPolicy = new ClickableSpan() {
						public void onClick(View view) {
							Intent intent = new Intent(EposLauncherActivity.this, WebViewActivity.class);
							intent.putExtra("webUrl", "https://www.merchant-agreements.example/agreement/privacyPolicy.action?language=" + languageType);
							startActivity(intent);
						}
					};
					span.setSpan(clickableSpanPolicy, startIndexPolicy, endIndexPolicy, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
					//设置前景颜色
					span.setSpan(new ForegroundColorSpan(blueColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					span.setSpan(new ForegroundColorSpan(blueColor), startIndexPolicy, endIndexPolicy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					// The links appear only once the span replaces the plain text, and without
					// LinkMovementMethod the ClickableSpans receive no taps.
					tvContent.setText(span);
					// 点击跳转必须设置
					tvContent.setMovementMethod(LinkMovementMethod.getInstance());
				}
				llBgProtocolTips.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// If building the links throws, the panel is still shown so the user can accept or
			// cancel.
			llBgProtocolTips.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * 跳转页面
	 */
	private void forwardPage(){
		//设置延迟时间为2秒
		
		CommonApplication.golbleHandler.postDelayed(new Runnable() {
			@Override
			public void run() {

				// Runs 2000 ms after forwardPage on the shared application handler; when the flag
				// is true, the saved credentials are skipped and the login screen opens.
				if(LocalParamers.shareInstance().getLogoutFlag(true)){
					// 跳转到登录界面
					Intent loginIntent = new Intent(EposLauncherActivity.this, EposLoginActivity.class);
					startActivity(loginIntent);

					// 销毁启动页
					finish();
				}else {  //自动登录
					String eposPhone = LocalParamers.shareInstance().getBindPhoneNum();
					String password = LocalParamers.shareInstance().getLoginPwd();
					// Signs in with the phone and password saved locally. A non-null result opens
					// the management screen, while a null result or a network error falls back to
					// the login screen; the launcher finishes in each case.
					ManagementBusiness.shareInstance().eposLogin(eposPhone, password, new SuccessListener<EPosMertLoginResult>() {
						@Override
						public void onSuccess(EPosMertLoginResult data) {
							// On a null result the login screen is started instead.
							if (data != null) {
								Intent intent = new Intent(EposLauncherActivity.this, SolveTixManageActivity.class);
								EposLauncherActivity.this.startActivity(intent);
								Loading.cancel();
								EposLauncherActivity.this.finish();
							} else {
								Loading.cancel();
								Intent loginIntent = new Intent(EposLauncherActivity.this, EposLoginActivity.class);
								EposLauncherActivity.this.startActivity(loginIntent);
								EposLauncherActivity.this.finish();
							}
						}
					}, new ErrorListener() {
						@Override
						public void onError(NetWorkError error) {
							Loading.cancel();
							ToastView.showFaild(error.getErrorMessage());
							Intent intent = new Intent(EposLauncherActivity.this, EposLoginActivity.class);
							startActivity(intent);
							Loading.cancel();
							finish();
						}
					});
				}
			}
		},2000);
	}

	@OnClick(R.id.btn_cancel)
	public void btnCancelOnClick() {
		// Declining ends the whole process, not just this screen, so the app cannot be used
		// without acceptance.
		llBgProtocolTips.setVisibility(View.GONE);
		finish();
		System.exit(0);//正常退出App
	}

	@OnClick(R.id.btn_confirm)
	public void btnConfirmOnClick() {
		llBgProtocolTips.setVisibility(View.GONE);
		// Saving acceptance before forwarding makes later launches take the direct forwardPage
		// path in initViewValue.
		LocalParamers.shareInstance().saveAgreeToAgreementServicesAndPrivacyPolicy(true);
		forwardPage();
	}

}
