/*
 * Formats, parses and compares Date values in the default locale and time zone. Each formatter is
 * created per call rather than shared. The form-format helpers first map the form's upper-case
 * tokens to SimpleDateFormat letters. getFormatEndDate builds on getFormatStartDate: it takes the
 * start of the unit, adds one unit and subtracts one millisecond.
 */
package com.quavebex.trialops.utils;

import android.content.Context;
import android.text.TextUtils;

import com.quavebex.trialops.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtils {

    /**
     * Calendar numbers the weekdays from SUNDAY=1 to SATURDAY=7, so this array must begin with
     * Sunday for the index DAY_OF_WEEK - 1 to line up.
     */
    private static final int[] WEEK_DAYS = {R.string.week_sunday, R.string.week_monday,
            R.string.week_tuesday, R.string.week_wednesday, R.string.week_thursday,
            R.string.week_friday, R.string.week_saturday};

    /**
     * 按格式输出时间，如 "yyyy/MM/dd HH:mm"
     */
    public static String getTimeByFormat(Date date, String format) {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * 按格式输出时间并加上星期，如 "05/20 周三"
     */
    public static String getTimeByFormatWithWeek(Date date, String format, Context context) {
        // The formatted time, one space, then the weekday name from the string resources.
        return getTimeByFormat(date, format) + " " + getDayOfWeek(date, context);
    }

    /**
     * 星期几，如 "周三"
     */
    public static String getDayOfWeek(Date date, Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK is in the range 1..7, which maps to indexes 0..6. Wednesday is 4, so it
        // reads WEEK_DAYS[3].
        return context.getString(WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    public static String getTime(Date date) {
        return getTimeByFormat(date, "yyyy/MM/dd HH:mm");
    }

    /**
     * 按格式解析时间，解析失败返回null
     */
    public static Date getDateByFormat(String time, String format) {
        try {
            // A text that does not match the format makes parse throw ParseException, which
            // becomes a null return. Callers must check for null.
            return new SimpleDateFormat(format, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        // Compares calendar days in the default time zone, so two instants only hours apart can
        // still be on different days.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 按表单的时间格式(如 "YYYY-MM-DD HH:mm")取该时间所在单位的起点，如当天0点
     */
    public static long getFormatStartDate(Date date, String valueFormat) {
        // With no form format there is no unit to round to, so the instant is returned as it is.
        if (TextUtils.isEmpty(valueFormat)) {
            return date.getTime();
        }
        SimpleDateFormat sdf = new SimpleDateFormat(toJavaPattern(valueFormat), Locale.getDefault());
        try {
            // Formatting and then parsing drops every field the pattern does not print. With
            // "YYYY-MM-DD", 14:35 on some day comes back as 00:00:00.000 of that same day.
            return sdf.parse(sdf.format(date)).getTime();
        } catch (ParseException e) {
            // If the round trip fails, the result falls back to the unrounded instant.
            return date.getTime();
        }
    }

    /**
     * 按表单的时间格式取该时间所在单位的终点，如当天23:59:59.999
     */
    public static long getFormatEndDate(Date date, String valueFormat) {
        if (TextUtils.isEmpty(valueFormat)) {
            return date.getTime();
        }
        String pattern = toJavaPattern(valueFormat);
        int field;
        // The checks run from the finest unit to the coarsest, so the smallest unit in the pattern
        // wins. The tests are case-sensitive: "mm" means minutes and "MM" means month. A pattern
        // with none of these tokens falls back to YEAR.
        if (pattern.contains("ss")) {
            field = Calendar.SECOND;
        } else if (pattern.contains("mm")) {
            field = Calendar.MINUTE;
        } else if (pattern.contains("HH")) {
            field = Calendar.HOUR_OF_DAY;
        } else if (pattern.contains("dd")) {
            field = Calendar.DAY_OF_MONTH;
        } else if (pattern.contains("MM")) {
            field = Calendar.MONTH;
        } else {
            field = Calendar.YEAR;
        }
        Calendar calendar = Calendar.getInstance();
        // With "YYYY-MM-DD HH:mm", 14:35:20 starts at 14:35:00.000, adding one minute gives
        // 14:36:00.000, and the result is 14:35:59.999.
        calendar.setTimeInMillis(getFormatStartDate(date, valueFormat));
        calendar.add(field, 1);
        // Subtracting one millisecond makes the end the last instant inside the unit instead of
        // the first instant of the next one.
        return calendar.getTimeInMillis() - 1;
    }

    public static int getYear(long time) {
        return get(time, Calendar.YEAR);
    }

    public static int getWeekOfYear(long time) {
        return get(time, Calendar.WEEK_OF_YEAR);
    }

    public static int getDayOfYear(long time) {
        return get(time, Calendar.DAY_OF_YEAR);
    }

    /**
     * Reads the field in the default time zone. WEEK_OF_YEAR also depends on the default locale's
     * first day of the week.
     */
    private static int get(long time, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(field);
    }

    /**
     * "YYYY-MM-DD" -> "yyyy-MM-dd"
     */
    private static String toJavaPattern(String valueFormat) {
        // In SimpleDateFormat, 'Y' is the week year and 'D' is the day of the year, so the form's
        // upper-case tokens must become 'y' and 'd'. No other tokens are rewritten.
        return valueFormat.replace("YYYY", "yyyy").replace("DD", "dd");
    }
}
