/*
 * Connects a CashReportActivity to its layout. The constructor looks up five required views and
 * stores them in the activity's fields. It also attaches debounced click listeners to three more
 * views, which call the activity's selectCustomtime, selectTimeClick and cashierClick. Those three
 * views are kept in this object's own fields so unbind can detach their listeners later. The base
 * binding runs first in the constructor and last in unbind, and unbind may run only once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class CashReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CashReportActivity target;

  /**
   * Held only so unbind can remove the click listener from the img_time view; the next two fields
   * serve the same purpose for rl_time and ll_cashier_item.
   */
  private View view7f0801a9;

  private View view7f080476;

  private View view7f08028a;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity window.
   */
  public CashReportActivity_ViewBinding(CashReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashReportActivity_ViewBinding(final CashReportActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.lv_cashReport = Utils.findRequiredViewAsType(source, R.id.lv_cash_report, "field 'lv_cashReport'", ListView.class);
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    target.textShowopt = Utils.findRequiredViewAsType(source, R.id.text_showopt, "field 'textShowopt'", TextView.class);
    target.tv_hadShowAllTips = Utils.findRequiredViewAsType(source, R.id.hadShowAllTips, "field 'tv_hadShowAllTips'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_time, "method 'selectCustomtime'");
    view7f0801a9 = view;
    // The debouncing listener keeps a rapid double tap from calling selectCustomtime twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCustomtime();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'selectTimeClick'");
    view7f080476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cashier_item, "method 'cashierClick'");
    view7f08028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cashierClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and nulled before the check passes on, so a second unbind finds null and
    // throws.
    CashReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_cashReport = null;
    target.textShowtime = null;
    target.textShowopt = null;
    target.tv_hadShowAllTips = null;
    target.tv_nodata = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // captures the activity.
    view7f0801a9.setOnClickListener(null);
    view7f0801a9 = null;
    view7f080476.setOnClickListener(null);
    view7f080476 = null;
    view7f08028a.setOnClickListener(null);
    view7f08028a = null;

    super.unbind();
  }
}
