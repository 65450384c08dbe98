/*
 * Shows statistics per order type: a RecyclerView of BusinessGrpOdtypeInfo rows plus summed totals
 * with their change against the previous period. The host calls setOrderType before the view is
 * created, fills rows with addOrderTypeDate (after clearOdtypeInfos when reloading), and then
 * calls setOrderViewValue, which stamps row positions, refreshes the adapter and recomputes the
 * totals. The adapter is given the same list instance, so the sort button reorders the display by
 * sorting that list in place. showPrevRate decides whether change percentages and arrows appear at
 * all.
 */
package com.solvetix.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.OrderTypeStatisticsAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.BusinessGrpOdtypeInfo;
import com.solvetix.wsbean.info.BusinessOdtypeInfo;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OrderTypeStatisticsFragment extends Fragment {

    @BindView(R.id.recy_ordertype)
    RecyclerView recyOrdertype;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_order_amt)
    TextView tvOrderAmt;
    @BindView(R.id.tv_order_amt_rate)
    TextView tvOrderAmtRate;
    @BindView(R.id.tv_average_price_amt)
    TextView tvAveragePriceAmt;
    @BindView(R.id.tv_average_price_rate)
    TextView tvAveragePriceRate;
    @BindView(R.id.tv_capita_price)
    TextView tvCapitaPrice;
    @BindView(R.id.tv_capita_price_rate)
    TextView tvCapitaPriceRate;
    @BindView(R.id.tv_passenger_flow_amt)
    TextView tvPassengerFlowAmt;
    @BindView(R.id.tv_passenger_flow_reta)
    TextView tvPassengerFlowReta;
    @BindView(R.id.iv_rate)
    ImageView ivRate;
    @BindView(R.id.iv_order_rate)
    ImageView ivOrderRate;
    @BindView(R.id.iv_average_price)
    ImageView ivAveragePrice;
    @BindView(R.id.iv_per_capita)
    ImageView ivPerCapita;
    @BindView(R.id.iv_flow)
    ImageView ivFlow;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.rl_capita_price)
    RelativeLayout rlCapitaPrice;
    @BindView(R.id.rl_flow)
    RelativeLayout rlFlow;
    @BindView(R.id.rl_orders)
    RelativeLayout rlOrders;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.ll_expand_info)
    LinearLayout llExpandInfo;

    /**
     * Never reassigned, only cleared and appended, so the reference handed to the adapter in
     * initViewValue stays the one being displayed.
     */
    private List<BusinessGrpOdtypeInfo> odtypeInfos = new ArrayList<>();
    private OrderTypeStatisticsAdapter structureAdapter;
    private boolean sortByASC;

    private CashReportSearchInfo searchInfo;
    private ReportSearchDateParameter parameter;
    /**
     * Read once in initViewValue to choose the visible summary row and again in setViewValue to
     * decide whether passenger flow is computed, so it must be set before onCreateView.
     */
    private int orderType = 1;

    private boolean isloading = false;
    private int currentPageNo = 1;

    private boolean showPrevRate = true;

    /**
     * Cycles 0 → 1 → 2 → 0: original order, ascending by business amount, descending by business
     * amount.
     */
    private int sortInt = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_type_statistics, container, false);
        ButterKnife.bind(this, view);
        // initViewValue runs only while the fragment is attached; it creates structureAdapter,
        // which the later public methods use.
        if (isAdded()) {
            initViewValue();
        }
        return view;
    }

    private void initViewValue() {
        searchInfo = new CashReportSearchInfo();
        LinearLayoutManager manager = new LinearLayoutManager(BaseActivity.context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyOrdertype.setLayoutManager(manager);
        structureAdapter = new OrderTypeStatisticsAdapter();
        structureAdapter.setOdtypeInfos(odtypeInfos);
        structureAdapter.setOrderType(orderType);
        structureAdapter.setCheckeds();
        recyOrdertype.setAdapter(structureAdapter);
        // Type 1 reveals the passenger-flow row and types 2 to 4 reveal the orders row; any other
        // value leaves both as the layout defines them.
        if (1 == orderType) {
            rlFlow.setVisibility(View.VISIBLE);
        } else if (2 == orderType) {
            rlOrders.setVisibility(View.VISIBLE);
        } else if (3 == orderType) {
            rlOrders.setVisibility(View.VISIBLE);
        } else if (4 == orderType) {
            rlOrders.setVisibility(View.VISIBLE);
        }
    }

    private void setViewValue() {
        double tvAmountValue = 0;
        int tvOrderAmtValue = 0;
        int tvPassengerFlowAmtValue = 0;

        double tvLastAmountValue = 0;
        int tvLastOrderAmtValue = 0;
        int tvLastPassengerFlowAmtValue = 0;
        // Current totals add every row, but previous totals add only rows whose previous-period
        // info is present, so such a row counts as 0 for the earlier period. The quantity sums are
        // cast back to int after each addition.
        for (BusinessGrpOdtypeInfo businessGrpOdtypeInfo : odtypeInfos) {
            tvAmountValue = tvAmountValue + businessGrpOdtypeInfo.getBussAmount();
            tvOrderAmtValue = (int) (tvOrderAmtValue + businessGrpOdtypeInfo.getOrderQty());
            tvPassengerFlowAmtValue = (int) (tvPassengerFlowAmtValue + businessGrpOdtypeInfo.getCustomQty());
            if (businessGrpOdtypeInfo.getPrevBusinessGrpOdtypeInfo() != null) {
                tvLastAmountValue = tvLastAmountValue + businessGrpOdtypeInfo.getPrevBusinessGrpOdtypeInfo().getBussAmount();
                tvLastOrderAmtValue = (int) (tvLastOrderAmtValue + businessGrpOdtypeInfo.getPrevBusinessGrpOdtypeInfo().getOrderQty());
                tvLastPassengerFlowAmtValue = (int) (tvLastPassengerFlowAmtValue + businessGrpOdtypeInfo.getPrevBusinessGrpOdtypeInfo().getCustomQty());
            }
        }

        // Example: current amount 1200 and previous 1000 give (1200 − 1000) / 1000 × 100 = 20,
        // shown with a leading plus in green beside the up arrow.
        double amountRateValue = setTotalAmtRate(tvAmountValue, tvLastAmountValue);
        tvAmount.setText(YpNumberUtil.decimalFormat_2(tvAmountValue));
        String amountRate = setPrevRateSignStr(amountRateValue);
        tvRate.setText(amountRate);
        setScaleImageDisplay(tvRate, ivRate, amountRateValue);

        double orderRateValue = setTotalAmtRate(tvOrderAmtValue, tvLastOrderAmtValue);
        // The integer order count is widened to double only to reuse the same two-place formatter
        // as the amount.
        tvOrderAmt.setText(YpNumberUtil.decimalFormat_2((double) tvOrderAmtValue));
        String orderRate = setPrevRateSignStr(orderRateValue);
        tvOrderAmtRate.setText(orderRate);
        setScaleImageDisplay(tvOrderAmtRate, ivOrderRate, orderRateValue);

        // Flow is computed only for type 1, matching the row that initViewValue made visible for
        // that type.
        if ( 1 == orderType) {
            double flowRateValue = setTotalAmtRate(tvPassengerFlowAmtValue, tvLastPassengerFlowAmtValue);
            tvPassengerFlowAmt.setText(YpNumberUtil.decimalFormat_2((double) tvPassengerFlowAmtValue));
            String flowRate = setPrevRateSignStr(flowRateValue);
            tvPassengerFlowReta.setText(flowRate);
            setScaleImageDisplay(tvPassengerFlowReta, ivFlow, flowRateValue);
        }
    }

    /**
     * Zero becomes the literal "0%" and positives get an explicit "+"; negatives are formatted by
     * decimalFormatByminus_2 and only "%" is appended, with no sign added here.
     */
    private String setPrevRateSignStr(double prevRateDecimal) {
        String prevRateStr;
        if (prevRateDecimal == 0) {
            prevRateStr = "0%";
        } else if (prevRateDecimal > 0) {
            String str = YpNumberUtil.decimalFormat_2(prevRateDecimal);
            prevRateStr = "+" + str + "%";
        } else {
            String str = YpNumberUtil.decimalFormatByminus_2(prevRateDecimal);
            prevRateStr = str + "%";
        }
        return prevRateStr;
    }

    private void setScaleImageDisplay(TextView textView, ImageView imageView, double rate) {
        // With showPrevRate false both views are hidden whatever the rate; otherwise the colour
        // and arrow follow the sign, and zero also resets the text to "0%" and hides the arrow.
        if ( showPrevRate) {
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            if (rate > 0) {
                textView.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
                imageView.setBackgroundResource(R.drawable.up_rate);
                imageView.setVisibility(View.VISIBLE);
            } else if (rate == 0) {
                textView.setTextColor(BaseActivity.context.getResources().getColor(R.color.txt_grey));
                imageView.setVisibility(View.GONE);
                textView.setText("0%");
            } else {
                textView.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_red));
                imageView.setBackgroundResource(R.drawable.down_rate);
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.img_sort)
    protected void setSort() {
        // Each tap moves sortInt to its next state and sets the icon to match;
        // notifyDataSetChanged runs in every case because the sorts change the shared list in
        // place.
        if ( sortInt == 0) {
            imgSort.setBackgroundResource(R.drawable.blue_arrow_up);
            sortInt = 1;
            ascendingOrder();
        } else if ( sortInt == 1) {
            imgSort.setBackgroundResource(R.drawable.blue_arrow_down);
            sortInt = 2;
            descendingOrder();
        } else if ( sortInt == 2) {
            imgSort.setBackgroundResource(R.drawable.icon_up_down);
            sortInt = 0;
            reductionData();
        }
        structureAdapter.notifyDataSetChanged();
    }

    //升序排列
    private void ascendingOrder() {
        // Collections.sort is stable, so rows with equal business amounts keep their current
        // relative order.
        Collections.sort(odtypeInfos, Comparator.comparingDouble(BusinessGrpOdtypeInfo::getBussAmount));
    }

    //倒序排列
    private void descendingOrder() {
        // 按照营售额降序排序
        Collections.sort(odtypeInfos, Comparator.comparingDouble(BusinessGrpOdtypeInfo::getBussAmount).reversed());
    }

    //恢复数据原序
    private void reductionData() {
        // Restores the order by the indices that setOrderViewValue stamped on each row, so the
        // result matches the list as it stood at that call.
        Collections.sort(odtypeInfos, (odType1, odType2) -> {
            return Integer.compare(odType1.getOriginalIndex(), odType2.getOriginalIndex());
        });
    }

    @OnClick(R.id.iv_arrow)
    protected void arrowOnClick() {
        // Toggles the extra info panel; any state other than GONE, including INVISIBLE, collapses
        // it.
        if (llExpandInfo.getVisibility() == View.GONE) {
            llExpandInfo.setVisibility(View.VISIBLE);
        } else {
            llExpandInfo.setVisibility(View.GONE);
        }
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setParameter(ReportSearchDateParameter parameter) {
        this.parameter = parameter;
    }

    public void addOrderTypeDate(BusinessOdtypeInfo info) {
        // Only the inner BusinessGrpOdtypeInfo is kept, and nothing is redrawn until
        // setOrderViewValue runs.
        odtypeInfos.add(info.getOdtypeInfo());
    }

    /**
     * Touches imgSort and structureAdapter, so it must run after onCreateView. It resets sorting
     * to the original order and stamps each row with its current position, which reductionData
     * later uses to undo ascending or descending sorts.
     */
    public void setOrderViewValue(boolean showPrevRate) {
        this.showPrevRate = showPrevRate;
        sortInt = 0;
        imgSort.setBackgroundResource(R.drawable.icon_up_down);
        for (int i = 0; i < odtypeInfos.size(); i++) {
            BusinessGrpOdtypeInfo businessGrpOdtypeInfo = odtypeInfos.get(i);
            businessGrpOdtypeInfo.setOriginalIndex(i);
        }
        structureAdapter.setShowPrevRate(this.showPrevRate);
        structureAdapter.notifyDataSetChanged();
        structureAdapter.setCheckeds();
        setViewValue();

    }

    public void setShowPrevRate(boolean showPrevRate) {
        // The flag is read only when setViewValue runs, and setOrderViewValue overwrites it with
        // its own argument, so this setter changes nothing on screen by itself.
        this.showPrevRate = showPrevRate;
    }

    public void clearOdtypeInfos() {
        // Cleared in place so the adapter keeps the same list; the screen is not refreshed until
        // the next setOrderViewValue.
        odtypeInfos.clear();
    }

    // Percentage change against the previous period; a zero previous value counts as +100%, a zero current value as -100%
    private double setTotalAmtRate(double value, double lastValue) {
        // A negative input or two zeros fall through and give 0. Example: value 150 and lastValue
        // 120 give 30 / 120 × 100 = 25.
        double rateValue = 0;
        if (value > 0 && lastValue > 0) {
            rateValue = ((value - lastValue) / lastValue) * 100;
        } else if (value > 0 && lastValue == 0) {
            rateValue = (100);
        } else if (value == 0 && lastValue > 0) {
            rateValue = (-100);
        }
        return rateValue;
    }
}
