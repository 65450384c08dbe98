/*
 * Shows an order-count report: BusinessSummaryInfo rows in a RecyclerView, their summed order
 * count, and the change against the previous period. notifyBusinessData resets the sort, stores
 * the rows with their positions, refreshes the adapter and recomputes the total. Tapping the sort
 * icon cycles the rows through ascending, descending and original order by getOrderQty. The rows
 * are sorted in place, and the adapter is only told to redraw.
 */
package com.solvetix.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.BusinessStatusAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.BusinessSummaryInfo;
import com.solvetix.wsbean.info.PrevBusinessSummaryInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.BusinessSummaryRptResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/***
 * 订单量
 */
public class BusinessStatusOrderFragment extends Fragment {
    /**
     * Current rows; refilled on each data push and reordered in place by the sort methods.
     */
    private List<BusinessSummaryInfo> mSummaryInfos = new ArrayList<>();

    private BusinessStatusAdapter businessStatusAdapter;
    @BindView(R.id.recy_business_status)
    RecyclerView recyBusinessStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total_amt)
    TextView tvTotalAmt;
    @BindView(R.id.tv_total_reta)
    TextView tvTotalReta;
    @BindView(R.id.iv_rate)
    ImageView ivRate;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    private BusinessSummaryRptResult rptResult;
    private boolean sortByASC;

    public BusinessStatusOrderFragment() {

    }

    /**
     * Captured from BaseActivity's static context when the fragment is constructed; used to
     * resolve colours.
     */
    private Context mContext = BaseActivity.context;
    /**
     * 0 is original order, 1 ascending, 2 descending. Each data push resets it to 0.
     */
    private int sortInt = 0;
    private ReportSearchDateParameter parameter = new ReportSearchDateParameter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_status, container, false);
        ButterKnife.bind(this, view);

        // getString inside initViewValue requires the fragment to be attached.
        if (isAdded()) {
            initViewValue();
        }
        return view;
    }

    private void initViewValue() {
        tvTitle.setText(getString(R.string.number_orders));
        LinearLayoutManager manager = new LinearLayoutManager(BaseActivity.context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyBusinessStatus.setLayoutManager(manager);
        businessStatusAdapter = new BusinessStatusAdapter();
        // This screen passes tag 2 to the shared adapter.
        businessStatusAdapter.setBusinessTag(2);
        businessStatusAdapter.setmSummaryInfos(mSummaryInfos);
        recyBusinessStatus.setAdapter(businessStatusAdapter);

    }

    /**
     * Must follow onCreateView, because imgSort is touched before any null check. The state and
     * icon are reset first, so new data always shows in pushed order. Positions are stamped onto
     * the caller's item objects for reductionData to use.
     */
    public void notifyBusinessData(List<BusinessSummaryInfo> dateList, boolean showCurPrevRate) {
        sortInt = 0;
        imgSort.setBackgroundResource(R.drawable.icon_up_down);
        mSummaryInfos.clear();
        mSummaryInfos.addAll(dateList);
        for (int i = 0; i < mSummaryInfos.size(); i++) {
            BusinessSummaryInfo info = mSummaryInfos.get(i);
            info.setOriginalIndex(i);
        }
        // The adapter exists only once initViewValue has run.
        if (businessStatusAdapter != null) {
            businessStatusAdapter.setmSummaryInfos(mSummaryInfos);
            businessStatusAdapter.setShowPrevRate(showCurPrevRate);
            businessStatusAdapter.notifyDataSetChanged();
        }
        setTotalViewValue();
    }

    //设置当前totalView 的数值
    private void setTotalViewValue() {
        // Every row must carry a previous-period summary, because it is read without a check.
        double amountTotal = 0;
        double amtPrevTotal = 0;

        for (BusinessSummaryInfo info : mSummaryInfos) {
            amountTotal += info.getOrderQty();
            PrevBusinessSummaryInfo prevSummaryInfo = info.getPrevSummaryInfo();
            amtPrevTotal += prevSummaryInfo.getOrderQty();
        }
        // The initial 100 is always overwritten. Example: 12 orders now against 16 before gives
        // (12 − 16) / 16 × 100 = −25. 5 against 0 gives 100. 0 against 3 gives −100. Both 0, or a
        // negative total, give 0.
        double growth = 100d;
        if (amountTotal > 0 && amtPrevTotal > 0) {
            growth = ((amountTotal - amtPrevTotal) / amtPrevTotal) * 100.0d;
        } else if (amountTotal > 0 && amtPrevTotal == 0) {
            growth = 100d;
        } else if (amountTotal == 0 && amtPrevTotal > 0) {
            growth = -100d;
        } else {
            growth = 0;
        }

        tvTotalAmt.setText(YpNumberUtil.doubleToString(amountTotal));
        // Zero hides the arrow and shows a grey 0%. A rise gets an explicit "+" and a green up
        // arrow; a fall gets a red down arrow.
        if (growth == 0) {
            ivRate.setVisibility(View.GONE);
            tvTotalReta.setText("0%");
            tvTotalReta.setTextColor(mContext.getResources().getColor(R.color.txt_grey));
        } else {
            ivRate.setVisibility(View.VISIBLE);
            if (growth > 0) {
                tvTotalReta.setText("+"+YpNumberUtil.decimalFormat_2(growth) + "%");
                ivRate.setBackgroundResource(R.drawable.up_rate);
                tvTotalReta.setTextColor(mContext.getResources().getColor(R.color.main_green));
            } else {
                tvTotalReta.setText(YpNumberUtil.decimalFormat_2(growth) + "%");
                ivRate.setBackgroundResource(R.drawable.down_rate);
                tvTotalReta.setTextColor(mContext.getResources().getColor(R.color.main_red));
            }
        }
    }

    /**
     * 点击排序按钮
     */
    @OnClick(R.id.img_sort)
    protected void setSort() {
        // Advances the three-state cycle and matches the icon to it before sorting.
        if (sortInt == 0) {
            imgSort.setBackgroundResource(R.drawable.blue_arrow_up);
            sortInt = 1;
            ascendingOrder();
        } else if (sortInt == 1) {//正序状态
            imgSort.setBackgroundResource(R.drawable.blue_arrow_down);
            sortInt = 2;
            descendingOrder();
        } else if (sortInt == 2) {
            imgSort.setBackgroundResource(R.drawable.icon_up_down);
            sortInt = 0;
            reductionData();
        }
        businessStatusAdapter.notifyDataSetChanged();
    }

    private void ascendingOrder() {
        // Collections.sort is stable, so equal order counts keep their relative order.
        Collections.sort(mSummaryInfos, Comparator.comparingDouble(BusinessSummaryInfo::getOrderQty));
    }

    private void descendingOrder() {
        Collections.sort(mSummaryInfos, Comparator.comparingDouble(BusinessSummaryInfo::getOrderQty).reversed());
    }

    private void reductionData() {
        // Restores the pushed order from the indexes stamped in notifyBusinessData.
        Collections.sort(mSummaryInfos, (obj1, obj2) -> {
            int a = obj1.getOriginalIndex();
            int b = obj2.getOriginalIndex();
            return Integer.compare(a, b);
        });
    }

    public void setParameter(ReportSearchDateParameter parameter) {
        this.parameter = parameter;
    }
}
