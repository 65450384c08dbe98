/*
 * Shows a paged list of YoEarn red-envelope recovery transactions, filtered by date range,
 * transaction type and, outside branch stores, merchant. Changing any filter calls getOutReport,
 * which bumps reportGeneration, restarts at page 1 and replaces the rows. Scrolling to the last
 * row calls loadNextPageData, which appends the following page under the same generation. Both
 * paths share reqPage (the next page to request), totalPages (from the first-page reply) and
 * isloading (blocks a second append while one is pending); replies tagged with an older generation
 * are dropped, so rows from different filters are not mixed.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.adapter.YoEarnRecyclingReportAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.business.YoShopBusiness;
import com.solvetix.constants.dim.YoEarnEnum;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.SelectDateDialog;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.view.listener.ComfirmItemListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.info.YoMoneyReportSearchInfo;
import com.solvetix.wsbean.info.YoMoneyTransInfo;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;
import com.solvetix.wsbean.result.YoMoneyTransResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 红包回收报表
 */
public class YoEarnRecyclingReportActivity extends BaseActivity {
    /**
     * Row holding the merchant picker; hidden for branch stores, in which case merchantBean stays
     * null and no merchant key is sent.
     */
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    @BindView(R.id.rl_recovery_report)
    RecyclerView rlRecoveryReport;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_store)
    TextView tvStore;
    private IActionSheetItem item;
    private ItemDialogBean itemBean;
    /**
     * Chosen merchant; its code is an account key from getYoMoneyAccts, or empty for the All
     * entry.
     */
    private ItemDialogBean merchantBean;
    private String startTime = "";
    private String endTime = "";
    private ReportSearchDateParameter parameter = new ReportSearchDateParameter();
    private YoEarnRecyclingReportAdapter reportAdapter;
    private List<YoMoneyTransInfo> transInfos = new ArrayList<>();
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();
    /**
     * Merchant choices built once in getDatas: All first, then one entry per account.
     */
    private List<ItemDialogBean> merchantInfoItemBeans = new ArrayList<>();
    /**
     * True from sending a next-page request until its reply arrives, whether or not that reply is
     * applied.
     */
    private boolean isloading = false;
    /**
     * Page count from the latest applied first-page reply; 0 before any reply and after a null
     * one.
     */
    private int totalPages;
    /**
     * Next page to request: 1 while a first page is pending, then 2, 3 and onward as pages are
     * applied.
     */
    private int reqPage = 1;
    /**
     * Incremented by getOutReport; page results from an older filter are not applied.
     */
    private int reportGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yoearn_recycling_report);
        ButterKnife.bind(this);

        // getDatas only starts the date request; its reply path reaches getOutReport, which needs
        // reportAdapter from initViewValue.
        getDatas();
        initViewValue();
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void initProperty() {

    }

    @Override
    protected void getDatas() {
        getSelectDate();
        // Each account entry becomes one choice, with the value as its label and the key as the
        // code sent as merchantKeyid, in the map's iteration order.
        Map<String, String> map = CommonApplication.getInstance().getManagementMerchantInfo().getYoMoneyAccts();
        ItemDialogBean storeAll = new ItemDialogBean(getString(R.string.all_merchants), "");
        merchantInfoItemBeans.add(storeAll);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            ItemDialogBean merchantInfoItemBean = new ItemDialogBean(entry.getValue(), entry.getKey());
            merchantInfoItemBeans.add(merchantInfoItemBean);
        }
    }

    @Override
    protected void initViewValue() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlRecoveryReport.setLayoutManager(linearLayoutManager);
        reportAdapter = new YoEarnRecyclingReportAdapter(transInfos);
        rlRecoveryReport.setAdapter(reportAdapter);
        // Paging starts when the last row is visible: with 20 rows and last visible position 19,
        // 19 + 1 == 20; isloading stops repeated requests while that page is pending.
        rlRecoveryReport.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                if (lastPosition + 1 == reportAdapter.getItemCount() && !isloading) {
                    // loadNextPageData's own guard decides whether anything is actually sent.
                    loadNextPageData();
                }
            }
        });
        // Branch stores get no merchant picker.
        if (YoShopBusiness.shareInstance().checkIsBranchStore()) {
            rlStore.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.img_time)
    protected void dateSelect() {
        SelectDateDialog selectDateDialog = new SelectDateDialog(this, R.style.MyAlertDialog, getString(R.string.cashreport_select_time), getString(R.string.cashierreport_starttime), startTime, getString(R.string.cashierreport_endtime), endTime, false);
        selectDateDialog.show();
        selectDateDialog.setItemClickListener(new ComfirmItemListener() {
            @Override
            public void doComfirm(ReportSearchDateParameter reportSearchDateParameter) {
                parameter = reportSearchDateParameter;
                startTime = reportSearchDateParameter.getStartDay();
                endTime = reportSearchDateParameter.getEndDay();
                if (!ValidateUtil.validateEmpty(startTime) || !ValidateUtil.validateEmpty(endTime)) {
                    tvTime.setText(startTime + " " + getString(R.string.to) + " " + endTime);
                }
                getOutReport();
            }
        });
    }

    @OnClick(R.id.rl_time)
    protected void selectTimeClick() {
        if (ButtonUtil.isFastClick()) {
            ItemView.showItems(getString(R.string.cashreport_select_time), reportSearchDateParameters, item, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem item) {
                    parameter = (ReportSearchDateParameter) item;
                    tvTime.setText(item.getItemName());
                    YoEarnRecyclingReportActivity.this.item = parameter;
                    startTime = parameter.getStartDay();
                    endTime = parameter.getEndDay();
                    getOutReport();
                }
            });
        }
    }

    @OnClick(R.id.rl_store)
    protected void store() {
        // Any merchant choice, including All, restarts the report from page 1.
        ItemView.showItems(getString(R.string.select_store), merchantInfoItemBeans, merchantBean, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem item) {
                merchantBean = (ItemDialogBean) item;
                tvStore.setText(item.getItemName());
                getOutReport();
            }
        });

    }

    @OnClick(R.id.rl_transaction_type)
    protected void transactionTypeClick() {
        if (ButtonUtil.isFastClick()) {
            String title = getString(R.string.transaction_type);
            List<ItemDialogBean> itemDialogBeans = new ArrayList<>();
            itemDialogBeans.add(new ItemDialogBean(getString(R.string.all), ""));
            // Three fixed entries: All with an empty code, then the two YoEarnEnum type codes.
            itemDialogBeans.add(new ItemDialogBean(getString(R.string.recovery_red_envelope), YoEarnEnum.RecyclingRedEnvelopes.getTypeCode()));
            itemDialogBeans.add(new ItemDialogBean(getString(R.string.cancel_red_envelope), YoEarnEnum.CancelRedEnvelope.getTypeCode()));
            ItemView.showItems(title, itemDialogBeans, itemBean, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem item) {
                    itemBean = (ItemDialogBean) item;
                    tvType.setText(item.getItemName());
                    getOutReport();
                }
            });
        }
    }

    /**
     * 获取红包回收报表（第一页）
     */
    public void getOutReport() {
        reqPage = 1;
        // The pre-increment gives this request a new generation, so any reply still pending for an
        // earlier filter, first page or later, is ignored when it arrives.
        final int generation = ++reportGeneration;
        YoMoneyReportSearchInfo searchInfo = new YoMoneyReportSearchInfo();
        searchInfo.setStartDay(startTime);
        searchInfo.setEndDay(endTime);
        if (itemBean != null) {
            searchInfo.setTransType(itemBean.getItemCode());
        }
        if (merchantBean != null) {
            searchInfo.setMerchantKeyid(merchantBean.getItemCode());
        }
        // The page number is sent as a string.
        searchInfo.setReqPage("" + reqPage);
        YoShopBusiness.shareInstance().getInReport(searchInfo, new SuccessListener<YoMoneyTransResult>() {
            @Override
            public void onSuccess(YoMoneyTransResult object) {
                // Discards a reply from an earlier getOutReport call, so a slow reply for an old
                // filter cannot overwrite newer rows.
                if (generation != reportGeneration) {
                    return;
                }
                transInfos.clear();
                // A null or empty reply leaves the list empty.
                if (object != null && object.getTransInfo() != null && object.getTransInfo().size() > 0) {
                    transInfos.addAll(object.getTransInfo());
                }
                reportAdapter.notifyDataSetChanged();
                // A null reply gives 0 pages, which the paging guard treats as nothing more to
                // load.
                totalPages = object != null ? object.getTotalPages() : 0;
                // reqPage moves to 2 only here, which lifts the reqPage == 1 guard in
                // loadNextPageData.
                reqPage = reqPage + 1;
            }
        });
    }

    /**
     * 获取选择时间下拉列表
     */
    private void getSelectDate() {
        ReportManageBusiness business = ReportManageBusiness.shareInstance();
        Loading.show();
        business.getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult object) {
                Loading.cancel();
                // A report is loaded only when a non-empty preset list arrives.
                if (object != null && object.getDateParameters().size() > 0) {
                    reportSearchDateParameters = object.getDateParameters();
                    parameter = object.getDateParameters().get(0);
                    startTime = parameter.getStartDay();
                    endTime = parameter.getEndDay();
                    getOutReport();
                }
            }
        });
    }

    /**
     * 加载下一页
     */
    private void loadNextPageData() {
        // Stops once every page has been requested. For example, totalPages 3 gives requests for
        // pages 2 and 3; then reqPage is 4, 3 < 4 holds, and nothing more is sent.
        // Nothing is sent while the first page of the current filter has not arrived.
        if (totalPages < reqPage || reqPage == 1) {
            return;
        }
        isloading = true;
        // Read without incrementing, so the append belongs to the filter that was current when it
        // was sent.
        final int generation = reportGeneration;
        YoMoneyReportSearchInfo searchInfo = new YoMoneyReportSearchInfo();
        searchInfo.setStartDay(startTime);
        searchInfo.setEndDay(endTime);
        if (itemBean != null) {
            searchInfo.setTransType(itemBean.getItemCode());
        }
        if (merchantBean != null) {
            searchInfo.setMerchantKeyid(merchantBean.getItemCode());
        }
        searchInfo.setReqPage("" + reqPage);
        // The indicator is shown for each next-page request and cancelled when its reply arrives.
        Loading.show();
        YoShopBusiness.shareInstance().getInReport(searchInfo, new SuccessListener<YoMoneyTransResult>() {
            @Override
            public void onSuccess(YoMoneyTransResult object) {
                // Cleared even for a discarded reply, so that paging under a newer filter is not
                // blocked.
                isloading = false;
                // Example: a page-2 request under generation 3 is pending when the user changes
                // the type; generation becomes 4 and reqPage 1, this page-2 reply is skipped, and
                // the new first-page reply sets reqPage to 2.
                if (generation == reportGeneration) {
                    // Advances even when the page comes back empty, so the totalPages check still
                    // ends paging.
                    reqPage = reqPage + 1;
                    if (object != null && object.getTransInfo() != null && object.getTransInfo().size() > 0) {
                        transInfos.addAll(object.getTransInfo());
                    }
                    reportAdapter.notifyDataSetChanged();
                }
                Loading.cancel();
            }
        });
    }
}
