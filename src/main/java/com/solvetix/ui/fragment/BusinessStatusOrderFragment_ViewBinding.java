/*
 * Binds the fragment's list, title, totals, rate icon and sort image fields to views of the
 * inflated layout, and routes taps on the sort image to target.setSort. ButterKnife's Utils
 * lookups throw if an id is missing or the view has another type, so the constructor must run on a
 * fully inflated layout. unbind clears the same fields and detaches the listener, so the views no
 * longer reach the fragment.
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

public class BusinessStatusOrderFragment_ViewBinding implements Unbinder {
  private BusinessStatusOrderFragment target;

  /**
   * Kept only so unbind can remove the click listener from the sort image later.
   */
  private View view7f090258;

  @UiThread
  public BusinessStatusOrderFragment_ViewBinding(final BusinessStatusOrderFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyBusinessStatus = Utils.findRequiredViewAsType(source, R.id.recy_business_status, "field 'recyBusinessStatus'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_amt, "field 'tvTotalAmt'", TextView.class);
    target.tvTotalReta = Utils.findRequiredViewAsType(source, R.id.tv_total_reta, "field 'tvTotalReta'", TextView.class);
    target.ivRate = Utils.findRequiredViewAsType(source, R.id.iv_rate, "field 'ivRate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_sort, "field 'imgSort' and method 'setSort'");
    target.imgSort = Utils.castView(view, R.id.img_sort, "field 'imgSort'", ImageView.class);
    view7f090258 = view;
    // The debouncing listener collapses rapid repeated taps into one setSort call, so a double tap
    // does not advance the sort state twice.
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
    BusinessStatusOrderFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyBusinessStatus = null;
    target.tvTitle = null;
    target.tvTotalAmt = null;
    target.tvTotalReta = null;
    target.ivRate = null;
    target.imgSort = null;

    // Removing the listener breaks the link from the view to the fragment held by the anonymous
    // class.
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
  }
}
