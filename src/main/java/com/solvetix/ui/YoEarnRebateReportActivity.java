/*
 * Shows a paged list of YoMoney transaction records filtered by a date range, a transaction type
 * and a merchant account. At startup the merchant choices are built from the application's account
 * map and the date presets are fetched; the first preset becomes the filter and triggers the first
 * report request. Every filter change calls getOutReport, which restarts at page one and bumps
 * reportGeneration, while scrolling to the end calls loadNextPageData for later pages. Replies
 * from requests made under an older generation are dropped, so a slow page from a previous filter
 * never mixes into the current list. startTime, endTime, itemBean and merchantBean form the query
 * shared by both request methods.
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
import com.solvetix.adapter.YoEarnRebateReportAdapter;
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

public class YoEarnRebateReportActivity extends BaseActivity {

    @BindView(R.id.rl_rebate_report)
    RecyclerView rlRebateReport;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_store)
    TextView tvStore;
    /**
     * Hidden for branch stores in initViewValue, which also leaves merchantBean null.
     */
    @BindView(R.id.rl_store)
    RelativeLayout rlstore;
    private YoEarnRebateReportAdapter reportAdapter;
    /**
     * Empty until a date preset or a custom range is chosen; both request methods send them as
     * they are.
     */
    private String startTime = "";
    private String endTime = "";

    private ReportSearchDateParameter parameter = new ReportSearchDateParameter();

    /**
     * The adapter is built on this same list, which is only cleared and filled in place, so
     * notifyDataSetChanged shows the current contents.
     */
    private List<YoMoneyTransInfo> transInfos = new ArrayList<>();
    /**
     * Empty until getSelectDate succeeds, so the time sheet has no choices before then.
     */
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();


    /**
     * The last preset chosen from the time sheet, passed back to the sheet so it can mark the
     * current choice.
     */
    private IActionSheetItem item;

    /**
     * Null until a type is chosen, in which case no transaction type is sent with the request.
     */
    private ItemDialogBean itemBean;

    private ItemDialogBean merchantBean;

    /**
     * Its first entry is "all merchants" with an empty code; the other entries come from
     * yoMoneyAccts.
     */
    private List<ItemDialogBean> merchantInfoItemBeans = new ArrayList<>();
    /**
     * Keys become the item codes sent as the merchant key id, values become the names shown in the
     * sheet.
     */
    private Map<String, String> yoMoneyAccts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yoearn_rebate_report);
        ButterKnife.bind(this);
        getDatas();
        initViewValue();
    }

    @OnClick({R.id.img_time})
    protected void dateSelect() {
        SelectDateDialog selectDateDialog = new SelectDateDialog(this, R.style.MyAlertDialog, getString(R.string.cashreport_select_time), getString(R.string.cashierreport_starttime), startTime, getString(R.string.cashierreport_endtime), endTime, false);
        selectDateDialog.show();
        selectDateDialog.setItemClickListener(new ComfirmItemListener() {
            @Override
            public void doComfirm(ReportSearchDateParameter dateParameter) {
                // A custom range replaces parameter but not item, so the preset sheet still marks
                // the preset chosen last.
                parameter = dateParameter;
                startTime = parameter.getStartDay();
                endTime = parameter.getEndDay();
                if (!ValidateUtil.validateEmpty(startTime) || !ValidateUtil.validateEmpty(endTime)) {
                    tvTime.setText(startTime + " " + getString(R.string.to) + " " + endTime);
                }
                // The report is reloaded whether or not the label was updated.
                getOutReport();
            }
        });
    }

    @OnClick({R.id.rl_time})
    protected void selectTimeClick() {
        // Guarded by ButtonUtil.isFastClick in the same way as transactionTypeClick; store() has
        // no such guard.
        if (ButtonUtil.isFastClick()) {
            ItemView.showItems(getString(R.string.cashreport_select_time), reportSearchDateParameters, item, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem item) {
                    // The cast holds because the sheet is filled from reportSearchDateParameters.
                    parameter = (ReportSearchDateParameter) item;
                    tvTime.setText(item.getItemName());
                    YoEarnRebateReportActivity.this.item = parameter;
                    startTime = parameter.getStartDay();
                    endTime = parameter.getEndDay();
                    getOutReport();
                }
            });
        }
    }

    @OnClick({R.id.rl_store})
    protected void store() {
        // The sheet is filled from merchantInfoItemBeans, so picking "all merchants" sends an
        // empty merchant key rather than none.
        ItemView.showItems(getString(R.string.select_store), merchantInfoItemBeans, merchantBean, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem item) {
                merchantBean = (ItemDialogBean) item;
                tvStore.setText(item.getItemName());
                getOutReport();
            }
        });
    }

    @OnClick({R.id.rl_transaction_type})
    protected void transactionTypeClick() {
        if (ButtonUtil.isFastClick()) {
            // The list is rebuilt on every opening; "All" carries an empty code, so choosing it
            // sends an empty transaction type instead of leaving the type unset.
            List<ItemDialogBean> itemDialogBeans = new ArrayList<>();
            String title = getString(R.string.transaction_type);
            itemDialogBeans.add(new ItemDialogBean(getString(R.string.all), ""));
            itemDialogBeans.add(new ItemDialogBean(getString(R.string.reward_red_envelope), YoEarnEnum.RewardRedEnvelope.getTypeCode()));
            itemDialogBeans.add(new ItemDialogBean(getString(R.string.return_the_red_envelope), YoEarnEnum.ReturnRedEnvelopes.getTypeCode()));
            ItemView.showItems(title, itemDialogBeans, this.itemBean, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem item) {
                    itemBean = (ItemDialogBean) item;
                    tvType.setText(item.getItemName());
                    getOutReport();
                }
            });
        }
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {
        yoMoneyAccts = CommonApplication.getInstance().getManagementMerchantInfo().getYoMoneyAccts();
        ItemDialogBean itemDialogBean = new ItemDialogBean(getString(R.string.all_merchants), "");
        merchantInfoItemBeans.add(itemDialogBean);
        // The order of the store sheet follows the iteration order of the returned map.
        for (Map.Entry<String, String> entry : yoMoneyAccts.entrySet()) {
            ItemDialogBean rechargeBean = new ItemDialogBean(entry.getValue(), entry.getKey());
            merchantInfoItemBeans.add(rechargeBean);
        }
        // The first report request starts from this call's reply, not from onCreate.
        getSelectDate();
    }

    @Override
    protected void initProperty() {

    }

    @Override
    protected void initViewValue() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rlRebateReport.setLayoutManager(linearLayoutManager);
        reportAdapter = new YoEarnRebateReportAdapter(transInfos);
        rlRebateReport.setAdapter(reportAdapter);
        rlRebateReport.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the last item becomes visible
                if (linearLayoutManager.findLastVisibleItemPosition() + 1 == reportAdapter.getItemCount()) {
                    // onScrolled fires many times while the last row is visible, and isloading
                    // keeps that to one request per page.
                    if (!isloading) {
                        loadNextPageData();
                    }
                }
            }
        });

        if (YoShopBusiness.shareInstance().checkIsBranchStore()) {
            rlstore.setVisibility(View.GONE);
        }
    }

    public void getOutReport() {
        // reqPage stays 1 until the first page arrives, which keeps loadNextPageData from sending
        // anything in the meantime.
        reqPage = 1;
        final int generation = ++reportGeneration;
        YoMoneyReportSearchInfo searchInfo = new YoMoneyReportSearchInfo();
        searchInfo.setStartDay(startTime);
        searchInfo.setEndDay(endTime);
        if (this.itemBean != null) {
            searchInfo.setTransType(this.itemBean.getItemCode());
        }
        if (merchantBean != null) {
            searchInfo.setMerchantKeyid(merchantBean.getItemCode());
        }
        // No page number is set here, so the first page comes from whatever the request sends by
        // default.
        YoShopBusiness.shareInstance().getOutReport(searchInfo, new SuccessListener<YoMoneyTransResult>() {
            @Override
            public void onSuccess(YoMoneyTransResult result) {
                if (generation != reportGeneration) {
                    return;
                }
                // The list is cleared even when the reply is empty, so a filter with no matches
                // shows an empty list.
                transInfos.clear();
                if (result != null && result.getTransInfo() != null && result.getTransInfo().size() > 0) {
                    transInfos.addAll(result.getTransInfo());
                }
                reportAdapter.notifyDataSetChanged();
                // A null reply leaves totalPages at 0, which stops any further paging.
                totalPages = result != null ? result.getTotalPages() : 0;
                // After the first page reqPage becomes 2; with totalPages 3, pages 2 and 3 can
                // still load.
                reqPage = reqPage + 1;
            }
        });
    }

    private void getSelectDate() {
        ReportManageBusiness business = ReportManageBusiness.shareInstance();
        Loading.show();
        business.getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult result) {
                // The spinner is dismissed as soon as any reply arrives, before the reply is
                // checked.
                Loading.cancel();
                // With no presets returned, no report is requested and the list stays empty.
                if (result != null && result.getDateParameters().size() > 0) {
                    reportSearchDateParameters = result.getDateParameters();
                    parameter = result.getDateParameters().get(0);
                    startTime = parameter.getStartDay();
                    endTime = parameter.getEndDay();
                    getOutReport();
                }
            }
        });
    }

    /**
     * Set only by loadNextPageData, and cleared when that page's reply arrives.
     */
    private boolean isloading = false;
    private int totalPages;
    private int reqPage = 1;
    /**
     * Incremented by getOutReport; page results from an older filter are not applied.
     */
    private int reportGeneration = 0;

    private void loadNextPageData() {
        // Pages load while reqPage <= totalPages. With 3 pages, 2 and 3 are fetched, then reqPage
        // 4 stops further requests.
        // Nothing is sent while the first page of the current filter has not arrived.
        if (totalPages >= reqPage && reqPage > 1) {
            isloading = true;
            // Captured so a reply can be matched against the filter that was current when it was
            // requested.
            final int generation = reportGeneration;

            YoMoneyReportSearchInfo searchInfo = new YoMoneyReportSearchInfo();
            searchInfo.setStartDay(startTime);
            searchInfo.setEndDay(endTime);
            if (this.itemBean != null) {
                searchInfo.setTransType(this.itemBean.getItemCode());
            }
            if (merchantBean != null) {
                searchInfo.setMerchantKeyid(merchantBean.getItemCode());
            }
            // The page number is sent as a string.
            searchInfo.setReqPage(reqPage + "");
            Loading.show();
            YoShopBusiness.shareInstance().getOutReport(searchInfo, new SuccessListener<YoMoneyTransResult>() {
                @Override
                public void onSuccess(YoMoneyTransResult result) {
                    // Cleared even for a stale reply, so paging under the new filter is not
                    // blocked.
                    isloading = false;
                    if (generation == reportGeneration) {
                        // Only replies for the current generation advance reqPage; a stale one
                        // would otherwise make the new filter skip a page.
                        reqPage = reqPage + 1;
                        if (result != null && result.getTransInfo() != null && result.getTransInfo().size() > 0) {
                            transInfos.addAll(result.getTransInfo());
                            reportAdapter.notifyDataSetChanged();
                        }
                    }

                    // Runs whatever the generation, pairing with the Loading.show call above.
                    Loading.cancel();
                }
            });
        }
    }
}
