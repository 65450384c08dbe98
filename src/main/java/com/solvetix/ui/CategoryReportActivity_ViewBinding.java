/*
 * Wires CategoryReportActivity to its layout. It looks up each required view by id, stores it in
 * the activity's field, and attaches click listeners that forward to the activity's handler
 * methods. unbind reverses this: it clears the fields, detaches the listeners and releases the
 * clickable views, and it may run only once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class CategoryReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private CategoryReportActivity target;

  /**
   * Clickable views kept so unbind can detach their listeners.
   */
  private View viewLlSwitchView;
  private View viewRlShowTime;
  private View viewRlSalesSort;
  private View viewRlAmountSort;
  private View viewLlSelectCustomtime;

  /**
   * Binds against the window's decor view, so views anywhere in the activity's layout can be
   * found.
   */
  public CategoryReportActivity_ViewBinding(CategoryReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoryReportActivity_ViewBinding(final CategoryReportActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This view is both a field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime' and method 'selectCustomTimeClick'");
    target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", LinearLayout.class);
    viewLlSelectCustomtime = view;
    // The debouncing listener ignores clicks that come too quickly after a previous one before
    // forwarding to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCustomTimeClick();
      }
    });
    // Each lookup throws if the id is missing or the view has the wrong type, so layout changes
    // fail at bind time.
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", ListView.class);
    target.iv_amountSort = Utils.findRequiredViewAsType(source, R.id.iv_amountSort, "field 'iv_amountSort'", ImageView.class);
    target.iv_saleSort = Utils.findRequiredViewAsType(source, R.id.iv_saleSort, "field 'iv_saleSort'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_groupName = Utils.findRequiredViewAsType(source, R.id.tv_groupName, "field 'tv_groupName'", TextView.class);
    target.tv_titleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tv_titleName'", TextView.class);
    target.tv_totalValue = Utils.findRequiredViewAsType(source, R.id.tv_totalValue, "field 'tv_totalValue'", TextView.class);
    target.tv_totalSales = Utils.findRequiredViewAsType(source, R.id.tv_totalSales, "field 'tv_totalSales'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    // Click-only view with no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_switchView, "method 'doSwitchViewClick'");
    viewLlSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSwitchViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_showTime, "method 'seletTimeClick'");
    viewRlShowTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_salesSort, "method 'salesSortClick'");
    viewRlSalesSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salesSortClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_amountSort, "method 'amountSortClick'");
    viewRlAmountSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.amountSortClick();
      }
    });
  }

  @Override
  public void unbind() {
    CategoryReportActivity target = this.target;
    // A second call throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSelectCustomtime = null;
    target.textShowtime = null;
    target.lvProduct = null;
    target.iv_amountSort = null;
    target.iv_saleSort = null;
    target.tv_title = null;
    target.tv_groupName = null;
    target.tv_titleName = null;
    target.tv_totalValue = null;
    target.tv_totalSales = null;
    target.tv_nodata = null;

    // Detaching listeners drops their references to the activity through the captured target.
    viewLlSelectCustomtime.setOnClickListener(null);
    viewLlSelectCustomtime = null;
    viewLlSwitchView.setOnClickListener(null);
    viewLlSwitchView = null;
    viewRlShowTime.setOnClickListener(null);
    viewRlShowTime = null;
    viewRlSalesSort.setOnClickListener(null);
    viewRlSalesSort = null;
    viewRlAmountSort.setOnClickListener(null);
    viewRlAmountSort = null;

    // The superclass releases its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
