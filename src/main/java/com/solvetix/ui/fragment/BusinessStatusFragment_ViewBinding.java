/*
 * Binds BusinessStatusFragment's fields to views in its inflated layout and sends sort-icon clicks
 * to setSort. unbind undoes both. ButterKnife.bind in onCreateView produces this object.
 */
package com.solvetix.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;

public class BusinessStatusFragment_ViewBinding implements Unbinder {
  private BusinessStatusFragment target;

  private View view7f0801a6;

  public BusinessStatusFragment_ViewBinding(final BusinessStatusFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is absent or the view type does not match.
    target.recyBusinessStatus = Utils.findRequiredViewAsType(source, R.id.recy_business_status, "field 'recyBusinessStatus'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_amt, "field 'tvTotalAmt'", TextView.class);
    target.tvTotalReta = Utils.findRequiredViewAsType(source, R.id.tv_total_reta, "field 'tvTotalReta'", TextView.class);
    target.ivRate = Utils.findRequiredViewAsType(source, R.id.iv_rate, "field 'ivRate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_sort, "field 'imgSort' and method 'setSort'");
    target.imgSort = Utils.castView(view, R.id.img_sort, "field 'imgSort'", ImageView.class);
    // Stored so unbind can remove the click listener from the same view.
    view7f0801a6 = view;
    // Debouncing ignores a burst of taps, so one gesture moves the sort state only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSort();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessStatusFragment target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyBusinessStatus = null;
    target.tvTitle = null;
    target.tvTotalAmt = null;
    target.tvTotalReta = null;
    target.ivRate = null;
    target.imgSort = null;

    view7f0801a6.setOnClickListener(null);
    view7f0801a6 = null;
  }
}
