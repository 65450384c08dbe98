/*
 * Loads the shop's business-time settings from the server, shows them as switches, a days field
 * and per-weekday time labels, and saves an edited copy. Each weekday's OnlineBussTimeInfo is kept
 * in discountMap under the weekday's type code. That map is filled first from the loaded settings
 * and later from each result of TimePeriodSettingActivity, and it drives both the labels and the
 * list sent on save. onCreate binds views before initProperty, because the switch listener there
 * needs the bound switch, and the loaded data arrives asynchronously in getDatas's callback.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.MultipleSettingBusiness;
import com.solvetix.constants.dim.DeliveryTimeEnum;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.BussTimesSettingInfo;
import com.solvetix.wsbean.info.OnlineBussTimeInfo;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickupDeliveryTimeActivity extends BaseActivity{

    @BindView(R.id.switch_canInshop)
    CustomSwitchButton switchCanInshop;
    @BindView(R.id.switch_takeaway)
    CustomSwitchButton switchTakeaway;
    @BindView(R.id.switch_canPickup)
    CustomSwitchButton switchCanPickup;
    @BindView(R.id.switch_delivery_time)
    CustomSwitchButton switchDeliveryTime;
    @BindView(R.id.layout_settingPwd)
    RelativeLayout layoutSettingPwd;
    @BindView(R.id.layout_helpYourself)
    RelativeLayout layoutHelpYourself;
    @BindView(R.id.ev_days)
    EditText evDays;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_delivery_sunday)
    TextView tvDeliverySunday;
    @BindView(R.id.tv_delivery_on_monday)
    TextView tvDeliveryOnMonday;
    @BindView(R.id.tv_delivery_on_tuesday)
    TextView tvDeliveryOnTuesday;
    @BindView(R.id.tv_delivery_on_wednesday)
    TextView tvDeliveryOnWednesday;
    @BindView(R.id.tv_delivery_thursday)
    TextView tvDeliveryThursday;
    @BindView(R.id.tv_delivery_friday)
    TextView tvDeliveryFriday;
    @BindView(R.id.tv_delivery_on_saturday)
    TextView tvDeliveryOnSaturday;
    @BindView(R.id.bnt_confirm)
    Button bntConfirm;
    @BindView(R.id.tv_delivery_sundays)
    TextView tvDeliverySundays;
    @BindView(R.id.tv_delivery_on_mondays)
    TextView tvDeliveryOnMondays;
    @BindView(R.id.tv_delivery_on_tuesdays)
    TextView tvDeliveryOnTuesdays;
    @BindView(R.id.tv_delivery_on_wednesdays)
    TextView tvDeliveryOnWednesdays;
    @BindView(R.id.tv_delivery_thursdays)
    TextView tvDeliveryThursdays;
    @BindView(R.id.tv_delivery_fridays)
    TextView tvDeliveryFridays;
    @BindView(R.id.tv_delivery_on_saturdays)
    TextView tvDeliveryOnSaturdays;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;

    /**
     * Shared business object used for both the load in getDatas and the save in confirm.
     */
    private MultipleSettingBusiness multipleSettingBusiness = MultipleSettingBusiness.shareInstance();
    /**
     * Set only when the server returns non-null data, just before initViewValue reads it.
     */
    private BussTimesSettingInfo bussTimesSettingInfo;
    /**
     * Keyed by weekday type code, so each day holds at most one entry and a newer info for the
     * same day replaces the older one.
     */
    private Map<String,OnlineBussTimeInfo> discountMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickup_delivery_time);
        ButterKnife.bind(this);

        initProperty();
        getIntentParamers();
        getDatas();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the edited info comes back under the same "VipCardValidDiscount" key
        // doActivity used, and refreshTimeShow stores it and redraws that day.
        if (resultCode == RESULT_OK && requestCode == requestCode) {
            OnlineBussTimeInfo info = (OnlineBussTimeInfo)data.getSerializableExtra("VipCardValidDiscount");
            refreshTimeShow(info);
        }
    }

    @Override
    protected void getIntentParamers() {

    }

    /**
     * Keeps rl_1 visible only while the delivery-time switch is checked.
     */
    @Override
    protected void initProperty() {
        switchDeliveryTime.setOnCheckedChangeListener(new CustomSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomSwitchButton buttonView, boolean isChecked) {
                if (isChecked){
                    rl_1.setVisibility(View.VISIBLE);
                }
                else {
                    rl_1.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void getDatas() {
        // The loading indicator is cancelled in the success callback; if the data is null, the
        // views keep their layout defaults.
        Loading.show();
        multipleSettingBusiness.getBusstimesetting(new SuccessListener<BussTimesSettingInfo>() {
            @Override
            public void onSuccess(BussTimesSettingInfo data) {
                Loading.cancel();
                if (data != null){
                    bussTimesSettingInfo = data;
                    initViewValue();
                }
            }
        });
    }

    @Override
    protected void initViewValue() {
        switchCanInshop.setChecked(bussTimesSettingInfo.isCanInshop());
        switchTakeaway.setChecked(bussTimesSettingInfo.isCanTakeaway());
        switchCanPickup.setChecked(bussTimesSettingInfo.isCanPickup());
        switchDeliveryTime.setChecked(bussTimesSettingInfo.isOrderTimeStatus());
        evDays.setText(bussTimesSettingInfo.getOrderDays());
        // Each info is routed to its weekday by refreshTimeShow, and a null or empty list leaves
        // every day label and discountMap untouched.
        List<OnlineBussTimeInfo> onlineBussTimeInfos = bussTimesSettingInfo.getOnlineBussTimeInfos();
        if (onlineBussTimeInfos != null && onlineBussTimeInfos.size()>0){
            for (OnlineBussTimeInfo info : onlineBussTimeInfos){
                refreshTimeShow(info);
            }
        }
    }

    public void refreshTimeShow(OnlineBussTimeInfo info) {
        // Compares each weekday's type code against validDate. An info whose validDate matches no
        // weekday, including a null one, is neither shown nor stored, and so is not part of the
        // list sent on save.
        if(DeliveryTimeEnum.Sunday.getTypeCode().equals(info.getValidDate())){
            setVipCardValidDiscountView(info, tvDeliverySunday,tvDeliverySundays);
            discountMap.put(DeliveryTimeEnum.Sunday.getTypeCode(),info);
        }
        else if (DeliveryTimeEnum.Monday.getTypeCode().equals(info.getValidDate())) {
            discountMap.put(DeliveryTimeEnum.Monday.getTypeCode(),info);
            setVipCardValidDiscountView(info, tvDeliveryOnMonday,tvDeliveryOnMondays);
        } else if (DeliveryTimeEnum.Tuesday.getTypeCode().equals(info.getValidDate())) {
            discountMap.put(DeliveryTimeEnum.Tuesday.getTypeCode(),info);
            setVipCardValidDiscountView(info, tvDeliveryOnTuesday,tvDeliveryOnTuesdays);
        } else if (DeliveryTimeEnum.Wednesday.getTypeCode().equals(info.getValidDate())) {
            discountMap.put(DeliveryTimeEnum.Wednesday.getTypeCode(),info);
            setVipCardValidDiscountView(info, tvDeliveryOnWednesday,tvDeliveryOnWednesdays);
        } else if (DeliveryTimeEnum.Thursday.getTypeCode().equals(info.getValidDate())) {
            discountMap.put(DeliveryTimeEnum.Thursday.getTypeCode(),info);
            setVipCardValidDiscountView(info, tvDeliveryThursday,tvDeliveryThursdays);
        } else if (DeliveryTimeEnum.Friday.getTypeCode().equals(info.getValidDate())) {
            discountMap.put(DeliveryTimeEnum.Friday.getTypeCode(),info);
            setVipCardValidDiscountView(info, tvDeliveryFriday,tvDeliveryFridays);
        }else if (DeliveryTimeEnum.Saturday.getTypeCode().equals(info.getValidDate())) {
            discountMap.put(DeliveryTimeEnum.Saturday.getTypeCode(),info);
            setVipCardValidDiscountView(info,tvDeliveryOnSaturday,tvDeliveryOnSaturdays);
        }
    }

    /**
     * Fills tv with the first period (validFromHour to validEndHour) and tv_end with the second
     * period when it exists, or else with the first. For example, from 09:00 to 12:00 plus from
     * 14:00 to 18:00 gives tv "09:00-12:00" and tv_end "14:00-18:00". Only from 09:00 to 12:00
     * hides tv and gives tv_end "09:00-12:00".
     */
    private void setVipCardValidDiscountView(OnlineBussTimeInfo info, TextView tv,TextView tv_end) {
        boolean isClosed = false;
        // The branch is chosen by the second period's end hour alone, and the first period is
        // detected by its start hour alone.
        if(ValidateUtil.validateEmpty(info.getValidEndHour2())){
            tv.setVisibility(View.GONE);
            if(!ValidateUtil.validateEmpty(info.getValidFromHour())) {
                tv_end.setText(info.getValidFromHour());
                tv_end.append("-");
                tv_end.append(info.getValidEndHour());
            }
            else {
                // neither time period is set
                isClosed = true;
            }

        }
        else {
            // validFromHour2 is appended without an emptiness check, because only validEndHour2
            // was tested.
            tv_end.setText(info.getValidFromHour2());
            tv_end.append("-");
            tv_end.append(info.getValidEndHour2());

            // If only the second period is set, tv is hidden.
            if(!ValidateUtil.validateEmpty(info.getValidFromHour())) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(info.getValidFromHour());
                tv.append("-");
                tv.append(info.getValidEndHour());
            }
            else {
                tv.setVisibility(View.GONE);
            }
        }

        if (isClosed == true) {
            tv_end.setText(getString(R.string.closed));
        }


    }

    @OnClick(R.id.tv_delivery_sundays)
    protected void sunday() {
        doActivity(DeliveryTimeEnum.Sunday.getTypeCode());
    }

    @OnClick(R.id.tv_delivery_on_mondays)
    protected void onMonday() {
        doActivity(DeliveryTimeEnum.Monday.getTypeCode());
    }

    @OnClick(R.id.tv_delivery_on_tuesdays)
    protected void onTuesday() {
        doActivity(DeliveryTimeEnum.Tuesday.getTypeCode());
    }

    @OnClick(R.id.tv_delivery_on_wednesdays)
    protected void OnWednesday() {
        doActivity(DeliveryTimeEnum.Wednesday.getTypeCode());
    }

    @OnClick(R.id.tv_delivery_thursdays)
    protected void thursday() {
        doActivity(DeliveryTimeEnum.Thursday.getTypeCode());
    }

    @OnClick(R.id.tv_delivery_fridays)
    protected void friday() {
        doActivity(DeliveryTimeEnum.Friday.getTypeCode());
    }

    @OnClick(R.id.tv_delivery_on_saturdays)
    protected void onSaturday() {
        doActivity(DeliveryTimeEnum.Saturday.getTypeCode());
    }

    /**
     * Opens the day's editor; a day the server did not return starts as a new, closed one.
     */
    private void doActivity(String day) {
        // A new info is not put into discountMap here; it only enters the map when the editor
        // returns RESULT_OK.
        OnlineBussTimeInfo info = discountMap.get(day);
        if (info == null) {
            info = new OnlineBussTimeInfo();
            info.setValidDate(day);
        }
        Intent intent = new Intent(this, TimePeriodSettingActivity.class);
        intent.putExtra("VipCardValidDiscount",info);
        // The result arrives in onActivityResult, which reads the info back under the same extra
        // key.
        startActivityForResult(intent, 999);
    }

    @OnClick(R.id.bnt_confirm)
    protected void confirm() {
        // At least one of the in-shop, pickup and takeaway switches must be on before anything is
        // built or sent.
        if (!switchCanInshop.isChecked() && !switchCanPickup.isChecked() && !switchTakeaway.isChecked()){
            ToastView.show(getString(R.string.otherSetting_toast5));
            return;
        }

        // A fresh object is built from the current widgets rather than from bussTimesSettingInfo,
        // so fields not set below are left at their defaults.
        BussTimesSettingInfo info = new BussTimesSettingInfo();
        info.setCanInshop(switchCanInshop.isChecked());
        info.setCanPickup(switchCanPickup.isChecked());
        info.setCanTakeaway(switchTakeaway.isChecked());
        info.setOrderTimeStatus(switchDeliveryTime.isChecked());
        // The days field is validated and sent only when the delivery-time switch is on; otherwise
        // orderDays stays unset.
        if (switchDeliveryTime.isChecked()){
            int days;
            try {
                // Text is trimmed before parsing, so " 7 " parses as 7 and is sent as "7".
                // Non-numeric or empty text becomes 0 and is then rejected.
                days = Integer.parseInt(evDays.getText().toString().trim());
            } catch (NumberFormatException e) {
                days = 0;
            }
            // Only 1 to 30 inclusive passes; for example 30 is accepted and 31 or 0 shows the tip
            // and returns.
            if(days <=0 || days>30) {
                ToastView.showNormalTips("預約天數必須是1-30天");
                return;

            }
            info.setOrderDays(evDays.getText().toString().trim());

        }

        info.setOnlineBussTimeInfos(processingTimeFormat());
        multipleSettingBusiness.busstimesettingSave(info, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult data) {
                // The screen closes only after the server reports success.
                ToastView.showSuccess(getString(R.string.wifiset_save_success));
                finish();
            }
        });
    }

    /**
     * Copies the map's values, so only the days loaded from the server or returned by the editor
     * are sent, in the map's iteration order.
     */
    private List<OnlineBussTimeInfo> processingTimeFormat(){
        List<OnlineBussTimeInfo> list = new ArrayList<>();
        for (Map.Entry<String, OnlineBussTimeInfo> entry: discountMap.entrySet())
            list.add(entry.getValue());

        return list;
    }

    @OnClick(R.id.prl_body)
    protected void hideKeyboard() {
        hideKeyboardClick();
    }

    @OnClick(R.id.iv_back)
    protected void back() {
        // The back action continues only when isFastClick returns true.
        if(!ButtonUtil.isFastClick()){
            return;
        }
        // Leaving after confirmation calls finish without saving, so edits not sent by confirm are
        // discarded.
        AlertView.showConfirmDialog(getString(R.string.delivery_save_tips), new ComfirmListener() {
            @Override
            public void doComfirm() {
                finish();
            }
        });


    }
}
