package com.weltedor.recordingart.pro.fragment.artdayfragment;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.pick;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.swipeUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.SampleAdapter;
import com.weltedor.recordingart.pro.activity.ArtDayActivity;
import com.weltedor.recordingart.pro.activity.TypeActivity;
import com.weltedor.recordingart.pro.activity.searchlist.SearchListActivity;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.server.AppServer;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J12: the day tab lists my logs by day, a game's and a series' with the place I logged them at; a
 * typed search finds my log, though the results screen asks for it before its list is there; picking
 * the category 电影 narrows it to my movies, a movie I logged twice offers the list of its logs, and
 * an area picked on 地区 narrows it to the movies of that area; a group picked on a game's 标签 narrows
 * the games to those with a chip of that group; a like after the second page shows each log once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")  // a phone's screen: the filter grid and the day list both fit
public class DayListJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void myLogsShowAndTheCategoryNarrowsThem() throws Exception {
        String[] me = signUp("13700001201", "日记本");
        post(me[0], "jyLog/doAddMovie", "logId", "", "logEntry", "1", "logStartDate", "2026-11-02");
        post(me[0], "jyLog/doAddBook", "logId", "", "logEntry", "5", "logStartDate", "2026-11-03");
        post(me[0], "jyLog/doAddMovie", "logId", "", "logEntry", "1", "logStartDate", "2026-11-04");
        post(me[0], "jyLog/doAddSeries", "logId", "", "logEntry", "10", "typeId1", "408", "logStartDate", "2026-11-05");  // on 腾讯视频
        post(me[0], "jyLog/doAddGame", "logId", "", "logEntry", "21", "logLocation", "412", "typeIdList2", "262",  // 平台 索尼, 类型 解谜
                "logStartDate", "2026-11-06");
        post(me[0], "jyLog/doAddGame", "logId", "", "logEntry", "6", "typeIdList2", "272,273", "logStartDate", "2026-10-30");  // 冒险, 玩法 单机
        String japanese = post(me[0], "jyLog/doAddMovie2", "title", "远山之歌", "location", "323").get("logEntry").getAsString();  // 日本, added on 添加新条目
        post(me[0], "jyLog/doAddMovie", "logId", "", "logEntry", japanese, "logStartDate", "2026-11-01");
        ArtHomeActivity activity = dayTabAs(me);
        View day = activity.getSupportFragmentManager().findFragmentByTag("art_home_tab_2").getView();
        TextView count = day.findViewById(R.id.tv_search_num);
        until("my seven logs, the newest on top", () -> "共搜索到7条记录".contentEquals(count.getText())
                && findText(day, "迷宫之心") != null);
        assertNotNull(findText(day, "出品：索尼"));  // the 平台 and 播出 my logs were saved with
        assertNotNull(findText(day, "播出：腾讯视频（美国）"));

        EditText search = day.findViewById(R.id.edit_text_art_day);
        tap(search);
        shadowOf(activity).setCurrentFocus(search);  // Robolectric's activity reports only the focus it is told of
        type(activity, R.id.edit_text_art_day, "山中");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent searched = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), searched.getComponent().getClassName());
        SearchListActivity results = Robolectric.buildActivity(SearchListActivity.class, searched).setup().visible().get();
        until("the book found", () -> findText(results.getWindow().getDecorView(), "山中来信") != null);
        assertEquals("山中", ((TextView) results.findViewById(R.id.edit_text_art_search)).getText().toString());

        category(activity, day, "电影");
        until("only the movies", () -> findText(day, "山中来信") == null && "共搜索到3条记录".contentEquals(count.getText()));
        assertNotNull(findText(day, "长夜行"));

        View decor = activity.getWindow().getDecorView();  // 形式 opened here, then closed by a touch outside it
        tap(((RecyclerView) day.findViewById(R.id.search_condition_recycler)).getChildAt(0));
        until("the 形式 choices", () -> decor.findViewById(R.id.custom_shadow_pop_view) != null);
        tap(activity, R.id.rb_art_home_week);
        until("the 形式 choices closed", () -> decor.findViewById(R.id.custom_shadow_pop_view) == null);
        tap((View) findText(day, "还有1段记艺").getParent());
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArtDayActivity.class.getName(), more.getComponent().getClassName());
        ArtDayActivity itsLogs = Robolectric.buildActivity(ArtDayActivity.class, more).setup().visible().get();
        TextView itsCount = itsLogs.findViewById(R.id.tv_search_num);
        until("the movie's two logs", () -> "共搜索到2条记录".contentEquals(itsCount.getText()));
        tap(((RecyclerView) itsLogs.findViewById(R.id.search_condition_recycler)).getChildAt(0));
        until("its own 形式 choices", () -> itsLogs.getWindow().getDecorView().findViewById(R.id.custom_shadow_pop_view) != null);
        itsLogs.finish();

        tap(findText(day, "地区"));  // the areas by continent; one picked narrows the list to its works
        pick(activity, TypeActivity.class, "日本");
        until("only the movie of 日本", () -> "共搜索到1条记录".contentEquals(count.getText()) && findText(day, "长夜行") == null);
        assertNotNull(findText(day, "远山之歌"));

        category(activity, day, "游戏");  // a game's 标签 are its tabs' groups; one picked stands for its chips
        until("my two games", () -> "共搜索到2条记录".contentEquals(count.getText()));
        tap(findText(day, "标签"));
        pick(activity, TypeActivity.class, "玩法");
        until("only the game with a 玩法 chip", () -> "共搜索到1条记录".contentEquals(count.getText()) && findText(day, "迷宫之心") == null);
        assertNotNull(findText(day, "星海远航"));
    }

    @Test
    public void aLikeAfterTheSecondPageShowsEachLogOnce() throws Exception {
        String[] me = signUp("13700001202", "记了很多的人");
        for (int i = 0; i < 51; i++) {  // a page holds 50
            post(me[0], "jyLog/doAddArticle", "logId", "", "logContent", "第" + i + "条", "logStartDate", LocalDate.of(2026, 1, 1).plusDays(i).toString());
        }
        RecyclerView list = dayTabAs(me).getSupportFragmentManager().findFragmentByTag("art_home_tab_2").getView()
                .findViewById(R.id.day_search_data_recycler);
        SampleAdapter logs = (SampleAdapter) list.getAdapter();
        until("the first page", () -> logs.getList() != null && logIds(logs).size() == 50);
        for (int swipe = 0; swipe < 40 && logIds(logs).size() < 51; swipe++) {
            swipeUp(list);
        }
        until("the second page", () -> logIds(logs).size() == 51);

        List<SampleGroupBean.PageBean> before = logs.getList();
        View like = null;
        for (int i = list.getChildCount() - 1; like == null; i--) like = list.getChildAt(i).findViewById(R.id.iv_fav);
        tap(like);
        until("the list reloaded after the like", () -> logs.getList() != before);
        List<String> ids = logIds(logs);
        assertEquals(ids.size(), new HashSet<>(ids).size());
    }

    /** Signed in as this user, the home screen on its day tab. */
    private static ArtHomeActivity dayTabAs(String[] me) {
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        ArtHomeActivity activity = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(activity, R.id.rb_art_home_day);
        until("the day tab", () -> activity.getSupportFragmentManager().findFragmentByTag("art_home_tab_2") != null);
        return activity;
    }

    private static List<String> logIds(SampleAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (SampleGroupBean.PageBean day : adapter.getList()) {
            for (SampleGroupBean.PageBean.ListBean log : day.getList()) ids.add(log.getLogId());
        }
        return ids;
    }

    /** Picks a category on the day list's 类别 popup. */
    private static void category(ArtHomeActivity activity, View day, String name) {
        tap(day.findViewById(R.id.category_text));
        View decor = activity.getWindow().getDecorView();
        until("the categories", () -> decor.findViewById(R.id.custom_shadow_pop_view) != null
                && findText(decor.findViewById(R.id.custom_shadow_pop_view), name) != null);
        View row = findText(decor.findViewById(R.id.custom_shadow_pop_view), name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
    }
}
