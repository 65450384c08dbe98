/*
 * Binds CountReportActivity's RecyclerView field through ButterKnife and clears it on unbind,
 * which may run only once and then hands over to the base binding.
 */
package com.solvetix.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class CountReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CountReportActivity target;

  @UiThread
  public CountReportActivity_ViewBinding(CountReportActivity target) {
    // Uses the window's decor view as the search root for the bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountReportActivity_ViewBinding(CountReportActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field, if rl_statistics_report is missing from the layout or is not a
    // RecyclerView.
    target.rlStatisticsReport = Utils.findRequiredViewAsType(source, R.id.rl_statistics_report, "field 'rlStatisticsReport'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CountReportActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlStatisticsReport = null;

    super.unbind();
  }
}
