/*
 * Shows the settlable-balance transactions for a chosen date range. On create, getDatas fetches
 * the available date ranges and, when any come back, takes the first as the default start and end
 * days and requests the settle report. initViewValue builds the list whose adapter shares
 * transInfos. The user can change the range through a free date dialog or by picking a fetched
 * range from an action sheet. Both paths set startTime and endTime and call getSettleReport, which
 * refills transInfos and refreshes the adapter.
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
import com.solvetix.adapter.YoEarnSettlableBalanceAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.business.YoShopBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.SelectDateDialog;
import com.solvetix.view.actionsheet.IActionSheetItem;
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

public class YoEarnSettlableBalanceActivity extends BaseActivity {

  @BindView(R.id.recy_settlable_balance)
  RecyclerView              recySettlableBalance;
  @BindView(R.id.tv_time)
  TextView                  tvTime;
  /**
   * The entry last chosen in the action sheet, passed back to the sheet when it is shown again;
   * the date dialog does not change it.
   */
  private IActionSheetItem item;

  // 日期
  private String                       startTime                = "";
  /**
   * startTime and endTime stay empty until a date range is fetched or chosen, and getSettleReport
   * sends whatever they hold at call time.
   */
  private String                       endTime                  = "";
  private ReportSearchDateParameter    parameter                = new ReportSearchDateParameter();
  private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();
  private YoEarnSettlableBalanceAdapter settlableBalanceAdapter;
  /**
   * The adapter is built on this same list instance, and getSettleReport clears and refills it in
   * place, so the field must not be reassigned or the adapter would show a stale list.
   */
  private List<YoMoneyTransInfo>        transInfos               = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_yoearn_settlable_balance);
    ButterKnife.bind(this);
    getDatas();
    initViewValue();
  }

  @Override
  protected void initProperty() {
   
  }

  @Override
  protected void getDatas() {
    getSelectDate();
  }

  @Override
  protected void getIntentParamers() {

  }

  @Override
  protected void initViewValue() {
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    recySettlableBalance.setLayoutManager(manager);
    // The adapter created here is the one the report callback notifies, so this must run before
    // any report result arrives.
    settlableBalanceAdapter = new YoEarnSettlableBalanceAdapter(transInfos);
    recySettlableBalance.setAdapter(settlableBalanceAdapter);
  }

  /**
   * 日期信息动态加载
   */
  private void getSelectDate() {
    ReportManageBusiness business = ReportManageBusiness.shareInstance();
    Loading.show();
    business.getDateParameters(new SuccessListener<ReportSearchDateParameterResult>() {
      @Override
      public void onSuccess(ReportSearchDateParameterResult result) {
        Loading.cancel();
        // With a null result or no ranges, the loading indicator is still cancelled, but no
        // default is set and no report is requested.
        if (result != null && result.getDateParameters().size() > 0) {
          reportSearchDateParameters = result.getDateParameters();
          parameter = reportSearchDateParameters.get(0);
          startTime = parameter.getStartDay();
          endTime = parameter.getEndDay();
          getSettleReport();
        }
      }
    });
  }

  @OnClick(R.id.img_time)
  protected void dateSelect() {
    final SelectDateDialog dialog = new SelectDateDialog(this, R.style.MyAlertDialog,
        getString(R.string.cashreport_select_time),
        getString(R.string.cashierreport_starttime), startTime,
        getString(R.string.cashierreport_endtime),endTime, false);
    dialog.show();
    dialog.setItemClickListener(new ComfirmItemListener() {
      @Override
      public void doComfirm(ReportSearchDateParameter parameter) {
        YoEarnSettlableBalanceActivity.this.parameter = parameter;
        startTime = parameter.getStartDay();
        endTime = parameter.getEndDay();
        // The label becomes, for example, "2020-01-01 to 2020-01-31" when the check passes on
        // either bound, but the report is requested either way.
        if (!ValidateUtil.validateEmpty(startTime)||!ValidateUtil.validateEmpty(endTime)) {
          tvTime.setText(startTime + " " + getString(R.string.to) + " " + endTime);
        }
        getSettleReport();
      }
    });
  }

  @OnClick(R.id.rl_time)
  protected void selectTimeClick() {
    // The sheet opens only when isFastClick returns true.
    if (ButtonUtil.isFastClick()) {
      ItemView.showItems(getString(R.string.cashreport_select_time), reportSearchDateParameters,
          item, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem item) {
              // The cast holds because the sheet is filled from reportSearchDateParameters, so
              // every selectable item is a ReportSearchDateParameter.
              parameter = (ReportSearchDateParameter) item;
              tvTime.setText(item.getItemName());
              YoEarnSettlableBalanceActivity.this.item = parameter;
              startTime = parameter.getStartDay();
              endTime = parameter.getEndDay();
              getSettleReport();
            }
          });
    }
  }

  private void getSettleReport(){
    YoMoneyReportSearchInfo reportSearchInfo = new YoMoneyReportSearchInfo();
    reportSearchInfo.setStartDay(startTime);
    reportSearchInfo.setEndDay(endTime);

    YoShopBusiness.shareInstance().getSettleReport(reportSearchInfo, new SuccessListener<YoMoneyTransResult>() {
      @Override
      public void onSuccess(YoMoneyTransResult result) {
        // The list is cleared before the null check, so a null result leaves the screen showing no
        // rows rather than the previous report.
        transInfos.clear();
        if (result!=null){
          transInfos.addAll(result.getTransInfo());
        }
        settlableBalanceAdapter.notifyDataSetChanged();
      }
    });
  }
}
