/*
 * Drives the merchant management dashboard shown after login. It picks the current merchant from
 * the application-wide management result and the remembered spinner index. It fills the header and
 * enables or greys entries from that merchant's permission flags, and hosts three report fragments
 * in a ViewPager whose tab headers and page selection are kept in step both ways. It loads the
 * store business report, the report date parameters and the system notices, and every ten seconds
 * polls the in-shop member count and the unread call bells for the current merchant. Switching
 * merchants through the popup spinner rewrites the shared state in CommonApplication and
 * LocalParamers and reloads the header, the report and the three fragments.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.adapter.ManagementSpinnerAdapter;
import com.solvetix.adapter.YoPagerAapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ManagementBusiness;
import com.solvetix.business.MemberCardBusiness;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.business.SystemNoticeBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.fragment.MembershipStatisticsFragment;
import com.solvetix.ui.fragment.ProductSalesFragment;
import com.solvetix.ui.fragment.StoreBusinessFtagment;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.view.CustomHorizontalScrollView;
import com.solvetix.view.PopupArrowWindow;
import com.solvetix.view.PopupWindowSpinner;
import com.solvetix.view.ToastView;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.customizeYoScrollView.ArrowPopupWindow;
import com.solvetix.view.customizeYoScrollView.YoScrollView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.ManagementMerchantInfo;
import com.solvetix.wsbean.info.YoPointNoticeInfo;
import com.solvetix.wsbean.result.ManagementResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;
import com.solvetix.wsbean.result.StoreBusinessRptResult;
import com.solvetix.wsbean.result.YoPointNoticeResult;
import com.google.android.material.appbar.AppBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 登陆成功商户管理界面
 */
public class SolveTixManageActivity extends BaseActivity {
    @BindView(R.id.yoScrollView)
    YoScrollView yoScrollView;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.ll_stores)
    LinearLayout llStores;
    @BindView(R.id.img_procurement_records)
    ImageView imgProcurementRecords;
    @BindView(R.id.ll_procurement_records)
    LinearLayout llProcurementRecords;
    @BindView(R.id.img_stores)
    ImageView imgStores;
    @BindView(R.id.ll_yoearn)
    LinearLayout llYoearn;
    @BindView(R.id.img_yoearn)
    ImageView imgYoearn;
    @BindView(R.id.im_more)
    ImageView imMore;
    @BindView(R.id.tv_multipleTitle)
    TextView tvMultipleTitle;
    @BindView(R.id.tv_mertName)
    TextView tvMertName;
    @BindView(R.id.iv_manage_merchants_down)
    ImageView ivManageMerchantsDown;
    @BindView(R.id.tv_spinner_manage)
    TextView tvSpinnerManage;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.tv_messag)
    TextView tvMessag;
    @BindView(R.id.tv_usename)
    TextView tvUsename;
    @BindView(R.id.iv_manage_merchantLogo)
    ImageView ivManageMerchantLogo;
    @BindView(R.id.iv_business)
    ImageView ivBusiness;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.rl_business)
    RelativeLayout rlBusiness;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.iv_sales)
    ImageView ivSales;
    @BindView(R.id.rl_sales)
    RelativeLayout rlSales;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.rl_member)
    RelativeLayout rlMember;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.tv_currency_unit)
    TextView tvCurrencyUnit;
    @BindView(R.id.tv_bussAmountRate)
    TextView tvBussAmountRate;
    @BindView(R.id.tv_bussTotalAmountDiff)
    TextView tvBussTotalAmountDiff;
    @BindView(R.id.tv_total_amount_actually_received)
    TextView tvTotalAmountActuallyReceived;
    @BindView(R.id.tv_customQtyRate)
    TextView tvCustomQtyRate;
    @BindView(R.id.tv_orderQtyRate)
    TextView tvOrderQtyRate;
    @BindView(R.id.tv_other_expenses)
    TextView tvOtherExpenses;
    @BindView(R.id.tv_voucher)
    TextView tvVoucher;
    @BindView(R.id.tv_total_refund)
    TextView tvTotalRefund;
    @BindView(R.id.tv_today_orders)
    TextView tvTodayOrders;
    @BindView(R.id.tv_prev_order_qty)
    TextView tvPrevOrderQty;
    @BindView(R.id.tv_average_consumption)
    TextView tvAverageConsumption;
    @BindView(R.id.tv_customersQty)
    TextView tvCustomersQty;
    @BindView(R.id.tv_avePaid)
    TextView tvAvePaid;
    @BindView(R.id.tv_prevCustomersQty)
    TextView tvPrevCustomersQty;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.total_sales)
    ImageView totalSales;
    @BindView(R.id.iv_bussRate)
    ImageView ivBussRate;
    @BindView(R.id.iv_customTiparrow)
    ImageView ivCustomTiparrow;
    @BindView(R.id.iv_orderQtyRate)
    ImageView ivOrderQtyRate;
    @BindView(R.id.scrollview)
    CustomHorizontalScrollView scrollview;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_select_customtime)
    RelativeLayout llSelectCustomtime;
    @BindView(R.id.rl_customer_flow)
    RelativeLayout rlCustomerFlow;
    @BindView(R.id.iv_average_consumption)
    ImageView ivAverageConsumption;
    @BindView(R.id.iv_customer_flow)
    ImageView ivCustomerFlow;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;


    /**
     * The three page fragments are created in initViewValue and stay null before it. The click
     * handlers and refreshFtagment call into them directly.
     */
    private MembershipStatisticsFragment memberFragment;
    private ProductSalesFragment salesFragment;
    private StoreBusinessFtagment businessFtagment;
    private MemberCardBusiness memberCardBusiness = MemberCardBusiness.shareInstance();
    private ManagementBusiness managementBusiness = ManagementBusiness.shareInstance();
    /**
     * Replaced in initProperty, first by the merchant held by CommonApplication and then by the
     * list entry at the remembered index, and again whenever the user picks another merchant.
     */
    private ManagementMerchantInfo currentMerchantInfo = new ManagementMerchantInfo();//进入该管理城的商户信息

    /**
     * The handler and the runnable drive the polling loop started by freshDataTimer. The runnable
     * is kept so stopBackService can remove it.
     */
    private Handler handler;
    private Runnable runnable;
    private MediaPlayer mediaPlayer;

    /**
     * This field and atShopMemberSize are overwritten by the polling callbacks on each ten-second
     * round.
     */
    private int noReadBellsSize = 0;//未处理的呼叫
    private int atShopMemberSize = 0;

    /**
     * A copy of the merchants from the management result. Positions in this list match the spinner
     * rows and the index saved through saveSpinnerMerchant.
     */
    private List<ManagementMerchantInfo> appMertInfos = new ArrayList<>();

    /**
     * The spinner content view, its list and its adapter are built once in initProperty, and only
     * when at least one merchant exists. openPopupWindow returns early while they are null.
     */
    private ListView lv_spinner;
    private View myView;
    private PopupWindowSpinner popSpinner;
    private ManagementSpinnerAdapter adapter;
    private LocalParamers localParamers = LocalParamers.shareInstance();
    private ManagementResult manager;
    /**
     * Filled by showMerchantInfo for the current merchant and handed to MerchantQrCodeActivity
     * from the more menu.
     */
    private String merchantLogo = "";
    private String merchantQrcode = "";
    /**
     * Replaced when a non-empty notice list arrives, and passed to SystemMessageActivity.
     */
    private List<YoPointNoticeInfo> noticeInfos = new ArrayList<>();

    /**
     * Each popup is created on the first click of its icon and reused afterwards.
     */
    private PopupArrowWindow popupArrow;
    private ArrowPopupWindow arrowPopup;
    private ArrowPopupWindow arrowPopup2;
    private ArrowPopupWindow arrowPopup3;

    /**
     * True selects the business-day report mode and false the natural-day mode. It is read from
     * and saved to LocalParamers and labels tvDay.
     */
    private boolean businessReport = false;


    /**
     * Re-reads the unread count from the SystemNoticeBusiness cache each time the screen comes
     * back to the front, so notices read on another screen lower the badge. For example, a sum of
     * 3 shows "3", and a sum of 0 hides the badge.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int sum = SystemNoticeBusiness.shareInstance().returnToUnreadNotifications();
        if (sum > 0) {
            tvMessag.setText(sum + "");
            tvMessag.setVisibility(View.VISIBLE);
        } else {
            tvMessag.setVisibility(View.GONE);
        }
    }

    /**
     * The order of calls matters: initProperty must choose currentMerchantInfo before
     * initViewValue passes it to the fragments and freshPage shows it. freshDataTimer starts
     * polling last, once a merchant is known.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epos_merchant_manage);
        ButterKnife.bind(this);

        // Read before initViewValue so that tvDay gets the matching day-mode label.
        businessReport = LocalParamers.shareInstance().getHomeBusinessDay();
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
        getSelectDate();
        freshDataTimer();


    }

    @Override
    protected void onDestroy() {
        // Polling always stops here, since a recreated instance starts its own. The media player
        // and the arrow popups are only torn down when the activity is really finishing.
        // Dismissing the popups keeps them from staying attached to the closing window.
        stopBackService();
        if (isFinishing()) {
            cancelTimer();
            if (arrowPopup != null && arrowPopup.isShowing())
                arrowPopup.dismiss();
            if (arrowPopup2 != null && arrowPopup2.isShowing())
                arrowPopup2.dismiss();
            if (arrowPopup3 != null && arrowPopup3.isShowing())
                arrowPopup3.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Highlights the header and moves the pager. setCurrentItem fires onPageSelected, which calls
     * this handler again, but the second setCurrentItem targets the same page and dispatches
     * nothing, so the loop stops.
     */
    @OnClick(R.id.rl_business)
    protected void businessClick() {
        selectedSignShow(ivBusiness, tvBusiness);
        pager.setCurrentItem(0);
    }

    @OnClick(R.id.rl_sales)
    protected void salesClick() {
        selectedSignShow(ivSales, tvSales);
        pager.setCurrentItem(1);
    }

    @OnClick(R.id.rl_member)
    protected void memberClick() {
        selectedSignShow(ivMember, tvMember);
        pager.setCurrentItem(2);
        // The member page reloads its statistics each time its tab is chosen, not only when it is
        // first shown.
        memberFragment.getMemberStatisticsRpt();
    }

    /**
     * Resets all three headers to grey text with hidden indicators, then highlights only the given
     * pair, so at most one indicator is ever visible.
     */
    private void selectedSignShow(ImageView iv, TextView tvTwo) {
        tvBusiness.setTextColor(getResources().getColor(R.color.txt_grey));
        tvSales.setTextColor(getResources().getColor(R.color.txt_grey));
        tvMember.setTextColor(getResources().getColor(R.color.txt_grey));
        ivBusiness.setVisibility(View.GONE);
        ivSales.setVisibility(View.GONE);
        ivMember.setVisibility(View.GONE);

        tvTwo.setTextColor(getResources().getColor(R.color.head_color));
        iv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initProperty() {
        currentMerchantInfo = CommonApplication.getInstance().getManagementMerchantInfo();
        int index = 0;
        manager = CommonApplication.getInstance().getLocalAppManagement();
        // The index of the merchant chosen last time. A stale value is clamped below.
        index = localParamers.getSpinnerMerchant();

        if (manager != null) {
            // A null management result leaves the list empty, and then no merchant is chosen here
            // and no spinner is built.
            appMertInfos.addAll(manager.getMerchantInfos());
        }
        // 选择历史最后一个商户 判断是否超出范围
        if (appMertInfos.size() <= index || index < 0) {
            index = 0;
        }
        if (appMertInfos.size() > 0) {
            currentMerchantInfo = appMertInfos.get(index);
            // Publishes the choice application-wide and stores its merchant code in LocalParamers.
            CommonApplication.getInstance().setManagementMerchantInfo(currentMerchantInfo);

            localParamers.saveMerchantCode(currentMerchantInfo.getMerchantCode());


            adapter = new ManagementSpinnerAdapter(appMertInfos);
            // Inflated with no parent and reused for every popup opening. The item click listener
            // is attached again in openPopupWindow on each opening.
            myView = getLayoutInflater().inflate(R.layout.popup_window_spinner, null);
            lv_spinner = myView.findViewById(R.id.listview_spinner);
            lv_spinner.setAdapter(adapter);
        }

    }

    @Override
    protected void getDatas() {
        // Only the notices are requested here. The report and the date parameters are loaded
        // through freshPage and getSelectDate.
        getSystemNotice();
    }

    /**
     * Shows the loading indicator, then hands a non-null report to the business fragment and
     * resets the pull-to-refresh view.
     */
    private void getStoreBusinessRpt() {
        Loading.show();
        managementBusiness.getStoreBusinessRpt(new SuccessListener<StoreBusinessRptResult>() {
            @Override
            public void onSuccess(StoreBusinessRptResult response) {
                Loading.cancel();
                if (response != null) {
                    businessFtagment.setRptResult(response);
                }

                // The refresh state is cleared even for a null response, so the pull indicator
                // does not keep spinning, and the view is scrolled back to the top.
                if (null != yoScrollView) {
                    yoScrollView.stopRefresh();
                    yoScrollView.smoothScrollTo(0, 0);
                    yoScrollView.stopLoadMore();
                }
            }
        });
    }

    @Override
    protected void initViewValue() {
        // Page order 0 business, 1 sales, 2 member must match the indices used by the tab click
        // handlers and by onPageSelected.
        List<Fragment> lists = new ArrayList<>();
        businessFtagment = new StoreBusinessFtagment();
        businessFtagment.setCurrentMerchantInfo(currentMerchantInfo);
        salesFragment = new ProductSalesFragment();
        salesFragment.setCashRptStatus(currentMerchantInfo.isCashRptStatus());
        memberFragment = new MembershipStatisticsFragment();
        memberFragment.setCurrentMerchantInfo(currentMerchantInfo);
        lists.add(businessFtagment);
        lists.add(salesFragment);
        lists.add(memberFragment);
        YoPagerAapter adapter = new YoPagerAapter(getSupportFragmentManager(), lists);
        pager.setAdapter(adapter);
        // A limit of 3 keeps all three pages alive, so the fragment fields stay usable when a tab
        // is switched or the merchant changes.
        pager.setOffscreenPageLimit(3);

        if (businessReport) {
            tvDay.setText(getString(R.string.business_day));
        } else {
            tvDay.setText(getString(R.string.nature_day));
        }


        // Starts the stop-detection task when the finger lifts. Returning false lets the scroll
        // view still handle the touch itself.
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    scrollview.startScrollerTask();
                }
                return false;
            }
        });
        // The switch arrow image follows which edge the horizontal scroll reached. Stops in the
        // middle leave the image unchanged.
        scrollview.setOnScrollStopListner(new CustomHorizontalScrollView.OnScrollStopListner() {
            @Override
            public void onScrollStoped() {
            }

            @Override
            public void onScrollToRightEdge() {
                ivSwitch.setBackgroundResource(R.drawable.bar_right);
            }

            @Override
            public void onScrollToLeftEdge() {
                ivSwitch.setBackgroundResource(R.drawable.bar_left);
            }

            @Override
            public void onScrollToMiddle() {

            }
        });
        // Pull-to-refresh reloads only the store business report, not the notices or the date
        // parameters.
        yoScrollView.setXScrollViewListener(new YoScrollView.IXScrollViewListener() {

            @Override
            public void onRefresh() {
                getStoreBusinessRpt();
            }
        });

        // The first tab is highlighted before the page listener is registered, and freshPage then
        // loads the header, the report and the date parameters for the current merchant.
        businessClick();
        freshPage();

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Maps a swipe back to the matching tab handler so the headers follow the page. The
            // member tab also reloads its statistics here.
            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    businessClick();
                } else if (i == 1) {
                    salesClick();
                } else if (i == 2) {
                    memberClick();
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Updates the shared notice cache and the badge. A null or empty response hides the badge and
     * leaves noticeInfos as it was.
     */
    private void getSystemNotice() {
        managementBusiness.getSystemNotice(new SuccessListener<YoPointNoticeResult>() {
            @Override
            public void onSuccess(YoPointNoticeResult response) {
                if (response != null && response.getNoticeInfos().size() > 0) {
                    noticeInfos = response.getNoticeInfos();

                    SystemNoticeBusiness.shareInstance().updateSystemNoticeCacheData(response.getNoticeInfos());
                    // The count comes from the cache after the update, so the unread state kept
                    // there is what the badge shows.
                    int sum = SystemNoticeBusiness.shareInstance().returnToUnreadNotifications();
                    if (sum > 0) {
                        tvMessag.setText(sum + "");
                        tvMessag.setVisibility(View.VISIBLE);
                    } else {
                        tvMessag.setVisibility(View.GONE);
                    }
                } else {
                    tvMessag.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills the summary cards from a report result. The customer-flow row follows the result's own
     * flag whatever the permission, while all figures depend on the merchant's cash-report
     * permission.
     */
    private void setReportData(StoreBusinessRptResult storeBusinessRptResult) {
        if (storeBusinessRptResult.isShowCustomFlow()) {
            rlCustomerFlow.setVisibility(View.VISIBLE);
        } else {
            rlCustomerFlow.setVisibility(View.GONE);
        }

        if (currentMerchantInfo.isCashRptStatus()) {
            // Builds labels by appending the value to a localized prefix, for example the
            // currency-unit label followed by the currency code.
            tvCurrencyUnit.setText(getString(R.string.currency_unit) + storeBusinessRptResult.getCurrencyCode());
            tvTotalSales.setText(storeBusinessRptResult.getBussTotalAmount());
            tvBussTotalAmountDiff.setText(getString(R.string.buss_total_amount_diff) + storeBusinessRptResult.getBussTotalAmountDiff());

            processingFontColorAndImageDisplay(storeBusinessRptResult.getBussAmountRate(), storeBusinessRptResult.getBussAmountRateStr(), tvBussAmountRate, ivBussRate);

            tvTotalAmountActuallyReceived.setText(storeBusinessRptResult.getPaidTotalAmount());
            tvOtherExpenses.setText(storeBusinessRptResult.getOtherFeeAmount());
            tvVoucher.setText(storeBusinessRptResult.getDiscAndCouponAmount());
            tvTotalRefund.setText(storeBusinessRptResult.getRefundAmount());

            tvTodayOrders.setText(storeBusinessRptResult.getOrderQty());
            tvPrevOrderQty.setText(getString(R.string.prev_order_qty) + storeBusinessRptResult.getPrevOrderQty());
            tvAverageConsumption.setText(getString(R.string.average_consumption) + storeBusinessRptResult.getAveOrderAmount());
            processingFontColorAndImageDisplay(storeBusinessRptResult.getOrderQtyRate(), storeBusinessRptResult.getOrderQtyRateStr(), tvOrderQtyRate, ivOrderQtyRate);

            tvCustomersQty.setText(storeBusinessRptResult.getCustomersQty());
            tvAvePaid.setText(getString(R.string.ave_paid) + storeBusinessRptResult.getAvePaidAmount());
            tvPrevCustomersQty.setText(getString(R.string.prev_customers_qty) + storeBusinessRptResult.getPrevCustomersQty());
            processingFontColorAndImageDisplay(storeBusinessRptResult.getCustomQtyRate(), storeBusinessRptResult.getCustomQtyRateStr(), tvCustomQtyRate, ivCustomTiparrow);
        } else {
            tvTotalSales.setText("No permission");
            tvTodayOrders.setText("No permission");
            tvCustomersQty.setText("No permission");
            tvCurrencyUnit.setText(getString(R.string.currency_unit) + "--");
            tvBussTotalAmountDiff.setText(getString(R.string.buss_total_amount_diff) + "--");
            tvBussAmountRate.setText("--");
            ivBussRate.setVisibility(View.GONE);
            tvTotalAmountActuallyReceived.setText("--");
            tvOtherExpenses.setText("--");
            tvVoucher.setText("--");
            tvTotalRefund.setText("--");
            tvPrevOrderQty.setText(getString(R.string.prev_order_qty) + "--");
            tvAverageConsumption.setText(getString(R.string.average_consumption) + "--");
            tvOrderQtyRate.setText("--");
            ivOrderQtyRate.setVisibility(View.GONE);
            tvAvePaid.setText(getString(R.string.ave_paid) + "--");
            tvPrevCustomersQty.setText(getString(R.string.prev_customers_qty) + "--");
            tvCustomQtyRate.setText("--");
            ivCustomTiparrow.setVisibility(View.GONE);

        }
    }

    /**
     * Chooses the style from the sign of the rate and shows rateStr as the text. A rate of 0 shows
     * a grey "0" with no arrow, 0.12 shows rateStr in green with the up arrow, and -0.05 shows it
     * in red with the down arrow.
     */
    private void processingFontColorAndImageDisplay(Double rate, String rateStr, TextView textView, ImageView imageView) {
        if (0 == rate) {
            imageView.setVisibility(View.GONE);
            textView.setTextColor(getResources().getColor(R.color.txt_grey));
            textView.setText("0");
        } else if (0 < rate) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.icon_tiparrow_up);
            textView.setTextColor(getResources().getColor(R.color.txt_green));
            textView.setText(rateStr);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.icon_tiparrow_down);
            textView.setTextColor(getResources().getColor(R.color.main_red));
            textView.setText(rateStr);
        }
    }


    /**
     * 定時請求數據
     */
    private void freshDataTimer() {
        // Reuses any existing handler. The runnable is stored at the moment it is posted so
        // stopBackService can cancel it.
        if (handler == null)
            handler = new Handler();
        // The first round runs 800 ms after start. Each round then posts itself again 10000 ms
        // later, so polling continues until its callbacks are removed.
        handler.postDelayed(runnable = new Runnable() {
            public void run() {
                getInShopVipNumByInterval();
                getNoReadCallBellsSizeByInterval();
                handler.postDelayed(this, 10000); // 每隔10秒重复执行
            }
        }, 800);
    }

    /**
     * Skipped while no merchant is set. Otherwise it asks for the in-shop member count of the
     * current merchant code.
     */
    private void getInShopVipNumByInterval() {
        if (currentMerchantInfo != null) {
            memberCardBusiness.getInShopVipOnlySize(currentMerchantInfo.getMerchantCode(), new SuccessListener<Integer>() {
                @Override
                public void onSuccess(Integer response) {
                    atShopMemberSize = response;
                }
            });
        }
    }

    /**
     * Removes the polling runnable and then every callback and message queued on the handler,
     * which ends the self-reposting loop.
     */
    private void stopBackService() {
        if (null != handler && runnable != null)
            handler.removeCallbacks(runnable);
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Sets the player reference to null after release, so a later call does nothing instead of
     * releasing twice.
     */
    private void cancelTimer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Polls the unread call-bell count for the current merchant code in the same way as the
     * member-count poll.
     */
    private void getNoReadCallBellsSizeByInterval() {
        if (currentMerchantInfo != null) {
            managementBusiness.getNoReadCallBellsSize(currentMerchantInfo.getMerchantCode(), new SuccessListener<Integer>() {
                @Override
                public void onSuccess(Integer response) {
                    noReadBellsSize = response;
                }
            });
        }
    }

    /**
     * 点击商户切换按钮
     */
    private void openPopupWindow() {
        // Returns without opening when initProperty built no spinner, that is, when there were no
        // merchants.
        if (myView == null || lv_spinner == null)
            return;
        // A new popup wrapper is created on each click but always wraps the same myView, so the
        // adapter and list survive between openings.
        popSpinner = new PopupWindowSpinner(SolveTixManageActivity.this, myView);
        popSpinner.showPopupWindow(tvSpinnerManage);
        lv_spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cached report date parameters and the static merchant info are cleared
                // before the new merchant is installed, so nothing from the previous merchant
                // remains when freshPage asks for data again.
                try {
                    //先清空
                    CommonApplication.getInstance().reportSearchDateParameterResult = null;
                    CommonApplication.managementMerchantInfo = null;

                    currentMerchantInfo = appMertInfos.get(position);
                    CommonApplication.getInstance().setManagementMerchantInfo(currentMerchantInfo);
                    // The chosen merchant's auth token and merchant code are saved before any
                    // reload runs.
                    LocalParamers.shareInstance().saveAuthToken(currentMerchantInfo.getAuthToken());
                    LocalParamers.shareInstance().saveMerchantCode(currentMerchantInfo.getMerchantCode());

                    // Reloads the header, the report and the date parameters, then updates the
                    // fragments and fetches a fresh member count without waiting for the next
                    // polling round.
                    freshPage();
                    refreshFtagment();
                    getInShopVipNumByInterval();
                    // This index is what initProperty reads back on the next launch to preselect
                    // the merchant.
                    saveSelectMerchantIndex(position);
                    popSpinner.dismiss();
                } catch (Exception e) {
                }
            }

        });
    }

    /**
     * Pushes the new merchant into all three fragments, in the same way initViewValue configured
     * them on creation.
     */
    private void refreshFtagment() {
        businessFtagment.setCurrentMerchantInfo(currentMerchantInfo);
        salesFragment.setinitViewValueByCashRptStatus(currentMerchantInfo.isCashRptStatus());
        memberFragment.setViewValueByMerchantInfo(currentMerchantInfo);
    }

    //记住选择商户的下标
    private void saveSelectMerchantIndex(int index) {
        localParamers.saveSpinnerMerchant(index);
    }

    /**
     * Shared by startup and merchant switching: the header first, then the store report and the
     * report date parameters.
     */
    private void freshPage() {
        showMerchantInfo();
        getStoreBusinessRpt();
        getSelectDate();

    }

    /**
     * Does nothing while no merchant is set. Otherwise the header text, logo and QR data are taken
     * from the merchant, and each entry is enabled and coloured, or greyed and disabled, from its
     * own permission flag.
     */
    private void showMerchantInfo() {
        if (currentMerchantInfo == null)
            return;
        if (currentMerchantInfo.isPhysicalStore()) {
            tvMultipleTitle.setText(getString(R.string.store_management));
        } else {
            tvMultipleTitle.setText(getString(R.string.box_multiple_setting));
        }

        tvMertName.setText(currentMerchantInfo.getMerchantName());
        merchantQrcode = currentMerchantInfo.getMerchantQrcode();
        tvSpinnerManage.setText(currentMerchantInfo.getMerchantName());
        tvUsename.setText(currentMerchantInfo.getAuthName());
        merchantLogo = currentMerchantInfo.getMerchantLogo();
        // A null logo skips loading and clears the ImageView, so the previous merchant's logo is
        // not kept after a switch.
        if (merchantLogo != null) {
            CommonApplication.getInstance().getImageLoader().displayImage(merchantLogo, ivManageMerchantLogo, ImageOptionsUtil.getCardImageOptions());
        } else {
            ivManageMerchantLogo.setImageDrawable(null);
        }

        if (currentMerchantInfo.isPhysicalStore()) {
            tvMultipleTitle.setText(getString(R.string.box_multiple_store));
        } else {
            tvMultipleTitle.setText(getString(R.string.box_multiple_setting));
        }

        // The cash-report flag switches the report icon between colour and grey and enables or
        // disables the three headline figures.
        if (currentMerchantInfo.isCashRptStatus()) {
            ivReport.setBackgroundResource(R.drawable.icon_report);
            tvTotalSales.setEnabled(true);
            tvTodayOrders.setEnabled(true);
            tvCustomersQty.setEnabled(true);
        } else {
            ivReport.setBackgroundResource(R.drawable.icon_report_grey);
            tvTotalSales.setEnabled(false);
            tvTodayOrders.setEnabled(false);
            tvCustomersQty.setEnabled(false);
        }
        if (currentMerchantInfo.isMulitStoreStatus()) {
            llStores.setEnabled(true);
            imgStores.setBackgroundResource(R.drawable.icon_stores);
        } else {
            llStores.setEnabled(false);
            imgStores.setBackgroundResource(R.drawable.icon_stores_grey);
        }
        if (currentMerchantInfo.isPurchStatus()) {
            llProcurementRecords.setEnabled(true);
            imgProcurementRecords.setBackgroundResource(R.drawable.icon_procurement_records);
        } else {
            llProcurementRecords.setEnabled(false);
            imgProcurementRecords.setBackgroundResource(R.drawable.icon_procurement_records_grey);
        }
        // The llYoearn entry is shown only when its status flag is set. Once shown, it is enabled
        // with a coloured icon only when the report flag is also set, and otherwise stays visible
        // but greyed and disabled.
        if (currentMerchantInfo.isYoEarnStatus()) {
            llYoearn.setVisibility(View.VISIBLE);
            if (currentMerchantInfo.isYoEarnReportStatus()) {
                imgYoearn.setBackgroundResource(R.drawable.icon_yoearn);
                llYoearn.setEnabled(true);
            } else {
                imgYoearn.setBackgroundResource(R.drawable.icon_yoearn_grey);
                llYoearn.setEnabled(false);
            }
        } else {
            llYoearn.setVisibility(View.GONE);
        }
    }

    /**
     * 点击报表
     */
    @OnClick(R.id.ll_report)
    protected void reportOnClick() {
        // Proceeds only when ButtonUtil.isFastClick returns true. Without the cash-report
        // permission a failure toast is shown instead of opening the report.
        if (ButtonUtil.isFastClick()) {
            if (currentMerchantInfo.isCashRptStatus()) {
                Intent countReportacIntent = new Intent(this, CountReportActivity.class);
                // Screens opened from here receive the current merchant under the extra key
                // "managementMerchantInfo".
                countReportacIntent.putExtra("managementMerchantInfo", currentMerchantInfo);
                startActivity(countReportacIntent);
            } else {
                ToastView.showFaild(getString(R.string.no_permission));
            }

        }
    }

    /**
     * 点击门店
     */
    @OnClick(R.id.ll_stores)
    protected void storesOnClick() {
        if (ButtonUtil.isFastClick()) {
            Intent storesIntent = new Intent(this, StoresActivity.class);
            storesIntent.putExtra("managementMerchantInfo", currentMerchantInfo);
            startActivity(storesIntent);
        }

    }

    /**
     * 菜品管理
     */
    @OnClick(R.id.ll_produce_manage)
    protected void produceManage() {
        if (ButtonUtil.isFastClick()) {
            Intent intent = new Intent(this, ProduceManageActivity.class);
            intent.putExtra("managementMerchantInfo", currentMerchantInfo);
            startActivity(intent);
        }
    }

    /**
     * 进入多门店设置
     */
    @OnClick(R.id.ll_multipleManage)
    public void multipleManage() {
        if (ButtonUtil.isFastClick()) {
            Intent i = new Intent(this, MultipleSettingActivity.class);
            i.putExtra("managementMerchantInfo", currentMerchantInfo);
            // Passes the current title text so the next screen shows the same store or setting
            // title chosen in showMerchantInfo.
            i.putExtra("titleName", tvMultipleTitle.getText().toString());
            startActivity(i);
        }

    }

    /**
     * 点击yoEarn
     */
    @OnClick(R.id.ll_yoearn)
    public void yoearn() {
        if (ButtonUtil.isFastClick()) {
            Intent i = new Intent(this, YoEarnActivity.class);
            startActivity(i);
        }
    }

    /**
     * 系统消息
     */
    @OnClick(2131231424)
    public void systemMessageClick() {
        if (ButtonUtil.isFastClick()) {
            Intent i = new Intent(this, SystemMessageActivity.class);
            // The notice list is passed as a Serializable extra under "yoPointNoticeInfo".
            i.putExtra("yoPointNoticeInfo", (Serializable) noticeInfos);
            startActivity(i);
        }
    }

    @OnClick(R.id.ll_about_us)
    public void aboutUs() {
        if (ButtonUtil.isFastClick()) {
            Intent i = new Intent(this, AboutUsActivity.class);
            startActivity(i);
        }
    }

    /**
     * 采购记录
     */
    @OnClick(R.id.ll_procurement_records)
    public void procurementRecords() {
        if (ButtonUtil.isFastClick()) {
            Intent i = new Intent(this, ProcurementRecordsActivity.class);
            startActivity(i);
        }
    }

    /**
     * 点击商户切换
     */
    @OnClick(2131231476)
    public void doSelectMerchants() {
        // Opens the merchant spinner. Selection handling is attached inside openPopupWindow.
        openPopupWindow();
    }

    //-----------------点击高亮----------------------

    /**
     * 总营业额
     */
    @OnClick(R.id.total_sales)
    public void totalSales() {
        // The first click only constructs the popup anchored to the icon. Later clicks reuse it
        // through showPopupWindow.
        String totalSalesStr = getString(R.string.total_revenue);
        if (arrowPopup == null) {
            arrowPopup = new ArrowPopupWindow(totalSales, totalSalesStr);
        } else {
            arrowPopup.showPopupWindow(totalSales);
        }
    }

    /**
     * 平均订单
     */
    @OnClick(R.id.iv_average_consumption)
    public void averageConsumption() {
        // Same lazy pattern as totalSales, with its own popup and the average-order text.
        String totalSalesStr = getString(R.string.average_order);
        if (arrowPopup2 == null) {
            arrowPopup2 = new ArrowPopupWindow(ivAverageConsumption, totalSalesStr);
        } else {
            arrowPopup2.showPopupWindow(ivAverageConsumption);
        }
    }

    /**
     * 客流
     */
    @OnClick(R.id.iv_customer_flow)
    public void customerFlow() {
        // Same lazy pattern again, with the third popup anchored to the customer-flow icon.
        String totalSalesStr = getString(R.string.average_pax);
        if (arrowPopup3 == null) {
            arrowPopup3 = new ArrowPopupWindow(ivCustomerFlow, getString(R.string.average_pax));
        } else {
            arrowPopup3.showPopupWindow(ivCustomerFlow);
        }
    }

    /**
     * 营业明细
     */
    @OnClick(2131232697)
    public void doBusinessDetails() {
        // These detail screens are opened through the context field of the base class and carry no
        // merchant extra.
        Intent i = new Intent(this, BusinessDetailsActivity.class);
        context.startActivity(i);
    }

    /**
     * 营业详情-今日订单
     */
    @OnClick(2131232679)
    public void dotodayOrders() {
        Intent i = new Intent(context, BusinessReportActivity.class);
        context.startActivity(i);
    }

    /**
     * 营业详情-顾客人数
     */
    @OnClick(2131232180)
    public void doCustomersQty() {
        Intent i = new Intent(context, BusinessReportActivity.class);
        context.startActivity(i);
    }

    /**
     * 退款记录
     */
    @OnClick(2131232695)
    public void dototalRefund() {
        Intent i = new Intent(context, ChargebackRecordActivity.class);
        context.startActivity(i);
    }

    /**
     * popupwindow
     */
    @OnClick(R.id.im_more)
    public void popupArrowOnClick() {
        // Builds the popup on the first click and reuses it after that. The item listener is set
        // again on every click, so only the latest one is active.
        if (popupArrow == null) {
            popupArrow = new PopupArrowWindow(imMore);
        } else {
            popupArrow.showPopupWindow(imMore);
        }
        popupArrow.setOnItemListener(new PopupArrowWindow.OnItemListener() {
            @Override
            public void clickEvent(int position) {
                // Position 0 opens the QR screen with the current merchant's QR data and logo, and
                // position 1 asks for confirmation before logging out.
                if (position == 0) {
                    Intent i = new Intent(SolveTixManageActivity.this, MerchantQrCodeActivity.class);
                    i.putExtra("merchantQrCode", merchantQrcode);
                    i.putExtra("merchantLogo", merchantLogo);
                    startActivity(i);
                } else if (1 == position) {
                    AlertView.showConfirmDialog(getString(R.string.managementLogoutTips), new ComfirmListener() {

                        @Override
                        public void doComfirm() {
                            // After logging out, the login screen is started with
                            // FLAG_ACTIVITY_CLEAR_TOP and this screen finishes, so Back does not
                            // return to the dashboard.
                            managementBusiness.logOut();
                            Intent intent = new Intent(SolveTixManageActivity.this, EposLoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            }
        });
    }


    /**
     * 点击切換時間按鈕
     */
    @OnClick(R.id.ll_select_customtime)
    protected void customtime() {
        // Offers two modes coded "0" for natural day and "1" for business day. Any code other than
        // "0" is treated as business day.
        if (ButtonUtil.isFastClick()) {
            List<ItemDialogBean> items = new ArrayList<ItemDialogBean>();

            items.add(new ItemDialogBean(getString(R.string.nature_day), "0"));
            items.add(new ItemDialogBean(getString(R.string.business_day), "1"));

            ItemView.showItems(getString(R.string.cashreport_select_time), items, null, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem item) {

                    tvDay.setText(item.getItemName());
                    if (item.getItemCode().equals("0")) {
                        businessReport = false;
                    } else {
                        businessReport = true;
                    }
                    // The choice is saved before both reports reload, so the member statistics and
                    // the store report are requested after the new mode is stored.
                    LocalParamers.shareInstance().saveHomeBusinessDay(businessReport);
                    memberFragment.getMemberStatisticsRpt();
                    getStoreBusinessRpt();
                }
            });
        }
    }

    /**
     * Requests the report date parameters and, when at least one exists, shows the day-mode
     * selector only if isMtCrsBuss is true. A null or empty result leaves the selector as it was.
     */
    private void getSelectDate() {
        ReportManageBusiness reportManageBusiness = ReportManageBusiness.shareInstance();

        Loading.show();
        reportManageBusiness.getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult response) {
                Loading.cancel();
                if (response != null) {
                    if (response.getDateParameters().size() > 0) {
                        if (response.isMtCrsBuss()) {
                            llSelectCustomtime.setVisibility(View.VISIBLE);
                        } else {
                            llSelectCustomtime.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void getIntentParamers() {

    }
}
