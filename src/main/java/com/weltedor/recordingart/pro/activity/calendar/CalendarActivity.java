/*
 * The screen opens on the day from CHOOSE_DAY (or on today), tracks the tapped day in mYear,
 * mMonth and mDay, and passes those to the presenter on confirm. The presenter formats the day and
 * calls backDay, which sets the result and closes the screen. Because the presenter turns
 * CHOOSE_DAY into millis first, a missing or malformed day opens on today.
 */
package com.weltedor.recordingart.pro.activity.calendar;

import android.content.Intent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;

import java.util.Calendar;

/**
 * Month calendar for picking one day of a schedule, started for result by the movie (type 1) and
 * series (type 2) plan lists with the schedule "id" and the day picked last time ("CHOOSE_DAY",
 * "yyyy-MM-dd" or empty). Confirming returns RESULT_OK with "day", "startTime" and "endTime".
 */
public class CalendarActivity extends BaseMvpActivity<CalendarPresenter> implements CalendarContact.View {

    @BindView(R.id.btn_title_back)
    TextView btnTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cv_calendar)
    CalendarView cvCalendar;
    @BindView(R.id.tv_calendar_day)
    TextView tvCalendarDay;
    @BindView(R.id.btn_calendar_sure)
    TextView btnCalendarSure;

    /**
     * Only 2 switches the title to the series one; any other value shows the movie title.
     */
    private int type;
    /**
     * May be null when the caller sends no previous day.
     */
    private String chooseDay;
    /**
     * The day now selected; month is zero-based.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    @Override
    protected int initLayout() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initBundle() {
        // Defaults to 1 (movie) when the extra is missing.
        type = getIntent().getIntExtra("type", 1);
        chooseDay = getIntent().getStringExtra("CHOOSE_DAY");
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        tvTitle.setText(type == 2 ? R.string.calendar_title_drama : R.string.calendar_title_movie);
        // Seeds the selected fields from the start date, so confirming without tapping a day
        // returns that day rather than year 0, month 0, day 0.
        long millis = mPresenter.getDayMillis(chooseDay);
        cvCalendar.setDate(millis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        showSelected(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        cvCalendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> showSelected(year, month, dayOfMonth));
    }

    /**
     * The label adds 1 to the zero-based month. For example, a tap on 5 March arrives as month 2
     * and is shown as 3.
     */
    private void showSelected(int year, int month, int dayOfMonth) {
        mYear = year;
        mMonth = month;
        mDay = dayOfMonth;
        tvCalendarDay.setText(getString(R.string.calendar_selected, year, month + 1, dayOfMonth));
    }

    /**
     * Called synchronously from the presenter's chooseDay, so the result is set and the screen
     * finishes within the confirm click.
     */
    @Override
    public void backDay(String day, String startTime, String endTime) {
        Intent data = new Intent();
        data.putExtra("day", day);
        data.putExtra("startTime", startTime);
        data.putExtra("endTime", endTime);
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick({R.id.btn_title_back, R.id.btn_calendar_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                // Finishing without setResult leaves the caller with RESULT_CANCELED, so its
                // previous day stays.
                finish();
                break;
            case R.id.btn_calendar_sure:
                mPresenter.chooseDay(mYear, mMonth, mDay);
                break;
        }
    }
}
