/*
 * Binds the views of a business-report screen to the fields of a BusinessReportActivity and routes
 * their clicks to its handler methods. The constructor looks up each view by resource id under a
 * root view and assigns it to the matching activity field. Where a view needs clicks, it also
 * attaches a debouncing listener that calls one no-argument method on the activity. It keeps its
 * own references to those clickable views so that unbind can later remove the listeners and null
 * every field it set. The intended order is one construction followed by at most one unbind.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class BusinessReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, and that null is what makes a second unbind
   * throw.
   */
  private BusinessReportActivity target;

  /**
   * Each of these holds a clickable view only so unbind can detach its listener; the names do not
   * always match the ids, for example rlTimeView holds ll_select_time and imgTimeView holds
   * text_showtime.
   */
  private View llPeriodTimeView;

  private View bntPieChartView;

  private View llSelectCustomtimeView;

  private View rlTimeView;

  private View imgTimeView;

  private View bntDailyDetailView;

  private View bntLineChartView;

  private View llTotalTurnoverBgView;

  public BusinessReportActivity_ViewBinding(BusinessReportActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessReportActivity_ViewBinding(final BusinessReportActivity target,
      View source) {
    // The superclass binds its own views from the same root before this class binds any of its
    // own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType both finds and casts; if the id is absent or of another type it
    // throws, and the quoted description names the failing field in the message.
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    target.tvTotalTurnover = Utils.findRequiredViewAsType(source, R.id.tv_total_turnover, "field 'tvTotalTurnover'", TextView.class);
    target.tvTotalNumberOorders = Utils.findRequiredViewAsType(source, R.id.tv_total_number_orders, "field 'tvTotalNumberOorders'", TextView.class);
    target.textPeriodTime = Utils.findRequiredViewAsType(source, R.id.text_period_time, "field 'textPeriodTime'", TextView.class);
    // A single lookup serves both the field and the click handler, so the same view object is cast
    // into the field and given the listener.
    View view = Utils.findRequiredView(source, R.id.ll_period_time, "field 'llPeriodTime' and method 'periodTimeClick'");
    target.llPeriodTime = Utils.castView(view, R.id.ll_period_time, "field 'llPeriodTime'", RelativeLayout.class);
    llPeriodTimeView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap calls
    // periodTimeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.periodTimeClick();
      }
    });
    target.tvDineInTotalAtm = Utils.findRequiredViewAsType(source, R.id.tv_dine_inTotalAtm, "field 'tvDineInTotalAtm'", TextView.class);
    target.tvOrderQty = Utils.findRequiredViewAsType(source, R.id.tv_orderQty, "field 'tvOrderQty'", TextView.class);
    target.tvAveragePerOrder = Utils.findRequiredViewAsType(source, R.id.tv_average_per_order, "field 'tvAveragePerOrder'", TextView.class);
    target.tvNumberOfPeople = Utils.findRequiredViewAsType(source, R.id.tv_number_of_people, "field 'tvNumberOfPeople'", TextView.class);
    target.tvAveragePerson = Utils.findRequiredViewAsType(source, R.id.tv_average_person, "field 'tvAveragePerson'", TextView.class);
    target.tvPackageTotalAtm = Utils.findRequiredViewAsType(source, R.id.tv_packageTotalAtm, "field 'tvPackageTotalAtm'", TextView.class);
    target.tvPackageQty = Utils.findRequiredViewAsType(source, R.id.tv_packageQty, "field 'tvPackageQty'", TextView.class);
    target.tvPackageAtm = Utils.findRequiredViewAsType(source, R.id.tv_packageAtm, "field 'tvPackageAtm'", TextView.class);
    target.tvTakeawayTotalAtm = Utils.findRequiredViewAsType(source, R.id.tv_takeawayTotalAtm, "field 'tvTakeawayTotalAtm'", TextView.class);
    target.tvTakeawayQty = Utils.findRequiredViewAsType(source, R.id.tv_takeawayQty, "field 'tvTakeawayQty'", TextView.class);
    target.tvTakeawayAtm = Utils.findRequiredViewAsType(source, R.id.tv_takeawayAtm, "field 'tvTakeawayAtm'", TextView.class);
    target.tvSelfCollectTotalAtm = Utils.findRequiredViewAsType(source, R.id.tv_self_collectTotalAtm, "field 'tvSelfCollectTotalAtm'", TextView.class);
    target.tvSelfCollectQty = Utils.findRequiredViewAsType(source, R.id.tv_selfCollectQty, "field 'tvSelfCollectQty'", TextView.class);
    target.tvSelfCollectAtm = Utils.findRequiredViewAsType(source, R.id.tv_selfCollectAtm, "field 'tvSelfCollectAtm'", TextView.class);
    // The view variable is reused for each lookup; each clickable view is copied into its own
    // field before the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.bnt_pieChart, "field 'bntPieChart' and method 'pieChartOnClick'");
    target.bntPieChart = Utils.castView(view, R.id.bnt_pieChart, "field 'bntPieChart'", Button.class);
    bntPieChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pieChartOnClick();
      }
    });
    target.rlAtshop = Utils.findRequiredViewAsType(source, R.id.rl_atshop, "field 'rlAtshop'", RelativeLayout.class);
    target.rlDineIn = Utils.findRequiredViewAsType(source, R.id.rl_dineIn, "field 'rlDineIn'", RelativeLayout.class);
    target.rlPackage = Utils.findRequiredViewAsType(source, R.id.rl_package, "field 'rlPackage'", RelativeLayout.class);
    target.tvInStorePayment = Utils.findRequiredViewAsType(source, R.id.tv_in_store_payment, "field 'tvInStorePayment'", TextView.class);
    target.tvInStoreQty = Utils.findRequiredViewAsType(source, R.id.tv_in_store_qty, "field 'tvInStoreQty'", TextView.class);
    target.tvInStoreAtm = Utils.findRequiredViewAsType(source, R.id.tv_in_storeAtm, "field 'tvInStoreAtm'", TextView.class);
    target.flRatios = Utils.findRequiredViewAsType(source, R.id.fl_ratios, "field 'flRatios'", FrameLayout.class);
    target.ivDescrip = Utils.findRequiredViewAsType(source, R.id.iv_descrip, "field 'ivDescrip'", ImageView.class);
    target.tvSelectCustomtime = Utils.findRequiredViewAsType(source, R.id.tv_select_customtime, "field 'tvSelectCustomtime'", TextView.class);
    // llSelectCustomtime gets a field but no listener; the customtime handler is attached to the
    // separate text_select view below.
    view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime'");
    target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_select, "method 'customtime'");
    // Despite its name, this field holds the text_select view, not ll_select_customtime.
    llSelectCustomtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customtime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_time, "method 'selectTimeClick'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeClick();
      }
    });
    // text_showtime was already bound to textShowtime above; here the same view also gets a click
    // listener that calls dateSelect.
    view = Utils.findRequiredView(source, R.id.text_showtime, "method 'dateSelect'");
    imgTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.bnt_detailed, "method 'dailyDetailOnClick'");
    bntDailyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dailyDetailOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bnt_lineChart, "method 'lineChartOnClick'");
    bntLineChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lineChartOnClick();
      }
    });
    // The rl_pop view gets only a listener and no activity field, so the activity reaches it only
    // through totalTurnoverOnClick.
    view = Utils.findRequiredView(source, R.id.rl_pop, "method 'totalTurnoverOnClick'");
    llTotalTurnoverBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.totalTurnoverOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // reach the activity after this.target is null.
    BusinessReportActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of running into
    // the already-nulled view fields below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling each field keeps the activity from holding on to views after unbinding, and later
    // use of them fails on null rather than touching stale views.
    target.textShowtime = null;
    target.tvTotalTurnover = null;
    target.tvTotalNumberOorders = null;
    target.textPeriodTime = null;
    target.llPeriodTime = null;
    target.tvDineInTotalAtm = null;
    target.tvOrderQty = null;
    target.tvAveragePerOrder = null;
    target.tvNumberOfPeople = null;
    target.tvAveragePerson = null;
    target.tvPackageTotalAtm = null;
    target.tvPackageQty = null;
    target.tvPackageAtm = null;
    target.tvTakeawayTotalAtm = null;
    target.tvTakeawayQty = null;
    target.tvTakeawayAtm = null;
    target.tvSelfCollectTotalAtm = null;
    target.tvSelfCollectQty = null;
    target.tvSelfCollectAtm = null;
    target.bntPieChart = null;
    target.rlAtshop = null;
    target.rlDineIn = null;
    target.rlPackage = null;
    target.tvInStorePayment = null;
    target.tvInStoreQty = null;
    target.tvInStoreAtm = null;
    target.flRatios = null;
    target.ivDescrip = null;
    target.tvSelectCustomtime = null;
    target.llSelectCustomtime = null;

    // Each anonymous listener captures the activity, so removing it breaks the reference from the
    // view back to the activity.
    llPeriodTimeView.setOnClickListener(null);
    llPeriodTimeView = null;
    bntPieChartView.setOnClickListener(null);
    bntPieChartView = null;
    llSelectCustomtimeView.setOnClickListener(null);
    llSelectCustomtimeView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    imgTimeView.setOnClickListener(null);
    imgTimeView = null;
    bntDailyDetailView.setOnClickListener(null);
    bntDailyDetailView = null;
    bntLineChartView.setOnClickListener(null);
    bntLineChartView = null;
    llTotalTurnoverBgView.setOnClickListener(null);
    llTotalTurnoverBgView = null;

    // The superclass clears its own bindings last, after this class has released everything it
    // bound.
    super.unbind();
  }
}
