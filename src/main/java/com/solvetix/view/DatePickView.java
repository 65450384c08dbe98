package com.solvetix.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.solvetix.base.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker over the current activity. It opens at the given yyyy-MM-dd date (today when the
 * date is empty or cannot be read) and reports the picked date when the user confirms.
 */
public class DatePickView {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private DatePickView() {

    }

    public static void showDatePicker(String date, final OnPositiveButtonClickListener listener) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            // The picker opens at today.
        }
        DatePickerDialog dialog = new DatePickerDialog(BaseActivity.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (listener != null) {
                    listener.onDateSet(new DatePickerBean(year, month, dayOfMonth));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * A picked date. month is zero-based, as in Calendar.
     */
    public static class DatePickerBean {
        private int year;
        private int month;
        private int day;

        public DatePickerBean(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /**
         * The date as yyyy-MM-dd, for example 2024-03-05.
         */
        public String getFormatDate() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, day);
            return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(calendar.getTime());
        }
    }

    public interface OnPositiveButtonClickListener {
        void onDateSet(DatePickerBean time);
    }
}
