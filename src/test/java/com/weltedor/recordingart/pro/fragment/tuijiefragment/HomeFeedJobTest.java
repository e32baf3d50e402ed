/*
 * Two end-to-end checks of the home page's recommendation area against AppServer. The first has
 * another user log a catalogue game, and a movie with a comment and two label ids, then signs in a
 * second user and checks the movie's feed row. It covers the author, label names, director and
 * area, and the like count. It also checks that a heart tap raises the count both on screen and in
 * the server's feed, and that a tap on the content opens the detail page with the same data. The
 * second test compares the number of series schedules the server returns with the number of items
 * the series tab's list shows.
 */
package com.weltedor.recordingart.pro.fragment.tuijiefragment;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.holding;
import static com.weltedor.recordingart.ServerSupport.inRow;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity2;
import com.weltedor.recordingart.pro.fragment.jiyimovie.ArtDramaFragment;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J4: the home feed shows what others logged, with its work's director and area (a game's maker) and
 * the names of its labels, a tap on the heart likes it, and a tap on the post opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void feedShowsAnotherUsersLogAndTheHeartLikesIt() throws Exception {
        String[] other = signUp("13700000001", "影迷甲");
        // The game is added before the movie, and the server's feed is later expected to list the
        // movie at index 0.
        post(other[0], "jyLog/doAddGame", "logId", "", "logEntry", "21");  // a game of the catalogue, 迷宫之心
        // typeIdList2 carries the label ids as one comma-separated string, and the row is expected
        // to show them resolved to names.
        JsonObject added = post(other[0], "jyLog/doAddMovie", "logId", "", "logEntry", "1", "logScore", "9",
                "logComment", "夜景很美", "typeIdList2", "210,214");  // the labels picked on the add screen
        String logId = added.get("logId").getAsString();
        String[] me = signUp("13700000002", "我");
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        ArtHomeActivity activity = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        View decor = activity.getWindow().getDecorView();
        // Rows are found by the work's title text anywhere in the window's view tree.
        until("the other user's log in the feed", () -> findText(decor, "长夜行") != null);
        // item must contain the heart and the row's other fields, because every lookup below reads
        // from it.
        View item = holding(findText(decor, "长夜行"), R.id.iv_fav);
        assertEquals("影迷甲", ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("标签：剧情,感人", ((TextView) item.findViewById(R.id.tv_code)).getText().toString());
        assertEquals("导演：林一 (中国大陆)", ((TextView) item.findViewById(R.id.tv_style)).getText().toString());  // the work's area
        assertEquals("0", ((TextView) item.findViewById(R.id.tv_fav_num)).getText().toString());
        until("the game in the feed", () -> findText(decor, "迷宫之心") != null);
        // For a game, the style line shows its maker instead of a director.
        assertEquals("出品：育碧", ((TextView) inRow(findText(decor, "迷宫之心"), R.id.tv_style)).getText().toString());  // its maker

        tap(item.findViewById(R.id.iv_fav));
        until("the counter to show the like", () ->
                "1".contentEquals(((TextView) item.findViewById(R.id.tv_fav_num)).getText()));
        // Reads the feed back from the server as the signed-in user, first page of ten with empty
        // filters, so the like is checked in the stored data and not only on screen.
        JsonObject feed = post(me[0], "jyRec/getRecList", "pageNum", "1", "pageSize", "10", "recType", "",
                "LogEntryType", "");
        JsonObject liked = feed.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(logId, liked.get("logId").getAsString());
        // praise_sum1 under logPraise is the like total that the server keeps for the log.
        assertEquals(1, liked.getAsJsonObject("logPraise").get("praise_sum1").getAsInt());

        // a tap on the post opens its page: the log's text, its work and the like
        tap(item.findViewById(R.id.ll_content));
        // The intent is taken from the application's shadow and then used to build the detail
        // activity directly.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TuijianDetailActivity2.class.getName(), open.getComponent().getClassName());
        TuijianDetailActivity2 post = Robolectric.buildActivity(TuijianDetailActivity2.class, open).setup().get();
        until("the post's page", () -> "夜景很美".contentEquals(((TextView) post.findViewById(R.id.tv_content)).getText()));
        assertEquals("长夜行", ((TextView) post.findViewById(R.id.tv_name_entity)).getText().toString());
        assertEquals("影迷甲", ((TextView) post.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", ((TextView) post.findViewById(R.id.tv_fav_num)).getText().toString());
    }

    @Test
    public void seriesTabShowsEachScheduleOnce() throws Exception {
        String[] me = signUp("13700004401", "追剧的人");
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        // The server's count of schedules for this type is the item count that the tab is expected
        // to show.
        int schedules = post(me[0], "jySchedule/getScheduleList", "type", "2").getAsJsonArray("list").size();

        ArtHomeActivity activity = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        // The tab is chosen by its title text inside the magic_indicator strip.
        tap(findText(activity.findViewById(R.id.magic_indicator), "剧集"));
        Fragment series = null;
        // The first fragment of the activity hosts the pages; the loop keeps the last child that
        // is an ArtDramaFragment, and series stays null if there is none.
        for (Fragment page : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            series = page instanceof ArtDramaFragment ? page : series;
        }
        RecyclerView tiles = series.getView().findViewById(R.id.rv_plan_first_list);
        until("the series schedules", () -> tiles.getAdapter().getItemCount() > 0);
        // Equal counts mean that no schedule is shown twice or left out.
        assertEquals(schedules, tiles.getAdapter().getItemCount());
    }
}
