package com.weltedor.recordingart.pro.activity.calendar;

import android.text.TextUtils;

import com.weltedor.recordingart.base.mvp.BasePAV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Presenter for the schedule day picker. It fetches nothing (no endpoint lists the days that have
 * plans); it turns the picked day into the texts the plan lists send to their ...ByDay requests.
 */
public class CalendarPresenter extends BasePAV<CalendarContact.View> implements CalendarContact.Presenter {

    @Inject
    CalendarPresenter() {
    }

    /**
     * One day: day, startTime and endTime are all that day as "yyyy-MM-dd", the same inclusive
     * form the week calendar sends as startTime/endTime.
     */
    @Override
    public void chooseDay(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the instant is that day's midnight in the default
        // time zone.
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        // For example, month 0 and day 5 format as "…-01-05"; the same text is then sent as day,
        // start and end.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
        mView.backDay(day, day, day);
    }

    @Override
    public long getDayMillis(String day) {
        if (!TextUtils.isEmpty(day)) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                // A strict parse rejects out-of-range fields such as month 13, falling back to now
                // instead of rolling over.
                format.setLenient(false);
                // A valid day followed by extra characters still parses, because parse reads only
                // the leading text.
                return format.parse(day).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Now is also what the calendar opens on and what stays selected.
        return System.currentTimeMillis();
    }
}
