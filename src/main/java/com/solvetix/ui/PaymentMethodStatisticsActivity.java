/*
 * Shows collected payment totals across stores in eight tabs, one PaymentMethodFragment per
 * payment kind. It first fetches preset date ranges together with the store list. It then runs a
 * pass: one request per store, chained so that each callback sends the next, with results
 * collected in paymentStatisticsInfos. When the last store has answered, the whole list and the
 * showPrevRate flag go to every fragment. Picking a preset range, confirming a custom range or
 * switching between natural and business day each start a new pass, and the day mode is also saved
 * in LocalParamers.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.YoTitledPagerAapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.business.StoresBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.fragment.PaymentMethodFragment;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.SelectDateDialog;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.view.listener.ComfirmItemListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.info.MulitStoreInfo;
import com.solvetix.wsbean.info.PaymentStatisticsInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.PaymentStatisticsResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款统计
 */
public class PaymentMethodStatisticsActivity extends BaseActivity {

    @BindView(R.id.tv_day)
    TextView tvDay;// 显示选择的时间
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.ll_select_customtime)
    RelativeLayout llSelectCustomtime;
    @BindView(R.id.text_showtime)
    TextView textShowtime;
    @BindView(R.id.tv_rate_of_change_tip)
    TextView tvRateChangeTip;// 比率变化提示


    /**
     * Presets from the server, the first of which becomes the default parameter.
     */
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();
    /**
     * Range and date code sent with every store request. It stays an empty object until the
     * presets arrive.
     */
    private ReportSearchDateParameter parameter = new ReportSearchDateParameter();// 选择的时间
    /**
     * False means natural day and true means business day. The value is sent with every store
     * request.
     */
    private boolean businessReport = false;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Stores visited in order during a pass. The list is replaced by each presets response.
     */
    private List<MulitStoreInfo> storeInfos = new ArrayList<>();
    /**
     * Index of the next store in storeInfos during a pass. It is reset to 0 when a pass starts
     * and when it completes.
     */
    private int currentIndex = 0;
    /**
     * 传给Fragment的 对象
     */
    private List<PaymentStatisticsInfo> paymentStatisticsInfos = new ArrayList<>();

    /**
     * Taken from the last non-null store response in a pass and handed to the fragments along with
     * the results.
     */
    private boolean showPrevRate = true; // 比率提示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method_statistics);
        ButterKnife.bind(this);
        // initProperty runs before getDatas so the first pass uses the saved day mode.
        // initViewValue also runs before it, so the fragments exist when a pass clears and updates
        // them.
        initProperty();
        getIntentParamers();
        initViewValue();
        getDatas();
    }

    @Override
    protected void initProperty() {
        // The multi-store screens read the day mode under the key they save it with.
        businessReport = LocalParamers.shareInstance().getCashierReportBusinessDay();
        tvDay.setText(getString(businessReport ? R.string.business_day : R.string.nature_day));
    }

    @Override
    protected void getIntentParamers() {
    }

    @Override
    protected void getDatas() {
        ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult obj) {
                // Any loading indicator is dismissed here, and recursiveExecutionRequest shows it
                // again for the pass.
                Loading.cancel();
                if (obj != null && obj.getDateParameters().size() > 0) {
                    storeInfos = obj.getStoreInfos();
                    reportSearchDateParameters = obj.getDateParameters();
                    parameter = reportSearchDateParameters.get(0);
                    // The day-mode picker is visible only when the response's isMtCrsBuss flag is
                    // set.
                    if (obj.isMtCrsBuss()) {
                        llSelectCustomtime.setVisibility(View.VISIBLE);
                    } else {
                        llSelectCustomtime.setVisibility(View.GONE);
                    }
                    // Nothing is requested when the result is null or the presets list is empty.
                    recursiveExecutionRequest();
                }

            }
        });
    }

    /**
     * 递归执行请求数据
     */
    private void recursiveExecutionRequest() {
        // Results and fragment contents are cleared before a new pass begins at the first store.
        paymentStatisticsInfos.clear();
        clearPaymentInfos();
        currentIndex = 0;
        Loading.show();
        getMultiPaymentRpt();
    }

    /**
     * 清空界面数据
     */
    private void clearPaymentInfos() {
        // Every entry is cast to PaymentMethodFragment, which holds because initViewValue adds
        // only those.
        for (Fragment fragment : fragments) {
            ((PaymentMethodFragment) fragment).clearPaymentInfos();
        }
    }

    private void getMultiPaymentRpt() {
        // Example with 3 stores: indexes 0, 1 and 2 each send one request and advance in its
        // callback. At index 3 the else branch pushes the results and hides the loading indicator.
        // With no stores, the else branch runs at once.
        if (currentIndex < storeInfos.size()) {
            CashReportSearchInfo cashReportSearchInfo = new CashReportSearchInfo();
            cashReportSearchInfo.setDateCode(parameter.getDateCode());
            cashReportSearchInfo.setStartDay(parameter.getStartDay());
            cashReportSearchInfo.setEndDay(parameter.getEndDay());
            cashReportSearchInfo.setBusinessReport(businessReport);
            cashReportSearchInfo.setStoreInfo(storeInfos.get(currentIndex));
            StoresBusiness.shareInstance().getMultiPaymentRpt(cashReportSearchInfo, new SuccessListener<PaymentStatisticsResult>() {
                @Override
                public void onSuccess(PaymentStatisticsResult obj) {
                    // A null response adds nothing but still advances the index, so one store
                    // without data does not stop the pass.
                    if (obj != null) {
                        paymentStatisticsInfos.add(obj.getPaymentStatisticsInfo());
                        showPrevRate = obj.isShowPrevRate();
                    }
                    currentIndex++;
                    getMultiPaymentRpt();
                }
            });
        } else {
            currentIndex = 0;
            updateFragmentByPaymentDate();
            Loading.cancel();
        }
    }

    /**
     * 根据请求到的数据 更新
     */
    private void updateFragmentByPaymentDate() {
        // With no results, the fragments stay as they were cleared at the start of the pass.
        if (paymentStatisticsInfos != null && paymentStatisticsInfos.size() > 0) {
            for (Fragment fragment : fragments) {
                ((PaymentMethodFragment) fragment).updatePaymentStatisticsData(paymentStatisticsInfos, showPrevRate);
            }
        }
    }


    @Override
    protected void initViewValue() {
        List<String> titles = new ArrayList<>();
        String voucherReceive = getString(R.string.cash);
        titles.add(voucherReceive);
        String getAccount = getString(R.string.cashierreport_otherpay);
        titles.add(getAccount);
        String storeValue = getString(R.string.cashierreport_storevalue_card);
        titles.add(storeValue);
        String cardValue = getString(R.string.cashierreport_e_card);
        titles.add(cardValue);
        String netPay = getString(R.string.cashierreport_netpay);
        titles.add(netPay);
        String linePaly = getString(R.string.voucher_deduction);
        titles.add(linePaly);
        String saleThrough = getString(R.string.deposit_received);
        titles.add(saleThrough);
        String yoern = getString(R.string.yoern);
        titles.add(yoern);
        // Each fragment gets its title and a number from 1 to 8, in the same order as titles, so
        // that tab positions line up with the fragments.
        PaymentMethodFragment cashFragment = new PaymentMethodFragment(voucherReceive, 1);
        PaymentMethodFragment otherPayFragment = new PaymentMethodFragment(getAccount, 2);
        PaymentMethodFragment storeValueFragment = new PaymentMethodFragment(storeValue, 3);
        PaymentMethodFragment cardValueFragment = new PaymentMethodFragment(cardValue, 4);
        PaymentMethodFragment netPayFragment = new PaymentMethodFragment(netPay, 5);
        PaymentMethodFragment linePalyFragment = new PaymentMethodFragment(linePaly, 6);
        PaymentMethodFragment saleThroughFragment = new PaymentMethodFragment(saleThrough, 7);
        PaymentMethodFragment yoernFragment = new PaymentMethodFragment(yoern, 8);
        fragments.add(cashFragment);
        fragments.add(otherPayFragment);
        fragments.add(storeValueFragment);
        fragments.add(cardValueFragment);
        fragments.add(netPayFragment);
        fragments.add(linePalyFragment);
        fragments.add(saleThroughFragment);
        fragments.add(yoernFragment);
        YoTitledPagerAapter adapter = new YoTitledPagerAapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // With eight pages, a limit of 8 keeps every other page retained around the current one,
        // so no tab is dropped while swiping.
        viewPager.setOffscreenPageLimit(8);
    }


    @OnClick(2131231145)
    protected void dateSelect() {
        // The dialog opens filled with the current range's start and end days.
        SelectDateDialog selectDateDialog = new SelectDateDialog(PaymentMethodStatisticsActivity.this, R.style.MyAlertDialog, getString(R.string.cashreport_select_time)
                , getString(R.string.cashierreport_starttime), parameter.getStartDay()
                , getString(R.string.cashierreport_endtime), parameter.getEndDay());
        selectDateDialog.show();
        selectDateDialog.setItemClickListener(new ComfirmItemListener() {
            @Override
            public void doComfirm(ReportSearchDateParameter reportSearchDateParameter) {
                parameter = reportSearchDateParameter;
                // The label is updated only when validateEmpty is false for at least one of the
                // two days.
                if (!ValidateUtil.validateEmpty(parameter.getStartDay()) || !ValidateUtil.validateEmpty(parameter.getEndDay())) {
                    String time = parameter.getStartDay() + " " + getString(R.string.to) + " " + parameter.getEndDay();
                    textShowtime.setText(time);
                }
                // A custom range hides the rate tip, and picking a preset shows it again through
                // setRateOfChangeTip.
                tvRateChangeTip.setVisibility(View.GONE);
                recursiveExecutionRequest();
            }
        });
    }

    @OnClick(R.id.text_showtime)
    protected void selectTimeClick() {
        if (ButtonUtil.isFastClick()) {
            String title = getString(R.string.cashreport_select_time);
            // Fetches the list again when it is null or empty.
            if (reportSearchDateParameters == null || reportSearchDateParameters.isEmpty()) {
                ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
                    @Override
                    public void onSuccess(ReportSearchDateParameterResult obj) {
                        if (obj != null && obj.getDateParameters().size() > 0) {
                            reportSearchDateParameters = obj.getDateParameters();
                        }
                        // The list is shown even when the refetch returned nothing, so it may open
                        // empty.
                        showSelectItems(title, reportSearchDateParameters);
                    }
                });
            } else {
                showSelectItems(title, reportSearchDateParameters);
            }
        }
    }


    @OnClick(R.id.ll_select_customtime)
    protected void customtime() {
        if (ButtonUtil.isFastClick()) {
            String title = getString(R.string.cashreport_select_time);
            List<ItemDialogBean> reportTypes = new ArrayList<>();
            reportTypes.add(new ItemDialogBean(getString(R.string.nature_day), "0"));
            reportTypes.add(new ItemDialogBean(getString(R.string.business_day), "1"));
            // Passing null as the current item means no option is marked as preselected.
            ItemView.showItems(title, reportTypes, null, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem action) {
                    tvDay.setText(action.getItemName());
                    // Code "0" means natural day. Any other code, here only "1", means business
                    // day.
                    if (action.getItemCode().equals("0")) {
                        businessReport = false;
                    } else {
                        businessReport = true;
                    }
                    // The choice is saved so that initProperty restores it the next time the
                    // screen opens.
                    LocalParamers.shareInstance().saveCashierReportBusinessDay(businessReport);
                    recursiveExecutionRequest();
                }
            });
        }
    }

    protected void showSelectItems(String title, final List items) {
        ItemView.showItems(title, items, parameter, new OnItemDialogSelectListener() {

            @Override
            public void didItemSelected(IActionSheetItem action) {
                // This cast requires the items to be ReportSearchDateParameter instances, as the
                // presets list is.
                parameter = (ReportSearchDateParameter) action;
                textShowtime.setText(action.getItemName());
                setRateOfChangeTip();
                recursiveExecutionRequest();
            }
        });
    }

    private void setRateOfChangeTip() {
        String dateCode = parameter.getDateCode();
        // Codes 1 and 2 share the daily text. A code outside 1 to 6 keeps whatever text the view
        // already had, yet the view is still made visible.
        if ("1".equals(dateCode) || "2".equals(dateCode)) {
            tvRateChangeTip.setText(getString(R.string.rate_of_change)); // 日
        } else if ("3".equals(dateCode)) {
            tvRateChangeTip.setText(getString(R.string.week_rate_change)); // 周
        } else if ("4".equals(dateCode)) {
            tvRateChangeTip.setText(getString(R.string.month_rate_change)); // 月
        } else if ("5".equals(dateCode)) {
            tvRateChangeTip.setText(getString(R.string.last_month_rate_change)); // 上个月
        } else if ("6".equals(dateCode)) {
            tvRateChangeTip.setText(getString(R.string.season_rate_change)); // 季度
        }
        tvRateChangeTip.setVisibility(View.VISIBLE);
    }

}
