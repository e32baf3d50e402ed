/*
 * Builds a ranking in which one user logs the most movies both this week and last week, adds a
 * book of theirs this week and a game of mine. It then opens my tab on the home screen. For each
 * week it picks the week's button and then calls open, which taps that user's row in the ranking,
 * builds their page from the started intent and returns the list of the page's first fragment. The
 * test counts the rows of that list, so my game must not show up in it. The weeks are switched on
 * the home screen before each open, because each call starts a fresh page.
 */
package com.weltedor.recordingart.pro.activity.userentity;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import org.robolectric.annotation.Config;

/**
 * J26: from the movie ranking on my tab, a user's page lists that user's logs (and not mine) of the
 * week chosen there: this week's or last week's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UserEntityListJobTest {

    @BeforeClass
    public static void startServer() {
        // signUp and post go to this server, so it is started once before the test.
        AppServer.start();
    }

    @Test
    public void showsThatUsersLogs() throws Exception {
        String[] other = signUp("13700002601", "榜首");
        String today = LocalDate.now().toString();
        String lastWeek = LocalDate.now().minusWeeks(1).toString();
        // Three movies today and two a week ago make this user the top of both weeks' movie
        // rankings.
        for (String day : new String[]{today, today, today, lastWeek, lastWeek}) {  // the most movies: top of both weeks
            post(other[0], "jyLog/doAddMovie", "logId", "", "logEntry", "1", "logStartDate", day);
        }
        post(other[0], "jyLog/doAddBook", "logId", "", "logEntry", "5", "logStartDate", today);
        String[] me = signUp("13700002602", "看榜的人");
        // My own game this week must not appear on the other user's page.
        post(me[0], "jyLog/doAddGame", "logId", "", "logEntry", "6", "logStartDate", today);
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(home, R.id.rb_art_home_mine);
        // The week button is picked before open taps the ranking, so the page shows this week's
        // logs.
        tap(home, R.id.time_week_text_btn);
        RecyclerView thisWeek = open(home);
        until("the user's book of this week", () -> findText(thisWeek, "山中来信") != null);
        assertEquals(5, thisWeek.getAdapter().getItemCount());  // its day, three movies and the book: not my game
        tap(home, R.id.last_week_text_btn);
        RecyclerView lastWeeks = open(home);
        until("the user's movies of last week", () -> findText(lastWeeks, "长夜行") != null);
        // Both of last week's movies fall on one day, so, counted as in this week's list, one day
        // row and the two movies make 3, and the book is left out.
        assertEquals(3, lastWeeks.getAdapter().getItemCount());
    }

    /** Taps the user in the ranking of my tab; the first tab of their page lists every kind. */
    private static RecyclerView open(ArtHomeActivity home) {
        RecyclerView ranking = home.findViewById(R.id.mine_user_ranking_recycler);
        until("the user in the ranking", () -> findText(ranking, "榜首") != null);
        View row = findText(ranking, "榜首");
        // Climbs from the matched text to the ranking's direct child, so the tap lands on the
        // whole row. findText is non-null here because until waited for it.
        while (row.getParent() != ranking) {
            row = (View) row.getParent();
        }
        tap(row);
        // Each call takes the intent started by its own tap, so opening the page a second time
        // builds a new activity.
        EntityListByUserActivity activity = Robolectric.buildActivity(EntityListByUserActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        assertEquals("榜首", ((TextView) activity.findViewById(R.id.tv_entity_user_name)).getText().toString());
        Fragment all = activity.getSupportFragmentManager().getFragments().get(0);
        // The fragment's view is created after setup, so it is polled for before its list is
        // looked up.
        until("the user's list", () -> all.getView() != null);
        return all.getView().findViewById(R.id.recyclerView);
    }
}
