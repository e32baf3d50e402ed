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

import java.time.LocalDate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J26: from the ranking, a user's page lists that user's logs (and not mine) of the week chosen
 * there: this week's or last week's.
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
        String today = LocalDate.now().toString();
        post(other[0], "jyLog/doAddMovie", "logId", "", "logEntry", "1", "logStartDate", LocalDate.now().minusWeeks(1).toString());
        post(other[0], "jyLog/doAddBook", "logId", "", "logEntry", "5", "logStartDate", today);
        String[] me = signUp("13700002602", "看榜的人");
        post(me[0], "jyLog/doAddGame", "logId", "", "logEntry", "6", "logStartDate", today);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        RecyclerView thisWeek = open(other[1], "1");
        until("the user's book of this week", () -> findText(thisWeek, "山中来信") != null);
        assertEquals(2, thisWeek.getAdapter().getItemCount());  // its day and the book: not my game
        RecyclerView lastWeek = open(other[1], "2");
        until("the user's movie of last week", () -> findText(lastWeek, "长夜行") != null);
        assertEquals(2, lastWeek.getAdapter().getItemCount());
    }

    /** Opens the user's page for a period as the ranking does; its first tab lists every kind. */
    private static RecyclerView open(String userId, String timeType) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EntityListByUserActivity.class)
                .putExtra("userId", userId).putExtra("name", "榜首").putExtra("head", "").putExtra("timeType", timeType);
        EntityListByUserActivity activity = Robolectric.buildActivity(EntityListByUserActivity.class, open)
                .setup().visible().get();
        assertEquals("榜首", ((TextView) activity.findViewById(R.id.tv_entity_user_name)).getText().toString());
        Fragment all = activity.getSupportFragmentManager().getFragments().get(0);
        until("the user's list", () -> all.getView() != null);
        return all.getView().findViewById(R.id.recyclerView);
    }
}
