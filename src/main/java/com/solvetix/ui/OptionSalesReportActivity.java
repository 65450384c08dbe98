/*
 * Shows an options sales report: it loads the selectable date ranges and fixed time periods from
 * ReportManageBusiness, then requests report rows for the chosen range, period, sort field and
 * direction. The rows go into a list, and amount and quantity totals are shown under it. The first
 * date-range result, a pick from the action sheet, a sort-header tap and either broadcast receiver
 * all update the shared fields (startTime, endTime, reportStartTime, reportEndTime, sale, isAsc)
 * or a label, then call getProdDateCashRptInfos, which builds the query from those fields. The
 * receivers are registered during onCreate and unregistered in onDestroy.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.OptionSalesAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.NumberUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.SelectDateDialog;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.OptionDateCashRptInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.info.ReportSearchInfo;
import com.solvetix.wsbean.info.ReportTimesInfo;
import com.solvetix.wsbean.result.OptionDateCashRptResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.util.ArrayList;
import java.util.List;

public class OptionSalesReportActivity extends BaseActivity {
    @BindView(R.id.ll_select_customtime)
    LinearLayout llSelectCustomtime;
    @BindView(R.id.text_showtime)
    TextView textShowtime;
    @BindView(R.id.lv_product)
    ListView lvProduct;
    @BindView(R.id.iv_amountSort)
    ImageView iv_amountSort;
    @BindView(R.id.iv_saleSort)
    ImageView iv_saleSort;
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
    @BindView(R.id.tv_nodata) // 无数据
            TextView tv_nodata;

    /**
     * The adapter holds optionDateCashRptInfos itself, so that list is only cleared and refilled
     * in place, never reassigned; a new list object would leave the adapter showing the old rows.
     */
    private OptionSalesAdapter adapter;
    private ReportManageBusiness reportManageBusiness = ReportManageBusiness.shareInstance();
    private ReportSearchDateParameter searchDateParameter = new ReportSearchDateParameter();
    private List<OptionDateCashRptInfo> optionDateCashRptInfos = new ArrayList<OptionDateCashRptInfo>();

    /**
     * Filled by getPeriodTime with an "all time" entry first, followed by the server's periods.
     */
    private List<ReportTimesInfo> reportTimes = new ArrayList<ReportTimesInfo>(); // 时间段
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<ReportSearchDateParameter>(); // 日期参数
    /**
     * The last item chosen in the action sheet, handed back to ItemView.showItems each time it
     * opens; both selection branches overwrite it.
     */
    private IActionSheetItem item;
    private ReportTimesInfo reportTimesInfo = new ReportTimesInfo();
    /**
     * Starts at 1 with isAsc false, so the first tap on a sort header moves to 2 (ascending). Both
     * headers share this state, so switching headers continues the toggle rather than restarting
     * it.
     */
    private int defaultSaleSort = 1; // 排序状态：0 默认，1 降序，2 升序
    private boolean isAsc; // 正逆序

    /**
     * Sent as the sort property name; set to "saleOptQty" by the sales header and "optAmt" by the
     * amount header.
     */
    private String sale = "saleOptQty"; // 根据哪个字段做排序

    private String startTime; // 开始时间
    private String endTime; // 结束时间

    /**
     * Either empty or a space followed by a clock time, appended to the day strings; with a period
     * starting at "08:00:00" the start sent becomes startTime + " 08:00:00".
     */
    private String reportStartTime = ""; // 更新选择时间段----开始时间
    private String reportEndTime = ""; // 更新选择时间段----结束时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optionsalesreport);
        // Binding must come before initProperty, which writes to tv_title.
        ButterKnife.bind(this);
        // Receivers are registered here and requests are started before initViewValue creates the
        // adapter, which is why getProdDateCashRptInfos checks adapter for null before its first
        // notify.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws if a receiver is not registered; the catch lets
        // super.onDestroy still run.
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
        tv_title.setText(R.string.option_reports_title);
    }

    @Override
    protected void getIntentParamers() {
        // A broadcast with "action.update.time" carries a custom start and end;
        // "action.selectedGroup.produce" carries a group name.
        registerReceiver(upDateTimeReceiver, new IntentFilter("action.update.time"));
        registerReceiver(getSelectItemGroupReceiver, new IntentFilter("action.selectedGroup.produce"));
        tv_titleName.setText(getString(R.string.option_reports_name));
    }

    @Override
    protected void getDatas() {
        // The two requests are independent; only the date-range callback starts a report load.
        getSelectDate(); // 获取日期段
        getPeriodTime(); // 获取固定时间段
    }

    @Override
    protected void initViewValue() {
        adapter = new OptionSalesAdapter(optionDateCashRptInfos);
        lvProduct.setAdapter(adapter);
    }

    @OnClick(R.id.ll_select_customtime)
    public void selectCustomTimeClick() {
        String title = BaseActivity.context.getString(R.string.cashreport_select_time); // 选择时间
        String desc1 = BaseActivity.context.getString(R.string.cashierreport_starttime); // 开始时间
        String desc2 = BaseActivity.context.getString(R.string.cashierreport_endtime); // 结束时间

        // The dialog opens with empty start and end values; this method does not read the chosen
        // range, which reaches the activity through upDateTimeReceiver.
        SelectDateDialog dialog = new SelectDateDialog(OptionSalesReportActivity.this, R.style.MyAlertDialog, title,
                desc1, "", desc2, "");
        dialog.show();
    }

    @OnClick(R.id.rl_showTime)
    public void seletTimeClick() {
        // The action sheet opens only when ButtonUtil.isFastClick returns true.
        if (ButtonUtil.isFastClick()) {
            showSelectItems(BaseActivity.context.getString(R.string.cashreport_select_time),
                    reportSearchDateParameters, "date");
        }
    }

    /** 获取下拉框中的日期段 */
    private void getSelectDate() {
        reportManageBusiness.getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult result) {
                // A null result or an empty range list means no report request is made and the
                // list stays empty.
                if (null != result) {
                    if (result.getDateParameters().size() > 0) {
                        reportSearchDateParameters = result.getDateParameters();
                        // The first server range becomes the default selection, and its days seed
                        // startTime and endTime.
                        searchDateParameter = (ReportSearchDateParameter) result.getDateParameters().get(0);
                        startTime = searchDateParameter.getStartDay();
                        endTime = searchDateParameter.getEndDay();
                        /** 获取数据 */
                        getProdDateCashRptInfos();
                    }
                }
            }
        });
    }

    /**
     * 准备接口数据源
     */
    private void getProdDateCashRptInfos() {
        // Old rows are cleared and the list refreshed before the request, so stale data is not
        // shown while loading.
        optionDateCashRptInfos.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        final ReportSearchInfo reportSearchInfo = new ReportSearchInfo();
        reportSearchInfo.setMerchantCode(LocalParamers.shareInstance().getMertCode());
        // With no period chosen, the suffix is empty and only the day strings are sent.
        reportSearchInfo.setStartDay(startTime + reportStartTime);
        reportSearchInfo.setEndDay(endTime + reportEndTime);
        reportSearchInfo.setSortByASC(isAsc);
        reportSearchInfo.setSortPropertyName(sale);
        Loading.show();
        reportManageBusiness.getSearchOptionCashRpt(reportSearchInfo, new SuccessListener<OptionDateCashRptResult>() {
            @Override
            public void onSuccess(OptionDateCashRptResult result) {
                // Cleared again so the list holds only this response's rows.
                optionDateCashRptInfos.clear();
                if (result != null) {
                    // An empty result shows the no-data label and leaves the list empty.
                    if (result.getOptionDateCashRpts().size() <= 0) {
                        tv_nodata.setVisibility(View.VISIBLE);
                    } else {
                        tv_nodata.setVisibility(View.GONE);
                        optionDateCashRptInfos.addAll(result.getOptionDateCashRpts());
                    }
                    adapter.notifyDataSetChanged();

                    // If totals are missing, the previous totals stay on screen.
                    if (result.getTotalInfo() != null) {
                        String optAmtTotal = NumberUtil.doubleTwoDecimalFormat(result.getTotalInfo()
                                .getOptAmtTotal());
                        tv_totalValue.setText(optAmtTotal);

                        String saleOptQtyTotal = NumberUtil.doubleToIntStr(result.getTotalInfo().getSaleOptQtyTotal());
                        tv_totalSales.setText(saleOptQtyTotal);
                    }
                }
                // Loading is cancelled inside the callback, after the list and totals are updated,
                // including when result is null.
                Loading.cancel();
            }
        });
    }

    /** 获取固定阶段时间 */
    private void getPeriodTime() {
        ReportManageBusiness.shareInstance().getPeriodTimes(new SuccessListener<List<ReportTimesInfo>>() {
            @Override
            public void onSuccess(List<ReportTimesInfo> result) {
                if (null != result) {
                    // The "all time" entry (00:00:00 to 23:59:59, empty keyid) is added only when
                    // the server returns at least one period. Each success appends to reportTimes
                    // without clearing it.
                    if (result.size() > 0) {
                        ReportTimesInfo info = new ReportTimesInfo();
                        info.setTimeName(getString(R.string.cashreport_period_alltime));
                        info.setBeginTime("00:00:00");
                        info.setEndTime("23:59:59");
                        info.setKeyid("");
                        reportTimes.add(info);
                        reportTimes.addAll(result);
                    }
                }
            }
        });
    }

    /**
     * flag selects how the chosen item is applied: "date" for a day range, "time" for a period;
     * any other flag only reloads.
     */
    protected void showSelectItems(String message, List items, final String flag) {
        ItemView.showItems(message, items, item, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem item) {
                switch (flag) {
                    case "date":
                        // The chosen item is cast to the type matching the flag, so the items list
                        // must hold ReportSearchDateParameter entries when flag is "date".
                        searchDateParameter = (ReportSearchDateParameter) item;
                        textShowtime.setText(item.getItemName());
                        startTime = searchDateParameter.getStartDay();
                        endTime = searchDateParameter.getEndDay();
                        OptionSalesReportActivity.this.item = (IActionSheetItem) searchDateParameter;
                        break;
                    case "time":
                        reportTimesInfo = (ReportTimesInfo) item;
                        // The "all time" entry is recognised by its localized name; choosing it
                        // clears both suffixes, so only bare days are sent rather than " 00:00:00"
                        // and " 23:59:59".
                        if (!getString(R.string.cashreport_period_alltime).equals(reportTimesInfo.getTimeName())) {
                            reportStartTime = " " + reportTimesInfo.getBeginTime();
                            reportEndTime = " " + reportTimesInfo.getEndTime();
                        } else {
                            reportStartTime = "";
                            reportEndTime = "";
                        }
                        OptionSalesReportActivity.this.item = (IActionSheetItem) reportTimesInfo;
                        break;
                }
                // Every selection, of either kind, reloads the report.
                getProdDateCashRptInfos();
            }

        });
    }

    @OnClick(R.id.rl_salesSort)
    public void salesSortClick() {
        if (ButtonUtil.isFastClick()) {
            sale = "saleOptQty";
            sort(iv_amountSort, iv_saleSort);
        }
    }

    @OnClick(R.id.rl_amountSort)
    public void amountSortClick() {
        if (ButtonUtil.isFastClick()) {
            sale = "optAmt";
            sort(iv_saleSort, iv_amountSort);
        }
    }

    /**
     * The parameters shadow the fields: the first icon is reset to the neutral image, and the
     * second shows the new direction. Example: defaultSaleSort 1 and a sales tap gives icon_sort03
     * on iv_saleSort, state 2, isAsc true; a following amount tap gives icon_sort02 on
     * iv_amountSort, state 1, isAsc false.
     */
    private void sort(ImageView iv_amountSort, ImageView iv_saleSort) {
        iv_amountSort.setImageResource(R.drawable.icon_sort01);
        if (defaultSaleSort == 0) { // 默认
            iv_saleSort.setImageResource(R.drawable.icon_sort02);
            defaultSaleSort = 1; // 降序
            isAsc = false;
        } else if (1 == defaultSaleSort) { // 降序
            iv_saleSort.setImageResource(R.drawable.icon_sort03);
            defaultSaleSort = 2; // 升序
            isAsc = true;
        } else if (2 == defaultSaleSort) { // 升序
            iv_saleSort.setImageResource(R.drawable.icon_sort02);
            defaultSaleSort = 1; // 降序
            isAsc = false;
        }
        getProdDateCashRptInfos();
    }

    /**
     * 获取时间段数据
     */
    BroadcastReceiver upDateTimeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both values are replaced even if an extra is missing. The label changes only when
            // the ValidateUtil check passes for at least one of them.
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            if (!ValidateUtil.validateEmpty(startTime) || !ValidateUtil.validateEmpty(endTime)) {
                textShowtime.setText(startTime + " " + getString(R.string.to) + " " + endTime);
            }
            // The preset range is dropped, but any chosen period suffix still applies to the new
            // days.
            searchDateParameter = null;
            getProdDateCashRptInfos();
        }
    };

    /**
     * 获取子分组回调
     */
    BroadcastReceiver getSelectItemGroupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String selectItemGroupName = intent.getStringExtra("selectedGroupName");
            // Only the label changes here; the reload uses the current range and sort state.
            tv_groupName.setText(selectItemGroupName);
            getProdDateCashRptInfos();
        }
    };

}
