/*
 * Links the five view fields of CashierDailyReportActiviy to views in its layout when constructed,
 * and clears them again in unbind. No click listeners are attached, so unbind only nulls the
 * fields before the base binding releases its own.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class CashierDailyReportActiviy_ViewBinding extends BaseActivity_ViewBinding {
  private CashierDailyReportActiviy target;

  /**
   * Uses the window's decor view as the root, so the required ids are searched across the whole
   * activity window.
   */
  public CashierDailyReportActiviy_ViewBinding(CashierDailyReportActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashierDailyReportActiviy_ViewBinding(CashierDailyReportActiviy target, View source) {
    super(target, source);

    this.target = target;

    target.lvAmountReport = Utils.findRequiredViewAsType(source, R.id.lv_amount_report, "field 'lvAmountReport'", ListView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tv_cashier = Utils.findRequiredViewAsType(source, R.id.tv_cashier, "field 'tv_cashier'", TextView.class);
    target.tv_hadShowAllTips = Utils.findRequiredViewAsType(source, R.id.hadShowAllTips, "field 'tv_hadShowAllTips'", TextView.class);
  }

  @Override
  public void unbind() {
    CashierDailyReportActiviy target = this.target;
    // Nulling the field before clearing the views makes a second unbind fail here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAmountReport = null;
    target.tv_nodata = null;
    target.tvItem = null;
    target.tv_cashier = null;
    target.tv_hadShowAllTips = null;

    super.unbind();
  }
}
