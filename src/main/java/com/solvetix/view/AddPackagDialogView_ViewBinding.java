/*
 * ButterKnife.bind locates this class by name to connect AddPackagDialogView to its layout. The
 * constructor looks up each annotated view by id under a root view, stores it in the dialog's
 * fields, and routes the cancel and confirm buttons to the dialog's click methods. It keeps the
 * two buttons so unbind can detach their listeners and clear every field it set.
 */
package com.solvetix.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;

public class AddPackagDialogView_ViewBinding implements Unbinder {
  private AddPackagDialogView target;

  /**
   * Kept only so unbind can remove the cancel button's listener; the next field does the same for
   * confirm.
   */
  private View view2131230846;

  private View view2131230851;

  public AddPackagDialogView_ViewBinding(AddPackagDialogView target) {
    // Uses the dialog window's decor view as the search root, so any id inside the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AddPackagDialogView_ViewBinding(final AddPackagDialogView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPackSpec = Utils.findRequiredViewAsType(source, R.id.et_pack_spec, "field 'etPackSpec'", EditText.class);
    target.etDeductQty = Utils.findRequiredViewAsType(source, R.id.et_deduct_qty, "field 'etDeductQty'", EditText.class);
    target.etSalesPrice = Utils.findRequiredViewAsType(source, R.id.et_sales_price, "field 'etSalesPrice'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancelOnClick'");
    view2131230846 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // calling through to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirmOnClick'");
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddPackagDialogView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPackSpec = null;
    target.etDeductQty = null;
    target.etSalesPrice = null;

    // Clearing the listeners means the buttons no longer reference this binding or the dialog.
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
  }
}
