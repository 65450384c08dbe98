/*
 * Shows a merchant's business report for a chosen date range: overall totals, then turnover,
 * discount, refund, deposit, red-envelope and credit amounts, with any row whose amount is zero
 * hidden. On create it restores the saved natural-day or business-day mode and fetches the preset
 * date ranges. It takes the first preset as the default range and requests the report for it. The
 * range can be changed from the preset list or a start/end dialog, and the day mode from an action
 * sheet; each change stores the new state and calls getPaygrpDateCashRpt again, whose callback
 * fills the views through setBusinessData. The chart tile requests per-day figures for the range
 * in parameter and opens a line chart of received amount and turnover, while the details link
 * opens a daily table with the same range and preset list.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.MPChartLib.data.Entry;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.MertBusinessReportBusiness;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.view.SelectDateDialog;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.view.listener.ComfirmItemListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.info.ManagementMerchantInfo;
import com.solvetix.wsbean.info.MertBusinessDailyRptInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.MertBusinessDailyRptResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state lives in the fields below (range, day mode, preset list), and every report request
 * reads it at the moment it is built, so a request always uses the latest selection.
 */
public class BusinessDetailsActivity extends BaseActivity {

    /**
     * Each amount is a TextView inside a RelativeLayout row; setViewShow hides the whole row for a
     * zero amount, so rows and texts are bound in pairs.
     */
    @BindView(R.id.sl_businessDetails)
    ScrollView slBusinessDetails;
    @BindView(R.id.text_showtime)
    TextView textShowtime;
    @BindView(R.id.fl_lineChart)
    FrameLayout flLineChart;
    @BindView(R.id.tv_total_turnover)
    TextView tvTotalTurnover;
    @BindView(R.id.tv_total_discount)
    TextView tvTotalDiscount;
    @BindView(R.id.tv_totalPpaid)
    TextView tvTotalPpaid;
    @BindView(R.id.tv_total_refund)
    TextView tvTotalRefund;
    @BindView(R.id.tv_gift_voucher_total)
    TextView tvGiftVoucherTotal;
    @BindView(R.id.rl_setting_charge)
    RelativeLayout rlSettingCharge;
    @BindView(R.id.tv_setting_charge)
    TextView tvSettingCharge;
    @BindView(R.id.rl_serviceFee)
    RelativeLayout rlServiceFee;
    @BindView(R.id.rl_report_tax)
    RelativeLayout rlReportTax;
    @BindView(R.id.tv_report_tax)
    TextView tvReportTax;
    @BindView(R.id.tv_product_original_price)
    TextView tvProductOriginalPrice;
    @BindView(R.id.tv_plastic_bag_fee)
    TextView tvPlasticBagFee;
    @BindView(R.id.tv_package_fee)
    TextView tvPackageFee;
    @BindView(R.id.tv_serviceFee)
    TextView tvServiceFee;
    @BindView(R.id.tv_deliveryFee)
    TextView tvDeliveryFee;
    @BindView(R.id.tv_other_expenses)
    TextView tvOtherExpenses;
    @BindView(R.id.tv_product_discount_amount)
    TextView tvProductDiscountAmount;
    @BindView(R.id.tv_member_discount_amount)
    TextView tvMemberDiscountAmount;
    @BindView(R.id.tv_fb_fan_member_discount)
    TextView tvFbFanMemberDiscount;
    @BindView(R.id.tv_foreign_card_discount_amount)
    TextView tvForeignCardDiscountAmount;
    @BindView(R.id.tv_self_service_order_discount)
    TextView tvSelfServiceOrderDiscount;
    @BindView(R.id.tv_gift_certificate_denomination)
    TextView tvGiftCertificateDenomination;
    @BindView(R.id.tv_gift_certificate_difference)
    TextView tvGiftCertificateDifference;
    @BindView(R.id.tv_store_manager_and_rounding_discount)
    TextView tvStoreManagerAndRoundingDiscount;
    @BindView(R.id.tv_other_payment_discounts)
    TextView tvOtherPaymentDiscounts;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_gift_certificate_refund)
    TextView tvGiftCertificateRefund;
    @BindView(R.id.tv_package_fee2)
    TextView tvPackageFee2;
    @BindView(R.id.tv_credit_refund)
    TextView tvCreditRefund;
    @BindView(R.id.tv_credit_total)
    TextView tvCreditTotal;
    @BindView(R.id.tv_on_account)
    TextView tvOnAccount;
    @BindView(R.id.tv_deposit_paid)
    TextView tvDepositPaid;
    @BindView(R.id.tv_cancel_deposit)
    TextView tvCancelDeposit;

    @BindView(R.id.tv_cancel_red_envelopes)
    TextView tvCancelRedEnvelopes;
    @BindView(R.id.tv_recy_red_envelopes)
    TextView tvRecyRedEnvelopes;
    @BindView(R.id.rl_total_refund)
    RelativeLayout rlTotalRefund;
    @BindView(R.id.rl_product_original_price)
    RelativeLayout rlProductOriginalPrice;
    @BindView(R.id.rl_plastic_bag_fee)
    RelativeLayout rlPlasticBagFee;
    @BindView(R.id.rl_package_fee)
    RelativeLayout rlPackageFee;
    @BindView(R.id.rl_deliveryFee)
    RelativeLayout rlDeliveryFee;
    @BindView(R.id.rl_product_discount_amount)
    RelativeLayout rlProductDiscountAmount;
    @BindView(R.id.rl_member_discount_amount)
    RelativeLayout rlMemberDiscountAmount;
    @BindView(R.id.rl_foreign_card_discount_amount)
    RelativeLayout rlForeignCardDiscountAmount;
    @BindView(R.id.rl_cancel_red_envelopes)
    RelativeLayout rlCancelRedEnvelopes;
    @BindView(R.id.rl_self_service_order_discount)
    RelativeLayout rlSelfServiceOrderDiscount;
    @BindView(R.id.rl_gift_certificate_denomination)
    RelativeLayout rlGiftCertificateDenomination;
    @BindView(R.id.rl_gift_certificate_difference)
    RelativeLayout rlGiftCertificateDifference;
    @BindView(R.id.rl_store_manager_and_rounding_discount)
    RelativeLayout rlStoreManagerAndRoundingDiscount;
    @BindView(R.id.rl_other_payment_discounts)
    RelativeLayout rlOtherPaymentDiscounts;
    @BindView(R.id.rl_refund)
    RelativeLayout rlRefund;
    @BindView(R.id.rl_gift_certificate_refund)
    RelativeLayout rlGiftCertificateRefund;
    @BindView(R.id.rl_package_fee2)
    RelativeLayout rlPackageFee2;
    @BindView(R.id.rl_credit_refund)
    RelativeLayout rlCreditRefund;
    @BindView(R.id.rl_on_account)
    RelativeLayout rlOnAccount;
    @BindView(R.id.rl_deposit_paid)
    RelativeLayout rlDepositPaid;
    @BindView(R.id.rl_cancel_deposit)
    RelativeLayout rlCancelDeposit;
    @BindView(R.id.rl_fb_fan_member_discount)
    RelativeLayout rlFbFanMemberDiscount;
    @BindView(R.id.tv_depositTotalAmt)
    TextView tvDepositTotalAmt;
    @BindView(R.id.tv_paidOnac)
    TextView tvPaidOnac;
    @BindView(R.id.ll_select_customtime)
    RelativeLayout llSelectCustomtime;
    @BindView(R.id.tv_select_customtime)
    TextView tvSelectCustomtime;

    /**
     * Start and end day of the range currently shown, sent as-is in each report request; empty
     * until the first preset range arrives in getSelectDate.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Last preset picked from the list, passed back to ItemView so the sheet marks it as chosen;
     * null until the user picks one.
     */
    private IActionSheetItem item;

    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();
    /**
     * Full range object for the current selection, used by the chart and details screens, which
     * read its start and end days instead of startTime and endTime.
     */
    private ReportSearchDateParameter parameter = new ReportSearchDateParameter();
    /**
     * Prefix for every amount, set as the merchant's currency code plus a space; stays empty when
     * no merchant info is available, so amounts then show without a prefix.
     */
    private String currencyCode = "";
    /**
     * Original text colors of the discount total, restored on the three signed totals whenever
     * their value is zero.
     */
    private ColorStateList discountDefaultColors;

    /**
     * True for business-day mode and false for natural-day mode, sent with every report request
     * and saved in LocalParamers when changed.
     */
    private boolean businessReport = false;
    /**
     * Copied from the date-parameter result; the same flag decides whether the day-mode selector
     * is visible.
     */
    private boolean mtCrsBuss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_details);
        ButterKnife.bind(this);
        // Captured right after binding and before any setTextColor call, so it holds the layout's
        // own colors rather than a green or red set later.
        discountDefaultColors = tvTotalDiscount.getTextColors();
        // Read before getDatas so the first report request already uses the saved day mode.
        businessReport = LocalParamers.shareInstance().getBusinessDetailsBusinessDay();
        initProperty();
        getIntentParamers();
        // Only starts the date-range fetch; the report itself is requested from that fetch's
        // callback once a default range exists.
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {
        getSelectDate();
    }

    @Override
    protected void initViewValue() {
        ManagementMerchantInfo managementMerchantInfo = CommonApplication.getInstance().getManagementMerchantInfo();
        if (managementMerchantInfo != null) {
            // The space is appended here so amounts read as code, space, number; with no merchant
            // info the prefix stays empty.
            currencyCode = managementMerchantInfo.getCurrencyCode() + " ";
        }
        if (businessReport) {
            tvSelectCustomtime.setText(getString(R.string.business_day));
        } else {
            tvSelectCustomtime.setText(getString(R.string.nature_day));
        }
    }

    /**
     * Lets the user switch between natural-day and business-day mode; the row is only visible when
     * the date result reports mtCrsBuss.
     */
    @OnClick(R.id.ll_select_customtime)
    protected void customtime() {
        // The action runs only when ButtonUtil.isFastClick returns true, which gates repeated
        // taps.
        if (ButtonUtil.isFastClick()) {
            List<ItemDialogBean> dialogBeans = new ArrayList<ItemDialogBean>();
            dialogBeans.add(new ItemDialogBean(getString(R.string.nature_day), "0"));
            // Item code "0" means natural day and "1" business day; the listener below maps only
            // "0" to false, so any other code selects business-day mode.
            dialogBeans.add(new ItemDialogBean(getString(R.string.business_day), "1"));
            ItemView.showItems(getString(R.string.cashreport_select_time), dialogBeans, null, new OnItemDialogSelectListener() {

                @Override
                public void didItemSelected(IActionSheetItem item) {
                    tvSelectCustomtime.setText(item.getItemName());
                    if (item.getItemCode().equals("0")) {
                        businessReport = false;
                    } else {
                        businessReport = true;
                    }
                    // Saved before refetching so the choice survives the next visit, where
                    // onCreate reads it back.
                    LocalParamers.shareInstance().saveBusinessDetailsBusinessDay(businessReport);
                    // Refetches with the current startTime and endTime; only the day mode changes
                    // here.
                    getPaygrpDateCashRpt();
                }
            });
        }
    }

    @OnClick(R.id.text_date)
    protected void dateSelect() {
        // The dialog opens prefilled with the current start and end days; the last argument is
        // passed as false.
        SelectDateDialog dialog = new SelectDateDialog(BusinessDetailsActivity.this, R.style.MyAlertDialog,
                getString(R.string.cashreport_select_time),
                getString(R.string.cashierreport_starttime),
                startTime,
                getString(R.string.cashierreport_endtime),
                endTime, false);
        dialog.show();
        // The listener is attached after show(); the callback only runs on confirm, so attaching
        // it after show() still catches it.
        dialog.setItemClickListener(new ComfirmItemListener() {
            @Override
            public void doComfirm(ReportSearchDateParameter reportSearchDateParameter) {
                parameter = reportSearchDateParameter;
                startTime = reportSearchDateParameter.getStartDay();
                endTime = reportSearchDateParameter.getEndDay();
                // The visible range label is only rewritten when this check on startTime or
                // endTime passes; the report is refetched either way with the new values.
                if (!ValidateUtil.validateEmpty(startTime) || !ValidateUtil.validateEmpty(endTime)) {
                    textShowtime.setText(startTime + " " + getString(R.string.to) + " " + endTime);
                }
                getPaygrpDateCashRpt();
            }
        });
    }

    @OnClick(R.id.text_showtime)
    protected void selectTimeClick() {
        if (ButtonUtil.isFastClick()) {
            // Held in a final local so the anonymous listener below can use it.
            final String title = getString(R.string.cashreport_select_time);
            // The list starts as an empty, non-null ArrayList and is only replaced by a non-empty
            // result. The cached list from getSelectDate is reused; an empty one is fetched again.
            if (reportSearchDateParameters == null || reportSearchDateParameters.isEmpty()) {
                ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
                    @Override
                    public void onSuccess(ReportSearchDateParameterResult result) {
                        // Whether or not the fetch returns ranges, the sheet is still shown,
                        // possibly with an empty list.
                        if (result != null) {
                            if (result.getDateParameters().size() > 0) {
                                reportSearchDateParameters = result.getDateParameters();
                            }
                        }
                        showSelectItems(title, reportSearchDateParameters);
                    }
                });
            } else {
                showSelectItems(title, reportSearchDateParameters);
            }
        }
    }

    /**
     * Sets up the default state: the first preset becomes the current range, and mtCrsBuss decides
     * whether the day-mode row is shown. If the result is null or has no ranges, the loading
     * indicator is closed and no report is requested.
     */
    private void getSelectDate() {
        Loading.show();
        ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult result) {
                Loading.cancel();
                if (result != null) {
                    if (result.getDateParameters().size() > 0) {
                        reportSearchDateParameters = result.getDateParameters();
                        // The first preset is the default range; its start and end days are copied
                        // so startTime, endTime and parameter describe the same range.
                        parameter = result.getDateParameters().get(0);
                        startTime = parameter.getStartDay();
                        endTime = parameter.getEndDay();
                        mtCrsBuss = result.isMtCrsBuss();
                        if (result.isMtCrsBuss()) {
                            llSelectCustomtime.setVisibility(View.VISIBLE);
                        } else {
                            llSelectCustomtime.setVisibility(View.GONE);
                        }
                        getPaygrpDateCashRpt();
                    }
                }
            }
        });
    }

    /**
     * The raw List is passed straight to ItemView; the selection is cast back to
     * ReportSearchDateParameter, so the list must hold only those objects.
     */
    protected void showSelectItems(String title, List dialogBeans) {
        ItemView.showItems(title, dialogBeans, item, new OnItemDialogSelectListener() {

            @Override
            public void didItemSelected(IActionSheetItem item) {
                parameter = (ReportSearchDateParameter) item;
                textShowtime.setText(item.getItemName());
                // The outer field is named explicitly because the listener's own parameter is also
                // called item.
                BusinessDetailsActivity.this.item = parameter;
                startTime = parameter.getStartDay();
                endTime = parameter.getEndDay();
                getPaygrpDateCashRpt();
            }
        });
    }

    /**
     * Builds the report query from the merchant code, the current range, the application's auth
     * token and the day mode, then renders the single totals object returned to the callback.
     */
    protected void getPaygrpDateCashRpt() {
        Loading.show();
        CashReportSearchInfo reportSearchInfo = new CashReportSearchInfo();
        reportSearchInfo.setMerchantCode(LocalParamers.shareInstance().getMertCode());
        reportSearchInfo.setStartDay(startTime);
        reportSearchInfo.setEndDay(endTime);
        reportSearchInfo.setReportAuthToken(CommonApplication.getInstance().getAuthToken());
        reportSearchInfo.setBusinessReport(businessReport);
        MertBusinessReportBusiness.shareInstance().getBusinessTotalRpt(reportSearchInfo, new SuccessListener<MertBusinessDailyRptInfo>() {
            @Override
            public void onSuccess(MertBusinessDailyRptInfo result) {
                Loading.cancel();
                setBusinessData(result);
            }
        });
    }

    /**
     * Fills the screen from one report object. Totals are always shown, the category rows go
     * through setViewShow so zero amounts disappear, and three totals are colored by sign.
     */
    private void setBusinessData(MertBusinessDailyRptInfo mertBusinessDailyRptInfo) {
        //        集计数据
        tvTotalPpaid.setText(currencyCode + mertBusinessDailyRptInfo.getReceiveTotalAmtFormat());
        tvTotalTurnover.setText(currencyCode + mertBusinessDailyRptInfo.getBusinessTotalAmtFormat());
        tvOtherExpenses.setText(currencyCode + mertBusinessDailyRptInfo.getOtherFeeTotalAmtFormat());
        tvTotalDiscount.setText(currencyCode + mertBusinessDailyRptInfo.getDiscountTotalAmtFormat());
        // The sign is read by parsing the formatted text, not a numeric getter; for example
        // "-3.00" parses to -3.0 and selects the red branch below.
        Double discountTotal = Double.parseDouble(mertBusinessDailyRptInfo.getDiscountTotalAmtFormat());
        // A non-zero total sets green or red. A zero total restores the layout's original color.
        if (0 < discountTotal) {
            tvTotalDiscount.setTextColor(getResources().getColor(R.color.main_green));
        } else if (0 > discountTotal) {
            tvTotalDiscount.setTextColor(getResources().getColor(R.color.main_red));
        } else {
            tvTotalDiscount.setTextColor(discountDefaultColors);
        }
        // The refund, gift-voucher and deposit totals are always shown, even at zero.
        tvTotalRefund.setText(currencyCode + mertBusinessDailyRptInfo.getRefundTotalAmtFormat());
        tvGiftVoucherTotal.setText(currencyCode + mertBusinessDailyRptInfo.getCouponTotalAmtFormat());
        tvDepositTotalAmt.setText(currencyCode + mertBusinessDailyRptInfo.getDepositTotalAmtFormat());
//        营业额
        setViewShow(mertBusinessDailyRptInfo.getProdInitAmt(), mertBusinessDailyRptInfo.getProdInitAmtFormat(), rlProductOriginalPrice, tvProductOriginalPrice);
        setViewShow(mertBusinessDailyRptInfo.getBagAmt(), mertBusinessDailyRptInfo.getBagAmtFormat(), rlPlasticBagFee, tvPlasticBagFee);
        setViewShow(mertBusinessDailyRptInfo.getServiceFee(), mertBusinessDailyRptInfo.getServiceFeeFormat(), rlServiceFee, tvServiceFee);
        setViewShow(mertBusinessDailyRptInfo.getTaxFee(), mertBusinessDailyRptInfo.getTaxFeeFormat(), rlReportTax, tvReportTax);
        setViewShow(mertBusinessDailyRptInfo.getFreightFee(), mertBusinessDailyRptInfo.getFreightFeeFormat(), rlDeliveryFee, tvDeliveryFee);
        setViewShow(mertBusinessDailyRptInfo.getPackageFee(), mertBusinessDailyRptInfo.getPackageFeeFormat(), rlPackageFee, tvPackageFee);
        setViewShow(mertBusinessDailyRptInfo.getTeaFee(), mertBusinessDailyRptInfo.getTeaFeeFormat(), rlSettingCharge, tvSettingCharge);

//        折扣
        setViewShow(mertBusinessDailyRptInfo.getProdDiscAmt(), mertBusinessDailyRptInfo.getProdDiscAmtFormat(), rlProductDiscountAmount, tvProductDiscountAmount);
        setViewShow(mertBusinessDailyRptInfo.getVipCardDiscAmt(), mertBusinessDailyRptInfo.getVipCardDiscAmtFormat(), rlMemberDiscountAmount, tvMemberDiscountAmount);
        setViewShow(mertBusinessDailyRptInfo.getOutCardDiscAmt(), mertBusinessDailyRptInfo.getOutCardDiscAmtFormat(), rlForeignCardDiscountAmount, tvForeignCardDiscountAmount);
        setViewShow(mertBusinessDailyRptInfo.getOnlineOrderDiscAmt(), mertBusinessDailyRptInfo.getOnlineOrderDiscAmtFormat(), rlSelfServiceOrderDiscount, tvSelfServiceOrderDiscount);
        setViewShow(mertBusinessDailyRptInfo.getCouponFaceAmt(), mertBusinessDailyRptInfo.getCouponFaceAmtFormat(), rlGiftCertificateDenomination, tvGiftCertificateDenomination);
        setViewShow(mertBusinessDailyRptInfo.getCouponDiffAmt(), mertBusinessDailyRptInfo.getCouponDiffAmtFormat(), rlGiftCertificateDifference, tvGiftCertificateDifference);
        setViewShow(mertBusinessDailyRptInfo.getAutoDiscAmt(), mertBusinessDailyRptInfo.getAutoDiscAmtFormat(), rlStoreManagerAndRoundingDiscount, tvStoreManagerAndRoundingDiscount);
        setViewShow(mertBusinessDailyRptInfo.getOtherPayDiscAmt(), mertBusinessDailyRptInfo.getOtherPayDiscAmtFormat(), rlOtherPaymentDiscounts, tvOtherPaymentDiscounts);

//        退货
        setViewShow(mertBusinessDailyRptInfo.getOrderRefundAmt(), mertBusinessDailyRptInfo.getOrderRefundAmtFormat(), rlRefund, tvRefund);
        setViewShow(mertBusinessDailyRptInfo.getCouponRefundAmt(), mertBusinessDailyRptInfo.getCouponRefundAmtFormat(), rlGiftCertificateRefund, tvGiftCertificateRefund);
        setViewShow(mertBusinessDailyRptInfo.getPackingBoxAmt(), mertBusinessDailyRptInfo.getPackingBoxAmtFormat(), rlPackageFee2, tvPackageFee2);
        setViewShow(mertBusinessDailyRptInfo.getCancelOncreditAmt(), mertBusinessDailyRptInfo.getCancelOncreditAmtFormat(), rlCreditRefund, tvCreditRefund);

        // The on-account amount uses the same hide-on-zero rule as the refund rows above.
        setViewShow(mertBusinessDailyRptInfo.getOncreditAmt(), mertBusinessDailyRptInfo.getOncreditAmtFormat(), rlOnAccount, tvOnAccount);
//        押金
        setViewShow(mertBusinessDailyRptInfo.getDepositAmt(), mertBusinessDailyRptInfo.getDepositAmtFormat(), rlDepositPaid, tvDepositPaid);
        setViewShow(mertBusinessDailyRptInfo.getCancelDepositAmt(), mertBusinessDailyRptInfo.getCancelDepositAmtFormat(), rlCancelDeposit, tvCancelDeposit);
        //        红包
        setViewShow(mertBusinessDailyRptInfo.getScapeAmt(), mertBusinessDailyRptInfo.getScapeAmtFormat(), rlFbFanMemberDiscount, tvFbFanMemberDiscount);
        setViewShow(mertBusinessDailyRptInfo.getYoMoneyRefundAmt(), mertBusinessDailyRptInfo.getYoMoneyRefundAmtFormat(), rlCancelRedEnvelopes, tvCancelRedEnvelopes);
        // Unlike the other amounts, this one is formatted here from the raw number with two
        // decimals and is shown even when it is zero.
        tvRecyRedEnvelopes.setText(currencyCode + YpNumberUtil.decimalFormat_2(mertBusinessDailyRptInfo.getYoMoneyAmt().doubleValue()));
//        掛賬
        tvCreditTotal.setText(currencyCode + mertBusinessDailyRptInfo.getOncreditAmtTotalFormat());
        tvPaidOnac.setText(currencyCode + mertBusinessDailyRptInfo.getPaidOnacAmtFormat());
        // Same rule as the discount total (same Figure style): zero restores the original color.
        if (0 < mertBusinessDailyRptInfo.getPaidOnacAmt()) {
            tvPaidOnac.setTextColor(getResources().getColor(R.color.main_green));
        } else if (0 > mertBusinessDailyRptInfo.getPaidOnacAmt()) {
            tvPaidOnac.setTextColor(getResources().getColor(R.color.main_red));
        } else {
            tvPaidOnac.setTextColor(discountDefaultColors);
        }

        // Gift-voucher total colored by the same three-way rule, again by parsing its formatted
        // text; for example "0.00" parses to 0.0 and restores the default colors.
        Double couponTotal = Double.parseDouble(mertBusinessDailyRptInfo.getCouponTotalAmtFormat());
        if (0 < couponTotal) {
            tvGiftVoucherTotal.setTextColor(getResources().getColor(R.color.main_green));
        } else if (0 > couponTotal) {
            tvGiftVoucherTotal.setTextColor(getResources().getColor(R.color.main_red));
        } else {
            tvGiftVoucherTotal.setTextColor(discountDefaultColors);
        }

    }

    /**
     * Hides the row when the amount is exactly zero; otherwise shows it and sets the text to the
     * currency prefix plus the formatted value. For example, with currencyCode "HKD " and
     * valueFormat "12.50" the text becomes "HKD 12.50", while a value of 0.0 leaves the old text
     * in place behind a hidden row.
     */
    private void setViewShow(Double value, String valueFormat, RelativeLayout relativeLayout, TextView textView) {
        if (value.doubleValue() == 0) {
            relativeLayout.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
            textView.setText(currencyCode + valueFormat);
        }
    }

    /**
     * Requests the per-day report for the selected range, with image output turned on, and hands
     * the list to setPieEntryDate to open the chart.
     */
    @OnClick(R.id.fl_lineChart)
    protected void lineChartClick() {
        if (ButtonUtil.isFastClick()) {
            CashReportSearchInfo paygrpDateCashRptInfo = new CashReportSearchInfo();
            // This request takes its auth token from LocalParamers, while getPaygrpDateCashRpt
            // takes it from CommonApplication.
            paygrpDateCashRptInfo.setReportAuthToken(LocalParamers.shareInstance().getAuthToken());
            paygrpDateCashRptInfo.setMerchantCode(LocalParamers.shareInstance().getMertCode());
            paygrpDateCashRptInfo.setShowReportImage(true);
            // The chart uses the range held in parameter rather than startTime/endTime. Every
            // selection path updates both together, so they match.
            paygrpDateCashRptInfo.setEndDay(parameter.getEndDay());
            paygrpDateCashRptInfo.setStartDay(parameter.getStartDay());
            paygrpDateCashRptInfo.setBusinessReport(businessReport);
            Loading.show();
            MertBusinessReportBusiness.shareInstance().getBusinessBailyRpt(paygrpDateCashRptInfo, new SuccessListener<MertBusinessDailyRptResult>() {
                @Override
                public void onSuccess(MertBusinessDailyRptResult result) {
                    Loading.cancel();
                    setPieEntryDate(result.getMertOpenRptInfos());
                }
            });
        }
    }

    /**
     * Builds two chart series from the daily rows: the received amount and the turnover, each
     * indexed by list position. With three days the series get x values 0, 1 and 2, and the labels
     * list holds the three report dates in the same order.
     */
    private void setPieEntryDate(List<MertBusinessDailyRptInfo> mertBusinessDailyRptInfos) {
        Map<String, List<Entry>> pieEntryDateMap = new HashMap<>();
        //线颜色
        int[] colors = new int[]{Color.parseColor("#3399FF"),//实收金额
                this.getResources().getColor(R.color.order_yellow)};//营业额
        List<Entry> pieEntries1 = new ArrayList<Entry>();
        List<Entry> pieEntryTurnover = new ArrayList<Entry>();
        List<String> xvales = new ArrayList<String>();
        for (int i = 0; i < mertBusinessDailyRptInfos.size(); i++) {
//           实收金额
            pieEntries1.add(new Entry(i, mertBusinessDailyRptInfos.get(i).getReceiveTotalAmt().floatValue()));
            xvales.add(mertBusinessDailyRptInfos.get(i).getRptDate());
//            营业额
            pieEntryTurnover.add(new Entry(i, mertBusinessDailyRptInfos.get(i).getBusinessTotalAmt().floatValue()));
        }
        // A series is only put in the map when it has points; an empty daily list still opens the
        // chart, with an empty map.
        if (pieEntries1.size() > 0) {
            pieEntryDateMap.put(getString(R.string.total_amount_actually_received), pieEntries1);
        }
        if (pieEntryTurnover.size() > 0) {
            pieEntryDateMap.put(getString(R.string.total_turnover), pieEntryTurnover);
        }
        Intent intent = new Intent(BusinessDetailsActivity.this, LineChartActivity.class);
        intent.putExtra("ReportSearchDateParameter", parameter);
        // HashMap and ArrayList are both Serializable, so the map and the labels list can be
        // passed as Serializable extras.
        intent.putExtra("pieEntryDateMap", (Serializable) pieEntryDateMap);
        intent.putExtra("labels", (Serializable) xvales);
        intent.putExtra("cahrtColors", colors);
        intent.putExtra("isAxisMinimum", false);
        startActivity(intent);
    }

    /**
     * Opens the daily table for the same range, passing the whole preset list so that screen can
     * offer the same choices.
     */
    @OnClick(R.id.tv_details)
    public void detailsOnClick() {
        Intent intent = new Intent(BusinessDetailsActivity.this, DailyDetailBusinessTableActivity.class);
        intent.putExtra("ReportSearchDateParameter", parameter);
        intent.putExtra("ReportSearchDateParameters",(Serializable) reportSearchDateParameters);
        // The extra named mtCrsBuss carries businessReport, the current day-mode choice, not the
        // field of the same name.
        intent.putExtra("mtCrsBuss",businessReport);
        startActivity(intent);
    }
}
