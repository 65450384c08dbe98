/*
 * Shows and saves a merchant's business start time and report time slots. initProperty registers
 * the add-slot receiver and sets up the list over reportTimes. getDatas asks ReportManageBusiness
 * for page 1 of the merchant's data, shows the business time, sets the switch from whether that
 * time is empty and appends the slots. The switch hides and clears the time when turned off, and
 * the time field opens a picker. Save sends the merchant code, the time if non-empty and the
 * adapter's slots; adding a slot opens AddPeriodTimeActivity, and the broadcast then triggers a
 * full reload.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.TimeSettingAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.view.ToastView;
import com.solvetix.view.customizeYoScrollView.ArrowPopupWindow;
import com.solvetix.view.wheelCalendar.AlertCalendarView;
import com.solvetix.view.wheelCalendar.CalendarChooseListener;
import com.solvetix.wsbean.info.ReportBusiTimesInfo;
import com.solvetix.wsbean.info.ReportTimesInfo;
import com.solvetix.wsbean.info.ReportTimesSearchInfo;
import com.solvetix.wsbean.result.ReportBusiTimesResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.ArrayList;
import java.util.List;

public class TimeSettingActivity extends BaseActivity {

    @BindView(R.id.lv_details)
    RecyclerView lvDetails;
    @BindView(R.id.iv_early_morning)
    ImageView ivErlyMorning; // 营业开始时间说明
    @BindView(R.id.tv_business_hours)
    TextView tvBusinessHours;
    @BindView(R.id.sb_report_time)
    CustomSwitchButton sbReportTime;

    private TimeSettingAdapter timeSetAdaper;

    private int currentPageNo;
    private boolean is_divide_page;// 是否有分页,默认不分页
    private View footer;
    private TextView tv_loadText;
    private View loadingMore;
    private boolean isloading = true;
    private boolean hadShowAllData;

    private List<ReportTimesInfo> reportTimes = new ArrayList<>(); //主页数据集合
    private ReportTimesSearchInfo searchInfo = new ReportTimesSearchInfo(); //查询过滤条件

    /**
     * Created on the first click of the info icon and reused afterwards.
     */
    private ArrowPopupWindow PromptBox;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_setting);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initProperty, which onCreate runs.
        unregisterReceiver(addReportTimeReceiver);
        super.onDestroy();
    }

    @Override
    protected void initProperty() {
        // Registered for the whole life of the activity, from onCreate to onDestroy.
        registerReceiver(addReportTimeReceiver, new IntentFilter("action_add_peporttime"));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        lvDetails.setLayoutManager(linearLayoutManager);
        // Backed by reportTimes. getDatas appends to reportTimes and then only notifies this
        // adapter.
        timeSetAdaper = new TimeSettingAdapter(reportTimes);
        lvDetails.setAdapter(timeSetAdaper);
        lvDetails.setHasFixedSize(true);

    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {
        // Each call restarts at page 1; only page 1 is requested here.
        currentPageNo = 1;//默认第一页
        searchInfo.setMerchantCode(LocalParamers.shareInstance().getMertCode());
        searchInfo.setReqPage("1");
        ReportManageBusiness.shareInstance().getReportBusiTimes(searchInfo, new SuccessListener<ReportBusiTimesResult>() {
            @Override
            public void onSuccess(ReportBusiTimesResult result) {
                // A null result leaves the switch, the time text and the list as they were.
                if (result != null) {
                    // The switch reflects whether the server has a business time: empty means off.
                    if (ValidateUtil.validateEmpty(result.getReportBusiTimesInfo().getBusinessTime())) {
                        sbReportTime.setChecked(false);
                    } else {
                        sbReportTime.setChecked(true);
                    }
                    tvBusinessHours.setText(result.getReportBusiTimesInfo().getBusinessTime());
                    // Appends rather than replaces; a reload clears reportTimes first.
                    reportTimes.addAll(result.getReportBusiTimesInfo().getReportTimes());
                    timeSetAdaper.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initViewValue() {
        sbReportTime.setOnCheckedChangeListener(new CustomSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomSwitchButton view, boolean isChecked) {
                if (isChecked) {
                    // Turning the switch on only shows the field; the time stays empty until one
                    // is picked.
                    tvBusinessHours.setVisibility(View.VISIBLE);
                } else {
                    tvBusinessHours.setVisibility(View.GONE);
                    tvBusinessHours.setText(""); // 关闭清空开关设置的时间
                }
            }
        });
    }

    /** 营业时间段*/
    @OnClick(R.id.tv_business_hours)
    protected void validFrom() {
        AlertCalendarView.showTimeViewTitle(context.getString(R.string.time_slot_setting), "", new CalendarChooseListener() {
            @Override
            public void doDateChoose(String data) {
                // The picked string replaces the time; the switch is not changed here.
                tvBusinessHours.setText(data);
            }
        });
    }

    /**
     * 保存
     */
    @OnClick(R.id.bnt_save)
    protected void save() {
        ReportBusiTimesInfo reportBusiTimesInfo = new ReportBusiTimesInfo();
        reportBusiTimesInfo.setMertCode(LocalParamers.shareInstance().getMertCode());
        // validateEmpty is given the TextView itself. When it counts as empty, the business time
        // is left unset in the request.
        if (!ValidateUtil.validateEmpty(tvBusinessHours)){
            reportBusiTimesInfo.setBusinessTime(tvBusinessHours.getText().toString().trim());
        }

        // Sends every slot the adapter holds, with the edits made in its rows.
        reportBusiTimesInfo.setReportTimes(timeSetAdaper.getMlist());
        // On success only a toast is shown; the list is not reloaded.
        ReportManageBusiness.shareInstance().setSaveBatchReportTimes(reportBusiTimesInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult result) {
                ToastView.showSuccess(getString(R.string.wifiset_save_success));
            }
        });
    }

    /**
     * 营业开始时间说明
     */
    @OnClick(R.id.iv_early_morning)
    protected void setPackingBoxSet() {
        // The first click only constructs the popup with its anchor, text and flag; later clicks
        // call showPopupWindow on that instance.
        if (PromptBox == null) {
            PromptBox = new ArrowPopupWindow(ivErlyMorning, getString(R.string.set_business_start_time), true);
        } else {
            PromptBox.showPopupWindow(ivErlyMorning);
        }
    }

    /**
     * 新建一个时间段: AddPeriodTimeActivity saves it and broadcasts action_add_peporttime.
     */
    @OnClick(R.id.ll_add_time_slot)
    protected void addTimeSlot() {
        // Started without requesting a result; this screen learns of the new slot through the
        // broadcast handled by addReportTimeReceiver.
        startActivity(new Intent(this, AddPeriodTimeActivity.class));
    }

    /**
     * Reloads the day start and the slots once a new slot is saved.
     */
    private BroadcastReceiver addReportTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getDatas appends, so clearing first avoids duplicates: with 3 slots shown and a
            // fourth saved, skipping the clear would list 3 + 4 = 7 rows.
            reportTimes.clear();
            // Also refreshes the business time and the switch.
            getDatas();
        }
    };

}
