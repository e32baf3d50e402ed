package com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.ArtAddMovieActivity;
import com.weltedor.recordingart.pro.activity.calendar.CalendarActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J6: a movie schedule lists its releases by day for the newest year, shows which ones I want, a
 * day picked in the calendar narrows the list, a release opens its work's page, and its "want" button
 * takes me to log that movie.
 */
@RunWith(RobolectricTestRunner.class)
public class MoviePlanJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void showsTheScheduleAndMarksAnItemWanted() throws Exception {
        String[] me = signUp("13700000601", "排期的我");
        post(me[0], "jyScheduleLike/updateLike", "id", "7", "type", "1");
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtMoviePLanListActivity.class)
                .putExtra("id", "11").putExtra("title", "本周电影");
        ArtMoviePLanListActivity activity =
                Robolectric.buildActivity(ArtMoviePLanListActivity.class, intent).setup().visible().get();
        View decor = activity.getWindow().getDecorView();
        until("the releases of the schedule", () -> findText(decor, "冬日来客（2026-12-18）") != null);
        assertEquals("本周电影", ((TextView) activity.findViewById(R.id.heard_text)).getText().toString());
        // the newest year of the answer is chosen and the list asked again for it
        assertEquals("2026", ((TextView) activity.findViewById(R.id.tv_header_year)).getText().toString());
        assertTrue(AppServer.get().requests().stream().anyMatch(r -> r.startsWith("jyScheduleMovie/getMovieList ")
                && r.contains("scheduleId=11") && r.contains("year=2026")));

        // the one I want shows another mark than the one I don't
        ImageView wanted = inRow(findText(decor, "冬日来客（2026-12-18）"), R.id.btn_item_plan_detail_process);
        ImageView other = inRow(findText(decor, "长夜行（2026-12-18）"), R.id.btn_item_plan_detail_process);
        assertEquals(R.mipmap.yitianjia, shadowOf(other.getDrawable()).getCreatedFromResId());
        assertNotEquals(R.mipmap.yitianjia, shadowOf(wanted.getDrawable()).getCreatedFromResId());

        // a day picked in the calendar narrows the list to that day's releases
        activity.findViewById(R.id.btn_title_bar_right1).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class,
                new Intent(pick).putExtra("CHOOSE_DAY", "2026-12-25")).setup().get();
        calendar.findViewById(R.id.btn_calendar_sure).performClick();
        shadowOf(activity).receiveResult(pick, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        until("only that day's releases", () -> findText(decor, "雪线（2026-12-25）") != null
                && findText(decor, "长夜行（2026-12-18）") == null);

        // a release's picture opens the work's page
        inRow(findText(decor, "雪线（2026-12-25）"), R.id.iv_item_plan_detail_pic).performClick();
        Intent work = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TuijianDetailActivity page = Robolectric.buildActivity(TuijianDetailActivity.class, work).setup().get();
        until("the work's page", () -> "雪线".contentEquals(((TextView) page.findViewById(R.id.tv_name_entity)).getText()));

        inRow(findText(decor, "雪线（2026-12-25）"), R.id.btn_item_plan_detail_process).performClick();
        Intent log = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArtAddMovieActivity.class.getName(), log.getComponent().getClassName());
        assertEquals("雪线", log.getStringExtra("titleByLike"));
        assertEquals("8", log.getStringExtra("idByLike"));
    }

    /** A view (the "want" button, the picture) of the item row that holds this title. */
    private static ImageView inRow(View title, int id) {
        View row = title;
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }
}
