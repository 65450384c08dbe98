/*
 * Binds the statistics activity's views and click handlers through ButterKnife. The constructor
 * looks up each required view in the source hierarchy, stores typed references in the activity's
 * fields, and attaches debounced click listeners that call the activity's customtime, dateSelect
 * and selectTimeClick methods. unbind undoes all of this. The base binding is set up first in the
 * constructor and torn down last in unbind.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class PaymentMethodStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaymentMethodStatisticsActivity target;

  /**
   * Kept only so unbind can detach the listener; the same view is also stored in the activity's
   * llSelectCustomtime field.
   */
  private View llSelectCustomtimeView;

  private View imgTimeView;

  private View rlTimeView;

  public PaymentMethodStatisticsActivity_ViewBinding(PaymentMethodStatisticsActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set before this
    // binding is created, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentMethodStatisticsActivity_ViewBinding(final PaymentMethodStatisticsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvRateChangeTip = Utils.findRequiredViewAsType(source, R.id.tv_rate_of_change_tip, "field 'tvRateChangeTip'", TextView.class);
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // string goes into that exception's message.
    view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime' and method 'customtime'");
    target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", RelativeLayout.class);
    llSelectCustomtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customtime();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_time, "method 'dateSelect'");
    imgTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateSelect();
      }
    });
    // text_showtime is the same view bound to textShowtime above, so it serves both as a label and
    // as a click target.
    view = Utils.findRequiredView(source, R.id.text_showtime, "method 'selectTimeClick'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentMethodStatisticsActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing; target is cleared before the
    // fields so that this check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.textShowtime = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.tvRateChangeTip = null;
    target.llSelectCustomtime = null;

    // The anonymous listeners capture target, so removing them stops the views from holding
    // references back to the activity.
    llSelectCustomtimeView.setOnClickListener(null);
    llSelectCustomtimeView = null;
    imgTimeView.setOnClickListener(null);
    imgTimeView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;

    super.unbind();
  }
}
