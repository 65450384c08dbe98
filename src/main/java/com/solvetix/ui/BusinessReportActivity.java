/*
 * Shows a merchant's business totals for a chosen date range, optionally narrowed to a time-of-day
 * period, counted by natural day or by business day. onCreate restores the saved day mode, loads
 * the currency code and requests the date presets and period list; the first preset then triggers
 * the totals request. Each selection handler updates the shared fields parameter,
 * reportStartTime/reportEndTime and businessReport, then calls getBusinessGroupTotalRpt, which
 * fills the text views and rebuilds the pie entries. The chart buttons either toggle a pie
 * fragment built on those entries or fetch daily totals and open a line chart screen.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.MertBusinessReportBusiness;
import com.solvetix.business.PromotionBusiness;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.fragment.ReportPieChartFragment;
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
import com.solvetix.wsbean.info.ManagementMerchantInfo;
import com.solvetix.wsbean.info.MertOpenRptInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.info.ReportTimesInfo;
import com.solvetix.wsbean.result.MertBusinessGroupDailyRptResult;
import com.solvetix.wsbean.result.OrderReportSearchResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: BusinessReportActivity
 * @Description: 截止目前營業報表
 */
public class BusinessReportActivity extends BaseActivity {

    // 更多按鈕
    @BindView(R.id.iv_descrip)
    ImageView ivDescrip;
    /**
     * Name of the chosen period; set when a period is picked and reset to the empty-period label
     * when business-day mode is chosen.
     */
    @BindView(R.id.text_period_time)
    TextView textPeriodTime;
    // 報表時段
    @BindView(R.id.text_showtime)
    TextView textShowtime;
    /**
     * Shows the current day-mode label, either the natural-day or the business-day string.
     */
    @BindView(R.id.tv_select_customtime)
    TextView tvSelectCustomtime;
    //餐厅
    @BindView(R.id.rl_dineIn)
    RelativeLayout rlDineIn;
    //零售
    @BindView(R.id.rl_atshop)
    RelativeLayout rlAtshop;
    /**
     * Dine-in total, shown with the currency code in front; it carries the same formatted amount
     * as tvInStorePayment.
     */
    @BindView(R.id.tv_dine_inTotalAtm)
    TextView tvDineInTotalAtm;
    /**
     * Total turnover is shown without the currency prefix, unlike the per-channel totals.
     */
    @BindView(R.id.tv_total_turnover)
    TextView tvTotalTurnover;
    @BindView(R.id.tv_total_number_orders)
    TextView tvTotalNumberOorders;
    /**
     * In-store order count; tvInStoreQty receives the same value.
     */
    @BindView(R.id.tv_orderQty)
    TextView tvOrderQty;
    @BindView(R.id.tv_average_per_order)
    TextView tvAveragePerOrder;
    @BindView(R.id.tv_number_of_people)
    TextView tvNumberOfPeople;
    @BindView(R.id.tv_average_person)
    TextView tvAveragePerson;
    //內用
    @BindView(R.id.tv_in_store_payment)
    TextView tvInStorePayment;
    @BindView(R.id.tv_in_store_qty)
    TextView tvInStoreQty;
    @BindView(R.id.tv_in_storeAtm)
    TextView tvInStoreAtm;
    //打包
    @BindView(R.id.tv_packageTotalAtm)
    TextView tvPackageTotalAtm;
    @BindView(R.id.tv_packageQty)
    TextView tvPackageQty;
    @BindView(R.id.tv_packageAtm)
    TextView tvPackageAtm;
    @BindView(R.id.rl_package)
    RelativeLayout rlPackage;
    //外带
    @BindView(R.id.tv_takeawayTotalAtm)
    TextView tvTakeawayTotalAtm;
    @BindView(R.id.tv_takeawayQty)
    TextView tvTakeawayQty;
    @BindView(R.id.tv_takeawayAtm)
    TextView tvTakeawayAtm;
    //自取
    @BindView(R.id.tv_selfCollectAtm)
    TextView tvSelfCollectAtm;
    @BindView(R.id.tv_self_collectTotalAtm)
    TextView tvSelfCollectTotalAtm;
    @BindView(R.id.tv_selfCollectQty)
    TextView tvSelfCollectQty;
    //营业时段
    @BindView(R.id.ll_period_time)
    RelativeLayout llPeriodTime;
    /**
     * Row holding the day-mode selector, shown only when the date-parameter response reports
     * mtCrsBuss as true.
     */
    @BindView(R.id.ll_select_customtime)
    LinearLayout llSelectCustomtime;
    //營業报表
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<ReportSearchDateParameter>();
    /**
     * Currently selected date range whose start and end days go into every totals and line-chart
     * request; it is replaced by the first preset, a list choice or the date dialog, and
     * periodTimeClick trims its days in place.
     */
    private ReportSearchDateParameter parameter = new ReportSearchDateParameter();
    //時段
    private List<ReportTimesInfo> reportTimes = new ArrayList<ReportTimesInfo>();
    private List<IActionSheetItem> payDescItems = new LinkedList<IActionSheetItem>();
    /**
     * Chosen period sent to the detail screen; it is set back to null for the "0" no-period entry
     * and when business-day mode is chosen.
     */
    private ReportTimesInfo timesInfo;
    /**
     * Last picked period item, passed to the period dialog as the current selection; it is kept
     * for the "0" entry but cleared in business-day mode.
     */
    private IActionSheetItem item;
    //餐厅默认内用
    private Boolean isRestaurant;
    /**
     * Period begin and end times sent as startHms/endHms; an empty string means no period is
     * applied, which is also what dateSelect checks.
     */
    private String reportStartTime = "";
    private String reportEndTime = "";
    /**
     * Stays empty when no merchant info exists, so amounts then read as a leading space followed
     * by the formatted value.
     */
    private String currencyCode = "";
    /**
     * This same list instance is handed to ReportPieChartFragment, so setPieEntryDate clears and
     * refills it rather than replacing it, and refreshData is called afterwards.
     */
    private ArrayList<com.solvetix.MPChartLib.data.PieEntry> entries = new ArrayList<>();
    //饼状图
    private ReportPieChartFragment pieChartFragment;
    //是否显示自然时间/营业时间的选择
    private boolean mtCrsBuss = false;
    //是否是营业时间 否则时自然时间
    private boolean businessReport = false;
    //報表
    private MertOpenRptInfo mertOpenRptInfo;
    //气泡
    private ArrowPopupWindow mCurPopupWindow;

    /**
     * Views must be bound before getDatas, whose callbacks change llSelectCustomtime, and
     * businessReport must be restored before initViewValue reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_report);
        ButterKnife.bind(this);
        businessReport = LocalParamers.shareInstance().getBusinessReportBusinessDay();
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        // Currency code comes from the app-wide merchant info; if that is null the field keeps its
        // empty default.
        ManagementMerchantInfo managementMerchantInfo = CommonApplication.getInstance().getManagementMerchantInfo();
        if (null != managementMerchantInfo) {
            currencyCode = managementMerchantInfo.getCurrencyCode();
        }
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {
        // Two independent requests start here; the loading indicator is cancelled only by the
        // date-parameter callback, which does so before checking the response.
        Loading.show();
        ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult response) {
                Loading.cancel();
                // With a null or empty preset list no totals request is made, so the views keep
                // their layout values until the user picks a date.
                if (null != response && response.getDateParameters().size() > 0) {
                    reportSearchDateParameters = response.getDateParameters();
                    parameter = reportSearchDateParameters.get(0);
                    mtCrsBuss = response.isMtCrsBuss();
                    if(mtCrsBuss){
                        llSelectCustomtime.setVisibility(View.VISIBLE);
                    }else{
                        llSelectCustomtime.setVisibility(View.GONE);
                    }
                    // The first preset becomes parameter and drives the first totals request, with
                    // empty period times and the restored day mode.
                    getBusinessGroupTotalRpt();
                }
            }
        });
        ReportManageBusiness.shareInstance().getOrderReportSearch(new SuccessListener<OrderReportSearchResult>() {
            @Override
            public void onSuccess(OrderReportSearchResult response) {
                if (null != response) {
                    // Synthetic first entry with keyid "0", which periodTimeClick treats as
                    // clearing the period; the server's periods follow it in reportTimes.
                    ReportTimesInfo work = new ReportTimesInfo();
                    work.setTimeName(getString(R.string.empty_period));
                    work.setKeyid("0");
                    work.setBeginTime("");
                    work.setEndTime("");
                    reportTimes.add(work);
                    reportTimes.addAll(response.getReportTimes());
                }
            }
        });
    }

    @Override
    protected void initViewValue() {
        // Restaurants show the dine-in block with its package row; other merchants show the
        // at-shop block with the package row hidden.
        String merCode = LocalParamers.shareInstance().getMertCode();
        isRestaurant = PromotionBusiness.shareInstance().isRestaurant(merCode);
        if (isRestaurant) {
            rlDineIn.setVisibility(View.VISIBLE);
            rlAtshop.setVisibility(View.GONE);
        } else {
            rlAtshop.setVisibility(View.VISIBLE);
            rlDineIn.setVisibility(View.GONE);
            rlPackage.setVisibility(View.GONE);
        }
        // In business-day mode the period row is hidden, matching customtime, which clears any
        // period when that mode is chosen.
        if(businessReport){
            tvSelectCustomtime.setText(getString(R.string.business_day));
            llPeriodTime.setVisibility(View.GONE);
        }else{
            tvSelectCustomtime.setText(getString(R.string.nature_day));
        }
    }

    //閉店報表擴展
    private void getBusinessGroupTotalRpt() {
        // Builds the request from merchant code, auth token, the selected days, the period times
        // and the day mode; on success it stores the report, fills the views, rebuilds the pie
        // entries and refreshes the fragment if one exists. Loading is cancelled only in the
        // success path.
        Loading.show();
        CashReportSearchInfo selectInfo = new CashReportSearchInfo();
        selectInfo.setMerchantCode(LocalParamers.shareInstance().getMertCode());
        selectInfo.setReportAuthToken(LocalParamers.shareInstance().getAuthToken());
        selectInfo.setStartDay(parameter.getStartDay());
        selectInfo.setEndDay(parameter.getEndDay());
        selectInfo.setStartHms(reportStartTime);
        selectInfo.setEndHms(reportEndTime);
        selectInfo.setBusinessReport(businessReport);
        MertBusinessReportBusiness.shareInstance().getBusinessGroupTotalRpt(selectInfo, new SuccessListener<MertOpenRptInfo>() {
            @Override
            public void onSuccess(MertOpenRptInfo info) {
                mertOpenRptInfo = info;
                setBusinessGroupView();
                setPieEntryDate();
                if (pieChartFragment != null) {
                    pieChartFragment.refreshData();
                }
                Loading.cancel();
            }
        });
    }

    /**
     * Needs mertOpenRptInfo to be set; counts become text by concatenating with "", while amounts
     * use the server's preformatted strings.
     */
    private void setBusinessGroupView() {
        tvDineInTotalAtm.setText(currencyCode + " " + mertOpenRptInfo.getInProdInitAmtFormat());
        tvTotalTurnover.setText(mertOpenRptInfo.getProdInitAmtFormat());
        tvTotalNumberOorders.setText(mertOpenRptInfo.getOrderQty() + "");
        tvOrderQty.setText(mertOpenRptInfo.getInOrderQty() + "");
        tvAveragePerOrder.setText(mertOpenRptInfo.getAveInOrderAmtFormat());
        tvNumberOfPeople.setText(mertOpenRptInfo.getInGuestQty() + "");
        tvAveragePerson.setText(mertOpenRptInfo.getAveInGuestAmtFormat());
        tvInStorePayment.setText(currencyCode + " " + mertOpenRptInfo.getInProdInitAmtFormat());
        tvInStoreQty.setText(mertOpenRptInfo.getInOrderQty() + "");
        tvInStoreAtm.setText(mertOpenRptInfo.getAveInOrderAmtFormat());
        tvPackageTotalAtm.setText(currencyCode + " " + mertOpenRptInfo.getPackProdInitAmtFormat());
        tvPackageQty.setText(mertOpenRptInfo.getPackOrderQty() + "");
        tvPackageAtm.setText(mertOpenRptInfo.getAvePackOrderAmtFormat());
        tvTakeawayTotalAtm.setText(currencyCode + " " + mertOpenRptInfo.getOutProdInitAmtFormat());
        tvTakeawayQty.setText(mertOpenRptInfo.getOutOrderQty() + "");
        tvTakeawayAtm.setText(mertOpenRptInfo.getAveOutOrderAmtFormat());
        tvSelfCollectTotalAtm.setText(currencyCode + " " + mertOpenRptInfo.getPickupProdInitAmtFormat());
        tvSelfCollectQty.setText(mertOpenRptInfo.getPickupOrderQty() + "");
        tvSelfCollectAtm.setText(mertOpenRptInfo.getAvePickupOrderAmtFormat());
    }

    /**
     * 選擇日期
     */
    @OnClick(R.id.ll_select_time)
    protected void selectTimeClick() {
        // The body runs only when ButtonUtil.isFastClick() returns true, which gates repeated taps
        // on every handler that uses it.
        if (ButtonUtil.isFastClick()) {
            final String title = getString(R.string.cashreport_select_time);
            // If presets did not load at start they are requested again; the dialog opens even
            // when that second response is still empty.
            if (null == reportSearchDateParameters || reportSearchDateParameters.isEmpty()) {
                ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
                    @Override
                    public void onSuccess(ReportSearchDateParameterResult response) {
                        if (null != response && response.getDateParameters().size() > 0) {
                            reportSearchDateParameters = response.getDateParameters();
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
     * The current parameter is passed as the preselected entry; the chosen item is cast to
     * ReportSearchDateParameter, so every item in the list must be of that type. The period times
     * are kept, so the new range is queried with any chosen period.
     */
    protected void showSelectItems(String title, List items) {
        ItemView.showItems(title, items, parameter, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem item) {
                parameter = (ReportSearchDateParameter) item;
                textShowtime.setText(item.getItemName());
                getBusinessGroupTotalRpt();
            }
        });
    }

    /**
     * 選擇營業時段
     */
    @OnClick(R.id.ll_period_time)
    protected void periodTimeClick() {
        if (ButtonUtil.isFastClick()) {
            // reportTimes is filled asynchronously in getDatas, so before that response arrives
            // this dialog lists no periods.
            ItemView.showItems(getString(R.string.cashreport_period_time), reportTimes, item, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem item) {
                    BusinessReportActivity.this.item = item;
                    timesInfo = (ReportTimesInfo) item;
                    textPeriodTime.setText(timesInfo.getTimeName());
                    // The "0" entry empties the period times and nulls timesInfo, while the outer
                    // item field still remembers it as the dialog's selection.
                    if ("0".equals(timesInfo.getKeyid())) {
                        reportStartTime = "";
                        reportEndTime = "";
                        timesInfo = null;
                    } else {
                        // A day string containing a space is cut at the first space, so "X Y"
                        // becomes "X", leaving only the day part to combine with the period's
                        // begin and end times.
                        reportStartTime = timesInfo.getBeginTime();
                        reportEndTime = timesInfo.getEndTime();
                        String startDay = parameter.getStartDay();
                        String endDay = parameter.getEndDay();
                        if (startDay.contains(" ")) {
                            startDay = startDay.substring(0, startDay.indexOf(" "));
                            parameter.setStartDay(startDay);
                        }
                        if (endDay.contains(" ")) {
                            endDay = endDay.substring(0, endDay.indexOf(" "));
                            parameter.setEndDay(endDay);
                        }
                        parameter.setEndDay(endDay);
                        // A range with an empty item name, such as one from the custom date
                        // dialog, has its label rebuilt as "start to end".
                        if (ValidateUtil.validateEmpty(parameter.getItemName())) {
                            textShowtime.setText(parameter.getStartDay() + " " + getString(R.string.to) + " " + parameter.getEndDay());
                        }
                    }
                    getBusinessGroupTotalRpt();
                }
            });
        }
    }

    /**
     * 休業報表 選擇自然時間 营业时间
     */
    @OnClick(R.id.text_select)
    protected void customtime() {
        // Code "0" selects natural day and shows the period row; code "1" selects business day,
        // hides the row and clears the period times, timesInfo, item and the period label.
        if (ButtonUtil.isFastClick()) {
            List<IActionSheetItem> customtimes = new ArrayList<IActionSheetItem>();
            customtimes.add(new ItemDialogBean(getString(R.string.nature_day), "0"));
            customtimes.add(new ItemDialogBean(getString(R.string.business_day), "1"));
            ItemView.showItems(getString(R.string.cashreport_select_time), customtimes, null, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem item) {
                    tvSelectCustomtime.setText(item.getItemName());
                    if(item.getItemCode().equals("0")){
                        businessReport = false;
                        llPeriodTime.setVisibility(View.VISIBLE);
                    }else{
                        businessReport = true;
                        llPeriodTime.setVisibility(View.GONE);
                        reportStartTime = "";
                        reportEndTime = "";
                        timesInfo = null;
                        BusinessReportActivity.this.item = null;
                        textPeriodTime.setText(getString(R.string.empty_period));
                    }
                    // The choice is saved before reloading, so the next onCreate restores the same
                    // mode through getBusinessReportBusinessDay.
                    LocalParamers.shareInstance().saveBusinessReportBusinessDay(businessReport);
                    getBusinessGroupTotalRpt();
                }
            });
        }
    }


    /**
     * 选自然日期
     */
    @OnClick(R.id.text_showtime)
    protected void dateSelect() {
        // Date editing is passed to the dialog as true only in natural-day mode with no period
        // chosen; any non-empty reportStartTime turns it off.
        boolean allowDateChange = !businessReport;
        if (!ValidateUtil.validateEmpty(reportStartTime)) {
            allowDateChange = false;
        }
        final SelectDateDialog dialog = new SelectDateDialog(BusinessReportActivity.this, R.style.MyAlertDialog
                , getString(R.string.cashreport_select_time),
                getString(R.string.cashierreport_starttime), parameter.getStartDay(), getString(R.string.cashierreport_endtime), parameter.getEndDay(), allowDateChange);
        dialog.show();
        dialog.setItemClickListener(new ComfirmItemListener() {
            @Override
            public void doComfirm(ReportSearchDateParameter selectParameter) {
                // The dialog's result replaces parameter entirely, and the label is rebuilt when
                // either day is non-empty.
                parameter = selectParameter;
                if (!ValidateUtil.validateEmpty(parameter.getStartDay())
                        || !ValidateUtil.validateEmpty(parameter.getEndDay())) {
                    textShowtime.setText(parameter.getStartDay() + " " + getString(R.string.to) + " " + parameter.getEndDay());
                }
                getBusinessGroupTotalRpt();
            }
        });
    }

    /**
     * 每日營業報表詳情
     */
    @OnClick(R.id.bnt_detailed)
    protected void dailyDetailOnClick() {
        if (ButtonUtil.isFastClick()) {
            // The detail screen gets the current range and period; note that the businessReport
            // flag is sent under the key "mtCrsBuss", not the mtCrsBuss field.
            Intent intent = new Intent(BusinessReportActivity.this, BuinessBeportDailyDetailActivity.class);
            intent.putExtra("ReportSearchDateParameter", parameter);
            // timesInfo is null until a period has been picked, and again after "no period", so a
            // null extra is sent in those cases.
            intent.putExtra("reportTimesInfo", timesInfo);
            intent.putExtra("mtCrsBuss", businessReport);
            startActivity(intent);
        }
    }

    /**
     * 比例圖
     */
    @BindView(R.id.bnt_pieChart)
    Button bntPieChart;
    /**
     * Container for the pie chart fragment; its visibility is what pieChartOnClick toggles.
     */
    @BindView(R.id.fl_ratios)
    FrameLayout flRatios;

    @OnClick(R.id.bnt_pieChart)
    protected void pieChartOnClick() {
        if (ButtonUtil.isFastClick()) {
            // The fragment is created once, on first tap, with the shared entries list; later taps
            // only toggle the container and swap the button between the chart and report labels.
            if (pieChartFragment == null) {
                pieChartFragment = new ReportPieChartFragment(entries);
                getSupportFragmentManager().beginTransaction().add(R.id.fl_ratios, pieChartFragment).commit();
            }
            if (flRatios.getVisibility() == View.VISIBLE) {
                flRatios.setVisibility(View.GONE);
                bntPieChart.setText(getString(R.string.proportion_chart));
            } else {
                flRatios.setVisibility(View.VISIBLE);
                bntPieChart.setText(getString(R.string.report));
            }
        }
    }


    /**
     * 折线图
     */
    @OnClick(R.id.bnt_lineChart)
    protected void lineChartOnClick() {
        if (ButtonUtil.isFastClick()) {
            // Same filter fields as the totals request plus setShowReportImage(true); the
            // response's per-day reports feed setLineCharDate, and Loading is cancelled only on
            // success.
            Loading.show();
            CashReportSearchInfo info = new CashReportSearchInfo();
            info.setMerchantCode(LocalParamers.shareInstance().getMertCode());
            info.setReportAuthToken(LocalParamers.shareInstance().getAuthToken());
            info.setShowReportImage(true);
            // The period goes as startHms/endHms, as for the totals ("" with no period).
            info.setStartDay(parameter.getStartDay());
            info.setEndDay(parameter.getEndDay());
            info.setStartHms(reportStartTime);
            info.setEndHms(reportEndTime);
            info.setBusinessReport(businessReport);
            MertBusinessReportBusiness.shareInstance().getBusinessGroupDailyRpt(info, new SuccessListener<MertBusinessGroupDailyRptResult>() {
                @Override
                public void onSuccess(MertBusinessGroupDailyRptResult response) {
                    Loading.cancel();
                    setLineCharDate(response.getMertOpenRptInfos());
                }
            });
        }
    }

    /**
     * Builds one series: each daily report i becomes point (i, ProdInitAmt) with its RptDate as
     * label, so three reports give (0,a), (1,b), (2,c). The series is stored under the
     * total-turnover label only when there is at least one point, otherwise an empty map is sent.
     */
    private void setLineCharDate(List<MertOpenRptInfo> infos) {
        List<com.solvetix.MPChartLib.data.Entry> lineCharEntries = new ArrayList<>();
        Map<String, List<com.solvetix.MPChartLib.data.Entry>> pieEntryDateMap = new HashMap<>();
        // A single colour is passed, matching the single series in the map.
        int[] cahrtColors = new int[]{Color.parseColor("#3399FF")};
        List<String> labels = new ArrayList<>();
        String typeName = "";
        for (int i = 0; i < infos.size(); i++) {
            lineCharEntries.add(new com.solvetix.MPChartLib.data.Entry(i, infos.get(i).getProdInitAmt().floatValue()));//销售额
            labels.add(infos.get(i).getRptDate());
        }
        if (lineCharEntries.size() > 0) {
            typeName = getString(R.string.total_turnover);
            pieEntryDateMap.put(typeName, lineCharEntries);
        }
        //跳转折线图界面
        Intent intent = new Intent(this, LineChartActivity.class);
        intent.putExtra("ReportSearchDateParameter", parameter);
        // HashMap and ArrayList are Serializable, so these casts let both go into the Intent as
        // extras.
        intent.putExtra("pieEntryDateMap", (Serializable) pieEntryDateMap);
        intent.putExtra("labels", (Serializable) labels);
        intent.putExtra("cahrtColors", cahrtColors);
        startActivity(intent);
    }

    /**
     * Restaurants get dine-in and package slices, other merchants an in-store slice; takeaway and
     * self-collect slices are added for both.
     */
    private void setPieEntryDate() {
        entries.clear();
        if (isRestaurant) {
            whetherTheDetectionValueIsZero(mertOpenRptInfo.getInProdInitAmt(), getString(R.string.total_dine_in));
            whetherTheDetectionValueIsZero(mertOpenRptInfo.getPackProdInitAmt(), getString(R.string.total_package));
        } else {
            whetherTheDetectionValueIsZero(mertOpenRptInfo.getInProdInitAmt(), getString(R.string.in_store_payment));
        }
        whetherTheDetectionValueIsZero(mertOpenRptInfo.getOutProdInitAmt(), getString(R.string.total_takeaway));
        whetherTheDetectionValueIsZero(mertOpenRptInfo.getPickupProdInitAmt(), getString(R.string.self_collected_total));
    }

    private void whetherTheDetectionValueIsZero(double value, String name) {
        // Only positive amounts become slices, so if only takeaway is 50 the pie has one slice;
        // zero or negative channels are left out.
        if (value > 0) {
            entries.add(new com.solvetix.MPChartLib.data.PieEntry((float) value, name));
        }
    }

    /**
     * 总营业额
     */
    @OnClick(R.id.rl_pop)
    protected void totalTurnoverOnClick() {
        // Each tap creates a new popup anchored on the description icon and keeps the latest one
        // so back can dismiss it.
        View view = findViewById(R.id.iv_descrip);
        mCurPopupWindow = new ArrowPopupWindow(view, getString(R.string.business_descrip));
    }

    //弹框
    private void autoAdjustArrowPos(PopupWindow popWindow, View popView, View anchorView) {
        View upArrow = popView.findViewById(R.id.down_arrow);

        // The same two-element array receives first the popup's and then the anchor's screen
        // position; only the x value is used.
        int[] location = new int[2];
        popView.getLocationOnScreen(location);
        int popLeftPos = location[0];
        anchorView.getLocationOnScreen(location);
        int anchorLeftPos = location[0];

        int offset = anchorLeftPos - popLeftPos;

        int arrowWidth = upArrow.getWidth();
        int anchorWidth = anchorView.getWidth();

        // 上下位置
        boolean isAbove = popWindow.isAboveAnchor();
        // The arrow is visible only when the popup sits above its anchor; otherwise it is
        // INVISIBLE, which keeps its space in the layout.
        upArrow.setVisibility(isAbove ? View.VISIBLE : View.INVISIBLE);

        // Centres the arrow under the anchor: with popup left 100, anchor left 160, anchor width
        // 80 and arrow width 20, the margin is 60 + 40 - 10 = 90.
        int leftMargin = offset + anchorWidth / 2 - arrowWidth / 2;
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) upArrow.getLayoutParams();
        param.leftMargin = leftMargin;
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses an open description popup and only leaves the screen when none is
        // showing.
        if (mCurPopupWindow != null && mCurPopupWindow.isShowing()) {
            mCurPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

}
