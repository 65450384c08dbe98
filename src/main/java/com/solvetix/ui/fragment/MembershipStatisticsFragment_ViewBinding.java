/*
 * Binds the views of a membership statistics layout onto the fragment's fields and wires three
 * clickable views to the fragment's membershipCardOnClick, then undoes all of it in unbind. The
 * constructor looks up each view in source by resource id and casts it to the field's type; Butter
 * Knife throws when an id is absent or the view has another type. The three clicked views are also
 * kept in private fields so unbind can detach listeners from the very same objects. unbind may run
 * only once, because it nulls target first and a second call then throws.
 */
package com.solvetix.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.view.customizeYoScrollView.YoScrollView;

public class MembershipStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private MembershipStatisticsFragment target;

  /**
   * Remembered so unbind can remove the listener from this exact view after the fragment's field
   * has been nulled.
   */
  private View rlMembershipCardClickView;

  /**
   * Same role as rlMembershipCardClickView, for the stored-value card layout.
   */
  private View rlStoredValueCardClickView;

  /**
   * Holds the membership-card text view, which is also assigned to
   * target.tvLectronicMembershipCard; only its listener is tracked here.
   */
  private View rlMemberTradeTotalClickView;

  public MembershipStatisticsFragment_ViewBinding(final MembershipStatisticsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup puts the quoted field name into the exception message, so a layout missing this
    // id fails at bind time rather than with a later null field.
    target.yoScrollView = Utils.findRequiredViewAsType(source, R.id.yoScrollView, "field 'yoScrollView'", YoScrollView.class);
    target.tvLectronicMembershipCard = Utils.findRequiredViewAsType(source, R.id.tv_lectronic_membership_card, "field 'tvLectronicMembershipCard'", TextView.class);
    target.tvMenmberValue = Utils.findRequiredViewAsType(source, R.id.tv_menmber_value, "field 'tvMenmberValue'", TextView.class);
    target.tvYoyNewAdd = Utils.findRequiredViewAsType(source, R.id.tv_yoy_new_add, "field 'tvYoyNewAdd'", TextView.class);
    target.ivMembershipCard = Utils.findRequiredViewAsType(source, R.id.iv_membership_card, "field 'ivMembershipCard'", ImageView.class);
    target.imgBussRate = Utils.findRequiredViewAsType(source, R.id.img_buss_rate, "field 'imgBussRate'", ImageView.class);
    target.tvStoredCard = Utils.findRequiredViewAsType(source, R.id.tv_stored_card, "field 'tvStoredCard'", TextView.class);
    target.tvBussAmountRate = Utils.findRequiredViewAsType(source, R.id.tv_bussAmountRate, "field 'tvBussAmountRate'", TextView.class);
    target.tvBussTotalAmountDiff = Utils.findRequiredViewAsType(source, R.id.tv_bussTotalAmountDiff, "field 'tvBussTotalAmountDiff'", TextView.class);
    target.tvCurrencyUnit = Utils.findRequiredViewAsType(source, R.id.tv_currency_unit, "field 'tvCurrencyUnit'", TextView.class);
    target.tvMemberTotal = Utils.findRequiredViewAsType(source, R.id.tv_member_total, "field 'tvMemberTotal'", TextView.class);
    target.tvMembertotalRate = Utils.findRequiredViewAsType(source, R.id.tv_membertotalRate, "field 'tvMembertotalRate'", TextView.class);
    target.tvBussTotalAmountD = Utils.findRequiredViewAsType(source, R.id.tv_bussTotalAmountD, "field 'tvBussTotalAmountD'", TextView.class);
    target.tvFaultStoredValueOrders = Utils.findRequiredViewAsType(source, R.id.tv_fault_stored_value_orders, "field 'tvFaultStoredValueOrders'", TextView.class);
    target.tvFaultStoredValueAmount = Utils.findRequiredViewAsType(source, R.id.tv_fault_stored_value_amount, "field 'tvFaultStoredValueAmount'", TextView.class);
    target.tvStoredValueOrders = Utils.findRequiredViewAsType(source, R.id.tv_stored_value_orders, "field 'tvStoredValueOrders'", TextView.class);
    target.tvStoredValueAmount = Utils.findRequiredViewAsType(source, R.id.tv_stored_value_amount, "field 'tvStoredValueAmount'", TextView.class);
    target.tvNumberPurchases = Utils.findRequiredViewAsType(source, R.id.tv_number_purchases, "field 'tvNumberPurchases'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.tvFaultOrdersRate = Utils.findRequiredViewAsType(source, R.id.tv_fault_orders_rate, "field 'tvFaultOrdersRate'", TextView.class);
    target.tvFaultStoredValueAmountRate = Utils.findRequiredViewAsType(source, R.id.tv_fault_stored_value_amount_rate, "field 'tvFaultStoredValueAmountRate'", TextView.class);
    target.tvStoredValueOrdersRate = Utils.findRequiredViewAsType(source, R.id.tv_stored_value_orders_rate, "field 'tvStoredValueOrdersRate'", TextView.class);
    target.ivStoredValueOrdersRate = Utils.findRequiredViewAsType(source, R.id.iv_stored_value_orders_rate, "field 'ivStoredValueOrdersRate'", ImageView.class);
    target.ivFaultOrdersRate = Utils.findRequiredViewAsType(source, R.id.iv_fault_orders_rate, "field 'ivFaultOrdersRate'", ImageView.class);
    target.tvStoredValueAmountRate = Utils.findRequiredViewAsType(source, R.id.tv_stored_value_amount_rate, "field 'tvStoredValueAmountRate'", TextView.class);
    target.ivFaultStoredRate = Utils.findRequiredViewAsType(source, R.id.iv_fault_stored_rate, "field 'ivFaultStoredRate'", ImageView.class);
    target.ivStoredRate = Utils.findRequiredViewAsType(source, R.id.iv_stored_rate, "field 'ivStoredRate'", ImageView.class);
    target.ivMemberRate = Utils.findRequiredViewAsType(source, R.id.iv_memberRate, "field 'ivMemberRate'", ImageView.class);
    // The view is fetched once and then cast into the field, so the field, the click-tracking
    // reference and the listener all refer to one object.
    view = Utils.findRequiredView(source, R.id.rl_membership_card, "field 'rlMembershipCard' and method 'membershipCardOnClick'");
    target.rlMembershipCard = Utils.castView(view, R.id.rl_membership_card, "field 'rlMembershipCard'", RelativeLayout.class);
    rlMembershipCardClickView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has handled
    // the first one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.membershipCardOnClick();
      }
    });
    // The stored-value card calls the same handler as the membership card, and the View argument
    // is not passed on, so the fragment cannot tell which card was tapped.
    view = Utils.findRequiredView(source, R.id.rl_stored_value_card, "field 'rlStoredValueCard' and method 'membershipCardOnClick'");
    target.rlStoredValueCard = Utils.castView(view, R.id.rl_stored_value_card, "field 'rlStoredValueCard'", RelativeLayout.class);
    rlStoredValueCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.membershipCardOnClick();
      }
    });
    // Only a listener is attached here; the field for this view was set earlier in the
    // constructor, so unbind clears it with the other fields.
    view = Utils.findRequiredView(source, R.id.tv_lectronic_membership_card, "method 'membershipCardOnClick'");
    rlMemberTradeTotalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.membershipCardOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling this.target before any other work makes a repeated unbind
    // throw instead of touching a released fragment.
    MembershipStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment drop its references to the destroyed view tree; this
    // list must stay in step with the assignments in the constructor.
    target.yoScrollView = null;
    target.tvLectronicMembershipCard = null;
    target.tvMenmberValue = null;
    target.tvYoyNewAdd = null;
    target.ivMembershipCard = null;
    target.imgBussRate = null;
    target.tvStoredCard = null;
    target.tvBussAmountRate = null;
    target.tvBussTotalAmountDiff = null;
    target.tvCurrencyUnit = null;
    target.tvMemberTotal = null;
    target.tvMembertotalRate = null;
    target.tvBussTotalAmountD = null;
    target.tvFaultStoredValueOrders = null;
    target.tvFaultStoredValueAmount = null;
    target.tvStoredValueOrders = null;
    target.tvStoredValueAmount = null;
    target.tvNumberPurchases = null;
    target.tvCouponAmount = null;
    target.tvFaultOrdersRate = null;
    target.tvFaultStoredValueAmountRate = null;
    target.tvStoredValueOrdersRate = null;
    target.ivStoredValueOrdersRate = null;
    target.ivFaultOrdersRate = null;
    target.tvStoredValueAmountRate = null;
    target.ivFaultStoredRate = null;
    target.ivStoredRate = null;
    target.ivMemberRate = null;
    target.rlMembershipCard = null;
    target.rlStoredValueCard = null;

    // The anonymous listeners capture target, so they are removed before the references are
    // dropped to keep the views from holding the fragment.
    rlMembershipCardClickView.setOnClickListener(null);
    rlMembershipCardClickView = null;
    rlStoredValueCardClickView.setOnClickListener(null);
    rlStoredValueCardClickView = null;
    rlMemberTradeTotalClickView.setOnClickListener(null);
    rlMemberTradeTotalClickView = null;
  }
}
