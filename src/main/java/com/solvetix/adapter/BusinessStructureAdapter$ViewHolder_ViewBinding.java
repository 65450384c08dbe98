/*
 * Connects a BusinessStructureAdapter.ViewHolder to the views of one inflated row and later
 * releases them. The constructor looks up each view the holder declares by its resource id under
 * the given source view and stores it in the matching holder field. unbind then clears the same
 * fields and drops the reference to the holder. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's binary name plus _ViewBinding, so renaming either one breaks that
 * lookup.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class BusinessStructureAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and nulled by unbind, so a null value
   * marks bindings that were already released.
   */
  private BusinessStructureAdapter.ViewHolder target;

  public BusinessStructureAdapter$ViewHolder_ViewBinding(BusinessStructureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_matchName, "field 'tvMatchName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.ivRate = Utils.findRequiredViewAsType(source, R.id.iv_rate, "field 'ivRate'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvTotalAmountRate = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_rate, "field 'tvTotalAmountRate'", TextView.class);
    target.ivTotalAmount = Utils.findRequiredViewAsType(source, R.id.iv_total_amount, "field 'ivTotalAmount'", ImageView.class);
    target.tvOtherAmt = Utils.findRequiredViewAsType(source, R.id.tv_other_amt, "field 'tvOtherAmt'", TextView.class);
    target.tvOtherRate = Utils.findRequiredViewAsType(source, R.id.tv_other_rate, "field 'tvOtherRate'", TextView.class);
    target.ivOther = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", ImageView.class);
    // llExpandInfo is the section the adapter shows or hides for each row from its collapse flags.
    // It is looked up as a LinearLayout, so the layout must declare that id with that type.
    target.llExpandInfo = Utils.findRequiredViewAsType(source, R.id.ll_expand_info, "field 'llExpandInfo'", LinearLayout.class);
    target.tvDiscountCouponAmt = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon_amt, "field 'tvDiscountCouponAmt'", TextView.class);
    target.tvDiscountCouponReta = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon_reta, "field 'tvDiscountCouponReta'", TextView.class);
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivDiscount'", ImageView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvRefundRate = Utils.findRequiredViewAsType(source, R.id.tv_refund_rate, "field 'tvRefundRate'", TextView.class);
    target.ivRefund = Utils.findRequiredViewAsType(source, R.id.iv_refund, "field 'ivRefund'", ImageView.class);
    target.tvYoMoney = Utils.findRequiredViewAsType(source, R.id.tv_yo_money, "field 'tvYoMoney'", TextView.class);
    target.tvYoMoneyRate = Utils.findRequiredViewAsType(source, R.id.tv_yo_money_rate, "field 'tvYoMoneyRate'", TextView.class);
    target.ivYoMoney = Utils.findRequiredViewAsType(source, R.id.iv_yo_money, "field 'ivYoMoney'", ImageView.class);
    target.tvDepositAmount = Utils.findRequiredViewAsType(source, R.id.tv_deposit_amount, "field 'tvDepositAmount'", TextView.class);
    target.tvDepositRate = Utils.findRequiredViewAsType(source, R.id.tv_deposit_rate, "field 'tvDepositRate'", TextView.class);
    target.ivDeposit = Utils.findRequiredViewAsType(source, R.id.iv_deposit, "field 'ivDeposit'", ImageView.class);
    target.tvOnAccount = Utils.findRequiredViewAsType(source, R.id.tv_on_account, "field 'tvOnAccount'", TextView.class);
    target.tvOnAccountRate = Utils.findRequiredViewAsType(source, R.id.tv_on_account_rate, "field 'tvOnAccountRate'", TextView.class);
    target.ivOnAccount = Utils.findRequiredViewAsType(source, R.id.iv_on_account, "field 'ivOnAccount'", ImageView.class);
    target.tvCreditOffset = Utils.findRequiredViewAsType(source, R.id.tv_credit_offset, "field 'tvCreditOffset'", TextView.class);
    target.tvCreditOffsetReta = Utils.findRequiredViewAsType(source, R.id.tv_credit_offset_reta, "field 'tvCreditOffsetReta'", TextView.class);
    target.ivCreditOffset = Utils.findRequiredViewAsType(source, R.id.iv_credit_offset, "field 'ivCreditOffset'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view field is nulled. A
    // second unbind therefore finds null and throws instead of running again.
    BusinessStructureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views. Adapter code that
    // touches these fields after unbind gets null.
    target.tvMatchName = null;
    target.tvAmount = null;
    target.tvRate = null;
    target.ivRate = null;
    target.ivArrow = null;
    target.tvTotalAmount = null;
    target.tvTotalAmountRate = null;
    target.ivTotalAmount = null;
    target.tvOtherAmt = null;
    target.tvOtherRate = null;
    target.ivOther = null;
    target.llExpandInfo = null;
    target.tvDiscountCouponAmt = null;
    target.tvDiscountCouponReta = null;
    target.ivDiscount = null;
    target.tvRefund = null;
    target.tvRefundRate = null;
    target.ivRefund = null;
    target.tvYoMoney = null;
    target.tvYoMoneyRate = null;
    target.ivYoMoney = null;
    target.tvDepositAmount = null;
    target.tvDepositRate = null;
    target.ivDeposit = null;
    target.tvOnAccount = null;
    target.tvOnAccountRate = null;
    target.ivOnAccount = null;
    target.tvCreditOffset = null;
    target.tvCreditOffsetReta = null;
    target.ivCreditOffset = null;
  }
}
