/*
 * Binds the two payment-detail TextViews of a PaymentDetailsViewHolder through Butter Knife and
 * later clears them. The constructor looks up each required view by id in source and fails if it
 * is missing or of another type. unbind nulls both fields and the stored target, so a second call
 * throws IllegalStateException.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class CombinationPaymentDetailsAdapter$PaymentDetailsViewHolder_ViewBinding implements Unbinder {
  private CombinationPaymentDetailsAdapter.PaymentDetailsViewHolder target;

  public CombinationPaymentDetailsAdapter$PaymentDetailsViewHolder_ViewBinding(CombinationPaymentDetailsAdapter.PaymentDetailsViewHolder target, View source) {
    this.target = target;

    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_payName, "field 'tvPayName'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_payAmount, "field 'tvPayAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    CombinationPaymentDetailsAdapter.PaymentDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayName = null;
    target.tvPayAmount = null;
  }
}
