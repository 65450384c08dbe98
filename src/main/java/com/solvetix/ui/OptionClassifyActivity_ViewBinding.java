/*
 * Connects OptionClassifyActivity's three annotated view fields to views found in the layout. It
 * also routes taps on tv_increase to addOptionClassifyClick through a DebouncingOnClickListener.
 * unbind undoes all of this, and then the base class's bindings.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class OptionClassifyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OptionClassifyActivity target;

  /**
   * Holds the tv_increase view so that unbind can remove its click listener.
   */
  private View view7f080622;

  public OptionClassifyActivity_ViewBinding(OptionClassifyActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OptionClassifyActivity_ViewBinding(final OptionClassifyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // has another type.
    target.lvOptionClassify = Utils.findRequiredViewAsType(source, R.id.lv_option_classify, "field 'lvOptionClassify'", ListView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.hadShowAllTips = Utils.findRequiredViewAsType(source, R.id.hadShowAllTips, "field 'hadShowAllTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_increase, "method 'addOptionClassifyClick'");
    view7f080622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOptionClassifyClick();
      }
    });
  }

  @Override
  public void unbind() {
    OptionClassifyActivity target = this.target;
    // unbind may run only once. A second call throws because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOptionClassify = null;
    target.tvNodata = null;
    target.hadShowAllTips = null;

    view7f080622.setOnClickListener(null);
    view7f080622 = null;

    super.unbind();
  }
}
