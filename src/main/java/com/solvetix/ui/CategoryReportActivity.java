/*
 * Shows a sales report grouped by product group, filtered by a date range, an optional time-of-day
 * window and a chosen group, and sorted by quantity or amount. onCreate attaches a watcher to the
 * group label, registers two broadcast receivers, binds an adapter over cashRptInfos, and starts
 * two asynchronous lookups: date presets and period times. Every later change ends in getListData.
 * That includes a preset pick, a custom range broadcast, a group broadcast, a label edit and a
 * sort toggle. getListData builds one search from the shared fields startTime, endTime,
 * reportStartTime, reportEndTime, prodGrpCode, sale and isAsc, then refills the list in place.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.CategoryReportAdapter;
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
import com.solvetix.wsbean.info.ProdGrpCashRptInfo;
import com.solvetix.wsbean.info.ProdGrpSearchInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.info.ReportTimesInfo;
import com.solvetix.wsbean.result.ProdGrpCashRptResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.util.ArrayList;
import java.util.List;

// 描述:  分类销售


public class CategoryReportActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_groupName)
    TextView tv_groupName;

    @BindView(R.id.tv_titleName)
    TextView tv_titleName;

    @BindView(R.id.ll_select_customtime)
    LinearLayout llSelectCustomtime;

    @BindView(R.id.text_showtime)
    TextView textShowtime;

    @BindView(R.id.lv_product)
    ListView lvProduct;

    @BindView(R.id.iv_saleSort)
    ImageView iv_saleSort;

    @BindView(R.id.iv_amountSort)
    ImageView iv_amountSort;

    /**
     * Preset currently selected in the date picker; set to null when a custom range arrives by
     * broadcast.
     */
    private ReportSearchDateParameter searchDateParameter;
    /**
     * Shared report service instance; all report requests in this screen go through it.
     */
    private ReportManageBusiness reportManageBusiness = ReportManageBusiness.shareInstance();
    private String startTime;
    private String endTime;
    /**
     * Filled once by getPeriodTime, with an "all time" entry placed ahead of the server's periods.
     */
    private List<ReportTimesInfo> reportTimes = new ArrayList<>();
    /**
     * Date presets offered by seletTimeClick; replaced wholesale by getSelectDate.
     */
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();
    /**
     * Backing list handed to the adapter, so it is cleared and refilled rather than reassigned,
     * which keeps the adapter on the same reference.
     */
    private List<ProdGrpCashRptInfo> cashRptInfos = new ArrayList<>();
    private ReportTimesInfo reportTimesInfo = new ReportTimesInfo();
    private CategoryReportAdapter adapter;
    /**
     * Stays null until a group broadcast arrives, and is sent to the search as is.
     */
    private String prodGrpCode;
    /**
     * Arrow state of the active sort column: 1 shows descending, 2 shows ascending. It starts at
     * 1, so the first click switches to ascending.
     */
    private int defaultSaleSort = 1;
    /**
     * Sort property name sent to the server, either "saleProdQty" or "prodAmt".
     */
    private String sale = "saleProdQty";
    /**
     * Last item picked in any action sheet, passed back so the sheet can show the current choice.
     */
    private IActionSheetItem item;
    private boolean isAsc;
    /**
     * Time-of-day suffix appended to the start day; empty means the whole day. Example: "
     * 08:00:00" turns day D into "D 08:00:00".
     */
    private String reportStartTime = "";
    private String reportEndTime = "";

     @BindView(R.id.tv_totalValue)
    TextView tv_totalValue;

    @BindView(R.id.tv_totalSales)
    TextView tv_totalSales;

    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    /**
     * Handles "action.update.time", which carries a custom start and end day, and runs a new
     * search with them.
     */
    BroadcastReceiver upDateTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 更新view
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");

            if (!ValidateUtil.validateEmpty(startTime) || !ValidateUtil.validateEmpty(endTime)) {
                textShowtime.setText(startTime + " " + getString(R.string.to) + " " + endTime);
            }

            // Drops the preset, since the range no longer matches one; the current time-of-day
            // suffix and sort are kept.
            searchDateParameter = null;
            getListData(sale, isAsc);
        }
    };

    /**
     * Handles "action.selectedGroup.produce" and applies the chosen group code and name.
     */
    BroadcastReceiver getSelectItemGroupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            prodGrpCode = intent.getStringExtra("selectedGrpCode");
            String groupNmae = intent.getStringExtra("selectedGroupName");
            // Setting the label also fires groupNameTextWatcher, which issues its own search
            // before the one below.
            tv_groupName.setText(groupNmae);
            getListData(sale, isAsc);
        }
    };

    /**
     * 产品组名称输入框
     */
    TextWatcher groupNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any change to the group label reloads the list with the current filters and sort.
            getListData(sale, isAsc);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categoryreport);
        ButterKnife.bind(this);

        // initProperty attaches the watcher, and getIntentParamers creates the adapter before
        // getDatas starts requests whose callbacks call notifyDataSetChanged on it.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws if a receiver is not registered, so the exception is caught to
        // let super.onDestroy still run.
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
        tv_title.setText(R.string.classify_sales);
        tv_titleName.setText(R.string.categoryReport_product_item_name);

        tv_groupName.addTextChangedListener(groupNameTextWatcher);
    }

    @Override
    protected void getIntentParamers() {
        // Registered here and released in onDestroy, so the receivers live exactly as long as the
        // activity.
        registerReceiver(upDateTimeReceiver, new IntentFilter("action.update.time"));
        registerReceiver(getSelectItemGroupReceiver, new IntentFilter("action.selectedGroup.produce"));

        adapter = new CategoryReportAdapter(cashRptInfos);
        lvProduct.setAdapter(adapter);
    }

    @Override
    protected void getDatas() {
        // Two independent requests; only the date presets trigger the first list load.
        getSelectDate();
        getPeriodTime();
    }

    @Override
    protected void initViewValue() {

    }

    @OnClick(R.id.ll_switchView)
    public void doSwitchViewClick() {
        if (ButtonUtil.isFastClick()) {
            Intent intent = new Intent(CategoryReportActivity.this, CategoryReportGroupActivity.class);
            intent.setFlags(1);
            startActivity(intent);
        }
    }

    /**
     * Opens the custom range dialog with empty initial start and end values.
     */
    @OnClick(R.id.ll_select_customtime)
    public void selectCustomTimeClick() {
        //时间段选择框
        String selectTimeTitle = context.getString(R.string.cashreport_select_time);
        String startTimeTitle = context.getString(R.string.cashierreport_starttime);
        String endTimeTitle = context.getString(R.string.cashierreport_endtime);
        new SelectDateDialog(this, R.style.MyAlertDialog, selectTimeTitle, startTimeTitle, "", endTimeTitle, "").show();
    }

    @OnClick(R.id.rl_showTime)
    public void seletTimeClick() {
        if (ButtonUtil.isFastClick()) {
            // The "date" flag makes showSelectItems treat the picked item as a
            // ReportSearchDateParameter.
            showSelectItems(context.getString(R.string.cashreport_select_time), reportSearchDateParameters, "date");
        }

    }

    @OnClick(R.id.rl_salesSort)
    public void salesSortClick() {
        if (ButtonUtil.isFastClick()) {
            sale = "saleProdQty";
            // The first icon is reset to neutral, and the sales column icon cycles its arrow.
            sort(iv_amountSort, iv_saleSort);
        }
    }

    @OnClick(R.id.rl_amountSort)
    public void amountSortClick() {
        if (ButtonUtil.isFastClick()) {
            sale = "prodAmt";
            sort(iv_saleSort, iv_amountSort);
        }
    }


    /**
     * Builds the search from the current filter fields and replaces the list and totals when the
     * response arrives. Without a time suffix, start and end are bare days; with one, each becomes
     * day plus time, e.g. "D 08:00:00" to "D 17:00:00".
     */
    private void getListData(String sale, boolean isAsc) {
        ProdGrpSearchInfo prodGrpSearchInfo = new ProdGrpSearchInfo();

        prodGrpSearchInfo.setMerchantCode(LocalParamers.shareInstance().getMertCode());
        prodGrpSearchInfo.setProdGrpCode(prodGrpCode);
        prodGrpSearchInfo.setStartDay(startTime + reportStartTime);
        prodGrpSearchInfo.setEndDay(endTime + reportEndTime);
        prodGrpSearchInfo.setSortPropertyName(sale);
        prodGrpSearchInfo.setSortByASC(isAsc);

        reportManageBusiness.searchProdGrpCashRpt(prodGrpSearchInfo, new SuccessListener<ProdGrpCashRptResult>() {
            @Override
            public void onSuccess(ProdGrpCashRptResult result) {

                // Clearing before the size check means an empty result also empties the list,
                // instead of leaving the old rows.
                cashRptInfos.clear();

                if (result.getProdGrpCashRptInfos().size() <= 0) {
                    tv_nodata.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    tv_nodata.setVisibility(View.GONE);
                    cashRptInfos.addAll(result.getProdGrpCashRptInfos());
                    adapter.notifyDataSetChanged();
                }



                // Totals are changed only when the response has them; otherwise the previous
                // totals stay on screen.
                if (result.getTotalInfo() != null) {

                    tv_totalValue.setText(NumberUtil.doubleTwoDecimalFormat(result.getTotalInfo().getProdAmtTotal()));

                    // Quantity is formatted to two decimals, like the amount.
                    String qty = NumberUtil.doubleTwoDecimalFormat(result.getTotalInfo().getSaleProdQtyTotal());

                    tv_totalSales.setText(qty);
                }

            }
        });
    }

    /**
     * Loads date presets and makes the first one the default range, which triggers the first
     * search; an empty preset list means no initial load.
     */
    private void getSelectDate() {
        reportManageBusiness.getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult result) {
                if (result != null) {
                    if (result.getDateParameters().size() > 0) {
                        reportSearchDateParameters = result.getDateParameters();
                        searchDateParameter = result.getDateParameters().get(0);
                        startTime = searchDateParameter.getStartDay();
                        endTime = searchDateParameter.getEndDay();

                        getListData(sale, isAsc);
                    }

                }

            }
        });
    }

    /**
     * Builds the period list for the time filter only when the server returns at least one period.
     * The prepended entry spans 00:00:00 to 23:59:59 with an empty key.
     */
    private void getPeriodTime() {
        ReportManageBusiness.shareInstance().getPeriodTimes(new SuccessListener<List<ReportTimesInfo>>() {
            @Override
            public void onSuccess(List<ReportTimesInfo> reportTimesInfos) {
                if (reportTimesInfos != null && reportTimesInfos.size() > 0) {
                    // Local variable that shadows the field of the same name; the field changes
                    // only in the "time" branch of showSelectItems.
                    ReportTimesInfo reportTimesInfo = new ReportTimesInfo();
                    reportTimesInfo.setTimeName(getString(R.string.cashreport_period_alltime));
                    reportTimesInfo.setBeginTime("00:00:00");
                    reportTimesInfo.setEndTime("23:59:59");
                    reportTimesInfo.setKeyid("");
                    reportTimes.add(reportTimesInfo);
                    reportTimes.addAll(reportTimesInfos);
                }
            }
        });
    }

    /**
     * 展示选择项
     */
    protected void showSelectItems(String title, List data, final String flag) {
        // Shows an action sheet over data and applies the pick according to flag; every branch
        // ends by reloading the list.
        ItemView.showItems(title, data, item, new OnItemDialogSelectListener() {

            @Override
            public void didItemSelected(IActionSheetItem item) {

                switch (flag) {
                    case "date":
                        searchDateParameter = (ReportSearchDateParameter) item;
                        textShowtime.setText(item.getItemName());
                        startTime = searchDateParameter.getStartDay();
                        endTime = searchDateParameter.getEndDay();
                        CategoryReportActivity.this.item = searchDateParameter;
                        break;

                    case "time":

                        reportTimesInfo = (ReportTimesInfo) item;

                        // The "all time" entry is recognised by its display name, and clearing
                        // both suffixes makes the search use whole days.
                        if (getString(R.string.cashreport_period_alltime).equals(reportTimesInfo.getTimeName())) {
                            reportStartTime = "";
                            reportEndTime = "";

                        } else {
                            // The leading space separates the day from the time once the two are
                            // concatenated in getListData.
                            reportStartTime = " " + reportTimesInfo.getBeginTime();
                            reportEndTime = " " + reportTimesInfo.getEndTime();
                        }
                        CategoryReportActivity.this.item = reportTimesInfo;

                        break;
                }

                // Runs for any flag, including one that matches no case, so a pick always reloads.
                getListData(sale, isAsc);
            }
        });
    }

    /**
     * Resets the other column's icon and advances this column's state: 1 goes to 2 (ascending),
     * and 2 or 0 goes to 1 (descending). Example: starting at 1, clicks give ascending,
     * descending, ascending. The state is shared by both columns, so switching columns continues
     * the cycle instead of restarting it.
     */
    private void sort(ImageView unCheck, ImageView check) {
        unCheck.setImageResource(R.drawable.icon_sort01);
        if (defaultSaleSort == 0) {
            check.setImageResource(R.drawable.icon_sort02);
            defaultSaleSort = 1;
            isAsc = false;
        } else if (1 == defaultSaleSort) {
            check.setImageResource(R.drawable.icon_sort03);
            defaultSaleSort = 2;
            isAsc = true;
        } else if (2 == defaultSaleSort) {
            check.setImageResource(R.drawable.icon_sort02);
            defaultSaleSort = 1;
            isAsc = false;
        }
        getListData(sale, isAsc);
    }



}
