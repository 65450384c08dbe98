/*
 * Connects ProcureTypeDialogView's annotated fields and click methods to the views in its layout,
 * and can undo that connection. The one-argument constructor looks views up in the dialog window's
 * decor view, so the content view must already be set. unbind clears the fields and the listeners,
 * and after that the instance cannot be used again.
 */
package com.solvetix.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;

public class ProcureTypeDialogView_ViewBinding implements Unbinder {
  private ProcureTypeDialogView target;

  /**
   * Held so unbind can remove the cancel button's listener; view2131230851 does the same for the
   * confirm button.
   */
  private View view2131230846;

  private View view2131230851;

  public ProcureTypeDialogView_ViewBinding(ProcureTypeDialogView target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProcureTypeDialogView_ViewBinding(final ProcureTypeDialogView target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong view type raises an exception naming the field, rather than
    // leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.et_edittext, "field 'edittext'", EditText.class);
    target.etTypeCode = Utils.findRequiredViewAsType(source, R.id.et_type_code, "field 'etTypeCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancelOnClick'");
    view2131230846 = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has finished, so a
    // fast double tap calls cancelOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirmOnClick'");
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirmOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProcureTypeDialogView target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edittext = null;
    target.etTypeCode = null;

    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
  }
}
