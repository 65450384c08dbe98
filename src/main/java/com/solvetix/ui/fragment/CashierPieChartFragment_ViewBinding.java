/*
 * Looks up the pie chart and its three text views in the inflated layout, assigns them to
 * CashierPieChartFragment's fields, and clears them again in unbind. Each lookup throws if the id
 * is absent or the view has a different type. unbind throws if the bindings were already cleared.
 */
package com.solvetix.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.MPChartLib.charts.PieChart;
import com.solvetix.R;

public class CashierPieChartFragment_ViewBinding implements Unbinder {
  private CashierPieChartFragment target;

  @UiThread
  public CashierPieChartFragment_ViewBinding(CashierPieChartFragment target, View source) {
    this.target = target;

    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'mPieChart'", PieChart.class);
    target.tvShareDisplayAtm = Utils.findRequiredViewAsType(source, R.id.tv_shareDisplayAtm, "field 'tvShareDisplayAtm'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDataFound = Utils.findRequiredViewAsType(source, R.id.tv_data_found, "field 'tvDataFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierPieChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.mPieChart = null;
    target.tvShareDisplayAtm = null;
    target.tvContent = null;
    target.tvDataFound = null;
  }
}
