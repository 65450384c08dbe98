/*
 * Edits two hour ranges of an OnlineBussTimeInfo received under the "VipCardValidDiscount" extra,
 * then returns that same object as the activity result. onCreate binds the views and reads the
 * extra in initProperty. initViewValue then shows the day label and the four hour values when the
 * object's valid date equals one DeliveryTimeEnum type code, and sets the closed switch from
 * whether either range is complete. Picking a time in any of the four fields writes it and turns
 * the switch off, while turning the switch on clears all four fields. The back control copies the
 * trimmed field texts into the object and finishes with RESULT_OK.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.constants.dim.DeliveryTimeEnum;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.view.wheelCalendar.AlertCalendarView;
import com.solvetix.view.wheelCalendar.CalendarChooseListener;
import com.solvetix.wsbean.info.OnlineBussTimeInfo;

public class TimePeriodSettingActivity extends BaseActivity {
    @BindView(R.id.tv_validFrom)
    TextView tvValidFrom;
    @BindView(R.id.tv_validEnd)
    TextView tvValidEnd;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_validFrom2)
    TextView tvValidFrom2;
    @BindView(R.id.tv_validEnd2)
    TextView tvValidEnd2;
    @BindView(R.id.switch_closed)
    CustomSwitchButton switchClosed;

    /**
     * Edited in place: rebackOnClick writes the field texts back into this instance and returns
     * it.
     */
    private OnlineBussTimeInfo validDiscount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_period_setting);
        // Binding has to come before initViewValue and the click handlers, which all use the bound
        // fields.
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        // Can be null when the caller passes no such extra. initViewValue and rebackOnClick
        // check for null.
        this.validDiscount = (OnlineBussTimeInfo) getIntent().getSerializableExtra("VipCardValidDiscount");
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {
        if (validDiscount != null) {
            // Each branch compares a DeliveryTimeEnum type code with the object's valid date. If
            // no day matches, setTimeShow is not called, so the day label and hour fields keep
            // their layout values even when the object holds hours.
            if (DeliveryTimeEnum.Sunday.getTypeCode().equals(validDiscount.getValidDate())) {
                setTimeShow(getString(R.string.delivery_sunday));
            } else if (DeliveryTimeEnum.Monday.getTypeCode().equals(validDiscount.getValidDate())) {
                setTimeShow(getString(R.string.delivery_on_monday));
            } else if (DeliveryTimeEnum.Tuesday.getTypeCode().equals(validDiscount.getValidDate())) {
                setTimeShow(getString(R.string.delivery_on_tuesday));
            } else if (DeliveryTimeEnum.Wednesday.getTypeCode().equals(validDiscount.getValidDate())) {
                setTimeShow(getString(R.string.delivery_on_wednesday));
            } else if (DeliveryTimeEnum.Thursday.getTypeCode().equals(validDiscount.getValidDate())) {
                setTimeShow(getString(R.string.delivery_thursday));
            } else if (DeliveryTimeEnum.Friday.getTypeCode().equals(validDiscount.getValidDate())) {
                setTimeShow(getString(R.string.delivery_friday));
            } else if (DeliveryTimeEnum.Saturday.getTypeCode().equals(validDiscount.getValidDate())) {
                setTimeShow(getString(R.string.delivery_on_saturday));
            }
        }

        // The listener is attached after setTimeShow, so the setChecked call made there does not
        // reach it and cannot clear the hours just filled.
        switchClosed.setOnCheckedChangeListener(new CustomSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomSwitchButton view, boolean isChecked) {
                // Only turning the switch on clears the fields; turning it off leaves them empty
                // until a time is picked.
                if (isChecked) {
                    tvValidFrom.setText("");
                    tvValidEnd.setText("");
                    tvValidFrom2.setText("");
                    tvValidEnd2.setText("");
                }
            }
        });
    }

    /**
     * Called only from initViewValue, after the null check on validDiscount.
     */
    private void setTimeShow(String name) {
        tvTime.setText(name);
        tvValidFrom.setText(validDiscount.getValidFromHour());
        tvValidEnd.setText(validDiscount.getValidEndHour());
        tvValidFrom2.setText(validDiscount.getValidFromHour2());
        tvValidEnd2.setText(validDiscount.getValidEndHour2());
        // The switch is off when at least one range has both ends non-empty by
        // ValidateUtil.validateEmpty. Example: from and end empty, with from2 "14:00" and end2
        // "18:00", gives off; only from set and nothing else gives on.
        if ((!ValidateUtil.validateEmpty(validDiscount.getValidFromHour()) && !ValidateUtil.validateEmpty(validDiscount.getValidEndHour())) || (!ValidateUtil.validateEmpty(validDiscount.getValidFromHour2()) && !ValidateUtil.validateEmpty(validDiscount.getValidEndHour2()))) {
            switchClosed.setChecked(false);
        } else {
            switchClosed.setChecked(true);
        }
    }

    /**
     * 有效起始时间
     */
    @OnClick(R.id.tv_validFrom)
    protected void validFrom() {
        // Choosing a time writes it into the first start field and unchecks the switch, so the
        // field and the switch agree that the period is open.
        AlertCalendarView.showTimeViewTitle(context.getString(R.string.time_slot_setting), "", new CalendarChooseListener() {
            @Override
            public void doDateChoose(String data) {
                tvValidFrom.setText(data);
                switchClosed.setChecked(false);
            }
        });
    }

    /**
     * 有效截止时间
     */
    @OnClick(R.id.tv_validEnd)
    protected void validEnd() {
        // Same as validFrom, for the end of the first range.
        AlertCalendarView.showTimeViewTitle(context.getString(R.string.time_slot_setting), "", new CalendarChooseListener() {
            @Override
            public void doDateChoose(String data) {
                tvValidEnd.setText(data);
                switchClosed.setChecked(false);
            }
        });
    }

    /**
     * 有效起始时间2
     */
    @OnClick(R.id.tv_validFrom2)
    protected void validFrom2() {
        // Same as validFrom, for the start of the second range.
        AlertCalendarView.showTimeViewTitle(context.getString(R.string.time_slot_setting), "", new CalendarChooseListener() {
            @Override
            public void doDateChoose(String data) {
                tvValidFrom2.setText(data);
                switchClosed.setChecked(false);
            }
        });
    }

    /**
     * 有效截止时间2
     */
    @OnClick(R.id.tv_validEnd2)
    protected void validEnd2() {
        // Same as validFrom, for the end of the second range.
        AlertCalendarView.showTimeViewTitle(context.getString(R.string.time_slot_setting), "", new CalendarChooseListener() {
            @Override
            public void doDateChoose(String data) {
                tvValidEnd2.setText(data);
                switchClosed.setChecked(false);
            }
        });
    }

    @OnClick(R.id.reback)
    protected void rebackOnClick() {
        // Without an object there is nothing to return; finishing without setResult leaves the
        // caller with the default canceled result.
        if (validDiscount == null) {
            finish();
            return;
        }
        // Fields that the switch cleared are written back as empty strings.
        validDiscount.setValidFromHour(tvValidFrom.getText().toString().trim());
        validDiscount.setValidEndHour(tvValidEnd.getText().toString().trim());
        validDiscount.setValidFromHour2(tvValidFrom2.getText().toString().trim());
        validDiscount.setValidEndHour2(tvValidEnd2.getText().toString().trim());
        Intent intent = new Intent();
        // Returned under the same key it was read from.
        intent.putExtra("VipCardValidDiscount", validDiscount);
        setResult(RESULT_OK, intent);
        finish();
    }
}
