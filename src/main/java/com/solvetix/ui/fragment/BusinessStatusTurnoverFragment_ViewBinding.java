/*
 * Connects BusinessStatusTurnoverFragment's seven view fields to the inflated layout, including
 * the total-cost row, and sends taps on the sort image to setSort. Each lookup throws if its id is
 * missing or the view has another type, so the layout must contain all seven views. unbind nulls
 * the same seven fields and then removes the click listener.
 */
package com.solvetix.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;

public class BusinessStatusTurnoverFragment_ViewBinding implements Unbinder {
  private BusinessStatusTurnoverFragment target;

  /**
   * Held so unbind can clear the sort image's listener after the fragment fields are nulled.
   */
  private View view7f090258;

  @UiThread
  public BusinessStatusTurnoverFragment_ViewBinding(final BusinessStatusTurnoverFragment target,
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
    // Rapid repeated taps are collapsed into one setSort call, so the three-step sort cycle
    // advances once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSort();
      }
    });
    target.rlTotalCost = Utils.findRequiredViewAsType(source, R.id.rl_total_cost, "field 'rlTotalCost'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessStatusTurnoverFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyBusinessStatus = null;
    target.tvTitle = null;
    target.tvTotalAmt = null;
    target.tvTotalReta = null;
    target.ivRate = null;
    target.imgSort = null;
    target.rlTotalCost = null;

    // Without this the listener would keep a reference to the fragment through the view.
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
  }
}
