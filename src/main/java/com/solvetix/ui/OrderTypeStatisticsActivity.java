/*
 * Shows order statistics split into four order types, one ViewPager page per type, with values
 * summed over every store in the date-parameter response. onCreate creates the four fragments and
 * then fetches the date presets. On success it keeps the store list and the first preset and
 * starts a run. A run clears the fragments and requests stores one after another through
 * callbacks, adding each result to the matching fragments. After the last store it tells the
 * fragments to draw their totals. Picking a preset, a custom range or a day mode starts a new run.
 * Tab clicks and page swipes both go through the same handlers, so the highlighted tab follows the
 * page.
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
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.fragment.OrderTypeStatisticsFragment;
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
import com.solvetix.wsbean.result.BusinessGrpOdtypeRptResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.util.ArrayList;
import java.util.List;

public class OrderTypeStatisticsActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_select_customtime)
    RelativeLayout llSelectCustomtime;
    @BindView(R.id.text_showtime)
    TextView textShowtime;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_dineIn)
    TextView tvDineIn;
    @BindView(R.id.tv_takeaway)
    TextView tvTakeaway;
    @BindView(R.id.tv_pickup)
    TextView tvPickup;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    @BindView(R.id.iv_dineIn)
    ImageView ivDineIn;
    @BindView(R.id.iv_takeaway)
    ImageView ivTakeaway;
    @BindView(R.id.iv_pickup)
    ImageView ivPickup;
    @BindView(R.id.iv_pack)
    ImageView ivPack;
    @BindView(R.id.tv_rate_of_change_tip)
    TextView tvRateChangeTip;

    /**
     * Pages are in this order, with order-type codes 1 to 4 set in initProperty: dine-in page 0,
     * pack page 1, takeaway page 2, pickup page 3. So the page index is the type code minus one.
     */
    private OrderTypeStatisticsFragment dineIn, pack, takeaway, pickup;
    /**
     * reportSearchDateParameters holds the server's presets, and parameter is the range in use. It
     * stays an empty object until getDatas succeeds or the user picks a range.
     */
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();
    private ReportSearchDateParameter parameter = new ReportSearchDateParameter();
    /**
     * false means natural day and true means business day, matching the item codes "0" and "1"
     * offered in customtime.
     */
    private boolean businessReport = false;
    private List<MulitStoreInfo> storeInfos = new ArrayList<>();
    /**
     * Index of the next store to request. It is reset to 0 when a run starts and once every
     * store has answered.
     */
    private int currentIndex = 0;
    /**
     * Taken from each non-null store response in turn, so the last such store decides the value
     * passed to all four fragments.
     */
    private boolean showPrevRate = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_type_statistics);
        ButterKnife.bind(this);

        // Order matters: initProperty needs the views bound, and it creates the fragments that the
        // getDatas callback and the page listener use.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void initProperty() {
        // The multi-store screens read the day mode under the key they save it with.
        businessReport = LocalParamers.shareInstance().getCashierReportBusinessDay();
        tvDay.setText(getString(businessReport ? R.string.business_day : R.string.nature_day));
        List<Fragment> fragmentList = new ArrayList<>();
        dineIn = new OrderTypeStatisticsFragment();
        dineIn.setOrderType(1);
        fragmentList.add(dineIn);
        pack = new OrderTypeStatisticsFragment();
        pack.setOrderType(2);
        fragmentList.add(pack);
        takeaway = new OrderTypeStatisticsFragment();
        takeaway.setOrderType(3);
        fragmentList.add(takeaway);
        pickup = new OrderTypeStatisticsFragment();
        pickup.setOrderType(4);
        fragmentList.add(pickup);
        YoPagerAapter yoPagerAapter = new YoPagerAapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(yoPagerAapter);
        // With four pages, an offscreen limit of 3 keeps every page alive while any other page is
        // shown.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void getDatas() {
        ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult result) {
                Loading.cancel();
                // A null result or an empty preset list leaves storeInfos unchanged and starts no
                // run, so the pages stay empty.
                if (result != null && result.getDateParameters().size() > 0) {
                    storeInfos = result.getStoreInfos();
                    reportSearchDateParameters = result.getDateParameters();
                    // The first preset becomes the default range for the initial run.
                    parameter = reportSearchDateParameters.get(0);
                    // The natural/business day picker is shown only when the response reports
                    // isMtCrsBuss as true.
                    if (result.isMtCrsBuss()) {
                        llSelectCustomtime.setVisibility(View.VISIBLE);
                    } else {
                        llSelectCustomtime.setVisibility(View.GONE);
                    }
                    recursiveExecutionRequest();
                }
            }
        });
    }

    @Override
    protected void initViewValue() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reuse the tab handlers to move the highlight. Their setCurrentItem call
                // targets the page that is already current.
                if (position == 0) {
                    dineInOnClick();
                } else if (1 == position) {
                    packOnClick();
                } else if (2 == position) {
                    takeawayOnClick();
                } else if (3 == position) {
                    pickupOnClick();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each run starts at index 0 with cleared fragments, so totals from the previous range or day
     * mode are not added onto the new ones.
     */
    private void recursiveExecutionRequest() {
        clearOrderTypeDate();
        currentIndex = 0;
        // The loading indicator is shown once per run and is cancelled only when the chain reaches
        // its end.
        Loading.show();
        getMultiBusinessGrpByOdtypeRpt();
    }

    private void clearOrderTypeDate(){
        dineIn.clearOdtypeInfos();
        pack.clearOdtypeInfos();
        takeaway.clearOdtypeInfos();
        pickup.clearOdtypeInfos();
    }

    // Requests the report for each store in turn, then shows the accumulated values
    private void getMultiBusinessGrpByOdtypeRpt() {
        // With three stores, the requests for indices 0, 1 and 2 each start from the previous
        // onSuccess, and index 3 reaches the else branch. With no stores, the else branch runs at
        // once and the cleared fragments are drawn.
        if (currentIndex < storeInfos.size()) {
            CashReportSearchInfo info = new CashReportSearchInfo();
            info.setStartDay(parameter.getStartDay());
            info.setEndDay(parameter.getEndDay());
            info.setDateCode(parameter.getDateCode());
            info.setBusinessReport(businessReport);
            // Only the store changes between requests; all stores in a run use the same start day,
            // end day, date code and day mode.
            info.setStoreInfo(storeInfos.get(currentIndex));
            StoresBusiness.shareInstance().getMultiBusinessGrpByOdtypeRpt(info, new SuccessListener<BusinessGrpOdtypeRptResult>() {
                @Override
                public void onSuccess(BusinessGrpOdtypeRptResult result) {
                    // A null result still advances the index, so the chain moves on to the next
                    // store instead of stopping.
                    if (result != null) {
                        addOrderTypeDate(result);
                        showPrevRate = result.isShowPrevRate();
                    }
                    currentIndex++;
                    getMultiBusinessGrpByOdtypeRpt();
                }
            });
        } else {
            currentIndex = 0;
            setOdtypeViewValue();
            Loading.cancel();
        }
    }

    /**
     * Each non-null section goes to its fragment: in-shop to dineIn, pack to pack, out to
     * takeaway, pickup to pickup.
     */
    private void addOrderTypeDate(BusinessGrpOdtypeRptResult result) {
        if (result.getInshopOrderInfo() != null) {
            dineIn.addOrderTypeDate(result.getInshopOrderInfo());
        }
        if (result.getPackOrderInfo() != null) {
            pack.addOrderTypeDate(result.getPackOrderInfo());
        }
        if (result.getOutOrderInfo() != null) {
            takeaway.addOrderTypeDate(result.getOutOrderInfo());
        }
        if (result.getPickupOrderInfo() != null) {
            pickup.addOrderTypeDate(result.getPickupOrderInfo());
        }
    }

    private void setOdtypeViewValue() {
        dineIn.setOrderViewValue(showPrevRate);
        pack.setOrderViewValue(showPrevRate);
        takeaway.setOrderViewValue(showPrevRate);
        pickup.setOrderViewValue(showPrevRate);
    }

    @OnClick(R.id.rl_dineIn)
    protected void dineInOnClick() {
        selecteLabelShow(ivDineIn,tvDineIn);
        viewPager.setCurrentItem(0);
    }


    @OnClick(R.id.rl_pack)
    protected void packOnClick() {
        selecteLabelShow(ivPack,tvPack);
        viewPager.setCurrentItem(1);
    }


    @OnClick(R.id.rl_takeaway)
    protected void takeawayOnClick() {
        selecteLabelShow(ivTakeaway,tvTakeaway);
        viewPager.setCurrentItem(2);
    }

    @OnClick(R.id.rl_pickup)
    protected void pickupOnClick() {
        selecteLabelShow(ivPickup,tvPickup);
        viewPager.setCurrentItem(3);
    }

    @OnClick(R.id.img_time)
    protected void dateSelect() {
        // The dialog opens prefilled with the current range's start and end days.
        SelectDateDialog selectDateDialog = new SelectDateDialog(this, R.style.MyAlertDialog, getString(R.string.cashreport_select_time), getString(R.string.cashierreport_starttime), parameter.getStartDay(), getString(R.string.cashierreport_endtime), parameter.getEndDay());
        selectDateDialog.show();
        selectDateDialog.setItemClickListener(new ComfirmItemListener() {
            @Override
            public void doComfirm(ReportSearchDateParameter reportSearchDateParameter) {
                parameter = reportSearchDateParameter;
                if (!ValidateUtil.validateEmpty(parameter.getStartDay()) || !ValidateUtil.validateEmpty(parameter.getEndDay()))
                    textShowtime.setText(parameter.getStartDay() + " " + getString(R.string.to) + " " + parameter.getEndDay());
                // A dialog range hides the comparison tip, whereas a preset picked in
                // showSelectItems shows it.
                tvRateChangeTip.setVisibility(View.GONE);
                recursiveExecutionRequest();
            }
        });
    }

    @OnClick(R.id.rl_time)
    protected void selectTimeClick() {
        // The action runs only when ButtonUtil.isFastClick returns true.
        if (ButtonUtil.isFastClick()) {
            String title = getString(R.string.cashreport_select_time);
            // If the presets are missing, they are fetched again before the list opens. The list
            // still opens after the response, even when it is empty.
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

    @OnClick(R.id.ll_select_customtime)
    protected void customtime() {
        if (ButtonUtil.isFastClick()) {
            List<ItemDialogBean> items = new ArrayList<>();
            // Code "0" sets natural day; any other code sets business day.
            items.add(new ItemDialogBean(getString(R.string.nature_day), "0"));
            items.add(new ItemDialogBean(getString(R.string.business_day), "1"));
            ItemView.showItems(getString(R.string.cashreport_select_time), items, null, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem selectedItem) {
                    tvDay.setText(selectedItem.getItemName());
                    if (selectedItem.getItemCode().equals("0")) {
                        businessReport = false;
                    } else {
                        businessReport = true;
                    }
                    // Saved so that initProperty reads the same day mode the next time the screen
                    // is created.
                    LocalParamers.shareInstance().saveCashierReportBusinessDay(businessReport);
                    recursiveExecutionRequest();
                }
            });
        }
    }

    /**
     * The current parameter is passed as the selected item. The raw-typed list relies on each
     * selected item being a ReportSearchDateParameter for the cast below.
     */
    protected void showSelectItems(String title, final List items) {
        ItemView.showItems(title, items, parameter, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem selectedItem) {
                parameter = (ReportSearchDateParameter) selectedItem;
                textShowtime.setText(selectedItem.getItemName());
                setRateOfChangeTip();
                recursiveExecutionRequest();
            }
        });
    }

    /**
     * Codes "1" and "2" share one text. Codes outside "1" to "6" keep the previous text, but the
     * tip is still made visible.
     */
    private void setRateOfChangeTip() {
        String dateCode = parameter.getDateCode();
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

    /**
     * Greys out all four tab texts and hides all four markers, then highlights only the given
     * pair.
     */
    private void selecteLabelShow(ImageView imageView,TextView textView){
        tvDineIn.setTextColor(getResources().getColor(R.color.txt_grey));
        tvPack.setTextColor(getResources().getColor(R.color.txt_grey));
        tvTakeaway.setTextColor(getResources().getColor(R.color.txt_grey));
        tvPickup.setTextColor(getResources().getColor(R.color.txt_grey));
        ivDineIn.setVisibility(View.GONE);
        ivPack.setVisibility(View.GONE);
        ivTakeaway.setVisibility(View.GONE);
        ivPickup.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        textView.setTextColor(getResources().getColor(R.color.head_color));
    }
}
