/*
 * Wires the four TextView fields of a SeatReportAdapter.ViewHolder to views found by id in a row
 * layout, and clears them again on unbind, so a holder is filled in one constructor call.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class SeatReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeatReportAdapter.ViewHolder target;

  public SeatReportAdapter$ViewHolder_ViewBinding(SeatReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or of another view
    // type. A row layout lacking any of these four views therefore cannot bind.
    target.tvTableNo = Utils.findRequiredViewAsType(source, R.id.tv_table_no, "field 'tvTableNo'", TextView.class);
    target.tvOrders = Utils.findRequiredViewAsType(source, R.id.tv_orders, "field 'tvOrders'", TextView.class);
    target.tvPeoples = Utils.findRequiredViewAsType(source, R.id.tv_peoples, "field 'tvPeoples'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    SeatReportAdapter.ViewHolder target = this.target;
    // target is nulled after the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTableNo = null;
    target.tvOrders = null;
    target.tvPeoples = null;
    target.tvAmount = null;
  }
}
