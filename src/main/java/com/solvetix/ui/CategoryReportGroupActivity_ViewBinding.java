/*
 * Connects the three annotated view fields of CategoryReportGroupActivity to views found by id,
 * and nulls them again on unbind.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class CategoryReportGroupActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CategoryReportGroupActivity target;

  public CategoryReportGroupActivity_ViewBinding(CategoryReportGroupActivity target) {
    // The single-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryReportGroupActivity_ViewBinding(CategoryReportGroupActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these ids fails at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_secondClassify = Utils.findRequiredViewAsType(source, R.id.lv_secondClassify, "field 'lv_secondClassify'", ListView.class);
    target.lv_thirdClassify = Utils.findRequiredViewAsType(source, R.id.lv_thirdClassify, "field 'lv_thirdClassify'", ListView.class);
  }

  @Override
  public void unbind() {
    CategoryReportGroupActivity target = this.target;
    // unbind may run only once; a second call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.lv_secondClassify = null;
    target.lv_thirdClassify = null;

    super.unbind();
  }
}
