/*
 * Binds AddMertOptionActivity's views with ButterKnife. Three of them also get debounced click
 * listeners that forward to doCardImageChooseClick, doConfirmClick and doHideKeyboardClick, and
 * the rest are plain field lookups. unbind clears every field and detaches the three listeners,
 * and it may be called only once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.solvetix.view.CustomSwitchButton;

public class AddMertOptionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddMertOptionActivity target;

  /**
   * Only the clickable views are kept, because unbind removes their listeners after the activity's
   * fields are already null.
   */
  private View memberCardClickView;
  private View confirmClickView;
  private View llParentClickView;

  public AddMertOptionActivity_ViewBinding(AddMertOptionActivity target) {
    // Using the decor view as root requires setContentView to have run first, and onCreate calls
    // it before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public AddMertOptionActivity_ViewBinding(final AddMertOptionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong type throws here, and the message names both the field and the
    // handler from the description.
    view = Utils.findRequiredView(source, R.id.iv_memberCard, "field 'iv_memberCard' and method 'doCardImageChooseClick'");
    target.iv_memberCard = Utils.castView(view, R.id.iv_memberCard, "field 'iv_memberCard'", ImageView.class);
    memberCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCardImageChooseClick();
      }
    });
    // These four views have no handlers, so they are looked up and cast in one step with no saved
    // view.
    target.et_mertCode = Utils.findRequiredViewAsType(source, R.id.et_mertCode, "field 'et_mertCode'", EditText.class);
    target.et_mertName = Utils.findRequiredViewAsType(source, R.id.et_mertName, "field 'et_mertName'", EditText.class);
    target.et_mertPrice = Utils.findRequiredViewAsType(source, R.id.et_mertPrice, "field 'et_mertPrice'", EditText.class);
    target.btn_publishStatus = Utils.findRequiredViewAsType(source, R.id.btn_publishStatus, "field 'btn_publishStatus'", CustomSwitchButton.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'doConfirmClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent' and method 'doHideKeyboardClick'");
    target.ll_parent = Utils.castView(view, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    llParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doHideKeyboardClick();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AddMertOptionActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_memberCard = null;
    target.et_mertCode = null;
    target.et_mertName = null;
    target.et_mertPrice = null;
    target.btn_publishStatus = null;
    target.confirm = null;
    target.ll_parent = null;
    target.tv_title = null;

    // Removing each listener drops the view's reference to the activity held through its anonymous
    // listener.
    memberCardClickView.setOnClickListener(null);
    memberCardClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    llParentClickView.setOnClickListener(null);
    llParentClickView = null;

    super.unbind();
  }
}
