/*
 * Butter Knife binding for ProduceStyleActivity that fills the activity's six view fields from the
 * layout. Debounced clicks on the edit text go to doOverwrite and clicks on the delete text go to
 * doDeleteListener. The two clickable views are also held here so unbind can detach their
 * listeners after nulling the activity's fields and before the base class unbinds.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class ProduceStyleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProduceStyleActivity target;

  private View overwriteClickView;
  private View deleteClickView;

  public ProduceStyleActivity_ViewBinding(ProduceStyleActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProduceStyleActivity_ViewBinding(final ProduceStyleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; a missing id makes Butter Knife
    // fail with a message naming both.
    view = Utils.findRequiredView(source, R.id.tv_overwrite, "field 'tv_overwrite' and method 'doOverwrite'");
    target.tv_overwrite = Utils.castView(view, R.id.tv_overwrite, "field 'tv_overwrite'", TextView.class);
    overwriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOverwrite();
      }
    });
    target.layout_edit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layout_edit'", LinearLayout.class);
    target.layout_checkbox = Utils.findRequiredViewAsType(source, R.id.layout_checkbox, "field 'layout_checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'doDeleteListener'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDeleteListener();
      }
    });
    target.expandable_listview = Utils.findRequiredViewAsType(source, R.id.expandable_listview, "field 'expandable_listview'", ExpandableListView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    ProduceStyleActivity target = this.target;
    // A repeated unbind fails here since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_overwrite = null;
    target.layout_edit = null;
    target.layout_checkbox = null;
    target.tv_delete = null;
    target.expandable_listview = null;
    target.tv_nodata = null;

    // Removing the listeners stops the detached views from calling into the activity.
    overwriteClickView.setOnClickListener(null);
    overwriteClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;

    super.unbind();
  }
}
