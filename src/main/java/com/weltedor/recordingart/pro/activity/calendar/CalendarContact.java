package com.weltedor.recordingart.pro.activity.calendar;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;

/**
 * Contract between the schedule day picker and its presenter.
 */
public class CalendarContact {
    /**
     * The picked day returns only through backDay; cancelling never calls it.
     */
    public interface View extends BaseView {

        /**
         * The picked day, handed back to the plan list: day is what it shows and sends back as
         * CHOOSE_DAY next time, startTime and endTime bound the request for that day.
         */
        void backDay(String day, String startTime, String endTime);
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * month is zero-based, as CalendarView and Calendar give it.
         */
        void chooseDay(int year, int month, int dayOfMonth);

        /**
         * Millis of a "yyyy-MM-dd" day, or of now when the text is empty or not such a day.
         */
        long getDayMillis(String day);
    }
}
