package com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.inRow;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.pullDown;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.ArtAddMovieActivity;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.calendar.CalendarActivity;
import com.weltedor.recordingart.pro.activity.dramaactiviy.ArtDramaActivity;
import com.weltedor.recordingart.pro.activity.dramaactiviy.dramaplanlist.ArtDramaPLanListActivity;
import com.weltedor.recordingart.pro.activity.gameactivity.ArtGameActivity;
import com.weltedor.recordingart.pro.activity.gameactivity.gameplanlist.ArtGamePLanListActivity;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.JiYiMovieActivity;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.MovieCategoryJobTest;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity;
import com.weltedor.server.AppServer;

import java.time.LocalDate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * J6: a movie schedule, opened from the movie category of the groups tab, lists its releases by day
 * for the newest year and another year picked at the year, shows which ones I want and which I
 * logged, a day picked in the calendar narrows the list, a release shows its work's grade as the
 * work's page does, opens that page, and its "want" button takes me to log that movie; a game
 * schedule pulled down shows each of its days once.
 */
@RunWith(RobolectricTestRunner.class)
public class MoviePlanJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void showsTheScheduleAndMarksAnItemWanted() throws Exception {
        String[] other = signUp("13700000602", "看过雪线的他");
        post(other[0], "jyLog/doAddMovie", "logId", "", "logEntry", "8", "logScore", "7", "logStartDate", "2026-12-26");
        post(other[0], "jyLog/doAddMovie", "logId", "", "logEntry", "8", "logScore", "8", "logStartDate", "2026-12-27");
        String[] me = signUp("13700000601", "排期的我");
        post(me[0], "jyScheduleLike/updateLike", "id", "7", "type", "1");
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        ArtMoviePLanListActivity activity = openFirstSchedule();
        View decor = activity.getWindow().getDecorView();
        until("the releases of the schedule", () -> findText(decor, "冬日来客（2026-12-18）") != null);
        assertEquals("本周电影", ((TextView) activity.findViewById(R.id.heard_text)).getText().toString());
        // the newest year of the answer is chosen, and only its releases show
        assertEquals("2026", ((TextView) activity.findViewById(R.id.tv_header_year)).getText().toString());
        assertNull(findText(decor, "长夜行（2025-12-26）"));

        // the one I want shows another mark than the one I don't
        ImageView wanted = inRow(findText(decor, "冬日来客（2026-12-18）"), R.id.btn_item_plan_detail_process);
        ImageView notWanted = inRow(findText(decor, "长夜行（2026-12-18）"), R.id.btn_item_plan_detail_process);
        assertEquals(R.mipmap.yitianjia, shadowOf(notWanted.getDrawable()).getCreatedFromResId());
        assertNotEquals(R.mipmap.yitianjia, shadowOf(wanted.getDrawable()).getCreatedFromResId());

        // another year, picked at the year, once I logged 长夜行 with 4 stars (and the score 8): its release
        // shows 已看过, the day I logged it and my 4 stars, as the work's page does, in place of the button
        post(me[0], "jyLog/doAddMovie", "logId", "", "logEntry", "1", "logStar", "4", "logScore", "8");
        tap(activity, R.id.rt_year);
        until("the years", () -> findText(decor, "2025") != null);
        tap(findText(decor, "2025"));
        until("the releases of 2025", () -> findText(decor, "长夜行（2025-12-26）") != null
                && findText(decor, "雪线（2026-12-25）") == null);
        View seen = findText(decor, "长夜行（2025-12-26）");
        assertEquals(View.VISIBLE, inRow(seen, R.id.rl_item_plan_look_status).getVisibility());
        assertEquals(View.GONE, inRow(seen, R.id.btn_item_plan_detail_process).getVisibility());
        assertEquals(LocalDate.now().toString(), ((TextView) inRow(seen, R.id.tv_item_plan_time)).getText().toString());
        LinearLayout stars = inRow(seen, R.id.ll_item_plan_star);
        int full = 0;
        for (int i = 0; i < stars.getChildCount(); i++) {
            if (shadowOf(((ImageView) stars.getChildAt(i)).getDrawable()).getCreatedFromResId() == R.mipmap.luruxingji) full++;
        }
        assertEquals(4, full);

        // a day picked in the calendar narrows the list to that day's releases
        tap(activity, R.id.btn_title_bar_right1);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // the day a finger picks in the month
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class,
                new Intent(pick).putExtra("CHOOSE_DAY", "2026-12-25")).setup().visible().get();
        tap(calendar, R.id.btn_calendar_sure);
        shadowOf(activity).receiveResult(pick, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        until("only that day's releases", () -> findText(decor, "雪线（2026-12-25）") != null
                && findText(decor, "长夜行（2025-12-26）") == null);

        // a release shows its work's grade, the mean of its logs' scores, as the work's page does
        assertEquals("7.5", ((TextView) inRow(findText(decor, "雪线（2026-12-25）"), R.id.score_tv)).getText().toString());
        tap(inRow(findText(decor, "雪线（2026-12-25）"), R.id.iv_item_plan_detail_pic));
        TuijianDetailActivity page = Robolectric.buildActivity(TuijianDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        until("the work's page", () -> "雪线".contentEquals(((TextView) page.findViewById(R.id.tv_name_entity)).getText()));
        assertEquals("7.5", ((TextView) page.findViewById(R.id.tv_grade)).getText().toString());

        tap(inRow(findText(decor, "雪线（2026-12-25）"), R.id.btn_item_plan_detail_process));
        Intent log = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArtAddMovieActivity.class.getName(), log.getComponent().getClassName());
        assertEquals("雪线", log.getStringExtra("titleByLike"));
        assertEquals("8", log.getStringExtra("idByLike"));
    }

    @Test
    public void aGameOrSeriesSchedulePulledDownShowsEachDayOnce() throws Exception {
        String[] me = signUp("13700000605", "玩排期的我");
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        pullDownKeepsTheDays(R.id.art_home_recycler_game_image, ArtGameActivity.class, ArtGamePLanListActivity.class);
        pullDownKeepsTheDays(R.id.art_home_recycler_drama_image, ArtDramaActivity.class, ArtDramaPLanListActivity.class);
    }

    /** From the home screen: the groups tab, a kind, the first schedule of its strip, pulled down: the same days again. */
    private static void pullDownKeepsTheDays(int kind, Class<? extends Activity> kindPage, Class<? extends Activity> schedulePage) {
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(home, R.id.rb_art_home_group);
        tap(home, kind);
        Activity page = Robolectric.buildActivity(kindPage, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        RecyclerView strip = page.findViewById(R.id.rv_plan_list);
        until("the schedule strip", () -> strip.getChildCount() > 0);
        tap(strip.getChildAt(0).findViewById(R.id.iv_item_art_movie_plan_pic));
        Activity schedule = Robolectric.buildActivity(schedulePage,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        RecyclerView days = schedule.findViewById(R.id.rv_movie_plan_list);
        until("the schedule's days", () -> days.getAdapter() != null && days.getAdapter().getItemCount() > 0);
        int shown = days.getAdapter().getItemCount();
        boolean[] reloaded = {false};
        days.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] |= days.getAdapter().getItemCount() > 0;
            }
        });

        pullDown(days);
        until("the schedule reloaded", () -> reloaded[0]);
        assertEquals(shown, days.getAdapter().getItemCount());
    }

    /** From the home screen: the groups tab, its movie kind, then the first schedule of the movie page's strip. */
    public static ArtMoviePLanListActivity openFirstSchedule() {
        JiYiMovieActivity movies = MovieCategoryJobTest.openMoviePage();
        RecyclerView strip = movies.findViewById(R.id.rv_plan_list);
        until("the schedule strip", () -> strip.getChildCount() > 0);
        tap(strip.getChildAt(0).findViewById(R.id.iv_item_art_movie_plan_pic));
        return Robolectric.buildActivity(ArtMoviePLanListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
    }
}
