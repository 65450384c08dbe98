/*
 * Binds the recycling report screen's views to its activity and routes clicks to it. The
 * constructor looks up each required view by id and writes four of them into activity fields. It
 * puts a debouncing listener on four clickable views, each calling the matching activity method,
 * and keeps those views so unbind can later detach the listeners.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class YoEarnRecyclingReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YoEarnRecyclingReportActivity target;

  private View rlStoreView;

  private View imgTimeView;

  private View rlTimeView;

  private View rlTransactionTypeView;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the whole
   * activity layout.
   */
  public YoEarnRecyclingReportActivity_ViewBinding(YoEarnRecyclingReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YoEarnRecyclingReportActivity_ViewBinding(final YoEarnRecyclingReportActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so dropping or retyping one of these ids fails at bind time.
    target.rlRecoveryReport = Utils.findRequiredViewAsType(source, R.id.rl_recovery_report, "field 'rlRecoveryReport'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    View view;
    // rl_store is both a field and a click target, so it is found once as a plain View, then cast
    // for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_store, "field 'rlStore' and method 'store'");
    target.rlStore = Utils.castView(view, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    rlStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store();
      }
    });
    // img_time, rl_time and rl_transaction_type only route clicks; no activity field holds them,
    // so this binding keeps the only references it needs for unbind.
    view = Utils.findRequiredView(source, R.id.img_time, "method 'dateSelect'");
    imgTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'selectTimeClick'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transaction_type, "method 'transactionTypeClick'");
    rlTransactionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transactionTypeClick();
      }
    });
  }

  @Override
  public void unbind() {
    YoEarnRecyclingReportActivity target = this.target;
    // target is nulled on the first call, so a second unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRecoveryReport = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvStore = null;
    target.rlStore = null;

    // The anonymous listeners capture the activity, so they are removed from each kept view before
    // the references are dropped.
    rlStoreView.setOnClickListener(null);
    rlStoreView = null;
    imgTimeView.setOnClickListener(null);
    imgTimeView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlTransactionTypeView.setOnClickListener(null);
    rlTransactionTypeView = null;

    super.unbind();
  }
}
