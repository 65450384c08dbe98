/*
 * Shows the merchant's sales combinations in a paged list, lets the user tick some and returns
 * them to the caller. onCreate adds a loading footer, reads the merchant code and an earlier
 * selection, fetches the first page and then installs a scroll listener. The first page builds the
 * adapter over salesPromMatchInfoList. Later pages are appended to that same list when scrolling
 * stops at its end. isloading prevents overlapping requests, and hadShowAllData stops paging once
 * a page comes back empty.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.CombinationChooseAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.SalesMatchBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.SalesPromMatchInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.result.GetSalesPromMatchResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CombinationChooseActivity extends BaseActivity {

    @BindView(R.id.listview_combination)
    ListView listview_combination;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    private String merchantCode;
    /**
     * Progress bar inside the list footer, shown only while a further page is being requested.
     */
    private View loadingMore;

    private SalesMatchBusiness salesMatchBusiness = SalesMatchBusiness.shareInstance();
    private List<SalesPromMatchInfo> salesPromMatchInfoList = new ArrayList<>();
    /**
     * The first request sends no page number and the counter starts at 1, so the first extra
     * request asks for page 2.
     */
    private int currentPageNo = 1;
    private boolean is_divide_page;
    /**
     * Starts true, so scrolling cannot request more pages until the first page has arrived and
     * created the adapter. If that page is empty it stays true and paging never starts.
     */
    private boolean isloading = true;
    private boolean hadShowAllData;
    private CombinationChooseAdapter adapter;
    private List<SalesPromMatchInfo> periousList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combination_choose);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {

        View ll_moreData = View.inflate(this, R.layout.layout_listview_footer, null);
        loadingMore = ll_moreData.findViewById(R.id.loadProgressBar);
        listview_combination.addFooterView(ll_moreData);
    }

    @Override
    protected void getIntentParamers() {
        merchantCode = LocalParamers.shareInstance().getMertCode();
        // Unchecked cast of the caller's earlier selection; it is only handed on to the adapter.
        periousList = (List<SalesPromMatchInfo>) getIntent().getSerializableExtra("SalesPromotionList");
    }

    @Override
    protected void getDatas() {

        YoShopManageSearchInfo searchInfo = new YoShopManageSearchInfo();
        searchInfo.setMemberCode(merchantCode);
        Loading.show();
        salesMatchBusiness.getSalesMatch(searchInfo, new SuccessListener<GetSalesPromMatchResult>() {
            @Override
            public void onSuccess(GetSalesPromMatchResult result) {
                Loading.cancel();
                if (result != null) {
                    List<SalesPromMatchInfo> promMatchInfos = result.getSalesPromMatchInfos();
                    // The adapter is created only here, for a non-empty first page. An empty or
                    // null result leaves adapter null, which comfirmChooseResult handles.
                    if (promMatchInfos != null && promMatchInfos.size() > 0) {
                        tvNodata.setVisibility(View.GONE);
                        salesPromMatchInfoList.addAll(promMatchInfos);
                        adapter = new CombinationChooseAdapter(salesPromMatchInfoList, periousList);
                        listview_combination.setAdapter(adapter);
                        isloading = false;
                    } else {
                        tvNodata.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void initViewValue() {
        listview_combination.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Loads only once scrolling has stopped at the end of the list, so one fling leads
                // to at most one request.
                if (is_divide_page && scrollState == SCROLL_STATE_IDLE) {
                    if (!isloading) {
                        isloading = true;
                        loadingMore.setVisibility(View.VISIBLE);
                        loadNextPageData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The footer counts toward totalItemCount. With 10 items plus the footer,
                // firstVisibleItem 5 and visibleItemCount 6 sum to 11 and mark the end as reached.
                boolean isLastItemVisible = (firstVisibleItem + visibleItemCount == totalItemCount);
                is_divide_page = (isLastItemVisible && !hadShowAllData);
            }
        });
    }

    private void loadNextPageData() {
        // The Handler binds to the calling UI thread's looper. The request therefore starts there
        // one second later, while the footer spinner is showing.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                YoShopManageSearchInfo searchInfo = new YoShopManageSearchInfo();
                searchInfo.setMemberCode(merchantCode);
                // Pre-increment moves the counter to the new page before it is requested.
                searchInfo.setReqPage("" + (++currentPageNo));
                salesMatchBusiness.getSalesMatch(searchInfo, new SuccessListener<GetSalesPromMatchResult>() {
                    @Override
                    public void onSuccess(GetSalesPromMatchResult result) {
                        loadingMore.setVisibility(View.GONE);
                        if (result != null) {
                            List<SalesPromMatchInfo> promMatchInfos = result.getSalesPromMatchInfos();
                            if (promMatchInfos != null && promMatchInfos.size() > 0) {
                                salesPromMatchInfoList.addAll(promMatchInfos);
                                // adapter is non-null here, because isloading only turns false
                                // after the first page created it.
                                adapter.addNewItemSize(promMatchInfos.size());
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty page ends paging: onScroll will no longer set
                                // is_divide_page.
                                hadShowAllData = true;
                            }
                        }
                        // Reset even when result is null, so a later scroll can try again.
                        isloading = false;
                    }
                });
            }
        }, 1000);
    }

    @OnClick(R.id.tv_confirm)
    public void comfirmChooseResult() {
        // Proceeds only when ButtonUtil.isFastClick returns true.
        if (ButtonUtil.isFastClick()) {
            Intent intent = new Intent();
            // With no adapter (the first page was empty), an empty list is returned, so the caller
            // always receives the extra.
            if (adapter != null) {
                intent.putExtra("salesPromMatchInfoList", (Serializable) adapter.getCheckSalesPromList());
            } else {
                intent.putExtra("salesPromMatchInfoList", (Serializable) new ArrayList<>());
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
