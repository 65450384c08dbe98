/*
 * Shows a menu of statistics reports as a grid of labelled icon tiles in three columns. onCreate
 * binds the views and then runs the setup hooks in order. getDatas builds the fixed list of tiles
 * and attaches it to the RecyclerView through CountReportAdapter, and the merchant passed in the
 * intent is kept in managementMerchantInfo.
 */
package com.solvetix.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.CountReportAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.constants.dim.StatisticsReportEnum;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.wsbean.info.ManagementMerchantInfo;

import java.util.ArrayList;
import java.util.List;

public class CountReportActivity  extends BaseActivity {

    @BindView(R.id.rl_statistics_report)
    RecyclerView rlStatisticsReport;

    /**
     * Filled from the "managementMerchantInfo" intent extra; it stays null when that extra is
     * absent.
     */
    private ManagementMerchantInfo managementMerchantInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_report);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        // initProperty runs before getDatas, so this call to the shared report object is made
        // before the report grid is built.
        ReportManageBusiness reportManageBusiness = ReportManageBusiness.shareInstance();
        reportManageBusiness.getReportSearchDateParameter(null);
    }

    @Override
    protected void getIntentParamers() {
        // The extra is cast to ManagementMerchantInfo; an extra of another serializable type would
        // fail this cast.
        managementMerchantInfo = (ManagementMerchantInfo) getIntent().getSerializableExtra("managementMerchantInfo");
    }

    @Override
    protected void getDatas() {
        // Each tile pairs a string label with its report code from StatisticsReportEnum and an
        // icon. The list order is the display order, and the fourteen tiles spread over three
        // spans need at least five rows.
        List<ItemDialogBean> list = new ArrayList<>();
        list.add(new ItemDialogBean(getString(R.string.cashierreport_title), StatisticsReportEnum.Cashierreport.getCode(), R.drawable.icon_cash_report));
        list.add(new ItemDialogBean(getString(R.string.business_schedule), StatisticsReportEnum.BusinessSchedule.getCode(), R.drawable.business_schedule));
        list.add(new ItemDialogBean(getString(R.string.business_report), StatisticsReportEnum.BusinessReport.getCode(), R.drawable.business_report));
        list.add(new ItemDialogBean(getString(R.string.cash_counter), StatisticsReportEnum.CashCounter.getCode(), R.drawable.icon_cash_counter));
        list.add(new ItemDialogBean(getString(R.string.stored_value_report), StatisticsReportEnum.StoredValueReport.getCode(), R.drawable.stored_value_report));
        list.add(new ItemDialogBean(getString(R.string.membership_statistics), StatisticsReportEnum.MemberStatistics.getCode(), R.drawable.icon_member_statistics));
        list.add(new ItemDialogBean(getString(R.string.produce_sales), StatisticsReportEnum.ProduceSales.getCode(), R.drawable.icon_produce_sales));
        list.add(new ItemDialogBean(getString(R.string.packageSales), StatisticsReportEnum.PackageSales.getCode(), R.drawable.icon_taocanxiaoliang));
        list.add(new ItemDialogBean(getString(R.string.classify_sales), StatisticsReportEnum.Classify.getCode(), R.drawable.icon_classify_sales));
        list.add(new ItemDialogBean(getString(R.string.option_report), StatisticsReportEnum.OptionReport.getCode(), R.drawable.icon_report04));
        list.add(new ItemDialogBean(getString(R.string.storeManager_ordersReport), StatisticsReportEnum.StoreManagerOrdersReport.getCode(), R.drawable.report_5));
        list.add(new ItemDialogBean(getString(R.string.product_deletion_record), StatisticsReportEnum.ProductDeletionRecord.getCode(), R.drawable.icon_product_deletion_record));
        list.add(new ItemDialogBean(getString(R.string.chargeback_record), StatisticsReportEnum.ChargebackRecord.getCode(), R.drawable.icon_chargeback_record));
        list.add(new ItemDialogBean(getString(R.string.seat_report), StatisticsReportEnum.SeatReport.getCode(), R.drawable.icon_seat_report));
        // Three spans with vertical orientation give three columns that scroll vertically; a
        // staggered layout packs tiles of different heights without lining up rows.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rlStatisticsReport.setLayoutManager(staggeredGridLayoutManager);
        CountReportAdapter countReportAdapter = new CountReportAdapter(list);
        rlStatisticsReport.setAdapter(countReportAdapter);

    }

    /**
     * Nothing more is set here; the grid is complete once getDatas has run.
     */
    @Override
    protected void initViewValue() {

    }
}
