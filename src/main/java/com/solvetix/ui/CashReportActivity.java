/*
 * Shows a paged list of cashier cash reports for the current merchant, filtered by a date range,
 * an optional cashier and an optional shift time. onCreate binds the views, reads the merchant
 * code, and starts three independent requests for date presets, cashiers and shift times. It then
 * attaches a footer and a scroll listener to the list. The first date preset that arrives triggers
 * the first search, and each later filter choice updates the date, shift or token fields and
 * searches again. Scrolling to the bottom loads further pages into the same list, and
 * searchGeneration makes page results from an older search be ignored.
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
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.CashReportAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.view.wheelCalendar.AlertCalendarView;
import com.solvetix.view.wheelCalendar.CalendarChooseListener;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.info.CashierCashReportInfo;
import com.solvetix.wsbean.info.CashierInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.info.ReportTimesInfo;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.util.ArrayList;
import java.util.List;

public class CashReportActivity extends BaseActivity {

    @BindView(R.id.text_showtime)
    TextView    textShowtime; // 显示时间

    @BindView(R.id.text_showopt)
    TextView    textShowopt;  // 显示收银员、交班班次


    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    @BindView(R.id.lv_cash_report)
    ListView lv_cashReport;
    @BindView(R.id.hadShowAllTips)
    TextView tv_hadShowAllTips;

    /**
     * The entry last chosen in any picker; the date, cashier and shift dialogs all share it and
     * pass it to ItemView.showItems as the current item.
     */
    private IActionSheetItem            item;

    /**
     * Replaced by the server list in getSelectDate; until that response arrives the date picker is
     * given an empty list.
     */
    private List<ReportSearchDateParameter>     reportSearchDateParameters = new ArrayList<>();


    protected List<CashierCashReportInfo> cashierCashReports = new ArrayList<>();  // 收银员报表


    private CashReportAdapter                   showAdapter;



    protected String                memberCode;
    private   String                reportAuthToken;
    private CashReportSearchInfo    reportSearchInfo = new CashReportSearchInfo();

    private String               startTime;//报表开始查询时间
    private String               endTime; //报表结束的查询时间
    /**
     * Appended to the dates when the request is built, so empty means the whole day; when a shift
     * is chosen they hold a leading space, e.g. begin time 08:00:00 is stored as " 08:00:00".
     */
    private String               reportStartTime = "";//交班开始时间
    private String               reportEndTime = ""; //交班结束时间

    private List<ReportTimesInfo>   reportTimes = new ArrayList<>();
    private ReportTimesInfo         reportTimesInfo = new ReportTimesInfo();
    private List<CashierInfo>       cashierInfos = new ArrayList<>();
    private CashierInfo             cashierInfo;


    /**
     * loadingMore is the progress bar inside footer, shown only while a further page is being
     * fetched.
     */
    private View     loadingMore,footer;      // 分页加载进度条
    private int     currentPageNo;    // 当前页码
    /**
     * Starts true so no page load can begin before a first search has filled the list; it turns
     * false after a non-empty first page or after a page response for the current search.
     */
    private boolean isloading = true;  // 是否正在加载
    /**
     * Set by onScroll: true only while the list's last row is visible and the end of data has not
     * been reached.
     */
    private boolean is_divide_page; // 满足条件才分页
    private boolean hadShowAllData;
    private int     searchGeneration; // bumped on every new search

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_report);
        ButterKnife.bind(this);
        // getIntentParamers runs before getDatas so that memberCode is already set when the first
        // search request is built.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
    }

    @Override
    protected void getIntentParamers() {
        memberCode = LocalParamers.shareInstance().getMertCode();
    }

    @Override
    protected void getDatas() {
        // The three requests are independent of each other; only getSelectDate starts a search,
        // once its presets arrive.
        getSelectDate();
        getCashiers();
        getPeriodTime();
    }

    @Override
    protected void initViewValue() {
        // The footer is added before any adapter is set, so it stays below the report rows and
        // counts as the list's last item in onScroll.
        footer=View.inflate(this,R.layout.layout_listview_footer,null);
        loadingMore=footer.findViewById(R.id.loadProgressBar);
        lv_cashReport.addFooterView(footer);
        registerLoad();
    }


    /**
     *
     *  获取现金报表
     */
    protected void getCashReports(){

        // Each call starts a new search: bumping searchGeneration invalidates any page load still
        // pending, and the page number, the end-of-data flag and the shown rows are reset before
        // the request goes out.
        Loading.show();

        searchGeneration++;
        currentPageNo = 1;
        hadShowAllData = false;
        cashierCashReports.clear();
        reportSearchInfo.setMerchantCode(memberCode);
        // Date and shift are joined into one string: with no shift chosen the start day is just
        // startTime; with a shift it is startTime followed by a space and the shift's begin time.
        reportSearchInfo.setStartDay(startTime + reportStartTime);
        reportSearchInfo.setEndDay(endTime + reportEndTime);
        reportSearchInfo.setReqPage(currentPageNo+"");
        // Stays null until a cashier is picked; picking the first, all-cashiers entry sets it to
        // an empty string.
        reportSearchInfo.setReportAuthToken(reportAuthToken);

        ReportManageBusiness.shareInstance().getCashReports(reportSearchInfo, new SuccessListener<List<CashierCashReportInfo>>() {
            @Override
            public void onSuccess(List<CashierCashReportInfo> list) {

                // 移除进度框
                Loading.cancel();
                // A new adapter is built over the shared list for each non-empty first page, and
                // only this branch clears isloading, which lets scrolling request page two.
                if(list != null && list.size() > 0){
                    tv_nodata.setVisibility(View.GONE);
                    cashierCashReports.addAll(list);
                    showAdapter = new CashReportAdapter(cashierCashReports);
                    lv_cashReport.setAdapter(showAdapter);
                    isloading = false;
                }else{
                    tv_nodata.setVisibility(View.VISIBLE);
                }
                // On an empty result the adapter from an earlier search, if any, is notified after
                // the list was cleared at the start of this search.
                if(showAdapter != null){
                    showAdapter.notifyDataSetChanged();
                }

            }
        });
    }


    /**
     *  选择自定义日期
     */
    @OnClick(R.id.img_time)
    protected void selectCustomtime() {
        // The calendar opens only when ButtonUtil.isFastClick returns true.
        if (ButtonUtil.isFastClick()) {
            AlertCalendarView.showCalendarView(getString(R.string.select_box_date),"", new CalendarChooseListener() {
                @Override
                public void doDateChoose(String date) {
                    // A single chosen day becomes both ends of the range; any chosen shift time is
                    // still appended in getCashReports.
                    startTime = date;
                    endTime = date;
                    textShowtime.setText(date);
                    getCashReports();

                }
            });
        }
    }

    /**
     * 选择时间显示
     */
    @OnClick(R.id.rl_time)
    protected void selectTimeClick() {
        if (ButtonUtil.isFastClick()) {
            ItemView.showItems(getString(R.string.cashreport_select_time),reportSearchDateParameters,item, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem item) {
                    // The picker was given reportSearchDateParameters, so the chosen item is cast
                    // back to a date preset; its range replaces the current one.
                    ReportSearchDateParameter reportSearchDateParameter = (ReportSearchDateParameter) item;
                    textShowtime.setText(item.getItemName());
                    CashReportActivity.this.item = reportSearchDateParameter;

                    startTime = reportSearchDateParameter.getStartDay();
                    endTime = reportSearchDateParameter.getEndDay();
                    getCashReports();
                }
            });
        }
    }

    /**
     *  查询选择时间
     */
    private void getSelectDate() {
        ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult result) {
                // The first preset is the default range; if the server returns no presets, no
                // search is started at all.
                if(result != null && result.getDateParameters().size() > 0){
                    reportSearchDateParameters = result.getDateParameters();
                    ReportSearchDateParameter defaultReportSearchDateParameter = result.getDateParameters().get(0);
                    startTime = defaultReportSearchDateParameter.getStartDay();
                    endTime = defaultReportSearchDateParameter.getEndDay();
                    getCashReports();
                }
            }
        });
    }

    /**
     *  获取收银员
     */
    private void getCashiers() {
        // An entry named with R.string.all and an empty auth token is put first so the picker
        // offers all cashiers; server cashiers are appended after it when the response arrives.
        CashierInfo cashierInfo = new CashierInfo();
        cashierInfo.setCashierName(getString(R.string.all));
        cashierInfo.setAuthToken("");
        cashierInfos.add(cashierInfo);
        ReportManageBusiness.shareInstance().getcashiers(new SuccessListener<List<CashierInfo>>() {
            @Override
            public void onSuccess(List<CashierInfo> list) {
                if(list != null && list.size() > 0){
                    cashierInfos.addAll(list);
                }
            }
        });
    }

    @OnClick(R.id.ll_cashier_item)
    public void cashierClick() {
        if(ButtonUtil.isFastClick()) {
            showSelectItems(getString(R.string.cashreport_receiver), cashierInfos, "cashier");
        }
    }

    /**
     *  监听listView滑动处理
     */
    private void registerLoad(){
        lv_cashReport.setOnScrollListener(new AbsListView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A page load starts only when the list comes to rest at its bottom, more data may
                // exist and no load is running; isloading is set at once so a second idle event
                // cannot start a parallel load.
                if(is_divide_page&&scrollState==SCROLL_STATE_IDLE){
                    if(!isloading){
                        isloading=true;
                        loadingMore.setVisibility(View.VISIBLE);
                        loadNextPage();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                boolean can_divide=false;
                //判断listview是否滑动到底部
                if((firstVisibleItem + visibleItemCount == totalItemCount)){
                    can_divide=true;
                }

                is_divide_page=(can_divide && !hadShowAllData)?true:false;

                if(!can_divide){
                    tv_hadShowAllTips.setVisibility(View.GONE);
                }

                // The end-of-data tip shows only at the bottom after a page came back empty, and
                // hides once the bottom scrolls out of view.
                if(can_divide&&hadShowAllData){
                    tv_hadShowAllTips.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     *  loadNextPage
     */
    private void loadNextPage() {
        // set timer and loadNextPage future page's data;
        final int generation = searchGeneration;
        // The search generation is captured before the one-second delay; if a new search starts
        // meanwhile, the delayed run only hides the progress bar and sends nothing.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                if (generation != searchGeneration) {
                    loadingMore.setVisibility(View.GONE);
                    return;
                }
                // The page number is raised before the request, so after the first page the next
                // request asks for "2"; reportSearchInfo still holds the current search's filters.
                reportSearchInfo.setReqPage(++currentPageNo+"");
                ReportManageBusiness.shareInstance().getCashReports(reportSearchInfo, new SuccessListener<List<CashierCashReportInfo>>() {
                    @Override
                    public void onSuccess(List<CashierCashReportInfo> list) {
                        // The progress bar is hidden on every response, but rows are added only if
                        // no new search began while the request was out, so an old search's page
                        // never lands in the new list.
                        loadingMore.setVisibility(View.GONE);
                        if (generation != searchGeneration) {
                            return;
                        }
                        if(list != null && list.size() > 0){
                            cashierCashReports.addAll(list);
                            showAdapter.setListData(cashierCashReports);
                            tv_hadShowAllTips.setVisibility(View.GONE);
                        }else{
                            // An empty page marks the end of data, which keeps is_divide_page
                            // false and so stops further page loads.
                            hadShowAllData = true;
                            tv_hadShowAllTips.setVisibility(View.VISIBLE);
                        }
                        // Cleared only for a response to the current search, which lets the next
                        // idle scroll at the bottom fetch another page.
                        isloading = false;
                    }
                });
            }
        }, 1000);
    }

    /**
     *  获取交班时间
     */
    private void getPeriodTime() {
        ReportManageBusiness.shareInstance().getPeriodTimes(new SuccessListener<List<ReportTimesInfo>>() {
            @Override
            public void onSuccess(List<ReportTimesInfo> list) {
                // The all-time entry is added only when the server returns shifts; its whole-day
                // times are never used, because choosing it clears the shift strings.
                if(list != null && list.size() > 0){
                    ReportTimesInfo    allTimesInfo = new ReportTimesInfo();
                    allTimesInfo.setTimeName(getString(R.string.cashreport_period_alltime));
                    allTimesInfo.setBeginTime("00:00:00");
                    allTimesInfo.setEndTime("23:59:59");
                    allTimesInfo.setKeyid("");
                    reportTimes.add(allTimesInfo);
                    reportTimes.addAll(list);
                }
            }
        });
    }



    /**
     * 显示收银员或交班时间的筛选
     * @param title
     */
    protected void showSelectItems(String title, final List optlist, final String flag) {
        // flag decides how the chosen entry is applied: "cashier" sets the auth token and label,
        // "time" sets the shift strings; any other flag changes nothing but still reruns the
        // search.
        ItemView.showItems(title, optlist, this.item, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem item) {
                switch (flag) {
                    case "cashier":
                        // 收银员的参数
                        cashierInfo = (CashierInfo)item;
                        reportAuthToken = cashierInfo.getAuthToken();
                        textShowopt.setText(item.getItemName());
                        CashReportActivity.this.item = cashierInfo;

                        break;
                    case "time":
                        // 时间的参数
                        reportTimesInfo = (ReportTimesInfo) item;
                        // The all-time entry is recognised by its display name, so choosing it
                        // leaves the dates without a time part.
                        if (getString(R.string.cashreport_period_alltime).equals(reportTimesInfo.getTimeName())) {
                            reportStartTime = "";
                            reportEndTime = "";
                        } else {
                            // A shift with begin time 08:00:00 gives " 08:00:00", appended to
                            // startTime when the request is built.
                            reportStartTime = " " + reportTimesInfo.getBeginTime();
                            reportEndTime = " " + reportTimesInfo.getEndTime();
                        }
                        CashReportActivity.this.item = reportTimesInfo;

                        break;
                }
                // Every selection, whatever the flag, starts a fresh search from page one.
                getCashReports();
            }
        });
    }

}
