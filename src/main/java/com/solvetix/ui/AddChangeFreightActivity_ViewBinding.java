/*
 * Binds AddChangeFreightActivity's layout views to its fields and connects the root layout and the
 * confirm view to doParentClick and doConfrimClick. Every view is required: a missing id or a
 * wrong type throws with the quoted field description. The two clickable views are also kept here
 * so unbind can remove their listeners before handing off to the base binding.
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

public class AddChangeFreightActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddChangeFreightActivity target;

  private View parentClickView;
  private View confirmClickView;

  public AddChangeFreightActivity_ViewBinding(AddChangeFreightActivity target) {
    // The one-argument form uses the decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public AddChangeFreightActivity_ViewBinding(final AddChangeFreightActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ll_parent = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent' and method 'doParentClick'"), R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    parentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doParentClick();
      }
    });
    target.et_freight = Utils.findRequiredViewAsType(source, R.id.et_freight, "field 'et_freight'", EditText.class);
    target.et_noFreight = Utils.findRequiredViewAsType(source, R.id.et_noFreight, "field 'et_noFreight'", EditText.class);
    target.et_tarrif = Utils.findRequiredViewAsType(source, R.id.et_tarrif, "field 'et_tarrif'", EditText.class);
    target.et_area = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The confirm view is cast to TextView, matching the type of the activity's field.
    target.confirm = Utils.castView(view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'doConfrimClick'"), R.id.confirm, "field 'confirm'", TextView.class);
    confirmClickView = view;
    // Debounced taps reach doConfrimClick, which still applies its own validate and isFastClick
    // checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doConfrimClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddChangeFreightActivity target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.et_freight = null;
    target.et_noFreight = null;
    target.et_tarrif = null;
    target.et_area = null;
    target.tv_title = null;
    target.confirm = null;

    // Detaching the listeners releases the anonymous classes that refer to the activity.
    parentClickView.setOnClickListener(null);
    parentClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;

    super.unbind();
  }
}
