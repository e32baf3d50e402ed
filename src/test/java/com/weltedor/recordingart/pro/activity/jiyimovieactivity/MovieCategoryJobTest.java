package com.weltedor.recordingart.pro.activity.jiyimovieactivity;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.settle;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.entity.EntityListActivity;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist.ArtMoviePLanListActivity;
import com.weltedor.server.AppServer;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J5: from the groups tab, the movie category shows the articles of its first article type, its
 * schedule strip opens a schedule's plan list, and its area page counts the movie logs of an area,
 * as the list the area opens holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieCategoryJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void showsScheduleArticlesAndCountsTheMoviesOfAnArea() throws Exception {
        // The signed-in user posts the logs here, and the area counts them.
        String[] me = signUp("13700000003", "影迷乙");
        // a movie added on 添加新条目 with its area (sent as the id of 美国), and a series of the same area (北方来信)
        String movie = post(me[0], "jyLog/doAddMovie2", "title", "异乡来客", "location", "322").get("logEntry").getAsString();
        // The movie log uses the new work, so the count below rests on the area sent with it.
        post(me[0], "jyLog/doAddMovie", "logId", "", "logEntry", movie, "logStartDate", "2026-10-05");
        post(me[0], "jyLog/doAddSeries", "logId", "", "logEntry", "10", "logStartDate", "2026-10-06");
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        JiYiMovieActivity activity = openMoviePage();
        View decor = activity.getWindow().getDecorView();
        until("the articles of the first type", () -> findText(decor, "本周新片一览") != null);
        // the second article is of the other type, the third of another category
        assertNull(findText(decor, "冬季剧集推荐"));
        RecyclerView schedule = activity.findViewById(R.id.rv_plan_list);
        // two schedules, padded with a blank to fill the strip
        until("the schedule strip", () -> schedule.getAdapter().getItemCount() == 3 && schedule.getChildCount() > 0);
        tap(schedule.getChildAt(0).findViewById(R.id.iv_item_art_movie_plan_pic));
        // the screen starts it from the application context
        Intent plan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArtMoviePLanListActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("本周电影", plan.getStringExtra("title"));

        // the middle dot shows the areas; an area counts my movie there, not my series
        tap(activity, R.id.magic_indicator2);
        settle(decor);
        until("the area of my movie", () -> findText(decor, "美国") != null);
        View area = findText(decor, "美国");
        // Climbs from the area's name to its row, which holds the count.
        while (area.getId() != R.id.rl_item_tag) {
            area = (View) area.getParent();
        }
        // 1: the movie is counted and the series of the same area is not.
        assertEquals("1", ((TextView) area.findViewById(R.id.tv_item_tag_num)).getText().toString());
        tap(area);
        Intent logs = shadowOf(activity).getNextStartedActivity();
        assertEquals(EntityListActivity.class.getName(), logs.getComponent().getClassName());
        // The list gets the whole tag, and its name is 美国.
        assertEquals("美国", ((TagBean) logs.getSerializableExtra("bean")).getName());
    }

    /** From the home screen: the groups tab, then its movie kind. */
    public static JiYiMovieActivity openMoviePage() {
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(home, R.id.rb_art_home_group);
        tap(home, R.id.art_home_recycler_movie_image);
        // Built visible, so callers can rely on isShown in their waits.
        return Robolectric.buildActivity(JiYiMovieActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
    }
}
