package com.weltedor.recordingart.pro.activity.jiyimovieactivity;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist.ArtMoviePLanListActivity;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J5: the movie category shows the articles of its first article type, and its schedule strip opens a
 * schedule's plan list.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieCategoryJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void showsScheduleAndTheArticlesOfTheFirstType() throws Exception {
        String[] me = signUp("13700000003", "影迷乙");
        post(me[0], "jyLog/doAddMovie", "logId", "", "logEntry", "1", "logCity", "杭州", "logStartDate", "2026-10-05");
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        JiYiMovieActivity activity = Robolectric.buildActivity(JiYiMovieActivity.class).setup().visible().get();
        View decor = activity.getWindow().getDecorView();
        until("the articles of the first type", () -> findText(decor, "本周新片一览") != null);
        // the second article is of the other type, the third of another category
        assertNull(findText(decor, "冬季剧集推荐"));
        RecyclerView schedule = activity.findViewById(R.id.rv_plan_list);
        // two schedules, padded with a blank to fill the strip
        until("the schedule strip", () -> schedule.getAdapter().getItemCount() == 3 && schedule.getChildCount() > 0);
        schedule.getChildAt(0).findViewById(R.id.iv_item_art_movie_plan_pic).performClick();
        // the screen starts it from the application context
        Intent plan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArtMoviePLanListActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("本周电影", plan.getStringExtra("title"));

        // the page of chosen tags also lists the cities of the movie logs, and no request failed
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(3);
        until("the city of my movie log", () -> findText(decor, "杭州") != null);
        assertNotEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
    }
}
