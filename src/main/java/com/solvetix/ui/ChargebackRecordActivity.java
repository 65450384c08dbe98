/*
 * Lists refund records for a date range in a paged RecyclerView and shows a coloured summary of
 * the record count and total amount. At startup the activity fetches the server's preset date
 * ranges, takes the first one as the default and runs the first search. Picking a preset in the
 * time sheet or receiving an "action.update.time" broadcast changes startTime and endTime and
 * starts a fresh search; the custom-range dialog opens with the current range. getorderRmvRpt
 * always requests page 1 and replaces the list. loadNextPage, started by scrolling to the last
 * row, appends later pages. The shared fields totalPages, searchGeneration and isloading link the
 * two, so only pages of the current search are appended and only one page load is started at a
 * time.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.adapter.ChargebackRecordAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ProductBusiness;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.view.SelectDateDialog;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.OprateRecordSearchInfo;
import com.solvetix.wsbean.info.RebackOrderRecordInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.OrderReportSearchResult;
import com.solvetix.wsbean.result.RebackOrderRecordResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ChargebackRecordActivity extends BaseActivity {


    @BindView(R.id.ll_select_customtime)
    LinearLayout llSelectCustomtime;
    @BindView(R.id.text_showtime)
    TextView textShowtime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_gateway_name)
    TextView tvGatewayName;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rl_pay_method)
    RelativeLayout rlPayMethod;
    @BindView(R.id.rl_chargeback_record)
    RecyclerView rlChargebackRecord;
    @BindView(R.id.tv_total_refund)
    TextView tvTotalRefund;
    @BindView(R.id.tv_no_data_found)
    TextView tvNoDataFound;

    /**
     * Chosen pay method and gateway; when set, their item codes are added to every search as
     * filters.
     */
    private ItemDialogBean payDescItem;
    private ItemDialogBean gatewayItem;
    /**
     * Action-sheet items appended by getPeriodTime.
     */
    private List<IActionSheetItem> payDescItems = new LinkedList<>();
    private List<IActionSheetItem> gatewayNames = new LinkedList<>();
    /**
     * Last item picked in the time sheet, passed back to ItemView.showItems the next time the
     * sheet opens.
     */
    private IActionSheetItem item;

    private ChargebackRecordAdapter recordAdapter;

    /**
     * Current range as sent to the server; empty until getSelectDate, the sheet or the broadcast
     * fills it.
     */
    private String startTime = "";
    private String endTime = "";

    private List<RebackOrderRecordInfo> rebackOrderRecords = new ArrayList<>();
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();

    /**
     * parameter holds the preset last picked in the sheet; searchDateParameter holds the default
     * preset and is set to null when a range arrives by broadcast.
     */
    private ReportSearchDateParameter parameter = new ReportSearchDateParameter();
    private ReportSearchDateParameter searchDateParameter;
    private OprateRecordSearchInfo searchInfo = new OprateRecordSearchInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chargeback_record);
        ButterKnife.bind(this);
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
        // The receiver is registered here, before getDatas runs, and is removed in onDestroy.
        registerReceiver(upDateTimeReceiver, new IntentFilter("action.update.time"));
    }

    @Override
    protected void getDatas() {
        // Both requests are started here; only getSelectDate starts the first search, and only
        // when the server returns at least one preset range.
        getPeriodTime();
        getSelectDate();
    }

    @Override
    protected void initViewValue() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rlChargebackRecord.setLayoutManager(layoutManager);
        recordAdapter = new ChargebackRecordAdapter(rebackOrderRecords);
        rlChargebackRecord.setAdapter(recordAdapter);

        //recyclerView的滚动监听
        rlChargebackRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Triggers when the last adapter row becomes visible: with 20 rows, position 19
                // plus 1 equals the count of 20. isloading keeps repeated scroll callbacks from
                // queuing several page loads.
                if (layoutManager.findLastVisibleItemPosition() + 1 == recordAdapter.getItemCount()) {
                    if (!isloading) {
                        loadNextPage();//加载更多
                    }
                }
            }
        });

    }

    @OnClick(R.id.ll_select_customtime)
    protected void customtime(){
        // The dialog opens with the current start and end times as its initial values.
        SelectDateDialog dialog = new SelectDateDialog(this, R.style.MyAlertDialog,getString(R.string.cashreport_select_time),
                getString(R.string.cashierreport_starttime), startTime,  getString(R.string.cashierreport_endtime), endTime);
        dialog.show();
    }
    @OnClick(R.id.rl_time)
    protected void selectTimeClick(){
        // The sheet opens only when ButtonUtil.isFastClick() returns true.
        if (ButtonUtil.isFastClick()) {
            ItemView.showItems(context.getString(R.string.cashreport_select_time) ,reportSearchDateParameters, item, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem items) {
                    // The chosen item is a ReportSearchDateParameter; its start and end days
                    // become the new range, and a fresh search starts from page 1.
                    parameter = (ReportSearchDateParameter) items;
                    textShowtime.setText(items.getItemName());

                    startTime=parameter.getStartDay();
                    endTime=parameter.getEndDay();

                    getorderRmvRpt();
                    item = items;
                }
            });
        }
    }

    /**
     * Starts a new search from page 1 with the current range and filters. totalPages is reset to 1
     * and raised to 2 on a non-empty result, so the next loadNextPage asks for page 2.
     * searchGeneration is bumped so that a page of the previous search, if it returns later, is
     * ignored.
     */
    private void getorderRmvRpt() {
        searchInfo.setStartDay(startTime);
        searchInfo.setEndDay(endTime);
        if (payDescItem != null) {
            searchInfo.setPayMethodValue(payDescItem.getItemCode());
        }
        if (gatewayItem != null) {
            searchInfo.setCustomPayMethodValue(gatewayItem.getItemCode());
        }
        totalPages = 1;
        searchGeneration++;
        searchInfo.setReqPage("" + totalPages);
        Loading.show();
        ProductBusiness.shareInstance().getorderRmvRpt(searchInfo, new SuccessListener<RebackOrderRecordResult>() {
            @Override
            public void onSuccess(RebackOrderRecordResult result) {
                // Clearing before the check means an empty or null result shows the "no data" text
                // over an empty list rather than the old records.
                rebackOrderRecords.clear();
                if (result != null && result.getRebackOrderRecords().size() > 0) {
                    tvNoDataFound.setVisibility(View.GONE);
                    rebackOrderRecords.addAll(result.getRebackOrderRecords());
                    totalPages++;
                } else {
                    tvNoDataFound.setVisibility(View.VISIBLE);
                }
                // A null result leaves the previous totals text unchanged.
                if (result != null) {
                    setShowTotalRefundTitle(result.getTotalAmt(), result.getTotalCount());
                }
                recordAdapter.notifyDataSetChanged();
                Loading.cancel();
            }
        });
    }

    /**
     * Fills qty_total_refund by replacing "xxx" with the count and "yyy" with the formatted
     * amount, then colours the count black and the amount red. Each span is located with indexOf
     * and so covers the first occurrence of its text: for a count of 12, qtyRightIndex is where
     * "12" first appears and qtyLeftIndex is two characters later. If a value is not found,
     * indexOf returns -1 and setSpan throws; the catch then leaves the previous text.
     */
    private void setShowTotalRefundTitle(double totalAmt, int totalCount) {
        try {
            String total = totalCount + "";
            String replaceQtyString = getString(R.string.qty_total_refund).replace("xxx", total);

            int qtyRightIndex = replaceQtyString.indexOf(total);
            int qtyLeftIndex = qtyRightIndex + total.length();

            String total1 = YpNumberUtil.decimalFormat_2(totalAmt);
            String replaceAmtString = replaceQtyString.replace("yyy", total1);
            int amtRightIndex = replaceAmtString.indexOf(total1);
            int amtLeftIndex = amtRightIndex + total1.length();


            int black = getResources().getColor(R.color.txt_black);
            int red = getResources().getColor(R.color.main_red);
            SpannableString ss = new SpannableString(replaceAmtString);
            ss.setSpan(new ForegroundColorSpan(black), qtyRightIndex, qtyLeftIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(red), amtRightIndex, amtLeftIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTotalRefund.setText(ss);
        } catch (Exception e) {
        }

    }


    /**
     * Turns the returned pay types and custom pay methods into action-sheet items through
     * ReportManageBusiness; the lists are appended to, not replaced.
     */
    private void getPeriodTime() {
        ReportManageBusiness.shareInstance().getOrderReportSearch(new SuccessListener<OrderReportSearchResult>() {
            @Override
            public void onSuccess(OrderReportSearchResult result) {
                if (result != null) {
                    List<IActionSheetItem> actionSheetItems = ReportManageBusiness.shareInstance().getpayDescs(result.getPayTypeInfos());
                    payDescItems.addAll(actionSheetItems);
                    List<IActionSheetItem> gatheringGatewc = ReportManageBusiness.shareInstance().getCustomPayMethodTypes(result.getCustomPayMethodTypes());
                    gatewayNames.addAll(gatheringGatewc);

                }
            }
        });
    }

    private void getSelectDate() {
        ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult result) {
                // Only a non-empty preset list replaces reportSearchDateParameters, and its first
                // entry becomes the default range.
                if (result != null && result.getDateParameters().size() > 0) {
                    reportSearchDateParameters = result.getDateParameters();
                    searchDateParameter = result.getDateParameters().get(0);

                    startTime = searchDateParameter.getStartDay();
                    endTime = searchDateParameter.getEndDay();

                    getorderRmvRpt();
                }
            }
        });
    }

    /**
     * Takes a range from the "startTime" and "endTime" extras and always starts a new search, even
     * when the label is left unchanged.
     */
    BroadcastReceiver upDateTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            // The label is rewritten unless ValidateUtil.validateEmpty returns true for both
            // values.
            if (!ValidateUtil.validateEmpty(startTime) || !ValidateUtil.validateEmpty(endTime)) {
                textShowtime.setText(startTime + " " + getString(R.string.to) + " " + endTime);
            }
            searchDateParameter=null;
            getorderRmvRpt();
        }
    };

    /**
     * isloading is set by loadNextPage and cleared only in its callback; totalPages is the next
     * page number to request; searchGeneration identifies the current search.
     */
    private boolean isloading = false;
    private int totalPages=0;
    private int searchGeneration; // bumped on every new search

    /**
     * Waits one second on the shared application handler, then requests page totalPages with the
     * current filters and appends it. The generation captured at call time is compared in the
     * callback: if getorderRmvRpt started a new search in the meantime, the late page is dropped,
     * but the spinner and isloading are still reset. Example: after page 1 of a search, totalPages
     * is 2, so this loads page 2 and moves totalPages to 3.
     */
    private void loadNextPage() {
        isloading = true;
        final int generation = searchGeneration;
        CommonApplication.golbleHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page number is read when the delayed task runs, not when it was posted.
                searchInfo.setReqPage("" + totalPages);
                Loading.show();
                ProductBusiness.shareInstance().getorderRmvRpt(searchInfo, new SuccessListener<RebackOrderRecordResult>() {
                    @Override
                    public void onSuccess(RebackOrderRecordResult result) {

                        // A page of an earlier search is not applied.
                        if (generation == searchGeneration && result != null && result.getRebackOrderRecords().size() > 0) {
                            rebackOrderRecords.addAll(result.getRebackOrderRecords());
                            totalPages++;
                        }
                        recordAdapter.notifyDataSetChanged();
                        isloading = false;
                        Loading.cancel();
                    }
                });
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // The try lets onDestroy continue if unregistering throws, for example
        // IllegalArgumentException when the receiver is not registered.
        try {
            unregisterReceiver(upDateTimeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();

    }
}
