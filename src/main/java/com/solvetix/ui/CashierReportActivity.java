/*
 * Shows a cashier revenue report for a chosen date range, cashier, order type and day basis, and
 * lets the user flip to a pie chart, open a line chart or open a daily report. onCreate registers
 * upDateTimeReceiver, then getSelectDate and getCashiers load range presets and cashiers, and the
 * preset request's success triggers the first getPaygrpDateCashRpt. Changing the preset, custom
 * range, cashier, order type or natural/business day updates the shared fields startTime, endTime,
 * parameter, cashier, itemBean or businessReport and re-runs getPaygrpDateCashRpt. Its result goes
 * to upPaygrpDateCashRpt, which fills the bound rows and hides rows whose amount is zero or whose
 * name is empty.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.MPChartLib.data.Entry;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.fragment.CashierPieChartFragment;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.NumberUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.SelectDateDialog;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.view.customizeYoScrollView.ArrowPopupWindow;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.CashDailyRptInfo;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.info.CashierInfo;
import com.solvetix.wsbean.info.CustomAmountInfo;
import com.solvetix.wsbean.info.PayGrpDateCashRptInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.CashDailyRptResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashierReportActivity extends BaseActivity {

    @BindView(R.id.text_showtime)
    TextView textShowtime;
    @BindView(R.id.text_showopt)
    TextView textShowopt;
    @BindView(R.id.tv_subtotal)
    TextView tvSubtotal;
    /**
     * tvFCN shows result.getVipPromValue and sits in the rlPrePaid row, which upPaygrpDateCashRpt
     * hides when that value is exactly 0.
     */
    @BindView(R.id.tv_FCN)
    TextView tvFCN;

    /**
     * Holds the natural-day or business-day label: initViewValue sets it from the stored flag, and
     * customtime sets it from the user's pick.
     */
    @BindView(R.id.tv_day)
    TextView tvDay;


    @BindView(R.id.tv_aliPayValue)
    TextView tvAliPayValue;
    @BindView(R.id.rl_aliPayValue)
    RelativeLayout rlAliPayValue;
    @BindView(R.id.rl_wechatOnlineValue)
    RelativeLayout rlWechatOnlineValue;
    @BindView(R.id.tv_vipcard)
    TextView tvVipcard;
    @BindView(R.id.tv_subtotalValue)
    TextView tvSubtotalValue;
    @BindView(R.id.tv_unionPayValue)
    TextView tvUnionPayValue;
    @BindView(R.id.rl_unionPayValue)
    RelativeLayout rlUnionPayValue;
    @BindView(R.id.tv_weChatPayValue)
    TextView tvWeChatPayValue;
    @BindView(R.id.rl_weChatPayValue)
    RelativeLayout rlWeChatPayValue;

    @BindView(R.id.rl_business)
    RelativeLayout rlBusiness;
    @BindView(R.id.tv_mimipay)
    TextView tvMimipay;
    @BindView(R.id.tv_business_value)
    TextView tvBusinessValue;
    @BindView(R.id.rl_recharge)
    RelativeLayout rlRecharge;
    @BindView(R.id.tv_recharge_value)
    TextView tvRechargeValue;
    @BindView(R.id.rl_pre_paid)
    RelativeLayout rlPrePaid;

    @BindView(R.id.rl_vipcard)
    RelativeLayout rlVipcard;
    /**
     * rl2, rl3 and rl4 are the second to fourth currency rows, paired with tvGateWayName2..4 and
     * tvVash2..4Value; each is hidden when its gateway name comes back empty.
     */
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.rl_deposit_paid)
    RelativeLayout rlDepositPaid;
    @BindView(R.id.rl_bocPosValue)
    RelativeLayout rlBocPosValue;
    @BindView(R.id.rl_bocEcrValue)
    RelativeLayout rlBocEcrValue;
    @BindView(R.id.rl_bocOnlineValue)
    RelativeLayout rlBocOnlineValue;
    @BindView(R.id.rl_aliOnlineValue)
    RelativeLayout rlAliOnlineValue;
    @BindView(R.id.rl_taiFungPayValue)
    RelativeLayout rlTaiFungPayValue;
    @BindView(R.id.rl_otherpay)
    RelativeLayout rlOtherpay;
    @BindView(R.id.tv_otherpay)
    TextView tvOtherpay;
    /**
     * Wraps all currency rows and is hidden only when all four gateway names are empty.
     */
    @BindView(R.id.rl_cashGroup)
    LinearLayout rl_cashGroup;
    @BindView(R.id.rl_couponDiffAmt)
    RelativeLayout rlCouponDiffAmt;
    /**
     * rl_currency and ll_currencySuptotal are both hidden when gateWayName1 is empty; in that case
     * tvSubtotal keeps whatever text it had.
     */
    @BindView(R.id.rl_currency)
    RelativeLayout rl_currency;
    @BindView(R.id.ll_currency_suptotal)
    LinearLayout ll_currencySuptotal;
    @BindView(R.id.rl_cashierreport_discount)
    RelativeLayout rlCashierreportDiscount;
    @BindView(R.id.tv_voucher)
    TextView tv_voucher;
    @BindView(R.id.rl_voucher_total)
    RelativeLayout rlVoucherTotal;
    @BindView(R.id.tv_voucher_total)
    TextView tvVoucherTotal;
    @BindView(R.id.rl_yo_money)
    RelativeLayout rlYoMoney;
    @BindView(R.id.tv_yo_money)
    TextView tvYoMoney;

    @BindView(R.id.rl_charge)
    RelativeLayout rlCharge;
    @BindView(R.id.rl_networkpay)
    RelativeLayout rlNetworkpay;//在线付款总计
    @BindView(R.id.rl_recy_prof_red_enve)
    RelativeLayout rlRecyProfRedEnve;//收回利是总额
    @BindView(R.id.rl_cancel_prof_red_enve)
    RelativeLayout rlCancelProfRedEnve;//退回利是总额
    @BindView(R.id.rl_refund)
    RelativeLayout rlRefund;//退款总额

    @BindView(R.id.rl_credit_total)
    RelativeLayout rlCreditTotal;
    @BindView(R.id.rl_refundCoupon)
    RelativeLayout rlRefundCoupon;

    @BindView(R.id.tv_networkpay)
    TextView tvNetworkpay;
    @BindView(R.id.tv_cancel_prof_red_enve)
    TextView tvCancelProfRed_Enve;
    @BindView(R.id.tv_recy_prof_red_enve)
    TextView tvRecyProfRed_Enve;
    @BindView(R.id.tv_credit_total)
    TextView tvCreditTotal;
    @BindView(R.id.tv_refund)
    TextView tv_refund;
    @BindView(R.id.tv_charge_value)
    TextView tvChargeValue;
    /**
     * Its visibility depends on four amounts, including getAnyWhereValue, which no row in
     * upPaygrpDateCashRpt displays.
     */
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_deposit_paid)
    TextView tvDepositPaid;

    @BindView(R.id.tv_changeValue)
    TextView tvChangeValue;


    /**
     * The selected preset range. It is passed to the daily report and the line chart, replaced
     * when a preset is chosen, and its start and end days are overwritten by upDateTimeReceiver.
     */
    private ReportSearchDateParameter parameter = new ReportSearchDateParameter();
    /**
     * Server presets. The list stays empty until getSelectDate succeeds, and then it becomes the
     * list returned by the result.
     */
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<ReportSearchDateParameter>();
    /**
     * getCashiers puts a synthetic "all" entry with an empty auth token first and appends the
     * server cashiers after it.
     */
    private List<CashierInfo> cashierInfos = new ArrayList<>();
    /**
     * The selected cashier. Its auth token is sent as the report filter, and before any pick it is
     * a freshly built CashierInfo.
     */
    private CashierInfo cashier = new CashierInfo();
    /**
     * The last item picked in showSelectItems from either the date list or the cashier list. It is
     * passed as the current selection to whichever sheet opens next.
     */
    private IActionSheetItem item;
    /**
     * startTime and endTime form the range that getPaygrpDateCashRpt sends. They stay empty until
     * the first preset arrives or upDateTimeReceiver sets them.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Copied from the date-parameter result and used only to show or hide llSelectCustomtime.
     */
    private boolean mtCrsBuss = false;
    /**
     * True means business-day reporting. It is loaded from LocalParamers in onCreate and saved
     * back whenever customtime changes it.
     */
    private boolean businessReport = false;
    @BindView(R.id.ll_select_customtime)
    RelativeLayout llSelectCustomtime;
    //支付宝营运款
    @BindView(R.id.tv_aliOnlineValue)
    TextView tvAliOnlineValue;
    //微信在线支付营运款
    @BindView(R.id.tv_wechatOnlineValue)
    TextView tvWechatOnlineValue;
    //其他款项
    @BindView(R.id.other1Value)
    TextView other1Value;
    @BindView(R.id.other2Value)
    TextView other2Value;
    @BindView(R.id.other3Value)
    TextView other3Value;
    @BindView(R.id.other4Value)
    TextView other4Value;
    @BindView(R.id.other5Value)
    TextView other5Value;
    @BindView(R.id.other6Value)
    TextView other6Value;
    @BindView(R.id.other7Value)
    TextView other7Value;
    @BindView(R.id.other8Value)
    TextView other8Value;
    @BindView(R.id.other9Value)
    TextView other9Value;
    @BindView(R.id.other10Value)
    TextView other10Value;

    @BindView(R.id.tv_other1Name)
    TextView tvOther1Name;
    @BindView(R.id.tv_other2Name)
    TextView tvOther2Name;
    @BindView(R.id.tv_other3Name)
    TextView tvOther3Name;
    @BindView(R.id.tv_other4Name)
    TextView tvOther4Name;
    @BindView(R.id.tv_other5Name)
    TextView tvOther5Name;
    @BindView(R.id.tv_other6Name)
    TextView tvOther6Name;
    @BindView(R.id.tv_other7Name)
    TextView tvOther7Name;
    @BindView(R.id.tv_other8Name)
    TextView tvOther8Name;
    @BindView(R.id.tv_other9Name)
    TextView tvOther9Name;
    @BindView(R.id.tv_other10Name)
    TextView tvOther10Name;

    /**
     * Each rlOtherNName row pairs with tvOtherNName and otherNValue. The five-argument
     * validateIsZero writes the server-supplied name and amount into them and toggles the row.
     */
    @BindView(R.id.rl_other1Name)
    RelativeLayout rlOther1Name;
    @BindView(R.id.rl_other2Name)
    RelativeLayout rlOther2Name;
    @BindView(R.id.rl_other3Name)
    RelativeLayout rlOther3Name;
    @BindView(R.id.rl_other4Name)
    RelativeLayout rlOther4Name;
    @BindView(R.id.rl_other5Name)
    RelativeLayout rlOther5Name;
    @BindView(R.id.rl_other6Name)
    RelativeLayout rlOther6Name;
    @BindView(R.id.rl_other7Name)
    RelativeLayout rlOther7Name;
    @BindView(R.id.rl_other8Name)
    RelativeLayout rlOther8Name;
    @BindView(R.id.rl_other9Name)
    RelativeLayout rlOther9Name;
    @BindView(R.id.rl_other10Name)
    RelativeLayout rlOther10Name;

    @BindView(R.id.tv_gateWayName2)
    TextView tvGateWayName2;
    @BindView(R.id.tv_gateWayName3)
    TextView tvGateWayName3;
    @BindView(R.id.tv_gateWayName4)
    TextView tvGateWayName4;

    @BindView(R.id.tv_vash2Value)
    TextView tvVash2Value;
    @BindView(R.id.tv_vash3Value)
    TextView tvVash3Value;
    @BindView(R.id.tv_vash4Value)
    TextView tvVash4Value;
    @BindView(R.id.tv_currencyValue)
    TextView tvCurrencyValue;

    @BindView(R.id.tv_icbceftPayValue)
    TextView tvIcbceftPayValue;
    @BindView(R.id.rl_icbceftPay)
    RelativeLayout rlIcbceftPay;

    @BindView(R.id.tv_icbcOnlineValue)
    TextView tvIcbcOnlineValue;
    @BindView(R.id.rl_icbcOnline)
    RelativeLayout rlIcbcOnline;
    @BindView(R.id.tv_icbcvmPayValue)
    TextView tvIcbcvmPayValue;
    @BindView(R.id.rl_icbcvmPay)
    RelativeLayout rlIcbcvmPay;
    @BindView(R.id.tv_inteUnionPayValue)
    TextView tvInteUnionPayValue;
    @BindView(R.id.rl_inteUnionPayValue)
    RelativeLayout rlInteUnionPayValue;
    @BindView(R.id.tv_unionCloudScanValue)
    TextView tvUnionCloudScanValue;
    @BindView(R.id.rl_unionCloudScanValue)
    RelativeLayout rlUnionCloudScanValue;
    @BindView(R.id.tv_mpayOnlineValue)
    TextView tvMpayOnlineValue;
    @BindView(R.id.rl_mpayOnline)
    RelativeLayout rlMpayOnline;
    @BindView(R.id.tv_taiFungPayValue)
    TextView tvTaiFungPayValue;
    @BindView(R.id.tv_bocPosValue)
    TextView tvBocPosValue;
    @BindView(R.id.tv_bocEcrValue)
    TextView tvBocEcrValue;
    @BindView(R.id.tv_bocOnlineValue)
    TextView tvBocOnlineValue;
    @BindView(R.id.tv_macauPassPayValue)
    TextView tvMacauPassPayValue;
    @BindView(R.id.rl_macauPassPayValue)
    RelativeLayout rlMacauPassPayValue;
    @BindView(R.id.tv_macauPassPosPayValue)
    TextView tvMacauPassPosPayValue;
    @BindView(R.id.rl_macauPassPosPayValue)
    RelativeLayout rlMacauPassPosPayValue;

    @BindView(R.id.tv_unionCloudValue)
    TextView tvUnionCloudValue;
    @BindView(R.id.rl_unionCloudValue)
    RelativeLayout rlUnionCloudValue;

    //PayPal
    @BindView(R.id.tv_payPalValue)
    TextView tvPayPalValue;
    @BindView(R.id.rl_payPalValue)
    RelativeLayout rlPayPalValue;
    //差额
    @BindView(R.id.tv_couponDiffAmtValue)
    TextView tvCouponDiffAmtValue;
    //退款券
    @BindView(R.id.tv_refundCoupon)
    TextView tvRefundCoupon;

    /**
     * Created on the first switch to the pie chart. After a new report arrives, it is refreshed
     * only while scrollGroup is hidden.
     */
    private CashierPieChartFragment mAFragment;

    /**
     * The current order-type choice. initProperty sets it to code "0" before getDatas runs,
     * because getPaygrpDateCashRpt reads its code.
     */
    private ItemDialogBean itemBean;
    /**
     * Keeps the last tip popup; each tip click replaces the reference.
     */
    private PopupWindow mCurPopupWindow;
    @BindView(R.id.scroll_group)
    ScrollView scrollGroup;
    @BindView(R.id.bnt_pieChart)
    Button bntPieChart;
    @BindView(R.id.tv_all_orders)
    TextView tvAllOrders;
    /**
     * The latest report result. It is null until the first successful fetch and is what the pie
     * chart fragment is built from.
     */
    private PayGrpDateCashRptInfo cashRptInfo;

    @BindView(R.id.tv_anywhere)
    TextView tvAnywhere;

    @BindView(R.id.tv_totalordervalue)
    TextView tvTotalordervalue;

    @OnClick(R.id.ll_select_customtime)
    protected void selectCustomtime() {
        // Opens with the current startTime and endTime and with the negation of businessReport as
        // its last flag. This screen does not read the dialog's result here; the range is updated
        // in upDateTimeReceiver.
        SelectDateDialog selectDateDialog = new SelectDateDialog(this, R.style.MyAlertDialog, getString(R.string.cashreport_select_time), getString(R.string.cashierreport_starttime), startTime, getString(R.string.cashierreport_endtime), endTime, !businessReport);
        selectDateDialog.show();
    }

    /**
     * Listens for the action.update.time broadcast registered in getIntentParamers. It copies the
     * startTime and endTime extras into both the fields and parameter, so later daily and
     * line-chart requests use the same range.
     */
    BroadcastReceiver upDateTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getStringExtra returns null when an extra is missing, so either field can become
            // null here.
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            parameter.setStartDay(startTime);
            parameter.setEndDay(endTime);
            // The label is rewritten when at least one end is non-empty. For example, a start
            // value with an empty end still shows the start, the "to" word and a blank end.
            if (!ValidateUtil.validateEmpty(startTime) || !ValidateUtil.validateEmpty(endTime)) {
                textShowtime.setText(startTime + " " + getString(R.string.to) + " " + endTime);
            }
            // The report is fetched again even when both extras are empty.
            getPaygrpDateCashRpt();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: businessReport is read before initViewValue so the day label matches.
        // initProperty creates itemBean before getDatas can trigger a report fetch. The receiver
        // is registered before any data arrives.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier_report);
        ButterKnife.bind(this);
        businessReport = LocalParamers.shareInstance().getCashierReportBusinessDay();
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered. The catch makes sure super.onDestroy still runs.
            unregisterReceiver(upDateTimeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void initProperty() {
        // Code "0" matches the all-orders entry that clickAllDate offers.
        itemBean = new ItemDialogBean(getString(R.string.all_orders), "0");
    }

    @Override
    protected void getIntentParamers() {
        // Registered in onCreate and removed only in onDestroy, so broadcasts are handled for the
        // activity's whole lifetime, including while it is in the background.
        registerReceiver(upDateTimeReceiver, new IntentFilter("action.update.time"));
    }

    @Override
    protected void getDatas() {
        // Both requests are asynchronous and independent. Only getSelectDate's success starts a
        // report fetch.
        getSelectDate();
        getCashiers();
    }

    @Override
    protected void initViewValue() {
        // The label comes from the businessReport value restored from LocalParamers in onCreate.
        if (businessReport)
            tvDay.setText(getString(R.string.business_day));
        else
            tvDay.setText(getString(R.string.nature_day));
    }


    /**
     * 日期
     */
    @OnClick(R.id.tv_day)
    protected void customtime() {
        // Continues only when ButtonUtil.isFastClick returns true, like the other click handlers
        // here.
        if (!ButtonUtil.isFastClick()) return;
        List<IActionSheetItem> datas = new ArrayList<>();
        // Codes "0" and "1" map to businessReport false and true in the listener below.
        datas.add(new ItemDialogBean(getString(R.string.nature_day), "0"));
        datas.add(new ItemDialogBean(getString(R.string.business_day), "1"));
        ItemView.showItems(getString(R.string.cashreport_select_time), datas, null, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem item) {
                tvDay.setText(item.getItemName());
                // Any code other than "0" counts as business day.
                if (item.getItemCode().equals("0")) {
                    businessReport = false;
                } else {
                    businessReport = true;
                }
                // Persisting the choice makes the next onCreate start with the same day basis.
                LocalParamers.shareInstance().saveCashierReportBusinessDay(businessReport);
                getPaygrpDateCashRpt();
            }
        });
    }

    /**
     * 全部订单
     */
    @OnClick(R.id.tv_all_orders)
    protected void clickAllDate() {
        // Same click gate as customtime: the sheet opens only when isFastClick returns true.
        if (!ButtonUtil.isFastClick()) return;
        List<IActionSheetItem> dates = new ArrayList<>();
        dates.add(new ItemDialogBean(getString(R.string.all_orders), "0"));
        dates.add(new ItemDialogBean(getString(R.string.staff_orde), "1"));
        dates.add(new ItemDialogBean(getString(R.string.self_order), "2"));
        // Passing itemBean gives the sheet the current choice, which starts as all orders.
        ItemView.showItems(getString(R.string.order_type), dates, itemBean, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem item) {
                // The cast holds because only ItemDialogBean entries are placed in dates.
                itemBean = (ItemDialogBean) item;
                tvAllOrders.setText(item.getItemName());
                getPaygrpDateCashRpt();
            }
        });
    }


    /**
     * Builds the search from the shared filter fields and requests the payment-group report. Every
     * filter handler calls it, and getSelectDate calls it after the first preset loads.
     */
    protected void getPaygrpDateCashRpt() {
        // Loading is cancelled in onSuccess.
        Loading.show();
        CashReportSearchInfo searchInfo = new CashReportSearchInfo();
        searchInfo.setMerchantCode(LocalParamers.shareInstance().getMertCode());
        searchInfo.setOrderType(itemBean.getItemCode());
        searchInfo.setStartDay(startTime);
        searchInfo.setEndDay(endTime);
        // Choosing the "all" cashier entry sends an empty token.
        searchInfo.setReportAuthToken(cashier.getAuthToken());
        searchInfo.setBusinessReport(businessReport);
        ReportManageBusiness.shareInstance().getPaygrpDateCashRpt(searchInfo, new SuccessListener<PayGrpDateCashRptInfo>() {
            @Override
            public void onSuccess(PayGrpDateCashRptInfo result) {
                Loading.cancel();
                // The bound rows are updated first. The result is then stored so the pie chart can
                // be built or refreshed from it.
                upPaygrpDateCashRpt(result);
                cashRptInfo = result;
                // A GONE scrollGroup means the pie chart is on screen, so only then is the
                // existing fragment given the new data.
                if (scrollGroup.getVisibility() == View.GONE && mAFragment != null) {
                    mAFragment.setCashRptInfo(cashRptInfo);
                    mAFragment.refreshData();
                }
            }
        });
    }

    /**
     * Writes one report result into the screen. It covers four currency rows named by the gateway
     * names, ten custom "other" rows, and fixed rows for each payment channel and total. Non-zero
     * amounts show their row and zero amounts hide it.
     */
    protected void upPaygrpDateCashRpt(PayGrpDateCashRptInfo result) {
        List<CustomAmountInfo> customAmountInfos = new ArrayList<>();//自定义营收
        String gateWayName1 = result.getGateWayName1();
        String gateWayName2 = result.getGateWayName2();
        String gateWayName3 = result.getGateWayName3();
        String gateWayName4 = result.getGateWayName4();

        String other1Name = result.getOther1Name();
        String other2Name = result.getOther2Name();
        String other3Name = result.getOther3Name();
        String other4Name = result.getOther4Name();
        String other5Name = result.getOther5Name();
        String other6Name = result.getOther6Name();
        String other7Name = result.getOther7Name();
        String other8Name = result.getOther8Name();
        String other9Name = result.getOther9Name();
        String other10Name = result.getOther10Name();

        // For example, if only gateWayName1 is non-empty, its name and cash1 amount are shown, rl2
        // to rl4 are hidden, and rl_cashGroup stays visible.
        if (!ValidateUtil.validateEmpty(gateWayName1)) {
            //货币1不为空 则显示标题 并赋值
            tvSubtotal.setText(gateWayName1);
            tvCurrencyValue.setText(NumberUtil.doubleTwoDecimalFormat(result.getCash1Value()));
        } else {
            rl_currency.setVisibility(View.GONE);
            ll_currencySuptotal.setVisibility(View.GONE);
        }
        //货币2 如果不为空 则显示
        if (!ValidateUtil.validateEmpty(gateWayName2)) {
            tvGateWayName2.setText(gateWayName2);
            tvVash2Value.setText(NumberUtil.doubleTwoDecimalFormat(result.getCash2Value()));
        } else {
            rl2.setVisibility(View.GONE);
        }
        if (!ValidateUtil.validateEmpty(result.getGateWayName3())) {
            tvGateWayName3.setText(gateWayName3);
            tvVash3Value.setText(NumberUtil.doubleTwoDecimalFormat(result.getCash3Value()));
        } else {
            rl3.setVisibility(View.GONE);
        }
        if (!ValidateUtil.validateEmpty(result.getGateWayName4())) {
            tvGateWayName4.setText(gateWayName4);
            tvVash4Value.setText(NumberUtil.doubleTwoDecimalFormat(result.getCash4Value()));
        } else {
            rl4.setVisibility(View.GONE);
        }

        // Each row shows the server's custom name and amount when the amount is non-zero;
        // otherwise the row is hidden and its old text is left as is.
        validateIsZero(tvOther1Name, other1Value, other1Name, result.getOther1Value(), rlOther1Name);
        validateIsZero(tvOther2Name, other2Value, other2Name, result.getOther2Value(), rlOther2Name);
        validateIsZero(tvOther3Name, other3Value, other3Name, result.getOther3Value(), rlOther3Name);
        validateIsZero(tvOther4Name, other4Value, other4Name, result.getOther4Value(), rlOther4Name);
        validateIsZero(tvOther5Name, other5Value, other5Name, result.getOther5Value(), rlOther5Name);
        validateIsZero(tvOther6Name, other6Value, other6Name, result.getOther6Value(), rlOther6Name);
        validateIsZero(tvOther7Name, other7Value, other7Name, result.getOther7Value(), rlOther7Name);
        validateIsZero(tvOther8Name, other8Value, other8Name, result.getOther8Value(), rlOther8Name);
        validateIsZero(tvOther9Name, other9Value, other9Name, result.getOther9Value(), rlOther9Name);
        validateIsZero(tvOther10Name, other10Value, other10Name, result.getOther10Value(), rlOther10Name);
        //差额
        if (0.0 != result.getCouponDiff()) {
            tvCouponDiffAmtValue.setText(NumberUtil.decimalFormat_2(result.getCouponDiff()));
            rlCouponDiffAmt.setVisibility(View.VISIBLE);
        } else {
            rlCouponDiffAmt.setVisibility(View.GONE);
        }

        // The whole currency group goes only when no currency name at all came back.
        if (ValidateUtil.validateEmpty(gateWayName1) && ValidateUtil.validateEmpty(gateWayName2) && ValidateUtil.validateEmpty(gateWayName3) && ValidateUtil.validateEmpty(gateWayName4)) {
            rl_cashGroup.setVisibility(View.GONE);
        }
        if (!ValidateUtil.validateEmpty(gateWayName1)) {
            CustomAmountInfo customAmountInfo = new CustomAmountInfo();
            customAmountInfo.setAmountName(gateWayName1);
            customAmountInfo.setAmount(NumberUtil.doubleTwoDecimalFormat(result.getCash1Value()));
            customAmountInfos.add(customAmountInfo);
        }
        if (!ValidateUtil.validateEmpty(gateWayName2)) {
            CustomAmountInfo customAmountInfo = new CustomAmountInfo();
            customAmountInfo.setAmountName(gateWayName2);
            customAmountInfo.setAmount(NumberUtil.doubleTwoDecimalFormat(result.getCash2Value()));
            customAmountInfos.add(customAmountInfo);
        }
        if (!ValidateUtil.validateEmpty(gateWayName3)) {
            CustomAmountInfo customAmountInfo = new CustomAmountInfo();
            customAmountInfo.setAmountName(gateWayName3);
            customAmountInfo.setAmount(NumberUtil.doubleTwoDecimalFormat(result.getCash3Value()));
            customAmountInfos.add(customAmountInfo);
        }
        if (!ValidateUtil.validateEmpty(gateWayName4)) {
            CustomAmountInfo customAmountInfo = new CustomAmountInfo();
            customAmountInfo.setAmountName(gateWayName4);
            customAmountInfo.setAmount(NumberUtil.doubleTwoDecimalFormat(result.getCash4Value()));
            customAmountInfos.add(customAmountInfo);
        }

        // Each call shows its row with the formatted amount when the amount is non-zero and hides
        // it when the amount equals 0.0.
        validateIsZero(tvFCN, result.getVipPromValue(), rlPrePaid);
        validateIsZero(tvVipcard, result.getVipCardValue(), rlVipcard);
        validateIsZero(tvNetworkpay, result.getNetPayValue(), rlNetworkpay);
        validateIsZero(tvOtherpay, result.getOtherValue(), rlOtherpay);
        validateIsZero(tv_voucher, result.getCouponValue(), rlCashierreportDiscount);
        // The refund row shows the server's preformatted string; the Double only decides whether
        // the row is visible.
        validateIsZero(tv_refund, result.getRefundValue(), result.getRefundValueFormat(), rlRefund);
        validateIsZero(tvDepositPaid, result.getDepositTotalAmt(), rlDepositPaid);
        validateIsZero(tvVoucherTotal, result.getCouponTotalAmt(), rlVoucherTotal);
        validateIsZero(tvYoMoney, result.getYoMoneyTotalAmt(), rlYoMoney);
        validateIsZero(tvRecyProfRed_Enve, result.getYoMoneyAmt(), rlRecyProfRedEnve);
        // Returned red-envelope amounts are shown with a "-" prefix.
        validateIsZeroAddMinusSign(tvCancelProfRed_Enve, result.getYoMoneyRefundAmt(), rlCancelProfRedEnve);

        // The divider is hidden only when all four amounts are exactly 0.0; any non-zero one shows
        // it.
        if (0.0 == result.getVipPromValue() && 0.0 == result.getVipCardValue() && 0.0 == result.getAnyWhereValue() && 0.0 == result.getCouponValue())
            view_line.setVisibility(View.GONE);
        else
            view_line.setVisibility(View.VISIBLE);
        // Change and subtotal are always visible; a null value is shown as "0.00" and is not
        // hidden.
        validateIsNull(tvChangeValue, result.getOddValue());
        validateIsNull(tvSubtotalValue, result.getSubTotal());

        // Payment-channel rows use the same rule: visible only for a non-zero amount.
        validateIsZero(tvUnionPayValue, result.getUnionPayValue(), rlUnionPayValue);
        validateIsZero(tvInteUnionPayValue, result.getInteUnionPayValue(), rlInteUnionPayValue);
        validateIsZero(tvPayPalValue, result.getPayPalValue(), rlPayPalValue);
        validateIsZero(tvWeChatPayValue, result.getWeChatPayValue(), rlWeChatPayValue);
        validateIsZero(tvAliPayValue, result.getAliPayValue(), rlAliPayValue);
        validateIsZero(tvBocPosValue, result.getBocPosValue(), rlBocPosValue);
        validateIsZero(tvBocEcrValue, result.getBocEcrValue(), rlBocEcrValue);

        validateIsZero(tvTaiFungPayValue, result.getTaiFungPayValue(), rlTaiFungPayValue);

        /***** 澳门通 *****/
        validateIsZero(tvMacauPassPayValue, result.getMacauPassPayValue(), rlMacauPassPayValue);
        /***** Pos澳门通 *****/
        validateIsZero(tvMacauPassPosPayValue, result.getMacauPassPosPayValue(), rlMacauPassPosPayValue);

        validateIsZero(tvWechatOnlineValue, result.getWechatOnlineValue(), rlWechatOnlineValue);
        validateIsZero(tvAliOnlineValue, result.getAliOnlineValue(), rlAliOnlineValue);
        validateIsZero(tvBocOnlineValue, result.getBocOnlineValue(), rlBocOnlineValue);
        validateIsZero(tvUnionCloudValue, result.getUnionCloudValue(), rlUnionCloudValue);
        validateIsZero(tvUnionCloudScanValue, result.getUnionCloudScanValue(), rlUnionCloudScanValue);

        //工行
        validateIsZero(tvIcbceftPayValue, result.getIcbceftPayValue(), rlIcbceftPay);
        validateIsZero(tvIcbcOnlineValue, result.getIcbcOnlineValue(), rlIcbcOnline);
        validateIsZero(tvIcbcvmPayValue, result.getIcbcvmPayValue(), rlIcbcvmPay);

        validateIsZero(tvMpayOnlineValue, result.getMpayOnlineValue(), rlMpayOnline);
        // 业务款
        validateIsZero(tvBusinessValue, result.getPospaidAmt(), result.getPospaidAmtFormat(), rlBusiness);
        // 充值款
        validateIsZero(tvRechargeValue, result.getRefillPaidAmt(), result.getRefillPaidAmtFormat(), rlRecharge);
        // 记账款
        validateIsZero(tvChargeValue, result.getPaidcreditValue(), result.getPaidcreditValueFormat(), rlCharge);
        // As with the rows just above, the on-account total displays the server's formatted string
        // and uses the Double only to decide visibility.
        validateIsZero(tvCreditTotal, result.getOnacTotalAmt(), result.getOnacTotalAmtFormat(), rlCreditTotal);
        //退款券
        validateIsZero(tvRefundCoupon, result.getRefundCouponAmt(), result.getRefundCouponAmtFormat(), rlRefundCoupon);


    }

    /**
     * Requires a non-null num, because 0.0 != num unboxes it and a null Double throws
     * NullPointerException. For 12.5, customName and the formatted 12.5 are written and the row is
     * shown. For 0.0, and also -0.0 since the primitive comparison treats it as equal, the row is
     * hidden and its texts are left unchanged.
     */
    private void validateIsZero(TextView tvValueName, TextView tvValueContent, String customName, Double num, RelativeLayout relativeLayout) {
        if (0.0 != num) {
            tvValueName.setText(customName);
            tvValueContent.setText(NumberUtil.doubleTwoDecimalFormat(num));
            relativeLayout.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the preformatted text as given and does not reformat it. The Double must be non-null
     * and is used only for the zero test.
     */
    private void validateIsZero(TextView textView, Double num, String text, RelativeLayout relativeLayout) {
        if (0.0 == num) {
            relativeLayout.setVisibility(View.GONE);
        } else {
            textView.setText(text + "");
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_showDate)
    protected void selectTimeClick() {
        // Opens the preset sheet only on a click that isFastClick accepts. Before getSelectDate
        // succeeds, the list is empty and the sheet has no choices.
        if (ButtonUtil.isFastClick()) {
            String title = getString(R.string.cashreport_select_time);
            if (reportSearchDateParameters != null) {
                showSelectItems(title, reportSearchDateParameters, "date");
            }

        }

    }

    @OnClick(R.id.rl_user)
    protected void selectcashierClick() {
        // The cashier list always holds at least the "all" entry added in getCashiers.
        if (ButtonUtil.isFastClick()) {
            String title = getString(R.string.cashreport_receiver);
            showSelectItems(title, cashierInfos, "cashier");

        }

    }

    @OnClick(R.id.bnt_daily)
    protected void doCashierDailyReport() {
        if (ButtonUtil.isFastClick()) {
            // Passes the current cashier and preset range to the daily report screen.
            Intent intent = new Intent(this, CashierDailyReportActiviy.class);
            intent.putExtra("CashierInfo", cashier);
            intent.putExtra("ReportSearchDateParameter", parameter);
            // The extra keyed "mtCrsBuss" carries businessReport, not the mtCrsBuss field.
            intent.putExtra("mtCrsBuss", businessReport);
            startActivity(intent);
        }
    }

    private void getCashiers() {
        // Adds the "all" choice locally before the request, so it stays first however the request
        // ends.
        CashierInfo cashierInfo = new CashierInfo();
        cashierInfo.setCashierName(getString(R.string.all));
        cashierInfo.setAuthToken("");
        cashierInfos.add(cashierInfo);
        ReportManageBusiness.shareInstance().getcashiers(new SuccessListener<List<CashierInfo>>() {

            @Override
            public void onSuccess(List<CashierInfo> result) {
                // A null or empty reply leaves only the "all" entry.
                if (result == null || result.size() <= 0) {
                    return;
                }
                cashierInfos.addAll(result);

            }
        });

    }

    /**
     * 时间，收款收银员选项
     *
     * @param title
     * @param itemDialogBeans
     * @param flag "date" 或 "cashier"
     */
    protected void showSelectItems(String title, List itemDialogBeans, final String flag) {

        // The item field, which is the last pick from either list, is passed as the sheet's
        // current selection.
        ItemView.showItems(title, itemDialogBeans, item, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem item) {
                // Whichever branch runs, the report is then fetched again with the updated fields.
                // An unrecognised flag changes nothing but still fetches.
                switch (flag) {
                    case "cashier":
                        cashier = (CashierInfo) item;
                        // An empty token means the "all" entry, so the label goes back to the
                        // generic cashier title instead of the item name.
                        if (ValidateUtil.validateEmpty(cashier.getAuthToken())) {
                            textShowopt.setText(getString(R.string.cashreport_receiver));
                        } else {
                            textShowopt.setText(item.getItemName());
                        }
                        CashierReportActivity.this.item = cashier;
                        break;

                    case "date":
                        // Picking a preset replaces both the parameter object and
                        // startTime/endTime, which discards any custom range set earlier by the
                        // receiver.
                        parameter = (ReportSearchDateParameter) item;
                        textShowtime.setText(item.getItemName());
                        CashierReportActivity.this.item = parameter;
                        startTime = parameter.getStartDay();
                        endTime = parameter.getEndDay();
                        break;
                }
                getPaygrpDateCashRpt();

            }
        });
    }

    /**
     * Loads the range presets and selects the first as the default range, then starts the first
     * report fetch.
     */
    private void getSelectDate() {
        ReportManageBusiness reportManageBusiness = ReportManageBusiness.shareInstance();
        Loading.show();
        reportManageBusiness.getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult result) {
                Loading.cancel();
                // A null result or an empty list returns right after Loading is cancelled, so no
                // report is fetched until the user changes a filter.
                if (result == null || result.getDateParameters().size() <= 0) {
                    return;
                }
                reportSearchDateParameters = result.getDateParameters();
                // Index 0 is the default; its days become startTime and endTime for the first
                // report.
                parameter = result.getDateParameters().get(0);
                startTime = parameter.getStartDay();
                endTime = parameter.getEndDay();
                mtCrsBuss = result.isMtCrsBuss();
                // The custom-range button is shown only when the result's mtCrsBuss flag is true.
                if (mtCrsBuss) {
                    llSelectCustomtime.setVisibility(View.VISIBLE);
                } else {
                    llSelectCustomtime.setVisibility(View.GONE);
                }
                getPaygrpDateCashRpt();
            }
        });
    }

    /**
     * Always writes a value: the formatted amount, or "0.00" when the value is null.
     */
    private void validateIsNull(TextView textView, Double value) {
        if (value != null) {
            textView.setText(NumberUtil.doubleTwoDecimalFormat(value));
        } else {
            textView.setText("0.00");
        }
    }

    /**
     * Requires a non-null value because of the unboxing comparison. A non-zero amount is formatted
     * and its row shown; exactly 0.0 hides the row.
     */
    private void validateIsZero(TextView tv, Double value, RelativeLayout relativeLayout) {
        if (0.0 != value) {
            tv.setText(NumberUtil.doubleTwoDecimalFormat(value));
            relativeLayout.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * For a non-zero value, "-" is placed before the formatted amount, so 8 shows as a minus sign
     * followed by the formatted 8.
     */
    private void validateIsZeroAddMinusSign(TextView tv, Double value, RelativeLayout relativeLayout) {
        if (0.0 != value) {
            tv.setText("-" + NumberUtil.doubleTwoDecimalFormat(value));
            relativeLayout.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.bnt_lineChart)
    protected void showLineChart() {
        // Unlike customtime, this handler continues when isFastClick returns true. The chart
        // screen opens only after the daily data arrives.
        if (ButtonUtil.isFastClick()) {
            //转向折线图界面
            //①.查询数据
            getSearchDailyRpt();
        }
    }

    /**
     * 查询每日营收报表
     */
    private void getSearchDailyRpt() {
        // Days come from parameter, which the receiver keeps in step with custom ranges. Only
        // page "1" is requested.
        CashReportSearchInfo searchInfo = new CashReportSearchInfo();
        searchInfo.setEndDay(parameter.getEndDay());
        searchInfo.setStartDay(parameter.getStartDay());
        searchInfo.setOrderType(itemBean.getItemCode());
        searchInfo.setBusinessReport(businessReport);
        searchInfo.setReportAuthToken(cashier.getAuthToken());
        searchInfo.setMerchantCode(LocalParamers.shareInstance().getMertCode());
        searchInfo.setReqPage("1");
        // Loading is cancelled in onSuccess before the chart data is built.
        Loading.show();
        ReportManageBusiness.shareInstance().getSearchDailyRpt(searchInfo, new SuccessListener<CashDailyRptResult>() {
            @Override
            public void onSuccess(CashDailyRptResult result) {
                Loading.cancel();
                setPieEntryDate(result);
            }
        });

    }

    /**
     * 构造折线图数据组
     *
     * @param result 查询到的数据
     */
    private void setPieEntryDate(CashDailyRptResult result) {
        //①.构造数据组
        List<Entry> pieEntries = new ArrayList<>();
        //数据组名称及其对应数据组
        Map<String, List<Entry>> pieEntryDate = new HashMap<>();
        //数据组颜色
        int[] cahrtColors = new int[]{Color.parseColor("#3399FF")};

        //数据组数据
        List<CashDailyRptInfo> cashDailyRptInfos = result.getCashDailyRptInfos();
        // labels stays parallel to pieEntries: index i in both refers to the same day.
        List<String> labels = new ArrayList<>();
        // For three daily rows with receivable amounts a, b and c, the entries are (0,a), (1,b)
        // and (2,c), and labels holds their three report dates. getReceivableAmt must be non-null,
        // because doubleValue is called on it.
        for (int i = 0; i < cashDailyRptInfos.size(); i++) {
            pieEntries.add(new Entry(i, (float) cashDailyRptInfos.get(i).getReceivableAmt().doubleValue()));
            //构造x轴标签
            labels.add(cashDailyRptInfos.get(i).getReportDate());
        }
        // With no days the map stays empty, and LineChartActivity still opens with an empty map
        // and empty labels.
        if (pieEntries.size() > 0) {
            pieEntryDate.put(getString(R.string.total_income), pieEntries);
        }
        // The chart screen receives the range, a series map keyed by the total-income string, the
        // x-axis labels and one colour per series.
        Intent intent = new Intent(this, LineChartActivity.class);
        intent.putExtra("ReportSearchDateParameter", parameter);
        // HashMap and ArrayList implement Serializable, and the cast selects the Serializable
        // overload of putExtra.
        intent.putExtra("pieEntryDateMap", (Serializable) pieEntryDate);
        intent.putExtra("labels", (Serializable) labels);
        intent.putExtra("cahrtColors", cahrtColors);
        startActivity(intent);
    }

    @OnClick(R.id.bnt_pieChart)
    protected void showPieChart() {
        // scrollGroup's visibility is the mode flag: VISIBLE means the report list is showing, and
        // GONE means the pie chart is showing.
        if (scrollGroup.getVisibility() == View.VISIBLE) {
            //转到圆饼图界面
            scrollGroup.setVisibility(View.GONE);
            if (mAFragment == null) {
                // The fragment is created only once, with the current cashRptInfo, which is still
                // null if no report has arrived yet.
                mAFragment = new CashierPieChartFragment(cashRptInfo);
                // The fragment stays attached in fl_pieChart; later toggles only hide or show
                // scrollGroup and change the button text.
                getSupportFragmentManager().beginTransaction().add(R.id.fl_pieChart, mAFragment).commit();
            }
            bntPieChart.setText(getString(R.string.report));

        } else {
            // Switching back shows the list again without removing the fragment.
            scrollGroup.setVisibility(View.VISIBLE);
            bntPieChart.setText(getString(R.string.proportion_chart));
        }


    }

    @OnClick(R.id.iv_business)
    protected void businessOnClick() {
        // The popup anchor is the im_business view, looked up here by id; the tip text is the
        // business-payment string.
        View view = findViewById(R.id.im_business);
        mCurPopupWindow = new ArrowPopupWindow(view, getString(R.string.cash_business_tips));
    }

    @OnClick(R.id.iv_recharge)
    protected void rechargeOnClick() {
        // The anchor is the clicked recharge icon itself. The new popup replaces the reference
        // held in mCurPopupWindow.
        View view = findViewById(R.id.iv_recharge);
        mCurPopupWindow = new ArrowPopupWindow(view, getString(R.string.cash_recharge_tips));
    }

    @OnClick(R.id.iv_charge)
    protected void chargeOnClick() {
        // Same pattern for the charge tip: the clicked icon is the anchor and the last popup
        // reference is replaced.
        View view = findViewById(R.id.iv_charge);
        mCurPopupWindow = new ArrowPopupWindow(view, getString(R.string.cash_charge_tips));
    }
}
