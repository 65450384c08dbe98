/*
 * Shows the full details of one order and lets the user refund it. The order result comes either
 * from the launching intent or, failing that, from a fetch by header key, and initViewValue fills
 * each row from it. Amount rows that are empty or zero are hidden. A refund request starts a loop:
 * refundStatus reads the status, and while the refund is still waiting it re-posts
 * refreshPayStatus every 3 seconds, which calls checkRefundOrder, which feeds refundStatus again.
 * The loop ends on success, on failure, or when onDestroy clears the handler. Tapping the pay
 * status opens payment or credit detail dialogs from a list that is fetched once and then cached.
 */
package com.solvetix.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.adapter.OrderProductListAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.PresetDataBusiness;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.constants.dim.PayStatusEnum;
import com.solvetix.constants.dim.RefundStatusEnum;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.view.ListViewForScrollView;
import com.solvetix.view.ReasonOfCancellationDialogView;
import com.solvetix.view.RefundDialogView;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.CombPayDetailInfo;
import com.solvetix.wsbean.info.PresetDataInfo;
import com.solvetix.wsbean.result.GetPoResult;
import com.solvetix.wsbean.result.OrderRptCombDetailResult;
import com.solvetix.wsbean.result.PresetDataResult;
import com.solvetix.wsbean.result.RefundOrderResult;

import java.util.Arrays;
import java.util.List;

/**
 * Activity for one order's detail screen. Most fields are views bound by ButterKnife, so they are
 * usable only after ButterKnife.bind in onCreate. Header rows toggle the visibility of their
 * collapsible sections.
 */
public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_source)
    TextView tvOrderSource;
    @BindView(R.id.tv_order_statue)
    TextView tvOrderStatue;
    @BindView(R.id.tv_pay_statue)
    TextView tvPayStatue;
    @BindView(R.id.rl_people)
    RelativeLayout rlPeople;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.pgv_prod_list)
    ListViewForScrollView pgvProdList;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.rl_discount)
    RelativeLayout rlDiscount;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.rl_plastic_bag_fee)
    RelativeLayout rlPlasticBagFee;
    @BindView(R.id.tv_plastic_bag_fee)
    TextView tvPlasticBagFee;
    @BindView(R.id.rl_package_fee)
    RelativeLayout rlPackageFee;
    @BindView(R.id.tv_package_fee)
    TextView tvPackageFee;
    @BindView(R.id.rl_setting_charge)
    RelativeLayout rlSettingCharge;
    @BindView(R.id.tv_setting_charge)
    TextView tvSettingCharge;
    @BindView(R.id.rl_service_charge)
    RelativeLayout rlServiceCharge;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.rl_tax)
    RelativeLayout rlTax;
    @BindView(R.id.tv_tax)
    TextView tvTax;
    @BindView(R.id.tv_totalAmo)
    TextView tvTotalAmo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_receivedAmt)
    TextView tvReceivedAmt;
    @BindView(R.id.tv_amount)
    TextView tvmount;
    @BindView(R.id.ll_dispatch_order)
    LinearLayout llDispatchOrder;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_ads_info)
    TextView tvAdsInfo;
    @BindView(R.id.tv_revName)
    TextView tvRevName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_delivery_fee)
    RelativeLayout rlDeliveryFee;
    @BindView(R.id.tv_delivery_fee)
    TextView tvDeliveryFee;
    @BindView(R.id.tv_opt)
    TextView tvOpt;
    @BindView(R.id.tv_opt_typ)
    TextView tvOptTyp;
    @BindView(R.id.tv_opt_time)
    TextView tvOptTime;
    @BindView(R.id.tv_cashBy)
    TextView tvCashBy;
    @BindView(R.id.tv_cashBy_typ)
    TextView tvCashByTyp;
    @BindView(R.id.tv_cashBy_time)
    TextView tvCashByTime;
    @BindView(R.id.ll_cashBy)
    LinearLayout llCashBy;
    @BindView(R.id.ll_refundOptName)
    LinearLayout llRefundOptName;
    @BindView(R.id.tv_refundOptName)
    TextView tvRefundOptName;
    @BindView(R.id.tv_refundOptName_typ)
    TextView tvRefundOptNameTyp;
    @BindView(R.id.tv_refundOptName_time)
    TextView tvRefundOptNameTime;
    @BindView(R.id.rl_paid_amount)
    RelativeLayout rlPaidAmount;
    @BindView(R.id.tv_paid_amount)
    TextView tvPaidAmount;
    @BindView(R.id.tv_pay_code)
    TextView tvPayCode;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_bg_operate)
    LinearLayout llBgOperate;
    @BindView(R.id.rl_pay_code)
    RelativeLayout rlPayCode;
    @BindView(R.id.sv_order)
    ScrollView svOrder;
    @BindView(R.id.bg_prodcart_detail)
    RelativeLayout bgProdcartDetail;
    @BindView(R.id.bg_expense_ddetails)
    LinearLayout bgExpenseDdetails;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.rl_autoDiscAmt)
    RelativeLayout rlAutoDiscAmt;
    @BindView(R.id.tv_autoDiscAmt)
    TextView tvAutoDiscAmt;
    @BindView(R.id.tv_yoern)
    TextView tvYoern;
    @BindView(R.id.rl_yoern)
    RelativeLayout rlYoern;
    @BindView(R.id.tv_depositAmt)
    TextView tvDepositAmt;
    @BindView(R.id.rl_depositAmt)
    RelativeLayout rlDepositAmt;

    @BindView(R.id.rl_jjdepositAmt)
    RelativeLayout rljjdepositAmt;
    @BindView(R.id.tv_jjdepositAmt)
    TextView tvjjdepositAmt;
    @BindView(R.id.rl_refund_method)
    RelativeLayout rlRefundMethod;
    @BindView(R.id.tv_refund_method)
    TextView tvRefundMethod;
    @BindView(R.id.rl_chargeback_reason)
    RelativeLayout rlChargebackReason;
    @BindView(R.id.tv_chargeback_reason)
    TextView tvChargebackReason;
    @BindView(R.id.rl_booking_time)
    RelativeLayout rlBookingTime;
    @BindView(R.id.tv_booking_time)
    TextView tvBookingTime;
    @BindView(R.id.btn_refund)
    Button btnRefund;
    @BindView(R.id.rl_wayDiscAmt)
    RelativeLayout rlWayDiscAmt;
    @BindView(R.id.tv_gateWayDiscAmt)
    TextView tvGateWayDiscAmt;
    @BindView(R.id.rl_deduction_rounding)
    RelativeLayout rlDeductionRounding;
    @BindView(R.id.tv_deduction_rounding)
    TextView tvDeductionRounding;
    @BindView(R.id.rl_table_no)
    RelativeLayout rlTableNo;
    @BindView(R.id.tv_table_no)
    TextView tvTableNo;
    @BindView(R.id.rl_vipDiscAmt)
    RelativeLayout rlVipDiscAmt;
    @BindView(R.id.tv_vipDiscAmt)
    TextView tvVipDiscAmt;
    @BindView(R.id.rl_charge)
    LinearLayout rlCharge;

    @BindView(R.id.rl_bg_charge)
    RelativeLayout rlBgCharge;
    @BindView(R.id.tv_charge_name)
    TextView tvChargeName;
    @BindView(R.id.tv_charge_tel)
    TextView tvChargeTel;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    /**
     * The order being shown. The intent extra replaces this empty default and may be null, so
     * every rendering path checks it first.
     */
    private GetPoResult getPoinfo = new GetPoResult();
    private RefundDialogView refundDialogView;
    private String payDesc;
    /**
     * Key returned by the refund request. checkRefundOrder uses it for each poll, so it must be
     * set before the first poll runs.
     */
    private String refundkeyid = "";
    /**
     * Created lazily in the refund success callbacks, before refundStatus first posts to it. It
     * stays null if no refund was started, which is why onDestroy checks it.
     */
    private Handler handler;
    /**
     * Payment detail list shared by the combined-payment and credit dialogs. It is filled on the
     * first tap, and later taps reuse it without a new request.
     */
    private List<CombPayDetailInfo> payDetailInfos;

    /**
     * One poll step. Each run issues a single status check, and refundStatus decides whether to
     * post this runnable again.
     */
    Runnable refreshPayStatus = new Runnable() {
        @Override
        public void run() {
            checkRefundOrder();
        }
    };

    /**
     * The call order matters here. Views must be bound before anything touches them, and
     * getIntentParamers must run before initViewValue so that an order passed in the intent is
     * rendered now. When the order is fetched instead, initViewValue sees null here and does
     * nothing, and the fetch callback renders it later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    /**
     * Removing the pending poll stops checkRefundOrder from firing after the activity is gone.
     * removeCallbacksAndMessages(null) also drops anything else queued on this handler. The refund
     * dialog is dismissed so its window does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            if (null != refreshPayStatus) {
                handler.removeCallbacks(refreshPayStatus);
            }
            handler.removeCallbacksAndMessages(null);
        }
        if (null != refundDialogView) {
            refundDialogView.dismiss();
        }
    }

    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {
        // getSerializableExtra returns null when the extra is absent. In that case the order is
        // loaded by odHeaderKeyid, and if that key is empty too, the screen stays unfilled.
        this.getPoinfo = (GetPoResult)getIntent().getSerializableExtra("GetPoResult");
        if (this.getPoinfo == null) {
            String odHeaderKeyid = getIntent().getStringExtra("odHeaderKeyid");
            if (!ValidateUtil.validateEmpty(odHeaderKeyid)) {
                // Only a success listener is given, so if the fetch fails the views keep their
                // layout defaults.
                ReportManageBusiness.shareInstance().getYoshoporderdetail(odHeaderKeyid, new SuccessListener<GetPoResult>() {
                    @Override
                    public void onSuccess(GetPoResult result) {
                        // Stores the fetched order and renders it a second time, now with data;
                        // the onCreate call had nothing to render.
                        getPoinfo = result;
                        initViewValue();
                    }
                });
            }
        }
    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {
        // Every binding below reads getPoinfo, so nothing is touched until an order is present.
        if (this.getPoinfo != null) {
            // The table row is shown only when orderWay is "0" and a table name exists; in every
            // other case it is hidden.
            if ("0".equals(getPoinfo.getOrderWay())) {
                if (!ValidateUtil.validateEmpty(getPoinfo.getTableName())) {
                    this.tvTableNo.setText(getPoinfo.getTableName());
                } else {
                    this.rlTableNo.setVisibility(View.GONE);
                }
            } else {
                this.rlTableNo.setVisibility(View.GONE);
            }

            // The product array is wrapped as a list for the adapter, one row per product.
            OrderProductListAdapter adapter = new OrderProductListAdapter(Arrays.asList(this.getPoinfo.getProdAry()));
            this.pgvProdList.setAdapter(adapter);
            this.pgvProdList.setFocusableInTouchMode(false);
            this.pgvProdList.requestFocus();
            // Builds a string such as "PO123【45】": with poCode "PO123" and callNo "45", the call
            // number is appended inside the brackets.
            this.tvOrderNumber.setText(this.getPoinfo.getPoCode());
            this.tvOrderNumber.append("【");
            this.tvOrderNumber.append(this.getPoinfo.getCallNo());
            this.tvOrderNumber.append("】");

            // Maps the source code to a label. A code not listed here leaves the view's text as
            // the layout set it.
            switch (this.getPoinfo.getOrderSource()) {
                case "0":
                    this.tvOrderSource.setText(R.string.report_YoWeb);
                    break;
                case "1":
                    this.tvOrderSource.setText(R.string.weChat);
                    break;
                case "2":
                    this.tvOrderSource.setText(R.string.report_YoApp);
                    break;
                case "3":
                    this.tvOrderSource.setText(R.string.report_YoAppManager);
                    break;
                case "4":
                    this.tvOrderSource.setText(R.string.report_YoBot);
                    break;
                case "5":
                    this.tvOrderSource.setText(R.string.report_YoPos);
                    break;
                case "6":
                    this.tvOrderSource.setText(R.string.report_YoPad);
                    break;
                case "11":
                    this.tvOrderSource.setText(R.string.boc_app);
                    break;
                case "9":
                    this.tvOrderSource.setText(R.string.report_YoScale);
                    break;
            }
            this.tvOrderStatue.setText(this.getPoinfo.getOrderStatus());
            if (ValidateUtil.validateEmpty(this.getPoinfo.getPayCode())) {
                rlPayCode.setVisibility(View.GONE);
            } else {
                this.tvPayCode.setText(this.getPoinfo.getPayCode());
                rlPayCode.setVisibility(View.VISIBLE);
            }
            this.tvPayStatue.setText(this.getPoinfo.getPayDesc());
            this.tvRemark.setText(this.getPoinfo.getRemark());
            // Parsed with no empty check, so getAdminDiscAmt must return a numeric string. When
            // the value is zero, the row's visibility is left as the layout set it.
            Double admindiscamt = Double.parseDouble(this.getPoinfo.getAdminDiscAmt());
            if (0.0 != admindiscamt) {
                this.rlDeductionRounding.setVisibility(View.VISIBLE);
                // A negative amount is shown as "$- " followed by its absolute value. For example,
                // -0.3 is formatted from 0.3 and prefixed with "$- ".
                if (0.00 > admindiscamt) {
                    String AdminDiscAmtmoney = YpNumberUtil.decimalFormat_2(-admindiscamt);
                    this.tvDeductionRounding.setText("$- " + AdminDiscAmtmoney);
                } else {
                    this.tvDeductionRounding.setText("$ " + YpNumberUtil.decimalFormat_2(admindiscamt));
                }
            }
            this.tvOrderAmount.setText("$ " + this.getPoinfo.getOrderProdAmt());
            //优惠金额
            Double prodDiscAmt = ValidateUtil.validateEmpty(this.getPoinfo.getProdDiscAmt()) ? 0.0 : Double.parseDouble(this.getPoinfo.getProdDiscAmt());
            if (!ValidateUtil.validateEmpty(this.getPoinfo.getProdDiscAmt())) {
                if (0.0 != prodDiscAmt) {
                    this.tvDiscount.setText("$ " + YpNumberUtil.twoDecimalPlaces(prodDiscAmt));
                } else {
                    this.rlDiscount.setVisibility(View.GONE);
                }
            } else {
                this.rlDiscount.setVisibility(View.GONE);
            }
            // The guest count is parsed as a double, so both "0" and "0.0" hide the row. Any other
            // value is shown exactly as received.
            if (ValidateUtil.validateEmpty(this.getPoinfo.getGuestQty())) {
                rlPeople.setVisibility(View.GONE);
            } else if (Double.valueOf(Double.parseDouble(this.getPoinfo.getGuestQty())) == 0.0) {
                rlPeople.setVisibility(View.GONE);
            } else {
                tvPeople.setText(this.getPoinfo.getGuestQty());
                rlPeople.setVisibility(View.VISIBLE);
            }

            // Each fee goes through setTextViewIsShow, which hides its row when the value is empty
            // or zero.
            setTextViewIsShow(tvPlasticBagFee, getPoinfo.getBagFeeAmt(), rlPlasticBagFee);
            setTextViewIsShow(tvPackageFee, getPoinfo.getPackagingFee(), rlPackageFee);
            setTextViewIsShow(tvSettingCharge, getPoinfo.getTeaFeeAmt(), rlSettingCharge);
            // A waived service fee shows the exemption text instead of an amount. This branch does
            // not change the row's visibility.
            if (getPoinfo.isFreeServiceStatus()) {
                tvServiceCharge.setText(getString(R.string.exemption));
            } else {
                setTextViewIsShow(tvServiceCharge, getPoinfo.getServiceFeeAmt(), rlServiceCharge);
            }
            setTextViewIsShow(tvTax, getPoinfo.getTaxAmt(), rlTax);
            setTextViewIsShow(tvDeliveryFee, getPoinfo.getDevPrice(), rlDeliveryFee);
            // The true flag makes these rows show a leading "-$ " because they reduce the total.
            setTextViewIsShow(tvAutoDiscAmt, this.getPoinfo.getAutoDiscAmt(), rlAutoDiscAmt, true);
            setTextViewIsShow(tvVipDiscAmt, getPoinfo.getVipDiscAmtMinus(), rlVipDiscAmt);
            setTextViewIsShow(tvGateWayDiscAmt, this.getPoinfo.getGateWayDiscAmt(), rlWayDiscAmt);
            setTextViewIsShow(tvCoupon, this.getPoinfo.getCouponAndVoucherAmt(), rlCoupon, true);
            // The member amount is formatted to two decimals before the helper parses it, and is
            // shown as a discount.
            if(null != getPoinfo.getSpaceMemberInfo()){
                setTextViewIsShow(tvjjdepositAmt, YpNumberUtil.decimalFormat_2(getPoinfo.getSpaceMemberInfo().getAmount().doubleValue()), rljjdepositAmt, true);
            }
            setTextViewIsShow(tvDepositAmt, this.getPoinfo.getDepositAmt(), rlDepositAmt, true);
            setTextViewIsShow(tvYoern, this.getPoinfo.getYoMoneyAmt(), rlYoern, true);

            // Credit orders. When crdPayStd is "1", both totals show the order amount labelled as
            // received payment. Otherwise they show the credit amount in yellow with the credit
            // label.
            if (PayStatusEnum.CreditType.getTypeCode().equals(getPoinfo.getPayMethodType())) {
                if ("1".equals(getPoinfo.getCrdPayStd())) {
                    this.tvMoney.setText(R.string.report_receivedPayment);
                    this.tvTotalAmo.setTextColor(setColor(R.color.editText_border_color));
                    this.tvReceivedAmt.setText(R.string.report_receivedPayment);
                    this.tvmount.setTextColor(setColor(R.color.main_green));
                    this.tvTotalAmo.setText("$" + getPoinfo.getPoAmt());
                    this.tvmount.setText("$" + getPoinfo.getPoAmt());
                } else {
                    this.tvTotalAmo.setText("$" + getPoinfo.getCreditAmt());
                    this.tvmount.setText("$" + getPoinfo.getCreditAmt());
                    this.tvMoney.setText(R.string.credit_amount);
                    this.tvTotalAmo.setTextColor(setColor(R.color.assist_yellow));
                    this.tvReceivedAmt.setText(R.string.credit_amount);
                    this.tvmount.setTextColor(setColor(R.color.assist_yellow));
                }

                // getPaidAmt must be numeric. Its row appears only for a nonzero value.
                if (0.0 != Double.parseDouble(getPoinfo.getPaidAmt())) {
                    this.rlPaidAmount.setVisibility(View.VISIBLE);
                    this.tvPaidAmount.setText("$" + getPoinfo.getPaidAmt());
                }

            } else {
                // Non-credit orders always show the order amount. The pay status code then selects
                // the label and colours: "1" received, "8" refunded, "2" canceled, and anything
                // else pending.
                this.tvTotalAmo.setText("$" + this.getPoinfo.getPoAmt());
                this.tvmount.setText("$" + this.getPoinfo.getPoAmt());
                if ("1".equals(getPoinfo.getPayStatus())) {
                    this.tvReceivedAmt.setText(R.string.report_receivedPayment);
                    this.tvMoney.setText(R.string.report_receivedPayment);
                    this.tvTotalAmo.setTextColor(context.getResources().getColor(R.color.editText_border_color));
                    this.tvmount.setTextColor(context.getResources().getColor(R.color.editText_border_color));
                    this.tvPayStatue.setTextColor(context.getResources().getColor(R.color.main_green));
                } else if ("8".equals(getPoinfo.getPayStatus())) {
                    this.tvReceivedAmt.setText(R.string.refunded);
                    this.tvMoney.setText(R.string.refunded);
                    this.tvPayStatue.setTextColor(context.getResources().getColor(R.color.txt_grey));
                    this.tvTotalAmo.setTextColor(context.getResources().getColor(R.color.btn_cancel_press));
                    this.tvmount.setTextColor(context.getResources().getColor(R.color.btn_cancel_press));
                    // Only status "8" reveals the refund method and reason rows. Their texts are
                    // set for every order further down but stay hidden otherwise.
                    this.rlRefundMethod.setVisibility(View.VISIBLE);
                    this.rlChargebackReason.setVisibility(View.VISIBLE);
                } else if ("2".equals(getPoinfo.getPayStatus())) {
                    this.tvReceivedAmt.setText(R.string.canceled);
                    this.tvMoney.setText(R.string.canceled);
                    this.tvTotalAmo.setTextColor(context.getResources().getColor(R.color.btn_cancel_press));
                    this.tvmount.setTextColor(context.getResources().getColor(R.color.btn_cancel_press));
                    this.tvPayStatue.setTextColor(context.getResources().getColor(R.color.txt_grey));
                } else {
                    this.tvReceivedAmt.setText(R.string.report_pending_payment);
                    this.tvMoney.setText(R.string.report_pending_payment);
                    this.tvTotalAmo.setTextColor(context.getResources().getColor(R.color.btn_cancel_press));
                    this.tvmount.setTextColor(context.getResources().getColor(R.color.btn_cancel_press));
                    this.tvPayStatue.setTextColor(context.getResources().getColor(R.color.font_color_orange));
                }
            }

            this.tvRefundMethod.setText(getPoinfo.getRefundType());
            this.tvChargebackReason.setText(getPoinfo.getRefundReason());
            if (!ValidateUtil.validateEmpty(getPoinfo.getBookTimes())) {
                tvBookingTime.setText(getPoinfo.getBookTimes());
                rlBookingTime.setVisibility(View.VISIBLE);
            }
            // A refund button status of "1" shows an active refund button. "2" shows a disabled
            // in-progress button, and any other value hides the button.
            if ("1".equals(getPoinfo.getRefundBtnStatus())) {
                btnRefund.setText(getString(R.string.refund));
                btnRefund.setVisibility(View.VISIBLE);
            } else if ("2".equals(getPoinfo.getRefundBtnStatus())) {
                btnRefund.setText(getString(R.string.refund_processing));
                btnRefund.setVisibility(View.VISIBLE);
                btnRefund.setEnabled(false);
            } else {
                btnRefund.setVisibility(View.GONE);
            }
            // A useWay of "1" shows the receiver's address and "2" shows the shop's pickup
            // address; any other value hides the address block.
            if ("1".equals(getPoinfo.getUseWay())) {
                this.tvAdsInfo.setText(getString(R.string.receiving_information));
                this.tvRevName.setText(getPoinfo.getRevName());
                this.tvTel.setText(context.getString(R.string.tel) + " " + getPoinfo.getContactTel());
                this.tvAddress.setText(getPoinfo.getRevAddress());
            } else if ("2".equals(getPoinfo.getUseWay())) {
                this.tvAdsInfo.setText(getString(R.string.pick_up_information));
                this.tvRevName.setText(getPoinfo.getRevName());
                this.tvTel.setText(context.getString(R.string.tel) + " " + getPoinfo.getContactTel());
                this.tvAddress.setText(getPoinfo.getShopAddress());
            } else {
                this.rlAddress.setVisibility(View.GONE);
            }
            this.tvOpt.setText(getPoinfo.getOpt());
            this.tvOptTyp.setText(getString(R.string.orders));
            this.tvOptTime.setText(getPoinfo.getPoDate());
            // The cashier row appears for the PAID and PAYREFUND codes.
            if (PayStatusEnum.PAID.getTypeCode().equals(getPoinfo.getPayStatus()) || PayStatusEnum.PAYREFUND.getTypeCode().equals(getPoinfo.getPayStatus())) {
                llCashBy.setVisibility(View.VISIBLE);
                tvCashByTime.setText(getPoinfo.getPayDate());
                tvCashByTyp.setText(getString(R.string.Print_order));
                tvCashBy.setText(getPoinfo.getCashBy());
            }
            // The refund operator row appears for BACK or PAYREFUND, so a PAYREFUND order shows
            // both this row and the cashier row.
            if (PayStatusEnum.BACK.getTypeCode().equals(getPoinfo.getPayStatus()) || PayStatusEnum.PAYREFUND.getTypeCode().equals(getPoinfo.getPayStatus())) {
                tvRefundOptNameTime.setText(getPoinfo.getRefundDate());
                tvRefundOptName.setText(getPoinfo.getRefundOptName());
                tvRefundOptNameTyp.setText(getString(R.string.settlement_cancalBill));
                llRefundOptName.setVisibility(View.VISIBLE);
            }
            // The credit customer block is shown only for the credit payment method, matching the
            // credit branch above.
            if (PayStatusEnum.CreditType.getTypeCode().equals(getPoinfo.getPayMethodType())) {
                this.tvChargeName.setText(getPoinfo.getCrdCumsName());
                this.tvChargeTel.setText(getPoinfo.getCrdCumsTel());
                this.tvCompanyName.setText(getPoinfo.getCrdCompName());
                this.rlCharge.setVisibility(View.VISIBLE);
            } else {
                this.rlCharge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resolves a colour resource through the context field that the subclass reads.
     */
    protected int setColor(int colorid) {
        return context.getResources().getColor(colorid);
    }

    /**
     * Non-discount form; it delegates with isDiscount set to false.
     */
    protected void setTextViewIsShow(TextView textView, String textVlue, RelativeLayout relativeLayout) {
        setTextViewIsShow(textView, textVlue, relativeLayout, false);
    }

    /**
     * Hides the row when the value is empty or parses to zero, and still resets the text to "$
     * 0.0". Otherwise it shows the raw string: "12.5" becomes "$ 12.5", or "-$ 12.5" for a
     * discount. A non-empty value must be numeric, because Double.parseDouble throws
     * NumberFormatException otherwise.
     */
    protected void setTextViewIsShow(TextView textView, String textVlue, RelativeLayout relativeLayout, boolean isDiscount) {
        if (ValidateUtil.validateEmpty(textVlue)) {
            textView.setText("$ " + "0.0");
            relativeLayout.setVisibility(View.GONE);
        } else if (0.0 == Double.parseDouble(textVlue)) {
            textView.setText("$ " + "0.0");
            relativeLayout.setVisibility(View.GONE);
        } else {
            if (isDiscount) {
                textView.setText("-$ " + textVlue);
            } else {
                textView.setText("$ " + textVlue);
            }
            relativeLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Proceeds only when ButtonUtil.isFastClick() returns true. Preset reasons are fetched first:
     * if there are any, the user picks one from a dialog, and if the result is null or empty, a
     * plain confirmation dialog is used instead.
     */
    @OnClick(R.id.btn_refund)
    public void refund() {
        if (ButtonUtil.isFastClick()) {
            PresetDataBusiness.shareInstance().getPresetData(new SuccessListener<PresetDataResult>() {
                @Override
                public void onSuccess(PresetDataResult result) {
                    if (null != result) {
                        if (result.getPresetDataInfoList().size() > 0) {
                            AlertView.showReasonOfCancellationDialogView(result.getPresetDataInfoList(), new ReasonOfCancellationDialogView.ReasonListener() {
                                @Override
                                public void onSelectReason(PresetDataInfo presetDataInfo) {
                                    // The button is disabled while the request is in flight so a
                                    // second refund cannot be sent. Only the error path re-enables
                                    // it.
                                    btnRefund.setEnabled(false);
                                    Loading.show();
                                    ReportManageBusiness.shareInstance().refundOrder(getPoinfo.getTxKeyid(), new SuccessListener<RefundOrderResult>() {
                                        @Override
                                        public void onSuccess(RefundOrderResult result) {
                                            if (result != null) {
                                                refundkeyid = result.getRefundKeyid();
                                                // The handler has to exist before refundStatus posts
                                                // the first poll to it.
                                                if (null == handler) {
                                                    handler = new Handler();
                                                }
                                                refundStatus(result);
                                            }
                                            // The loading indicator is closed whether or not a
                                            // result arrived.
                                            Loading.cancel();
                                        }
                                    }, new ErrorListener() {
                                        @Override
                                        public void onError(NetWorkError error) {
                                            ToastView.showFaild(error.getErrorMessage());
                                            btnRefund.setEnabled(true);
                                            Loading.cancel();
                                        }
                                    });
                                }
                            });
                        } else {
                            refundOrder();
                        }
                    } else {
                        refundOrder();
                    }
                }
            });
        }
    }

    /**
     * Confirmation path used when no preset reasons exist. It sends the same refund request and
     * handles the reply the same way as the reason dialog path.
     */
    private void refundOrder() {
        AlertView.showConfirmDialog(getString(R.string.refund_tips), new ComfirmListener() {
            @Override
            public void doComfirm() {
                btnRefund.setEnabled(false);
                Loading.show();
                ReportManageBusiness.shareInstance().refundOrder(getPoinfo.getTxKeyid(), new SuccessListener<RefundOrderResult>() {
                    @Override
                    public void onSuccess(RefundOrderResult result) {
                        if (result != null) {
                            refundkeyid = result.getRefundKeyid();
                            if (null == handler) {
                                handler = new Handler();
                            }
                            refundStatus(result);
                        }
                        Loading.cancel();
                    }
                }, new ErrorListener() {
                    @Override
                    public void onError(NetWorkError error) {
                        ToastView.showFaild(error.getErrorMessage());
                        btnRefund.setEnabled(true);
                        Loading.cancel();
                    }
                });
            }
        });
    }

    /**
     * One poll of the refund state using refundkeyid. Only a success listener is given, so a
     * failed request posts no further poll.
     */
    private void checkRefundOrder() {
        ReportManageBusiness.shareInstance().checkRefundOrder(refundkeyid, new SuccessListener<RefundOrderResult>() {
            @Override
            public void onSuccess(RefundOrderResult result) {
                refundStatus(result);
            }
        });
    }

    /**
     * Handles a refund state. While it is waiting, the reminder dialog is created and shown once
     * (later calls skip the null check) and another check is scheduled 3000 ms ahead. Success
     * stops polling, sets RESULT_OK for the caller, and finishes the activity. Failure stops
     * polling, shows the message, and re-enables the button. Any other state posts nothing, which
     * ends the loop.
     */
    private void refundStatus(RefundOrderResult result) {
        try {
            if (RefundStatusEnum.WaitResults.getTypeCode().equals(result.getRefundStatus())) {
                String msg = getString(R.string.refund_reminder);
                if (null == refundDialogView) {
                    refundDialogView = new RefundDialogView(this, R.style.MyAlertDialog);
                    refundDialogView.setContent(msg);
                    refundDialogView.show();
                }
                // Re-posting here is what keeps the loop going, because each poll fires once.
                handler.postDelayed(refreshPayStatus, 3000);
            } else if (RefundStatusEnum.RefundSuccessful.getTypeCode().equals(result.getRefundStatus())) {
                handler.removeCallbacks(refreshPayStatus);
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                if (null != refundDialogView) {
                    refundDialogView.dismiss();
                }
                ToastView.showSuccess(getString(R.string.refund_successful));
                finish();
            } else if (RefundStatusEnum.RefundFailed.getTypeCode().equals(result.getRefundStatus())) {
                if (ValidateUtil.validateEmpty(result.getErrorCode())) {
                    ToastView.showFaild(result.getErrorMsg());
                } else {
                    // Appends the error code in parentheses: a message "Card declined" with code
                    // "E01" is shown as "Card declined (E01)".
                    ToastView.showFaild(new StringBuffer().append(result.getErrorMsg()).append(" ").append("(").append(result.getErrorCode()).append(")").toString());
                }
                handler.removeCallbacks(refreshPayStatus);
                btnRefund.setEnabled(true);
                if (null != refundDialogView) {
                    refundDialogView.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * A combined-payment order shows the payment details dialog, and a credit order shows the
     * credit details dialog. Both read the shared payDetailInfos, which is fetched on the first
     * tap and reused after that. An order that is both combined and credit runs both branches.
     */
    @OnClick(R.id.tv_pay_statue)
    protected void payStatueOnClick() {
        if (null != getPoinfo) {
            if (getPoinfo.isCombPayStatus()) {
                if (null != payDetailInfos && payDetailInfos.size() > 0) {
                    AlertView.showPaymentDetailsDialogView(payDetailInfos);
                } else {
                    ReportManageBusiness.shareInstance().getOrdersRptCombdetail(getPoinfo.getTxKeyid(), new SuccessListener<OrderRptCombDetailResult>() {
                        @Override
                        public void onSuccess(OrderRptCombDetailResult result) {
                            if (null != result) {
                                payDetailInfos = result.getCombPayDetailInfos();
                                AlertView.showPaymentDetailsDialogView(payDetailInfos);
                            }
                        }
                    });
                }
            }
        }
        // Credit dialogs need the order itself as well as the detail list, so getPoinfo is passed
        // along.
        if (null != getPoinfo && PayStatusEnum.CreditType.getTypeCode().equals(getPoinfo.getPayMethodType())) {
            if (null != payDetailInfos && payDetailInfos.size() > 0) {
                AlertView.showCreditDetailsDialogView(getPoinfo,payDetailInfos);
            } else {
                ReportManageBusiness.shareInstance().getOrdersRptCombdetail(getPoinfo.getTxKeyid(), new SuccessListener<OrderRptCombDetailResult>() {
                    @Override
                    public void onSuccess(OrderRptCombDetailResult result) {
                        if (null != result) {
                            payDetailInfos = result.getCombPayDetailInfos();
                            AlertView.showCreditDetailsDialogView(getPoinfo,payDetailInfos);
                        }
                    }
                });
            }

        }
    }

    /**
     * Shows or hides the credit customer details.
     */
    @OnClick(R.id.rl_charge)
    public void chargePutAwayOnClick() {
        if (rlBgCharge.getVisibility() == View.VISIBLE) {
            rlBgCharge.setVisibility(View.GONE);
        } else {
            rlBgCharge.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows or hides the order info section.
     */
    @OnClick(R.id.rl_order_info)
    public void orderInfoOnClick() {
        if (llDispatchOrder.getVisibility() == View.VISIBLE) {
            llDispatchOrder.setVisibility(View.GONE);
        } else {
            llDispatchOrder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows or hides the product list section.
     */
    @OnClick(R.id.rl_prodcart_detail)
    public void prodcartDetailOnClick() {
        if (bgProdcartDetail.getVisibility() == View.VISIBLE) {
            bgProdcartDetail.setVisibility(View.GONE);
        } else {
            bgProdcartDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows or hides the expense details section.
     */
    @OnClick(R.id.rl_expense_ddetails)
    public void expenseDdetailsOnClick() {
        if (bgExpenseDdetails.getVisibility() == View.VISIBLE) {
            bgExpenseDdetails.setVisibility(View.GONE);
        } else {
            bgExpenseDdetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows or hides the operation history. When it opens, the scroll to the bottom is posted
     * rather than run inline, so it happens after this click finishes and the newly visible
     * section has a chance to be laid out first.
     */
    @OnClick(R.id.rl_operate_put_away)
    public void operatePutAwayOnClick() {
        if (llBgOperate.getVisibility() == View.VISIBLE) {
            llBgOperate.setVisibility(View.GONE);
        } else {
            llBgOperate.setVisibility(View.VISIBLE);
            CommonApplication.golbleHandler.post(new Runnable() {
                @Override
                public void run() {
                    svOrder.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });

        }

    }
}
