/*
 * Connects an OrderTypeStatisticsFragment to the views of an inflated layout. The constructor
 * looks up each required view by id, casts it and stores it in the fragment's fields. It also
 * attaches debounced click listeners that forward taps on the sort image to setSort and taps on
 * the arrow to arrowOnClick. unbind reverses this by nulling the fragment's view fields and
 * detaching both listeners. It may run only once per binding, because a second call finds target
 * already null and throws.
 */
package com.solvetix.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;

public class OrderTypeStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; a null value here is what marks the binding as released and makes
   * a repeated unbind fail.
   */
  private OrderTypeStatisticsFragment target;

  /**
   * Kept apart from the fragment's imgSort field so that unbind can still remove this view's
   * listener after that field has been nulled.
   */
  private View imgSortView;

  /**
   * The arrow has a click method but no field in the fragment, so this reference is the only
   * handle unbind has for detaching its listener.
   */
  private View arrowView;

  @UiThread
  public OrderTypeStatisticsFragment_ViewBinding(final OrderTypeStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source holds no view with this id or the view has another
    // type; the quoted text only names the member in that error.
    target.recyOrdertype = Utils.findRequiredViewAsType(source, R.id.recy_ordertype, "field 'recyOrdertype'", RecyclerView.class);
    // The sort image is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.img_sort, "field 'imgSort' and method 'setSort'");
    target.imgSort = Utils.castView(view, R.id.img_sort, "field 'imgSort'", ImageView.class);
    imgSortView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of clicks reaches setSort once
    // rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSort();
      }
    });
    target.llExpandInfo = Utils.findRequiredViewAsType(source, R.id.ll_expand_info, "field 'llExpandInfo'", LinearLayout.class);
    target.rlOrders = Utils.findRequiredViewAsType(source, R.id.rl_orders, "field 'rlOrders'", RelativeLayout.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    target.rlFlow = Utils.findRequiredViewAsType(source, R.id.rl_flow, "field 'rlFlow'", RelativeLayout.class);
    target.rlCapitaPrice = Utils.findRequiredViewAsType(source, R.id.rl_capita_price, "field 'rlCapitaPrice'", RelativeLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.ivRate = Utils.findRequiredViewAsType(source, R.id.iv_rate, "field 'ivRate'", ImageView.class);
    target.tvOrderAmt = Utils.findRequiredViewAsType(source, R.id.tv_order_amt, "field 'tvOrderAmt'", TextView.class);
    target.tvOrderAmtRate = Utils.findRequiredViewAsType(source, R.id.tv_order_amt_rate, "field 'tvOrderAmtRate'", TextView.class);
    target.ivOrderRate = Utils.findRequiredViewAsType(source, R.id.iv_order_rate, "field 'ivOrderRate'", ImageView.class);
    target.tvAveragePriceAmt = Utils.findRequiredViewAsType(source, R.id.tv_average_price_amt, "field 'tvAveragePriceAmt'", TextView.class);
    target.tvAveragePriceRate = Utils.findRequiredViewAsType(source, R.id.tv_average_price_rate, "field 'tvAveragePriceRate'", TextView.class);
    target.ivAveragePrice = Utils.findRequiredViewAsType(source, R.id.iv_average_price, "field 'ivAveragePrice'", ImageView.class);
    target.tvPassengerFlowAmt = Utils.findRequiredViewAsType(source, R.id.tv_passenger_flow_amt, "field 'tvPassengerFlowAmt'", TextView.class);
    target.tvPassengerFlowReta = Utils.findRequiredViewAsType(source, R.id.tv_passenger_flow_reta, "field 'tvPassengerFlowReta'", TextView.class);
    target.ivFlow = Utils.findRequiredViewAsType(source, R.id.iv_flow, "field 'ivFlow'", ImageView.class);
    target.tvCapitaPrice = Utils.findRequiredViewAsType(source, R.id.tv_capita_price, "field 'tvCapitaPrice'", TextView.class);
    target.tvCapitaPriceRate = Utils.findRequiredViewAsType(source, R.id.tv_capita_price_rate, "field 'tvCapitaPriceRate'", TextView.class);
    target.ivPerCapita = Utils.findRequiredViewAsType(source, R.id.iv_per_capita, "field 'ivPerCapita'", ImageView.class);
    // Only a click handler is wanted for this view, so nothing is assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "method 'arrowOnClick'");
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arrowOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before the views are released, so the binding
    // counts as unbound from this point on.
    OrderTypeStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyOrdertype = null;
    target.imgSort = null;
    target.llExpandInfo = null;
    target.rlOrders = null;
    target.rlPrice = null;
    target.rlFlow = null;
    target.rlCapitaPrice = null;
    target.tvAmount = null;
    target.tvRate = null;
    target.ivRate = null;
    target.tvOrderAmt = null;
    target.tvOrderAmtRate = null;
    target.ivOrderRate = null;
    target.tvAveragePriceAmt = null;
    target.tvAveragePriceRate = null;
    target.ivAveragePrice = null;
    target.tvPassengerFlowAmt = null;
    target.tvPassengerFlowReta = null;
    target.ivFlow = null;
    target.tvCapitaPrice = null;
    target.tvCapitaPriceRate = null;
    target.ivPerCapita = null;

    // Removing the listeners drops the views' references to the anonymous classes, which capture
    // the fragment.
    imgSortView.setOnClickListener(null);
    imgSortView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
  }
}
