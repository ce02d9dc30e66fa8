package com.zalriro.yousuxing.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 描述：日期工具: dates of the record filters (yyyy-MM-dd), weekdays of the weather forecast and
 * time strings of the OBU as milliseconds.
 */
public class DateUtil {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 字符串转毫秒; -1 for a time that does not fit the pattern.
     */
    public static long string2Millis(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    public static long getNowTimeMills() {
        return System.currentTimeMillis();
    }

    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static Date getNextDay(Date date) {
        return addDays(date, 1);
    }

    public static Date getNext2Day(Date date) {
        return addDays(date, 2);
    }

    private static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * 本月第一天, yyyy-MM-dd.
     */
    public static String getFirstdayofThisMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * True when the first yyyy-MM-dd date is later than the second; false when either is no date.
     */
    public static boolean isDateOneBigger(String date1, String date2) {
        long one = string2Millis(date1, "yyyy-MM-dd");
        long two = string2Millis(date2, "yyyy-MM-dd");
        return one != -1 && two != -1 && one > two;
    }
}
