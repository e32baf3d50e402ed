package com.weltedor.recordingart.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers for the week and plan pages and the "how long ago" labels. Months are 1 to 12.
 */
public class DataUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    /**
     * Fixed spans, not calendar months or years: 30 and 365 days.
     */
    private static final long MONTH = 30 * DAY;
    private static final long YEAR = 365 * DAY;

    /**
     * Milliseconds of a date as the app writes it: "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy-MM"
     * or just the year "yyyy". 0 when it is none of these.
     */
    public static long getTimeByNormal(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        // Longest pattern first: SimpleDateFormat.parse needs only a leading match, so trying
        // "yyyy" first would read a full date as its year alone.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy-MM", "yyyy"};
        for (String pattern : patterns) {
            try {
                // A new format on each call, since SimpleDateFormat is not thread-safe; parsing
                // uses the default time zone.
                return new SimpleDateFormat(pattern).parse(time).getTime();
            } catch (ParseException ignored) {
            }
        }
        // 0 is also the epoch itself, so callers cannot tell a failed parse from it.
        return 0;
    }

    /**
     * Parses a server time with the given pattern, "yyyy-MM-dd HH:mm:ss" when it is null. null
     * when the time is empty or does not parse.
     */
    public static Date parseServerTime(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern == null ? "yyyy-MM-dd HH:mm:ss" : pattern).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * How long ago the date was: 刚刚, N分钟前, N小时前, N天前, N个月前 or N年前; "" for no date.
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        // A date in the future gives a negative diff and falls through to 刚刚.
        long diff = System.currentTimeMillis() - date.getTime();
        // Strict comparisons with integer division: 400 days gives 1年前, 45 days 1个月前, exactly one
        // hour 60分钟前.
        if (diff > YEAR) {
            return diff / YEAR + "年前";
        }
        if (diff > MONTH) {
            return diff / MONTH + "个月前";
        }
        if (diff > DAY) {
            return diff / DAY + "天前";
        }
        if (diff > HOUR) {
            return diff / HOUR + "小时前";
        }
        if (diff > MINUTE) {
            return diff / MINUTE + "分钟前";
        }
        return "刚刚";
    }

    /** The month (1 to 12) of a time in milliseconds. */
    public static int getMonthByTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar.MONTH is 0-based.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /** This month, 1 to 12. */
    public static int getThisMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** The first day (00:00) of the given month in the year of date. */
    public static Date getFirstDayOfMonth(Date date, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Day 1 is set so the result never rolls over: day 31 with month 2 would resolve into the
        // month after.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // month must be 1 to 12; 0 or 13 leniently rolls into the year before or after.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** The last day (00:00) of the given month in the year of date. */
    public static Date getLastDayOfMonth(Date date, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getFirstDayOfMonth(date, month));
        // The real length of that month in that year, 28 or 29 for February. The time stays 00:00,
        // so the rest of the last day is not covered.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }
}
