/*
 * Shows a per-table seat report. On creation it fetches the preset date ranges, makes the first
 * one the current range and requests the table/order report, which fills the summary counts and a
 * list backed by one shared list of TableOrderDateInfo. The date range can be changed from a
 * preset picker, a custom start/end dialog or a natural-day/business-day choice, and each change
 * calls getOrderTableRpt again. Each of the three column header icons cycles its column through
 * ascending, descending and the server's order. The server's order is restored from an index
 * stamped on each row when the report arrives, and tapping one column resets the other two.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.SeatReportAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.SelectDateDialog;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.view.customizeYoScrollView.ArrowPopupWindow;
import com.solvetix.view.listener.ComfirmItemListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.info.TableOrderDateInfo;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;
import com.solvetix.wsbean.result.TableOrderDateRptResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SeatReportActivity extends BaseActivity{

    @BindView(R.id.img_order)
    ImageView imgOrder;
    @BindView(R.id.iv_total)
    ImageView ivTotal;
    @BindView(R.id.img_people)
    ImageView imgPeople;
    @BindView(R.id.img_business)
    ImageView imgBusiness;
    @BindView(R.id.lv_table_no)
    ListView lvTableNo;
    @BindView(R.id.text_showtime)
    TextView textShowtime;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_totals)
    TextView tvTotals;
    @BindView(R.id.tv_order_qty)
    TextView tvOrderQty;
    @BindView(R.id.tv_tableRate)
    TextView tvTableRate;
    @BindView(R.id.iv_seat_report_tip)
    ImageView ivSeatReportTip;
    @BindView(R.id.tv_no_data_found)
    TextView tvNoDataFound;
    @BindView(R.id.ll_select_customtime)
    RelativeLayout llSelectCustomtime;

    private SeatReportAdapter seatReportAdapter;
    private ArrowPopupWindow seatReportTip;
    /**
     * Cached preset date ranges, filled by getSelectDate and reused by selectTimeClick, so the
     * picker needs no new request while the cache is non-empty.
     */
    private List<ReportSearchDateParameter> reportSearchDateParameters=new ArrayList<>();
    /**
     * Current range sent with every report request; it is replaced by the first preset, a picked
     * preset or the custom dialog's result.
     */
    private ReportSearchDateParameter parameter=new ReportSearchDateParameter();
    /**
     * Sent as the business-report flag: false for natural days (code "0" in the custom picker),
     * true for business days (code "1").
     */
    private boolean businessReport = false;
    private ArrowPopupWindow arrowPopup4;
    private boolean sortByASC;


    /**
     * One list instance is handed to the adapter in initViewValue and is only cleared and refilled
     * in place, never reassigned, so notifyDataSetChanged is enough to refresh the list.
     */
    private List<TableOrderDateInfo> tableOrderDateInfos = new ArrayList<>();

    //订单数状态标识 0为默认，1为正序，2为逆序
    private int orderSortState = 0;
    /**
     * peopleSortState and businessSortState use the same 0/1/2 scheme as orderSortState.
     */
    private int peopleSortState = 0;
    private int businessSortState = 0;


    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {

    }

    /**
     * The layout must be set and bound before getDatas because the report callback writes to bound
     * views. The adapter is only created afterwards in initViewValue, so the report callback,
     * which calls seatReportAdapter.notifyDataSetChanged, must not run before initViewValue
     * returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_seat_report);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void getDatas() {
        getSelectDate();
    }

    @Override
    protected void initViewValue() {
        seatReportAdapter = new SeatReportAdapter(tableOrderDateInfos);
        lvTableNo.setAdapter(seatReportAdapter);
    }

    /**
     * Opens a start/end dialog seeded with the current range. On confirm, the returned parameter
     * becomes the current range, the label shows "start to end" when either day is non-empty, and
     * the report is requested again.
     */
    @OnClick(R.id.img_time)
    protected void dateSelect() {
        SelectDateDialog editDiscountDialog = new SelectDateDialog(SeatReportActivity.this, R.style.MyAlertDialog, getString(R.string.cashreport_select_time),getString(R.string.cashierreport_starttime),parameter.getStartDay(),getString(R.string.cashierreport_endtime),parameter.getEndDay());
        editDiscountDialog.show();
        editDiscountDialog.setItemClickListener(new ComfirmItemListener() {
            @Override
            public void doComfirm(ReportSearchDateParameter parameter) {
                SeatReportActivity.this.parameter=parameter;
                if (!ValidateUtil.validateEmpty(parameter.getStartDay())||!ValidateUtil.validateEmpty(parameter.getEndDay())){
                    textShowtime.setText(parameter.getStartDay() + " " + getString(R.string.to) + " " + parameter.getEndDay());
                }
                getOrderTableRpt();
            }
        });
    }

    /**
     * Ignored unless ButtonUtil.isFastClick allows it. The cached presets are used when present;
     * otherwise they are fetched first. A fetched list replaces the cache only if it has at least
     * one entry, and the picker is shown either way.
     */
    @OnClick(R.id.rl_time)
    protected void selectTimeClick() {
        if (ButtonUtil.isFastClick()) {
            final String title = getString(R.string.cashreport_select_time);
            if (reportSearchDateParameters == null || reportSearchDateParameters.isEmpty()) {
                ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
                    @Override
                    public void onSuccess(ReportSearchDateParameterResult result) {
                        if (result != null){
                            if (result.getDateParameters().size()>0)reportSearchDateParameters = result.getDateParameters();
                        }
                        showSelectItems(title, reportSearchDateParameters);
                    }
                });
            } else {
                showSelectItems(title, reportSearchDateParameters);
            }
        }
    }

    /**
     * Offers natural day ("0") or business day ("1"). The chosen name goes to tvDay, the flag is
     * saved through LocalParamers, and the report reloads with the current date range. The local
     * list shadows the field of the same name and holds ItemDialogBean items.
     */
    @OnClick(R.id.ll_select_customtime)
    protected void customtime() {
        if (ButtonUtil.isFastClick()) {
            List reportSearchDateParameters = new ArrayList<>();
            reportSearchDateParameters.add(new ItemDialogBean(getString(R.string.nature_day), "0"));
            reportSearchDateParameters.add(new ItemDialogBean(getString(R.string.business_day), "1"));
            ItemView.showItems(getString(R.string.cashreport_select_time), reportSearchDateParameters, null, new OnItemDialogSelectListener() {

                @Override
                public void didItemSelected(IActionSheetItem item) {
                    tvDay.setText(item.getItemName());
                    if (item.getItemCode().equals("0")) businessReport = false;
                    else businessReport = true;
                    LocalParamers.shareInstance().saveCashierReportBusinessDay(businessReport);
                    getOrderTableRpt();
                }

            });
        }
    }

    /**
     * Initial load. It shows the loading indicator and fetches the presets. When at least one
     * preset comes back, it caches them, takes the first as the current range and shows the
     * custom-day row only if isMtCrsBuss is true, then requests the report. A null or empty result
     * sends no report request.
     */
    private void getSelectDate() {
        Loading.show();
        ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult result) {
                Loading.cancel();
                if (result != null){
                    if (result.getDateParameters().size()>0){
                        reportSearchDateParameters = result.getDateParameters();
                        parameter = result.getDateParameters().get(0);
                        if (result.isMtCrsBuss()){
                            llSelectCustomtime.setVisibility(View.VISIBLE);
                        }else {
                            llSelectCustomtime.setVisibility(View.GONE);
                        }
                        getOrderTableRpt();
                    }

                }
            }
        });
    }

    /**
     * Builds the request from the current range and business flag. The response always clears the
     * shared list first. A non-null result fills the totals, shows "0%" for an empty table rate
     * and copies the rows in, numbering them 0..n-1 in server order. It also resets every sort
     * state and header icon, since the new rows are unsorted. The empty-state text shows whenever
     * the list ends up empty, including after a null result.
     */
    private void getOrderTableRpt(){
        CashReportSearchInfo cashReportSearchInfo=new CashReportSearchInfo();
        cashReportSearchInfo.setEndDay(parameter.getEndDay());
        cashReportSearchInfo.setStartDay(parameter.getStartDay());
        cashReportSearchInfo.setDateCode(parameter.getDateCode());
        cashReportSearchInfo.setBusinessReport(businessReport);
        ReportManageBusiness.shareInstance().getOrderTableRpt(cashReportSearchInfo, new SuccessListener<TableOrderDateRptResult>() {
            @Override
            public void onSuccess(TableOrderDateRptResult result) {
                tableOrderDateInfos.clear();
                if (result != null){
                    tvTotals.setText(result.getTableQty()+""); // 台数
                    tvOrderQty.setText(result.getOrderQty()+""); // 订单数量
                    if (ValidateUtil.validateEmpty(result.getTableRate())){ // 开台率
                        tvTableRate.setText("0" + "%");
                    }else {
                        tvTableRate.setText(result.getTableRate());
                    }
                    tableOrderDateInfos.addAll(result.getTableOrderDateInfos());
                    //为每个 TableOrderDateInfo 对象添加了一个原始索引
                    for (int i = 0; i < tableOrderDateInfos.size(); i++) {
                        tableOrderDateInfos.get(i).setOriginalIndex(i);
                    }
                    orderSortState = 0;
                    peopleSortState = 0;
                    businessSortState = 0;
                    sortByASC = false;
                    imgOrder.setBackgroundResource(R.drawable.up_down_arrow);
                    imgPeople.setBackgroundResource(R.drawable.up_down_arrow);
                    imgBusiness.setBackgroundResource(R.drawable.up_down_arrow);
                }
                seatReportAdapter.notifyDataSetChanged();
                if (tableOrderDateInfos != null && tableOrderDateInfos.size() > 0) {
                    tvNoDataFound.setVisibility(View.GONE);
                } else {
                    tvNoDataFound.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Passes the current parameter as the picker's selection. The picked item is cast to
     * ReportSearchDateParameter, so every item in the list must be one; it becomes the current
     * range before the report reloads.
     */
    protected void showSelectItems(final String title, final List items) {
        ItemView.showItems(title, items, parameter, new OnItemDialogSelectListener() {

            @Override
            public void didItemSelected(IActionSheetItem item) {
                parameter = (ReportSearchDateParameter) item;
                textShowtime.setText(item.getItemName());
                getOrderTableRpt();
            }

        });
    }

    /**
     * The popup is built on the first tap; later taps call showPopupWindow on the same instance.
     */
    @OnClick(R.id.iv_seat_report_tip)
    protected void seatReportTip(){
        if (seatReportTip == null) {
            seatReportTip = new ArrowPopupWindow(ivSeatReportTip,getString(R.string.seat_report_tip));
        } else {
            seatReportTip.showPopupWindow(ivSeatReportTip);
        }
    }

    /**
     * Header taps map to sort types: 1 order quantity, 2 guest count, 3 order amount.
     */
    @OnClick(R.id.img_order)
    protected void orderSort() {
        setSort(1);
    }

    @OnClick(R.id.img_people)
    protected void peopleSort() {
        setSort(2);
    }

    @OnClick(R.id.img_business)
    protected void businessSort() {
        setSort(3);
    }

    /**
     * Each tap moves the tapped column's state 0 -> 1 (ascending) -> 2 (descending) -> 0 (server
     * order), then sets the other two columns' states to 0 and their icons to neutral. For
     * example, three taps on the order icon after a fresh load sort by getOrderqty rising, then
     * falling, then restore server order. A tap on the people icon after the first order tap sorts
     * by guest count and puts the order icon back to neutral.
     */
    private void setSort(int type) {
        if (type == 1) {
            if (orderSortState == 0) {
                orderSortState = 1;
                imgOrder.setBackgroundResource(R.drawable.blue_arrow_up);
                sortByASC = true;
                // Collections.sort is stable, so rows with equal quantities keep their current
                // relative order.
                Collections.sort(tableOrderDateInfos, Comparator.comparingDouble(TableOrderDateInfo::getOrderqty));
            } else if (orderSortState == 1) {
                sortByASC = false;
                orderSortState = 2;
                imgOrder.setBackgroundResource(R.drawable.blue_arrow_down);
                Collections.sort(tableOrderDateInfos, Comparator.comparingDouble(TableOrderDateInfo::getOrderqty).reversed());
            } else {
                orderSortState = 0;
                sortByASC = false;
                imgOrder.setBackgroundResource(R.drawable.up_down_arrow);
                reductionData();
            }
            peopleSortState = 0;
            businessSortState = 0;
            imgPeople.setBackgroundResource(R.drawable.up_down_arrow);
            imgBusiness.setBackgroundResource(R.drawable.up_down_arrow);
        } else if (type == 2) {
            if (peopleSortState == 0) {
                sortByASC = true;
                peopleSortState = 1;
                imgPeople.setBackgroundResource(R.drawable.blue_arrow_up);
                Collections.sort(tableOrderDateInfos, Comparator.comparingDouble(TableOrderDateInfo::getGuestqty));
            } else if (peopleSortState == 1) {
                sortByASC = false;
                peopleSortState = 2;
                imgPeople.setBackgroundResource(R.drawable.blue_arrow_down);
                Collections.sort(tableOrderDateInfos, Comparator.comparingDouble(TableOrderDateInfo::getGuestqty).reversed());
            } else {
                sortByASC = false;
                peopleSortState = 0;
                imgPeople.setBackgroundResource(R.drawable.up_down_arrow);
                reductionData();
            }
            orderSortState = 0;
            businessSortState = 0;
            imgOrder.setBackgroundResource(R.drawable.up_down_arrow);
            imgBusiness.setBackgroundResource(R.drawable.up_down_arrow);
        } else if (type == 3) {
            if (businessSortState == 0) {
                sortByASC = true;
                businessSortState = 1;
                imgBusiness.setBackgroundResource(R.drawable.blue_arrow_up);
                Collections.sort(tableOrderDateInfos, Comparator.comparingDouble(TableOrderDateInfo::getOrderamt));
            } else if (businessSortState == 1) {
                sortByASC = false;
                businessSortState = 2;
                imgBusiness.setBackgroundResource(R.drawable.blue_arrow_down);
                Collections.sort(tableOrderDateInfos, Comparator.comparingDouble(TableOrderDateInfo::getOrderamt).reversed());
            } else {
                businessSortState = 0;
                sortByASC = false;
                imgBusiness.setBackgroundResource(R.drawable.up_down_arrow);
                reductionData();
            }
            orderSortState = 0;
            peopleSortState = 0;
            imgOrder.setBackgroundResource(R.drawable.up_down_arrow);
            imgPeople.setBackgroundResource(R.drawable.up_down_arrow);
        }
        seatReportAdapter.notifyDataSetChanged();
    }

    /**
     * Restores server order by sorting on the index stamped in getOrderTableRpt; for example, rows
     * indexed 2, 0, 1 go back to 0, 1, 2.
     */
    private void reductionData() {
        Collections.sort(tableOrderDateInfos, (o1, o2) -> Integer.compare(o1.getOriginalIndex(), o2.getOriginalIndex()));
    }

    /**
     * Uses the same build-once popup pattern as seatReportTip, showing the
     * excluding_takeout_tables string next to the total count.
     */
    @OnClick(R.id.iv_total)
    public void totalFlow(){
        String table = getString(R.string.excluding_takeout_tables);
        if (arrowPopup4==null) {
            arrowPopup4 = new ArrowPopupWindow(ivTotal, table);
        } else {
            arrowPopup4.showPopupWindow(ivTotal);
        }
    }

}
