/*
 * Binds the activity's four annotated view fields to views in its layout and clears them again on
 * unbind, on top of the base activity's binding.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class BuinessBeportDailyDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BuinessBeportDailyDetailActivity target;

  @UiThread
  public BuinessBeportDailyDetailActivity_ViewBinding(BuinessBeportDailyDetailActivity target) {
    // Uses the window's decor view as the root in which the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuinessBeportDailyDetailActivity_ViewBinding(BuinessBeportDailyDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the stated type;
    // the quoted field name goes into that error message.
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tvNoDataFound'", TextView.class);
    target.rlDailyDetail = Utils.findRequiredViewAsType(source, R.id.rl_dailyDetail, "field 'rlDailyDetail'", RecyclerView.class);
    target.textPeriodTime = Utils.findRequiredViewAsType(source, R.id.text_period_time, "field 'textPeriodTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BuinessBeportDailyDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textShowtime = null;
    target.tvNoDataFound = null;
    target.rlDailyDetail = null;
    target.textPeriodTime = null;

    // This class's fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
