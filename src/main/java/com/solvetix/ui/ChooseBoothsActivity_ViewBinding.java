/*
 * Finds ChooseBoothsActivity's annotated views inside a root view and assigns them to its fields,
 * then sets those fields back to null on unbind.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class ChooseBoothsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseBoothsActivity target;

  public ChooseBoothsActivity_ViewBinding(ChooseBoothsActivity target) {
    // With only the activity given, its window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseBoothsActivity_ViewBinding(ChooseBoothsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field name in its message when the id is missing or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.navBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navBar'", RelativeLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.lvStalls = Utils.findRequiredViewAsType(source, R.id.lv_stalls, "field 'lvStalls'", ListView.class);
    target.reback = Utils.findRequiredViewAsType(source, R.id.reback, "field 'reback'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseBoothsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.navBar = null;
    target.tvNodata = null;
    target.lvStalls = null;
    target.reback = null;

    // The superclass releases its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
