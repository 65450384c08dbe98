/*
 * Binds PrinterSimpleDetailActivity's list, title and tip fields to views found by id, and sets
 * them back to null on unbind.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class PrinterSimpleDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PrinterSimpleDetailActivity target;

  public PrinterSimpleDetailActivity_ViewBinding(PrinterSimpleDetailActivity target) {
    // Searches the activity window's decor view, so the whole content hierarchy is in scope.
    this(target, target.getWindow().getDecorView());
  }

  public PrinterSimpleDetailActivity_ViewBinding(PrinterSimpleDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.listview_printer = Utils.findRequiredViewAsType(source, R.id.listview_printer, "field 'listview_printer'", ListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_printer_title, "field 'tv_title'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    PrinterSimpleDetailActivity target = this.target;
    // Unbind works once only; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview_printer = null;
    target.tv_title = null;
    target.tvTip = null;

    super.unbind();
  }
}
