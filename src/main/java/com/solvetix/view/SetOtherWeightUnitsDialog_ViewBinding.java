/*
 * Connects SetOtherWeightUnitsDialog to its layout. It sets etUnit from a source view and sends
 * debounced clicks on the confirm and election views to confirmOnClick and electionOnClick. Those
 * two views are kept here so unbind can detach their listeners. unbind also nulls etUnit and
 * throws IllegalStateException if called again.
 */
package com.solvetix.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;

public class SetOtherWeightUnitsDialog_ViewBinding implements Unbinder {
  private SetOtherWeightUnitsDialog target;

  private View view2131232154;

  private View view2131232242;

  public SetOtherWeightUnitsDialog_ViewBinding(SetOtherWeightUnitsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetOtherWeightUnitsDialog_ViewBinding(final SetOtherWeightUnitsDialog target,
      View source) {
    this.target = target;

    View view;
    // Fails if the view is missing or not an EditText, naming the field in the error message.
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirmOnClick'");
    view2131232154 = view;
    // confirmOnClick and electionOnClick are protected, and this class can call them only because
    // it shares the dialog's package.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_election, "method 'electionOnClick'");
    view2131232242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.electionOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before touching the views makes a repeated call fail at the null check
    // rather than work on stale state.
    SetOtherWeightUnitsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUnit = null;

    view2131232154.setOnClickListener(null);
    view2131232154 = null;
    view2131232242.setOnClickListener(null);
    view2131232242 = null;
  }
}
