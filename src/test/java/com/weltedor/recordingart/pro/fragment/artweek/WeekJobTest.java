package com.weltedor.recordingart.pro.fragment.artweek;

import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.server.AppServer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J11: the week calendar shows the film I logged today, and a tap on its slot opens the log.
 */
@RunWith(RobolectricTestRunner.class)
public class WeekJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void weekShowsMyLogOfTodayAndItsSlotOpensIt() throws Exception {
        String[] me = signUp("13700001101", "周历的我");
        Calendar today = Calendar.getInstance();
        String logId = post(me[0], "jyLog/doAddMovie", "logId", "", "logEntry", "1", "logScore", "9",
                "logStartDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(today.getTime()))
                .get("logId").getAsString();
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        ArtHomeActivity activity = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        activity.findViewById(R.id.rb_art_home_week).performClick();
        until("the week page", () -> activity.findViewById(R.id.tvArtWeekLeftNum) != null);
        TextView count = activity.findViewById(R.id.tvArtWeekLeftNum);
        until("this month's count", () -> "本月记艺\t\t1".contentEquals(count.getText()));
        assertEquals("电影 1  ", ((TextView) activity.findViewById(R.id.tvArtWeekLeftInfo)).getText().toString());

        // each earlier day of the month is a row of four empty slots; today's first slot holds the film
        RecyclerView week = activity.findViewById(R.id.recycler_art_week);
        int slot = (today.get(Calendar.DAY_OF_MONTH) - 1) * 4;
        week.scrollToPosition(slot);
        until("today's slot", () -> week.findViewHolderForAdapterPosition(slot) != null);
        week.findViewHolderForAdapterPosition(slot).itemView.findViewById(R.id.sdv).performClick();

        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EntityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(logId, detail.getStringExtra("id"));
    }
}
