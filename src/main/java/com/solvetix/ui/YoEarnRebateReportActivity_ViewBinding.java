/*
 * Connects YoEarnRebateReportActivity's list, label and store row fields to its layout and routes
 * clicks on four views to its date, preset, store and transaction type handlers. unbind clears the
 * fields, detaches the listeners and hands off to the base class last.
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

public class YoEarnRebateReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YoEarnRebateReportActivity target;

  /**
   * Kept only so unbind can detach listeners; img_time, rl_time and rl_transaction_type have no
   * field on the activity.
   */
  private View rlstoreView;

  private View imgTimeView;

  private View rlTimeView;

  private View rlTransactionTypeView;

  public YoEarnRebateReportActivity_ViewBinding(YoEarnRebateReportActivity target) {
    // Searches the whole activity window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public YoEarnRebateReportActivity_ViewBinding(final YoEarnRebateReportActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rlRebateReport = Utils.findRequiredViewAsType(source, R.id.rl_rebate_report, "field 'rlRebateReport'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    // rl_store is both a field, hidden later for branch stores, and the store() click target.
    view = Utils.findRequiredView(source, R.id.rl_store, "field 'rlstore' and method 'store'");
    target.rlstore = Utils.castView(view, R.id.rl_store, "field 'rlstore'", RelativeLayout.class);
    rlstoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store();
      }
    });
    // img_time opens the custom date dialog, while rl_time opens the preset sheet.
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
    YoEarnRebateReportActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRebateReport = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvStore = null;
    target.rlstore = null;

    // Removing the listeners drops the references to the activity they captured.
    rlstoreView.setOnClickListener(null);
    rlstoreView = null;
    imgTimeView.setOnClickListener(null);
    imgTimeView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlTransactionTypeView.setOnClickListener(null);
    rlTransactionTypeView = null;

    super.unbind();
  }
}
