/*
 * Copies each view from an inflated order-type statistics row into the matching field of an
 * OrderTypeStatisticsAdapter.ViewHolder, and later clears them. The constructor does every lookup
 * at once against the given source view, so the row layout must contain each listed id with the
 * listed widget type. unbind works once: it drops the stored holder, then sets every field it
 * filled back to null.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class OrderTypeStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private OrderTypeStatisticsAdapter.ViewHolder target;

  public OrderTypeStatisticsAdapter$ViewHolder_ViewBinding(OrderTypeStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup uses findRequiredViewAsType, which throws an exception naming the quoted field
    // when the id is absent or the view has another type, so a layout change that drops or retypes
    // one of these views breaks row creation at once.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_matchName, "field 'tvMatchName'", TextView.class);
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
    target.llExpandInfo = Utils.findRequiredViewAsType(source, R.id.ll_expand_info, "field 'llExpandInfo'", LinearLayout.class);
    target.rlPassengerFlow = Utils.findRequiredViewAsType(source, R.id.rl_passenger_flow, "field 'rlPassengerFlow'", RelativeLayout.class);
    target.rlPerCapitaPrice = Utils.findRequiredViewAsType(source, R.id.rl_per_capita_price, "field 'rlPerCapitaPrice'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderTypeStatisticsAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that any later unbind call reaches the check above and
    // throws.
    this.target = null;

    // Nulling every view field removes the holder's references to the row's views; code that reads
    // these fields after unbind gets null.
    target.ivArrow = null;
    target.tvMatchName = null;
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
    target.llExpandInfo = null;
    target.rlPassengerFlow = null;
    target.rlPerCapitaPrice = null;
  }
}
