/*
 * Connects YoEarnRechargeRecordActivity to its layout: it looks up the list and the two labels and
 * stores them in the activity's fields. It also routes taps on the date icon, the preset-range row
 * and the type row to dateSelect, selectTimeClick and transactionTypeClick through
 * DebouncingOnClickListener wrappers. unbind undoes every assignment and listener before the base
 * class unbinds.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class YoEarnRechargeRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YoEarnRechargeRecordActivity target;

  private View imgTimeView;

  private View rlTimeView;

  private View rlTransactionTypeView;

  public YoEarnRechargeRecordActivity_ViewBinding(YoEarnRechargeRecordActivity target) {
    // Uses the window's decor view as the root, so each id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public YoEarnRechargeRecordActivity_ViewBinding(final YoEarnRechargeRecordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the view is missing or has another type; the quoted text names the
    // field or method in that error.
    target.rlRecharge = Utils.findRequiredViewAsType(source, R.id.rl_recharge, "field 'rlRecharge'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    View view;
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
    YoEarnRechargeRecordActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRecharge = null;
    target.tvTime = null;
    target.tvType = null;

    // Listeners are detached so that the views no longer reference the activity after unbinding.
    imgTimeView.setOnClickListener(null);
    imgTimeView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlTransactionTypeView.setOnClickListener(null);
    rlTransactionTypeView = null;

    super.unbind();
  }
}
