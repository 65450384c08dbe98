/*
 * Connects SupplierManagementActivity's fields and click handlers to views in its layout, then
 * releases them again. The one-argument constructor uses the window's decor view as the lookup
 * root. Each id is resolved, and the constructor fails with a message naming the field or method
 * if a required view is absent. unbind reverses every assignment and may run only once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class SupplierManagementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SupplierManagementActivity target;

  /**
   * These views are kept so unbind can detach the click listeners set on them.
   */
  private View newAddView;
  private View searchView;

  public SupplierManagementActivity_ViewBinding(SupplierManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierManagementActivity_ViewBinding(final SupplierManagementActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.listviewSupplier = Utils.findRequiredViewAsType(source, R.id.listview_supplier, "field 'listviewSupplier'", ListView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tvNoDataFound'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_new_add, "method 'newAddOnClick'");
    newAddView = view;
    // Repeated clicks arriving in quick succession are filtered out before newAddOnClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newAddOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'searchOnClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SupplierManagementActivity target = this.target;
    // A second unbind throws here instead of working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewSupplier = null;
    target.etKeyword = null;
    target.tvNoDataFound = null;

    // Each anonymous listener captures the final target. Removing the listeners stops these views
    // from holding the activity through them.
    newAddView.setOnClickListener(null);
    newAddView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    super.unbind();
  }
}
