/*
 * Shows a multi-store business summary across four pager pages, with a tab row that follows
 * swipes. On creation it reads the saved day mode, builds the four fragments, and then fetches the
 * period list and the store list. Each round clears the collected summaries and queries one store
 * at a time. It sends the next request only from the previous reply, and when the stores run out
 * it hands the gathered list to all four fragments. Choosing a preset period, a custom range or a
 * day mode starts a new round, and the first two push the new period to every fragment first.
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
import com.solvetix.adapter.YoBusinessPagerAapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.business.StoresBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.fragment.BusinessStatusFlowFragment;
import com.solvetix.ui.fragment.BusinessStatusFragment;
import com.solvetix.ui.fragment.BusinessStatusOrderFragment;
import com.solvetix.ui.fragment.BusinessStatusTurnoverFragment;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.SelectDateDialog;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.view.listener.ComfirmItemListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.BusinessSummaryInfo;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.info.MulitStoreInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.BusinessSummaryRptResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.util.ArrayList;
import java.util.List;

public class BusinessStatusActivity extends BaseActivity {


    @BindView(R.id.tv_business_tip)
    TextView tvBusinessTip;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.text_showtime)
    TextView textShowtime;

    @BindView(R.id.ll_select_customtime)
    RelativeLayout llSelectCustomtime;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.rl_business_amount)
    RelativeLayout rlBusinessAmount;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.iv_business)
    ImageView ivBusiness;

    @BindView(R.id.rl_orders)
    RelativeLayout rlOrders;
    @BindView(R.id.tv_orders)
    TextView tvOrders;
    @BindView(R.id.iv_orders)
    ImageView ivOrders;

    @BindView(R.id.rl_passenger_flow)
    RelativeLayout rlPassengerFlow;
    @BindView(R.id.tv_passenger_flow)
    TextView tvPassengerFlow;
    @BindView(R.id.iv_passenger_flow)
    ImageView ivPassengerFlow;

    @BindView(R.id.rl_turnover_rate)
    RelativeLayout rlTurnoverRate;
    @BindView(R.id.tv_turnover)
    TextView tvTurnover;
    @BindView(R.id.iv_turnover)
    ImageView ivTurnover;


    /**
     * Stays null until the first date-parameter fetch returns a non-empty list. dateSelect() does
     * nothing while it is null.
     */
    private ReportSearchDateParameter parameter;
    /**
     * Period choices for the preset sheet. Only a non-empty reply replaces this list, so a null or
     * empty reply keeps the one already held.
     */
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();

    /**
     * The four pages, created once in initViewValue and held so period and data updates can reach
     * them directly. Every method that calls into them relies on initViewValue having run first.
     */
    private BusinessStatusFragment businessFragment;
    private BusinessStatusOrderFragment orderFragment;
    private BusinessStatusFlowFragment flowFragment;
    private BusinessStatusTurnoverFragment turnoverFragment;

    /**
     * Day mode sent with every store query, true for the business-day option. It is loaded from
     * local parameters and saved back when changed.
     */
    private boolean businessReport = false;
    /**
     * Summaries gathered during the current round, in store order. A store whose reply is null
     * adds nothing, so this list can be shorter than storeInfos.
     */
    private List<BusinessSummaryInfo> businessSummaryInfos = new ArrayList<>();
    /**
     * Stores to query, taken from the period reply. While this list is empty, a round finishes at
     * once without sending any request.
     */
    private List<MulitStoreInfo> storeInfos = new ArrayList<>();
    /**
     * Index of the next store to query. It is reset to 0 when a round starts and when it reaches
     * the last store.
     */
    private int currentIndex = 0;
    /**
     * Passed to the fragments along with the data. Each non-null store reply overwrites it, so the
     * last such reply in a round decides the value.
     */
    private boolean showPrevRate = true;//同比

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must follow setContentView and come before initProperty, which writes to tvDay.
        setContentView(R.layout.activity_business_status);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        // initViewValue runs before getDatas so the fragments exist when the reply calls
        // setFragmentByParameter and refreshDataAndDisplay.
        initViewValue();
        getDatas();
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void initProperty() {
        // The multi-store screens read the day mode under the key they save it with.
        businessReport = LocalParamers.shareInstance().getCashierReportBusinessDay();
        tvDay.setText(getString(businessReport ? R.string.business_day : R.string.nature_day));
    }

    @Override
    protected void getDatas() {
        getDateParameters();
    }

    private void getDateParameters() {
        ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult result) {
                // An empty reply leaves parameter null. On this first fetch storeInfos is still
                // empty, so the round below ends at once and never reads the null parameter.
                if (result != null && result.getDateParameters().size() > 0) {
                    storeInfos = result.getStoreInfos();
                    reportSearchDateParameters = result.getDateParameters();
                    parameter = reportSearchDateParameters.get(0);
                    // The day-mode picker is shown only when the reply sets this flag.
                    if (result.isMtCrsBuss()) {
                        llSelectCustomtime.setVisibility(View.VISIBLE);
                    } else {
                        llSelectCustomtime.setVisibility(View.GONE);
                    }
                }
                // The fragments receive the period before the round starts, so they already hold
                // it when the data arrives.
                setFragmentByParameter();
                recursiveExecutionRequest();
            }
        });
    }


    /**
     * 递归执行请求接口
     *
     */
    private void recursiveExecutionRequest() {
        // Clears the previous round's data, so a round rebuilds the list from the first store.
        businessSummaryInfos.clear();
        currentIndex = 0;
        // The loading indicator stays up until the last store has replied.
        // getMultiBusinessSummaryRpt cancels it when the index passes the end.
        Loading.show();
        getMultiBusinessSummaryRpt();
    }

    /**
     * 查询多门店商务汇总信息时商务时间递归
     */
    private void getMultiBusinessSummaryRpt() {
        // Recursing from the reply callback keeps requests strictly one at a time, in storeInfos
        // order. With three stores, currentIndex takes 0, 1 and 2 with one request each; at 3 this
        // test fails and the results are shown.
        if (currentIndex < storeInfos.size()) {
            //获取对应门店信息
            MulitStoreInfo storeInfo = storeInfos.get(currentIndex);
            CashReportSearchInfo info = new CashReportSearchInfo();
            // Every store is queried with the same period and day mode, and only the store info
            // differs.
            info.setStartDay(parameter.getStartDay());
            info.setEndDay(parameter.getEndDay());
            info.setDateCode(parameter.getDateCode());
            info.setBusinessReport(businessReport);
            info.setStoreInfo(storeInfo);
            StoresBusiness.shareInstance().getMultiBusinessSummaryRpt(info, new SuccessListener<BusinessSummaryRptResult>() {
                @Override
                public void onSuccess(BusinessSummaryRptResult result) {
                    if (result != null) {
                        showPrevRate = result.isShowPrevRate();
                        businessSummaryInfos.add(result.getBusinessSummaryInfo());
                    }
                    // The index advances even when the reply is null, so a store with no result is
                    // skipped rather than asked again.
                    currentIndex++;
                    getMultiBusinessSummaryRpt();
                }
            });
        } else {
            currentIndex = 0;
            Loading.cancel();
            //开始刷新数据
            refreshDataAndDisplay(businessSummaryInfos,showPrevRate);
        }
    }

    /**
     * 接收数据，更新页面显示
     * @param businessSummaryInfos
     * @param showPrevRate
     */
    private void refreshDataAndDisplay(List<BusinessSummaryInfo> businessSummaryInfos, boolean showPrevRate) {
        // All four fragments get the same list object as the field, which the next round clears
        // and refills.
        businessFragment.notifyBusinessData(businessSummaryInfos,showPrevRate);
        orderFragment.notifyBusinessData(businessSummaryInfos,showPrevRate);
        flowFragment.notifyBusinessData(businessSummaryInfos,showPrevRate);
        turnoverFragment.notifyBusinessData(businessSummaryInfos,showPrevRate);
    }

    /**
     * 设置参数到各个界面
     */
    private void setFragmentByParameter() {
        // parameter can still be null here if the first fetch returned no periods.
        businessFragment.setParameter(parameter);
        orderFragment.setParameter(parameter);
        flowFragment.setParameter(parameter);
        turnoverFragment.setParameter(parameter);
    }

    @Override
    protected void initViewValue() {
        List<Fragment> fragmentList = new ArrayList<>();
        businessFragment = new BusinessStatusFragment();
        // parameter is still null at this point because the period fetch has not replied yet.
        // setFragmentByParameter supplies it later.
        businessFragment.setParameter(parameter);
        fragmentList.add(businessFragment);
        orderFragment = new BusinessStatusOrderFragment();
        orderFragment.setParameter(parameter);
        fragmentList.add(orderFragment);
        flowFragment = new BusinessStatusFlowFragment();
        flowFragment.setParameter(parameter);
        fragmentList.add(flowFragment);
        turnoverFragment = new BusinessStatusTurnoverFragment();
        turnoverFragment.setParameter(parameter);
        fragmentList.add(turnoverFragment);
        YoBusinessPagerAapter pagerAdapter = new YoBusinessPagerAapter(getSupportFragmentManager(),fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 with four pages keeps every page's fragment alive. From page 0, page 3 is
        // three steps away and is still retained.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int currentPosition) {
                // Swipes run the matching tab handler so the highlighted tab follows the page.
                // Positions 0 to 3 follow the order in which fragments were added to fragmentList.
                if (currentPosition == 0){
                    businessAmountOnClick();
                }else if (currentPosition==1){
                    ordersOnClick();
                }else if (currentPosition==2){
                    passengerFlowOnClick();
                }else if (currentPosition==3){
                    turnoverRateOnClick();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick(R.id.rl_business_amount)
    protected void businessAmountOnClick() {
        // Each tab handler pairs its label with the page at the same index as in fragmentList.
        selecteLabelShow(ivBusiness,tvBusiness);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.rl_orders)
    protected void ordersOnClick() {
        selecteLabelShow(ivOrders,tvOrders);
        viewPager.setCurrentItem(1);
    }

    @OnClick(R.id.rl_passenger_flow)
    protected void passengerFlowOnClick() {
        selecteLabelShow(ivPassengerFlow,tvPassengerFlow);
        viewPager.setCurrentItem(2);
    }

    @OnClick(R.id.rl_turnover_rate)
    protected void turnoverRateOnClick() {
        selecteLabelShow(ivTurnover,tvTurnover);
        viewPager.setCurrentItem(3);
    }

    /**
     * Resets all four tabs to grey with hidden markers, then highlights only the chosen one, so
     * exactly one tab is marked afterwards.
     */
    private void selecteLabelShow(ImageView selectImage, TextView selectText) {
        tvBusiness.setTextColor(getResources().getColor(R.color.txt_grey));
        tvOrders.setTextColor(getResources().getColor(R.color.txt_grey));
        tvPassengerFlow.setTextColor(getResources().getColor(R.color.txt_grey));
        tvTurnover.setTextColor(getResources().getColor(R.color.txt_grey));
        ivBusiness.setVisibility(View.GONE);
        ivOrders.setVisibility(View.GONE);
        ivPassengerFlow.setVisibility(View.GONE);
        ivTurnover.setVisibility(View.GONE);
        selectImage.setVisibility(View.VISIBLE);
        selectText.setTextColor(getResources().getColor(R.color.head_color));
    }

    @OnClick(R.id.img_time)
    protected void dateSelect() {
        // Until a period has been fetched there are no start and end days to seed the dialog with.
        if (parameter == null) {
            return;
        }
        final SelectDateDialog dialog = new SelectDateDialog(this, R.style.MyAlertDialog, getString(R.string.cashreport_select_time),
                getString(R.string.cashierreport_starttime), parameter.getStartDay(), getString(R.string.cashierreport_endtime),
                parameter.getEndDay());
        dialog.show();

        dialog.setItemClickListener(new ComfirmItemListener() {
            @Override
            public void doComfirm(ReportSearchDateParameter itemValue) {
                // The dialog's value replaces the period even when the label below is left
                // unchanged.
                parameter = itemValue;
                if (!ValidateUtil.validateEmpty(itemValue.getStartDay()) ||
                        !ValidateUtil.validateEmpty(itemValue.getEndDay())) {
                    textShowtime.setText(itemValue.getStartDay()+" "+
                            BusinessStatusActivity.this.getString(R.string.to)+" "+itemValue.getEndDay());
                }
                // Unlike a preset choice, which sets and shows the rate-of-change tip, a custom
                // range hides it.
                tvBusinessTip.setVisibility(View.GONE);
                setFragmentByParameter();
                recursiveExecutionRequest();
            }
        });
    }

    /**
     * 选择时间，日周月季等
     */
    @OnClick(R.id.rl_time)
    protected void selectTimeClick() {
        // The rest of this handler runs only when ButtonUtil.isFastClick returns true.
        if (ButtonUtil.isFastClick()) {
            final String title = getString(R.string.cashreport_select_time);
            // When no list or an empty list is held, the list is fetched again. A null or empty
            // reply keeps the held list, and the sheet still opens with it.
            if (reportSearchDateParameters == null || reportSearchDateParameters.isEmpty()) {
                ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
                    @Override
                    public void onSuccess(ReportSearchDateParameterResult result) {
                        if (result != null && result.getDateParameters().size() > 0) {
                            reportSearchDateParameters = result.getDateParameters();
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
     * 自然日或商务日
     */
    @OnClick(R.id.ll_select_customtime)
    protected void customtime() {
        if (ButtonUtil.isFastClick()) {
            List<IActionSheetItem> items = new ArrayList<>();
            items.add(new ItemDialogBean(getString(R.string.nature_day), "0"));
            items.add(new ItemDialogBean(getString(R.string.business_day), "1"));
            ItemView.showItems(getString(R.string.cashreport_select_time), items, null, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem item) {
                    tvDay.setText(item.getItemName());
                    // Code "0" selects the natural-day mode. Any other code, here only "1",
                    // selects business-day mode.
                    if (item.getItemCode().equals("0")) {
                        businessReport = false;
                    } else {
                        businessReport = true;
                    }
                    // The mode is saved before refetching, so initProperty reads it back the next
                    // time the screen opens.
                    LocalParamers.shareInstance().saveCashierReportBusinessDay(businessReport);
                    // The period is unchanged, so the fragments are not given a new parameter
                    // before this round.
                    recursiveExecutionRequest();
                }
            });
        }
    }


    /**
     * 选择了时间之后，更改页面显示，并重新加载数据
     */
    protected void showSelectItems(String message, List items) {
        // The current parameter is passed along with the list. Each item must be a
        // ReportSearchDateParameter, because the chosen item is cast to one.
        ItemView.showItems(message, items, parameter, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem item) {
                parameter = (ReportSearchDateParameter) item;
                textShowtime.setText(item.getItemName());
                // The tip text depends on the newly assigned period, so it is set after the
                // assignment above.
                setRateOfChangeTip();
                setFragmentByParameter();
                recursiveExecutionRequest();
            }
        });
    }

    /**
     * 根据选择的导航时间类型来设置改变率提示
     */
    private void setRateOfChangeTip() {
        String dateCode = parameter.getDateCode();
        // A code outside 1 to 6 leaves the previous tip text in place but still makes the tip
        // visible.
        if ("1".equals(dateCode) || "2".equals(dateCode)) {
            tvBusinessTip.setText(getString(R.string.rate_of_change));
        } else if ("3".equals(dateCode)) {
            tvBusinessTip.setText(getString(R.string.week_rate_change));
        } else if ("4".equals(dateCode)) {
            tvBusinessTip.setText(getString(R.string.month_rate_change));
        } else if ("5".equals(dateCode)) {
            tvBusinessTip.setText(getString(R.string.last_month_rate_change));
        } else if ("6".equals(dateCode)) {
            tvBusinessTip.setText(getString(R.string.season_rate_change));
        }
        tvBusinessTip.setVisibility(View.VISIBLE);
    }
}
