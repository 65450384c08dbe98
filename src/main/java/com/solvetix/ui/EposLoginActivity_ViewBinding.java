/*
 * Connects EposLoginActivity's fields and click handlers to the inflated layout. The constructor
 * looks up eight views: four plain fields, three views that are both a field and a click target,
 * and one button bound only to doExitApp. The three click targets are the password input, which
 * calls doEditPassword, the sign-in button, which calls doLogin, and the logo, which calls
 * doExitProgress. Each listener is a DebouncingOnClickListener, and unbind clears every field and
 * listener and may run only once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class EposLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
	private EposLoginActivity target;

	private View view2131230809;
	private View view2131230810;
	private View view2131230940;
	private View view2131231088;

	public EposLoginActivity_ViewBinding(EposLoginActivity target) {
		// Without an explicit source view, the lookups search the window's decor view, so the
		// content view must be set before binding.
		this(target, target.getWindow().getDecorView());
	}

	public EposLoginActivity_ViewBinding(final EposLoginActivity target, View source) {
		super(target, source);

		this.target = target;

		target.mFrUserNameDelete = Utils.findRequiredViewAsType(source, R.id.fr_username_delete, "field 'mFrUserNameDelete'", FrameLayout.class);
		target.mFrPasswordDelete = Utils.findRequiredViewAsType(source, R.id.fr_pass_delete, "field 'mFrPasswordDelete'", FrameLayout.class);
		target.mUserNameEt = Utils.findRequiredViewAsType(source, R.id.app_username_et, "field 'mUserNameEt'", EditText.class);

		// The view is looked up once, then castView checks that it is an EditText; the same view
		// holds both the field and the click handler.
		View view2131230809 = Utils.findRequiredView(source, R.id.app_password_et, "field 'mPassWordEt' and method 'doEditPassword'");
		target.mPassWordEt = Utils.castView(view2131230809, R.id.app_password_et, "field 'mPassWordEt'", EditText.class);
		this.view2131230809 = view2131230809;

		// A click on the password field therefore sends the has-focus code through doEditPassword.
		view2131230809.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doEditPassword();
			}
		});

		View view2131230810 = Utils.findRequiredView(source, R.id.app_sign_in_bt, "field 'mSignInBt' and method 'doLogin'");
		target.mSignInBt = Utils.castView(view2131230810, R.id.app_sign_in_bt, "field 'mSignInBt'", Button.class);
		this.view2131230810 = view2131230810;

		view2131230810.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doLogin();
			}
		});

		target.mImgBackgroud = Utils.findRequiredViewAsType(source, R.id.de_img_backgroud, "field 'mImgBackgroud'", ImageView.class);

		View view2131230940 = Utils.findRequiredView(source, R.id.de_login_logo, "field 'loginLogo' and method 'doExitProgress'");
		target.loginLogo = Utils.castView(view2131230940, R.id.de_login_logo, "field 'loginLogo'", ImageView.class);
		this.view2131230940 = view2131230940;

		view2131230940.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doExitProgress();
			}
		});

		View view2131231088 = Utils.findRequiredView(source, R.id.goExitApp, "method 'doExitApp'");
		// goExitApp has no field; the view is kept only so unbind can remove its listener.
		this.view2131231088 = view2131231088;

		view2131231088.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doExitApp();
			}
		});
	}

	@Override
	public void unbind() {

		EposLoginActivity target = this.target;

		// A second unbind finds target already null and throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.target = null;

		target.mFrUserNameDelete = null;
		target.mFrPasswordDelete = null;
		target.mUserNameEt = null;
		target.mPassWordEt = null;
		target.mSignInBt = null;
		target.mImgBackgroud = null;
		target.loginLogo = null;

		// Each kept view loses its listener, so it no longer calls into the finished activity.
		this.view2131230809.setOnClickListener(null);
		this.view2131230809 = null;

		this.view2131230810.setOnClickListener(null);
		this.view2131230810 = null;

		this.view2131230940.setOnClickListener(null);
		this.view2131230940 = null;

		this.view2131231088.setOnClickListener(null);
		this.view2131231088 = null;

		// The parent's bindings are released after this class's own.
		super.unbind();
	}
}
