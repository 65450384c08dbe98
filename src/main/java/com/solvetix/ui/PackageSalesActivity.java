/*
 * Shows a product sales report for a chosen date range in a list. On creation it registers a
 * broadcast receiver for custom ranges. It then fetches the preset date ranges, takes the first
 * one as the default, and requests the sales rows for that range. Choosing a preset from the
 * action sheet, or receiving an "action.update.time" broadcast, sets reportStartTime and
 * reportEndTime and requests the rows again. Every response refills the one list the adapter holds
 * and shows or hides the no-data label.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.PackageSalesAdaptre;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.SelectDateDialog;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.wsbean.info.ProdDateCashRptInfo;
import com.solvetix.wsbean.info.ProdSellSearchInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.ProdDateCashRptResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;

import java.util.ArrayList;
import java.util.List;

public class PackageSalesActivity extends BaseActivity {
    @BindView(R.id.lv_product)
    ListView lvProduct;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_select_customtime)
    LinearLayout llSelectCustomtime;
    @BindView(R.id.text_showtime)
    TextView textShowtime;
    @BindView(R.id.rl_showTime)
    RelativeLayout rlShowTime;

    /**
     * This instance is handed to the adapter in initViewValue. Responses clear and refill it
     * rather than replace it, so the adapter keeps showing the current rows.
     */
    private List<ProdDateCashRptInfo> prodDateCashRpts = new ArrayList<>();
    private PackageSalesAdaptre packageSalesAdaptre;
    /**
     * Start and end of the range sent with each sales request. They come from a preset, or from
     * the broadcast extras for a custom range.
     */
    private String reportStartTime = "", reportEndTime = "";//更新时间
    /**
     * The preset currently chosen, which is passed to the action sheet as its current item. It is
     * set to null after a custom range arrives by broadcast.
     */
    private ReportSearchDateParameter searchDateParameter = new ReportSearchDateParameter();// 选择的时间
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_sales);
        ButterKnife.bind(this);
        // The receiver is registered first so range broadcasts are caught from the start. The
        // adapter is created last, yet it must exist before any sales response arrives, because
        // that callback calls notifyDataSetChanged on it.
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void getIntentParamers() {
        // The receiver reads the "startTime" and "endTime" extras of this action and is
        // unregistered in onDestroy.
        IntentFilter filter = new IntentFilter("action.update.time");
        registerReceiver(upDateTimeReceiver, filter);
    }

    @Override
    protected void getDatas() {
        getSelectDate();
    }

    @Override
    protected void initViewValue() {
        packageSalesAdaptre = new PackageSalesAdaptre(prodDateCashRpts);
        lvProduct.setAdapter(packageSalesAdaptre);
    }

    @Override
    protected void initProperty() {

    }

    @OnClick(R.id.rl_showTime)
    public void seletTimeClick() {
        // The preset list opens only when ButtonUtil.isFastClick lets the click through, on top of
        // the DebouncingOnClickListener the binding attaches.
        if (ButtonUtil.isFastClick()) {
            String title = getString(R.string.cashreport_select_time);
            showSelectItems(title, reportSearchDateParameters);
        }
    }

    @OnClick(R.id.ll_select_customtime)
    public void selectCustomTimeClick() {
        String title = getString(R.string.cashreport_select_time);
        String startTimeHint = getString(R.string.cashierreport_starttime);
        String endTimeHint = getString(R.string.cashierreport_endtime);
        // The dialog opens with empty start and end values, and unlike the preset path, no
        // listener is set on it here.
        SelectDateDialog dialog = new SelectDateDialog(this, R.style.MyAlertDialog, title, startTimeHint, "", endTimeHint, "");
        dialog.show();
    }

    private void getPackProdSalesData() {
        // The request carries the merchant code from LocalParamers and the current reportStartTime
        // and reportEndTime, so both times must be set before this is called.
        ProdSellSearchInfo top15ProdSellSearchInfo = new ProdSellSearchInfo();
        top15ProdSellSearchInfo.setMerchantCode(LocalParamers.shareInstance().getMertCode());
        top15ProdSellSearchInfo.setStartDay(reportStartTime);
        top15ProdSellSearchInfo.setEndDay(reportEndTime);
        ReportManageBusiness.shareInstance().getPackProdSales(top15ProdSellSearchInfo, new SuccessListener<ProdDateCashRptResult>() {
            @Override
            public void onSuccess(ProdDateCashRptResult obj) {
                // Rows are cleared first, so a null response leaves the list empty. Example: a
                // response with 3 rows hides tvNodata, while one with 0 rows or a null response
                // shows it.
                prodDateCashRpts.clear();
                if (obj != null) {
                    prodDateCashRpts.addAll(obj.getProdDateCashRpts());
                    if (obj.getProdDateCashRpts().size() > 0) {
                        tvNodata.setVisibility(View.GONE);
                    }else{
                        tvNodata.setVisibility(View.VISIBLE);
                    }
                }else{
                    tvNodata.setVisibility(View.VISIBLE);
                }
                packageSalesAdaptre.notifyDataSetChanged();
            }
        });
    }
    protected void showSelectItems(String title, final List items) {
        ItemView.showItems(title, items, searchDateParameter, new OnItemDialogSelectListener() {

            @Override
            public void didItemSelected(IActionSheetItem action) {
                // This cast requires every item in the list to be a ReportSearchDateParameter, as
                // the presets from getSelectDate are.
                searchDateParameter = (ReportSearchDateParameter) action;
                reportStartTime = searchDateParameter.getStartDay();
                reportEndTime = searchDateParameter.getEndDay();
                textShowtime.setText(action.getItemName());
                getPackProdSalesData();
            }
        });
    }


    private void getSelectDate() {
        ReportManageBusiness.shareInstance().getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult obj) {
                // The first preset becomes the default range and triggers the first sales request.
                // A null result or an empty preset list sends no request and leaves the list
                // empty.
                if (obj != null && obj.getDateParameters().size() > 0) {
                    reportSearchDateParameters = obj.getDateParameters();
                    if (reportSearchDateParameters != null && reportSearchDateParameters.size() > 0) {
                        searchDateParameter = obj.getDateParameters().get(0);
                        reportStartTime = searchDateParameter.getStartDay();
                        reportEndTime = searchDateParameter.getEndDay();
                        getPackProdSalesData();
                    }
                }
            }
        });
    }

    BroadcastReceiver upDateTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The label changes only when validateEmpty is false for at least one of the two
            // values, and is shown as "start to end". The request runs either way.
            reportStartTime = intent.getStringExtra("startTime");
            reportEndTime = intent.getStringExtra("endTime");
            if (!ValidateUtil.validateEmpty(reportStartTime) || !ValidateUtil.validateEmpty(reportEndTime)) {
                String time = reportStartTime + " " + getString(R.string.to) + " " + reportEndTime;
                textShowtime.setText(time);
            }
            // Clearing the preset means the next action sheet opens with null as its current item.
            searchDateParameter = null;
            getPackProdSalesData();
        }
    };

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws if the receiver is not registered. Catching that lets
        // super.onDestroy still run.
        try {
            unregisterReceiver(upDateTimeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
