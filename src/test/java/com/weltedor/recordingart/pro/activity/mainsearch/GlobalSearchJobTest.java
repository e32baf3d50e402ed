/*
 * Checks the global search screen reached from the home screen's search button. A writer signs up
 * and posts text containing 推荐, then a second user signs up, and that user's token and id are
 * saved before ArtHomeActivity is built, so the home screen loads as the searcher. Before anything
 * is typed, the search screen lists unfiltered content, including 长夜行 (2019) and the 冒险 label.
 * After 推荐 is typed and the delayed search runs, the matching user, post and article appear while
 * the unfiltered entry and the searcher's own name are gone. Each result row is then tapped in
 * turn, and the started intent's target and extras are checked.
 */
package com.weltedor.recordingart.pro.activity.mainsearch;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.mine.articledetatilactivity.ArticleDetailActivity;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity2;
import com.weltedor.server.AppServer;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J14: from the home screen's search, typing a search text shows the users, short posts and
 * articles that name it, and a tap on a row opens it; before a search, a game's row names its 类型.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")  // a screen tall enough for the three results' rows
public class GlobalSearchJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void typingShowsTheMatchingUsersPostsAndArticles() throws Exception {
        // signUp returns the token at index 0 and the user id at index 1, as the saveToken and
        // saveUserId calls below use them.
        String[] writer = signUp("13700001401", "推荐官");
        // Gives the writer a post whose text contains 推荐, one of the three matches awaited after
        // typing.
        post(writer[0], "jyLog/doAddArticle", "logId", "", "logContent", "推荐一本好书");
        String[] me = signUp("13700001402", "找东西的人");
        // Saving the searcher's sign-in before building ArtHomeActivity makes the home screen and
        // the search screen act as that user.
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(home, R.id.rt_search);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records a started activity instead of launching it, so the search screen is
        // built from the intent the tap recorded.
        MainSearchActivity activity = Robolectric.buildActivity(MainSearchActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View decor = activity.getWindow().getDecorView();
        // The unfiltered list loads asynchronously, so the test waits for one known entry before
        // checking the others.
        until("everything, before a search", () -> findText(decor, "长夜行 (2019)") != null);
        assertNotNull(findText(decor, "冒险"));  // 星海远航's 类型, under its row

        type(activity, R.id.edit_text_search, "推荐");
        // idleFor moves the main looper's clock forward one second and runs any task posted with a
        // delay up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // the search waits for a pause in typing
        until("what names the text", () -> findText(decor, "推荐官") != null
                && findText(decor, "推荐一本好书") != null && findText(decor, "冬季剧集推荐") != null);
        // The unfiltered entry and the searcher's own nickname must both be gone once the results
        // replace the list.
        assertNull(findText(decor, "长夜行 (2019)"));
        assertNull(findText(decor, "找东西的人"));

        tap(findText(decor, "推荐一本好书"));
        // Each tap's intent is popped straight away, so the next check sees only the intent of the
        // next tap.
        assertEquals(TuijianDetailActivity2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // findViewById returns the first view with this id under the decor, which is taken to be
        // the matching user's row.
        tap(decor.findViewById(R.id.item_chat_list_container));  // the user's row
        Intent user = shadowOf(app).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), user.getComponent().getClassName());
        // The user page must open for the writer's id, the one signUp returned.
        assertEquals(writer[1], user.getStringExtra("userId"));
        tap(findText(decor, "冬季剧集推荐"));
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("2", article.getStringExtra("id"));
    }
}
