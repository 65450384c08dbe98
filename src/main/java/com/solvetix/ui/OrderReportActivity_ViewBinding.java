/*
 * Binds the order report screen's views onto OrderReportActivity fields, routes clicks on eleven
 * views to the activity's handler methods, and undoes both on unbind. The constructor lets the
 * base binding run first. It then looks up each required view in the source view and casts it to
 * the field's type; a missing view or wrong type fails at bind time instead of later. Each
 * clickable view is also kept in a private field so unbind can detach its listener. unbind works
 * once, and a second call throws.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class OrderReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private OrderReportActivity target;

  /**
   * Each view field below keeps one clickable view only so unbind can remove its listener.
   */
  private View view2131231732;

  private View view2131230961;

  private View view2131231901;

  private View view2131231977;

  private View view2131232016;

  private View view2131231585;

  private View view2131231978;

  private View view2131231886;

  private View view2131232020;

  private View view2131231052;

  private View view2131231145;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity layout.
   */
  public OrderReportActivity_ViewBinding(OrderReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderReportActivity_ViewBinding(final OrderReportActivity target, View source) {
    // The base binding runs first, so its fields are set before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.lvOrderdata = Utils.findRequiredViewAsType(source, R.id.lv_orderdata, "field 'lvOrderdata'", ListView.class);
    target.tvTotalAmo = Utils.findRequiredViewAsType(source, R.id.tv_totalAmo, "field 'tvTotalAmo'", TextView.class);
    target.ivTimeSort = Utils.findRequiredViewAsType(source, R.id.iv_time_sort, "field 'ivTimeSort'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.tv_hadShowAllTips = Utils.findRequiredViewAsType(source, R.id.hadShowAllTips, "field 'tv_hadShowAllTips'", TextView.class);
    target.tvPayDesc = Utils.findRequiredViewAsType(source, R.id.tv_payDesc, "field 'tvPayDesc'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_orderCount, "field 'tvOrderCount'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    // iv_time_sort was bound to ivTimeSort above; it is looked up again here as a plain View to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_time_sort, "method 'timeSortClick'");
    view2131231732 = view;
    // DebouncingOnClickListener suppresses repeated clicks that come in quick succession, so a
    // double tap calls timeSortClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeSortClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'selectTimeClick'");
    view2131230961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_time, "method 'selectTime'");
    view2131231901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    // The ll_sorce view has no activity field; this binding keeps the only reference, for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.ll_sorce, "method 'orderSourceClick'");
    view2131231977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderSourceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payDesc, "method 'payDescClick'");
    view2131232016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payDescClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_customtime, "method 'customtime'");
    view2131231585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customtime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_status, "method 'orderStatus'");
    view2131231978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_status, "method 'selectStatus'");
    view2131231886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_report_searchorder, "method 'searchOnClick'");
    view2131232020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'scanOnClick'");
    view2131231052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_select, "method 'dateSelect'");
    view2131231145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateSelect();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled right away while the activity's fields are
    // still reachable.
    OrderReportActivity target = this.target;
    // Stops a second unbind from running on fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout after unbind.
    target.lvOrderdata = null;
    target.tvTotalAmo = null;
    target.ivTimeSort = null;
    target.tvTime = null;
    target.tv_nodata = null;
    target.tv_hadShowAllTips = null;
    target.tvPayDesc = null;
    target.text_time = null;
    target.tvStatus = null;
    target.tvOrderCount = null;
    target.tvOrderStatus = null;
    target.etKeyword = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity.
    view2131231732.setOnClickListener(null);
    view2131231732 = null;
    view2131230961.setOnClickListener(null);
    view2131230961 = null;
    view2131231901.setOnClickListener(null);
    view2131231901 = null;
    view2131231977.setOnClickListener(null);
    view2131231977 = null;
    view2131232016.setOnClickListener(null);
    view2131232016 = null;
    view2131231585.setOnClickListener(null);
    view2131231585 = null;
    view2131231978.setOnClickListener(null);
    view2131231978 = null;
    view2131231886.setOnClickListener(null);
    view2131231886 = null;
    view2131232020.setOnClickListener(null);
    view2131232020 = null;
    view2131231052.setOnClickListener(null);
    view2131231052 = null;
    view2131231145.setOnClickListener(null);
    view2131231145 = null;

    // The base class clears its own bindings last, after this subclass's bindings are gone.
    super.unbind();
  }
}
