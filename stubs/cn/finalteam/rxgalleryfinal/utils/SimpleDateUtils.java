// Stand-in for RxGalleryFinal (not served here): date <-> text helpers.
package cn.finalteam.rxgalleryfinal.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SimpleDateUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** The time as text in {@code pattern}. */
    public static String getDateToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The text parsed with {@code pattern} as epoch millis, 0 when it does not parse. */
    public static long getStringToTime(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Whole days from {@code date1} to {@code date2} (negative when date2 is earlier). */
    public static int differentDaysByMillisecond(long date1, long date2) {
        return (int) ((date2 - date1) / DAY_MILLIS);
    }

    /** Now, as yyyyMMddHHmmss (used in file names). */
    public static String getNowTime() {
        return getDateToString(System.currentTimeMillis(), "yyyyMMddHHmmss");
    }
}
