/*
 * Shows a paged, filterable list of orders with their total count and amount, fetched through
 * ReportManageBusiness. onCreate binds the views, sets "all" defaults and the list footer,
 * registers a date broadcast receiver, then requests the date ranges; the first range that arrives
 * triggers the first query. Every filter dialog, the sort toggle, the search button, a scan result
 * and the date broadcast update filter fields and call getOrderRpts, which rebuilds searchInfo and
 * loads page 1. Scrolling to the bottom appends further pages after a one-second delay, and
 * searchGeneration lets a newer query discard late page results. Tapping a row fetches its details
 * and opens OrderDetailsActivity.
 */
package com.solvetix.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.OrderReportDataAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.zxingscan.ScanCodeByZXingActivity;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.SelectDateDialog;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmItemListener;
import com.solvetix.view.listener.ItemsSelectListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.OrderSearchInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.info.ReportTimesInfo;
import com.solvetix.wsbean.result.GetPoResult;
import com.solvetix.wsbean.result.OrderReportSearchResult;
import com.solvetix.wsbean.result.OrderRptResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class OrderReportActivity extends BaseActivity {

    @BindView(R.id.tv_totalAmo)
    TextView tvTotalAmo;
    @BindView(R.id.tv_orderCount)
    TextView tvOrderCount;
    @BindView(R.id.tv_payDesc)
    TextView tvPayDesc;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.hadShowAllTips)
    TextView tv_hadShowAllTips; //上拉加载到底部提示"无更多数据"的文本
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.text_time)
    TextView text_time;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.lv_orderdata)
    ListView lvOrderdata;
    @BindView(R.id.iv_time_sort)
    ImageView ivTimeSort;
    @BindView(R.id.et_keyword)
    EditText etKeyword;

    private View footer; //底布局
    private OrderReportDataAdapter orderReportAdapter;
    private List<ReportTimesInfo> reportTimes = new ArrayList<>(); //时间区间
    private List<IActionSheetItem> orderSourceItems = new LinkedList<>(); //订单来源
    private List<IActionSheetItem> payDescItems = new LinkedList<>();//支付方式
    private List<IActionSheetItem> payStatusItems = new LinkedList<>();//支付状态
    /**
     * Selected time-of-day period; its begin and end times are appended to the start and end days
     * in getOrderRpts.
     */
    private ReportTimesInfo reportTimesInfo = new ReportTimesInfo();
    private OrderSearchInfo searchInfo = new OrderSearchInfo();
    private List<GetPoResult> orderHeaders = new ArrayList<>();
    private ItemDialogBean orderStatusItem; //订单状态
    private ItemDialogBean payDescItem; //支付方式选中项
    private ItemDialogBean payStatusItem; //支付状态选中项
    private List<ReportSearchDateParameter> times = new ArrayList<>(); //可选日期区间
    /**
     * Current date range; null until getSelectDate or a dialog supplies one, and dateSelect uses
     * it as the dialog's default days.
     */
    private ReportSearchDateParameter searchTime;
    /**
     * One-based page number: getOrderRpts resets it to 1, and loadNextPage increments it before
     * each further request.
     */
    private int currentPageNo;
    private View loadingMore;  //上拉加载更多
    /**
     * True only while the last list row, footer included, is visible and hadShowAllData is false;
     * it gates page loads in onScrollStateChanged.
     */
    private boolean is_divide_page;
    private boolean hadShowAllData;
    /**
     * Preselected entry shared by the date and time-of-day dialogs, so the last pick from either
     * one is passed as the preselection to both.
     */
    private IActionSheetItem item;
    /**
     * Starts true so no page load can fire before the first query; getOrderRpts clears it only
     * when page 1 returns rows.
     */
    private boolean isloading = true;
    /**
     * loadNextPage captures this value and drops its work if it has changed by the time the delay
     * or the response completes.
     */
    private int searchGeneration; // bumped on every new search
    /**
     * Either empty or a space followed by a time, e.g. " 08:00:00", appended directly to startTime
     * when the query is built.
     */
    private String reportStartTime = "";
    private String reportEndTime = "";
    private boolean isAsc = false; //时间排序
    private String startTime = "";
    private String endTime = "";
    private List<IActionSheetItem> orderSourceItem = new ArrayList<>();
    /**
     * Order sources whose codes getOrderRpts joins into the orderSource filter; the same list is
     * handed to the source dialog as its current selection.
     */
    private List<IActionSheetItem> selecteds = new LinkedList<>();

    /**
     * Request code for the details screen; any RESULT_OK coming back reloads page 1 in
     * onActivityResult.
     */
    private final int REQUEST_CODE = 9;
    private final int REQUESTPERMISSION_SCAN = 1;//二维码扫码
    private final int SCAN_CODE = 11; //扫码调用二维码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_report);
        // Views must be bound before initProperty, which attaches the adapter, footer and click
        // listener to lvOrderdata.
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to the result code only, so a RESULT_OK from any started screen, e.g. the order
        // details, refreshes the report.
        if (resultCode == RESULT_OK){ //更新报表
            getOrderRpts();
        }
        // A result code of 999 carries the scanned text under "codeValue"; it becomes the keyword,
        // which getOrderRpts sends as the order code.
        if (resultCode == 999){
            String codeValue = data.getStringExtra("codeValue");
            etKeyword.setText(codeValue);
            getOrderRpts();
        }
    }


    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the failure is caught and logged rather than stopping onDestroy.
        try {
            unregisterReceiver(upDateTimeReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void initProperty() {
        orderReportAdapter = new OrderReportDataAdapter(orderHeaders);
        lvOrderdata.setAdapter(orderReportAdapter);
        // Default order source entry with an empty code.
        orderSourceItem.add(new ItemDialogBean(getString(R.string.setorder_all),""));
        // Empty codes select everything. These defaults are also passed to the dialogs as the
        // preselected entries.
        payDescItem = new ItemDialogBean(getString(R.string.setorder_all),"");
        payStatusItem = new ItemDialogBean(getString(R.string.setorder_all), "");
        orderStatusItem = new ItemDialogBean(getString(R.string.setorder_all), "");
        // The footer holds the progress bar shown during page loads; as a list row it takes the
        // position after the last order, which onItemClick guards against.
        footer = View.inflate(this, R.layout.layout_listview_footer, null);
        loadingMore = footer.findViewById(R.id.loadProgressBar);
        lvOrderdata.addFooterView(footer);
        // Orders are sorted by creation date; the direction comes from isAsc on each query.
        searchInfo.setSortPropertyName("createDate");
        orderdataOnItemClickListener();
    }

    @Override
    protected void getIntentParamers() {
        // Registered once per onCreate and unregistered in onDestroy; the receiver reloads the
        // report with the broadcast start and end days.
        registerReceiver(upDateTimeReceiver,new IntentFilter("action.update.time"));
    }

    @Override
    protected void getDatas() {
        // Both requests run independently; only the date range callback starts the first order
        // query, so the order list stays empty until it answers.
        getSelectDate();
        getPeriodTime();
    }

    @Override
    protected void initViewValue() {
        registerLoad();
    }

    private void getSelectDate() {
        ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult result) {
                if (result != null){
                    // With an empty range list no initial query is made and startTime and endTime
                    // stay empty.
                    if (result.getDateParameters().size() > 0){
                        times = result.getDateParameters();
                        // The first server range becomes the default selection and label.
                        searchTime = result.getDateParameters().get(0);
                        startTime = searchTime.getStartDay();
                        endTime = searchTime.getEndDay();
                        tvTime.setText(searchTime.getItemName());
                        getOrderRpts();
                    }
                }
            }
        });
    }

    private void getPeriodTime(){
        ReportManageBusiness.shareInstance().getOrderReportSearch(new SuccessListener<OrderReportSearchResult>() {
            @Override
            public void onSuccess(OrderReportSearchResult result) {
                if (result != null){
                    // An "all time" entry covering the whole day is put first; showSelectItems
                    // recognises it by its display name and then clears the time suffixes.
                    ReportTimesInfo reportTimesInfo = new ReportTimesInfo();
                    reportTimesInfo.setTimeName(getString(R.string.cashreport_period_alltime));
                    reportTimesInfo.setBeginTime("00:00:00");
                    reportTimesInfo.setEndTime("23:59:59");
                    reportTimesInfo.setKeyid("");
                    reportTimes.add(reportTimesInfo);
                    reportTimes.addAll(result.getReportTimes());
                    // Payment types from the same response become the payment-way dialog entries,
                    // so that dialog is empty until this response arrives.
                    payDescItems.addAll(ReportManageBusiness.shareInstance().getpayDescs(result.getPayTypeInfos()));
                }
            }
        });
    }

    /**
     * 时间排序
     */
    @OnClick(R.id.iv_time_sort)
    public void timeSortClick(){
        // The click is acted on only when ButtonUtil.isFastClick returns true, a check repeated by
        // most handlers below.
        if (ButtonUtil.isFastClick()) {
            hadShowAllData = false;
            // Flips the direction and its icon, then reloads page 1 so the list is re-sorted by
            // the server.
            if (isAsc) {//升序
                ivTimeSort.setImageResource(R.drawable.icon_sort02);
                isAsc = false;
            } else {//降序
                ivTimeSort.setImageResource(R.drawable.icon_sort03);
                isAsc = true;
            }
            getOrderRpts();
        }
    }

    /**
     * 选择时间
     */
    @OnClick(R.id.tv_time)
    protected void selectTimeClick(){
        if (ButtonUtil.isFastClick()) {
            hadShowAllData = false;
            String title = context.getString(R.string.cashreport_select_time);
            showSelectItems(title,times,"date");
        }
    }

    /**
     * 时间段
     */
    @OnClick(R.id.text_time)
    public void selectTime(){
        if (ButtonUtil.isFastClick()) {
            hadShowAllData = false;
            String title = getString(R.string.cashreport_period_time);
            showSelectItems(title,reportTimes,"time");
        }
    }

    /**
     * 选择时间类型
     * @param title
     * @param items
     */
    protected void showSelectItems(String title, List items, final String flag){
        // The chosen item is cast according to flag, so the list passed in must match it: "time"
        // needs ReportTimesInfo entries and "date" needs ReportSearchDateParameter entries.
        ItemView.showItems(title, items,item, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem item) {
                switch (flag){
                    case "time":
                        reportTimesInfo = (ReportTimesInfo) item;
                        text_time.setText(reportTimesInfo.getTimeName());
                        // Any period other than "all time" adds space-prefixed times; e.g. begin
                        // "08:00:00" makes the start sent as startTime + " 08:00:00".
                        if (!getString(R.string.cashreport_period_alltime).equals(reportTimesInfo.getTimeName())){
                            reportStartTime = " " + reportTimesInfo.getBeginTime();
                            reportEndTime = " " + reportTimesInfo.getEndTime();
                        }else {
                            reportStartTime = "";
                            reportEndTime = "";
                        }
                        OrderReportActivity.this.item = reportTimesInfo;
                        break;
                    case "date":
                        // A new date range replaces only the days; the chosen time-of-day suffixes
                        // stay and are still applied on the next query.
                        searchTime = (ReportSearchDateParameter) item;
                        tvTime.setText(item.getItemName());
                        startTime = searchTime.getStartDay();
                        endTime = searchTime.getEndDay();
                        OrderReportActivity.this.item = searchTime;
                        break;
                }
                getOrderRpts();
            }
        });
    }

    /**
     * 订单来源
     */
    @OnClick(R.id.ll_sorce)
    public void orderSourceClick(){
        if (ButtonUtil.isFastClick()) {
            hadShowAllData = false;
            // The order source entries are loaded once, on the first click, and reused afterwards.
            if (orderSourceItems.size() == 0) {
                orderSourceItems.addAll(ReportManageBusiness.shareInstance().getOrderSource());
            }
            AlertView.showOrderSourceDialogView(orderSourceItems, selecteds, new ItemsSelectListener() {
                @Override
                public void didItemSelected(List<IActionSheetItem> items) {
                    orderSourceItem = items;
                    getOrderRpts();
                }
            });
        }
    }

    /**
     * 支付方式
     */
    @OnClick(R.id.ll_payDesc)
    public void payDescClick(){
        if (ButtonUtil.isFastClick()) {
            String title = context.getString(R.string.checkorder_pay_way);
            hadShowAllData = false;
            ItemView.showItems(title, payDescItems, payDescItem, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem item) {
                    payDescItem = (ItemDialogBean) item;
                    tvPayDesc.setText(payDescItem.getItemName());
                    getOrderRpts();
                }
            });
        }
    }

    /**
     * 自定义时间
     */
    @OnClick(R.id.text_customtime)
    protected void customtime(){
        hadShowAllData = false;
        SelectDateDialog dialog = new SelectDateDialog(this, R.style.MyAlertDialog, getString(R.string.cashreport_select_time),
                getString(R.string.cashierreport_starttime), startTime, getString(R.string.cashierreport_endtime), endTime);
        dialog.show();
    }

    /**
     * 订单状态
     */
    @OnClick(R.id.ll_order_status)
    protected void orderStatus(){
        if (ButtonUtil.isFastClick()) {
            // Order status entries are fetched again on every click, while the chosen item is kept
            // in orderStatusItem and read by getOrderRpts.
            List<IActionSheetItem> orderStatusItems = ReportManageBusiness.shareInstance().getOrderStatusItems();
            String title = context.getString(R.string.order_pay_statue);
            hadShowAllData = false;
            ItemView.showItems(title, orderStatusItems, orderStatusItem, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem item) {
                    orderStatusItem = (ItemDialogBean) item;
                    tvOrderStatus.setText(orderStatusItem.getItemName());
                    getOrderRpts();
                }
            });
        }
    }

    /**
     * 支付状态
     */
    @OnClick(R.id.ll_status)
    protected void selectStatus(){
        if (payStatusItems.size() == 0) {
            payStatusItems.addAll(ReportManageBusiness.shareInstance().getPayStatusItems());
        }
        String title = context.getString(R.string.status);
        hadShowAllData = false;
        ItemView.showItems(title, payStatusItems, payStatusItem, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem item) {
                payStatusItem = (ItemDialogBean) item;
                tvStatus.setText(payStatusItem.getItemName());
                // Payment status goes straight into searchInfo here rather than in getOrderRpts,
                // so it persists across every later query until changed.
                searchInfo.setPayStatus(payStatusItem.getItemCode());
                getOrderRpts();
            }
        });
    }


    /**
     * 搜索
     */
    @OnClick(R.id.btn_order_report_searchorder)
    protected void searchOnClick(){
        if (ButtonUtil.isFastClick()) {
            getOrderRpts();
        }
    }

    /**
     * 请求订单报表数据
     */
    private void getOrderRpts() {
        // Bumping the counter invalidates any page load that is waiting or in flight for the
        // previous query.
        searchGeneration++;
        currentPageNo = 1;
        hadShowAllData = false;
        searchInfo.setMerchantCode(LocalParamers.shareInstance().getMertCode());
        searchInfo.setReqPage("" + currentPageNo);
        // Start and end are day strings plus the optional time suffix; with "all time" selected
        // the suffix is empty and only the day is sent.
        searchInfo.setStartDay(startTime + reportStartTime);
        searchInfo.setEndDay(endTime + reportEndTime);
        searchInfo.setOrderStatus(orderStatusItem.getItemCode());
        // An empty keyword field clears the order code filter.
        searchInfo.setOrderCode(etKeyword.getText().toString().trim());
        // Codes are joined with commas, e.g. two sources with codes 1 and 2 give "1,2"; once an
        // empty code is met the builder is emptied and the loop stops, so an "all" entry anywhere
        // yields "" and the partial string is discarded.
        StringBuilder stringBuilder = new StringBuilder();
        if (null != selecteds && selecteds.size() > 0){
            for (int i = 0; i < selecteds.size(); i++){
                IActionSheetItem item = selecteds.get(i);
                stringBuilder.append(item.getItemCode());
                if ("".equals(item.getItemCode())){
                    stringBuilder.setLength(0);
                    stringBuilder.append("");
                    break;
                }
                if (i < selecteds.size() - 1){
                    stringBuilder.append(",");
                }
            }
        }
        searchInfo.setOrderSource(stringBuilder.toString());
        searchInfo.setPaymentWay(payDescItem.getItemCode());
        searchInfo.setSortByASC(isAsc);
        // The loading overlay is cancelled in the success callback.
        Loading.show();
        ReportManageBusiness.shareInstance().getgetOrderRptsByOrderSearchInfo(searchInfo, new SuccessListener<OrderRptResult>() {
            @Override
            public void onSuccess(OrderRptResult result) {
                Loading.cancel();
                // A non-empty result replaces the list and enables paging by clearing isloading; a
                // null or empty one clears the list and shows the no-data text instead.
                if ((result != null) && result.getOrderHeaders().size() > 0) {
                    if (orderHeaders.size() > 0) {
                        orderHeaders.clear();
                    }
                    isloading = false;
                    //初始化订单数据
                    orderHeaders.addAll(result.getOrderHeaders());
                    tv_nodata.setVisibility(View.GONE);
                    lvOrderdata.setVisibility(View.VISIBLE);
                }else {
                    orderHeaders.clear();
                    tv_nodata.setVisibility(View.VISIBLE);
                    lvOrderdata.setVisibility(View.INVISIBLE);
                }
                // Count and total amount are shown even when the page has no rows.
                if (result != null) {
                    tvOrderCount.setText(result.getOrderCount());
                    tvTotalAmo.setText(result.getOrderTotalAmt());
                }
                // The adapter was built on orderHeaders itself, so notifying it is enough to show
                // the replaced contents.
                orderReportAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 移动listview控件时，加载更多数据
     */
    private void registerLoad() {
        lvOrderdata.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A page load starts only when scrolling stops at the bottom, not all data is
                // shown and no load is running; isloading is set first so later scroll stops
                // cannot start a second load.
                if (is_divide_page && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isloading) {
                    isloading = true;
                    loadingMore.setVisibility(View.VISIBLE);
                    loadNextPage();  //调用加载方法
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // E.g. first visible 10 and 6 visible with 16 rows in total gives 16, which equals
                // the total, so the footer is on screen.
                int lastVisibleCount = firstVisibleItem + visibleItemCount;
                if (lastVisibleCount == totalItemCount)
                    is_divide_page = true;
                else
                    is_divide_page = false;
                // After an empty page has set hadShowAllData, no further page loads fire until a
                // new query (getOrderRpts) resets it to false.
                is_divide_page = is_divide_page && !hadShowAllData; //上拉之后只刷新一次
                // The "no more data" tip is hidden whenever the bottom is not visible and shown at
                // the bottom once the last page was empty.
                if (lastVisibleCount != totalItemCount)
                    tv_hadShowAllTips.setVisibility(View.GONE);
                if ((lastVisibleCount == totalItemCount) && hadShowAllData)
                    tv_hadShowAllTips.setVisibility(View.VISIBLE);
            }
        });
    }

    private void loadNextPage() {
        /**
         * 1000ms 后执行 run 方法
         */
        final int generation = searchGeneration;
        // The Handler is created on the UI thread, so the delayed run and the list updates below
        // happen there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A newer search began during the delay: the spinner is hidden and this load
                // stops, leaving isloading as the new query sets it.
                if (generation != searchGeneration) {
                    loadingMore.setVisibility(View.GONE);
                    return;
                }
                // The page number is incremented before the request, e.g. after page 1 this asks
                // for page 2, using whatever filters the latest query left in searchInfo.
                searchInfo.setReqPage("" + (++currentPageNo));
                ReportManageBusiness.shareInstance().getgetOrderRptsByOrderSearchInfo(searchInfo, new SuccessListener<OrderRptResult>() {
                    @Override
                    public void onSuccess(OrderRptResult result) {
                        loadingMore.setVisibility(View.GONE);
                        // A response belonging to a superseded search is dropped after hiding the
                        // spinner and leaves isloading untouched.
                        if (generation != searchGeneration) {
                            return;
                        }
                        if (result != null && result.getOrderHeaders().size() > 0) {
                            // New rows are appended to the same list the adapter holds, so earlier
                            // pages stay in place.
                            orderHeaders.addAll(result.getOrderHeaders());
                            orderReportAdapter.setListData(orderHeaders);
                            tv_hadShowAllTips.setVisibility(View.GONE);
                        } else {
                            // An empty or null page marks the end; paging then stays blocked until
                            // getOrderRpts resets hadShowAllData.
                            hadShowAllData = true;
                            tv_hadShowAllTips.setVisibility(View.VISIBLE);
                        }
                        isloading = false;
                    }
                });
            }
        }, 1000);
    }

    /**
     * 订单列表点击事件
     */
    private void orderdataOnItemClickListener() {
        lvOrderdata.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击底布局时不处理
                if (position >= orderHeaders.size()) {
                    return;
                }
                final GetPoResult getPoResult = orderHeaders.get(position);
                Loading.show();
                // Details are fetched by the row's txKeyid; the row itself supplies the payment
                // description passed alongside the result.
                ReportManageBusiness.shareInstance().getYoshoporderdetail(getPoResult.getTxKeyid(), new SuccessListener<GetPoResult>() {
                    @Override
                    public void onSuccess(GetPoResult result) {
                        Loading.cancel();
                        Intent intent = new Intent(OrderReportActivity.this, OrderDetailsActivity.class);
                        intent.putExtra("GetPoResult",result);
                        intent.putExtra("payDesc", getPoResult.getPayDesc());
                        // Started for a result so that a RESULT_OK from the details screen reloads
                        // the report.
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                });
            }
        });
    }

    /**
     * 扫码调用二维码
     */
    @OnClick(R.id.btn_scan)
    public void scanOnClick(){
        if (ButtonUtil.isFastClick()) {
            // Camera permission is checked at run time only from API 23; below that the scanner
            // opens directly.
            if (Build.VERSION.SDK_INT >= 23) {
                String[] perms = {Manifest.permission.CAMERA};
                if (EasyPermissions.hasPermissions(context, perms)) {
                    doScanSettlementOperate();
                } else {
                    // When the permission is missing this call only requests it and does not open
                    // the scanner.
                    EasyPermissions.requestPermissions(context, getString(R.string.permission_tip), REQUESTPERMISSION_SCAN, perms);
                }
            } else {
                doScanSettlementOperate();
            }
        }
    }


    private void doScanSettlementOperate() {
        Intent intent = new Intent();
        intent.setClass(this, ScanCodeByZXingActivity.class);
        // The scanner's answer arrives in onActivityResult, where a result code of 999 supplies
        // the scanned value.
        startActivityForResult(intent, SCAN_CODE);
    }

    BroadcastReceiver upDateTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast replaces both days; the label becomes "start to end" when
            // ValidateUtil.validateEmpty returns false for either value, and the report reloads
            // either way.
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            if (!ValidateUtil.validateEmpty(startTime) || !ValidateUtil.validateEmpty(endTime)){
                tvTime.setText(startTime+" "+getString(R.string.to)+" "+endTime);
            }
            getOrderRpts();
        }
    };

    @OnClick(R.id.btn_date_select)
    protected void dateSelect(){
        // The dialog opens on the current searchTime days when one is set, otherwise on startTime
        // and endTime.
        SelectDateDialog dialog = new SelectDateDialog(this, R.style.MyAlertDialog, getString(R.string.cashreport_select_time),
                getString(R.string.cashierreport_starttime), searchTime == null ? startTime : searchTime.getStartDay(),
                getString(R.string.cashierreport_endtime), searchTime == null ? endTime : searchTime.getEndDay());
        dialog.show();
        dialog.setItemClickListener(new ComfirmItemListener() {
            @Override
            public void doComfirm(ReportSearchDateParameter info) {
                // The confirmed range becomes searchTime, so the next opening of this dialog
                // defaults to it.
                searchTime = info;
                startTime = info.getStartDay();
                endTime = info.getEndDay();
                if (!ValidateUtil.validateEmpty(info.getStartDay()) || !ValidateUtil.validateEmpty(info.getEndDay())){
                    tvTime.setText(info.getStartDay()+" "+getString(R.string.to)+" "+info.getEndDay());
                }
                getOrderRpts();
            }
        });
    }

}
