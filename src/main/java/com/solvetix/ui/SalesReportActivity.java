/*
 * Shows a product sales report: a list of per-product rows plus amount and quantity totals,
 * fetched through ReportManageBusiness. The query is built from fields holding a date range, an
 * optional time-of-day period, a product group, a product type and a sort field and direction.
 * onCreate binds the views, registers two broadcast receivers and creates the list adapter, then
 * requests the date presets and time periods. The first date preset arrives asynchronously and
 * starts the first report request. Every later change (an action-sheet pick, a custom range or
 * group arriving by broadcast, or a tap on a sort header) updates those fields and calls
 * getProdDateCashRptInfos again, which rebuilds the whole query.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.ProductSalesAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.NumberUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.SelectDateDialog;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.ProdDateCashRptInfo;
import com.solvetix.wsbean.info.ProdSellSearchInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.info.ReportTimesInfo;
import com.solvetix.wsbean.result.ProdDateCashRptResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.util.ArrayList;
import java.util.List;

public class SalesReportActivity extends BaseActivity {
    /**
     * Held once for the activity, while getPeriodTime calls shareInstance() directly.
     */
    private ReportManageBusiness reportManageBusiness = ReportManageBusiness.shareInstance();
    @BindView(R.id.ll_select_customtime)
    LinearLayout llSelectCustomtime;
    @BindView(R.id.text_showtime)
    TextView textShowtime;
    @BindView(R.id.lv_product)
    ListView lvProduct;
    /**
     * Date presets shown by the date action sheet; replaced as a whole, not merged, when
     * getSelectDate succeeds.
     */
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();
    /**
     * Currently chosen date preset; set to null when a custom range arrives through
     * upDateTimeReceiver.
     */
    private ReportSearchDateParameter searchDateParameter = new ReportSearchDateParameter();
    /**
     * Backing list shared by reference with the adapter, so it is cleared and refilled in place
     * and never reassigned; notifyDataSetChanged must follow each change.
     */
    private List<ProdDateCashRptInfo> prodDateCashRptInfos = new ArrayList<>();
    @BindView(R.id.iv_amountSort)
    ImageView iv_amountSort;
    @BindView(R.id.iv_saleSort)
    ImageView iv_saleSort;
    private ProductSalesAdapter adapter;
    /**
     * Date part of the query start; the request sends startTime followed by reportStartTime, and
     * endTime followed by reportEndTime in the same way.
     */
    private String startTime;
    private String endTime;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_titleName)
    TextView tv_titleName;
    @BindView(R.id.tv_groupName)
    TextView tv_groupName;
    @BindView(R.id.tv_totalValue)
    TextView tv_totalValue;
    @BindView(R.id.tv_totalSales)
    TextView tv_totalSales;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    // 缺省按销售量排序
    private int defaultSaleSort = 1;
    /**
     * Product type filter sent with every request; initProperty sets it to "0" and nothing in this
     * class changes it afterwards.
     */
    private String prodType;
    /**
     * Time-of-day periods for the period sheet; getPeriodTime puts a synthetic all-day entry first
     * whenever the server returns any.
     */
    private List<ReportTimesInfo> reportTimes = new ArrayList<>();
    @BindView(R.id.rl_timePeriod)
    RelativeLayout rlTimePeriod;
    private ReportTimesInfo reportTimesInfo = new ReportTimesInfo();
    /* 基本选择 */
    private IActionSheetItem item;
    private ItemDialogBean itemBean;
    /**
     * Entries "0", "1" and "2" are appended by getDatas, so each call of getDatas adds three more.
     */
    private List<IActionSheetItem> items = new ArrayList<IActionSheetItem>();
    // default order
    private boolean isAsc;
    // default order
    private String sale = "saleProdQty";
    /**
     * Group filter, empty until getSelectItemGroupReceiver stores the selectedGrpCode extra.
     */
    private String prodGrpCode = new String();
    /**
     * Empty for the all-day period, otherwise a space plus the period's begin time; for example,
     * day D with begin 08:00:00 is sent as "D 08:00:00".
     */
    private String reportStartTime = "";
    private String reportEndTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categoryreport);
        // Must run before initProperty, which writes to the bound tv_title.
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        // With the date presets cached, their callback runs inside getDatas and notifies the
        // adapter that initViewValue creates, so initViewValue comes first.
        initViewValue();
        getDatas();
    }

    @Override
    protected void onDestroy() {
        // Both receivers from getIntentParamers are unregistered; if either call throws, the
        // exception is printed and destruction still continues.
        try {
            unregisterReceiver(upDateTimeReceiver);
            unregisterReceiver(getSelectItemGroupReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    @Override
    protected void initProperty() {
        tv_title.setText(R.string.produce_sales);
        prodType = "0";
        itemBean = new ItemDialogBean(getString(R.string.all_orders), "0");
    }

    @Override
    protected void getIntentParamers() {
        // Registered during onCreate, so both receivers stay live until onDestroy; senders must
        // use these exact action strings.
        registerReceiver(upDateTimeReceiver, new IntentFilter("action.update.time"));
        registerReceiver(getSelectItemGroupReceiver,
                new IntentFilter("action.selectedGroup.produce"));
        tv_titleName.setText(getString(R.string.addprorelase_prodname));
    }

    @Override
    protected void getDatas() {
        // 获取销售日期
        getSelectDate();
        // Both requests are asynchronous; only the date request leads on to a report fetch.
        getPeriodTime();
        /**
         * 加载最初的弹出框
         */
        ItemDialogBean bean = new ItemDialogBean(getString(R.string.setorder_all), "0");
        items.add(bean);
        ItemDialogBean bean1 = new ItemDialogBean(getString(R.string.saleReport_combination_prod), "1");
        items.add(bean1);
        ItemDialogBean bean2 = new ItemDialogBean(getString(R.string.saleReport_not_combination_prod), "2");
        items.add(bean2);
    }

    @Override
    protected void initViewValue() {
        // The period row is made visible only on this screen's setup.
        rlTimePeriod.setVisibility(View.VISIBLE);
        adapter = new ProductSalesAdapter(prodDateCashRptInfos);
        lvProduct.setAdapter(adapter);
    }

    /**
     * 自定义时间
     */
    @OnClick(R.id.ll_select_customtime)
    public void selectCustomTimeClick() {
        // The dialog opens with empty start and end values and no callback; this class receives
        // custom ranges only through upDateTimeReceiver.
        String tilte = getString(R.string.cashreport_select_time);
        String startDate = getString(R.string.cashierreport_starttime);
        String endDate = getString(R.string.cashierreport_endtime);
        new SelectDateDialog(this,R.style.MyAlertDialog,tilte,startDate,"",endDate,"").show();
    }

    /**
     * 日期选择
     */
    @OnClick(R.id.rl_showTime)
    public void seletTimeClick() {
        // The sheet opens only when ButtonUtil.isFastClick() returns true.
        if (ButtonUtil.isFastClick()){
            showSelectItems(getString(R.string.cashreport_select_time),reportSearchDateParameters,"date");
        }
    }

    /**
     * 选择时间时段
     */
    @OnClick(R.id.rl_timePeriod)
    public void selectTime() {
        String title = getString(R.string.cashreport_period_time);
        // reportTimes stays empty until the period request returns, and stays empty if it returns
        // nothing.
        showSelectItems(title, reportTimes, "time");
    }

    /**
     * 获取时间时段
     */
    private void getPeriodTime() {
        ReportManageBusiness.shareInstance().getPeriodTimes(new SuccessListener<List<ReportTimesInfo>>() {
            @Override
            public void onSuccess(List<ReportTimesInfo> reportTimesInfos) {
                // The all-day entry (00:00:00 to 23:59:59, empty keyid) is added only when the
                // server returns at least one period, so an empty result leaves the sheet empty.
                if (reportTimesInfos != null && reportTimesInfos.size()>0){
                    ReportTimesInfo info = new ReportTimesInfo();
                    info.setTimeName(getString(R.string.cashreport_period_alltime));
                    info.setBeginTime("00:00:00");
                    info.setEndTime("23:59:59");
                    info.setKeyid("");
                    // Appended, not replaced, so a repeated call would add a second all-day entry.
                    reportTimes.add(info);
                    reportTimes.addAll(reportTimesInfos);
                }
            }
        });
    }

    /**
     * 获取日期
     */
    private void getSelectDate() {
        reportManageBusiness.getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult result) {
                // The first preset becomes the default, and its start and end days seed startTime
                // and endTime. With no presets, no report is requested at startup.
                if (result != null && result.getDateParameters().size()>0){
                    reportSearchDateParameters = result.getDateParameters();
                    searchDateParameter = result.getDateParameters().get(0);
                    startTime = searchDateParameter.getStartDay();
                    endTime = searchDateParameter.getEndDay();
                    getProdDateCashRptInfos();
                }
            }
        });
    }

    /**
     * 获取销售统计数据
     */
    private void getProdDateCashRptInfos() {
        // The list is emptied before the request, and the list view told so. It is refilled only
        // when the result has rows.
        prodDateCashRptInfos.clear();
        adapter.notifyDataSetChanged();
        ProdSellSearchInfo info = new ProdSellSearchInfo();
        info.setMerchantCode(LocalParamers.shareInstance().getMertCode());
        // With the all-day period both suffixes are empty and only the days are sent.
        info.setStartDay(startTime + reportStartTime);
        info.setEndDay(endTime + reportEndTime);
        info.setSortByASC(isAsc);
        info.setSortPropertyName(sale);
        info.setProdGrpCode(prodGrpCode);
        info.setProdType(prodType);
        // Cancelled at the end of onSuccess, including when the result is null.
        Loading.show();
        reportManageBusiness.getSearchProdCashRpt(info, new SuccessListener<ProdDateCashRptResult>() {
            @Override
            public void onSuccess(ProdDateCashRptResult result) {
                if (result != null){
                    // With no rows the no-data text shows, and the list emptied above keeps no
                    // stale entries.
                    if (result.getProdDateCashRpts().size()<=0){
                        tv_nodata.setVisibility(View.VISIBLE);
                    }else {
                        tv_nodata.setVisibility(View.GONE);
                        // Cleared again so that rows already added by an overlapping earlier
                        // response are not doubled.
                        if (null != prodDateCashRptInfos && prodDateCashRptInfos.size() > 0) {
                            prodDateCashRptInfos.clear();
                        }
                        prodDateCashRptInfos.addAll(result.getProdDateCashRpts());
                        adapter.notifyDataSetChanged();
                    }

                    // Totals change only when present, so a response without totals leaves the
                    // previous figures on screen.
                    if (null != result.getTotalInfo()){
                        tv_totalValue.setText(NumberUtil.doubleTwoDecimalFormat(result.getTotalInfo().getProdAmtTotal()));
                        String qty = NumberUtil.doubleTwoDecimalFormat(result.getTotalInfo().getSaleProdQtyTotal());
                        tv_totalSales.setText(qty);
                    }
                }
                Loading.cancel();
            }
        });
    }

    /**
     * @param flag 标记 time 时段， date 日期
     */
    protected void showSelectItems(String title, final List list,final String flag) {
        // item is passed as the current selection. It holds the last pick from either sheet and is
        // null until the first pick.
        ItemView.showItems(title, list, item,
                new OnItemDialogSelectListener() {
                    @Override
                    public void didItemSelected(IActionSheetItem actionSheetItem) {
                        // flag picks which fields the chosen entry updates; both branches end in a
                        // fresh report fetch below.
                        switch (flag){
                            case "date":
                                // The cast relies on the "date" flag being used only with
                                // reportSearchDateParameters.
                                searchDateParameter = (ReportSearchDateParameter) actionSheetItem;
                                textShowtime.setText(actionSheetItem.getItemName());
                                item = searchDateParameter;
                                startTime = searchDateParameter.getStartDay();
                                endTime = searchDateParameter.getEndDay();
                            break;

                            case "time":
                                reportTimesInfo = (ReportTimesInfo) actionSheetItem;
                                // The all-day entry is recognised by its display name and clears
                                // both suffixes; any other period adds a space plus its begin and
                                // end times.
                                if (!getString(R.string.cashreport_period_alltime).equals(reportTimesInfo.getTimeName())){
                                    reportStartTime = " " + reportTimesInfo.getBeginTime();
                                    reportEndTime = " " + reportTimesInfo.getEndTime();
                                }else {
                                    reportStartTime = "";
                                    reportEndTime = "";
                                }
                            item = reportTimesInfo;
                            break;
                        }
                        getProdDateCashRptInfos();
                    }
                });
    }

    /**
     * 分类产品
     */
    @OnClick(R.id.ll_switchView)
    public void doSwitchViewClick() {
        if (ButtonUtil.isFastClick()){
            // A group choice comes back through getSelectItemGroupReceiver; nothing is read from
            // this start.
            startActivity(new Intent(this, ProdSalesTypChooseActivity.class));
        }
    }

    /**
     * 销量排序
     */
    @OnClick(R.id.rl_salesSort)
    public void salesSortClick() {
        if (ButtonUtil.isFastClick()){
            // The sort field is set before sort, which sends it with the new request.
            sale = "saleProdQty";
            sort(iv_amountSort, iv_saleSort);
        }
    }

    /**
     * 价格排序
     */
    @OnClick(R.id.rl_amountSort)
    public void amountSortClick() {
        if (ButtonUtil.isFastClick()){
            sale = "prodAmt";
            // The arguments are swapped relative to salesSortClick, so the sales icon is reset and
            // the amount icon shows the direction.
            sort(iv_saleSort, iv_amountSort);
        }
    }

    /**
     * 销量和销售额排序
     *
     * @param iv_amountSort
     * @param iv_saleSort
     */
    private void sort(ImageView iv_amountSort, ImageView iv_saleSort) {
        // The first view is reset to icon_sort01. defaultSaleSort starts at 1, so the first tap
        // goes to 2 (ascending, icon_sort03) and the next returns to 1 (descending, icon_sort02).
        // The state is shared by both columns, so switching columns continues the toggle.
        iv_amountSort.setImageResource(R.drawable.icon_sort01);
        if (defaultSaleSort == 0) {
            iv_saleSort.setImageResource(R.drawable.icon_sort02);
            defaultSaleSort = 1;
            isAsc = false;
        } else if (1 == defaultSaleSort) {
            iv_saleSort.setImageResource(R.drawable.icon_sort03);
            defaultSaleSort = 2;
            isAsc = true;
        } else if (2 == defaultSaleSort) {
            iv_saleSort.setImageResource(R.drawable.icon_sort02);
            defaultSaleSort = 1;
            isAsc = false;
        }
        getProdDateCashRptInfos();
    }

    BroadcastReceiver getSelectItemGroupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Group code and name are taken as given from the extras and used directly in the
            // label and the query.
            prodGrpCode = intent.getStringExtra("selectedGrpCode");
            String selectedGroupName = intent.getStringExtra("selectedGroupName");
            tv_groupName.setText(selectedGroupName);
            getProdDateCashRptInfos();
        }
    };

    BroadcastReceiver upDateTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            // The label is set only when the ValidateUtil check passes for either value; the fetch
            // below runs regardless.
            if (!ValidateUtil.validateEmpty(startTime) || !ValidateUtil.validateEmpty(endTime)) {
                textShowtime.setText(startTime + " " + getString(R.string.to) + " " + endTime);
            }
            // Only the preset is dropped. reportStartTime and reportEndTime keep their values, so
            // a chosen period still applies to the custom days.
            searchDateParameter = null;
            getProdDateCashRptInfos();

        }
    };
}
