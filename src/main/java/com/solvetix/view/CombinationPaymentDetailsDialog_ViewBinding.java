/*
 * Binds CombinationPaymentDetailsDialog to its layout: it stores the RecyclerView found by id and
 * routes clicks on the close icon to closeOnClick. unbind reverses both and can run only once.
 */
package com.solvetix.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;

public class CombinationPaymentDetailsDialog_ViewBinding implements Unbinder {
  private CombinationPaymentDetailsDialog target;

  /**
   * Kept so unbind can detach the close icon's listener.
   */
  private View view2131231179;

  public CombinationPaymentDetailsDialog_ViewBinding(CombinationPaymentDetailsDialog target) {
    // Searches from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CombinationPaymentDetailsDialog_ViewBinding(final CombinationPaymentDetailsDialog target,
      View source) {
    this.target = target;

    // Throws when the id is missing or is not a RecyclerView.
    target.rvPaymentDetails = Utils.findRequiredViewAsType(source, R.id.rv_payment_details, "field 'rvPaymentDetails'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeOnClick'");
    view2131231179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    CombinationPaymentDetailsDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaymentDetails = null;

    view2131231179.setOnClickListener(null);
    view2131231179 = null;
  }
}
