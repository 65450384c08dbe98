/*
 * Binds a BusinessDetailsActivity to its layout: the constructor looks up each required view by
 * resource id, casts it to the type of the activity field it fills, and then attaches click
 * listeners that forward taps to five activity methods. unbind reverses this by nulling each field
 * the constructor set, detaching every listener and delegating to the base class. The superclass
 * constructor runs first and its unbind runs last, so base bindings are in place before these and
 * outlive them. Bound fields are usable only between construction and unbind, and unbind can run
 * once, since a second call finds target already null and throws.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

/**
 * Carries the per-activity state needed to undo the binding: the activity itself and the five
 * views that received click listeners.
 */
public class BusinessDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields were filled; set to null by unbind and used there as the already-unbound
   * guard.
   */
  private BusinessDetailsActivity target;

  /**
   * Raw view for ll_select_customtime, kept so unbind can remove its listener after the activity's
   * own field has been cleared.
   */
  private View selectCustomtimeView;

  /**
   * Holds the text_date view; the field name does not match the id, so follow the lookup below
   * when tracing which view this is.
   */
  private View imgTimeView;

  /**
   * Holds the text_showtime view, the same view also stored in target.textShowtime.
   */
  private View rlTimeView;

  /**
   * Holds the fl_lineChart view, the same view also stored in target.flLineChart.
   */
  private View bntLineChartView;

  /**
   * Holds tv_details, which has no activity field and is bound only for its click.
   */
  private View tvDetailsView;

  /**
   * Uses the window's decor view as the search root so every id in the activity's content is
   * reachable; the layout must already be set, or the required lookups fail.
   */
  public BusinessDetailsActivity_ViewBinding(BusinessDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessDetailsActivity_ViewBinding(final BusinessDetailsActivity target, View source) {
    // Base-class bindings are made before any field of this class, so those views are ready if
    // anything here depends on them.
    super(target, source);

    // Stored so unbind can reach the activity and detect a repeated call.
    this.target = target;

    // Finds the view by id and casts it to TextView; the quoted text names the field in the error
    // raised when the id is missing or the view has another type, so the declared type must match
    // the layout, e.g. turning rl_report_tax into a LinearLayout would fail here at startup.
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    target.tvTotalPpaid = Utils.findRequiredViewAsType(source, R.id.tv_totalPpaid, "field 'tvTotalPpaid'", TextView.class);
    target.tvTotalTurnover = Utils.findRequiredViewAsType(source, R.id.tv_total_turnover, "field 'tvTotalTurnover'", TextView.class);
    target.tvProductOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_original_price, "field 'tvProductOriginalPrice'", TextView.class);
    target.rlProductOriginalPrice = Utils.findRequiredViewAsType(source, R.id.rl_product_original_price, "field 'rlProductOriginalPrice'", RelativeLayout.class);
    target.tvPlasticBagFee = Utils.findRequiredViewAsType(source, R.id.tv_plastic_bag_fee, "field 'tvPlasticBagFee'", TextView.class);
    target.rlPlasticBagFee = Utils.findRequiredViewAsType(source, R.id.rl_plastic_bag_fee, "field 'rlPlasticBagFee'", RelativeLayout.class);
    target.tvOtherExpenses = Utils.findRequiredViewAsType(source, R.id.tv_other_expenses, "field 'tvOtherExpenses'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_serviceFee, "field 'tvServiceFee'", TextView.class);
    target.rlServiceFee = Utils.findRequiredViewAsType(source, R.id.rl_serviceFee, "field 'rlServiceFee'", RelativeLayout.class);
    target.tvReportTax = Utils.findRequiredViewAsType(source, R.id.tv_report_tax, "field 'tvReportTax'", TextView.class);
    target.rlReportTax = Utils.findRequiredViewAsType(source, R.id.rl_report_tax, "field 'rlReportTax'", RelativeLayout.class);
    target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_deliveryFee, "field 'tvDeliveryFee'", TextView.class);
    target.rlDeliveryFee = Utils.findRequiredViewAsType(source, R.id.rl_deliveryFee, "field 'rlDeliveryFee'", RelativeLayout.class);
    target.tvPackageFee = Utils.findRequiredViewAsType(source, R.id.tv_package_fee, "field 'tvPackageFee'", TextView.class);
    target.rlPackageFee = Utils.findRequiredViewAsType(source, R.id.rl_package_fee, "field 'rlPackageFee'", RelativeLayout.class);
    target.tvSettingCharge = Utils.findRequiredViewAsType(source, R.id.tv_setting_charge, "field 'tvSettingCharge'", TextView.class);
    target.rlSettingCharge = Utils.findRequiredViewAsType(source, R.id.rl_setting_charge, "field 'rlSettingCharge'", RelativeLayout.class);
    target.tvTotalDiscount = Utils.findRequiredViewAsType(source, R.id.tv_total_discount, "field 'tvTotalDiscount'", TextView.class);
    target.tvProductDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_product_discount_amount, "field 'tvProductDiscountAmount'", TextView.class);
    target.rlProductDiscountAmount = Utils.findRequiredViewAsType(source, R.id.rl_product_discount_amount, "field 'rlProductDiscountAmount'", RelativeLayout.class);
    target.tvMemberDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_member_discount_amount, "field 'tvMemberDiscountAmount'", TextView.class);
    target.rlMemberDiscountAmount = Utils.findRequiredViewAsType(source, R.id.rl_member_discount_amount, "field 'rlMemberDiscountAmount'", RelativeLayout.class);
    target.tvForeignCardDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_foreign_card_discount_amount, "field 'tvForeignCardDiscountAmount'", TextView.class);
    target.rlForeignCardDiscountAmount = Utils.findRequiredViewAsType(source, R.id.rl_foreign_card_discount_amount, "field 'rlForeignCardDiscountAmount'", RelativeLayout.class);
    target.tvSelfServiceOrderDiscount = Utils.findRequiredViewAsType(source, R.id.tv_self_service_order_discount, "field 'tvSelfServiceOrderDiscount'", TextView.class);
    target.rlSelfServiceOrderDiscount = Utils.findRequiredViewAsType(source, R.id.rl_self_service_order_discount, "field 'rlSelfServiceOrderDiscount'", RelativeLayout.class);
    target.tvGiftCertificateDenomination = Utils.findRequiredViewAsType(source, R.id.tv_gift_certificate_denomination, "field 'tvGiftCertificateDenomination'", TextView.class);
    target.rlGiftCertificateDenomination = Utils.findRequiredViewAsType(source, R.id.rl_gift_certificate_denomination, "field 'rlGiftCertificateDenomination'", RelativeLayout.class);
    target.tvGiftCertificateDifference = Utils.findRequiredViewAsType(source, R.id.tv_gift_certificate_difference, "field 'tvGiftCertificateDifference'", TextView.class);
    target.rlGiftCertificateDifference = Utils.findRequiredViewAsType(source, R.id.rl_gift_certificate_difference, "field 'rlGiftCertificateDifference'", RelativeLayout.class);
    target.tvStoreManagerAndRoundingDiscount = Utils.findRequiredViewAsType(source, R.id.tv_store_manager_and_rounding_discount, "field 'tvStoreManagerAndRoundingDiscount'", TextView.class);
    target.rlStoreManagerAndRoundingDiscount = Utils.findRequiredViewAsType(source, R.id.rl_store_manager_and_rounding_discount, "field 'rlStoreManagerAndRoundingDiscount'", RelativeLayout.class);
    target.tvOtherPaymentDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_other_payment_discounts, "field 'tvOtherPaymentDiscounts'", TextView.class);
    target.rlOtherPaymentDiscounts = Utils.findRequiredViewAsType(source, R.id.rl_other_payment_discounts, "field 'rlOtherPaymentDiscounts'", RelativeLayout.class);
    target.tvTotalRefund = Utils.findRequiredViewAsType(source, R.id.tv_total_refund, "field 'tvTotalRefund'", TextView.class);
    target.rlTotalRefund = Utils.findRequiredViewAsType(source, R.id.rl_total_refund, "field 'rlTotalRefund'", RelativeLayout.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.rlRefund = Utils.findRequiredViewAsType(source, R.id.rl_refund, "field 'rlRefund'", RelativeLayout.class);
    target.tvGiftCertificateRefund = Utils.findRequiredViewAsType(source, R.id.tv_gift_certificate_refund, "field 'tvGiftCertificateRefund'", TextView.class);
    target.rlGiftCertificateRefund = Utils.findRequiredViewAsType(source, R.id.rl_gift_certificate_refund, "field 'rlGiftCertificateRefund'", RelativeLayout.class);
    // The scroll container is bound as a ScrollView, so the layout root for the details must stay
    // that exact class or a subclass.
    target.slBusinessDetails = Utils.findRequiredViewAsType(source, R.id.sl_businessDetails, "field 'slBusinessDetails'", ScrollView.class);
    // This frame is bound here as a field and again further down as a click target, both resolving
    // to the same view.
    target.flLineChart = Utils.findRequiredViewAsType(source, R.id.fl_lineChart, "field 'flLineChart'", FrameLayout.class);
    target.tvGiftVoucherTotal = Utils.findRequiredViewAsType(source, R.id.tv_gift_voucher_total, "field 'tvGiftVoucherTotal'", TextView.class);
    target.tvPackageFee2 = Utils.findRequiredViewAsType(source, R.id.tv_package_fee2, "field 'tvPackageFee2'", TextView.class);
    target.rlPackageFee2 = Utils.findRequiredViewAsType(source, R.id.rl_package_fee2, "field 'rlPackageFee2'", RelativeLayout.class);
    target.tvSelectCustomtime = Utils.findRequiredViewAsType(source, R.id.tv_select_customtime, "field 'tvSelectCustomtime'", TextView.class);
    // Looked up untyped first because the same View is needed twice: cast for the activity field
    // and kept raw for the listener; the message names both the field and the method so a failure
    // points at either use.
    View view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime' and method 'customtime'");
    target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", RelativeLayout.class);
    // Saved here because unbind nulls target.llSelectCustomtime before it detaches listeners, so
    // this reference is the only one left at that point.
    selectCustomtimeView = view;
    // The debouncing listener drops extra clicks arriving in quick succession, so a fast double
    // tap does not call customtime twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by the listener; unbind removes the
        // listener so it cannot call into the activity after its fields are nulled.
        target.customtime();
      }
    });
    target.tvOnAccount = Utils.findRequiredViewAsType(source, R.id.tv_on_account, "field 'tvOnAccount'", TextView.class);
    target.rlOnAccount = Utils.findRequiredViewAsType(source, R.id.rl_on_account, "field 'rlOnAccount'", RelativeLayout.class);
    target.tvPaidOnac = Utils.findRequiredViewAsType(source, R.id.tv_paidOnac, "field 'tvPaidOnac'", TextView.class);
    target.tvCreditTotal = Utils.findRequiredViewAsType(source, R.id.tv_credit_total, "field 'tvCreditTotal'", TextView.class);
    target.rlCreditRefund = Utils.findRequiredViewAsType(source, R.id.rl_credit_refund, "field 'rlCreditRefund'", RelativeLayout.class);
    target.tvCreditRefund = Utils.findRequiredViewAsType(source, R.id.tv_credit_refund, "field 'tvCreditRefund'", TextView.class);
    target.tvDepositTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_depositTotalAmt, "field 'tvDepositTotalAmt'", TextView.class);
    target.rlDepositPaid = Utils.findRequiredViewAsType(source, R.id.rl_deposit_paid, "field 'rlDepositPaid'", RelativeLayout.class);
    target.tvDepositPaid = Utils.findRequiredViewAsType(source, R.id.tv_deposit_paid, "field 'tvDepositPaid'", TextView.class);
    target.rlCancelDeposit = Utils.findRequiredViewAsType(source, R.id.rl_cancel_deposit, "field 'rlCancelDeposit'", RelativeLayout.class);
    target.tvCancelDeposit = Utils.findRequiredViewAsType(source, R.id.tv_cancel_deposit, "field 'tvCancelDeposit'", TextView.class);
    target.rlFbFanMemberDiscount = Utils.findRequiredViewAsType(source, R.id.rl_fb_fan_member_discount, "field 'rlFbFanMemberDiscount'", RelativeLayout.class);
    target.tvFbFanMemberDiscount = Utils.findRequiredViewAsType(source, R.id.tv_fb_fan_member_discount, "field 'tvFbFanMemberDiscount'", TextView.class);
    target.tvRecyRedEnvelopes = Utils.findRequiredViewAsType(source, R.id.tv_recy_red_envelopes, "field 'tvRecyRedEnvelopes'", TextView.class);
    target.rlCancelRedEnvelopes = Utils.findRequiredViewAsType(source, R.id.rl_cancel_red_envelopes, "field 'rlCancelRedEnvelopes'", RelativeLayout.class);
    target.tvCancelRedEnvelopes = Utils.findRequiredViewAsType(source, R.id.tv_cancel_red_envelopes, "field 'tvCancelRedEnvelopes'", TextView.class);
    // text_date has no activity field; only its click is wired, and the local view variable is
    // reused for each of the remaining listener lookups.
    view = Utils.findRequiredView(source, R.id.text_date, "method 'dateSelect'");
    imgTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateSelect();
      }
    });
    // text_showtime was already bound to textShowtime above; this second lookup adds the click
    // handler to that same view.
    view = Utils.findRequiredView(source, R.id.text_showtime, "method 'selectTimeClick'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeClick();
      }
    });
    // The chart frame bound to flLineChart also forwards taps to lineChartClick.
    view = Utils.findRequiredView(source, R.id.fl_lineChart, "method 'lineChartClick'");
    bntLineChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lineChartClick();
      }
    });
    // tv_details exists only as a click source for detailsOnClick; the activity keeps no field for
    // it.
    view = Utils.findRequiredView(source, R.id.tv_details, "method 'detailsOnClick'");
    tvDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailsOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy lets target be cleared first while the fields below are still reachable.
    BusinessDetailsActivity target = this.target;
    // Unbinding twice is a programming error; the null target from the first call makes the second
    // fail fast instead of calling setOnClickListener on already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so an exception later in this method still leaves the binding
    // marked as done.
    this.target = null;

    // Releases every view reference the constructor stored, so the activity no longer holds its
    // views; code reading these fields after unbind gets null.
    target.textShowtime = null;
    target.tvTotalPpaid = null;
    target.tvTotalTurnover = null;
    target.tvProductOriginalPrice = null;
    target.rlProductOriginalPrice = null;
    target.tvPlasticBagFee = null;
    target.rlPlasticBagFee = null;
    target.tvOtherExpenses = null;
    target.tvServiceFee = null;
    target.rlServiceFee = null;
    target.tvReportTax = null;
    target.rlReportTax = null;
    target.tvDeliveryFee = null;
    target.rlDeliveryFee = null;
    target.tvPackageFee = null;
    target.rlPackageFee = null;
    target.tvSettingCharge = null;
    target.rlSettingCharge = null;
    target.tvTotalDiscount = null;
    target.tvProductDiscountAmount = null;
    target.rlProductDiscountAmount = null;
    target.tvMemberDiscountAmount = null;
    target.rlMemberDiscountAmount = null;
    target.tvForeignCardDiscountAmount = null;
    target.rlForeignCardDiscountAmount = null;
    target.tvSelfServiceOrderDiscount = null;
    target.rlSelfServiceOrderDiscount = null;
    target.tvGiftCertificateDenomination = null;
    target.rlGiftCertificateDenomination = null;
    target.tvGiftCertificateDifference = null;
    target.rlGiftCertificateDifference = null;
    target.tvStoreManagerAndRoundingDiscount = null;
    target.rlStoreManagerAndRoundingDiscount = null;
    target.tvOtherPaymentDiscounts = null;
    target.rlOtherPaymentDiscounts = null;
    target.tvTotalRefund = null;
    target.rlTotalRefund = null;
    target.tvRefund = null;
    target.rlRefund = null;
    target.tvGiftCertificateRefund = null;
    target.rlGiftCertificateRefund = null;
    target.slBusinessDetails = null;
    target.flLineChart = null;
    target.tvGiftVoucherTotal = null;
    target.tvPackageFee2 = null;
    target.rlPackageFee2 = null;
    target.tvSelectCustomtime = null;
    target.llSelectCustomtime = null;
    target.tvOnAccount = null;
    target.rlOnAccount = null;
    target.tvPaidOnac = null;
    target.tvCreditTotal = null;
    target.rlCreditRefund = null;
    target.tvCreditRefund = null;
    target.tvDepositTotalAmt = null;
    target.rlDepositPaid = null;
    target.tvDepositPaid = null;
    target.rlCancelDeposit = null;
    target.tvCancelDeposit = null;
    target.rlFbFanMemberDiscount = null;
    target.tvFbFanMemberDiscount = null;
    target.tvRecyRedEnvelopes = null;
    target.rlCancelRedEnvelopes = null;
    target.tvCancelRedEnvelopes = null;

    // Each listener captures target, so detaching it drops the view's hold on the activity; the
    // reference is nulled right after so this object keeps no views either.
    selectCustomtimeView.setOnClickListener(null);
    selectCustomtimeView = null;
    imgTimeView.setOnClickListener(null);
    imgTimeView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    bntLineChartView.setOnClickListener(null);
    bntLineChartView = null;
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;

    // Base bindings are undone last, mirroring the constructor where super ran first.
    super.unbind();
  }
}
