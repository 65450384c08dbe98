/*
 * Connects IncomeStatisticsFragment to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the matching fragment field, then wires debounced click listeners
 * on the two sort icons to setSort and refund. unbind reverses this by clearing every field and
 * detaching both listeners, and it may run only once per binding.
 */
package com.solvetix.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;

public class IncomeStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private IncomeStatisticsFragment target;

  /**
   * Kept so that unbind can remove the click listener from the main sort icon.
   */
  private View view7f0801a6;

  /**
   * Kept so that unbind can remove the click listener from the refund sort icon.
   */
  private View view7f0801a4;

  public IncomeStatisticsFragment_ViewBinding(final IncomeStatisticsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or has a different view
    // type; the quoted text names the field in that error.
    target.recyBusinessStatus = Utils.findRequiredViewAsType(source, R.id.recy_business_status, "field 'recyBusinessStatus'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotalReta = Utils.findRequiredViewAsType(source, R.id.tv_total_reta, "field 'tvTotalReta'", TextView.class);
    target.ivRate = Utils.findRequiredViewAsType(source, R.id.iv_rate, "field 'ivRate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_sort, "field 'imgSort' and method 'setSort'");
    target.imgSort = Utils.castView(view, R.id.img_sort, "field 'imgSort'", ImageView.class);
    view7f0801a6 = view;
    // The debouncing listener ignores a click that follows another before the debounce resets, so
    // a quick double tap does not advance the sort cycle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSort();
      }
    });
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_refund, "field 'imgRefund' and method 'refund'");
    target.imgRefund = Utils.castView(view, R.id.img_refund, "field 'imgRefund'", ImageView.class);
    view7f0801a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refund();
      }
    });
    target.tvTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_amt, "field 'tvTotalAmt'", TextView.class);
    target.llTotalAmt = Utils.findRequiredViewAsType(source, R.id.ll_total_amt, "field 'llTotalAmt'", LinearLayout.class);
    target.tvRefundAmt = Utils.findRequiredViewAsType(source, R.id.tv_refund_amt, "field 'tvRefundAmt'", TextView.class);
    target.tvRefundReta = Utils.findRequiredViewAsType(source, R.id.tv_refund_reta, "field 'tvRefundReta'", TextView.class);
    target.ivRefundRate = Utils.findRequiredViewAsType(source, R.id.iv_refund_rate, "field 'ivRefundRate'", ImageView.class);
  }

  @Override
  public void unbind() {
    IncomeStatisticsFragment target = this.target;
    // A second call throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyBusinessStatus = null;
    target.tvTitle = null;
    target.tvTotalReta = null;
    target.ivRate = null;
    target.imgSort = null;
    target.tvRefund = null;
    target.imgRefund = null;
    target.tvTotalAmt = null;
    target.llTotalAmt = null;
    target.tvRefundAmt = null;
    target.tvRefundReta = null;
    target.ivRefundRate = null;

    // Detaching the listeners means the views no longer reference the fragment through the
    // listener objects.
    view7f0801a6.setOnClickListener(null);
    view7f0801a6 = null;
    view7f0801a4.setOnClickListener(null);
    view7f0801a4 = null;
  }
}
