/*
 * Binds the four views of StoredValueReportDailyDetailActivity by id into its fields after the
 * base binding has run, and unbind nulls them once. None of these views gets a click listener.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class StoredValueReportDailyDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StoredValueReportDailyDetailActivity target;

  public StoredValueReportDailyDetailActivity_ViewBinding(
      StoredValueReportDailyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoredValueReportDailyDetailActivity_ViewBinding(
      StoredValueReportDailyDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    target.tvBranchShop = Utils.findRequiredViewAsType(source, R.id.tv_branchShop, "field 'tvBranchShop'", TextView.class);
    target.rvStoedvalueDetail = Utils.findRequiredViewAsType(source, R.id.rv_stoedvalue_detail, "field 'rvStoedvalueDetail'", RecyclerView.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tvNoDataFound'", TextView.class);
  }

  @Override
  public void unbind() {
    StoredValueReportDailyDetailActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textShowtime = null;
    target.tvBranchShop = null;
    target.rvStoedvalueDetail = null;
    target.tvNoDataFound = null;

    super.unbind();
  }
}
