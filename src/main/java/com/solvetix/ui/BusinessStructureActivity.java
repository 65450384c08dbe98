/*
 * Shows a multi-store sales summary. It first fetches the selectable date ranges and the store
 * list, then requests one bill report per store, one at a time. It sums current and
 * previous-period amounts across all loaded stores and shows each total with a signed percentage
 * change, a colour and an arrow. Changing the date range or the natural/business day mode restarts
 * that chain, and a generation counter makes callbacks from an earlier chain ignore themselves.
 * The per-store list billInfos is filled by the chain, summed by setViewValue and given to the
 * adapter. The sort button reorders it in place and can restore load order from each entry's
 * stored original index.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.BusinessStructureAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.business.StoresBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.view.SelectDateDialog;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.view.listener.ComfirmItemListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.BusinessBillInfo;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.info.MulitStoreInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.BusinessBillRptResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * [销售统计]
 */
public class BusinessStructureActivity extends BaseActivity {

    @BindView(R.id.text_showtime)
    TextView textShowtime;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.iv_rate)
    ImageView ivRate;
    @BindView(R.id.tv_received_amt)
    TextView tvReceivedAmt;
    @BindView(R.id.tv_amount_rate)
    TextView tvAmountRate;
    @BindView(R.id.iv_received_rate)
    ImageView ivReceivedRate;
    @BindView(R.id.tv_other_amt)
    TextView tvOtherAmt;
    @BindView(R.id.tv_other_rate)
    TextView tvOtherRate;
    @BindView(R.id.iv_other)
    ImageView ivOther;
    @BindView(R.id.tv_discount_coupon_amt)
    TextView tvDiscountCouponAmt;
    @BindView(R.id.tv_discount_coupon_reta)
    TextView tvDiscountCouponReta;
    @BindView(R.id.iv_discount)
    ImageView ivFlow;
    @BindView(R.id.tv_refund)
    TextView tvRefundAmt;
    @BindView(R.id.tv_refund_rate)
    TextView tvRefundRate;
    @BindView(R.id.iv_refund)
    ImageView ivRefund;
    @BindView(R.id.tv_yo_money)
    TextView tvYoMoney;
    @BindView(R.id.tv_yo_money_rate)
    TextView tvYoMoneyRate;
    @BindView(R.id.iv_yo_money)
    ImageView ivYoMoney;
    @BindView(R.id.recyc_business)
    RecyclerView recycBusiness;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.tv_deposit_amount)
    TextView tvDepositAmount;
    @BindView(R.id.tv_deposit_rate)
    TextView tvDepositRate;
    @BindView(R.id.iv_deposit)
    ImageView ivDeposit;
    /**
     * Date ranges offered by the quick-select list; getDatas fills it, and selectTimeClick
     * refetches it only when it is null or empty.
     */
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();
    /**
     * Current date range sent with every store request. getDatas replaces it with the first
     * fetched range, and the date dialog and the quick-select list replace it again.
     */
    private ReportSearchDateParameter parameter = new ReportSearchDateParameter();
    /**
     * True for business-day mode, false for natural-day mode; copied into each store request and
     * persisted through LocalParamers.
     */
    private boolean businessReport = false;
    /**
     * One entry per store that returned a non-null result, in load order until the sort button
     * reorders it.
     */
    public List<BusinessBillInfo> billInfos = new ArrayList<>();
    private BusinessStructureAdapter structureAdapter;
    @BindView(R.id.tv_rate_of_change_tip)
    TextView tvRateChangeTip;
    /**
     * Taken from the most recent non-null store result, so when stores disagree the last one
     * loaded decides whether change rates are shown.
     */
    private boolean showPrevRate = true;
    /**
     * Sort state cycled by setSort: 0 is load order, 1 is ascending and 2 is descending by
     * business total.
     */
    private int sortInt = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_structure);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because initProperty writes to the bound tvDay view.
        initProperty();
        getIntentParamers();
        // Only starts the date-range request; the per-store loading begins in its callback and
        // ends by updating the adapter created in initViewValue.
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        // The multi-store screens read the day mode under the key they save it with.
        businessReport = LocalParamers.shareInstance().getCashierReportBusinessDay();
        // Sets the mode label from the stored flag, so the label matches what the first load will
        // request.
        tvDay.setText(getString(businessReport ? R.string.business_day : R.string.nature_day));
    }

    @Override
    protected void getIntentParamers() {
    }

    @Override
    protected void getDatas() {
        // The loading indicator is cancelled here and shown again by recursiveExecutionRequest, so
        // it stays up while store reports load.
        ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult object) {
                Loading.cancel();
                // With a null result or no date ranges nothing else happens: no store is requested
                // and the totals keep their layout defaults.
                if (object != null && object.getDateParameters().size() > 0) {
                    reportSearchDateParameters = object.getDateParameters();
                    // The first returned range becomes the initial selection.
                    parameter = reportSearchDateParameters.get(0);
                    storeInfos = object.getStoreInfos();
                    // The natural/business day selector is shown only when the result's
                    // isMtCrsBuss flag is set; otherwise the stored mode still applies, but the
                    // user cannot change it here.
                    if(object.isMtCrsBuss()){
                        llSelectCustomtime.setVisibility(View.VISIBLE);
                    }else {
                        llSelectCustomtime.setVisibility(View.GONE);
                    }
                    recursiveExecutionRequest();
                }
            }
        });
    }

    /**
     * Stores to load, in the order the date-range result lists them; getMultiBusinessBillRpt walks
     * this list by currentIndex.
     */
    private List<MulitStoreInfo> storeInfos = new ArrayList<>();
    /**
     * Starts a fresh load for the current parameter and mode. It clears earlier results, rewinds
     * to the first store and increments the generation so replies still pending from a previous
     * run are dropped.
     */
    private void recursiveExecutionRequest(){
        billInfos.clear();
        currentIndex = 0;
        requestGeneration++;
        Loading.show();
        getMultiBusinessBillRpt();
    }

    private int currentIndex = 0;//默认每家店按顺序加载完
    /**
     * Identifies the current load run; each request captures it and compares it on reply.
     */
    private int requestGeneration = 0;

    /**
     * Loads stores one after another. Each reply stores its result and calls this method again for
     * the next index. When the index passes the end of storeInfos it finishes the run. With an
     * empty store list it finishes at once with no entries and all totals zero.
     */
    private void getMultiBusinessBillRpt(){
        if(currentIndex<storeInfos.size()){
            CashReportSearchInfo cashReportSearchInfo = new CashReportSearchInfo();
            cashReportSearchInfo.setStartDay(parameter.getStartDay());
            cashReportSearchInfo.setEndDay(parameter.getEndDay());
            cashReportSearchInfo.setDateCode(parameter.getDateCode());
            cashReportSearchInfo.setBusinessReport(businessReport);
            cashReportSearchInfo.setStoreInfo(storeInfos.get(currentIndex));
            // Captured per request so the callback can tell whether a newer run has started since
            // the request was sent.
            final int generation = requestGeneration;

            StoresBusiness.shareInstance().getMultiBusinessBillRpt(cashReportSearchInfo, new SuccessListener<BusinessBillRptResult>() {
                @Override
                public void onSuccess(BusinessBillRptResult object) {
                    // A reply from an older run returns without touching billInfos or
                    // currentIndex, which now belong to the newer run.
                    if (generation != requestGeneration) {
                        return;
                    }
                    // A null result adds no entry but still advances to the next store, so one
                    // failed store does not stall the chain.
                    if (object != null) {
                        showPrevRate = object.isShowPrevRate();
                        BusinessBillInfo businessBillInfo = object.getBusinessBillInfo();
                        billInfos.add(businessBillInfo);
                    }
                    currentIndex++;
                    getMultiBusinessBillRpt();
                }
            });
        }else {
            // Finishing a run resets sorting to load order and the icon to the neutral state,
            // because the fresh list is in load order.
            currentIndex = 0;
            sortInt = 0;
            imgSort.setBackgroundResource(R.drawable.icon_up_down);
            Loading.cancel();
            //设置排序时，记住原始位置
            for(int i = 0;i < billInfos.size();i++){
                // Records each entry's load position, for example 0, 1, 2 for three stores, which
                // reductionData later sorts by to undo ascending or descending order.
                billInfos.get(i).setOriginalIndex(i);
            }
            // The adapter gets the same change-rate flag that setViewValue uses for the totals.
            structureAdapter.setShowPrevRate(showPrevRate);
            structureAdapter.setCheckeds();
            structureAdapter.notifyDataSetChanged();
            setViewValue();
        }
    }

    @Override
    protected void initViewValue() {
        // Sets up the store list once; later loads only change billInfos and notify this adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        recycBusiness.setLayoutManager(layoutManager);
        structureAdapter = new BusinessStructureAdapter();
        structureAdapter.setBillInfos(billInfos);
        structureAdapter.setCheckeds();
        recycBusiness.setAdapter(structureAdapter);

    }

    /**
     * Sums ten metrics over all loaded stores for both the current and previous period, then shows
     * each total. Discount and on-credit amounts use setOnacAndDiscountTotalAmtRate, which allows
     * negative values; the other eight use setTotalAmtRate, which counts only positive values.
     */
    private void setViewValue() {
        double curretBusinessTotalAmt = 0;//当期销售总金额
        double preBusinessTotalAmt = 0;//上期销售总金额
        double curretReceiveTotalAmt = 0;//当期实收金额
        double preReceiveTotalAmt = 0;//上期实收金额
        double curretOtherFeeTotalAmt = 0;//当期其他费用
        double preOtherFeeTotalAmt = 0;//上期其他费用
        double curretDiscountTotalAmt = 0;//当期折扣券
        double preDiscountTotalAmt = 0;//上期折扣券
        double curretRefundTotalAmt = 0;//当期退款金额
        double preRefundTotalAmt = 0;//上期退款金额

        //yomoney充值

        double curretYoMoneyTotalAmt = 0;//当期yomoney充值
        double preYoMoneyTotalAmt = 0;//上期yomoney充值

        double curretDepositTotalAmt = 0;//当期存款
        double preDepositTotalAmt = 0;//上期存款
        double curretOncreditTotalAmt = 0;//当期挂账金额
        double preOncreditTotalAmt = 0;//上期挂账金额
        double curretPaidOnacAmt = 0;//当期挂账还款
        double prePaidOnacAmt = 0;//上期挂账还款

        for (BusinessBillInfo billInfo : billInfos) {
            curretBusinessTotalAmt += billInfo.getBusinessTotalAmt();
            // Each entry must carry a non-null previous-period info, because it is dereferenced
            // for every metric.
            preBusinessTotalAmt += billInfo.getPrevBusinessBillInfo().getBusinessTotalAmt();
            curretReceiveTotalAmt += billInfo.getReceiveTotalAmt();
            preReceiveTotalAmt += billInfo.getPrevBusinessBillInfo().getReceiveTotalAmt();
            curretOtherFeeTotalAmt += billInfo.getOtherFeeTotalAmt();
            preOtherFeeTotalAmt += billInfo.getPrevBusinessBillInfo().getOtherFeeTotalAmt();
            curretDiscountTotalAmt += billInfo.getDiscountTotalAmt();
            preDiscountTotalAmt += billInfo.getPrevBusinessBillInfo().getDiscountTotalAmt();
            curretRefundTotalAmt += billInfo.getRefundTotalAmt();
            preRefundTotalAmt += billInfo.getPrevBusinessBillInfo().getRefundTotalAmt();
            curretOncreditTotalAmt += billInfo.getOncreditTotalAmt();
            preOncreditTotalAmt += billInfo.getPrevBusinessBillInfo().getOncreditTotalAmt();
            curretPaidOnacAmt += billInfo.getPaidOnacAmt();
            prePaidOnacAmt += billInfo.getPrevBusinessBillInfo().getPaidOnacAmt();
            curretYoMoneyTotalAmt += billInfo.getYoMoneyTotalAmt();
            preYoMoneyTotalAmt += billInfo.getPrevBusinessBillInfo().getYoMoneyTotalAmt();
            curretDepositTotalAmt += billInfo.getDepositTotalAmt();
            preDepositTotalAmt += billInfo.getPrevBusinessBillInfo().getDepositTotalAmt();
        }
        // Each block follows the same steps: compute the rate, show the current total, show the
        // signed rate text, then colour the text and set the arrow.
        double bizTotalRate = setTotalAmtRate(curretBusinessTotalAmt, preBusinessTotalAmt);
        tvAmount.setText(YpNumberUtil.decimalFormat_2(curretBusinessTotalAmt));
        String bizTotalRateSignStr = setPrevRateSignStr(bizTotalRate);
        tvRate.setText(bizTotalRateSignStr);//本期销售总金额->上期销售总金额的增长率/下降率
        setScaleImageDisplay(tvRate, ivRate, bizTotalRate);

        double setReceiveTotalRate = setTotalAmtRate(curretReceiveTotalAmt, preReceiveTotalAmt);
        tvReceivedAmt.setText(YpNumberUtil.decimalFormat_2(curretReceiveTotalAmt));
        String tvReceiveRateSignStr = setPrevRateSignStr(setReceiveTotalRate);
        tvAmountRate.setText(tvReceiveRateSignStr);
        setScaleImageDisplay(tvAmountRate, ivReceivedRate, setReceiveTotalRate);

        double setOtherFeeTotalRate = setTotalAmtRate(curretOtherFeeTotalAmt, preOtherFeeTotalAmt);
        tvOtherAmt.setText(YpNumberUtil.decimalFormat_2(curretOtherFeeTotalAmt));
        String tvOtherFeeRateSignStr = setPrevRateSignStr(setOtherFeeTotalRate);
        tvOtherRate.setText(tvOtherFeeRateSignStr);
        setScaleImageDisplay(tvOtherRate, ivOther, setOtherFeeTotalRate);

        double setDiscountTotalRate = setOnacAndDiscountTotalAmtRate(curretDiscountTotalAmt, preDiscountTotalAmt);
        // Discount and refund totals are shown with a leading minus sign added to the formatted
        // amount.
        tvDiscountCouponAmt.setText("-" + YpNumberUtil.decimalFormat_2(curretDiscountTotalAmt));
        String tvDiscountRateSignStr = setPrevRateSignStr(setDiscountTotalRate);
        tvDiscountCouponReta.setText(tvDiscountRateSignStr);
        setScaleImageDisplay(tvDiscountCouponReta, ivFlow, setDiscountTotalRate);

        double setRefundTotalRate = setTotalAmtRate(curretRefundTotalAmt, preRefundTotalAmt);
        tvRefundAmt.setText("-" + YpNumberUtil.decimalFormat_2(curretRefundTotalAmt));
        String tvRevundRateSignStr = setPrevRateSignStr(setRefundTotalRate);
        tvRefundRate.setText(tvRevundRateSignStr);
        setScaleImageDisplay(tvRefundRate, ivRefund, setRefundTotalRate);


        double setYoMoneyTotalRate = setTotalAmtRate(curretYoMoneyTotalAmt, preYoMoneyTotalAmt);
        tvYoMoney.setText(YpNumberUtil.decimalFormat_2(curretYoMoneyTotalAmt));
        String tvYoMoneyRateSignStr = setPrevRateSignStr(setYoMoneyTotalRate);
        tvYoMoneyRate.setText(tvYoMoneyRateSignStr);
        setScaleImageDisplay(tvYoMoneyRate, ivYoMoney, setYoMoneyTotalRate);

        double setCurretDepositTotalRate = setTotalAmtRate(curretDepositTotalAmt, preDepositTotalAmt);
        tvDepositAmount.setText(YpNumberUtil.decimalFormat_2(curretDepositTotalAmt));
        String tvDepositRateSignStr = setPrevRateSignStr(setCurretDepositTotalRate);
        tvDepositRate.setText(tvDepositRateSignStr);
        setScaleImageDisplay(tvDepositRate, ivDeposit, setCurretDepositTotalRate);

        // On-credit amounts use the rate that allows negative values, so a negative current total
        // against a zero previous total still shows a 100 change.
        double setOncreditTotalRate = setOnacAndDiscountTotalAmtRate(curretOncreditTotalAmt, preOncreditTotalAmt);
        tvOnAccount.setText(YpNumberUtil.decimalFormat_2(curretOncreditTotalAmt));
        String tvOncreditRateSignStr = setPrevRateSignStr(setOncreditTotalRate);
        tvOnAccountRate.setText(tvOncreditRateSignStr);
        setScaleImageDisplay(tvOnAccountRate, ivOnAccount, setOncreditTotalRate);

        double setPaidOnacTotalRate = setTotalAmtRate(curretPaidOnacAmt, prePaidOnacAmt);
        tvCreditOffset.setText(YpNumberUtil.decimalFormat_2(curretPaidOnacAmt));
        String tvPaidOnacTotalRateSignStr = setPrevRateSignStr(setPaidOnacTotalRate);
        tvCreditOffsetReta.setText(tvPaidOnacTotalRateSignStr);
        setScaleImageDisplay(tvCreditOffsetReta, ivCreditOffset, setPaidOnacTotalRate);
    }

    //带正负号的变化率文字
    private String setPrevRateSignStr(double setTotalRate) {
        String prevRateStr = "";
        // Exactly zero shows as "0%". A positive rate such as 12.5 gets a "+" before the
        // decimalFormat_2 text. Negatives are formatted by decimalFormatByminus_2 with no sign
        // added here.
        if (setTotalRate == 0) {
            prevRateStr = "0%";
        } else if (setTotalRate > 0) {
            prevRateStr = "+" + YpNumberUtil.decimalFormat_2(setTotalRate) + "%";
        } else {
            prevRateStr = YpNumberUtil.decimalFormatByminus_2(setTotalRate) + "%";
        }

        return prevRateStr;
    }

    //设置变化比例图
    private void setScaleImageDisplay(TextView viewText, ImageView view, double rate) {
        // Positive rates are green with an up arrow, zero is grey with no arrow, and negative
        // rates are red with a down arrow.
        if (rate > 0) {
            viewText.setTextColor(context.getResources().getColor(R.color.main_green));
            view.setBackgroundResource(R.drawable.up_rate);
            view.setVisibility(View.VISIBLE);
        } else if (rate == 0) {
            viewText.setTextColor(context.getResources().getColor(R.color.txt_grey));
            view.setVisibility(View.GONE);
        } else {
            viewText.setTextColor(context.getResources().getColor(R.color.main_red));
            view.setBackgroundResource(R.drawable.down_rate);
            view.setVisibility(View.VISIBLE);
        }
        // Applied last, so showPrevRate decides the final visibility of the text, and the icon
        // stays hidden for no change.
        if (showPrevRate) {
            // Repeats the zero check so the arrow visibility set above is restored after
            // showPrevRate is checked.
            view.setVisibility(rate == 0 ? View.GONE : View.VISIBLE);
            viewText.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            viewText.setVisibility(View.GONE);
        }
    }

    //选择时间
    @OnClick({R.id.ll_select_time})
    protected void dateSelect() {
        // The dialog opens with the current range's start and end days as its initial values.
        SelectDateDialog dialog = new SelectDateDialog(this, R.style.MyAlertDialog,
                getString(R.string.cashreport_select_time),
                getString(R.string.cashierreport_starttime), parameter.getStartDay(),
                getString(R.string.cashierreport_endtime), parameter.getEndDay());
        dialog.show();
        dialog.setItemClickListener(new ComfirmItemListener() {

            @Override
            public void doComfirm(ReportSearchDateParameter selectDateParameter) {
                // The confirmed range replaces parameter before the label update, so the next
                // reload uses it even when the label is left unchanged.
                parameter = selectDateParameter;
                // The label is rewritten only when ValidateUtil.validateEmpty returns false for
                // the start day or for the end day; otherwise the previous label text stays.
                if (!ValidateUtil.validateEmpty(selectDateParameter.getStartDay()) || !ValidateUtil.validateEmpty(selectDateParameter.getEndDay())) {
                    textShowtime.setText(selectDateParameter.getStartDay() + " " + getString(R.string.to) + " "
                            + selectDateParameter.getEndDay());
                }

                //自定义时间条件下，周同比，月同比，季同比，均无对应的同比数据
                tvRateChangeTip.setVisibility(View.GONE);

                // Restarts loading for the chosen range; any replies still pending for the
                // previous range are dropped by the generation check.
                recursiveExecutionRequest();
            }
        });
    }

    //选择时间
    @OnClick(R.id.tv_select_time)
    protected void selectTimeClick() {
        // The dialog logic runs only when ButtonUtil.isFastClick returns true, which gates
        // repeated taps.
        if (ButtonUtil.isFastClick()) {
            String title = getString(R.string.cashreport_select_time);

            // The list is refetched when it is null or empty.
            if (reportSearchDateParameters == null || reportSearchDateParameters.isEmpty()) {
                ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
                    @Override
                    public void onSuccess(ReportSearchDateParameterResult object) {
                        if (object != null) {
                            if (object.getDateParameters().size() > 0) {
                                reportSearchDateParameters = object.getDateParameters();
                            }
                        }
                        // The list is shown even when the refetch returned nothing, so the user
                        // may see the earlier, possibly empty, list.
                        showSelectItems(title, reportSearchDateParameters);
                    }
                });
            } else {
                showSelectItems(title, reportSearchDateParameters);
            }

        }
    }

    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_select_customtime)
    RelativeLayout llSelectCustomtime;

    @OnClick(R.id.ll_select_customtime)
    protected void customtime() {//自然日和营业日,
        if (ButtonUtil.isFastClick()) {
            // Item code "0" is natural day and "1" is business day.
            List<ItemDialogBean> items = new ArrayList<ItemDialogBean>();
            items.add(new ItemDialogBean(getString(R.string.nature_day), "0"));
            items.add(new ItemDialogBean(getString(R.string.business_day), "1"));
            ItemView.showItems(getString(R.string.cashreport_select_time), items, null, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem item) {
                    tvDay.setText(item.getItemName());
                    // Any code other than "0" selects business-day mode.
                    if (item.getItemCode().equals("0")) {
                        businessReport = false;
                    } else {
                        businessReport = true;
                    }
                    // Saving the flag makes initProperty restore this mode the next time the
                    // screen opens.
                    LocalParamers.shareInstance().saveCashierReportBusinessDay(businessReport);
                    recursiveExecutionRequest();
                }
            });
        }
    }

    /**
     * Shows a pick list of date ranges and marks the current parameter as the selection. Every
     * item must be a ReportSearchDateParameter, because the picked item is cast to one.
     */
    protected void showSelectItems(String title, List itemList) {
        ItemView.showItems(title, itemList, parameter, new OnItemDialogSelectListener() {

            @Override
            public void didItemSelected(IActionSheetItem item) {
                // The picked range becomes the current parameter, and its item name becomes the
                // time label.
                parameter = (ReportSearchDateParameter) item;
                textShowtime.setText(item.getItemName());

                //显示对应的同比提示
                setRateOfChangeTip();

                recursiveExecutionRequest();
            }
        });
    }

    private void setRateOfChangeTip(){
        String dateCode = parameter.getDateCode();
        // Chooses the comparison hint from the range's date code. A code outside 1 to 6 keeps
        // whatever hint text was set before, but the hint is still made visible.
        if("1".equals(dateCode) || "2".equals(dateCode)){
            tvRateChangeTip.setText(getString(R.string.rate_of_change));
        }else if("3".equals(dateCode)){//本周
            tvRateChangeTip.setText(getString(R.string.week_rate_change));
        }else if("4".equals(dateCode)){//本月
            tvRateChangeTip.setText(getString(R.string.month_rate_change));
        }else if("5".equals(dateCode)){//上月
            tvRateChangeTip.setText(getString(R.string.last_month_rate_change));
        }else if("6".equals(dateCode)){//季
            tvRateChangeTip.setText(getString(R.string.season_rate_change));
        }
        // Made visible again here because choosing a custom date range in dateSelect hides it.
        tvRateChangeTip.setVisibility(View.VISIBLE);
    }

    //折扣和挂账的变化率
    private double setOnacAndDiscountTotalAmtRate(double currentNum, double lastNum) {
        // Percentage change against the previous period, allowing negative amounts. Example:
        // current 80, previous 100 gives (80 - 100) / 100 * 100 = -20. A negative current against
        // a zero previous gives 100, and so does a positive one. Both zero give 0.
        double resultReta = 0;
        double diff = 0;
        // The rate divides by the signed previous value, so negative previous amounts change the
        // sign. For example, current -50 and previous -100 give 50 / -100 * 100 = -50, and current
        // 0 with previous 100 gives -100.
        if (lastNum != 0) {
            diff = currentNum - lastNum;
            resultReta = diff / lastNum * 100;
        } else {
            // Returns early with the same 100 that the positive branch produces by falling
            // through.
            if (currentNum < 0 && lastNum == 0) {
                resultReta = 100;
                return resultReta;
            } else if (currentNum > 0 && lastNum == 0) {
                resultReta = 100;
            }

        }
        return resultReta;
    }

    //变化率，只按正数金额计算
    private double setTotalAmtRate(double currentNum, double lastNum) {
        // Counts only positive amounts. For example, current 150 and previous 100 give 50 / 100 *
        // 100 = 50; current 50 and previous 0 give 100; current 0 and previous 80 give -100. Both
        // zero, or either one negative, give 0.
        double resultReta = 0;
        if (currentNum > 0 && lastNum > 0) {
            double diff = currentNum - lastNum;
            resultReta = diff / lastNum * 100;
        } else if (currentNum > 0 && lastNum == 0) {
            resultReta = 100;
        }else if (currentNum == 0 && lastNum > 0) {
            resultReta = -100;
        }
        return resultReta;
    }

    @OnClick(R.id.img_sort)
    protected void setSort() {
        // Each tap moves to the next state in the cycle: load order, ascending, descending, then
        // back to load order. The icon is changed to match the new state.
        if (sortInt == 0) {
            imgSort.setBackgroundResource(R.drawable.blue_arrow_up);
            sortInt = 1;
            ascendingOrder();
        } else if (sortInt == 1) {
            imgSort.setBackgroundResource(R.drawable.blue_arrow_down);
            sortInt = 2;
            descendingOrder();
        } else if (sortInt == 2) {
            imgSort.setBackgroundResource(R.drawable.icon_up_down);
            sortInt = 0;
            reductionData();
        }
        // The sort methods reorder billInfos in place, so the adapter is notified once after
        // whichever branch ran.
        structureAdapter.notifyDataSetChanged();
    }

    //升序
    private void ascendingOrder() {
        // Collections.sort is stable, so stores with equal business totals keep their current
        // relative order.
        Collections.sort(billInfos, Comparator.comparingDouble(BusinessBillInfo::getBusinessTotalAmt));
    }

    //降序
    private void descendingOrder() {
        // Reversing the comparator gives descending totals, and equal totals still keep their
        // current relative order.
        Collections.sort(billInfos, Comparator.comparingDouble(BusinessBillInfo::getBusinessTotalAmt).reversed());
    }

    private void reductionData (){
        // Sorting by the index stored when the run finished puts entries back in load order.
        Collections.sort(billInfos, (o1, o2) -> Integer.compare(o1.getOriginalIndex(), o2.getOriginalIndex()));
    }

    @BindView(R.id.ll_expand_info)
    LinearLayout llExpandInfo;

    @OnClick(R.id.ll_info)
    protected void setStoresTotalOnClick() {

        // Tapping the summary row shows or hides the expanded totals panel; its first state comes
        // from the layout.
        if (llExpandInfo.getVisibility() == View.GONE) {
            llExpandInfo.setVisibility(View.VISIBLE);
        } else {
            llExpandInfo.setVisibility(View.GONE);
        }
    }

    /**
     * On-account and credit-offset views, filled by the last two blocks of setViewValue.
     */
    @BindView(R.id.iv_on_account)
    ImageView ivOnAccount;
    @BindView(R.id.tv_on_account)
    TextView tvOnAccount;
    @BindView(R.id.tv_on_account_rate)
    TextView tvOnAccountRate;

    @BindView(R.id.tv_credit_offset)
    TextView tvCreditOffset;
    @BindView(R.id.tv_credit_offset_reta)
    TextView tvCreditOffsetReta;
    @BindView(R.id.iv_credit_offset)
    ImageView ivCreditOffset;

}
