/*
 * Shows a list of per-item income figures under a header that totals one amount type, compares it
 * with the previous period, and lets the user sort the list. The host must call setOrderType
 * before the view is created, because onCreateView builds the adapter and the refund header from
 * orderType. The host then fills the list with clearComeStatisticsInfos and addComeStatisticsInfo
 * and calls setViewValue, which records each item's load position, resets both sort controls and
 * computes the totals and change rates. A click on either sort icon sorts the list in place,
 * cycling through ascending, descending and load order, and then refreshes the adapter.
 */
package com.solvetix.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.IncomeStatisticsAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.constants.dim.IncomeStatisticsEnum;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.InComeStatisticsInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class IncomeStatisticsFragment extends Fragment {

    @BindView(R.id.recy_business_status)
    RecyclerView recyBusinessStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total_reta)
    TextView tvTotalReta;
    @BindView(R.id.iv_rate)
    ImageView ivRate;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.img_refund)
    ImageView imgRefund;

    @BindView(R.id.tv_total_amt)
    TextView tvTotalAmt;

    @BindView(R.id.ll_total_amt)
    LinearLayout llTotalAmt;
    @BindView(R.id.tv_refund_amt)
    TextView tvRefundAmt;
    @BindView(R.id.tv_refund_reta)
    TextView tvRefundReta;
    @BindView(R.id.iv_refund_rate)
    ImageView ivRefundRate;

    /**
     * Chooses which amount the header totals and the main sort uses, compared against the
     * IncomeStatisticsEnum type codes. It is read when the view is created, so a later change
     * reaches setViewValue and the sorts but not the adapter's income type or the refund header's
     * visibility.
     */
    private int orderType = 1;

    public IncomeStatisticsAdapter incomeStatisticsAdapter;

    /**
     * Items in display order. The same list object is handed to the adapter in initViewValue, and
     * every sort reorders it in place.
     */
    private List<InComeStatisticsInfo> inComeStatisticsInfos = new ArrayList<>();

    private int sortInt = 0; // 0 = original order, 1 = ascending, 2 = descending
    private int sortRefundInt = 0; // 0 = original order, 1 = ascending, 2 = descending

    /**
     * Whether change rates and arrows are shown. setViewValue overwrites it, and
     * setScaleImageDisplay reads it.
     */
    private boolean showPrevRate = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_income_statistics, container, false);
        ButterKnife.bind(this, view);
        // initViewValue runs only while the fragment is attached to its host.
        if (isAdded()) {
            initViewValue();
        }
        return view;
    }

    private void initViewValue() {

        // The refund column heading and its sort icon are made visible only for order type 1. For
        // other types they keep the visibility the layout gives them.
        if (1 == orderType) {
            tvRefund.setVisibility(View.VISIBLE);
            imgRefund.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseActivity.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyBusinessStatus.setLayoutManager(linearLayoutManager);

        incomeStatisticsAdapter = new IncomeStatisticsAdapter();
        // The adapter is told the order type only here, so setOrderType must be called before
        // onCreateView.
        incomeStatisticsAdapter.setIncomeType(orderType);
        incomeStatisticsAdapter.setInComeStatisticsInfos(inComeStatisticsInfos);
        recyBusinessStatus.setAdapter(incomeStatisticsAdapter);

    }

    /**
     * Clearing and adding do not notify the adapter; setViewValue does that after the list is
     * complete.
     */
    public void clearComeStatisticsInfos() {
        inComeStatisticsInfos.clear();
    }

    public void addComeStatisticsInfo(InComeStatisticsInfo inComeStatisticsInfo) {
        inComeStatisticsInfos.add(inComeStatisticsInfo);
    }

    public void setViewValue(boolean showPrevRate) {
        this.showPrevRate = showPrevRate;
        // Any earlier sort is dropped because the list has just been refilled in load order.
        sortInt = 0;
        sortRefundInt = 0;
        imgSort.setBackgroundResource(R.drawable.icon_up_down);
        imgRefund.setBackgroundResource(R.drawable.icon_up_down);

        // Stamps each item's current position so that reductionData can restore this load order
        // after sorting. This must run after all items are added.
        for (int i = 0; i < inComeStatisticsInfos.size(); i++) {
            inComeStatisticsInfos.get(i).setOriginalIndex(i);
        }

        incomeStatisticsAdapter.setShowPrevRate(showPrevRate);
        incomeStatisticsAdapter.notifyDataSetChanged();

        // Each amount and its previous-period counterpart from getPrevInComeStatisticsInfo are
        // summed over all items. With an empty list every sum stays 0, so every rate below comes
        // out 0.
        double bussAmount = 0, prevBussAmount = 0, refundAmount = 0, prevRefundAmount = 0, chargeAmount = 0, prevChargeAmount = 0, creditReceivedAmt = 0, prevCreditReceivedAmt = 0, creditAmount = 0, prevCreditAmount = 0;

        for (InComeStatisticsInfo inComeStatisticsInfo : inComeStatisticsInfos) {
            bussAmount = bussAmount + inComeStatisticsInfo.getBussAmount();
            prevBussAmount = prevBussAmount + inComeStatisticsInfo.getPrevInComeStatisticsInfo().getBussAmount();
            refundAmount = refundAmount + inComeStatisticsInfo.getRefundAmount();
            prevRefundAmount = prevRefundAmount + inComeStatisticsInfo.getPrevInComeStatisticsInfo().getRefundAmount();
            chargeAmount = chargeAmount + inComeStatisticsInfo.getChargeAmount();
            prevChargeAmount = prevChargeAmount + inComeStatisticsInfo.getPrevInComeStatisticsInfo().getChargeAmount();
            creditReceivedAmt = creditReceivedAmt + inComeStatisticsInfo.getCreditReceivedAmt();
            prevCreditReceivedAmt = prevCreditReceivedAmt + inComeStatisticsInfo.getPrevInComeStatisticsInfo().getCreditReceivedAmt();
            creditAmount = creditAmount + inComeStatisticsInfo.getCreditAmount();
            prevCreditAmount = prevCreditAmount + inComeStatisticsInfo.getPrevInComeStatisticsInfo().getCreditAmount();
        }

        // Only the business type fills the top total row as well as the refund row. The other
        // three types write their single total into the refund-row views and otherwise set only
        // the title.
        if (IncomeStatisticsEnum.BusinessFragment.getTypeCode() == orderType) {

            tvTitle.setText(getString(R.string.business_income));
            double totalAmtRate = setTotalAmtRate(bussAmount, prevBussAmount);

            tvTotalAmt.setText(YpNumberUtil.decimalFormat_2(bussAmount));

            tvTotalReta.setText(setPrevRateSignStr(totalAmtRate));
            setScaleImageDisplay(tvTotalReta, ivRate, totalAmtRate);

            double refundAmtRate = setTotalAmtRate(refundAmount, prevRefundAmount);

            tvRefundAmt.setText(YpNumberUtil.decimalFormat_2(refundAmount));
            tvRefundReta.setText(setPrevRateSignStr(refundAmtRate));
            setScaleImageDisplay(tvRefundReta, ivRefundRate, refundAmtRate);
            tvTotalAmt.setVisibility(View.VISIBLE);
            llTotalAmt.setVisibility(View.VISIBLE);

        } else if (IncomeStatisticsEnum.RechargeReceipt.getTypeCode() == orderType) {

            tvTitle.setText(getString(R.string.recharge_collection));

            double chargeAmountRate = setTotalAmtRate(chargeAmount, prevChargeAmount);

            tvRefundAmt.setText(YpNumberUtil.decimalFormat_2(chargeAmount));
            tvRefundReta.setText(setPrevRateSignStr(chargeAmountRate));
            setScaleImageDisplay(tvRefundReta, ivRefundRate, chargeAmountRate);
        } else if (IncomeStatisticsEnum.PaidOnCredit.getTypeCode() == orderType) {

            tvTitle.setText(getString(R.string.charge_net_receipts));
            double creditAmountRate = setTotalAmtRate(creditReceivedAmt, prevCreditReceivedAmt);

            tvRefundAmt.setText(YpNumberUtil.decimalFormat_2(creditReceivedAmt));
            tvRefundReta.setText(setPrevRateSignStr(creditAmountRate));
            setScaleImageDisplay(tvRefundReta, ivRefundRate, creditAmountRate);
        } else if (IncomeStatisticsEnum.PendingAmount.getTypeCode() == orderType) {

            tvTitle.setText(getString(R.string.credit_amt));
            double prevCreditAmountRate = setTotalAmtRate(creditAmount, prevCreditAmount);

            tvRefundAmt.setText(YpNumberUtil.decimalFormat_2(creditAmount));
            tvRefundReta.setText(setPrevRateSignStr(prevCreditAmountRate));
            setScaleImageDisplay(tvRefundReta, ivRefundRate, prevCreditAmountRate);
        }

    }

    /**
     * Builds the label shown next to a rate. Exactly 0 gives 0%, and a positive rate gets a
     * leading plus, e.g. 25 becomes + followed by decimalFormat_2 of 25 and then %. A negative
     * rate is passed to decimalFormatByminus_2 with no sign added here.
     */
    private String setPrevRateSignStr(double rate) {
        String prevRateStr = "";
        if (rate == 0) {
            prevRateStr = "0%";
        } else if (rate > 0) {
            prevRateStr = "+" + YpNumberUtil.decimalFormat_2(rate) + "%";
        } else {
            prevRateStr = YpNumberUtil.decimalFormatByminus_2(rate) + "%";
        }
        return prevRateStr;
    }

    /**
     * Colours a rate label and sets its arrow by the sign of the value: above 0 gives green with
     * an up arrow, exactly 0 gives grey with the arrow hidden, and below 0 gives red with a down
     * arrow. When showPrevRate is false, both the label and the arrow are hidden whatever the
     * value.
     */
    private void setScaleImageDisplay(TextView tv, ImageView imageView, double scale) {
        if (showPrevRate) {
            tv.setVisibility(View.VISIBLE);

            imageView.setVisibility(View.VISIBLE);

            if (scale > 0) {
                tv.setTextColor(getResources().getColor(R.color.main_green));
                imageView.setBackgroundResource(R.drawable.up_rate);
                imageView.setVisibility(View.VISIBLE);
            } else if (scale == 0) {
                tv.setTextColor(getResources().getColor(R.color.txt_grey));
                imageView.setVisibility(View.GONE);
            } else {
                tv.setTextColor(getResources().getColor(R.color.main_red));
                imageView.setBackgroundResource(R.drawable.down_rate);
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            tv.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Each click moves the main amount column to the next step of the cycle ascending, descending,
     * load order. The refund sort state and icon are reset first, so only one column ever shows an
     * active sort.
     */
    @OnClick(R.id.img_sort)
    protected void setSort() {
        imgRefund.setBackgroundResource(R.drawable.icon_up_down);
        sortRefundInt = 0;
        if (sortInt == 0) {
            imgSort.setBackgroundResource(R.drawable.blue_arrow_up);
            sortInt = 1;
            ascendingOrder();
        } else if (sortInt == 1) {
            imgSort.setBackgroundResource(R.drawable.blue_arrow_down);
            sortInt = 2;
            descendingOrder();
        } else if (sortInt == 2) {
            imgSort.setBackgroundResource(R.drawable.icon_up_down);
            sortInt = 0;
            reductionData();
        }
        // notifyDataSetChanged redraws the whole list from its new order; no item-level change is
        // reported.
        incomeStatisticsAdapter.notifyDataSetChanged();
    }

    /**
     * Sorts by the amount that matches orderType. List.sort is stable, so equal amounts keep their
     * present relative order. An orderType that matches no enum code leaves the list unchanged,
     * although setSort still advances the icon and state.
     */
    private void ascendingOrder() {
        if (IncomeStatisticsEnum.BusinessFragment.getTypeCode() == orderType) {
            inComeStatisticsInfos.sort(Comparator.comparingDouble(InComeStatisticsInfo::getBussAmount));
        } else if (IncomeStatisticsEnum.RechargeReceipt.getTypeCode() == orderType) {
            inComeStatisticsInfos.sort(Comparator.comparingDouble(InComeStatisticsInfo::getChargeAmount));
        } else if (IncomeStatisticsEnum.PaidOnCredit.getTypeCode() == orderType) {
            inComeStatisticsInfos.sort(Comparator.comparingDouble(InComeStatisticsInfo::getCreditReceivedAmt));
        } else if (IncomeStatisticsEnum.PendingAmount.getTypeCode() == orderType) {
            inComeStatisticsInfos.sort(Comparator.comparingDouble(InComeStatisticsInfo::getCreditAmount));
        }
    }

    /**
     * Uses the same keys as ascendingOrder with the comparator reversed.
     */
    private void descendingOrder() {
        if (IncomeStatisticsEnum.BusinessFragment.getTypeCode() == orderType) {
            inComeStatisticsInfos.sort(Comparator.comparingDouble(InComeStatisticsInfo::getBussAmount).reversed());
        } else if (IncomeStatisticsEnum.RechargeReceipt.getTypeCode() == orderType) {
            inComeStatisticsInfos.sort(Comparator.comparingDouble(InComeStatisticsInfo::getChargeAmount).reversed());
        } else if (IncomeStatisticsEnum.PaidOnCredit.getTypeCode() == orderType) {
            inComeStatisticsInfos.sort(Comparator.comparingDouble(InComeStatisticsInfo::getCreditReceivedAmt).reversed());
        } else if (IncomeStatisticsEnum.PendingAmount.getTypeCode() == orderType) {
            inComeStatisticsInfos.sort(Comparator.comparingDouble(InComeStatisticsInfo::getCreditAmount).reversed());
        }
    }

    // Restores the order the items had when setViewValue was called
    private void reductionData() {
        // Ordering by the stamped index undoes any series of earlier sorts in a single step.
        inComeStatisticsInfos.sort((o1, o2) -> Integer.compare(o1.getOriginalIndex(), o2.getOriginalIndex()));
    }

    /**
     * Runs the same three-step cycle as setSort, but is always keyed on refund amount whatever
     * orderType is, and it resets the main sort state instead.
     */
    @OnClick(R.id.img_refund)
    protected void refund() {
        imgSort.setBackgroundResource(R.drawable.icon_up_down);
        sortInt = 0;
        if (sortRefundInt == 0) {
            imgRefund.setBackgroundResource(R.drawable.blue_arrow_up);
            sortRefundInt = 1;
            inComeStatisticsInfos.sort(Comparator.comparingDouble(InComeStatisticsInfo::getRefundAmount));
        } else if (sortRefundInt == 1) {
            imgRefund.setBackgroundResource(R.drawable.blue_arrow_down);
            sortRefundInt = 2;
            inComeStatisticsInfos.sort(Comparator.comparingDouble(InComeStatisticsInfo::getRefundAmount).reversed());
        } else if (sortRefundInt == 2) {
            imgRefund.setBackgroundResource(R.drawable.icon_up_down);
            sortRefundInt = 0;
            reductionData();
        }

        incomeStatisticsAdapter.notifyDataSetChanged();
    }

    /**
     * Affects the adapter and the refund header only if called before the view is created.
     * setViewValue and the sorts read the value at the time they are called.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }


    // Percentage change of the current amount against the previous one
    private double setTotalAmtRate(double currentTotalAmount, double prevTotalAmount) {
        double rate = 0;
        // Worked example: current 150 and previous 120 give (150 - 120) / 120 * 100 = 25. With no
        // previous amount and a positive current the rate is 100, and a drop to zero gives -100.
        // Any other mix, such as both zero or a negative amount, gives 0.
        if (currentTotalAmount > 0 && prevTotalAmount > 0) {
            rate = (currentTotalAmount - prevTotalAmount) / prevTotalAmount * 100;
        } else if (currentTotalAmount > 0 && prevTotalAmount == 0) {
            rate = 100;
        } else if (currentTotalAmount == 0 && prevTotalAmount > 0) {
            rate = -100;
        }
        return rate;
    }
}
