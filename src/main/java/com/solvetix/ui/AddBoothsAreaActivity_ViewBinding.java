/*
 * Binds AddBoothsAreaActivity's layout views to its fields and wires two clickable views, the
 * confirm button and the root layout, to doConfirmClick and doHideKeyboardClick. Each required
 * view is looked up by id and cast to the field's type. The clickable views are also stored here
 * so unbind can remove their listeners before the base binding is released.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class AddBoothsAreaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddBoothsAreaActivity target;

  private View confirmClickView;
  private View parentClickView;

  public AddBoothsAreaActivity_ViewBinding(AddBoothsAreaActivity target) {
    // Searches the whole decor view, so every bound id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddBoothsAreaActivity_ViewBinding(final AddBoothsAreaActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException with the quoted description when the id is missing or the view
    // has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etAreaName = Utils.findRequiredViewAsType(source, R.id.et_area_name, "field 'etAreaName'", EditText.class);
    target.etAreaDesc = Utils.findRequiredViewAsType(source, R.id.et_area_desc, "field 'etAreaDesc'", EditText.class);
    target.reback = Utils.findRequiredViewAsType(source, R.id.reback, "field 'reback'", LinearLayout.class);
    View view;
    target.confirm = Utils.castView(view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'doConfirmClick'"), R.id.confirm, "field 'confirm'", LinearLayout.class);
    confirmClickView = view;
    // The debouncing listener drops rapid repeat taps, on top of the button disabling done in
    // doConfirmClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doConfirmClick();
      }
    });
    target.llParent = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_parent, "field 'llParent' and method 'doHideKeyboardClick'"), R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    parentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doHideKeyboardClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddBoothsAreaActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etAreaName = null;
    target.etAreaDesc = null;
    target.reback = null;
    target.confirm = null;
    target.llParent = null;

    // Removing the listeners drops their references to the activity.
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    parentClickView.setOnClickListener(null);
    parentClickView = null;

    super.unbind();
  }
}
