/*
 * Shows a list of YoEarn top-up transactions filtered by a date range and a transaction type. On
 * creation it requests the server's preset date ranges, takes the first one as the default range
 * and loads the report. Afterwards the preset-range sheet, the custom date dialog and the type
 * sheet each update the shared startTime, endTime or itemBean fields and call getRefillReport
 * again. Each reload replaces the whole contents of transInfos, which backs the RecyclerView
 * adapter, so the list shows whichever reply was handled last.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.YoEarnRechargeRecordAdapter;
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

import java.util.ArrayList;
import java.util.List;

/**
 * YoEarn充值记录
 */
public class YoEarnRechargeRecordActivity extends BaseActivity {
    @BindView(R.id.rl_recharge)
    RecyclerView rlRecharge;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Last preset date range picked in the sheet, passed to ItemView.showItems the next time the
     * sheet opens; null until the first pick.
     */
    private IActionSheetItem item;
    /**
     * Chosen transaction type; while null no type is put in the query, and the All entry sends an
     * empty code.
     */
    private ItemDialogBean itemBean;
    /**
     * Bounds sent with every report request; empty until the date presets arrive or the user picks
     * a range.
     */
    private String startTime = "";
    private String endTime = "";
    private ReportSearchDateParameter parameter = new ReportSearchDateParameter();
    private YoEarnRechargeRecordAdapter recordAdapter;
    /**
     * Never reassigned, because it is the list handed to the adapter; it is cleared and refilled
     * in place instead.
     */
    private List<YoMoneyTransInfo> transInfos = new ArrayList<>();
    /**
     * Preset date ranges from the server; empty until getSelectDate gets a non-empty reply, then
     * replaced as a whole.
     */
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yoearn_recharge_record);
        ButterKnife.bind(this);

        // getDatas only starts a request whose reply path calls getRefillReport, and that uses
        // recordAdapter created in initViewValue, so the adapter must exist before the reply is
        // handled.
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
    }

    @Override
    protected void initViewValue() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlRecharge.setLayoutManager(linearLayoutManager);
        recordAdapter = new YoEarnRechargeRecordAdapter(transInfos);
        rlRecharge.setAdapter(recordAdapter);
    }

    @OnClick(R.id.img_time)
    protected void dateSelect() {
        // The dialog is prefilled with the current startTime and endTime.
        SelectDateDialog selectDateDialog = new SelectDateDialog(this, R.style.MyAlertDialog, getString(R.string.cashreport_select_time), getString(R.string.cashierreport_starttime), startTime, getString(R.string.cashierreport_endtime), endTime, false);
        selectDateDialog.show();
        selectDateDialog.setItemClickListener(new ComfirmItemListener() {
            @Override
            public void doComfirm(ReportSearchDateParameter reportSearchDateParameter) {
                parameter = reportSearchDateParameter;
                startTime = reportSearchDateParameter.getStartDay();
                endTime = reportSearchDateParameter.getEndDay();
                // The label is rewritten only when validateEmpty returns false for at least one
                // bound; otherwise the old text stays, but the report is still reloaded with the
                // new bounds.
                if (!ValidateUtil.validateEmpty(startTime) || !ValidateUtil.validateEmpty(endTime)) {
                    tvTime.setText(startTime + " " + getString(R.string.to) + " " + endTime);
                }
                getRefillReport();
            }
        });
    }

    @OnClick(R.id.rl_time)
    protected void selectTimeClick() {
        // The sheet opens only when ButtonUtil.isFastClick() returns true.
        if (ButtonUtil.isFastClick()) {
            ItemView.showItems(getString(R.string.cashreport_select_time), reportSearchDateParameters, item, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem item) {
                    // The sheet is fed ReportSearchDateParameter objects, so this cast holds; the
                    // pick is kept for the next opening and supplies both bounds.
                    parameter = (ReportSearchDateParameter) item;
                    tvTime.setText(item.getItemName());
                    YoEarnRechargeRecordActivity.this.item = parameter;
                    startTime = parameter.getStartDay();
                    endTime = parameter.getEndDay();
                    getRefillReport();
                }
            });
        }
    }

    @OnClick(R.id.rl_transaction_type)
    protected void transactionTypeClick() {
        if (ButtonUtil.isFastClick()) {
            String title = getString(R.string.transaction_type);
            // Rebuilt on every opening with three fixed entries: All carries an empty code, the
            // other two carry the YoEarnEnum type codes.
            List<ItemDialogBean> itemDialogBeans = new ArrayList<>();
            itemDialogBeans.add(new ItemDialogBean(getString(R.string.all), ""));
            itemDialogBeans.add(new ItemDialogBean(getString(R.string.topup), YoEarnEnum.Topup.getTypeCode()));
            itemDialogBeans.add(new ItemDialogBean(getString(R.string.give_away_amount), YoEarnEnum.Give.getTypeCode()));
            ItemView.showItems(title, itemDialogBeans, itemBean, new OnItemDialogSelectListener() {
                @Override
                public void didItemSelected(IActionSheetItem item) {
                    itemBean = (ItemDialogBean) item;
                    tvType.setText(item.getItemName());
                    getRefillReport();
                }
            });
        }
    }

    /**
     * 获取充值报表
     */
    public void getRefillReport() {
        // A fresh query is built from the current fields on every call, so the latest date and
        // type choices are what get sent.
        YoMoneyReportSearchInfo searchInfo = new YoMoneyReportSearchInfo();
        searchInfo.setStartDay(startTime);
        searchInfo.setEndDay(endTime);
        // Before any type is picked, transType is left unset rather than set to the empty code.
        if (itemBean != null) {
            searchInfo.setTransType(itemBean.getItemCode());
        }
        YoShopBusiness.shareInstance().getRefillReport(searchInfo, new SuccessListener<List<YoMoneyTransInfo>>() {
            @Override
            public void onSuccess(List<YoMoneyTransInfo> object) {
                // A null reply empties the list instead of keeping old rows; for example, a reply
                // of 5 rows after an earlier 12 leaves exactly 5.
                transInfos.clear();
                if (object != null) {
                    transInfos.addAll(object);
                }
                recordAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取选择时间下拉列表
     */
    private void getSelectDate() {
        ReportManageBusiness business = ReportManageBusiness.shareInstance();
        // The indicator is cancelled on any success reply, whatever its contents.
        Loading.show();
        business.getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
            @Override
            public void onSuccess(ReportSearchDateParameterResult object) {
                Loading.cancel();
                // A report is loaded only when a non-empty preset list arrives; otherwise the list
                // stays empty until the user picks a range.
                if (object != null && object.getDateParameters().size() > 0) {
                    reportSearchDateParameters = object.getDateParameters();
                    // The first preset becomes the default range.
                    parameter = object.getDateParameters().get(0);
                    startTime = parameter.getStartDay();
                    endTime = parameter.getEndDay();
                    getRefillReport();
                }
            }
        });
    }
}
