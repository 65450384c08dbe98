/*
 * Binds ReasonOfCancellationDialogView to its content. It fills tvTitle and gvOrderReason from a
 * source view and routes debounced clicks on the submit and previous views to submitClick and
 * previousClick. The two clicked views are kept in fields so that unbind can remove their
 * listeners and null the dialog's fields. A second unbind throws IllegalStateException.
 */
package com.solvetix.view;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;

public class ReasonOfCancellationDialogView_ViewBinding implements Unbinder {
  private ReasonOfCancellationDialogView target;

  private View view2131230883;

  private View view2131230874;

  /**
   * Searches the dialog window's decor view, so the content views must already be in place or the
   * required lookups fail.
   */
  public ReasonOfCancellationDialogView_ViewBinding(ReasonOfCancellationDialogView target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReasonOfCancellationDialogView_ViewBinding(final ReasonOfCancellationDialogView target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gvOrderReason = Utils.findRequiredViewAsType(source, R.id.gv_order_reason, "field 'gvOrderReason'", GridView.class);
    // Submit and previous are click targets only; the dialog has no fields for them, so they are
    // not cast.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_previous, "method 'previousClick'");
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.previousClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared before anything else, so a repeated call stops at the null check.
    ReasonOfCancellationDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.gvOrderReason = null;

    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
  }
}
