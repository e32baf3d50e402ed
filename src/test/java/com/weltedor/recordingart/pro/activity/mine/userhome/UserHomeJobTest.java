package com.weltedor.recordingart.pro.activity.mine.userhome;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.inRow;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.imsdk.data.tables.TbSession;
import com.weltedor.imsdk.db.biz.ChatListDao;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J24: another user's home page, opened from their avatar on their log in the home feed, shows
 * them and how we follow each other, and puts them in my chat list; following back makes it mutual.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHomeJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void followingBackMakesItMutual() throws Exception {
        String[] me = signUp("13700002401", "主页的我");
        String[] other = signUp("13700002402", "读书的他");
        // Gives the other user an entry, so their row appears in my feed and the book count below
        // reads 1.
        post(other[0], "jyLog/doAddBook", "logId", "", "logEntry", "5");
        // The other user follows me first, so their page offers 回关 rather than a plain follow.
        post(other[0], "tbUser/focus", "userId", me[1]);
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        View feed = home.getWindow().getDecorView();
        until("the other user's log in the feed", () -> findText(feed, "读书的他") != null);
        // inRow finds the avatar in the same feed row as the name, so the tap opens that user's
        // page.
        tap(inRow(findText(feed, "读书的他"), R.id.iv_head));
        // The user page is built from the intent the avatar tap recorded on the application.
        UserHomeActivity activity = Robolectric.buildActivity(UserHomeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        TextView name = activity.findViewById(R.id.tv_user_home_name);
        TextView books = activity.findViewById(R.id.tv_user_home_read);
        TextView follow = activity.findViewById(R.id.btn_user_home_add_friend);
        until("the other user's name", () -> "读书的他".contentEquals(name.getText()));
        assertEquals("1", books.getText().toString());
        assertEquals("the count sits with its word 读物", R.id.btn_user_home_reader, ((View) books.getParent()).getId());
        assertEquals("回关", follow.getText().toString());
        // The session is looked up under my id with the id ChatUtils.getSessionId makes from both
        // users' ids, and its sessionPin must be the other user's id.
        TbSession chat = ChatListDao.find(me[1], ChatUtils.getSessionId(me[1], other[1]));
        assertNotNull(chat);
        assertEquals(other[1], chat.sessionPin);

        tap(follow);
        until("the mutual follow", () -> "相互关注".contentEquals(follow.getText()));
        ImageView chatButton = activity.findViewById(R.id.image_msg_art_entity);
        assertEquals(View.VISIBLE, chatButton.getVisibility());
        assertNotNull("the chat button shows an icon", chatButton.getDrawable());
        // The request log must hold the follow with the other user's id, which shows that the tap
        // reached the server.
        assertTrue(AppServer.get().requests().contains("tbUser/focus {userId=" + other[1] + "}"));
    }
}
