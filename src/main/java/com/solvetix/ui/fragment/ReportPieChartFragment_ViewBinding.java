/*
 * Assigns the four views of ReportPieChartFragment's layout to its fields by id. A missing or
 * mistyped view throws when binding. No click listeners are set. unbind clears the fields and the
 * stored target.
 */
package com.solvetix.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.MPChartLib.charts.PieChart;
import com.solvetix.R;

public class ReportPieChartFragment_ViewBinding implements Unbinder {
  private ReportPieChartFragment target;

  public ReportPieChartFragment_ViewBinding(ReportPieChartFragment target, View source) {
    this.target = target;

    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'mPieChart'", PieChart.class);
    target.tvShareDisplayAtm = Utils.findRequiredViewAsType(source, R.id.tv_shareDisplayAtm, "field 'tvShareDisplayAtm'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDataFound = Utils.findRequiredViewAsType(source, R.id.tv_data_found, "field 'tvDataFound'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportPieChartFragment target = this.target;
    // Because the target is nulled right after this check, unbind succeeds once and any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPieChart = null;
    target.tvShareDisplayAtm = null;
    target.tvContent = null;
    target.tvDataFound = null;
  }
}
