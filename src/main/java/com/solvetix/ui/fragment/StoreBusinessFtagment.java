/*
 * Shows a store's business report on a fragment. A pull-to-refresh on the custom scroll view
 * requests the report through the shared ManagementBusiness instance, and the result (or one
 * passed to setRptResult) is stored and written into the bound text and image views. Which figures
 * appear depends on the merchant info the host supplies through setCurrentMerchantInfo: without
 * it, or when its cash-report flag is off, the figures show a no-permission text or "--". Every
 * rate goes through one helper that picks colour, text and an up or down arrow from the sign of
 * the number. Row clicks open other report screens, and hint icons open arrow popups that are
 * created once and then reused.
 */
package com.solvetix.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ManagementBusiness;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.BusinessDetailsActivity;
import com.solvetix.ui.BusinessReportActivity;
import com.solvetix.ui.SeatReportActivity;
import com.solvetix.view.ToastView;
import com.solvetix.view.customizeYoScrollView.ArrowPopupWindow;
import com.solvetix.view.customizeYoScrollView.YoScrollView;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.ManagementMerchantInfo;
import com.solvetix.wsbean.result.StoreBusinessRptResult;

public class StoreBusinessFtagment extends Fragment {
    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.tv_bussTotalAmountDiff)
    TextView tvBussTotalAmountDiff;
    @BindView(R.id.tv_bussAmountRate)
    TextView tvBussAmountRate;
    @BindView(R.id.tv_total_amount_actually_received)
    TextView tvTotalAmountActuallyReceived;
    @BindView(R.id.tv_other_expenses)
    TextView tvOtherExpenses;
    @BindView(R.id.tv_voucher)
    TextView tvVoucher;
    @BindView(R.id.tv_total_refund)
    TextView tvTotalRefund;
    @BindView(R.id.tv_today_orders)
    TextView tvTodayOrders;
    @BindView(R.id.tv_prev_order_qty)
    TextView tvPrevOrderQty;
    @BindView(R.id.tv_average_consumption)
    TextView tvAverageConsumption;
    @BindView(R.id.tv_orderQtyRate)
    TextView tvOrderQtyRate;
    @BindView(R.id.tv_customersQty)
    TextView tvCustomersQty;
    @BindView(R.id.tv_avePaid)
    TextView tvAvePaid;
    @BindView(R.id.tv_prevCustomersQty)
    TextView tvPrevCustomersQty;
    @BindView(R.id.tv_customQtyRate)
    TextView tvCustomQtyRate;
    @BindView(R.id.tv_totals)
    TextView tvTotals;
    @BindView(R.id.tv_turnover_rate)
    TextView tvTurnoverRate;
    @BindView(R.id.tv_last_week_turnover_rate)
    TextView tvLastWeekTurnoverRate;
    @BindView(R.id.tv_currency_unit)
    TextView tvCurrencyUnit;
    @BindView(R.id.yoScrollView)
    YoScrollView yoScrollView;
    @BindView(R.id.tv_table_Rate)
    TextView tvTableRate;
    @BindView(R.id.yo_money)
    TextView yoMoney;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_on_account)
    TextView tvOnAccount;
    @BindView(R.id.tv_historical_credit_offset)
    TextView tvHistoricalCreditOffset;
    @BindView(R.id.rl_customer_flow)
    RelativeLayout rlCustomerFlow;
    @BindView(R.id.rl_today_turnover)
    RelativeLayout rlTodayTurnover;
    @BindView(R.id.iv_customer_flow)
    ImageView ivCustomerFlow;
    @BindView(R.id.iv_customTiparrow)
    ImageView ivCustomTiparrow;
    @BindView(R.id.iv_turnover_tiparrow)
    ImageView ivTurnoverTiparrow;
    @BindView(R.id.iv_bussRate) //环比
            ImageView ivBussRate;
    @BindView(R.id.iv_orderQtyRate)//环比
            ImageView ivOrderQtyRate;
    @BindView(R.id.iv_average_consumption)
    ImageView ivAverageConsumption;
    @BindView(R.id.total_sales)//销售金额
            ImageView totalSales;//提示箭头背景
    /**
     * One popup per hint icon. Each stays null until its icon is first clicked and is then kept
     * for later clicks on the same icon.
     */
    private ArrowPopupWindow arrowPopup;
    private ArrowPopupWindow arrowPopup2;
    private ArrowPopupWindow arrowPopup3;
    private ArrowPopupWindow arrowPopup4;
    private ArrowPopupWindow arrowPopup5;
    private ArrowPopupWindow arrowPopup6;
    private ArrowPopupWindow arrowPopup7;
    private ArrowPopupWindow arrowPopup8;
    /**
     * Obtained once when the fragment is constructed, and used for every report request this
     * fragment makes.
     */
    private ManagementBusiness managementBusiness = ManagementBusiness.shareInstance();
    /**
     * The last report given to setRptResult. setReportData reads it without a null check, so it
     * must be set before that method runs.
     */
    private StoreBusinessRptResult rptResult;
    @BindView(R.id.img_other_expenses)
    ImageView imgOtherExpenses;//其他费用提示
    @BindView(R.id.img_discount_coupon)
    ImageView imgDiscountCoupon;//折扣优惠券
    @BindView(R.id.img_total_refund)
    ImageView imgTotalRefund;//退款总额
    @BindView(R.id.img_total_received)
    ImageView imgTotalReceived;//实收总额
    @BindView(R.id.iv_total)//桌数
            ImageView ivTotal;
    /**
     * Supplied from outside. A null value is handled like a merchant whose cash-report flag is
     * off, so the no-permission branch is shown.
     */
    private ManagementMerchantInfo currentMerchantInfo;
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_store_business, container, false);
        // Binding has to come before initViewValue, which uses the bound yoScrollView.
        ButterKnife.bind(this, rootView);
        // Skips setting the refresh listener if the fragment is not attached to a host at this
        // point.
        if (isAdded()) {
            initViewValue();
        }
        return rootView;
    }

    private void initViewValue() {
        // Only this refresh callback starts a report request in this class. Creating the view
        // makes no request, so the views keep their layout text until the user refreshes or a
        // caller passes a result to setRptResult.
        yoScrollView.setXScrollViewListener(new YoScrollView.IXScrollViewListener() {
            @Override
            public void onRefresh() {
                getStoreBusinessRpt();
            }
        });
    }

    private void getStoreBusinessRpt() {
        // The loading indicator is shown before the request and cancelled in both callbacks.
        Loading.show();
        managementBusiness.getStoreBusinessRpt(
                new SuccessListener<StoreBusinessRptResult>() {
                    @Override
                    public void onSuccess(StoreBusinessRptResult response) {
                        Loading.cancel();
                        // A null response is ignored. The isAdded check matters because
                        // setReportData calls getString and getResources, which need the fragment
                        // to be attached.
                        if (response != null && isAdded()) {
                            setRptResult(response);
                        }
                        // Runs whether or not the response was used, so a null response or a
                        // detached fragment still ends the refresh and load-more states and
                        // returns the view to the top.
                        if (yoScrollView != null) {
                            yoScrollView.stopRefresh();
                            yoScrollView.smoothScrollTo(0, 0);
                            yoScrollView.stopLoadMore();
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void onError(NetWorkError e) {
                        Loading.cancel();
                        if (yoScrollView != null) {
                            yoScrollView.stopRefresh();
                            yoScrollView.smoothScrollTo(0, 0);
                            yoScrollView.stopLoadMore();
                        }
                        // The server's error text is shown only after the scroll view has been
                        // reset. Any report already on screen is left unchanged.
                        ToastView.showFaild(e.getErrorMessage());
                    }
                });
    }

    /**
     * Writes the stored report into the views. The permission check happens here, at render time,
     * so a merchant set after a report arrived takes effect only on the next render.
     */
    private void setReportData() {
        // The two flow rows are shown or hidden from the report alone, separately from the
        // permission branch below.
        if (rptResult.isShowCustomFlow()) {
            rlCustomerFlow.setVisibility(View.VISIBLE);
            rlTodayTurnover.setVisibility(View.VISIBLE);
        } else {
            rlCustomerFlow.setVisibility(View.GONE);
            rlTodayTurnover.setVisibility(View.GONE);
        }
        if (currentMerchantInfo != null && currentMerchantInfo.isCashRptStatus()) { //是否显示现金流水在报表上
            // Amounts are placed as the report provides them; only labels from string resources
            // are joined in front.
            tvCurrencyUnit.setText(getString(R.string.currency_unit) + rptResult.getCurrencyCode());
            tvTotalSales.setText(rptResult.getBussTotalAmount());
            tvBussTotalAmountDiff.setText(getString(R.string.buss_total_amount_diff) + rptResult.getBussTotalAmountDiff());
            // Sales rate, for example: a rate of 8.5 with the display string "8.5%" gives green
            // text "8.5%" and the up arrow, while -2.0 gives red text and the down arrow.
            processingFontColorAndImageDisplay(rptResult.getBussAmountRate(), rptResult.getBussAmountRateStr(), tvBussAmountRate, ivBussRate);
            tvTotalAmountActuallyReceived.setText(rptResult.getPaidTotalAmount());
            tvOtherExpenses.setText(rptResult.getOtherFeeAmount());
            tvVoucher.setText(rptResult.getDiscAndCouponAmount());
            tvTotalRefund.setText(rptResult.getRefundAmount());

            tvTodayOrders.setText(rptResult.getOrderQty());
            tvPrevOrderQty.setText(getString(R.string.prev_order_qty) + rptResult.getPrevOrderQty());
            // The separator is a full-width colon written literally, matching the other labelled
            // values in this branch.
            tvAverageConsumption.setText(getString(R.string.average_price) + "：" + rptResult.getAveOrderAmount());
            processingFontColorAndImageDisplay(rptResult.getOrderQtyRate(), rptResult.getOrderQtyRateStr(), tvOrderQtyRate, ivOrderQtyRate);

            tvCustomersQty.setText(rptResult.getCustomersQty());
            tvAvePaid.setText(getString(R.string.per_capita_price) + "：" + rptResult.getAvePaidAmount());
            tvPrevCustomersQty.setText(getString(R.string.prev_customers_qty) + rptResult.getPrevCustomersQty());
            processingFontColorAndImageDisplay(rptResult.getCustomQtyRate(), rptResult.getCustomQtyRateStr(), tvCustomQtyRate, ivCustomTiparrow);

            tvTotals.setText(getString(R.string.total_totals) + "：" + rptResult.getTablesQty());
            tvTurnoverRate.setText(rptResult.getTableRateStr());
            // The table-rate change is written into tvTableRate, while the rate itself goes into
            // tvTurnoverRate on the line above.
            processingFontColorAndImageDisplay(rptResult.getTableRateRate(), rptResult.getTableRateRateStr(), tvTableRate, ivTurnoverTiparrow);
            tvLastWeekTurnoverRate.setText(getString(R.string.last_week_turnover_rate) + rptResult.getPrevTableRateStr());

            yoMoney.setText(rptResult.getYoMoneyTotalAmt());
            tvDeposit.setText(rptResult.getDepositTotalAmt());
            tvOnAccount.setText(rptResult.getOncreditTotalAmt());
            tvHistoricalCreditOffset.setText(rptResult.getPaidOnacAmt());
        }else {
            // These three headline figures show the no-permission text; all other values fall back
            // to "--".
            tvTotalSales.setText(getString(R.string.no_permission));//销售金额
            tvTodayOrders.setText(getString(R.string.no_permission));//订单数
            tvCustomersQty.setText(getString(R.string.no_permission));//人流量

            tvCurrencyUnit.setText(getString(R.string.currency_unit) + "--");
            tvBussTotalAmountDiff.setText(getString(R.string.buss_total_amount_diff) + "--");
            tvBussAmountRate.setText("--");
            // The helper is not called in this branch, so each rate arrow is hidden here
            // explicitly. Otherwise an arrow left over from an earlier permitted render would stay
            // visible.
            ivBussRate.setVisibility(View.GONE);
            tvTotalAmountActuallyReceived.setText("--");
            tvOtherExpenses.setText("--");
            tvVoucher.setText("--");
            tvTotalRefund.setText("--");

            tvPrevOrderQty.setText(getString(R.string.prev_order_qty) + "--");
            tvAverageConsumption.setText(getString(R.string.average_consumption) + "--");
            tvOrderQtyRate.setText("--");
            ivOrderQtyRate.setVisibility(View.GONE);

            tvAvePaid.setText(getString(R.string.ave_paid) + "--");
            tvPrevCustomersQty.setText(getString(R.string.prev_customers_qty) + "--");
            tvCustomQtyRate.setText("--");
            ivCustomTiparrow.setVisibility(View.GONE);

            tvTotals.setText(getString(R.string.total_totals) + "：--");//总桌数
            tvTurnoverRate.setText("--");//日均流水率
            tvTableRate.setText("--");//本日营业桌率
            tvLastWeekTurnoverRate.setText(getString(R.string.last_week_turnover_rate) + "--");//上周本日营业桌率
            ivTurnoverTiparrow.setVisibility(View.GONE);
            yoMoney.setText("--");
            tvDeposit.setText("--");
            tvOnAccount.setText("--");
            tvHistoricalCreditOffset.setText("--");
        }
    }

    /**
     * 处理字体颜色是否显示红色向下绿色向上的环比
     *
     * @param textView TextView
     * @param images   图片
     */
    private void processingFontColorAndImageDisplay(Double Data, String Display, TextView textView, ImageView images) {
        // Data must not be null, because comparing it with 0 unboxes the Double. Zero, including
        // -0.0, always shows grey "0%" and ignores Display.
        if (0 == Data) {
            images.setVisibility(View.GONE); //正常状态下，隐藏环比图片
            textView.setTextColor(getResources().getColor(R.color.txt_grey));
            textView.setText("0%");
        } else if (0 < Data) { //正数
            images.setVisibility(View.VISIBLE);//环比图片显示
            // The arrow icon is set as the view's background, not its image source.
            images.setBackgroundResource(R.drawable.icon_tiparrow_up);//环比上升图片
            textView.setTextColor(getResources().getColor(R.color.txt_green));//字体变绿
            textView.setText(Display);
        } else {//负数
            images.setVisibility(View.VISIBLE);//显示环比图片
            images.setBackgroundResource(R.drawable.icon_tiparrow_down);//环比下降图片
            textView.setTextColor(getResources().getColor(R.color.main_red));//字体变红
            textView.setText(Display);
        }
    }

    /**
     * Set Business Request Result
     */
    public void setRptResult(StoreBusinessRptResult rptResult) {
        // The report is stored first, then rendered straight away. As a result, setReportData
        // always sees the newest result.
        this.rptResult = rptResult;
        setReportData();
    }

    @OnClick(R.id.rl_today_turnover)
    public void todayRevenueOnClick() {
        // The intent is built from, and started through, the static BaseActivity.context rather
        // than this fragment's own context.
        Intent intent = new Intent(BaseActivity.context, BusinessDetailsActivity.class);//跳到店铺营运报表
        BaseActivity.context.startActivity(intent);
    }

    @OnClick(R.id.rl_today_orders)
    public void orderQtyOnClick() {
        // The orders row and the customer-quantity row below both open the same
        // BusinessReportActivity.
        Intent intent = new Intent(BaseActivity.context, BusinessReportActivity.class);//跳到人流量报表
        BaseActivity.context.startActivity(intent);
    }

    @OnClick(R.id.rl_customer_qty)
    public void customerFlowOnClick() {
        Intent intent = new Intent(BaseActivity.context, BusinessReportActivity.class);//跳到人流量报表
        BaseActivity.context.startActivity(intent);
    }

    @OnClick(R.id.rl_today_turnover_rate)
    public void todayTurnoverOnClick() {
        Intent intent = new Intent(BaseActivity.context, SeatReportActivity.class);//跳到桌数流水率报表
        BaseActivity.context.startActivity(intent);
    }

    /**
     * The first click only creates the popup with its anchor and text. Later clicks call
     * showPopupWindow on that same instance, and the text read on those clicks is not passed to
     * it.
     */
    @OnClick(R.id.total_sales)//销售额
    public void totalSales() {
        String text = getString(R.string.business_descrip);
        if (arrowPopup == null) {
            arrowPopup = new ArrowPopupWindow(totalSales, text);
        } else {
            arrowPopup.showPopupWindow(totalSales);
        }
    }


    /**
     * Follows the same create-then-reuse pattern as totalSales, anchored to the
     * average-consumption icon.
     */
    @OnClick(R.id.iv_average_consumption)//每单金额
    public void averageConsumption() {
        String text = getString(R.string.average_order);
        if (arrowPopup2 == null) {
            arrowPopup2 = new ArrowPopupWindow(ivAverageConsumption, text);
        } else {
            arrowPopup2.showPopupWindow(ivAverageConsumption);
        }
    }

    /**
     * The icon is bound by the iv_customer_flow id but shows the average_pax text. It follows the
     * same create-then-reuse pattern.
     */
    @OnClick(R.id.iv_customer_flow)//人均消费
    public void customerFlow() {
        String text = getString(R.string.average_pax);
        if (arrowPopup3 == null) {
            arrowPopup3 = new ArrowPopupWindow(ivCustomerFlow, text);
        } else {
            arrowPopup3.showPopupWindow(ivCustomerFlow);
        }
    }

    /**
     * The table-count hint, anchored to ivTotal, follows the same create-then-reuse pattern.
     */
    @OnClick(R.id.iv_total)//总桌数
    public void totalFlow() {
        String text = getString(R.string.excluding_takeout_tables);
        if (arrowPopup4 == null) {
            arrowPopup4 = new ArrowPopupWindow(ivTotal, text);
        } else {
            arrowPopup4.showPopupWindow(ivTotal);
        }
    }

    /**
     * Follows the same create-then-reuse pattern, anchored to the other-expenses icon.
     */
    @OnClick(R.id.img_other_expenses)//其他费用
    public void otherExpenses(){
        String text = getString(R.string.other_expenses_tips);
        if (arrowPopup5 == null) {
            arrowPopup5 = new ArrowPopupWindow(imgOtherExpenses, text);
        } else {
            arrowPopup5.showPopupWindow(imgOtherExpenses);
        }
    }

    /**
     * Follows the same create-then-reuse pattern, anchored to the discount and coupon icon.
     */
    @OnClick(R.id.img_discount_coupon)//折扣优惠券
    public void discountCoupon(){
        String text = getString(R.string.discounts_tips);
        if (arrowPopup6 == null) {
            arrowPopup6 = new ArrowPopupWindow(imgDiscountCoupon, text);
        } else {
            arrowPopup6.showPopupWindow(imgDiscountCoupon);
        }
    }

    /**
     * Follows the same create-then-reuse pattern, anchored to the total-refund icon.
     */
    @OnClick(R.id.img_total_refund)//退款总额
    public void totalRefund(){
        String text = getString(R.string.total_refund_amount_tips);
        if (arrowPopup7 == null) {
            arrowPopup7 = new ArrowPopupWindow(imgTotalRefund, text);
        } else {
            arrowPopup7.showPopupWindow(imgTotalRefund);
        }
    }

    /**
     * Follows the same create-then-reuse pattern, anchored to the total-received icon.
     */
    @OnClick(R.id.img_total_received)//实收总额
    public void totalReceived(){
        String text = getString(R.string.total_amount_received_tips);
        if (arrowPopup8 == null) {
            arrowPopup8 = new ArrowPopupWindow(imgTotalReceived, text);
        } else {
            arrowPopup8.showPopupWindow(imgTotalReceived);
        }
    }

    /**
     * Only stores the value and does not re-render. The views change when setReportData next runs,
     * so call this before setRptResult for the permission state to apply to that report.
     */
    public void setCurrentMerchantInfo(ManagementMerchantInfo currentMerchantInfo) {
        this.currentMerchantInfo = currentMerchantInfo;
    }
}
