/*
 * Binds LineChartActivity's chart and tvTime fields to their views by id when constructed, and
 * clears them in unbind, which throws if it is called a second time.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvetix.MPChartLib.charts.LineChart;
import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class LineChartActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LineChartActivity target;

  public LineChartActivity_ViewBinding(LineChartActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LineChartActivity_ViewBinding(LineChartActivity target, View source) {
    super(target, source);

    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LineChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.tvTime = null;

    super.unbind();
  }
}
