/*
 * Binds a PaymentMethodFragment to its layout. The constructor finds and casts six required views
 * into the fragment's fields and forwards debounced taps on the sort image to setSort. unbind
 * nulls those fields and detaches the listener, and it throws if called a second time on the same
 * binding.
 */
package com.solvetix.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;

public class PaymentMethodFragment_ViewBinding implements Unbinder {
  private PaymentMethodFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's imgSort field has been nulled.
   */
  private View imgSortView;

  @UiThread
  public PaymentMethodFragment_ViewBinding(final PaymentMethodFragment target, View source) {
    this.target = target;

    View view;
    target.recyPayment = Utils.findRequiredViewAsType(source, R.id.recy_payment, "field 'recyPayment'", RecyclerView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_payName, "field 'tvPayName'", TextView.class);
    target.tvTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_amt, "field 'tvTotalAmt'", TextView.class);
    target.tvTotalReta = Utils.findRequiredViewAsType(source, R.id.tv_total_reta, "field 'tvTotalReta'", TextView.class);
    target.ivRate = Utils.findRequiredViewAsType(source, R.id.iv_rate, "field 'ivRate'", ImageView.class);
    // The sort image is looked up once as a View because it serves both as the field and as the
    // click target.
    view = Utils.findRequiredView(source, R.id.img_sort, "field 'imgSort' and method 'setSort'");
    target.imgSort = Utils.castView(view, R.id.img_sort, "field 'imgSort'", ImageView.class);
    imgSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSort();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that a repeated unbind finds null and throws.
    this.target = null;

    target.recyPayment = null;
    target.tvPayName = null;
    target.tvTotalAmt = null;
    target.tvTotalReta = null;
    target.ivRate = null;
    target.imgSort = null;

    imgSortView.setOnClickListener(null);
    imgSortView = null;
  }
}
