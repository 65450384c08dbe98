package com.solvetix.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具. Dates are text in yyyy-MM-dd (the form of the date pickers and of the report date
 * ranges), date-times in yyyy-MM-dd HH:mm:ss.
 */
public class DateUtil {
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前日期: today as yyyy-MM-dd, e.g. "2024-05-31".
     */
    public static String getCurrentDate() {
        return dateToString(new Date(), DATE_PATTERN);
    }

    /**
     * Parses text in the given pattern; null when it is null or does not match.
     */
    public static Date stringToDate(String str, String pattern) {
        if (str == null) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            return format.parse(str.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Formats a date in the given pattern; "" for a null date.
     */
    public static String dateToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * A date-time text (yyyy-MM-dd HH:mm:ss, e.g. an order's date) as a Date; null when it does
     * not match.
     */
    public static Date getDateFormat(String dateTime) {
        return stringToDate(dateTime, DATE_TIME_PATTERN);
    }

    /**
     * Whether the day (yyyy-MM-dd) is earlier than today. Today is not before today; text that is
     * not a date gives false.
     */
    public static boolean isBeforeCurrentDate(String date) {
        Date day = stringToDate(date, DATE_PATTERN);
        if (day == null) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return day.before(today.getTime());
    }

    /**
     * Whether the start day is not after the end day (both yyyy-MM-dd); the same day passes. Text
     * that is not a date gives false.
     */
    public static boolean isStartDateNoAfterEndDate(String startDate, String endDate) {
        Date start = stringToDate(startDate, DATE_PATTERN);
        Date end = stringToDate(endDate, DATE_PATTERN);
        if (start == null || end == null) {
            return false;
        }
        return !start.after(end);
    }
}
