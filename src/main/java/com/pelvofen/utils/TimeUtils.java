/*
 * Formats times as relative phrases from string resources and converts between Dates and two
 * shared patterns, yyyy-MM-dd and yyyy-MM-dd HH:mm, in the default locale. getTimeAgo buckets the
 * gap to now. isBefore and getNow use the minute pattern, while date2string and string2date
 * without a format use the day pattern.
 */
package com.pelvofen.utils;

import android.content.Context;

import com.pelvofen.tools.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间格式化工具类
 */
public class TimeUtils {

    private final static int SECOND = 1000;
    private final static int MINUTE = 60 * SECOND;
    private final static int HOUR = 60 * MINUTE;
    private final static int DAY = 24 * HOUR;

    /**
     * 时间转换yyyy-MM-dd
     */
    public static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * 时间转换yyyy-MM-dd HH:mm
     */
    public static final SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public static String getTimeAgo(long time, Context ctx) {
        // Values below 10^12 are taken as seconds and turned into milliseconds, so both Unix
        // seconds and milliseconds are accepted.
        if (time < 1000000000000L) {
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        // Future and non-positive times get the same text as a gap under a minute.
        if (time > now || time <= 0) {
            return ctx.getString(R.string.tools_time_1);
        }
        final long diff = now - time;
        if (diff < MINUTE) {
            return ctx.getString(R.string.tools_time_1);
        } else if (diff < 2 * MINUTE) {
            return ctx.getString(R.string.tools_time_2);
        } else if (diff < 50 * MINUTE) {
            // Counts are whole units rounded down: a 7.5 minute gap passes 7 here, and a 5 h 40
            // min gap passes 5 to tools_time_5.
            return ctx.getString(R.string.tools_time_3, diff / MINUTE);
        } else if (diff < 90 * MINUTE) {
            return ctx.getString(R.string.tools_time_4);
        } else if (diff < 24 * HOUR) {
            // Between 90 and 120 minutes, diff / HOUR is 1.
            return ctx.getString(R.string.tools_time_5, diff / HOUR);
        } else if (diff < 48 * HOUR) {
            return ctx.getString(R.string.tools_time_6);
        } else {
            // From 48 hours on, the count is whole days, so 73 hours gives 3.
            return ctx.getString(R.string.tools_time_7, diff / DAY);
        }
    }

    /**
     * 日期转字符串
     *
     * @param d
     * @return yyyy-MM-dd
     */
    public static String date2string(Date d) {
        return format.format(d);
    }

    /**
     * 字符串转日期
     *
     * @param time yyyy-MM-dd
     * @return
     * @throws ParseException
     */
    public static Date string2date(String time) throws ParseException {
        return format.parse(time);
    }

    /**
     * 日期转字符串
     *
     * @param d
     * @param f
     * @return
     */
    public static String date2string(Date d, SimpleDateFormat f) {
        return f.format(d);
    }

    /**
     * 字符串转日期
     *
     * @param time
     * @param f
     * @return
     * @throws ParseException
     */
    public static Date string2date(String time, SimpleDateFormat f) throws ParseException {
        return f.parse(time);
    }

    /**
     * 判断开始时间是否不晚于结束时间，解析失败时返回true
     *
     * @param start  yyyy-MM-dd HH:mm
     * @param end    yyyy-MM-dd HH:mm
     * @return
     */
    public static boolean isBefore(String start, String end) {

        try {
            // Equal times count as in order and return true; only a start strictly after the end
            // gives false.
            Date sta = format2.parse(start);
            Date en = format2.parse(end);
            if (sta.after(en)) {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return true;
    }

    public static boolean isSameDayDisplay(long time1, long time2, Context context) {//判断是否是同一天
        TimeZone displayTimeZone = TimeZone.getDefault();
        Calendar cal1 = Calendar.getInstance(displayTimeZone);
        Calendar cal2 = Calendar.getInstance(displayTimeZone);
        cal1.setTimeInMillis(time1);
        cal2.setTimeInMillis(time2);

        // Both calendars use the default time zone, so the same two instants may fall on one day
        // in one zone and on two days in another. Year and day-of-year together identify the
        // calendar day.
        boolean sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        boolean sameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        return sameYear && sameDay;
    }

    public static String getNow() {
        return format2.format(new Date());
    }
}
