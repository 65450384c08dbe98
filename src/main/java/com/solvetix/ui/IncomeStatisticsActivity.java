/*
 * Shows a cashier income report across four ViewPager pages, each an IncomeStatisticsFragment
 * created with its own order type. getDatas loads the selectable date ranges and the store list.
 * recursiveExecutionRequest then clears the fragments, and getMultiIncomeRpt requests one store's
 * report at a time, appending each result to all four fragments and rendering them once every
 * store has been handled. Choosing a preset range, a custom date range or the natural/business day
 * mode changes the search state and starts that chain again. Tab taps and page swipes share one
 * set of methods that keeps the highlighted tab and the current page in step.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.YoPagerAapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.business.StoresBusiness;
import com.solvetix.constants.dim.IncomeStatisticsEnum;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.fragment.IncomeStatisticsFragment;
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
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.CashierInComeStatisticsResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:收银员收入统计报表
 */

public class IncomeStatisticsActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_business)
    ImageView ivBusiness;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.iv_recharge_collection)
    ImageView ivRechargeCollection;
    @BindView(R.id.tv_recharge_collection)
    TextView tvRechargeCollection;
    @BindView(R.id.iv_received_credit)
    ImageView ivReceivedCredit;
    @BindView(R.id.tv_received_credit)
    TextView tvReceivedCredit;
    @BindView(R.id.iv_credit_amt)
    ImageView ivCreditAmt;
    @BindView(R.id.tv_credit_amt)
    TextView tvCreditAmt;
    @BindView(R.id.ll_select_customtime)
    RelativeLayout llSelectCustomtime;
    @BindView(R.id.text_showtime)
    TextView textShowtime;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_rate_of_change_tip)
    TextView tvRateChangeTip;

    private IncomeStatisticsFragment businessFragment;
    private IncomeStatisticsFragment orderFragment;
    private IncomeStatisticsFragment flowFragment;
    private IncomeStatisticsFragment turnoverFragment;
    /**
     * Selectable date ranges from the server; the list stays empty until a date-parameter fetch
     * returns at least one range.
     */
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();
    /**
     * Current search range. It is sent with every store request and marked as the current item in
     * the range picker.
     */
    private ReportSearchDateParameter parameter = new ReportSearchDateParameter();
    /**
     * true for business-day reporting, false for natural day; read from local storage at start and
     * changed in customtime.
     */
    private boolean businessReport = false;
    /**
     * Stores to query, in order; one request is made for each entry.
     */
    private List<MulitStoreInfo> storeInfos = new ArrayList<>();
    /**
     * Index of the next store to request in the sequential chain.
     */
    private int currentIndex = 0;
    /**
     * Flag from the most recent non-null store result; it is passed to every fragment when the
     * chain ends.
     */
    private boolean showPrevRate = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_statistic);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    /**
     * 初始化属性
     */
    @Override
    protected void initProperty() {
        // The multi-store screens read the day mode under the key they save it with.
        businessReport = LocalParamers.shareInstance().getCashierReportBusinessDay();
        // The day label is set from the stored mode before any report data arrives.
        tvDay.setText(getString(businessReport ? R.string.business_day : R.string.nature_day));
        List<Fragment> list = new ArrayList<>();
        // Fragments are added in this order, so they become pages 0 to 3, the same indexes that
        // the tab methods and onPageSelected use.
        businessFragment = new IncomeStatisticsFragment();
        businessFragment.setOrderType(IncomeStatisticsEnum.BusinessFragment.getTypeCode());
        list.add(businessFragment);
        orderFragment = new IncomeStatisticsFragment();
        orderFragment.setOrderType(IncomeStatisticsEnum.RechargeReceipt.getTypeCode());
        list.add(orderFragment);
        flowFragment = new IncomeStatisticsFragment();
        flowFragment.setOrderType(IncomeStatisticsEnum.PaidOnCredit.getTypeCode());
        list.add(flowFragment);
        turnoverFragment = new IncomeStatisticsFragment();
        turnoverFragment.setOrderType(IncomeStatisticsEnum.PendingAmount.getTypeCode());
        list.add(turnoverFragment);
        YoPagerAapter adapter = new YoPagerAapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every fragment alive, so pages that are off screen
        // still receive and hold their data.
        viewPager.setOffscreenPageLimit(3);

    }

    /**
     * 获取意图变量
     */
    @Override
    protected void getIntentParamers() {

    }

    /**
     * 加载数据
     */
    @Override
    protected void getDatas() {
        // The first range in the result becomes the search range. If the result is null or has no
        // ranges, only the loading indicator is cancelled and no report is requested.
        ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult obj) {
                Loading.cancel();
                if (obj != null && obj.getDateParameters().size() > 0) {
                    reportSearchDateParameters = obj.getDateParameters();
                    parameter = reportSearchDateParameters.get(0);
                    storeInfos = obj.getStoreInfos();
                    // The day-mode selector row is shown only when the result's isMtCrsBuss flag
                    // is true.
                    if (obj.isMtCrsBuss()) {
                        llSelectCustomtime.setVisibility(View.VISIBLE);
                    } else {
                        llSelectCustomtime.setVisibility(View.GONE);
                    }
                    recursiveExecutionRequest();
                }
            }
        });
    }

    /**
     * 递归执行请求
     */
    private void recursiveExecutionRequest() {
        // Clearing first stops a new run from adding to the previous run's figures, and
        // currentIndex is reset to the first store.
        clearFragmentDate();
        currentIndex = 0;
        Loading.show();
        getMultiIncomeRpt();
    }

    private void getMultiIncomeRpt() {
        // Requests run one after another: each success advances currentIndex and calls this method
        // again. With three stores, requests go out for indexes 0, 1 and 2, and at index 3 the
        // else branch renders the fragments. With no stores, the cleared fragments are rendered at
        // once. The chain advances only from onSuccess.
        if (currentIndex < storeInfos.size()) {
            final CashReportSearchInfo cashReportSearchInfo = new CashReportSearchInfo();
            cashReportSearchInfo.setStartDay(parameter.getStartDay());
            cashReportSearchInfo.setEndDay(parameter.getEndDay());
            cashReportSearchInfo.setDateCode(parameter.getDateCode());
            cashReportSearchInfo.setBusinessReport(businessReport);
            cashReportSearchInfo.setStoreInfo(storeInfos.get(currentIndex));
            StoresBusiness.shareInstance().getMultiIncomeRpt(cashReportSearchInfo, new SuccessListener<CashierInComeStatisticsResult>() {
                @Override
                public void onSuccess(CashierInComeStatisticsResult object) {
                    // A null result adds nothing, but the chain still moves on to the next store.
                    if (object != null) {
                        setFragmentValue(object);
                        // Overwritten by each non-null result, so the last such store decides the
                        // value.
                        showPrevRate = object.isShowPrevRate();
                    }
                    currentIndex++;
                    getMultiIncomeRpt();
                }
            });
        } else {
            currentIndex = 0;
            setFragmentValueDisplay();
            Loading.cancel();
        }
    }

    private void clearFragmentDate() {
        businessFragment.clearComeStatisticsInfos();
        orderFragment.clearComeStatisticsInfos();
        flowFragment.clearComeStatisticsInfos();
        turnoverFragment.clearComeStatisticsInfos();
    }

    private void setFragmentValue(CashierInComeStatisticsResult object) {
        if (object != null) {
            // The same income info object is appended to every fragment; each fragment was created
            // with its own order type.
            businessFragment.addComeStatisticsInfo(object.getInComeStatisticsInfo());
            orderFragment.addComeStatisticsInfo(object.getInComeStatisticsInfo());
            flowFragment.addComeStatisticsInfo(object.getInComeStatisticsInfo());
            turnoverFragment.addComeStatisticsInfo(object.getInComeStatisticsInfo());
        }
    }

    private void setFragmentValueDisplay() {
        // Called once per run, after results from all stores have been added.
        businessFragment.setViewValue(showPrevRate);
        orderFragment.setViewValue(showPrevRate);
        flowFragment.setViewValue(showPrevRate);
        turnoverFragment.setViewValue(showPrevRate);
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initViewValue() {
        // Swiping to a page runs the same method as tapping that page's tab, which keeps the tab
        // highlight in step with the page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    businessAmountOnClick();
                } else if (i == 1) {
                    rechargeCollectionOnClick();
                } else if (i == 2) {
                    chargeReceiptsOnClick();
                } else if (i == 3) {
                    creditAmtOnClick();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick(R.id.ll_select_date)
    protected void dateSelect() {
        // The dialog opens with the current start and end days filled in.
        final SelectDateDialog dateDialog = new SelectDateDialog(this, R.style.MyAlertDialog,
                getString(R.string.cashreport_select_time), getString(R.string.cashierreport_starttime),
                parameter.getStartDay(), getString(R.string.cashierreport_endtime), parameter.getEndDay());
        dateDialog.show();
        dateDialog.setItemClickListener(new ComfirmItemListener() {
            @Override
            public void doComfirm(ReportSearchDateParameter retParameter) {
                // The dialog's parameter replaces the current one entirely, including its date
                // code.
                parameter = retParameter;
                // The range text changes when at least one of the two days is non-empty; when both
                // are empty it keeps its previous value.
                if (!ValidateUtil.validateEmpty(parameter.getStartDay()) || !ValidateUtil.validateEmpty(parameter.getEndDay())) {
                    textShowtime.setText(parameter.getStartDay() + " " + getString(R.string.to) + " " + parameter.getEndDay());
                }
                // The rate tip is hidden for a custom range, whereas choosing a preset range in
                // showSelectItems shows it.
                tvRateChangeTip.setVisibility(View.GONE);
                recursiveExecutionRequest();
            }
        });
    }

    @OnClick(R.id.ll_select_time)
    protected void selectTimeClick() {
        // The handler runs only when ButtonUtil.isFastClick() returns true.
        if (ButtonUtil.isFastClick()) {
            final String title = getString(R.string.cashreport_select_time);
            // Parameters are fetched when the list is null or empty.
            if (reportSearchDateParameters == null || reportSearchDateParameters.isEmpty()) {
                ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
                    @Override
                    public void onSuccess(ReportSearchDateParameterResult obj) {
                        if (obj != null && obj.getDateParameters().size() > 0) {
                            reportSearchDateParameters = obj.getDateParameters();
                        }
                        // The picker opens even when the fetch returned nothing, in which case it
                        // uses the list as it already was.
                        showSelectItems(title, reportSearchDateParameters);
                    }
                });
            } else {
                showSelectItems(title, reportSearchDateParameters);
            }
        }
    }

    @OnClick(R.id.ll_customtime)
    protected void customtime() {
        if (ButtonUtil.isFastClick()) {
            List<ItemDialogBean> items = new ArrayList<>();
            // The item codes "0" and "1" are the values that didItemSelected tests.
            items.add(new ItemDialogBean(getString(R.string.nature_day), "0"));
            items.add(new ItemDialogBean(getString(R.string.business_day), "1"));
            ItemView.showItems(getString(R.string.cashreport_select_time), items, null, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem selectItem) {
                    tvDay.setText(selectItem.getItemName());
                    // Code "0" means natural day and any other code means business day. The choice
                    // is stored locally and the report reloaded with it.
                    if (selectItem.getItemCode().equals("0")) {
                        businessReport = false;
                    } else {
                        businessReport = true;
                    }
                    LocalParamers.shareInstance().saveCashierReportBusinessDay(businessReport);
                    recursiveExecutionRequest();
                }
            });
        }
    }

    protected void showSelectItems(String title, List items) {
        // parameter is passed as the current item, and the chosen item is cast back to
        // ReportSearchDateParameter, so every item must be of that type, as the fetched range list
        // is.
        ItemView.showItems(title, items, parameter, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem selectItem) {
                parameter = (ReportSearchDateParameter) selectItem;
                textShowtime.setText(selectItem.getItemName());
                // A preset range shows the rate tip before the report reloads for that range.
                setRateOfChangeTip();
                recursiveExecutionRequest();
            }
        });
    }

    /**
     * 设置环比提示文字和可见性
     */
    private void setRateOfChangeTip() {
        final String dateCode = parameter.getDateCode();
        // Codes "1" and "2" share one text. A code outside "1" to "6" leaves the previous text in
        // place, but the tip is still made visible.
        if ("1".equals(dateCode) || "2".equals(dateCode)) {
            tvRateChangeTip.setText(getString(R.string.rate_of_change));
        } else if ("3".equals(dateCode)) {
            tvRateChangeTip.setText(getString(R.string.week_rate_change));
        } else if ("4".equals(dateCode)) {
            tvRateChangeTip.setText(getString(R.string.month_rate_change));
        } else if ("5".equals(dateCode)) {
            tvRateChangeTip.setText(getString(R.string.last_month_rate_change));
        } else if ("6".equals(dateCode)) {
            tvRateChangeTip.setText(getString(R.string.season_rate_change));
        }
        tvRateChangeTip.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.rl_business_amount)
    protected void businessAmountOnClick() {
        selecteLabelShow(ivBusiness, tvBusiness);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.rl_recharge_collection)
    protected void rechargeCollectionOnClick() {
        selecteLabelShow(ivRechargeCollection, tvRechargeCollection);
        viewPager.setCurrentItem(1);
    }

    @OnClick(R.id.rl_charge_net_receipts)
    protected void chargeReceiptsOnClick() {
        selecteLabelShow(ivReceivedCredit, tvReceivedCredit);
        viewPager.setCurrentItem(2);
    }

    @OnClick(R.id.rl_credit_amt)
    protected void creditAmtOnClick() {
        selecteLabelShow(ivCreditAmt, tvCreditAmt);
        viewPager.setCurrentItem(3);
    }

    private void selecteLabelShow(ImageView iv, TextView tv) {
        // Every tab is first reset to grey text with its indicator hidden, and then the given pair
        // is highlighted, so only one tab stands out.
        tvBusiness.setTextColor(getResources().getColor(R.color.txt_grey));
        tvRechargeCollection.setTextColor(getResources().getColor(R.color.txt_grey));
        tvReceivedCredit.setTextColor(getResources().getColor(R.color.txt_grey));
        tvCreditAmt.setTextColor(getResources().getColor(R.color.txt_grey));
        ivBusiness.setVisibility(View.GONE);
        ivRechargeCollection.setVisibility(View.GONE);
        ivReceivedCredit.setVisibility(View.GONE);
        ivCreditAmt.setVisibility(View.GONE);
        iv.setVisibility(View.VISIBLE);
        tv.setTextColor(getResources().getColor(R.color.head_color));
    }
}
