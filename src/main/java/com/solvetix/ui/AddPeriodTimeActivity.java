/*
 * Lets the user add a named report time period: the name is typed, and the begin and end times are
 * picked from a time dialog. Confirm builds a ReportTimesInfo through checkValidate and saves it
 * through ReportManageBusiness. On success it broadcasts "action_add_peporttime" within this
 * package and closes the screen. The four hooks called from onCreate are empty here.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.wheelCalendar.AlertCalendarView;
import com.solvetix.view.wheelCalendar.CalendarChooseListener;
import com.solvetix.wsbean.info.ReportTimesInfo;
import com.solvetix.wsbean.result.YPRestResult;

public class AddPeriodTimeActivity extends BaseActivity {
    /**
     * etBeginTime and etEndTime are TextViews that are filled only by the time dialog, not typed
     * into.
     */
    @BindView(R.id.et_timeName)
    EditText etTimeName;
    @BindView(R.id.et_beginTime)
    TextView etBeginTime;
    @BindView(R.id.et_endTime)
    TextView etEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_period_time);

        ButterKnife.bind(this);

        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }
    @OnClick(R.id.tv_confirm)
    protected void addTimeconfirmClick(){
        // Proceeds only when ButtonUtil.isFastClick returns true.
        if (!ButtonUtil.isFastClick()) {
            return;
        }

        // A null result means checkValidate has already shown a tip, so nothing is sent.
        ReportTimesInfo reportTimesInfo = checkValidate();

        if(reportTimesInfo != null){
            ReportManageBusiness.shareInstance().saveReportTimes(reportTimesInfo, new SuccessListener<YPRestResult>() {
                @Override
                public void onSuccess(YPRestResult result) {
                    ToastView.showSuccess(context.getString(R.string.combination_add_successTip));

                    Intent intent=new Intent();
                    intent.setAction("action_add_peporttime");
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);

                    finish();
                }
            });
        }
    }

    @OnClick(R.id.et_beginTime)
    protected void getStartTimeClick(){
        // The tag tells showTime which field receives the chosen time: "1" for begin, anything
        // else for end.
        showTime("1");
    }

    @OnClick(R.id.et_endTime)
    protected void getEndTimeClick(){
        showTime("2");
    }

    /**
     * Opens the time dialog with an empty initial value and writes the picked string plus ":00"
     * into the field chosen by tag; picking again overwrites the earlier value.
     */
    protected void showTime(final String tag){
        AlertCalendarView.showTimeView(context.getString(R.string.time_selection),"", new CalendarChooseListener() {
            @Override
            public void doDateChoose(String date) {

                if("1".equals(tag)){
                    etBeginTime.setText(date+":00");
                }else{
                    etEndTime.setText(date+":00");
                }

            }
        });
    }

    /**
     * Checks name, begin and end in that order and returns null at the first empty one after
     * showing its tip. Otherwise it returns an info holding the merchant code, the name and both
     * times exactly as shown on screen.
     */
    protected ReportTimesInfo checkValidate(){

        ReportTimesInfo reportTimesInfo = new ReportTimesInfo();
        // The merchant code is set before any check, but the object is discarded when a check
        // fails.
        reportTimesInfo.setMertCode(LocalParamers.shareInstance().getMertCode());

        if(ValidateUtil.validateEmpty(etTimeName)){
            ToastView.showNormalTips(context.getString(R.string.time_interval_name_tips));
            return null;
        }
        reportTimesInfo.setTimeName(etTimeName.getText().toString());


        // The time fields are read as plain strings, since they are TextViews.
        if(ValidateUtil.validateEmpty(etBeginTime.getText().toString())){
            ToastView.showNormalTips(context.getString(R.string.time_interval_startTime_tips));
            return null;
        }
        reportTimesInfo.setBeginTime(etBeginTime.getText().toString());

        if(ValidateUtil.validateEmpty(etEndTime.getText().toString())){
            ToastView.showNormalTips(context.getString(R.string.time_interval_endTime_tips));
            return null;
        }
        reportTimesInfo.setEndTime(etEndTime.getText().toString());


        return reportTimesInfo;
    }

    @Override
    protected void getDatas(){
    }

    @Override
    protected void getIntentParamers(){
    }

    @Override
    protected void initProperty(){

    }

    @Override
    protected void initViewValue(){
    }
}
