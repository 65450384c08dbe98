/*
 * Wires VipCardSettingActivity's list view, empty-text view and add button to views found under a
 * root view, and undoes that wiring in unbind. The constructor fills the activity's fields and
 * attaches a debounced click listener that calls doAddNewVipCard. unbind clears those fields and
 * the listener, so it can succeed only once per binding.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class VipCardSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VipCardSettingActivity target;

  /**
   * Holds the add button so unbind can detach its click listener from the same view.
   */
  private View view7f080371;

  public VipCardSettingActivity_ViewBinding(VipCardSettingActivity target) {
    // The one-argument form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VipCardSettingActivity_ViewBinding(final VipCardSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listview_vipcard = Utils.findRequiredViewAsType(source, R.id.listview_vipcard, "field 'listview_vipcard'", ListView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bnt_add_new_vipcard, "method 'doAddNewVipCard'");
    view7f080371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAddNewVipCard();
      }
    });
  }

  @Override
  public void unbind() {
    VipCardSettingActivity target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview_vipcard = null;
    target.tv_nodata = null;

    view7f080371.setOnClickListener(null);
    view7f080371 = null;

    super.unbind();
  }
}
