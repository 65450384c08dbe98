/*
 * Connects the views of a BusinessStructureActivity layout to the activity's fields and routes
 * clicks on five views to the activity's handler methods, then undoes all of it in unbind. The
 * constructor looks up each view by id under the source view and stores it, type-checked, into the
 * target's field. For the five clickable views it also keeps a private reference so their
 * listeners can be removed later. unbind may run only once after construction: it clears the
 * target's fields, detaches the listeners and then calls the base binding's unbind.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

/**
 * Holds its target only between construction and unbind; a null target marks a binding that has
 * already been cleared.
 */
public class BusinessStructureActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BusinessStructureActivity target;

  /**
   * Each of these five fields keeps one clickable view found in the constructor, only so that
   * unbind can detach the listener placed on it.
   */
  private View view7f0801a6;

  private View view7f0802f1;

  private View view7f0801a9;

  private View view7f080476;

  private View view7f0801bb;

  /**
   * Searches from the activity's window decor view, so the activity's layout must already be set
   * before this runs, or the first required lookup throws.
   */
  public BusinessStructureActivity_ViewBinding(BusinessStructureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessStructureActivity_ViewBinding(final BusinessStructureActivity target, View source) {
    // The same target and search root are passed to the base binding before this screen's own
    // views are bound.
    super(target, source);

    // Kept so unbind can reach the activity; clearing it there is what makes a second unbind
    // throw.
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing under source or the view is not
    // of the given class; the quoted text names the field in that error.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    target.recycBusiness = Utils.findRequiredViewAsType(source, R.id.recyc_business, "field 'recycBusiness'", RecyclerView.class);
    // For a view that is both a field and a click target, the view is found once, cast into the
    // field and kept in a private field so its listener can be removed in unbind.
    View view = Utils.findRequiredView(source, R.id.img_sort, "field 'imgSort' and method 'setSort'");
    target.imgSort = Utils.castView(view, R.id.img_sort, "field 'imgSort'", ImageView.class);
    view7f0801a6 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it has reset, so a rapid
    // double tap calls setSort once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSort();
      }
    });
    target.tvReceivedAmt = Utils.findRequiredViewAsType(source, R.id.tv_received_amt, "field 'tvReceivedAmt'", TextView.class);
    target.ivReceivedRate = Utils.findRequiredViewAsType(source, R.id.iv_received_rate, "field 'ivReceivedRate'", ImageView.class);
    target.tvAmountRate = Utils.findRequiredViewAsType(source, R.id.tv_amount_rate, "field 'tvAmountRate'", TextView.class);
    target.tvOtherAmt = Utils.findRequiredViewAsType(source, R.id.tv_other_amt, "field 'tvOtherAmt'", TextView.class);
    target.tvOtherRate = Utils.findRequiredViewAsType(source, R.id.tv_other_rate, "field 'tvOtherRate'", TextView.class);
    target.ivOther = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", ImageView.class);
    target.tvDiscountCouponAmt = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon_amt, "field 'tvDiscountCouponAmt'", TextView.class);
    target.tvDiscountCouponReta = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon_reta, "field 'tvDiscountCouponReta'", TextView.class);
    // The field ivFlow is bound to the view with id iv_discount.
    target.ivFlow = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivFlow'", ImageView.class);
    target.tvRefundAmt = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefundAmt'", TextView.class);
    target.tvRefundRate = Utils.findRequiredViewAsType(source, R.id.tv_refund_rate, "field 'tvRefundRate'", TextView.class);
    target.ivRefund = Utils.findRequiredViewAsType(source, R.id.iv_refund, "field 'ivRefund'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.ivRate = Utils.findRequiredViewAsType(source, R.id.iv_rate, "field 'ivRate'", ImageView.class);
    target.tvRateChangeTip = Utils.findRequiredViewAsType(source, R.id.tv_rate_of_change_tip, "field 'tvRateChangeTip'", TextView.class);
    target.llExpandInfo = Utils.findRequiredViewAsType(source, R.id.ll_expand_info, "field 'llExpandInfo'", LinearLayout.class);
    // The local view is reused for every clickable lookup, so its value is copied into a dedicated
    // field right away, before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime' and method 'customtime'");
    target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", RelativeLayout.class);
    view7f0802f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customtime();
      }
    });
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
    // These three views have handlers but no field in the activity, so only their listeners are
    // set, and each view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_select_time, "method 'dateSelect'");
    view7f0801a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "method 'selectTimeClick'");
    view7f080476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'setStoresTotalOnClick'");
    view7f0801bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStoresTotalOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the rest of the method can
    // still reach the activity while a repeated call already sees null and throws.
    BusinessStructureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so any activity code that
    // touches them after unbind will meet null.
    target.tvDay = null;
    target.textShowtime = null;
    target.recycBusiness = null;
    target.imgSort = null;
    target.tvReceivedAmt = null;
    target.ivReceivedRate = null;
    target.tvAmountRate = null;
    target.tvOtherAmt = null;
    target.tvOtherRate = null;
    target.ivOther = null;
    target.tvDiscountCouponAmt = null;
    target.tvDiscountCouponReta = null;
    target.ivFlow = null;
    target.tvRefundAmt = null;
    target.tvRefundRate = null;
    target.ivRefund = null;
    target.tvAmount = null;
    target.tvRate = null;
    target.ivRate = null;
    target.tvRateChangeTip = null;
    target.llExpandInfo = null;
    target.llSelectCustomtime = null;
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

    // Removing each listener cuts the link from the view back to the target through the anonymous
    // listener; the field is nulled afterwards.
    view7f0801a6.setOnClickListener(null);
    view7f0801a6 = null;
    view7f0802f1.setOnClickListener(null);
    view7f0802f1 = null;
    view7f0801a9.setOnClickListener(null);
    view7f0801a9 = null;
    view7f080476.setOnClickListener(null);
    view7f080476 = null;
    view7f0801bb.setOnClickListener(null);
    view7f0801bb = null;

    // Runs last, after this class's own state has been cleared.
    super.unbind();
  }
}
