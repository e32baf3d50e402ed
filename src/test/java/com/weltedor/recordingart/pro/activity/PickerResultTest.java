package com.weltedor.recordingart.pro.activity;

import static com.weltedor.recordingart.ServerSupport.launch;
import static com.weltedor.recordingart.ServerSupport.settle;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.ListView;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.Country.CountryActivity;
import com.weltedor.recordingart.pro.activity.calendar.CalendarActivity;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist.ArtMoviePLanListActivity;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist.MoviePlanJobTest;
import com.weltedor.recordingart.pro.activity.login.LoginActivity;
import com.weltedor.server.AppServer;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The two pickers other screens start for a result: the calling code of the sign-in screens and
 * the schedule day of the plan lists (a movie schedule's, reached from the home screen).
 */
@RunWith(RobolectricTestRunner.class)
public class PickerResultTest {

    @BeforeClass
    public static void startServer() {
        // One server serves every test in the class.
        AppServer.start();
    }

    @Test
    public void loginPicksAnotherCallingCode() {
        // No saved sign-in: the launcher leads to the login screen.
        SharedPreferencesHelper.saveFirst(false);
        LoginActivity login = launch(LoginActivity.class);
        TextView place = login.findViewById(R.id.tv_phone_place);
        // Without a pick, the calling code defaults to +86.
        assertEquals("+86", place.getText().toString());

        tap(place);
        // The picker is started for a result, so its answer has to be passed back by hand below.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(CountryActivity.class.getName(), request.intent.getComponent().getClassName());

        CountryActivity picker = Robolectric.buildActivity(CountryActivity.class, request.intent).setup().get();
        ListView list = picker.findViewById(R.id.lv_country);
        // -1 means not found. If several rows match, the last one wins.
        int hongKong = -1;
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).toString().startsWith("中国香港")) {
                hongKong = i;
            }
        }
        assertTrue(hongKong >= 0);
        // Only rows on screen have child views, so the list is scrolled to give this row one.
        list.setSelection(hongKong);  // the user scrolls down to it
        ShadowLooper.idleMainLooper();
        // Child views are counted from the first visible row. For example, row 40 with row 38
        // first on screen is child 2.
        tap(list.getChildAt(hongKong - list.getFirstVisiblePosition()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);  // a list takes a tapped row once it has shown pressed

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        // The name carries the plus sign and the code doesn't.
        assertEquals("+852", data.getStringExtra("name"));
        assertEquals("852", data.getStringExtra("code"));

        // Robolectric does not deliver results by itself, so the picker's intent is passed back to
        // the login.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, data);
        assertEquals("+852", place.getText().toString());
    }

    @Test
    public void calendarReturnsTheShownDayOrToday() throws Exception {
        // a movie schedule from the movie category of the groups tab, then its calendar button
        String[] me = signUp("13700000603", "挑日子的人");
        // signUp returns the token first and the user id second.
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        ArtMoviePLanListActivity plans = MoviePlanJobTest.openFirstSchedule();

        // nothing picked before: the calendar opens on today; a day tapped in the month is shown and returned
        tap(plans, R.id.btn_title_bar_right1);
        ShadowActivity.IntentForResult pick = shadowOf(plans).getNextStartedActivityForResult();
        // visible() attaches the window, so the calendar is laid out and can take taps.
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, pick.intent).setup().visible().get();
        TextView shown = calendar.findViewById(R.id.tv_calendar_day);
        LocalDate today = LocalDate.now();
        assertEquals(calendar.getString(R.string.calendar_selected, today.getYear(), today.getMonthValue(), today.getDayOfMonth()),
                shown.getText().toString());
        // The button belongs to the platform widget, so its id comes from the android package, not
        // R.
        tap(calendar.findViewById(Resources.getSystem().getIdentifier("next", "id", "android")));  // the next month
        // The month change has to finish before a day is tapped, or the tap lands in the old
        // month.
        settle(calendar.getWindow().getDecorView());
        tap(calendar, R.id.cv_calendar);  // a day in its middle
        // Read before 确定, because that button finishes the calendar.
        String tapped = shown.getText().toString();
        tap(calendar, R.id.btn_calendar_sure);
        Intent data = shadowOf(calendar).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());
        LocalDate day = LocalDate.parse(data.getStringExtra("day"));
        assertEquals(calendar.getString(R.string.calendar_selected, day.getYear(), day.getMonthValue(), day.getDayOfMonth()), tapped);
        // Only the month is compared, since which day the middle tap hits depends on the layout.
        assertEquals(today.plusMonths(1).withDayOfMonth(1), day.withDayOfMonth(1));
        // A single day is picked, so the range starts and ends on it.
        assertEquals(day.toString(), data.getStringExtra("startTime"));
        assertEquals(day.toString(), data.getStringExtra("endTime"));

        // the list opens the calendar on the day picked last
        shadowOf(plans).receiveResult(pick.intent, Activity.RESULT_OK, data);
        tap(plans, R.id.btn_title_bar_right1);
        CalendarActivity again = Robolectric.buildActivity(CalendarActivity.class,
                shadowOf(plans).getNextStartedActivityForResult().intent).setup().visible().get();
        // The second calendar opens on the day returned last time, not on today.
        assertEquals(tapped, ((TextView) again.findViewById(R.id.tv_calendar_day)).getText().toString());
    }
}
