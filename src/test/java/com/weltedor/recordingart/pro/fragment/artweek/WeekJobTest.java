/*
 * Exercises the week calendar of the home page, with two films logged through the server API on
 * the 1st of the current month before the activity starts. In portrait, it checks the month
 * counters, checks that the first slot loads its poster and opens the log's detail, then drags the
 * log to the 2nd and to the bin. After each move it checks the day the server stores, through
 * dayOf. After a landscape configuration change and the rotate button, it repeats the drags on the
 * month grid with the second log. This includes a drop outside the grid, which must leave the
 * log's day unchanged.
 */
package com.weltedor.recordingart.pro.fragment.artweek;

import static com.weltedor.recordingart.ServerSupport.drag;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * J11: the week calendar shows my films of this month and a tap on a slot opens the log; a log
 * dragged onto another day moves there, dragged onto the bin is deleted, in portrait and, after
 * the turn button, in landscape, where one dropped off the grid stays.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeekJobTest {

    /**
     * Year and month prefix ending in a dash, computed once when the class loads; appending 01 or
     * 02 gives the days that logs are posted on and compared with. Locale.ROOT keeps the digits
     * ASCII whatever the default locale is.
     */
    private static final String MONTH = new SimpleDateFormat("yyyy-MM-", Locale.ROOT).format(Calendar.getInstance().getTime());

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void myLogsShowOpenAndMoveOrGoToTheBinByDrag() throws Exception {
        String[] me = signUp("13700001101", "周历的我");
        String first = addFilmOnThe1st(me[0]);
        String second = addFilmOnThe1st(me[0]);
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        ActivityController<ArtHomeActivity> home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible();
        ArtHomeActivity activity = home.get();
        tap(activity, R.id.rb_art_home_week);
        until("the week page", () -> activity.findViewById(R.id.tvArtWeekLeftNum) != null);
        TextView count = activity.findViewById(R.id.tvArtWeekLeftNum);
        // The counter text has two tab characters between the label and the number, and 2 matches
        // the two logs added above.
        until("this month's count", () -> "本月记艺\t\t2".contentEquals(count.getText()));
        assertEquals("电影 2  ", ((TextView) activity.findViewById(R.id.tvArtWeekLeftInfo)).getText().toString());

        // the 1st holds my two films in double slots; every other day is a row of four empty slots
        RecyclerView week = activity.findViewById(R.id.recycler_art_week);
        // Kept so that the check after the first drag can expect exactly two fewer adapter items.
        int slots = week.getAdapter().getItemCount();
        ImageView poster = week.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sdv);
        // The corner pixel must match the server's poster image, which tells a loaded poster apart
        // from the empty-slot drawable.
        until("the film's poster from the server, not the empty slot", () -> poster.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) poster.getDrawable()).getBitmap().getPixel(0, 0) == 0xFFC62828);  // entry.png of the stand-in
        tap(poster);
        // The tap starts the detail screen through the application, so the intent is read from the
        // application's shadow, and its id extra must be the first log.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EntityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first, detail.getStringExtra("id"));

        // Drops the first slot on the view at adapter position 2; the wait checks both that the
        // server now keeps the log on the 2nd and that the adapter has shrunk by two.
        drag(week.findViewHolderForAdapterPosition(0).itemView, week.findViewHolderForAdapterPosition(2).itemView);
        until("the film moved to the 2nd", () -> (MONTH + "02").equals(dayOf(first)) && week.getAdapter().getItemCount() == slots - 2);
        assertFalse(activity.findViewById(R.id.tvNameEntity).isShown());
        // Position 2 now holds the moved film; dropping it on the bin removes the log from the
        // server, so dayOf returns null and the counter falls to 1.
        drag(week.findViewHolderForAdapterPosition(2).itemView, activity.findViewById(R.id.art_week_Image_delete));
        until("the film in the bin", () -> dayOf(first) == null && "本月记艺\t\t1".contentEquals(count.getText()));

        // A qualifier with a leading + is added to the current ones, and configurationChange then
        // hands the new configuration to the activity held by home.
        RuntimeEnvironment.setQualifiers("+land");  // the phone turns as the turn button asks
        home.configurationChange();
        tap(activity, R.id.iv_rotate);
        until("the landscape month", () -> activity.findViewById(R.id.tv_art_week_left_num) != null
                && "本月记艺\t\t1".contentEquals(((TextView) activity.findViewById(R.id.tv_art_week_left_num)).getText()));
        // The landscape month grid reuses the same recycler id, and each cell holds its films in a
        // nested list that film reads.
        RecyclerView month = activity.findViewById(R.id.recycler_art_week);
        // Checked at once rather than with until, because no change is expected; the second log
        // must still be on the 1st.
        drag(film(month, 0), activity.findViewById(R.id.tv_art_week_left_num));  // dropped off the grid, it stays
        assertEquals(MONTH + "01", dayOf(second));
        // Cell 1 of the landscape grid is taken as the 2nd; the wait checks both the stored day
        // and that cell 1 now shows one film.
        drag(film(month, 0), month.findViewHolderForAdapterPosition(1).itemView);
        until("the film moved to the 2nd", () -> (MONTH + "02").equals(dayOf(second)) && film(month, 1) != null);
        drag(film(month, 1), activity.findViewById(R.id.art_week_image_delete));
        until("the film in the bin", () -> dayOf(second) == null);
    }

    /**
     * Posts a movie log for catalogue entry 1 with score 9 on the 1st of this month, sending an
     * empty logId, and returns the log id that the server hands back.
     */
    private static String addFilmOnThe1st(String token) throws Exception {
        return post(token, "jyLog/doAddMovie", "logId", "", "logEntry", "1", "logScore", "9",
                "logStartDate", MONTH + "01").get("logId").getAsString();
    }

    /** The day the stand-in keeps for a log, or null when it is gone. */
    private static String dayOf(String logId) {
        // Linear scan over the logs the server holds, matching by logId and returning the first
        // match's start day.
        for (JsonObject log : AppServer.get().logs()) {
            if (logId.equals(log.get("logId").getAsString())) {
                return log.get("logStartDate").getAsString();
            }
        }
        return null;
    }

    /** The film in a landscape day cell, or null while the cell holds none. */
    private static View film(RecyclerView month, int day) {
        // Reads the nested list in the cell at adapter position day. A cell counts as holding a
        // film only when that list is shown and has exactly one child, so a hidden list, an empty
        // one or one with two films gives null.
        RecyclerView films = month.findViewHolderForAdapterPosition(day).itemView.findViewById(R.id.rv_week_other_data);
        return films.isShown() && films.getChildCount() == 1 ? films.getChildAt(0) : null;
    }
}
