package com.weltedor.recordingart.pro.activity.entity;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.pick;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.TypeActivity;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.JiYiMovieActivity;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.MovieCategoryJobTest;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J13: from the home screen's movie kind, a tap on the movie page's version tag IMAX lists the
 * movie logs seen in IMAX; its filter cells 地点 (places by city, one a user added) and 形式 (the movie's forms) narrow the
 * list, now of all movies, as the title then says; 类别 marks 电影 and takes 剧集.
 */
@RunWith(RobolectricTestRunner.class)
public class TagEntityListJobTest {

    /**
     * Every test in this class posts its logs to this server before any screen opens, so it must
     * be running first.
     */
    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void versionTagListsItsLogs() throws Exception {
        // Another user logs both movies, so the signed-in user only looks. Entry 1 is 长夜行 below,
        // logged in IMAX at place 401.
        String[] other = signUp("13700001301", "巨幕迷");
        post(other[0], "jyLog/doAddMovie", "logId", "", "logEntry", "1", "typeIdList", "101",  // IMAX
                "typeId", "1", "typeId1", "401", "logStartDate", "2026-10-05");  // in a cinema, 北京影院
        // A new work is made here; its returned logEntry is the entry of the second log, which is
        // 3D and at the place added next.
        String entry = post(other[0], "jyLog/doAddMovie2", "title", "晨光之城").get("logEntry").getAsString();
        String added = post(other[0], "jyTagAddress/saveCityAddress", "cityName", "厦门", "addressName", "鹭江影院")
                .getAsJsonObject("data").get("id").getAsString();  // a place added on the add screen's picker
        post(other[0], "jyLog/doAddMovie", "logId", "", "logEntry", entry, "typeIdList", "102",  // 3D
                "typeId", "1", "typeId1", added, "logStartDate", "2026-10-06");
        String[] me = signUp("13700001302", "看标签的人");
        // The screens read the signed-in user from these preferences, so they are set before the
        // movie page opens.
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        JiYiMovieActivity movies = MovieCategoryJobTest.openMoviePage();
        ViewPager tags = movies.findViewById(R.id.pager);
        tags.setCurrentItem(1);  // the user swipes to the version tags
        until("the version tags", () -> findText(tags, "IMAX") != null && findText(tags, "IMAX").isShown());
        // The tap goes to the cell that holds the text, not to the text itself.
        tap((View) findText(tags, "IMAX").getParent());
        // The page the tag asked for is built by hand from the recorded intent, as Robolectric
        // does not start it.
        EntityListActivity activity = Robolectric.buildActivity(EntityListActivity.class,
                shadowOf(movies).getNextStartedActivity()).setup().visible().get();
        View list = activity.findViewById(R.id.rv_entity_list_data);
        until("the IMAX movie", () -> findText(list, "长夜行") != null);
        // 晨光之城 was logged in 3D, not IMAX, so it must stay out of an IMAX list.
        assertNull(findText(list, "晨光之城"));
        assertNotNull(findText(list, "形式：影院"));  // the names of the log's tags
        assertNotNull(findText(list, "版本：IMAX"));
        assertEquals("IMAX", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        View grid = activity.findViewById(R.id.rv_entity_list_top);
        assertNotNull(findText(grid, "地点"));  // a movie's grid, not a series' (播出)
        assertNull(findText(grid, "播出"));
        tap((View) findText(grid, "地点").getParent());  // the places, by city; one picked narrows the list
        TypeActivity places = pick(activity, TypeActivity.class, "鹭江影院");
        assertNotNull(findText(places.getWindow().getDecorView(), "厦门"));
        // Only the log at 鹭江影院 is left: 晨光之城 comes in and 长夜行, seen at another place, drops out.
        until("the movies seen at 鹭江影院", () -> findText(list, "晨光之城") != null && findText(list, "长夜行") == null);

        tap((View) findText(grid, "形式").getParent());
        View decor = activity.getWindow().getDecorView();
        until("the movie's forms", () -> decor.findViewById(R.id.custom_shadow_pop_view) != null
                && findText(decor.findViewById(R.id.custom_shadow_pop_view), "流媒体") != null);
        tap(findText(decor.findViewById(R.id.custom_shadow_pop_view), "流媒体"));  // the list narrows to that form
        // 晨光之城 was logged with the cinema form, so picking 流媒体 drops it.
        until("no log seen on a streaming service", () -> findText(list, "晨光之城") == null);
        assertEquals("电影", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());  // no more only IMAX

        tap(activity, R.id.btn_entity_select_type);  // 类别 marks the category shown; another is taken
        until("the categories", () -> findText(decor, "剧集") != null && findText(decor, "剧集").isShown());
        // The text's grandparent holds both category cells, so they are checked side by side.
        View categories = (View) findText(decor, "剧集").getParent().getParent();
        assertTrue(findText(categories, "电影").isSelected());
        assertFalse(findText(categories, "剧集").isSelected());
        tap(findText(categories, "剧集"));
        // The same grid view is rebuilt for series in place, so the reference taken above still
        // sees 播出.
        until("a series' grid", () -> findText(grid, "播出") != null);
        assertEquals("剧集", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
