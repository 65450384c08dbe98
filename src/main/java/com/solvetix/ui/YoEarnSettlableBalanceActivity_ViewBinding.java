/*
 * Binds the settlable-balance screen's list and time label to its activity and sends clicks on the
 * date icon and the time row to dateSelect and selectTimeClick. The two clickable views are kept
 * so unbind can remove their debouncing listeners, and unbind may run only once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class YoEarnSettlableBalanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YoEarnSettlableBalanceActivity target;

  private View imgTimeView;

  private View rlTimeView;

  public YoEarnSettlableBalanceActivity_ViewBinding(YoEarnSettlableBalanceActivity target) {
    // The decor view is the search root, so the ids are looked up in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public YoEarnSettlableBalanceActivity_ViewBinding(final YoEarnSettlableBalanceActivity target,
      View source) {
    super(target, source);
    this.target = target;

    target.recySettlableBalance = Utils.findRequiredViewAsType(source, R.id.recy_settlable_balance, "field 'recySettlableBalance'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    // These two views are only click targets and not activity fields, so the binding holds them
    // itself.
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
  }

  @Override
  public void unbind() {
    YoEarnSettlableBalanceActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recySettlableBalance = null;
    target.tvTime = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    imgTimeView.setOnClickListener(null);
    imgTimeView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;

    super.unbind();
  }
}
