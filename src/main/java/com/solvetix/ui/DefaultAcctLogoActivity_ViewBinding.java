/*
 * Connects gridview_bells of DefaultAcctLogoActivity to its layout view and releases it on unbind,
 * with the same required-view lookup that throws on a missing or mistyped id.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.GridView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class DefaultAcctLogoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DefaultAcctLogoActivity target;

  public DefaultAcctLogoActivity_ViewBinding(DefaultAcctLogoActivity target) {
    // The lookup runs against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DefaultAcctLogoActivity_ViewBinding(DefaultAcctLogoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.gridview_bells = Utils.findRequiredViewAsType(source, R.id.gridview_bells, "field 'gridview_bells'", GridView.class);
  }

  @Override
  public void unbind() {
    DefaultAcctLogoActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview_bells = null;

    super.unbind();
  }
}
