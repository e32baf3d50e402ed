package com.weltedor.recordingart.pro.activity.userentity;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J26: from the ranking, a user's page lists that user's logs (and not mine).
 */
@RunWith(RobolectricTestRunner.class)
public class UserEntityListJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void showsThatUsersLogs() throws Exception {
        String[] other = signUp("13700002601", "榜首");
        post(other[0], "jyLog/doAddMovie", "logId", "", "logEntry", "1", "logStartDate", "2026-09-01");
        post(other[0], "jyLog/doAddBook", "logId", "", "logEntry", "5", "logStartDate", "2026-09-02");
        String[] me = signUp("13700002602", "看榜的人");
        post(me[0], "jyLog/doAddGame", "logId", "", "logEntry", "6", "logStartDate", "2026-09-03");
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), EntityListByUserActivity.class)
                .putExtra("userId", other[1]).putExtra("name", "榜首").putExtra("head", "").putExtra("timeType", "1");
        EntityListByUserActivity activity = Robolectric.buildActivity(EntityListByUserActivity.class, open)
                .setup().visible().get();
        Fragment all = activity.getSupportFragmentManager().getFragments().get(0);
        until("the user's list", () -> all.getView() != null);
        RecyclerView list = all.getView().findViewById(R.id.recyclerView);
        until("the user's newest log, the book", () -> findText(list, "山中来信") != null);
        assertEquals(4, list.getAdapter().getItemCount());  // two days, a log on each: not my game
        list.scrollToPosition(3);
        until("the user's movie below it", () -> findText(list, "长夜行") != null);
        assertEquals("榜首", ((TextView) activity.findViewById(R.id.tv_entity_user_name)).getText().toString());
    }
}
