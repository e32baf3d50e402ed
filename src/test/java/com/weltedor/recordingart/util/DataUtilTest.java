/*
 * Unit checks of DataUtil's date helpers, run under Robolectric in the default time zone and
 * locale. One test covers month bounds for a leap February and for December, including a request
 * for a shorter month made from the 31st. One covers parsing full dates, date-times, bare years
 * and text that is not a date. One covers the relative-time labels at several distances from now.
 */
package com.weltedor.recordingart.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The month ranges the week pages ask the server for, the dates the plan lists sort by and the
 * "how long ago" labels of posts and comments.
 */
@RunWith(RobolectricTestRunner.class)
public class DataUtilTest {

    /**
     * Uses the default locale and zone, the same as the expected values parsed below, so both
     * sides of each assert agree on midnight.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");

    @Test
    public void monthRangeOfTheShownDateRunsFromItsFirstToItsLastDay() throws Exception {
        Date leapFebruary = DAY.parse("2024-02-17");
        // getMonthByTime returns the month counted from 1, as the 2 for February shows.
        int month = DataUtil.getMonthByTime(leapFebruary.getTime());
        assertEquals(2, month);
        assertEquals("2024-02-01", DAY.format(DataUtil.getFirstDayOfMonth(leapFebruary, month)));
        // 2024 is divisible by 4 and is not a century year, so February runs to the 29th.
        assertEquals("2024-02-29", DAY.format(DataUtil.getLastDayOfMonth(leapFebruary, month)));

        Date lateDecember = DAY.parse("2023-12-31");
        int december = DataUtil.getMonthByTime(lateDecember.getTime());
        assertEquals("2023-12-01", DAY.format(DataUtil.getFirstDayOfMonth(lateDecember, december)));
        assertEquals("2023-12-31", DAY.format(DataUtil.getLastDayOfMonth(lateDecember, december)));
        // The 31st asked for a 30-day month stays in that month.
        assertEquals("2023-11-30", DAY.format(DataUtil.getLastDayOfMonth(lateDecember, 11)));
    }

    @Test
    public void datesReadAsFullDatesYearsOnlyOrNothing() throws Exception {
        assertEquals(DAY.parse("2021-03-05").getTime(), DataUtil.getTimeByNormal("2021-03-05"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2021-03-05 08:30:00").getTime(),
                DataUtil.getTimeByNormal("2021-03-05 08:30:00"));
        // The add screens keep just a year in their year-only mode.
        assertEquals(DAY.parse("2019-01-01").getTime(), DataUtil.getTimeByNormal("2019"));
        // Text that is not a date gives 0 instead of an exception, and the empty string gives 0
        // too.
        assertEquals(0, DataUtil.getTimeByNormal("未定档"));
        assertEquals(0, DataUtil.getTimeByNormal(""));
    }

    @Test
    public void agoLabelsUseTheLargestWholeUnit() {
        // Each age is set a little past a whole unit, for example 5 minutes and 1 second gives
        // 5分钟前, so labels count whole units down; the helper reads its clock after now, which only
        // adds age.
        long now = System.currentTimeMillis();
        long minute = 60 * 1000L;
        assertEquals("刚刚", DataUtil.getTimeFormatText(new Date(now - 20 * 1000L)));
        assertEquals("5分钟前", DataUtil.getTimeFormatText(new Date(now - 5 * minute - 1000)));
        assertEquals("3小时前", DataUtil.getTimeFormatText(new Date(now - 3 * 60 * minute - 1000)));
        assertEquals("2天前", DataUtil.getTimeFormatText(new Date(now - 2 * 24 * 60 * minute - 1000)));
        // 61 days reads as 2 months and 400 days as 1 year.
        assertEquals("2个月前", DataUtil.getTimeFormatText(new Date(now - 61L * 24 * 60 * minute)));
        assertEquals("1年前", DataUtil.getTimeFormatText(new Date(now - 400L * 24 * 60 * minute)));
        // A null date gives an empty label.
        assertEquals("", DataUtil.getTimeFormatText(null));
    }
}
