/*
 * Connects EposLauncherActivity's fields and buttons to the inflated layout. The constructor looks
 * up tvContent and llBgProtocolTips and wires the cancel and confirm buttons to btnCancelOnClick
 * and btnConfirmOnClick through debouncing click listeners; unbind undoes this and may run only
 * once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class EposLauncherActivity_ViewBinding extends BaseActivity_ViewBinding {
	private EposLauncherActivity target;

	private View view2131230846;
	private View view2131230851;

	public EposLauncherActivity_ViewBinding(EposLauncherActivity target) {
		// Given only the activity, the lookups search the window's decor view, so the content view
		// must be set before binding.
		this(target, target.getWindow().getDecorView());
	}

	public EposLauncherActivity_ViewBinding(final EposLauncherActivity target, View source) {
		super(target, source);

		this.target = target;

		// findRequiredViewAsType fails when the id is missing or the view has another type, so the
		// layout and the field types must stay in step.
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
		target.llBgProtocolTips = Utils.findRequiredViewAsType(source, R.id.ll_bg_protocol_tips, "field 'llBgProtocolTips'", LinearLayout.class);

		View view2131230846 = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnCancelOnClick'");
		this.view2131230846 = view2131230846;

		view2131230846.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnCancelOnClick();
			}
		});

		View view2131230851 = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btnConfirmOnClick'");
		this.view2131230851 = view2131230851;

		view2131230851.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnConfirmOnClick();
			}
		});
	}

	@Override
	public void unbind() {

		EposLauncherActivity target = this.target;

		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// Clearing target first is what makes a second unbind call throw above.
		this.target = null;

		target.tvContent = null;
		target.llBgProtocolTips = null;

		this.view2131230846.setOnClickListener(null);
		this.view2131230846 = null;

		this.view2131230851.setOnClickListener(null);
		this.view2131230851 = null;

		// The parent's bindings are released after this class's own.
		super.unbind();
	}
}
