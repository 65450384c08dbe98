package com.solvetix.view.wheelCalendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.solvetix.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Drives the scroll wheels of layout_timepicker (year, month, day, hour, min, second; each a
 * NumberPicker) and reads the picked value back as text. The type chooses the wheels and the text:
 * <ul>
 * <li>none: year, month, day, read as yyyy-MM-dd;</li>
 * <li>"0": date plus hour and minute, read as yyyy-MM-dd HH:mm;</li>
 * <li>"2": hour and minute, read as HH:mm;</li>
 * <li>"3": date plus hour, minute and second, read as yyyy-MM-dd HH:mm:ss.</li>
 * </ul>
 * Wheels outside the type are hidden. Months are zero-based when passed in, as in Calendar.
 */
public class WheelMain {

    private static final int START_YEAR = 1900, END_YEAR = 2100;

    private String type;
    private NumberPicker wv_year, wv_month, wv_day, wv_hours, wv_mins, wv_seconds;

    public WheelMain(View view) {
        this(view, null);
    }

    public WheelMain(View view, String type) {
        this.type = type;
        wv_year = (NumberPicker) view.findViewById(R.id.year);
        wv_month = (NumberPicker) view.findViewById(R.id.month);
        wv_day = (NumberPicker) view.findViewById(R.id.day);
        wv_hours = (NumberPicker) view.findViewById(R.id.hour);
        wv_mins = (NumberPicker) view.findViewById(R.id.min);
        wv_seconds = (NumberPicker) view.findViewById(R.id.second);

        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.US, "%02d", value);
            }
        };
        setRange(wv_year, START_YEAR, END_YEAR, null);
        setRange(wv_month, 1, 12, twoDigits);
        setRange(wv_day, 1, 31, twoDigits);
        setRange(wv_hours, 0, 23, twoDigits);
        setRange(wv_mins, 0, 59, twoDigits);
        setRange(wv_seconds, 0, 59, twoDigits);

        // The day wheel follows the length of the picked month, so 31 March becomes 30 April.
        NumberPicker.OnValueChangeListener monthListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        wv_year.setOnValueChangedListener(monthListener);
        wv_month.setOnValueChangedListener(monthListener);

        boolean hasDate = !"2".equals(type);
        boolean hasTime = type != null;
        boolean hasSecond = "3".equals(type);
        wv_year.setVisibility(hasDate ? View.VISIBLE : View.GONE);
        wv_month.setVisibility(hasDate ? View.VISIBLE : View.GONE);
        wv_day.setVisibility(hasDate ? View.VISIBLE : View.GONE);
        wv_hours.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        wv_mins.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        wv_seconds.setVisibility(hasSecond ? View.VISIBLE : View.GONE);
    }

    private void setRange(NumberPicker picker, int min, int max, NumberPicker.Formatter formatter) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        if (formatter != null) {
            picker.setFormatter(formatter);
        }
        // The wheels are scrolled only; no keyboard for the value in the middle.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wv_year.getValue(), wv_month.getValue() - 1, 1);
        wv_day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Date wheels; month is zero-based.
     */
    public void initDateTimePicker(int year, int month, int day) {
        wv_year.setValue(year);
        wv_month.setValue(month + 1);
        updateDayRange();
        wv_day.setValue(day);
    }

    /**
     * Date, hour and minute wheels; month is zero-based.
     */
    public void initDateTimePicker(int year, int month, int day, int h, int m) {
        initDateTimePicker(year, month, day);
        initDateTimePicker(h, m);
    }

    /**
     * Date, hour, minute and second wheels; month is zero-based.
     */
    public void initDateTimePicker(int year, int month, int day, int h, int m, int s) {
        initDateTimePicker(year, month, day, h, m);
        wv_seconds.setValue(s);
    }

    /**
     * Hour (0-23) and minute wheels.
     */
    public void initDateTimePicker(int h, int m) {
        wv_hours.setValue(h);
        wv_mins.setValue(m);
    }

    /**
     * The picked value as text, in the format of the type (see the class comment).
     */
    public String getTime() {
        String date = String.format(Locale.US, "%04d-%02d-%02d",
                wv_year.getValue(), wv_month.getValue(), wv_day.getValue());
        String time = String.format(Locale.US, "%02d:%02d", wv_hours.getValue(), wv_mins.getValue());
        if (type == null) {
            return date;
        } else if ("2".equals(type)) {
            return time;
        } else if ("3".equals(type)) {
            return date + " " + time + String.format(Locale.US, ":%02d", wv_seconds.getValue());
        }
        return date + " " + time;
    }
}
