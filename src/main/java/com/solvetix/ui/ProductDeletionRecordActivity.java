/*
 * Lists deleted-product records for a date range, one page at a time. On creation it listens for
 * "action.update.time" broadcasts and fetches the date presets. The first preset sets startTime
 * and endTime and starts a search through getOrderRmvprodRpt, which loads page 1 and replaces the
 * list. Scrolling to the last row calls loadNextPage, which after a one-second delay asks for page
 * totalPages and appends it. A new range can come from the preset action sheet or from a broadcast
 * carrying start and end times, and each restarts the search from page 1.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.adapter.ProductDeletionRecordAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ProductBusiness;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.SelectDateDialog;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.wsbean.info.OprateRecordSearchInfo;
import com.solvetix.wsbean.info.OptSubProdRecordInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.CutProdRecordRptResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.util.ArrayList;
import java.util.List;

public class ProductDeletionRecordActivity extends BaseActivity {

    private ProductDeletionRecordAdapter recordAdapter;


    @BindView(R.id.tv_no_data_found)
    TextView tvNoDataFound;

    @BindView(R.id.rl_delete_product_list)
    RecyclerView rlDeleteProductList;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.ll_select_customtime)
    LinearLayout llSelectCustomtime;
    /**
     * The preset last picked from the action sheet, handed back to ItemView.showItems when the
     * sheet reopens.
     */
    private IActionSheetItem item;
    private ReportSearchDateParameter searchDateParameter;

    private ReportManageBusiness reportManageBusiness = ReportManageBusiness.shareInstance();
    /**
     * Both stay empty until presets or a broadcast supply a range; every new search copies them
     * into searchInfo.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Empty until getSelectDate succeeds, so the action sheet offers no presets before then.
     */
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();
    private List<OptSubProdRecordInfo> cutProdRecordInfos = new ArrayList<>();
    private ReportSearchDateParameter parameter = new ReportSearchDateParameter();
    BroadcastReceiver upDateTimeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // getStringExtra yields null when the broadcast lacks either extra.
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            if (!ValidateUtil.validateEmpty(startTime) ||
                    !ValidateUtil.validateEmpty(endTime)) {
                tvTime.setText(startTime + " " + getString(R.string.to) + " " + endTime);
            }
            // Clears the default preset chosen in getSelectDate, since the range now comes from
            // the broadcast.
            searchDateParameter =null;
            getOrderRmvprodRpt();
        }
    };
    /**
     * True from the moment a next page is scheduled until its reply arrives, so scroll events in
     * between start no other request.
     */
    private boolean isloading = false;
    private OprateRecordSearchInfo searchInfo = new OprateRecordSearchInfo();
    /**
     * Holds the number of the next page to request: 1 for a new search, 2 once the first page
     * returned rows, and so on.
     */
    private int totalPages = 0;
    private int searchGeneration; // bumped on every new search

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_deletion_record);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {
        // Registered here and unregistered in onDestroy, so broadcasts reach this screen only
        // while it exists.
        registerReceiver(upDateTimeReceiver, new IntentFilter("action.update.time"));
    }

    @Override
    protected void getDatas() {
        //获取日期数据
        getSelectDate();
    }

    @Override
    protected void initViewValue() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlDeleteProductList.setLayoutManager(linearLayoutManager);
        recordAdapter = new ProductDeletionRecordAdapter(cutProdRecordInfos);

        rlDeleteProductList.setAdapter(recordAdapter);
        rlDeleteProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires while the last row is visible: with 20 rows, last visible position 19
                // gives 19 + 1 = 20. With no rows, findLastVisibleItemPosition returns -1, so 0
                // equals the empty count and a load also starts.
                if (linearLayoutManager.findLastVisibleItemPosition() + 1 == recordAdapter.getItemCount()) {
                    if (!isloading) {
                        loadNextPage();
                    }
                }
            }
        });

    }

    @OnClick(R.id.ll_select_customtime)
    protected void customtime() {
        // The dialog opens preset to the current range.
        SelectDateDialog selectDateDialog = new SelectDateDialog(this, R.style.MyAlertDialog, getString(R.string.cashreport_select_time), getString(R.string.cashierreport_starttime), startTime, getString(R.string.cashierreport_endtime), endTime);
        selectDateDialog.show();
    }

    @OnClick(R.id.rl_time)
    protected void selectTimeClick() {
        // The sheet opens only when ButtonUtil.isFastClick() returns true.
        if (ButtonUtil.isFastClick()) {
            ItemView.showItems(context.getString(R.string.cashreport_select_time), reportSearchDateParameters, item, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem item) {
                    // The cast relies on the sheet returning one of reportSearchDateParameters.
                    parameter = (ReportSearchDateParameter) item;
                    tvTime.setText(item.getItemName());
                    ProductDeletionRecordActivity.this.item = parameter;

                    // The preset's own start and end days replace any custom range before the
                    // search restarts.
                    ProductDeletionRecordActivity.this.startTime = parameter.getStartDay();
                    ProductDeletionRecordActivity.this.endTime = parameter.getEndDay();
                    getOrderRmvprodRpt();

                }
            });
        }
    }

    /**
     * 查询删除商品记录列表
     */
    private void getOrderRmvprodRpt() {
        searchInfo.setStartDay(startTime);
        searchInfo.setEndDay(endTime);
        // Starting at page 1 and advancing searchGeneration here is what marks older next-page
        // replies as stale.
        totalPages = 1;
        searchGeneration++;
        searchInfo.setReqPage(totalPages + "");
        ProductBusiness.shareInstance().getOrderRmvprodRpt(searchInfo, new SuccessListener<CutProdRecordRptResult>() {
            @Override
            public void onSuccess(CutProdRecordRptResult result) {
                // The list is cleared before the reply is inspected, so a null or empty reply
                // leaves no old rows and shows the no-data text.
                cutProdRecordInfos.clear();
                if (result != null && result.getCutProdRecordInfos().size() > 0) {
                    tvNoDataFound.setVisibility(View.GONE);
                    cutProdRecordInfos.addAll(result.getCutProdRecordInfos());
                    recordAdapter.notifyDataSetChanged();
                    // A non-empty first page moves the next page to 2.
                    totalPages++;
                } else {
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    recordAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 获取时间选择器的数据
     */
    private void getSelectDate() {

        reportManageBusiness.getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult result) {
                // With a null or empty preset list nothing changes: the range stays empty and no
                // search runs.
                if (result != null && result.getDateParameters().size() > 0) {
                    reportSearchDateParameters = result.getDateParameters();
                    // The first preset is the default range shown on entry.
                    searchDateParameter = (ReportSearchDateParameter) result.getDateParameters().get(0);
                    startTime = searchDateParameter.getStartDay();
                    endTime = searchDateParameter.getEndDay();
                    getOrderRmvprodRpt();
                }
            }
        });
    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        isloading = true;
        // Captured now so the reply can be compared with the search that is current when it
        // arrives.
        final int generation = searchGeneration;
        // During the 1000 ms delay isloading is already true, so repeated scroll events at the
        // bottom schedule nothing more.
        CommonApplication.golbleHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page number is read when the delayed task runs, not when it was scheduled.
                searchInfo.setReqPage(totalPages + "");
                ProductBusiness.shareInstance().getOrderRmvprodRpt(searchInfo, new SuccessListener<CutProdRecordRptResult>() {
                    @Override
                    public void onSuccess(CutProdRecordRptResult result) {
                        // Only a non-empty page advances totalPages, so after the last page the
                        // next scroll asks for the same page number again. A page of an earlier
                        // search is not applied.
                        if (generation == searchGeneration && result != null && result.getCutProdRecordInfos().size() > 0) {
                            cutProdRecordInfos.addAll(result.getCutProdRecordInfos());
                            totalPages++;
                        }
                        // The adapter refresh and the reset of isloading run for stale and empty
                        // replies too, so a later scroll can try again.
                        recordAdapter.notifyDataSetChanged();
                        isloading = false;

                    }
                });

            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the exception is printed and destruction continues.
        try {
            unregisterReceiver(upDateTimeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
