/*
 * Binds PrinterDetailActivity's printer list view and its empty-state text to the activity's
 * fields and clears them in unbind; it attaches no click listeners. The one-argument constructor
 * searches the window's decor view, so the content view must already be set, as onCreate does
 * before ButterKnife.bind.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

/**
 * Class defining view class for  PrinterDetailActivity .
 *
 */
public class PrinterDetailActivity_ViewBinding extends BaseActivity_ViewBinding {

  private PrinterDetailActivity target;

  public PrinterDetailActivity_ViewBinding(PrinterDetailActivity target) {
    this(target,target.getWindow().getDecorView());
  }

  public PrinterDetailActivity_ViewBinding(final PrinterDetailActivity target, View source) {
    super(target,source);
      this.target = target;

      target.listview_printer = Utils.findRequiredViewAsType(source, R.id.listview_printer, "field 'listview_printer'", ListView.class);
      target.txt_no_items = Utils.findRequiredViewAsType(source, R.id.txt_no_items, "field 'txt_no_items'", TextView.class);
  }

  @Override
  public void unbind() {

    PrinterDetailActivity target = this.target;

    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;



    target.listview_printer = null;

    target.txt_no_items = null;


    super.unbind();
  }


}
