/*
 * Shows a panel of member and stored-value statistics for the current day. It fills counts,
 * amounts, differences and rate badges into the bound views. Creating the view binds the views,
 * applies the branch-store visibility and starts a date-parameter request; the success callback of
 * that request starts the statistics request. Pull-to-refresh and setViewValueByMerchantInfo run
 * the statistics request again. Rendering depends on currentMerchantInfo, which the host sets
 * through one of the two setters; when it is null or lacks cash-report status, placeholders and a
 * no-permission text replace the figures.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.business.YoShopBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.MembershipStatisticsActivity;
import com.solvetix.utils.DateUtil;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.customizeYoScrollView.YoScrollView;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.info.ManagementMerchantInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.MemberStatisticsResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

/**
 * @description 会员统计
 */

public class MembershipStatisticsFragment extends Fragment {

    /**
     * Report service singleton captured when the fragment is constructed; the statistics request
     * goes through it.
     */
    private ReportManageBusiness reportManageBusiness = ReportManageBusiness.shareInstance();

    /**
     * ButterKnife.bind in onCreateView assigns the bound views below, and they stay null until
     * then; every method that writes to them assumes binding has already happened.
     */
    @BindView(R.id.yoScrollView)
    YoScrollView yoScrollView;
    /**
     * Shows the new-member count from getNewMbqty; it is also one of the click targets that open
     * MembershipStatisticsActivity.
     */
    @BindView(R.id.tv_lectronic_membership_card)
    TextView tvLectronicMembershipCard;
    /**
     * Arrow for the new-member rate: its background is up_rate when the rate is positive and
     * down_rate when negative, and it is hidden when the rate is zero.
     */
    @BindView(R.id.iv_membership_card)
    ImageView ivMembershipCard;
    /**
     * Shows the buss_total_amount_diff label followed by getDiffMbqty; for example, a diff of 5
     * shows the label then 5.
     */
    @BindView(R.id.tv_yoy_new_add)
    TextView tvYoyNewAdd;
    /**
     * Row hidden for branch-store accounts; a click on it opens the statistics activity.
     */
    @BindView(R.id.rl_membership_card)
    RelativeLayout rlMembershipCard;
    @BindView(R.id.tv_number_purchases)
    TextView tvNumberPurchases;
    //查询使用的日期参数
    private ReportSearchDateParameter parameter;

    /**
     * Shows getNewRlQty; its rate goes to tvBussAmountRate with imgBussRate as the arrow, and its
     * difference goes to tvBussTotalAmountDiff.
     */
    @BindView(R.id.tv_stored_card)
    TextView tvStoredCard;
    @BindView(R.id.img_buss_rate)
    ImageView imgBussRate;
    @BindView(R.id.tv_bussAmountRate)
    TextView tvBussAmountRate;
    @BindView(R.id.tv_bussTotalAmountDiff)
    TextView tvBussTotalAmountDiff;
    /**
     * Hidden for branch-store accounts, like rlMembershipCard; a click on it opens the same
     * activity.
     */
    @BindView(R.id.rl_stored_value_card)
    RelativeLayout rlStoredValueCard;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.tv_currency_unit)
    TextView tvCurrencyUnit;
    /**
     * Shows getTotalPayAmt with two decimals; its rate goes to tvMembertotalRate with
     * ivMemberRate, and its difference goes to tvBussTotalAmountD.
     */
    @BindView(R.id.tv_member_total)
    TextView tvMemberTotal;
    @BindView(R.id.iv_memberRate)
    ImageView ivMemberRate;
    @BindView(R.id.tv_membertotalRate)
    TextView tvMembertotalRate;
    @BindView(R.id.tv_bussTotalAmountD)
    TextView tvBussTotalAmountD;
    /**
     * Holds the new-member rate text from getMbqtyRateStr, or "0%" when that rate is zero.
     */
    @BindView(R.id.tv_menmber_value)
    TextView tvMenmberValue;

    /**
     * First stored-value group: order count and amount from getMbOrderQty and getMbOrderAmt, each
     * with its own rate text and arrow.
     */
    @BindView(R.id.tv_fault_stored_value_orders)
    TextView tvFaultStoredValueOrders;
    @BindView(R.id.iv_fault_orders_rate)
    ImageView ivFaultOrdersRate;
    @BindView(R.id.tv_fault_orders_rate)
    TextView tvFaultOrdersRate;
    @BindView(R.id.tv_fault_stored_value_amount)
    TextView tvFaultStoredValueAmount;
    @BindView(R.id.iv_fault_stored_rate)
    ImageView ivFaultStoredRate;
    @BindView(R.id.tv_fault_stored_value_amount_rate)
    TextView tvFaultStoredValueAmountRate;
    /**
     * Second stored-value group, filled from getMbPayOrderQty and getMbPayOrderAmt with the same
     * rate handling.
     */
    @BindView(R.id.tv_stored_value_orders)
    TextView tvStoredValueOrders;
    @BindView(R.id.iv_stored_value_orders_rate)
    ImageView ivStoredValueOrdersRate;
    @BindView(R.id.tv_stored_value_orders_rate)
    TextView tvStoredValueOrdersRate;
    @BindView(R.id.tv_stored_value_amount)
    TextView tvStoredValueAmount;
    @BindView(R.id.iv_stored_rate)
    ImageView ivStoredRate;
    @BindView(R.id.tv_stored_value_amount_rate)
    TextView tvStoredValueAmountRate;

    /**
     * Placeholder written into every figure and rate view when the merchant has no report
     * permission.
     */
    private final String specialCharacters = "--";
    /**
     * A null value here, or isCashRptStatus false, makes setMembershipViewValue show no_permission
     * instead of the data.
     */
    private ManagementMerchantInfo currentMerchantInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_membership_statistics, container, false);
        // Binding must come before initViewValue, because that method and everything it calls
        // write to the bound views.
        ButterKnife.bind(this, view);
        if (isAdded()) {
            // Sets up the views only while the fragment is attached to its host.
            initViewValue();
        }
        return view;
    }

    /**
     * 初始化相关控件数据
     */
    private void initViewValue() {
        //如果是分店账号，隐藏相关功能
        setBranchStoreViewValue();

        // Asynchronous call; the first statistics load starts from its success callback, not from
        // here.
        getDateParameters();

        // Pull-to-refresh reloads only the statistics; the date parameters are not fetched again.
        yoScrollView.setXScrollViewListener(new YoScrollView.IXScrollViewListener() {
            @Override
            public void onRefresh() {
                getMemberStatisticsRpt();
            }
        });
    }

    /**
     * 设置展示以及分店问题
     */
    private void setBranchStoreViewValue() {
        // A branch store hides both card rows. The else branch makes them visible again, so
        // switching to a non-branch merchant through setViewValueByMerchantInfo restores them.
        if (YoShopBusiness.shareInstance().checkIsBranchStore()) {
            rlMembershipCard.setVisibility(View.GONE);
            rlStoredValueCard.setVisibility(View.GONE);
        } else {
            rlMembershipCard.setVisibility(View.VISIBLE);
            rlStoredValueCard.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 获取时间参数
     */
    private void getDateParameters() {
        ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult result) {
                // A null result or an empty list falls to the default parameter; otherwise the
                // first entry of the list is used.
                if ((result != null) && (result.getDateParameters().size() > 0)) {
                    parameter = (ReportSearchDateParameter) result.getDateParameters().get(0);
                } else {
                    // Default parameter: date code "1", with today's date from
                    // DateUtil.getCurrentDate as both start and end.
                    parameter = new ReportSearchDateParameter();
                    parameter.setDateCode("1");
                    parameter.setEndDay(DateUtil.getCurrentDate());
                    parameter.setStartDay(DateUtil.getCurrentDate());
                }
                // Runs after either branch, so the statistics load once the date parameters have
                // been answered.
                getMemberStatisticsRpt();
            }
        });
    }

    /**
     * 获取会员统计数据
     */
    public void getMemberStatisticsRpt() {
        // The request carries date code "1", today as both start and end day, and the home
        // business day read from LocalParamers.
        CashReportSearchInfo info = new CashReportSearchInfo();
        info.setDateCode("1");
        info.setEndDay(DateUtil.getCurrentDate());
        info.setStartDay(DateUtil.getCurrentDate());
        info.setBusinessReport(LocalParamers.shareInstance().getHomeBusinessDay());

        // The shared loading indicator is shown before the request; the success and error
        // listeners each cancel it.
        Loading.show();
        reportManageBusiness.getMemberStatisticsRpt(info, new SuccessListener<MemberStatisticsResult>() {
            @Override
            public void onSuccess(MemberStatisticsResult result) {
                // setMembershipViewValue calls getString and getResources, which need the fragment
                // attached, so rendering is skipped after detachment; the refresh cleanup and the
                // Loading cancel below still run.
                if (isAdded()) {
                    setMembershipViewValue(result);
                }
                // Ends the pull-to-refresh and load-more states and scrolls back to the top, but
                // only when the scroll view field is set.
                if (yoScrollView != null) {
                    yoScrollView.stopRefresh();
                    yoScrollView.smoothScrollTo(0,0);
                    yoScrollView.stopLoadMore();
                }
                Loading.cancel();
            }
        }, new ErrorListener() {
            @Override
            public void onError(NetWorkError error) {
                // Shows the error text in a toast; the figures already on screen are left as they
                // are.
                ToastView.showFaild(error.getErrorMessage());
                Loading.cancel();
                if (yoScrollView != null) {
                    yoScrollView.stopRefresh();
                    yoScrollView.smoothScrollTo(0,0);
                    yoScrollView.stopLoadMore();
                }
            }
        });
    }

    /**
     * 赋值
     */
    private void setMembershipViewValue(MemberStatisticsResult result) {
        // The permission check comes before any use of result. If no merchant info has been set
        // yet, even a valid response shows no_permission.
        if (currentMerchantInfo == null || !currentMerchantInfo.isCashRptStatus()) {
            tvLectronicMembershipCard.setText(getString(R.string.no_permission));
            tvStoredCard.setText(getString(R.string.no_permission));
            tvMemberTotal.setText(getString(R.string.no_permission));

            //会员统计
            tvMenmberValue.setText(specialCharacters);
            // Difference labels keep the buss_total_amount_diff prefix and append "--" instead of
            // a number.
            tvYoyNewAdd.setText(getString(R.string.buss_total_amount_diff) + specialCharacters);
            tvBussAmountRate.setText(specialCharacters);
            tvBussTotalAmountDiff.setText(getString(R.string.buss_total_amount_diff) + specialCharacters);
            tvMembertotalRate.setText(specialCharacters);
            tvBussTotalAmountD.setText(getString(R.string.buss_total_amount_diff) + specialCharacters);

            //储值统计
            tvFaultStoredValueOrders.setText(specialCharacters);
            tvFaultOrdersRate.setText(specialCharacters);
            tvFaultStoredValueAmount.setText(specialCharacters);
            tvFaultStoredValueAmountRate.setText(specialCharacters);
            tvStoredValueOrders.setText(specialCharacters);
            tvStoredValueOrdersRate.setText(specialCharacters);
            tvStoredValueAmount.setText(specialCharacters);
            tvStoredValueAmountRate.setText(specialCharacters);

        } else {
            // A null result leaves every view with its previous content.
            if (result != null) {
                tvLectronicMembershipCard.setText((result.getNewMbqty()) + "");

                // A zero diff writes a literal "0" after the label; any other value is
                // concatenated as it is, so -3 shows the label then -3.
                if (result.getDiffMbqty() == 0) {
                    tvYoyNewAdd.setText(getString(R.string.buss_total_amount_diff) + "0");
                } else {
                    tvYoyNewAdd.setText((getString(R.string.buss_total_amount_diff) + result.getDiffMbqty()));
                }
                // Rate rule, repeated for each metric: zero hides the arrow and shows a grey "0%";
                // otherwise the server rate string is shown, with an up arrow in main_green when
                // positive or a down arrow in main_red when negative.
                if (result.getMbqtyRate() == 0) {
                    ivMembershipCard.setVisibility(View.GONE);
                    tvMenmberValue.setText("0%");
                    tvMenmberValue.setTextColor(getResources().getColor(R.color.txt_grey));
                } else {
                    tvMenmberValue.setText((result.getMbqtyRateStr()));
                    if (result.getMbqtyRate() > 0) {
                        ivMembershipCard.setBackgroundResource(R.drawable.up_rate);
                        tvMenmberValue.setTextColor(getResources().getColor(R.color.main_green));
                    } else {
                        ivMembershipCard.setBackgroundResource(R.drawable.down_rate);
                        tvMenmberValue.setTextColor(getResources().getColor(R.color.main_red));
                    }
                    // The arrow is made visible again because an earlier response with a zero rate
                    // may have hidden it.
                    ivMembershipCard.setVisibility(View.VISIBLE);
                }

                // The stored-card count and its rate follow the same zero, positive and negative
                // rule as the new-member block above.
                tvStoredCard.setText((result.getNewRlQty()) + "");
                if (result.getDiffRlqty() == 0) {
                    tvBussTotalAmountDiff.setText(getString(R.string.buss_total_amount_diff) + "0");
                } else {
                    tvBussTotalAmountDiff.setText((getString(R.string.buss_total_amount_diff) + result.getDiffRlqty()));
                }
                if (result.getRlqtyRate() == 0) {
                    imgBussRate.setVisibility(View.GONE);
                    tvBussAmountRate.setText("0%");
                    tvBussAmountRate.setTextColor(getResources().getColor(R.color.txt_grey));
                } else {
                    tvBussAmountRate.setText((result.getRlqtyRateStr()));
                    if (result.getRlqtyRate() > 0) {
                        imgBussRate.setBackgroundResource(R.drawable.up_rate);
                        tvBussAmountRate.setTextColor(getResources().getColor(R.color.main_green));
                    } else {
                        imgBussRate.setBackgroundResource(R.drawable.down_rate);
                        tvBussAmountRate.setTextColor(getResources().getColor(R.color.main_red));
                    }
                    imgBussRate.setVisibility(View.VISIBLE);
                }

                // Currency label built from the currency_unit string and the merchant's currency
                // code; currentMerchantInfo cannot be null here because of the check at the top of
                // the method.
                tvCurrencyUnit.setText(BaseActivity.context.getString(R.string.currency_unit) + this.currentMerchantInfo.getCurrencyCode());
                // YpNumberUtil.decimalFormat_2 formats the total pay amount with two decimals.
                tvMemberTotal.setText(YpNumberUtil.decimalFormat_2(result.getTotalPayAmt()));

                // Same rate rule as above, except that this block and the stored-value blocks
                // after it use txt_green and back_red instead of main_green and main_red.
                if (result.getTotalPayAmtRate() == 0) {
                    ivMemberRate.setVisibility(View.GONE);
                    tvMembertotalRate.setText("0%");
                    tvMembertotalRate.setTextColor(getResources().getColor(R.color.txt_grey));
                } else {
                    tvMembertotalRate.setText((result.getTotalPayAmtRateStr()));
                    ivMemberRate.setVisibility(View.VISIBLE);
                    if ((result.getTotalPayAmtRate()) > 0) {
                        ivMemberRate.setBackgroundResource(R.drawable.up_rate);
                        tvMembertotalRate.setTextColor(getResources().getColor(R.color.txt_green));
                    } else {
                        ivMemberRate.setBackgroundResource(R.drawable.down_rate);
                        tvMembertotalRate.setTextColor(getResources().getColor(R.color.back_red));
                    }
                }

                // No zero special case for this difference; the value is appended after the label
                // as it is.
                tvBussTotalAmountD.setText(getString(R.string.buss_total_amount_diff) + result.getDiffTotalPayAmt());

                //储值统计
                tvFaultStoredValueOrders.setText((result.getMbOrderQty()) + "");
                // Rate for the first stored-value order count, using the same zero, positive and
                // negative rule.
                if (result.getMbOrderQtyRate() == 0) {
                    ivFaultOrdersRate.setVisibility(View.GONE);
                    tvFaultOrdersRate.setText("0%");
                    tvFaultOrdersRate.setTextColor(getResources().getColor(R.color.txt_grey));
                } else {
                    ivFaultOrdersRate.setVisibility(View.VISIBLE);
                    tvFaultOrdersRate.setText((result.getMbOrderQtyRateStr()));
                    if ((result.getMbOrderQtyRate()) > 0) {
                        ivFaultOrdersRate.setBackgroundResource(R.drawable.up_rate);
                        tvFaultOrdersRate.setTextColor(getResources().getColor(R.color.txt_green));
                    } else {
                        ivFaultOrdersRate.setBackgroundResource(R.drawable.down_rate);
                        tvFaultOrdersRate.setTextColor(getResources().getColor(R.color.back_red));
                    }
                }

                // The first stored-value amount is formatted with two decimals, and its rate
                // follows the same rule.
                tvFaultStoredValueAmount.setText(YpNumberUtil.decimalFormat_2(result.getMbOrderAmt()));
                if (result.getMbOrderAmtRate() == 0) {
                    tvFaultStoredValueAmountRate.setText("0%");
                    ivFaultStoredRate.setVisibility(View.GONE);
                    tvFaultStoredValueAmountRate.setTextColor(getResources().getColor(R.color.txt_grey));
                } else {
                    tvFaultStoredValueAmountRate.setText((result.getMbOrderAmtRateStr()));
                    ivFaultStoredRate.setVisibility(View.VISIBLE);
                    if ((result.getMbOrderAmtRate()) > 0) {
                        ivFaultStoredRate.setBackgroundResource(R.drawable.up_rate);
                        tvFaultStoredValueAmountRate.setTextColor(getResources().getColor(R.color.txt_green));
                    } else {
                        ivFaultStoredRate.setBackgroundResource(R.drawable.down_rate);
                        tvFaultStoredValueAmountRate.setTextColor(getResources().getColor(R.color.back_red));
                    }
                }

                // Count and rate for the second stored-value group, handled like the first group.
                tvStoredValueOrders.setText((result.getMbPayOrderQty()) + "");
                if (result.getMbPayOrderQtyRate() == 0) {
                    ivStoredValueOrdersRate.setVisibility(View.GONE);
                    tvStoredValueOrdersRate.setText("0%");
                    tvStoredValueOrdersRate.setTextColor(getResources().getColor(R.color.txt_grey));
                } else {
                    ivStoredValueOrdersRate.setVisibility(View.VISIBLE);
                    tvStoredValueOrdersRate.setText((result.getMbPayOrderQtyRateStr()));
                    if ((result.getMbPayOrderQtyRate()) > 0) {
                        ivStoredValueOrdersRate.setBackgroundResource(R.drawable.up_rate);
                        tvStoredValueOrdersRate.setTextColor(getResources().getColor(R.color.txt_green));
                    } else {
                        ivStoredValueOrdersRate.setBackgroundResource(R.drawable.down_rate);
                        tvStoredValueOrdersRate.setTextColor(getResources().getColor(R.color.back_red));
                    }
                }

                // The second stored-value amount is formatted with two decimals, and its rate
                // follows the same rule.
                tvStoredValueAmount.setText(YpNumberUtil.decimalFormat_2(result.getMbPayOrderAmt()));
                if (result.getMbPayOrderAmtRate() == 0) {
                    ivStoredRate.setVisibility(View.GONE);
                    tvStoredValueAmountRate.setText("0%");
                    tvStoredValueAmountRate.setTextColor(getResources().getColor(R.color.txt_grey));
                } else {
                    ivStoredRate.setVisibility(View.VISIBLE);
                    tvStoredValueAmountRate.setText((result.getMbPayOrderAmtRateStr()));
                    if ((result.getMbPayOrderAmtRate()) > 0) {
                        ivStoredRate.setBackgroundResource(R.drawable.up_rate);
                        tvStoredValueAmountRate.setTextColor(getResources().getColor(R.color.txt_green));
                    } else {
                        ivStoredRate.setBackgroundResource(R.drawable.down_rate);
                        tvStoredValueAmountRate.setTextColor(getResources().getColor(R.color.back_red));
                    }
                }
            }
        }
    }

    /**
     * The membership-card count and both card rows all open MembershipStatisticsActivity, started
     * through the static BaseActivity.context.
     */
    @OnClick({R.id.tv_lectronic_membership_card, R.id.rl_membership_card, R.id.rl_stored_value_card})
    public void membershipCardOnClick() {
        Intent intent = new Intent(BaseActivity.context, MembershipStatisticsActivity.class);
        BaseActivity.context.startActivity(intent);
    }

    /**
     * Only stores the merchant; nothing is reloaded. It has to be called before a statistics
     * response arrives, or that response is rendered as no_permission.
     */
    public void setCurrentMerchantInfo(ManagementMerchantInfo currentMerchantInfo) {
        this.currentMerchantInfo = currentMerchantInfo;
    }

    /**
     * 当选择商户店员时，更新相关数据
     */
    public void setViewValueByMerchantInfo(ManagementMerchantInfo currentMerchantInfo) {
        // The merchant is stored before the reload, so the new response is rendered with this
        // merchant's permission and currency.
        this.currentMerchantInfo = currentMerchantInfo;
        //如果是分店账号，隐藏相关功能
        setBranchStoreViewValue();
        getMemberStatisticsRpt();
    }
}
