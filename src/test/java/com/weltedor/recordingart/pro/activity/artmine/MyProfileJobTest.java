package com.weltedor.recordingart.pro.activity.artmine;

import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.server.AppServer;

import java.time.LocalDate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J22: my profile shows my name and whom I follow, and the reading ranking puts the most-reading user of the week chosen on top,
 * this week's at first on the 我的 tab too.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    /** The ranking's first row as the list draws it (the list sits below the screen's fold). */
    private static TextView firstRow(RecyclerView list) {
        // Binds position 0 into a fresh holder on each call, so the text follows the adapter's
        // current data, not a child drawn earlier.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView.findViewById(R.id.tv_item_user_ranking_name);
    }

    @Test
    public void showsMeAndTheReadingRanking() throws Exception {
        String[] reader = signUp("13700000005", "读书最多的人");
        // Four books this week against five the week before: if the ranking mixed the weeks, last
        // week's reader would lead and the first wait would fail.
        for (int i = 0; i < 4; i++) {
            post(reader[0], "jyLog/doAddBook", "logId", "", "logEntry", "5");
        }
        String[] lastWeeks = signUp("13700000007", "上周读书的人");
        for (int i = 0; i < 5; i++) {
            // Each book is dated a week back through logStartDate, so it counts only in last
            // week's ranking.
            post(lastWeeks[0], "jyLog/doAddBook", "logId", "", "logEntry", "5",
                    "logStartDate", LocalDate.now().minusWeeks(1).toString());
        }
        String[] me = signUp("13700000006", "我的名字");
        post(me[0], "tbUser/focus", "userId", reader[1]);  // 关注 counts whom its list (FocusListActivity) shows
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        // from the home screen, a tap on my picture opens my profile
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(home, R.id.mine_info_image_icon);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MineActivity.class.getName(), open.getComponent().getClassName());
        MineActivity activity = Robolectric.buildActivity(MineActivity.class, open).setup().visible().get();
        TextView name = activity.findViewById(R.id.tv_mine_info_nickname);
        TextView friends = activity.findViewById(R.id.tv_mine_info_focus);
        until("my name", () -> "我的名字".contentEquals(name.getText()));
        // The text must match exactly, tabs included; 1 is the single follow posted above.
        until("my follow count", () -> "关注\t\t1".contentEquals(friends.getText()));

        tap(activity, R.id.art_mine_project_list_reading);
        RecyclerView ranking = activity.findViewById(R.id.mine_user_ranking_recycler);
        // The count is checked first because firstRow binds position 0, which needs at least one
        // item.
        until("this week's reader on top of the reading ranking", () -> ranking.getAdapter().getItemCount() > 0
                && "读书最多的人".contentEquals(firstRow(ranking).getText()));
        tap(activity, R.id.last_week_text_btn);
        until("last week's reader on top", () -> "上周读书的人".contentEquals(firstRow(ranking).getText()));

        // the 我的 tab opens on 本周, highlighted, and its ranking holds this week's counts
        tap(home, R.id.rb_art_home_mine);
        // The tab holds its own ranking list inside the home screen, apart from the profile
        // screen's.
        RecyclerView tabRanking = home.findViewById(R.id.mine_user_ranking_recycler);
        until("the tab's ranking", () -> tabRanking.getAdapter().getItemCount() > 0);
        tap(home, R.id.art_mine_project_list_reading);
        until("this week's reader on top of the tab's ranking", () -> tabRanking.getAdapter().getItemCount() > 0
                && "读书最多的人".contentEquals(firstRow(tabRanking).getText()));
    }
}
