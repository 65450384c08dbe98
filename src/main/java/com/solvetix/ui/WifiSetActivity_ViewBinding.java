/*
 * Binds WifiSetActivity's name, password and type views. It attaches debounced click listeners
 * that call chooseType for the type row and saveClick for the save view. Both clicked views are
 * kept in view7f080375 and view7f0805dc so unbind can remove their listeners after nulling the
 * three fields. unbind then hands off to the base binding and throws if it runs a second time.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class WifiSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WifiSetActivity target;

  private View view7f080375;

  private View view7f0805dc;

  public WifiSetActivity_ViewBinding(WifiSetActivity target) {
    // Searches the activity window's decor view for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so both anonymous listeners can call back into the activity.
   */
  public WifiSetActivity_ViewBinding(final WifiSetActivity target, View source) {
    // The base binding runs first, before this class binds its own views.
    super(target, source);

    this.target = target;

    target.et_wifiName = Utils.findRequiredViewAsType(source, R.id.et_wifiName, "field 'et_wifiName'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // tv_pwdType must be a TextView, not an EditText, so its value changes only through the action
    // sheet.
    target.tv_pwdType = Utils.findRequiredViewAsType(source, R.id.tv_pwdType, "field 'tv_pwdType'", TextView.class);
    View view;
    // The local view is reused for each clicked view, so the fields keep each one for unbind.
    view = Utils.findRequiredView(source, R.id.rl_pwdType, "method 'chooseType'");
    view7f080375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseType();
      }
    });
    // Clicking the save view reaches saveClick, which validates before anything is sent.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveClick'");
    view7f0805dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  public void unbind() {
    WifiSetActivity target = this.target;
    // Throws on a repeated unbind because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_wifiName = null;
    target.etPwd = null;
    target.tv_pwdType = null;

    // Removing the listeners drops their references to the activity, and nulling the fields drops
    // the binding's references to the views.
    view7f080375.setOnClickListener(null);
    view7f080375 = null;
    view7f0805dc.setOnClickListener(null);
    view7f0805dc = null;

    super.unbind();
  }
}
