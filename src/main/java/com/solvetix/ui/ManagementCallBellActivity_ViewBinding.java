/*
 * Finds the ListView with id lv_callBell_list in the activity's layout and stores it in
 * lv_calledBells. unbind clears that field once and then runs the base class's unbind.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class ManagementCallBellActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ManagementCallBellActivity target;

  public ManagementCallBellActivity_ViewBinding(ManagementCallBellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagementCallBellActivity_ViewBinding(ManagementCallBellActivity target, View source) {
    super(target, source);

    this.target = target;

    target.lv_calledBells = Utils.findRequiredViewAsType(source, R.id.lv_callBell_list, "field 'lv_calledBells'", ListView.class);
  }

  @Override
  public void unbind() {
    ManagementCallBellActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_calledBells = null;

    super.unbind();
  }
}
