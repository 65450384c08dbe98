/*
 * Shows a stored-value report for member cards and prepaid cards: recharge, spending, refund and
 * card-back totals, the stored balance and card counts. On start it restores the natural-day or
 * business-day choice and loads the currency and merchant code. It then fetches the date-range
 * options and requests totals for the first option through getStoredValue. That request reads the
 * shared fields parameter, branchMemberCode, businessReport and mertCode, so each picker only
 * updates its field and calls it again. Each response replaces memberCardResult, refills the text
 * views through initViewValue and rebuilds the pie slices; the chart buttons reuse the same
 * filters for a pie fragment or a line-chart screen.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.MPChartLib.data.Entry;
import com.solvetix.MPChartLib.data.PieEntry;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.business.StoredValueReportBusiness;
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
import com.solvetix.view.listener.ComfirmItemListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.ManagementMerchantInfo;
import com.solvetix.wsbean.info.MemberCardRefillSearchInfo;
import com.solvetix.wsbean.info.MemberCardTransAndRefilInfo;
import com.solvetix.wsbean.info.MerchantChildInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.MemberCardTransAndRefillDailyResult;
import com.solvetix.wsbean.result.MemberCardTransAndRefillTotalResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 储值报表
 */
public class StoredValueReportActivity extends BaseActivity {

    @BindView(R.id.tv_nature_day)                   TextView tvNatureDay;
    @BindView(R.id.tv_total_recharge)               TextView tvTotalRecharge;
    @BindView(R.id.tv_recharge_memberCardAtm)       TextView tvRechargeMemberCardAtm;
    @BindView(R.id.tv_rechargeMemberGiveAwayAtm)    TextView tvRechargeMemberGiveAwayAtm;
    @BindView(R.id.tv_storevalue_card_atm)          TextView tvStorevalueCardAtm;
    @BindView(R.id.tv_storevalue_card_gift_atm)     TextView tvStorevalueCardGiftAtm;
    @BindView(R.id.tv_total_transaction)            TextView tvTotalTransaction;
    @BindView(R.id.tv_transaction_memberCardAtm)    TextView tvTransactionMemberCardAtm;
    @BindView(R.id.tv_transaction_giftAtm)          TextView tvTransactionGiftAtm;
    @BindView(R.id.tv_total_refund)                 TextView tvTotalRefund;
    @BindView(R.id.tv_refund_member_atm)            TextView tvRefundMemberAtm;
    @BindView(R.id.tv_refund_gift_atm)              TextView tvRefundGiftAtm;
    @BindView(R.id.tv_stored_value_balance)         TextView tvStoredValueBalance;
    @BindView(R.id.tv_member_card_qty)              TextView tvMemberCardQty;
    @BindView(R.id.tv_prepaid_card_qty)             TextView tvPrepaidCardQty;
    @BindView(R.id.tv_prepaid_card_total)           TextView tvPrepaidCardTotal;
    @BindView(R.id.tv_refill_card_back_total)       TextView tvRefillCardBackTotal;
    @BindView(R.id.tv_refill_card_back_atm)         TextView tvRefillCardBackAtm;
    @BindView(R.id.tv_rrefill_card_back_gift_atm)   TextView tvRrefillCardBackGiftAtm;
    @BindView(R.id.text_showtime)                   TextView textShowtime;
    @BindView(R.id.rl_time)                         RelativeLayout rlTime;
    @BindView(R.id.ll_select_customtime)     RelativeLayout llSelectCustomtime;
    @BindView(R.id.text_branchShop)                 TextView textBranchShop;
    @BindView(R.id.ll_branchShop)                   RelativeLayout llBranchShop;
    @BindView(R.id.ll_stored_value_balance)         LinearLayout llStoredValueBalance;
    @BindView(R.id.ll_refund)                       LinearLayout llRefund;
    @BindView(R.id.ll_refill_card_back)             LinearLayout llRefillCardBack;
    @BindView(R.id.bg_ratios)                       FrameLayout bgRatios;
    @BindView(R.id.bnt_pieChart)    Button bntPieChart;

    /**
     * Latest totals response; null until the first getStoredValue callback, and every display
     * method checks or relies on it.
     */
    private MemberCardTransAndRefillTotalResult memberCardResult;

    /**
     * Current date range; it starts as an empty object and is replaced by the first server option,
     * a picked option or a custom range, and it feeds every request and both chart and detail
     * screens.
     */
    private ReportSearchDateParameter parameter = new ReportSearchDateParameter();
    /**
     * Reset to 1 whenever the date range changes.
     */
    private int currentPageNo = 1;
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();
    /**
     * Branch filter sent with every request; it holds the initial empty string until a branch is
     * picked from the branch sheet.
     */
    private String branchMemberCode = "";
    /**
     * Selected branch item; while it is null, the head-office check in initViewValue uses the
     * logged-in merchant code instead of branchMemberCode.
     */
    private IActionSheetItem sheetItem;//门店
    /**
     * Pie slices, cleared and refilled in place by setPieEntryDate; the same list instance is
     * handed to the pie fragment when it is created.
     */
    private ArrayList<PieEntry> entries = new ArrayList<>();
    private ReportPieChartFragment pieChartFragment;

    private String currencyCode = "";
    private String mertCode = "";
    /**
     * True for business-day totals, false for natural-day; persisted through LocalParamers so the
     * choice survives restarts.
     */
    private boolean businessReport = false;
    /**
     * Server flag from the date-parameter response that decides whether the custom date-range row
     * is shown.
     */
    private boolean mtCrsBuss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stored_value_report);
        ButterKnife.bind(this);

        // Read before initViewValue so the day label matches the stored choice on first display.
        businessReport = LocalParamers.shareInstance().getStoredValueReportBusinessDay();

        // initProperty must run before getDatas because the report request built in getStoredValue
        // uses mertCode.
        initProperty();
        getIntentParamers();
        getDatas();
        // If the report response has not arrived yet, memberCardResult is still null here, so only
        // the day label and the balance-row visibility are set.
        initViewValue();
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void initProperty() {
        // When no merchant info is cached, currencyCode keeps its initial empty string and amounts
        // are shown with only a leading space.
        ManagementMerchantInfo info = CommonApplication.getInstance().getManagementMerchantInfo();
        if (info != null){
            currencyCode = info.getCurrencyCode();
        }

        mertCode = LocalParamers.shareInstance().getMertCode();
    }

    @Override
    protected void getDatas() {
        Loading.show();
        ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult parameterResult) {
                // The report is requested only when at least one date option comes back; otherwise
                // the loading indicator is dismissed and the screen stays empty.
                if (parameterResult != null && parameterResult.getDateParameters().size() > 0){
                    //加载日期条件
                    reportSearchDateParameters = parameterResult.getDateParameters();
                    // The first server option becomes the default range for the initial request.
                    parameter = reportSearchDateParameters.get(0);

                    mtCrsBuss = parameterResult.isMtCrsBuss();
                    if (mtCrsBuss){
                        llSelectCustomtime.setVisibility(View.VISIBLE);
                    }else {
                        llSelectCustomtime.setVisibility(View.GONE);
                    }

                    // getStoredValue shows its own loading indicator; this callback then cancels
                    // the indicator.
                    getStoredValue();

                    Loading.cancel();
                }else {
                    Loading.cancel();
                }
            }
        });

    }

    @Override
    protected void initViewValue() {
        if (businessReport){
            tvNatureDay.setText(getString(R.string.business_day));
        }else {
            tvNatureDay.setText(getString(R.string.nature_day));
        }

        // Only the head office sees the stored value balance row. The check runs against the
        // logged-in merchant code until a branch is chosen, then against the branch code.
        if (StoredValueReportBusiness.shareInstance().isHeadoffice(sheetItem == null ? mertCode : branchMemberCode)){
            llStoredValueBalance.setVisibility(View.VISIBLE);
        }else {
            llStoredValueBalance.setVisibility(View.GONE);
        }

        // All amount fields are filled only from a received response; before that the layout's own
        // text remains.
        if (memberCardResult != null){
            tvTotalRecharge.setText(currencyCode+" "+memberCardResult.getRefillTotalAmt());
            tvRechargeMemberCardAtm.setText(memberCardResult.getVipCardIncomeAmt());
            tvRechargeMemberGiveAwayAtm.setText(memberCardResult.getVipCardSendAmt());
            tvStorevalueCardAtm.setText(memberCardResult.getRefillCardIncomeAmt());
            tvStorevalueCardGiftAtm.setText(memberCardResult.getRefillCardSendAmt());

            tvTotalTransaction.setText(currencyCode+" "+memberCardResult.getTransTotalAmt());
            tvTransactionMemberCardAtm.setText(memberCardResult.getVipCardTransAmt());
            tvTransactionGiftAtm.setText(memberCardResult.getRefillCardTransAmt());
            // Amounts arrive as strings and are parsed to decide visibility; for example "0.00"
            // parses to 0 and hides the refund row, while "-5" or "12.3" shows it. A non-numeric
            // string throws NumberFormatException.
            double d = Double.valueOf(Double.parseDouble(memberCardResult.getRefundTotalAmt()));
            if (0 != d){
                llRefund.setVisibility(View.VISIBLE);
                tvTotalRefund.setText(currencyCode+" "+memberCardResult.getRefundTotalAmt());
                tvRefundMemberAtm.setText(memberCardResult.getVipCardRefundAmt());
                tvRefundGiftAtm.setText(memberCardResult.getRefillCardRefundAmt());
            }else {
                llRefund.setVisibility(View.GONE);
            }

            tvStoredValueBalance.setText(memberCardResult.getAccountBalanceAmt());
            // Concatenating with an empty string turns the count into text so setText gets a
            // CharSequence.
            tvMemberCardQty.setText(""+memberCardResult.getVipCardCount());
            tvPrepaidCardQty.setText(""+memberCardResult.getRefillCardCount());
            tvPrepaidCardTotal.setText(memberCardResult.getRefillCardBalanceAmt());
            // Same rule as refunds: the card-back breakdown row appears only when its parsed total
            // is non-zero.
            double backTotalAmt = Double.valueOf(Double.parseDouble(memberCardResult.getRefillCardBackTotalAmt()));
            if (0 != backTotalAmt){
                tvRefillCardBackTotal.setText(currencyCode +" "+ memberCardResult.getRefillCardBackTotalAmt());
                tvRefillCardBackAtm.setText(memberCardResult.getRefillCardBackAmt());
                tvRrefillCardBackGiftAtm.setText(memberCardResult.getRefillCardBackSendAmt());
                llRefillCardBack.setVisibility(View.VISIBLE);
            }else {
                llRefillCardBack.setVisibility(View.GONE);
            }

            // An "all" entry is put at the front of each new response's branch list, so the branch
            // sheet offers it first. The branch row is only ever made visible here, once a
            // response contains branches.
            if (memberCardResult.getBranchMerchants().size() > 0){
                llBranchShop.setVisibility(View.VISIBLE);
                MerchantChildInfo info = new MerchantChildInfo();
                info.setMemberName(getString(R.string.setorder_all));
                memberCardResult.getBranchMerchants().add(0,info);
            }
        }
    }

    @OnClick(R.id.ll_select_customtime)
    protected void customtime(){
        //自定义日期
        SelectDateDialog dialog = new SelectDateDialog(this, R.style.MyAlertDialog,
                getString(R.string.cashreport_select_time),
                getString(R.string.cashierreport_starttime), parameter.getStartDay(),
                getString(R.string.cashierreport_endtime), parameter.getEndDay(), false);
        dialog.show();
        dialog.setItemClickListener(new ComfirmItemListener() {
            @Override
            public void doComfirm(ReportSearchDateParameter itemBean) {
                parameter = itemBean;

                // The label becomes "start to end" when either day passes the ValidateUtil check;
                // otherwise the old label stays while the report still reloads with the new range.
                if (!ValidateUtil.validateEmpty(parameter.getStartDay()) || !ValidateUtil.validateEmpty(parameter.getEndDay())){
                    textShowtime.setText(parameter.getStartDay() + " " + getString(R.string.to) + " " +
                            parameter.getEndDay());
                }

                currentPageNo = 1;
                getStoredValue();
            }
        });
    }

    @OnClick(R.id.tv_nature_day)
    protected void dateSelection(){
        //判断时间自然日还是营业日
        if (ButtonUtil.isFastClick()){
            List<IActionSheetItem> list = new ArrayList<>();
            // Item code "0" means natural day and "1" means business day; the handler treats any
            // code other than "0" as business day.
            list.add(new ItemDialogBean(getString(R.string.nature_day),"0"));
            list.add(new ItemDialogBean(getString(R.string.business_day),"1"));
            ItemView.showItems(getString(R.string.cashreport_select_time), list, null, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem menuItem) {
                    tvNatureDay.setText(menuItem.getItemName());

                    if (menuItem.getItemCode().equals("0")){
                        businessReport = false;
                    }else {
                        businessReport = true;
                    }

                    // Saved before reloading so the next onCreate restores this choice.
                    LocalParamers.shareInstance().saveStoredValueReportBusinessDay(businessReport);

                    getStoredValue();
                }
            });
        }
    }

    @OnClick(R.id.rl_time)
    protected void selectTimeClick(){
        //显示时间段
        if (ButtonUtil.isFastClick()) {
            final String title = getString(R.string.cashreport_select_time);
            // Fetches the options lazily when the start-up request returned none. The sheet opens
            // even if this fetch also returns nothing, then showing the existing, empty list.
            if (reportSearchDateParameters.size() == 0) {
                ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
                    @Override
                    public void onSuccess(ReportSearchDateParameterResult parameterResult) {
                        if (parameterResult != null && parameterResult.getDateParameters().size() > 0) {
                            reportSearchDateParameters = parameterResult.getDateParameters();
                        }
                        showSelectItems(title, reportSearchDateParameters);
                    }
                });
            } else {
                showSelectItems(title, reportSearchDateParameters);
            }
        }
    }

    @OnClick(R.id.ll_branchShop)
    protected void branchShopClick(){
        // Depends on memberCardResult, which is non-null once the branch row has been shown;
        // sheetItem is passed so the current branch appears selected.
        ItemView.showItems(getString(R.string.takeaway_branchShop), memberCardResult.getBranchMerchants(), sheetItem, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem menuItem) {
                sheetItem = menuItem;
                branchMemberCode = sheetItem.getItemCode();
                textBranchShop.setText(sheetItem.getItemName());

                // Updates the balance row at once for the picked branch; initViewValue repeats the
                // same check when the new totals arrive.
                if (StoredValueReportBusiness.shareInstance().isHeadoffice(branchMemberCode)){
                    llStoredValueBalance.setVisibility(View.VISIBLE);
                }else {
                    llStoredValueBalance.setVisibility(View.GONE);
                }

                getStoredValue();
            }
        });
    }

    @OnClick(R.id.tv_details)
    protected void detailsClick(){
        Intent intent = new Intent(this, StoredValueReportDailyDetailActivity.class);
        // The current range and branch go to the daily detail screen; sheetItem is null if no
        // branch was picked. The extra named "mtCrsBuss" carries the businessReport flag.
        intent.putExtra("ReportSearchDateParameter", parameter);
        intent.putExtra("IActionSheetItem", (Serializable) sheetItem);
        intent.putExtra("mtCrsBuss",businessReport);
        startActivity(intent);
    }

    protected void showSelectItems(String title, List<ReportSearchDateParameter> items){
        // The current parameter is passed as the selected entry, and the handler casts the picked
        // item back to ReportSearchDateParameter, so items must hold only that type.
        ItemView.showItems(title, items, parameter, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem menuItem) {
                parameter = (ReportSearchDateParameter) menuItem;
                textShowtime.setText(menuItem.getItemName());
                currentPageNo = 1;
                getStoredValue();

            }
        });
    }

    /**
     * Sends a totals request built from the current merchant, auth token, branch, date range and
     * day mode; every filter handler ends by calling this.
     */
    private void getStoredValue(){
        MemberCardRefillSearchInfo searchInfo = new MemberCardRefillSearchInfo();
        searchInfo.setMemberCode(mertCode);
        searchInfo.setReportAuthToken(LocalParamers.shareInstance().getAuthToken());
        searchInfo.setBranchMemberCode(branchMemberCode);
        searchInfo.setFromDate(parameter.getStartDay());
        searchInfo.setEndDate(parameter.getEndDay());
        searchInfo.setBusinessReport(businessReport);

        Loading.show();
        StoredValueReportBusiness.shareInstance().getRefillTotalRpt(searchInfo, new SuccessListener<MemberCardTransAndRefillTotalResult>() {
            @Override
            public void onSuccess(MemberCardTransAndRefillTotalResult refillTotalResult) {
                Loading.cancel();
                // The result replaces the previous one before the views and pie slices are rebuilt
                // from it.
                memberCardResult = refillTotalResult;
                initViewValue();
                //饼状图
                setPieEntryDate();
                // The chart container becomes visible only in pieChartOnClick, which creates
                // pieChartFragment first, so the fragment exists whenever this branch runs.
                if (bgRatios.getVisibility() == View.VISIBLE){
                    pieChartFragment.refreshData();
                }
            }
        });
    }

    @OnClick(R.id.bnt_pieChart)
    protected void pieChartOnClick(){

        // The caption is read only when the fragment is first created; later recharge totals do
        // not change the caption passed here.
        String total = "";
        if (memberCardResult != null){
            total = getString(R.string.total_recharge)+memberCardResult.getRefillTotalAmt();
        }

        if (pieChartFragment == null){
            // The fragment is added once into bg_ratios; later clicks only toggle the container
            // and the button text between the chart and report labels.
            pieChartFragment = new ReportPieChartFragment(entries,total);
            getSupportFragmentManager().beginTransaction().add(R.id.bg_ratios, pieChartFragment).commit();
        }


        if (bgRatios.getVisibility() == View.VISIBLE){
            bgRatios.setVisibility(View.GONE);
            bntPieChart.setText(getString(R.string.proportion_chart));
        }else {
            bgRatios.setVisibility(View.VISIBLE);
            bntPieChart.setText(getString(R.string.report));
        }
    }

    @OnClick(R.id.bnt_lineChart)
    protected void lineChartOnClick(){
        if (ButtonUtil.isFastClick()){
            // Requests per-day rows for the same merchant, branch, range and day mode as the
            // totals view, then opens the line chart from them.
            MemberCardRefillSearchInfo searchInfo = new MemberCardRefillSearchInfo();
            searchInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
            searchInfo.setReportAuthToken(LocalParamers.shareInstance().getAuthToken());
            searchInfo.setShowReportImage(true);//返回报表数据
            searchInfo.setBusinessReport(businessReport);
            searchInfo.setBranchMemberCode(branchMemberCode);
            searchInfo.setFromDate(parameter.getStartDay());
            searchInfo.setEndDate(parameter.getEndDay());

            Loading.show();
            StoredValueReportBusiness.shareInstance().getRefillDailyRpt(searchInfo, new SuccessListener<MemberCardTransAndRefillDailyResult>() {
                @Override
                public void onSuccess(MemberCardTransAndRefillDailyResult memberCardTransAndRefillDailyResult) {
                    Loading.cancel();
                    setLineCharDate(memberCardTransAndRefillDailyResult.getMemberCardTransAndRefilInfos());
                }
            });
        }
    }

    /**
     * 折线图数据
     * @param infos
     */
    private void setLineCharDate(List<MemberCardTransAndRefilInfo> infos){
        // Each day i becomes x-position i in both series and labels[i] is its report date; for
        // example, two rows with refill "100.5" and "0" give recharge points (0, 100.5) and (1,
        // 0).
        List<Entry> rechargeEntries = new ArrayList<>();//充值
        List<Entry> transactionEntries = new ArrayList<>();//交易
        Map<String, List<Entry>> pieEntryDateMap = new HashMap<>();

        // Index 0 is the recharge colour and index 1 the transaction colour, sent alongside the
        // series map.
        int[] colors = new int[2];
        colors[0] = Color.parseColor("#3399FF");//充值
        colors[1] = getResources().getColor(R.color.bg_orange_color);//交易

        List<String> labels = new ArrayList<>();

        for (int i=0; i<infos.size(); i++){
            Double d = Double.parseDouble(infos.get(i).getRefillTotalAmt());
            rechargeEntries.add(new Entry(i,d.floatValue()));

            labels.add(infos.get(i).getRptDate());

            d = Double.parseDouble(infos.get(i).getTransTotalAmt());
            transactionEntries.add(new Entry(i,d.floatValue()));

        }

        // Both lists grow once per row, so the map holds both series when infos has rows and
        // neither when it is empty; the keys are the localized series names.
        if (rechargeEntries.size() > 0){
            pieEntryDateMap.put(getString(R.string.total_recharge),rechargeEntries);
        }
        if (transactionEntries.size() > 0){
            pieEntryDateMap.put(getString(R.string.total_transaction),transactionEntries);
        }

        // Series, labels and colours travel as intent extras; the map and label list are cast to
        // Serializable for putExtra.
        Intent intent = new Intent(this, LineChartActivity.class);
        intent.putExtra("ReportSearchDateParameter",parameter);
        intent.putExtra("pieEntryDateMap",(Serializable) pieEntryDateMap);
        intent.putExtra("labels",(Serializable) labels);
        intent.putExtra("cahrtColors",colors);
        startActivity(intent);
    }

    /**
     * 饼状图数据
     */
    private void setPieEntryDate(){
        // Clearing first keeps slices from earlier responses out of the list that the fragment was
        // given.
        entries.clear();

        //会员卡充值
        whetherTheDetectionValueIsZero(memberCardResult.getVipCardIncomeAmt(),
                getString(R.string.member_card_topup));

        //赠送储值会员卡
        whetherTheDetectionValueIsZero(memberCardResult.getVipCardSendAmt(),
                getString(R.string.give_away_membership_card));

        //储值卡充值
        whetherTheDetectionValueIsZero(memberCardResult.getRefillCardIncomeAmt(),
                getString(R.string.prepaid_card_topup));

        //赠送储值卡
        whetherTheDetectionValueIsZero(memberCardResult.getRefillCardSendAmt(),
                getString(R.string.give_away_stored_value_card));

    }

    /**
     * Parses one amount and adds a slice only when it is positive; for example "25.5" adds a 25.5f
     * slice, while "0" or "-3" adds nothing. A non-numeric string throws NumberFormatException.
     */
    private void whetherTheDetectionValueIsZero(String values, String string){
        double d = Double.parseDouble(values);
        if (d > 0){
            entries.add(new PieEntry((float) d,string));
        }
    }
}
