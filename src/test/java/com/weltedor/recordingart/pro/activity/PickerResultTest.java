package com.weltedor.recordingart.pro.activity;

import static com.weltedor.recordingart.ServerSupport.launch;
import static com.weltedor.recordingart.ServerSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.Country.CountryActivity;
import com.weltedor.recordingart.pro.activity.calendar.CalendarActivity;
import com.weltedor.recordingart.pro.activity.login.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The two pickers other screens start for a result: the calling code of the sign-in screens and
 * the schedule day of the plan lists.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerResultTest {

    @Test
    public void loginPicksAnotherCallingCode() {
        // No saved sign-in: the launcher leads to the login screen.
        SharedPreferencesHelper.saveFirst(false);
        LoginActivity login = launch(LoginActivity.class);
        TextView place = login.findViewById(R.id.tv_phone_place);
        assertEquals("+86", place.getText().toString());

        tap(place);
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(CountryActivity.class.getName(), request.intent.getComponent().getClassName());

        CountryActivity picker = Robolectric.buildActivity(CountryActivity.class, request.intent).setup().get();
        ListView list = picker.findViewById(R.id.lv_country);
        int hongKong = -1;
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).toString().startsWith("中国香港")) {
                hongKong = i;
            }
        }
        assertTrue(hongKong >= 0);
        list.setSelection(hongKong);  // the user scrolls down to it
        ShadowLooper.idleMainLooper();
        tap(list.getChildAt(hongKong - list.getFirstVisiblePosition()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);  // a list takes a tapped row once it has shown pressed

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        assertEquals("+852", data.getStringExtra("name"));
        assertEquals("852", data.getStringExtra("code"));

        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, data);
        assertEquals("+852", place.getText().toString());
    }

    @Test
    public void calendarReturnsTheShownDayOrToday() {
        Intent intent = new Intent().putExtra("type", 1).putExtra("id", "12").putExtra("CHOOSE_DAY", "2019-05-01");
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        tap(calendar, R.id.btn_calendar_sure);
        Intent data = shadowOf(calendar).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());
        assertEquals("2019-05-01", data.getStringExtra("day"));
        assertEquals("2019-05-01", data.getStringExtra("startTime"));
        assertEquals("2019-05-01", data.getStringExtra("endTime"));

        // nothing picked before (or a day it cannot read): the calendar opens on today
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        for (String before : new String[]{"", "05/01/2019"}) {
            Intent again = new Intent().putExtra("type", 2).putExtra("id", "12").putExtra("CHOOSE_DAY", before);
            CalendarActivity next = Robolectric.buildActivity(CalendarActivity.class, again).setup().get();
            tap(next, R.id.btn_calendar_sure);
            assertEquals(today, shadowOf(next).getResultIntent().getStringExtra("startTime"));
        }
    }
}
