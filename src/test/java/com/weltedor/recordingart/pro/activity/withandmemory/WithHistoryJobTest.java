package com.weltedor.recordingart.pro.activity.withandmemory;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.inRow;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.mine.with.WithListActivity;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J25: my with list (from my tab) counts the logs I logged with a companion; their "with" count
 * opens our history: how often and where we went, and the timeline of those logs with the dates of
 * the first and the latest one, one line under the other; for a companion with an account too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")  // a phone's screen: the three companions fit
public class WithHistoryJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void withCountOpensTheHistoryWithThatCompanion() throws Exception {
        // signUp gives [token, user id], the order the preference saves below use. her[1] is later
        // written as a companion of one of my logs.
        String[] me = signUp("13700002511", "结伴的人");
        String[] her = signUp("13700002512", "阿芳");
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        // The first log with 小林, in 北京 on 2026-03-01, is the date expected as the start of our
        // history.
        post(me[0], "jyLog/doAddMovie", "logId", "", "logEntry", "1", "logWith", "小林",
                "logStartDate", "2026-03-01", "typeId1", "401", "logCity", "北京");
        // A comma lists two companions, so this show counts for both 阿杰 and 小林, giving 小林 two
        // logs.
        post(me[0], "jyLog/doAddShow", "logId", "", "logEntry", "3", "logWith", "阿杰,小林",
                "logStartDate", "2026-04-02", "typeId1", "402", "logCity", "上海");
        // Logged with 阿杰 only, so it must be left out of 小林's history.
        post(me[0], "jyLog/doAddBook", "logId", "", "logEntry", "5", "logWith", "阿杰");
        post(me[0], "jyLog/doAddGame", "logId", "", "logEntry", "6", "logWith", her[1]);
        // Her own logs are not made with me, so they must not count toward our history.
        post(her[0], "jyLog/doAddBook", "logId", "", "logEntry", "5");
        post(her[0], "jyLog/doAddMovie", "logId", "", "logEntry", "1");

        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(home, R.id.rb_art_home_mine);
        tap(home, R.id.image_with_art_mine);
        WithListActivity list = Robolectric.buildActivity(WithListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        View decor = list.getWindow().getDecorView();
        until("the with list", () -> findText(decor, "小林") != null && findText(decor, "阿芳") != null);
        // 小林 appears on two of my logs, giving with2.
        assertEquals("with2", with(decor, "小林").getText().toString());
        tap(with(decor, "小林"));

        WithAndJiYiActivity history = Robolectric.buildActivity(WithAndJiYiActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        TextView number = history.findViewById(R.id.tv_with_number);
        RecyclerView timeline = history.findViewById(R.id.rv_with_detail);
        // The count and the timeline fill in separately, so all three conditions are polled
        // together. The timeline holds one group row.
        until("our history", () -> number.getText().toString().startsWith("一起记艺2次")
                && timeline.getAdapter().getItemCount() == 1 && timeline.getChildCount() == 1);
        // The inner list reuses the id rv_with_detail, so it is looked up inside the row rather
        // than on the activity.
        RecyclerView ours = timeline.getChildAt(0).findViewById(R.id.rv_with_detail);
        assertEquals(2, ours.getAdapter().getItemCount());  // the movie and the show, not the book
        assertEquals("小林", ((TextView) history.findViewById(R.id.tv_with_user_name)).getText().toString());
        assertEquals("北京 · 上海 · 北京影院 · 上海大剧院",
                ((TextView) history.findViewById(R.id.tv_with_place)).getText().toString());
        View lastRow = timeline.getChildAt(0);
        TextView first = lastRow.findViewById(R.id.tv_entity_first_time);
        TextView latest = lastRow.findViewById(R.id.tv_entity_first_recent_time);
        // The dates are waited on until filled and shown, since they are set after the data loads.
        until("the first and latest dates", () -> latest.getText().length() > 0 && latest.isShown() && first.isShown());
        assertEquals("2026年03月01日，是你们记艺的开始", first.getText().toString());
        assertTrue(latest.getText().toString().startsWith("上一次记艺是2026年04月02日"));
        // The latest line's top at or below the first line's bottom shows the two are stacked
        // rather than side by side.
        assertTrue(lastRow.findViewById(R.id.ll_entity_recent).getTop() >= lastRow.findViewById(R.id.ll_entity_first).getBottom());

        // with her, who has an account: the game I logged with her, not her own logs
        tap(with(decor, "阿芳"));
        WithAndJiYiActivity withHer = Robolectric.buildActivity(WithAndJiYiActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        RecyclerView herTimeline = withHer.findViewById(R.id.rv_with_detail);
        until("our history", () -> ((TextView) withHer.findViewById(R.id.tv_with_number)).getText().toString().startsWith("一起记艺1次")
                && herTimeline.getChildCount() == 1);
        assertEquals(1, ((RecyclerView) herTimeline.getChildAt(0).findViewById(R.id.rv_with_detail)).getAdapter().getItemCount());
        tap(withHer, R.id.image_back_btn);
        assertTrue(withHer.isFinishing());
    }

    /** The with count of a companion's row in my with list. */
    private static TextView with(View list, String name) {
        // inRow returns the with count view found in the same row as the matched name.
        return inRow(findText(list, name), R.id.tv_item_with_with);
    }
}
