/*
 * Wires an OrderReportDataAdapter.ViewHolder to one report row. The constructor finds eight views
 * by id, an image and seven text views, and stores them in the holder, while unbind nulls them
 * again. ButterKnife.bind, called from the holder's constructor, runs this constructor once for
 * each inflated row.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class OrderReportDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderReportDataAdapter.ViewHolder target;

  public OrderReportDataAdapter$ViewHolder_ViewBinding(OrderReportDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is of the wrong type, and
    // the quoted field name is given in the message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPayDsyType = Utils.findRequiredViewAsType(source, R.id.tv_pay_dsy_type, "field 'tvPayDsyType'", TextView.class);
    target.tvCallNo = Utils.findRequiredViewAsType(source, R.id.tv_callNo, "field 'tvCallNo'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderWay = Utils.findRequiredViewAsType(source, R.id.tv_orderWay, "field 'tvOrderWay'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderReportDataAdapter.ViewHolder target = this.target;
    // Clearing target first makes any repeated unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvCode = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvPayDsyType = null;
    target.tvCallNo = null;
    target.tvOrderStatus = null;
    target.tvOrderWay = null;
  }
}
