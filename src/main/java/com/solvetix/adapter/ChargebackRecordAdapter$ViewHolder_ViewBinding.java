/*
 * Attaches the five text views of a ChargebackRecordAdapter row holder to their layout ids through
 * ButterKnife: time, operator name, order code, refund amount and remark. unbind nulls the same
 * fields.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class ChargebackRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChargebackRecordAdapter.ViewHolder target;

  public ChargebackRecordAdapter$ViewHolder_ViewBinding(ChargebackRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws during construction, naming the field
    // in the message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAuthName = Utils.findRequiredViewAsType(source, R.id.tv_authName, "field 'tvAuthName'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tvOrderCode'", TextView.class);
    target.tvProdAmt = Utils.findRequiredViewAsType(source, R.id.tv_prodAmt, "field 'tvProdAmt'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    ChargebackRecordAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvAuthName = null;
    target.tvOrderCode = null;
    target.tvProdAmt = null;
    target.tvRemark = null;
  }
}
