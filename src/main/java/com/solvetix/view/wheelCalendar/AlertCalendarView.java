/*
 * Builds and shows wheel-picker dialogs for a date, a date and time, or a time of day, on the
 * activity held in ArouterBaseActivity.context. Each method inflates the same picker layout, hands
 * it to a new WheelMain, seeds the wheels from the given string, and wraps the picker in a dialog.
 * On confirm it passes WheelMain.getTime() to the listener, the CalendarChooseListener of this
 * package.
 */
package com.solvetix.view.wheelCalendar;

import android.view.LayoutInflater;
import android.view.View;

import com.solvetix.R;
import com.solvetix.base.ArouterBaseActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class AlertCalendarView {

    private AlertCalendarView()
    {

    }
    /**
     * Date-only picker: the string is read as yyyy-MM-dd and the wheels get year, month and day.
     */
    public static void showCalendarView(String title, String date, final CalendarChooseListener listener)
    {
        // Each call builds a fresh view and WheelMain, so nothing is shared between dialogs.
        LayoutInflater inflter = LayoutInflater.from(ArouterBaseActivity.context);
        View timepickerview = inflter.inflate(R.layout.layout_timepicker, null);

        java.text.DateFormat  df=new SimpleDateFormat("yyyy-MM-dd");

        final WheelMain wheelMain=new WheelMain(timepickerview);
        Calendar calendar = Calendar.getInstance();
        // If parsing fails the trace is printed and the calendar keeps the current time, so the
        // wheels open on today.
        try {
            calendar.setTime(df.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.MONTH counts from zero, so a string with month 03 passes 2 here.
        wheelMain.initDateTimePicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The cancel handler is empty, so closing with cancel never reaches the caller's listener.
        final MyAlertDialog alertDialog= new MyAlertDialog(ArouterBaseActivity.context).builder().setTitle(title).setView(timepickerview)
                .setNegativeButton(ArouterBaseActivity.context.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
        alertDialog.setPositiveButton(ArouterBaseActivity.context.getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener is accepted, and confirming then reports nothing.
                if(listener!=null)
                {
                    listener.doDateChoose(wheelMain.getTime());
                }
            }
        });
        alertDialog.show();
    }
    /**
     * Date-and-time picker: the string is read as yyyy-MM-dd HH:mm:ss, but only year through
     * minute reach the wheels, so seconds are dropped.
     */
    public static void showCalendarTimeView(String title, String date, final CalendarChooseListener listener)
    {
        LayoutInflater inflter = LayoutInflater.from(ArouterBaseActivity.context);
        View timepickerview = inflter.inflate(R.layout.layout_timepicker, null);

        java.text.DateFormat  df=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Unlike the date-only picker, WheelMain is built with the extra argument "0"; the
        // time-only pickers pass "2" and the seconds picker "3".
        final WheelMain wheelMain=new WheelMain(timepickerview,"0");
        Calendar calendar = Calendar.getInstance();
        // On a parse failure the wheels open at the current date and time.
        try {
            calendar.setTime(df.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // HOUR_OF_DAY is 24-hour, so a string ending 14:05:30 passes hour 14 and minute 5.
        wheelMain.initDateTimePicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        final MyAlertDialog alertDialog= new MyAlertDialog(ArouterBaseActivity.context).builder().setTitle(title).setView(timepickerview)
                .setNegativeButton(ArouterBaseActivity.context.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
        alertDialog.setPositiveButton(ArouterBaseActivity.context.getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null)
                {
                    listener.doDateChoose(wheelMain.getTime());
                }
            }
        });
        alertDialog.show();
    }
    /**
     * Time-of-day picker seeded from an HH:mm string; only hour and minute are read from the
     * calendar.
     */
    public static void showTimeView(String title, String date, final CalendarChooseListener listener)
    {
        LayoutInflater inflter = LayoutInflater.from(ArouterBaseActivity.context);
        View timepickerview = inflter.inflate(R.layout.layout_timepicker, null);

        java.text.DateFormat  df=new SimpleDateFormat("HH:mm");

        final WheelMain wheelMain=new WheelMain(timepickerview,"2");
        Calendar calendar = Calendar.getInstance();
        // The parsed value falls on the formatter's default day, and formatter and calendar both
        // use the device zone, so 09:30 reads back as 9 and 30.
        try {
            calendar.setTime(df.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        wheelMain.initDateTimePicker(calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE));
        final MyAlertDialog alertDialog= new MyAlertDialog(ArouterBaseActivity.context).builder().setTitle(title).setView(timepickerview)
                .setNegativeButton(ArouterBaseActivity.context.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
        alertDialog.setPositiveButton(ArouterBaseActivity.context.getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null)
                {
                    listener.doDateChoose(wheelMain.getTime());
                }
            }
        });
        alertDialog.show();
    }
    /**
     * 显示时间
     * @param title
     * @param date
     * @param listener
     */
    public static void showTimeViewTitle(String title, String date, final CalendarChooseListener listener)
    {
        // Unlike the other pickers, the string is not parsed: the wheels open at the current hour
        // and minute, and the string is shown as remark text in a CustomCalendarView, hidden when
        // empty.
        LayoutInflater inflter = LayoutInflater.from(ArouterBaseActivity.context);
        View timepickerview = inflter.inflate(R.layout.layout_timepicker, null);

        java.text.DateFormat  df=new SimpleDateFormat("HH:mm");

        final WheelMain wheelMain=new WheelMain(timepickerview,"2");
        Calendar calendar = Calendar.getInstance();
        wheelMain.initDateTimePicker(calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE));
        final CustomCalendarView alertDialog= new CustomCalendarView(ArouterBaseActivity.context).builder().setTitle(title).setTxtRemarks(date).setView(timepickerview)
                .setNegativeButton(ArouterBaseActivity.context.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
        alertDialog.setPositiveButton(ArouterBaseActivity.context.getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null)
                {
                    listener.doDateChoose(wheelMain.getTime());
                }
            }
        });
        alertDialog.show();
    }
    /**
     * 显示时间，-24小时，精确到秒，格式为年月日时分秒
     * @param title
     * @param date
     * @param listener
     */
    public static void showCalendarTimeSecondView(String title, String date, final CalendarChooseListener listener)
    {
        // Six wheels, year through second, seeded from a yyyy-MM-dd HH:mm:ss string.
        LayoutInflater inflter = LayoutInflater.from(ArouterBaseActivity.context);
        View timepickerview = inflter.inflate(R.layout.layout_timepicker, null);

        java.text.DateFormat  df=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        final WheelMain wheelMain=new WheelMain(timepickerview,"3");
        Calendar calendar = Calendar.getInstance();
        // The string is parsed and the fields below are read in GMT+8, whatever the device zone.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // The formatter must share the calendar's zone; otherwise it would parse the string in the
        // device zone and the calendar would read the fields back shifted by the offset.
        df.setTimeZone(calendar.getTimeZone());
        // On a parse failure the wheels open at the current instant as seen in GMT+8.
        try {
            calendar.setTime(df.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // All six fields are passed, so a string ending 14:05:30 seeds 14, 5 and 30.
        wheelMain.initDateTimePicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),calendar.get(Calendar.SECOND));
        // The extra true argument is the only difference from the other MyAlertDialog setups here.
        final MyAlertDialog alertDialog= new MyAlertDialog(ArouterBaseActivity.context,true).builder().setTitle(title).setView(timepickerview)
                .setNegativeButton(ArouterBaseActivity.context.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
        alertDialog.setPositiveButton(ArouterBaseActivity.context.getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null)
                {
                    listener.doDateChoose(wheelMain.getTime());
                }
            }
        });
        alertDialog.show();
    }
}
