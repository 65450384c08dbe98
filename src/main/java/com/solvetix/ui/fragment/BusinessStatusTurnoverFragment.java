/*
 * Shows business summary rows in a RecyclerView under the turnover-rate title, with a tap-to-cycle
 * sort on the table rate. notifyBusinessData refills the mSummaryInfos list, stamps each row with
 * its arrival position and reapplies the current sort state. setSort advances that state and
 * re-sorts the same list in place. The same list object is handed to BusinessStatusAdapter, and
 * each change is followed by notifyDataSetChanged so the rows are redrawn. The adapter exists only
 * after onCreateView has run initViewValue.
 */
package com.solvetix.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.solvetix.wsbean.info.BusinessSummaryInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.BusinessSummaryRptResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 翻台率Fragment
 */
public class BusinessStatusTurnoverFragment extends Fragment {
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
    @BindView(R.id.rl_total_cost)
    RelativeLayout rlTotalCost;
    /**
     * Cleared and refilled rather than replaced, so the list passed to the adapter in
     * initViewValue stays the one that holds the current rows.
     */
    private List<BusinessSummaryInfo> mSummaryInfos = new ArrayList<>();
    private BusinessStatusAdapter businessStatusAdapter;
    private BusinessSummaryRptResult rptResult;
    private Context mContext = BaseActivity.context;
    private int sortInt = 0;//0：未排序 1：正序 2：倒序
    private boolean sortByASC;
    private ReportSearchDateParameter parameter = new ReportSearchDateParameter();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_status, container, false);
        ButterKnife.bind(this, view);
        // initViewValue calls getString, which needs the fragment to be attached; if it is
        // skipped, businessStatusAdapter stays null and later updates only change mSummaryInfos.
        if (isAdded()){
            initViewValue();
        }
        return view;
    }

    private void initViewValue() {
        tvTitle.setText(getString(R.string.turnover_rate));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseActivity.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyBusinessStatus.setLayoutManager(linearLayoutManager);
        businessStatusAdapter = new BusinessStatusAdapter();
        businessStatusAdapter.setBusinessTag(4);
        businessStatusAdapter.setmSummaryInfos(mSummaryInfos);
        recyBusinessStatus.setAdapter(businessStatusAdapter);

        // This fragment hides the total-cost row, so tvTotalAmt inside it is not shown.
        rlTotalCost.setVisibility(View.GONE);
    }

    /**
     * Replaces the rows with a copy of the given list; addAll throws on a null list. Example: rows
     * A, B, C get original indexes 0, 1, 2; with sortInt 1 and table rates 0.5, 0.2, 0.9 the list
     * becomes B, A, C. Rows that arrive before the view exists are still stored and reach the
     * adapter when initViewValue passes it this list.
     */
    public void notifyBusinessData(List<BusinessSummaryInfo> businessSummaryInfos, boolean ifShowPreData) {
        mSummaryInfos.clear();
        mSummaryInfos.addAll(businessSummaryInfos);
        // The stored position is what reductionData sorts by to bring back the arrival order after
        // a sort.
        for (int i = 0; i < mSummaryInfos.size(); i++) {
            mSummaryInfos.get(i).setOriginalIndex(i);
        }
        if (sortInt == 1) {
            ascendingOrder();
        } else if (sortInt == 2) {
            descendingOrder();
        }
        // Null until initViewValue has run, so the adapter is updated only once the view is built.
        if (businessStatusAdapter != null) {
            businessStatusAdapter.setmSummaryInfos(mSummaryInfos);
            businessStatusAdapter.setShowPrevRate(ifShowPreData);
            businessStatusAdapter.notifyDataSetChanged();
        }
    }
    private void setTotalViewValue(){
    }
    /**
     * Each tap moves the state 0 to 1 to 2 and back to 0, switching the icon to up, down or
     * neutral and sorting ascending, descending or back to arrival order.
     */
    @OnClick(R.id.img_sort)
    protected void setSort(){
        if(sortInt == 0) {
            imgSort.setBackgroundResource(R.drawable.blue_arrow_up);
            sortInt = 1;
            ascendingOrder();
        }else if(sortInt == 1){
            imgSort.setBackgroundResource(R.drawable.blue_arrow_down);
            sortInt = 2;
            descendingOrder();
        }else if(sortInt == 2){
            imgSort.setBackgroundResource(R.drawable.icon_up_down);
            sortInt = 0;
            reductionData();
        }
        businessStatusAdapter.notifyDataSetChanged();
    }
    private void ascendingOrder(){
        // Collections.sort is stable, so rows with equal table rates keep their current relative
        // order.
        Collections.sort(mSummaryInfos, Comparator.comparingDouble(BusinessSummaryInfo::getTableRateD));
    }
    private void descendingOrder(){
        // Only the comparator is reversed, so rows with equal rates keep their existing order
        // rather than being flipped.
        Collections.sort(mSummaryInfos,Comparator.comparingDouble(BusinessSummaryInfo::getTableRateD).reversed());
    }
    private void reductionData(){
        // Integer.compare on the stored indexes restores arrival order; for example, indexes 2, 0,
        // 1 sort back to 0, 1, 2.
        Collections.sort(mSummaryInfos,(t1,t2)->Integer.compare(t1.getOriginalIndex(),t2.getOriginalIndex()));
    }
    public void setParameter(ReportSearchDateParameter parameter) {
        this.parameter = parameter;
    }
}
