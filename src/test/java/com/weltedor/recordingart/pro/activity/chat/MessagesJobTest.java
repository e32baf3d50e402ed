/*
 * Checks the messages tab against the in-process server. Another user first sends this user a
 * friend request and a second request through the server API, then the test signs in as the
 * receiver by writing the token and id to preferences and builds the home screen. Rows of the
 * system-message list are found by their text and buttons inside a row with inRow, and each check
 * waits with until because the lists fill after the server answers. The friend request is then
 * accepted on NewFriendListActivity, and the server's own list is asked for the outcome.
 */
package com.weltedor.recordingart.pro.activity.chat;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.inRow;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.chat.newfriend.NewFriendListActivity;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J21: on the messages tab, another user's friend request shows among my system messages, and a
 * request I refuse there offers its buttons no more; on the new-friend list I accept the friend request.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {

    /**
     * Runs once for the class, before the sign-ups in the test reach the server.
     */
    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void aFriendRequestShowsAndIsAccepted() throws Exception {
        String[] me = signUp("13700002101", "收消息的我");
        String[] other = signUp("13700002102", "想加好友的他");
        // Both requests are made as the other user before any screen is built, so the list and the
        // count of two unread are there when the tab first loads.
        post(other[0], "jyNewFriend/doAddFriend", "userId", me[1]);
        post(other[0], "jyPush/addWithUser", "userId", me[1], "receiveUserName", "阿青");
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(home, R.id.rb_art_home_message);
        View systemList = home.findViewById(R.id.rv_system_msg_list);
        until("the request among the system messages", () -> findText(systemList, "请求添加你为好友") != null);
        assertNotNull(findText(systemList, "想加好友的他"));
        TextView unread = home.findViewById(R.id.tv_num);
        // Both the text and isShown are required; the same label being hidden later is what shows
        // nothing is left unread.
        until("two unread messages", () -> "2条未读消息".contentEquals(unread.getText()) && unread.isShown());

        // the companion request refused: once the list reloads it offers 接受/拒绝 no more
        tap(inRow(findText(systemList, "请求关联你为同伴"), R.id.btn_item_system_msg_relation_refuse));
        // The refused row must still be listed, only without its agree button shown.
        until("the refused request without its buttons", () -> findText(systemList, "请求关联你为同伴") != null
                && !inRow(findText(systemList, "请求关联你为同伴"), R.id.btn_item_system_msg_relation_agree).isShown());
        // The friend request's agree button stays visible, so refusing acted on its own row only.
        assertEquals(View.VISIBLE, inRow(findText(systemList, "请求添加你为好友"), R.id.btn_item_system_msg_relation_agree).getVisibility());

        // the requester's name opens their page, once, and reads the message
        tap(inRow(findText(systemList, "请求添加你为好友"), R.id.tv_item_system_msg_relation_name));
        // Tapping the name reads the message, and the unread label hides once the count reaches
        // none.
        until("no unread message left", () -> !unread.isShown());
        int pages = 0;
        // Drains every recorded start from the application's shadow and counts those for
        // UserHomeActivity, so a double start from one tap would break the count of one.
        for (Intent open; (open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            pages += UserHomeActivity.class.getName().equals(open.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals(1, pages);

        tap(home, R.id.btn_message_new_friend);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewFriendListActivity.class.getName(), next.getComponent().getClassName());
        NewFriendListActivity friends = Robolectric.buildActivity(NewFriendListActivity.class, next).setup().visible().get();
        View friendList = friends.findViewById(R.id.rv_new_friend_list);
        // The 同意 button marks that the request row has loaded; the name check below then confirms
        // whose it is.
        until("the request on the new-friend list", () -> findText(friendList, "同意") != null);
        assertNotNull(findText(friendList, "想加好友的他"));

        tap(findText(friendList, "同意"));
        // The row's button text turns to 已添加 once the acceptance has gone through.
        until("the request accepted", () -> findText(friendList, "已添加") != null);
        // The server's new-friend list for this user holds the request first, and its result must
        // read 1 after acceptance.
        assertEquals(1, post(me[0], "jyNewFriend/list").getAsJsonArray("data").get(0).getAsJsonObject()
                .get("result").getAsInt());
    }
}
