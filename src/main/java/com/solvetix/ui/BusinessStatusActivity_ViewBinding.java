/*
 * Connects the activity's view fields to layout views by id and routes clicks on seven views to
 * its handler methods. The one-argument constructor searches the window's decor view. Each
 * clickable view is kept in its own field so unbind can detach its listener. unbind also nulls
 * every bound field on the activity and may run only once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class BusinessStatusActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private BusinessStatusActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. img_time and rl_time
   * have no matching field on the activity.
   */
  private View llSelectCustomtimeView;
  private View rlBusinessAmountView;
  private View rlOrdersView;
  private View rlPassengerFlowView;
  private View rlTurnoverRateView;
  private View imgTimeView;
  private View rlTimeView;

  public BusinessStatusActivity_ViewBinding(BusinessStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessStatusActivity_ViewBinding(final BusinessStatusActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvBusinessTip = Utils.findRequiredViewAsType(source, R.id.tv_business_tip, "field 'tvBusinessTip'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    // One lookup serves both the field and the click handler, and castView turns the found view
    // into the field's type.
    view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime' and method 'customtime'");
    target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", RelativeLayout.class);
    llSelectCustomtimeView = view;
    // Clicks pass through DebouncingOnClickListener, which filters rapid repeated clicks before
    // calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customtime();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_business_amount, "field 'rlBusinessAmount' and method 'businessAmountOnClick'");
    target.rlBusinessAmount = Utils.castView(view, R.id.rl_business_amount, "field 'rlBusinessAmount'", RelativeLayout.class);
    rlBusinessAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessAmountOnClick();
      }
    });
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_orders, "field 'rlOrders' and method 'ordersOnClick'");
    target.rlOrders = Utils.castView(view, R.id.rl_orders, "field 'rlOrders'", RelativeLayout.class);
    rlOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ordersOnClick();
      }
    });
    target.tvOrders = Utils.findRequiredViewAsType(source, R.id.tv_orders, "field 'tvOrders'", TextView.class);
    target.ivOrders = Utils.findRequiredViewAsType(source, R.id.iv_orders, "field 'ivOrders'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_passenger_flow, "field 'rlPassengerFlow' and method 'passengerFlowOnClick'");
    target.rlPassengerFlow = Utils.castView(view, R.id.rl_passenger_flow, "field 'rlPassengerFlow'", RelativeLayout.class);
    rlPassengerFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passengerFlowOnClick();
      }
    });
    target.tvPassengerFlow = Utils.findRequiredViewAsType(source, R.id.tv_passenger_flow, "field 'tvPassengerFlow'", TextView.class);
    target.ivPassengerFlow = Utils.findRequiredViewAsType(source, R.id.iv_passenger_flow, "field 'ivPassengerFlow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_turnover_rate, "field 'rlTurnoverRate' and method 'turnoverRateOnClick'");
    target.rlTurnoverRate = Utils.castView(view, R.id.rl_turnover_rate, "field 'rlTurnoverRate'", RelativeLayout.class);
    rlTurnoverRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnoverRateOnClick();
      }
    });
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_turnover, "field 'tvTurnover'", TextView.class);
    target.ivTurnover = Utils.findRequiredViewAsType(source, R.id.iv_turnover, "field 'ivTurnover'", ImageView.class);
    // Only a listener is set for img_time, because the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.img_time, "method 'dateSelect'");
    imgTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'selectTimeClick'");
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
    BusinessStatusActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusinessTip = null;
    target.tvDay = null;
    target.textShowtime = null;
    target.llSelectCustomtime = null;
    target.viewPager = null;
    target.rlBusinessAmount = null;
    target.tvBusiness = null;
    target.ivBusiness = null;
    target.rlOrders = null;
    target.tvOrders = null;
    target.ivOrders = null;
    target.rlPassengerFlow = null;
    target.tvPassengerFlow = null;
    target.ivPassengerFlow = null;
    target.rlTurnoverRate = null;
    target.tvTurnover = null;
    target.ivTurnover = null;

    // Removing the listeners stops the views from referring to this binding and, through it, to
    // the activity.
    llSelectCustomtimeView.setOnClickListener(null);
    llSelectCustomtimeView = null;
    rlBusinessAmountView.setOnClickListener(null);
    rlBusinessAmountView = null;
    rlOrdersView.setOnClickListener(null);
    rlOrdersView = null;
    rlPassengerFlowView.setOnClickListener(null);
    rlPassengerFlowView = null;
    rlTurnoverRateView.setOnClickListener(null);
    rlTurnoverRateView = null;
    imgTimeView.setOnClickListener(null);
    imgTimeView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;

    // The base binding's unbind runs only after this class has cleared its own state.
    super.unbind();
  }
}
