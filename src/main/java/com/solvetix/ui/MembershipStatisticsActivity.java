/*
 * Shows member statistics for a chosen date range. On creation it fetches the list of preset
 * ranges, takes the first one as the current selection and requests the statistics for it. The
 * shared field parameter holds the current range. Each way of changing it, the preset list picker
 * or the custom start and end dialog, then calls getMemberStatisticsRpt, whose success callback
 * fills the counts, amounts, change rates and difference labels through setMemberViewValue.
 * setScaleImageDisplay colours each rate and picks its arrow, and initViewValue hides the two card
 * sections for a branch store.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.business.YoShopBusiness;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.view.SelectDateDialog;
import com.solvetix.view.ToastView;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.view.listener.ComfirmItemListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.MemberStatisticsResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员统计
 */
public class MembershipStatisticsActivity extends BaseActivity {

    @BindView(R.id.text_showtime)
    TextView textShowtime;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_membership_card_qty)
    TextView tvMembershipCardQty;
    @BindView(R.id.tv_menmber_value)
    TextView tvMenmberValue;
    @BindView(R.id.tv_cash_difference)
    TextView tvCashDifference;
    @BindView(R.id.iv_up_icon)
    ImageView ivUpIcon;

    @BindView(R.id.tv_stored_card)
    TextView tvStoredCard;
    @BindView(R.id.tv_bussAmountRate)
    TextView tvBussAmountRate;
    @BindView(R.id.tv_bussTotalAmountDiff)
    TextView tvBussTotalAmountDiff;
    @BindView(R.id.iv_memberRate)
    ImageView ivMemberRate;
    @BindView(R.id.tv_currency_unit)
    TextView tvCurrencyUnit;
    @BindView(R.id.tv_member_total)
    TextView tvMemberTotal;
    @BindView(R.id.tv_membertotalRate)
    TextView tvMembertotalRate;
    @BindView(R.id.tv_bussTotalAmountD)
    TextView tvBussTotalAmountD;
    @BindView(R.id.tv_fault_stored_value_orders)
    TextView tvFaultStoredValueOrders;
    @BindView(R.id.tv_fault_stored_value_amount)
    TextView tvFaultStoredValueAmount;
    @BindView(R.id.tv_stored_value_orders)
    TextView tvStoredValueOrders;
    @BindView(R.id.tv_stored_value_amount)
    TextView tvStoredValueAmount;
    @BindView(R.id.tv_fault_orders_rate)
    TextView tvFaultOrdersRate;
    @BindView(R.id.tv_fault_stored_value_amount_rate)
    TextView tvFaultStoredValueAmountRate;
    @BindView(R.id.tv_stored_value_orders_rate)
    TextView tvStoredValueOrdersRate;
    @BindView(R.id.iv_stored_value_orders_rate)
    ImageView ivStoredValueOrdersRate;
    @BindView(R.id.iv_fault_orders_rate)
    ImageView ivFaultOrdersRate;
    @BindView(R.id.tv_stored_value_amount_rate)
    TextView tvStoredValueAmountRate;
    @BindView(R.id.iv_fault_stored_rate)
    ImageView ivFaultStoredRate;
    @BindView(R.id.iv_stored_rate)
    ImageView ivStoredRate;
    @BindView(R.id.rl_membership_card)
    RelativeLayout rlMembershipCard;
    @BindView(R.id.rl_stored_value_card)
    RelativeLayout rlStoredValueCard;
    @BindView(R.id.iv_membership_card)
    ImageView ivMembershipCard;
    @BindView(R.id.tv_rate_of_change_tip)
    TextView tvRateChangeTip;
    @BindView(R.id.change_rate1)
    TextView changeRate1;
    @BindView(R.id.change_rate2)
    TextView changeRate2;
    @BindView(R.id.change_rate3)
    TextView changeRate3;
    /**
     * Preset date ranges from the server. It starts empty, so selectTimeClick asks the server
     * again if the first load returned nothing.
     */
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();
    /**
     * The currently selected range. Its start day, end day and date code go into every statistics
     * request and pre-fill the custom date dialog. Until a preset loads, it is a fresh object with
     * nothing set.
     */
    private ReportSearchDateParameter parameter = new ReportSearchDateParameter();
    private boolean businessReport = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_statistic);
        // Views must be bound before the asynchronous callbacks started by getDatas, or
        // initViewValue itself, touch any field.
        ButterKnife.bind(this);
        // getDatas only starts a request, so initViewValue runs right away, before any statistics
        // arrive.
        getDatas();
        initViewValue();
    }

    @Override
    protected void getIntentParamers() {
    }

    @Override
    protected void initProperty() {

    }


    @Override
    protected void getDatas() {
        // Fetches the preset ranges. On a non-empty result the first entry becomes the selection
        // and the report is requested for it; a null or empty result leaves the screen without
        // statistics.
        ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult reportSearchDateParameterResult) {
                // Dismisses any loading indicator before the result is examined.
                Loading.cancel();
                if (reportSearchDateParameterResult != null) {
                    if (reportSearchDateParameterResult.getDateParameters().size() > 0) {
                        reportSearchDateParameters = reportSearchDateParameterResult.getDateParameters();
                        parameter = reportSearchDateParameters.get(0);
                        getMemberStatisticsRpt();
                    }
                }
            }
        });
    }

    /**
     * 获取会员统计
     */
    private void getMemberStatisticsRpt() {
        // Each request gets a new search object with the current range's values copied in, taken
        // at the moment of the call.
        CashReportSearchInfo searchInfo = new CashReportSearchInfo();
        searchInfo.setEndDay(parameter.getEndDay());
        searchInfo.setStartDay(parameter.getStartDay());
        searchInfo.setDateCode(parameter.getDateCode());
        ReportManageBusiness.shareInstance().getMemberStatisticsRpt(searchInfo, new SuccessListener<MemberStatisticsResult>() {
            @Override
            public void onSuccess(MemberStatisticsResult memberStatisticsResult) {
                if (memberStatisticsResult != null) {
                    setMemberViewValue(memberStatisticsResult);
                }

            }
        },new ErrorListener() {
            @Override
            public void onError(NetWorkError netWorkError) {
                // A failure shows the error message as a toast and leaves the values from the
                // previous successful load on screen.
                ToastView.show(netWorkError.getErrorMessage());
            }
        });
    }

    /**
     * 设置界面值
     */
    private void setMemberViewValue(MemberStatisticsResult memberStatisticsResult) {
        if (memberStatisticsResult != null) {
            // Concatenating with an empty string hands setText a String, so a number is shown as
            // text instead of going to the int overload, which treats its argument as a resource
            // id.
            tvMembershipCardQty.setText(memberStatisticsResult.getNewMbqty() + "");
            tvMenmberValue.setText(memberStatisticsResult.getMbqtyRateStr());
            // The server's rate string is set first; setScaleImageDisplay may then replace it with
            // 0% and colours it.
            setScaleImageDisplay(tvMenmberValue, ivMembershipCard,
                    memberStatisticsResult.getMbqtyRate(), memberStatisticsResult.isShowPrevRate());
            // A zero difference prints a literal 0. Otherwise the value is appended, so a
            // difference of 5 reads as the cash_difference label followed by ：5.
            if (memberStatisticsResult.getDiffMbqty() == 0) {
                tvCashDifference.setText(getString(R.string.cash_difference) + "：0");
            } else {
                tvCashDifference.setText(getString(R.string.cash_difference) + "：" + memberStatisticsResult.getDiffMbqty());
            }
            tvStoredCard.setText(memberStatisticsResult.getNewRlQty() + "");
            tvBussAmountRate.setText(memberStatisticsResult.getRlqtyRateStr());
            setScaleImageDisplay(tvBussAmountRate, ivUpIcon,
                    memberStatisticsResult.getRlqtyRate(), memberStatisticsResult.isShowPrevRate());
            if (memberStatisticsResult.getDiffRlqty() == 0) {
                tvBussTotalAmountDiff.setText(getString(R.string.cash_difference) + "：0");
            } else {
                tvBussTotalAmountDiff.setText(getString(R.string.cash_difference) + "：" + memberStatisticsResult.getDiffRlqty());
            }
            // Amounts pass through YpNumberUtil.decimalFormat_2, while counts are shown as they
            // come.
            tvMemberTotal.setText(YpNumberUtil.decimalFormat_2(memberStatisticsResult.getTotalPayAmt()));
            tvMembertotalRate.setText(memberStatisticsResult.getTotalPayAmtRateStr());
            setScaleImageDisplay(tvMembertotalRate, ivMemberRate,
                    memberStatisticsResult.getTotalPayAmtRate(), memberStatisticsResult.isShowPrevRate());
            if (memberStatisticsResult.getDiffTotalPayAmt() != 0) {
                tvBussTotalAmountD.setText(getString(R.string.cash_difference) + "：" + memberStatisticsResult.getDiffTotalPayAmt());
            } else {
                tvBussTotalAmountD.setText(getString(R.string.cash_difference) + "：0");
            }
            // The currency code is read from the application-wide merchant info on every refresh
            // and shown after the currency_unit label.
            String currencyCode = CommonApplication.getInstance().getManagementMerchantInfo().getCurrencyCode();
            tvCurrencyUnit.setText(getString(R.string.currency_unit) + currencyCode);
            //故障储值卡
            tvFaultStoredValueOrders.setText(memberStatisticsResult.getMbOrderQty() + "");
            tvFaultOrdersRate.setText(memberStatisticsResult.getMbOrderQtyRateStr());
            setScaleImageDisplay(tvFaultOrdersRate, ivFaultOrdersRate,
                    memberStatisticsResult.getMbOrderQtyRate(), memberStatisticsResult.isShowPrevRate());
            tvFaultStoredValueAmount.setText(YpNumberUtil.decimalFormat_2(memberStatisticsResult.getMbOrderAmt()));
            tvFaultStoredValueAmountRate.setText(memberStatisticsResult.getMbOrderAmtRateStr());
            setScaleImageDisplay(tvFaultStoredValueAmountRate, ivFaultStoredRate,
                    memberStatisticsResult.getMbOrderAmtRate(), memberStatisticsResult.isShowPrevRate());
            //使用储值卡
            tvStoredValueOrders.setText(memberStatisticsResult.getMbPayOrderQty() + "");
            tvStoredValueOrdersRate.setText(memberStatisticsResult.getMbPayOrderQtyRateStr());
            setScaleImageDisplay(tvStoredValueOrdersRate, ivStoredValueOrdersRate,
                    memberStatisticsResult.getMbPayOrderQtyRate(), memberStatisticsResult.isShowPrevRate());
            tvStoredValueAmount.setText(YpNumberUtil.decimalFormat_2(memberStatisticsResult.getMbPayOrderAmt()));
            tvStoredValueAmountRate.setText(memberStatisticsResult.getMbPayOrderAmtRateStr());
            setScaleImageDisplay(tvStoredValueAmountRate, ivStoredRate,
                    memberStatisticsResult.getMbPayOrderAmtRate(), memberStatisticsResult.isShowPrevRate());
        }
    }

    /**
     * Applies one rate's visibility, colour and arrow. When isShow is false, the rate text, its
     * arrow and the three shared changeRate labels are hidden. Otherwise a zero scale shows 0% in
     * grey with no arrow, a positive one turns green with up_rate, and a negative one turns red
     * with down_rate. Because changeRate1 to 3 are shared, each call resets them and the last call
     * decides their state; every call from setMemberViewValue passes the same isShowPrevRate.
     */
    private void setScaleImageDisplay(TextView textView, ImageView imageView, double scale, boolean isShow) {
        if (isShow) {
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            changeRate1.setVisibility(View.VISIBLE);
            changeRate2.setVisibility(View.VISIBLE);
            changeRate3.setVisibility(View.VISIBLE);
            // This is an exact comparison, so a tiny value such as 0.0001 counts as positive and
            // keeps the server's rate string.
            if (scale == 0) {
                textView.setText("0" + "%");
                textView.setTextColor(context.getResources().getColor(R.color.txt_grey));
                imageView.setVisibility(View.GONE);
            } else {
                // The arrow is shown again because an earlier zero result for this rate may have
                // hidden it.
                imageView.setVisibility(View.VISIBLE);
                if (scale > 0) {
                    textView.setTextColor(context.getResources().getColor(R.color.main_green));
                    imageView.setBackgroundResource(R.drawable.up_rate);
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.main_red));
                    imageView.setBackgroundResource(R.drawable.down_rate);
                }
            }
        } else {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            changeRate1.setVisibility(View.GONE);
            changeRate2.setVisibility(View.GONE);
            changeRate3.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initViewValue() {
        // For a branch store, both the membership card and stored value card sections are hidden.
        // This check runs only once, at creation.
        if (YoShopBusiness.shareInstance().checkIsBranchStore()) {
            rlMembershipCard.setVisibility(View.GONE);
            rlStoredValueCard.setVisibility(View.GONE);
        } else {
            rlMembershipCard.setVisibility(View.VISIBLE);
            rlStoredValueCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the custom range dialog pre-filled with the current start and end day. On confirm, the
     * returned range replaces parameter entirely, the label shows start to end, the comparison tip
     * is hidden and the report is requested again.
     */
    @OnClick(R.id.img_time)
    protected void dateSelect() {
        SelectDateDialog dialog = new SelectDateDialog(MembershipStatisticsActivity.this, R.style.MyAlertDialog, getString(R.string.cashreport_select_time), getString(R.string.cashierreport_starttime), parameter.getStartDay(), getString(R.string.cashierreport_endtime), parameter.getEndDay());
        dialog.show();
        dialog.setItemClickListener(new ComfirmItemListener() {
            @Override
            public void doComfirm(ReportSearchDateParameter dateParameter) {
                parameter = dateParameter;
                if (!ValidateUtil.validateEmpty(parameter.getStartDay()) || !ValidateUtil.validateEmpty(parameter.getEndDay())) {
                    textShowtime.setText(dateParameter.getStartDay() + " " + getString(R.string.to) + " " + dateParameter.getEndDay());
                }
                tvRateChangeTip.setVisibility(View.GONE);
                getMemberStatisticsRpt();
            }
        });
    }

    @OnClick(R.id.rl_time)
    protected void selectTimeClick() {
        // The handler runs only when ButtonUtil.isFastClick() returns true.
        if (ButtonUtil.isFastClick()) {
            final String title = getString(R.string.cashreport_select_time);
            // The cached list is reused. Only when it is null or empty does it ask the server
            // again, and the picker opens in either case, even with an empty list if the fetch
            // brought nothing.
            if (reportSearchDateParameters == null || reportSearchDateParameters.isEmpty()) {
                ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
                    @Override
                    public void onSuccess(ReportSearchDateParameterResult reportSearchDateParameterResult) {
                        if (reportSearchDateParameterResult != null) {
                            if (reportSearchDateParameterResult.getDateParameters().size() > 0) {
                                reportSearchDateParameters = reportSearchDateParameterResult.getDateParameters();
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
     * Shows the preset list with the current selection passed in. The picked item is cast back to
     * ReportSearchDateParameter because the items come from the parameters list; its name becomes
     * the label, the tip is updated and the report is requested again.
     */
    protected void showSelectItems(String title, List<ReportSearchDateParameter> parameters) {
        ItemView.showItems(title, parameters, parameter, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem selectedItem) {
                parameter = (ReportSearchDateParameter) selectedItem;
                textShowtime.setText(selectedItem.getItemName());
                setRateOfChangeTip();
                getMemberStatisticsRpt();
            }
        });
    }

    /**
     * Maps the selected date code to a comparison label, with codes 1 and 2 sharing one string. A
     * code outside 1 to 6 keeps the tip's previous text but still makes the tip visible.
     */
    private void setRateOfChangeTip() {
        String dateCode = parameter.getDateCode();
        if ("1".equals(dateCode) || "2".equals(dateCode)) {
            tvRateChangeTip.setText(getString(R.string.rate_of_change));
        } else if ("3".equals(dateCode)) {
            tvRateChangeTip.setText(getString(R.string.week_rate_change));
        } else if ("4".equals(dateCode)) {
            tvRateChangeTip.setText(getString(R.string.month_rate_change));
        } else if ("5".equals(dateCode)) {
            tvRateChangeTip.setText(getString(R.string.last_month_rate_change));
        } else if ("6".equals(dateCode)) {
            tvRateChangeTip.setText(getString(R.string.season_rate_change));
        }
        tvRateChangeTip.setVisibility(View.VISIBLE);
    }
}
