/*
 * Wires SupplierDialogView's three text fields and two buttons to views found in the dialog's
 * window, and undoes that wiring on unbind. The constructor must run after the dialog's content
 * view is set, because each lookup is required and fails if the id is missing or has the wrong
 * type. Views are assigned straight into the dialog's package-private fields.
 */
package com.solvetix.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;

public class SupplierDialogView_ViewBinding implements Unbinder {
  private SupplierDialogView target;

  private View submitView;
  private View cancelView;

  public SupplierDialogView_ViewBinding(SupplierDialogView target) {
    // With no source view given, the dialog window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierDialogView_ViewBinding(final SupplierDialogView target, View source) {
    this.target = target;

    View view;
    target.edSupplierName = Utils.findRequiredViewAsType(source, R.id.ed_supplier_name, "field 'edSupplierName'", EditText.class);
    target.edSupplierNumber = Utils.findRequiredViewAsType(source, R.id.ed_contact_number, "field 'edSupplierNumber'", EditText.class);
    target.edSupplierAddress = Utils.findRequiredViewAsType(source, R.id.ed_contact_address, "field 'edSupplierAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitOnClick'");
    submitView = view;
    // The debouncing listener ignores a repeat tap that lands before the previous click's
    // re-enable has run, so a fast double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelOnClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SupplierDialogView target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSupplierName = null;
    target.edSupplierNumber = null;
    target.edSupplierAddress = null;

    // Clearing each click listener drops the anonymous class's reference to the dialog.
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
