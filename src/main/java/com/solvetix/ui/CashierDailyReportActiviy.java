/*
 * Shows a cashier's daily report as a paged list. onCreate runs in a fixed order. The adapter is
 * attached over the shared cashDailyRptInfos list, and the intent extras supply the cashier, the
 * date range and the business-report flag. getDatas then requests page 1, and initViewValue adds a
 * footer spinner and the scroll listener. Scrolling to the bottom while idle calls loadNextPage,
 * which requests the next page after a one-second delay and appends it to the same list. The flags
 * isloading and hadShowAllData let a load start only when none is in flight and no earlier page
 * came back empty or null.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.CashierDailyReportAdaper;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.CashDailyRptInfo;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.info.CashierInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.CashDailyRptResult;

import java.util.ArrayList;
import java.util.List;

public class CashierDailyReportActiviy extends BaseActivity {

    @BindView(R.id.lv_amount_report)
    ListView lvAmountReport;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_cashier)
    TextView tv_cashier;
    @BindView(R.id.hadShowAllTips)
    TextView tv_hadShowAllTips;
    private View footer;
    private View loadingMore;

    private ReportSearchDateParameter reportSearchDateParameter;
    private CashReportSearchInfo searchInfo = new CashReportSearchInfo();
    private List<CashDailyRptInfo> cashDailyRptInfos = new ArrayList<>();
    private CashierInfo cashierInfo;
    private CashierDailyReportAdaper dailyReportAdapter;
    /**
     * One-based number of the page last requested; getDatas resets it to 1 and each next-page
     * request increments it first.
     */
    private int currentPageNo;
    /**
     * Recomputed on every onScroll call; it is true only while the last row is visible and more
     * data may remain.
     */
    private boolean is_divide_page;
    /**
     * Set once a next page comes back empty or without a list; only getDatas resets it, so paging
     * stops for the rest of this screen.
     */
    private boolean hadShowAllData;
    /**
     * Starts true so no scroll-triggered load can run before page 1 arrives; if page 1 returns
     * null or no list, it stays true and paging never starts.
     */
    private boolean isloading = true; //是否正在请求数据
    private boolean mtCrsBuss = false; //是否查询营业报表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier_daily_report);
        ButterKnife.bind(this);
        // Order matters: getDatas reads cashierInfo and reportSearchDateParameter set by
        // getIntentParamers, and its callback notifies the adapter created by initProperty.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        // The adapter shares this list instance; the code clears and adds in place rather than
        // reassigning it, which keeps the adapter showing current data.
        dailyReportAdapter = new CashierDailyReportAdaper(cashDailyRptInfos);
        lvAmountReport.setAdapter(dailyReportAdapter);
    }

    @Override
    protected void getIntentParamers() {
        cashierInfo = (CashierInfo) getIntent().getSerializableExtra("CashierInfo");
        reportSearchDateParameter = (ReportSearchDateParameter) getIntent().getSerializableExtra("ReportSearchDateParameter");
        mtCrsBuss = getIntent().getBooleanExtra("mtCrsBuss", false);
        // The extra "CashierInfo" must be present or this line throws NullPointerException; the
        // cashier name row appears only when the cashier's auth token is non-empty.
        if (!ValidateUtil.validateEmpty(cashierInfo.getAuthToken())) {
            tv_cashier.setVisibility(View.VISIBLE);
            tv_cashier.setText(cashierInfo.getCashierName());
        }
    }

    @Override
    protected void getDatas() {
        // Header text such as start day, the localized "to" word, then end day.
        tvItem.setText(reportSearchDateParameter.getStartDay() + " " + getString(R.string.to) + " " + reportSearchDateParameter.getEndDay());
        currentPageNo = 1;
        // Resets paging state so a fresh search starts from page 1 with no end-of-data mark.
        hadShowAllData = false;
        cashDailyRptInfos.clear();
        searchInfo.setEndDay(reportSearchDateParameter.getEndDay());
        searchInfo.setStartDay(reportSearchDateParameter.getStartDay());
        searchInfo.setReportAuthToken(cashierInfo.getAuthToken());
        searchInfo.setMerchantCode(LocalParamers.shareInstance().getMertCode());
        // The page is sent as a string, "1" here.
        searchInfo.setReqPage("" + currentPageNo);
        searchInfo.setBusinessReport(mtCrsBuss);
        Loading.show();
        ReportManageBusiness.shareInstance().getSearchDailyRpt(searchInfo, new SuccessListener<CashDailyRptResult>() {
            @Override
            public void onSuccess(CashDailyRptResult response) {
                Loading.cancel();
                if (response != null && response.getCashDailyRptInfos() != null) {
                    // Cleared again so the first page replaces the list instead of appending to
                    // anything added meanwhile.
                    cashDailyRptInfos.clear();
                    cashDailyRptInfos.addAll(response.getCashDailyRptInfos());
                    dailyReportAdapter.notifyDataSetChanged();
                    // Only a response with a list enables scroll paging; the else branch leaves
                    // isloading true.
                    isloading = false;
                    if (cashDailyRptInfos.size() > 0) {
                        tv_nodata.setVisibility(View.GONE);
                    } else {
                        tv_nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_nodata.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initViewValue() {
        footer = View.inflate(this, R.layout.layout_listview_footer, null);
        loadingMore = footer.findViewById(R.id.loadProgressBar);
        lvAmountReport.addFooterView(footer);
        registerLoad();
    }

    private void loadNextPage() {
        // A Handler made on the UI thread (the scroll callback's thread) runs the request on that
        // thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Pre-increment: the first call requests page "2", the next "3", and so on.
                searchInfo.setReqPage("" + ++currentPageNo);
                Loading.show();
                ReportManageBusiness.shareInstance().getSearchDailyRpt
                        (searchInfo, new SuccessListener<CashDailyRptResult>() {
                            @Override
                            public void onSuccess(CashDailyRptResult response) {
                                // Hides the footer spinner that onScrollStateChanged showed.
                                loadingMore.setVisibility(View.GONE);
                                Loading.cancel();
                                if (response != null && response.getCashDailyRptInfos() != null) {
                                    cashDailyRptInfos.addAll(response.getCashDailyRptInfos());
                                    dailyReportAdapter.notifyDataSetChanged();
                                    // An empty page marks the end; appending it changes nothing,
                                    // and the end tip appears on the next scroll that reaches the
                                    // bottom.
                                    if (response.getCashDailyRptInfos().size() <= 0) {
                                        hadShowAllData = true;
                                    }
                                    isloading = false;
                                    tv_nodata.setVisibility(View.GONE);
                                } else {
                                    // A null response or missing list also marks the end, and the
                                    // tip is shown at once.
                                    hadShowAllData = true;
                                    tv_hadShowAllTips.setVisibility(View.VISIBLE);
                                }
                                // Cleared in both branches, but hadShowAllData still blocks
                                // further loads once it is set.
                                isloading = false;
                            }
                        });
            }
        }, 1000);
    }

    private void registerLoad() {
        lvAmountReport.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads only when the list has stopped scrolling at the bottom, more data may
                // remain and no request is in flight; isloading is set first so repeated idle
                // events don't start a second request.
                if (is_divide_page && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isloading == false) {
                    isloading = true;
                    loadingMore.setVisibility(View.VISIBLE);
                    loadNextPage();
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // totalItemCount includes the footer row. Example: first 10, visible 6, total 16
                // gives 16 == 16, so the footer row is visible.
                boolean isLast = firstVisibleItem + visibleItemCount == totalItemCount;
                // Equivalent to isLast && !hadShowAllData.
                is_divide_page = isLast ? hadShowAllData ? false : true : false;
                // The all-shown tip is hidden whenever the bottom scrolls out of view, and shown
                // again on return only if the end was reached.
                if (!isLast) {
                    tv_hadShowAllTips.setVisibility(View.GONE);
                }
                if (isLast && hadShowAllData) {
                    tv_hadShowAllTips.setVisibility(View.VISIBLE);
                }

            }
        });
    }
}
