/*
 * Shows PaymentStatisticsInfo rows for one payment kind, chosen by a type code from 1 to 8,
 * together with a total and its percentage change against a previous period. Users can cycle the
 * row order through ascending, descending and original. onCreateView binds the views and creates
 * the adapter over the paymentInfos list. updatePaymentStatisticsData appends rows, stamps each
 * with its position, sums current and previous amounts, and fills the header for the selected
 * kind. setSort reorders that same list in place and only notifies the adapter. Updates append
 * rather than replace, so clearPaymentInfos is what drops the old rows, and the views must be
 * bound before any update or sort.
 */
package com.solvetix.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.PaymentMethodAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.PaymentStatisticsInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PaymentMethodFragment extends Fragment {

    @BindView(R.id.recy_payment)
    RecyclerView recyPayment;

    @BindView(R.id.tv_payName)
    TextView tvPayName;

    @BindView(R.id.tv_total_amt)
    TextView tvTotalAmt;

    @BindView(R.id.tv_total_reta)
    TextView tvTotalReta;

    @BindView(R.id.iv_rate)
    ImageView ivRate;

    @BindView(R.id.img_sort)
    ImageView imgSort;

    /**
     * Selects which amount getter is summed, shown and sorted on. The codes map as 1 cash, 2
     * other, 3 refill, 4 memcard, 5 gateway, 6 coupon, 7 deposit and 8 yoMoney. Any other value
     * leaves the header untouched and makes sorting a no-op.
     */
    private int paymentType = 1;

    /**
     * Rows in display order; the adapter is handed this list, and every later sort rearranges it
     * in place.
     */
    private List<PaymentStatisticsInfo> paymentInfos = new ArrayList<>();

    private PaymentMethodAdapter payAdapter;

    //升降序 0、默认，1、升序，2、降序
    private int sortInt = 0;
    /**
     * When false, the rate text and its arrow are hidden and only the total amount is shown.
     */
    private boolean showPrevRate = true;

    private ReportSearchDateParameter parameter;

    private boolean sort = false;

    /**
     * Shown as the heading text in tvPayName.
     */
    private String sortName;

    public PaymentMethodFragment() {

    }

    /**
     * Carries the heading text and payment type code into the fragment; the annotation silences
     * lint's warning about fragment constructors with arguments.
     */
    @SuppressLint("ValidFragment")
    public PaymentMethodFragment(String sortName, int paymentType) {
        this.sortName = sortName;
        this.paymentType = paymentType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_payment_method, container, false);
        ButterKnife.bind(this, root);

        // initViewValue is where payAdapter is created, so it must have run before
        // updatePaymentStatisticsData or setSort touch the adapter.
        if (isAdded()) {
            initViewValue();
        }
        return root;
    }

    private void initViewValue() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseActivity.context);
        recyPayment.setLayoutManager(layoutManager);
        payAdapter = new PaymentMethodAdapter();
        // The adapter receives the list while it may still be empty; rows arrive later through
        // updatePaymentStatisticsData.
        payAdapter.setPayments(paymentInfos);
        payAdapter.setPaymentType(paymentType);
        recyPayment.setAdapter(payAdapter);
        tvPayName.setText(sortName);
    }

    /**
     * A null list leaves everything unchanged. Otherwise the sort state is reset to the neutral
     * icon and state 0, because the appended rows come in caller order rather than sorted order.
     */
    public void updatePaymentStatisticsData(List<PaymentStatisticsInfo> paymentInfoList, boolean showPrevRate) {
        if (paymentInfoList != null) {
            this.showPrevRate = showPrevRate;
            sortInt = 0;
            imgSort.setBackgroundResource(R.drawable.icon_up_down);
            // Appends to any rows still present unless clearPaymentInfos was called first.
            paymentInfos.addAll(paymentInfoList);

            //设置原始顺序下标
            for (int i = 0; i < paymentInfos.size(); i++) {
                PaymentStatisticsInfo payment = paymentInfos.get(i);
                payment.setOriginalIndex(i);
            }

            payAdapter.setShowPrevRate(showPrevRate);
            payAdapter.setPayments(paymentInfos);

            // All eight kinds are summed on each call, although only the one matching paymentType
            // is displayed. Each row's previous-period object is read without a null check, so
            // each row must carry one.
            double cashAmt = 0.0, prevCashAmt = 0.0, otherAmt = 0.0, prevOtherAmt = 0.0, refillAmt = 0.0, prevRefillAmt = 0.0,
                    memcardAmt = 0.0, prevMemcardAmt = 0.0, gateWayAmt = 0.0, prevGateWayAmt = 0.0, couponAmt = 0.0, prevCouponAmt = 0.0,
                    depositAmt = 0.0, prevDepositAmt = 0.0, yoMoneyAmt = 0.0, prevYoMoneyAmt = 0.0;
            for (PaymentStatisticsInfo paymentInfo : paymentInfos) {
                cashAmt += paymentInfo.getCashAmt();
                prevCashAmt += paymentInfo.getPrevPaymentStatisticsInfo().getCashAmt();
                otherAmt += paymentInfo.getOtherAmt();
                prevOtherAmt += paymentInfo.getPrevPaymentStatisticsInfo().getOtherAmt();
                refillAmt += paymentInfo.getRefillAmt();
                prevRefillAmt += paymentInfo.getPrevPaymentStatisticsInfo().getRefillAmt();
                memcardAmt += paymentInfo.getMemcardAmt();
                prevMemcardAmt += paymentInfo.getPrevPaymentStatisticsInfo().getMemcardAmt();
                gateWayAmt += paymentInfo.getGateWayAmt();
                prevGateWayAmt += paymentInfo.getPrevPaymentStatisticsInfo().getGateWayAmt();
                couponAmt += paymentInfo.getCouponAmt();
                prevCouponAmt += paymentInfo.getPrevPaymentStatisticsInfo().getCouponAmt();
                depositAmt += paymentInfo.getDepositAmt();
                prevDepositAmt += paymentInfo.getPrevPaymentStatisticsInfo().getDepositAmt();
                yoMoneyAmt += paymentInfo.getYoMoneyAmt();
                prevYoMoneyAmt += paymentInfo.getPrevPaymentStatisticsInfo().getYoMoneyAmt();
            }

            // Each branch shows the total for one kind and its rate. For example, type 1 with cash
            // rows of 60 and 90 against previous values of 50 and 50 shows a total of 150 and a
            // rate of 50.
            if (1 == paymentType) {
                tvTotalAmt.setText(YpNumberUtil.decimalFormat_2(cashAmt));
                double amtRate = setTotalAmtRate(cashAmt, prevCashAmt);
                tvTotalReta.setText(setPrevRateSignStr(amtRate));
                setTotalPaymentViewValue(amtRate);
            } else if (2 == paymentType) {
                tvTotalAmt.setText(YpNumberUtil.decimalFormat_2(otherAmt));
                double amtRate = setTotalAmtRate(otherAmt, prevOtherAmt);
                tvTotalReta.setText(setPrevRateSignStr(amtRate));
                setTotalPaymentViewValue(amtRate);
            } else if (3 == paymentType) {
                tvTotalAmt.setText(YpNumberUtil.decimalFormat_2(refillAmt));
                double amtRate = setTotalAmtRate(refillAmt, prevRefillAmt);
                tvTotalReta.setText(setPrevRateSignStr(amtRate));
                setTotalPaymentViewValue(amtRate);
            } else if (4 == paymentType) {
                tvTotalAmt.setText(YpNumberUtil.decimalFormat_2(memcardAmt));
                double amtRate = setTotalAmtRate(memcardAmt, prevMemcardAmt);
                tvTotalReta.setText(setPrevRateSignStr(amtRate));
                setTotalPaymentViewValue(amtRate);
            } else if (5 == paymentType) {
                tvTotalAmt.setText(YpNumberUtil.decimalFormat_2(gateWayAmt));
                double amtRate = setTotalAmtRate(gateWayAmt, prevGateWayAmt);
                tvTotalReta.setText(setPrevRateSignStr(amtRate));
                setTotalPaymentViewValue(amtRate);
            } else if (6 == paymentType) {
                tvTotalAmt.setText(YpNumberUtil.decimalFormat_2(couponAmt));
                double amtRate = setTotalAmtRate(couponAmt, prevCouponAmt);
                tvTotalReta.setText(setPrevRateSignStr(amtRate));
                setTotalPaymentViewValue(amtRate);
            } else if (7 == paymentType) {
                tvTotalAmt.setText(YpNumberUtil.decimalFormat_2(depositAmt));
                double amtRate = setTotalAmtRate(depositAmt, prevDepositAmt);
                tvTotalReta.setText(setPrevRateSignStr(amtRate));
                setTotalPaymentViewValue(amtRate);
            } else if (8 == paymentType) {
                tvTotalAmt.setText(YpNumberUtil.decimalFormat_2(yoMoneyAmt));
                double amtRate = setTotalAmtRate(yoMoneyAmt, prevYoMoneyAmt);
                tvTotalReta.setText(setPrevRateSignStr(amtRate));
                setTotalPaymentViewValue(amtRate);
            }
        }
    }

    /**
     * Zero becomes "0%", and positive rates get an explicit leading plus. Negative rates go
     * through decimalFormatByminus_2, so their sign comes from that formatter.
     */
    private String setPrevRateSignStr(double orderRate) {
        if (orderRate == 0.0) {
            return "0%";
        } else if (orderRate > 0.0) {
            return "+" + YpNumberUtil.decimalFormat_2(orderRate) + "%";
        } else {
            return YpNumberUtil.decimalFormatByminus_2(orderRate) + "%";
        }
    }

    /**
     * Colors the rate by direction: green with an up arrow above zero, grey with no arrow at zero,
     * and red with a down arrow below zero. Both the text and the arrow are hidden when
     * showPrevRate is false.
     */
    private void setTotalPaymentViewValue(double orderRate) {
        if (showPrevRate) {
            tvTotalReta.setVisibility(View.VISIBLE);
            ivRate.setVisibility(View.VISIBLE);
            if (orderRate > 0.0) {
                tvTotalReta.setTextColor(getResources().getColor(R.color.main_green));
                ivRate.setBackgroundResource(R.drawable.up_rate);
                ivRate.setVisibility(View.VISIBLE);
            } else if (orderRate == 0.0) {
                tvTotalReta.setTextColor(getResources().getColor(R.color.txt_grey));
                ivRate.setVisibility(View.GONE);
            } else {
                tvTotalReta.setTextColor(getResources().getColor(R.color.main_red));
                ivRate.setBackgroundResource(R.drawable.down_rate);
                ivRate.setVisibility(View.VISIBLE);
            }
        } else {
            tvTotalReta.setVisibility(View.GONE);
            ivRate.setVisibility(View.GONE);
        }
    }

    /**
     * Each tap advances the state 0 to 1 to 2 and back to 0, applying ascending, then descending,
     * then the original order, with the icon changed to match.
     */
    @OnClick(R.id.img_sort)
    protected void setSort() {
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
        // The list was reordered in place, so the adapter only needs to be told to redraw; this
        // happens after every branch.
        payAdapter.notifyDataSetChanged();
    }

    /**
     * Sorts by the amount field chosen by paymentType. Collections.sort is stable, so rows with
     * equal amounts keep their current relative order.
     */
    private void ascendingOrder() {
        if (1 == paymentType) {
            Collections.sort(paymentInfos, Comparator.comparingDouble(PaymentStatisticsInfo::getCashAmt));
        } else if (2 == paymentType) {
            Collections.sort(paymentInfos, Comparator.comparingDouble(PaymentStatisticsInfo::getOtherAmt));
        } else if (3 == paymentType) {
            Collections.sort(paymentInfos, Comparator.comparingDouble(PaymentStatisticsInfo::getRefillAmt));
        } else if (4 == paymentType) {
            Collections.sort(paymentInfos, Comparator.comparingDouble(PaymentStatisticsInfo::getMemcardAmt));
        } else if (5 == paymentType) {
            Collections.sort(paymentInfos, Comparator.comparingDouble(PaymentStatisticsInfo::getGateWayAmt));
        } else if (6 == paymentType) {
            Collections.sort(paymentInfos, Comparator.comparingDouble(PaymentStatisticsInfo::getCouponAmt));
        } else if (7 == paymentType) {
            Collections.sort(paymentInfos, Comparator.comparingDouble(PaymentStatisticsInfo::getDepositAmt));
        } else if (8 == paymentType) {
            Collections.sort(paymentInfos, Comparator.comparingDouble(PaymentStatisticsInfo::getYoMoneyAmt));
        }
    }

    /**
     * Restores the order recorded by the indices stamped in updatePaymentStatisticsData.
     */
    private void reductionData() {
        Collections.sort(paymentInfos, (p1, p2) -> Integer.compare(p1.getOriginalIndex(), p2.getOriginalIndex()));
    }

    /**
     * Uses the same keys as ascendingOrder with the comparator reversed. Because the sort is
     * stable, rows with equal amounts still keep their current relative order.
     */
    private void descendingOrder() {
        if (1 == paymentType) {
            Collections.sort(paymentInfos, Comparator.comparingDouble(PaymentStatisticsInfo::getCashAmt).reversed());
        } else if (2 == paymentType) {
            Collections.sort(paymentInfos, Comparator.comparingDouble(PaymentStatisticsInfo::getOtherAmt).reversed());
        } else if (3 == paymentType) {
            Collections.sort(paymentInfos, Comparator.comparingDouble(PaymentStatisticsInfo::getRefillAmt).reversed());
        } else if (4 == paymentType) {
            Collections.sort(paymentInfos, Comparator.comparingDouble(PaymentStatisticsInfo::getMemcardAmt).reversed());
        } else if (5 == paymentType) {
            Collections.sort(paymentInfos, Comparator.comparingDouble(PaymentStatisticsInfo::getGateWayAmt).reversed());
        } else if (6 == paymentType) {
            Collections.sort(paymentInfos, Comparator.comparingDouble(PaymentStatisticsInfo::getCouponAmt).reversed());
        } else if (7 == paymentType) {
            Collections.sort(paymentInfos, Comparator.comparingDouble(PaymentStatisticsInfo::getDepositAmt).reversed());
        } else if (8 == paymentType) {
            Collections.sort(paymentInfos, Comparator.comparingDouble(PaymentStatisticsInfo::getYoMoneyAmt).reversed());
        }

    }

    /**
     * Only empties the list; the header texts, the sort state and the adapter are left as they
     * were until the next update.
     */
    public void clearPaymentInfos() {
        paymentInfos.clear();
    }

    public void setParameter(ReportSearchDateParameter parameter) {
        this.parameter = parameter;
    }

    /**
     * Returns the percentage change from prevPaymentAmt to paymentAmt. For example, 150 against
     * 100 gives (150 − 100) / 100 × 100 = 50. A positive current value with a zero previous value
     * gives 100, and a zero current value with a positive previous value gives −100. Both zero, or
     * any negative input, yields 0.
     */
    private double setTotalAmtRate(double paymentAmt, double prevPaymentAmt){
        double totalAmtRate = 0.0;
        if (paymentAmt > 0.0 && prevPaymentAmt > 0.0) {
            totalAmtRate = (paymentAmt - prevPaymentAmt) / prevPaymentAmt * 100;
        } else if (paymentAmt > 0.0 && prevPaymentAmt == 0.0) {
            totalAmtRate = 100.0;
        } else if (paymentAmt == 0.0 && prevPaymentAmt > 0.0) {
            totalAmtRate = -100.0;
        }
        return totalAmtRate;
    }
}
