/*
 * Attaches click handlers for StoresActivity's five report rows. Each row is found by id, kept in
 * a private field, and given a debouncing listener that calls the matching activity method. No
 * view is stored in the activity, so unbind only removes the listeners and drops the stored views
 * before the base binding is cleared.
 */
package com.solvetix.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class StoresActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StoresActivity target;

  private View llBusinessStatusView;

  private View llBusinessStructureView;

  private View llOrderTypeStatisticsView;

  private View llIncomeStatisticsView;

  private View llPayMethodStatisticsView;

  public StoresActivity_ViewBinding(StoresActivity target) {
    // Searches the activity window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public StoresActivity_ViewBinding(final StoresActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws an exception naming the handler method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.ll_business_status, "method 'businessStatusOnClick'");
    llBusinessStatusView = view;
    // The debouncing listener filters out rapid repeat clicks, and the activity handler applies
    // its own ButtonUtil check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessStatusOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_structure, "method 'businessStructureOnClick'");
    llBusinessStructureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessStructureOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_type_statistics, "method 'orderTypeStatisticsOnClick'");
    llOrderTypeStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderTypeStatisticsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_income_statistics, "method 'incomeStatisticsOnClick'");
    llIncomeStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.incomeStatisticsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_method_statistics, "method 'payMethodStatisticsOnClick'");
    llPayMethodStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payMethodStatisticsOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    StoresActivity target = this.target;
    // Clearing target first makes a second unbind throw before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The anonymous listeners hold the activity, so removing them drops the views' path back to
    // it.
    llBusinessStatusView.setOnClickListener(null);
    llBusinessStatusView = null;
    llBusinessStructureView.setOnClickListener(null);
    llBusinessStructureView = null;
    llOrderTypeStatisticsView.setOnClickListener(null);
    llOrderTypeStatisticsView = null;
    llIncomeStatisticsView.setOnClickListener(null);
    llIncomeStatisticsView = null;
    llPayMethodStatisticsView.setOnClickListener(null);
    llPayMethodStatisticsView = null;

    super.unbind();
  }
}
