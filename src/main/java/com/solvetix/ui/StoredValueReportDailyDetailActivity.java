/*
 * Shows a paged list of daily stored-value transaction and refill rows for the date range, and
 * optional branch, passed in the launching intent. getRefillDaily builds a
 * MemberCardRefillSearchInfo from the merchant code, date range, branch and current page, and each
 * non-empty response is appended to refilInfos, which the adapter displays. A scroll listener
 * requests the next page when the list nears its end. isloading keeps a scroll from starting a
 * request while one is pending. currentPageNo and totalPages decide when no more pages are
 * fetched.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.StoredValueDailyDetailAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.StoredValueReportBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.MemberCardRefillSearchInfo;
import com.solvetix.wsbean.info.MemberCardTransAndRefilInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.MemberCardTransAndRefillDailyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 储值日报详情
 *
 */

public class StoredValueReportDailyDetailActivity extends BaseActivity {

    @BindView(R.id.text_showtime)
    TextView textShowtime;
    @BindView(R.id.tv_branchShop)
    TextView tvBranchShop;
    //储值明细详情
    @BindView(R.id.rv_stoedvalue_detail)
    RecyclerView rvStoedvalueDetail;
    @BindView(R.id.tv_no_data_found)
    TextView tvNoDataFound;
    /**
     * The list behind detailAdapter; rows are only ever appended, so pages build up in arrival
     * order.
     */
    private List<MemberCardTransAndRefilInfo> refilInfos = new ArrayList<>();
    private ReportSearchDateParameter parameter;
    private String mertCode;
    //储值明细详情
    private StoredValueDailyDetailAdapter detailAdapter;
    /**
     * The page sent in the next request; it advances only after a non-empty response.
     */
    private int currentPageNo = 1;//当前页
    /**
     * Starts at 1 so the first request always goes out; afterwards each non-empty response sets
     * it.
     */
    private int totalPages = 1;//总页数
    /**
     * Starts true so the scroll listener cannot start a request before the first response arrives.
     */
    private boolean isloading = true;
    private IActionSheetItem item;
    private boolean mtCrsBuss = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stored_value_report_daily_detail);
        ButterKnife.bind(this);
        // initProperty and getIntentParamers must run before getDatas because getRefillDaily reads
        // mertCode, item and parameter.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        mertCode = LocalParamers.shareInstance().getMertCode();
    }

    @Override
    protected void getIntentParamers() {
        // getRefillDaily uses parameter without a null check, so the launching intent must carry
        // it; if item is absent, no branch code is sent.
        parameter = (ReportSearchDateParameter) getIntent().getSerializableExtra("ReportSearchDateParameter");
        item = (IActionSheetItem) getIntent().getSerializableExtra("IActionSheetItem");
        mtCrsBuss = getIntent().getBooleanExtra("mtCrsBuss", false);
        if (parameter != null) {
            textShowtime.setText(parameter.getStartDay() + "-" + parameter.getEndDay());
        }
    }

    @Override
    protected void getDatas() {
        getRefillDaily();
    }

    @Override
    protected void initViewValue() {
        // The branch label is the chosen item's name; otherwise it is the all-shops string for a
        // head-office merchant; otherwise the layout's own text stays.
        if (item != null) {
            tvBranchShop.setText(item.getItemName());
        } else if (StoredValueReportBusiness.shareInstance().isHeadoffice(mertCode)) {
            tvBranchShop.setText(getString(R.string.setorder_all));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvStoedvalueDetail.setLayoutManager(linearLayoutManager);
        detailAdapter = new StoredValueDailyDetailAdapter(refilInfos);
        rvStoedvalueDetail.setAdapter(detailAdapter);
        rvStoedvalueDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int totalItemCount = linearLayoutManager.getItemCount();
                // Fires only on downward scrolls once the last visible position is within two of
                // the item count; with 20 items, reaching position 18 starts the next page.
                if (!isloading && dy>0&&(lastVisibleItem >= totalItemCount -2)){
                    // Set before the call so further scroll events are skipped until onSuccess
                    // clears it.
                    isloading = true;
                    detailAdapter.setFooterViewShow(true);
                    getRefillDaily();
                }
            }
        });

    }

    /**
     * 储值重充报表日报
     *
     */
    private void getRefillDaily() {
        MemberCardRefillSearchInfo info = new MemberCardRefillSearchInfo();
        info.setReportAuthToken(LocalParamers.shareInstance().getAuthToken());
        info.setMemberCode(mertCode);//商户号
        if (item != null) {
            info.setBranchMemberCode(item.getItemCode());
        }
        info.setFromDate(parameter.getStartDay());//开始时间
        info.setEndDate(parameter.getEndDay());//结束时间
        info.setReqPage(currentPageNo + "");
        info.setBusinessReport(mtCrsBuss);
        // Past the last page no request is sent. With totalPages 3, currentPageNo becomes 4 after
        // page 3 loads, so this branch only hides the footer. isloading, set by the scroll
        // trigger, stays true, so later scrolls do nothing.
        if (currentPageNo <= totalPages) {
            Loading.show();
            StoredValueReportBusiness.shareInstance().getRefillDailyRpt(info, new SuccessListener<MemberCardTransAndRefillDailyResult>() {
                @Override
                public void onSuccess(MemberCardTransAndRefillDailyResult successResult) {
                    // Cleared on any success, even an empty one, so a later scroll asks for the
                    // same page again.
                    isloading = false;
                    detailAdapter.setFooterViewShow(false);
                    // An empty page leaves the page number and the no-data text as they were; the
                    // adapter is still refreshed to drop the footer.
                    if (successResult != null && successResult.getMemberCardTransAndRefilInfos().size() > 0) {
                        totalPages=successResult.getTotalPages();
                        tvNoDataFound.setVisibility(View.GONE);
                        refilInfos.addAll(successResult.getMemberCardTransAndRefilInfos());
                        currentPageNo++;
                    }
                    detailAdapter.notifyDataSetChanged();
                    Loading.cancel();
                }
            });
        } else {
            detailAdapter.setFooterViewShow(false);
            detailAdapter.notifyDataSetChanged();
        }

    }
}
