/*
 * Joins a group as a signed-in user and sends a group text, checking it is drawn as the sender's
 * own. joinAndOpenChat is public and static so other group tests can start from the same chat: it
 * stores the user in preferences, builds the home screen, swipes the hot-group list until the
 * title shows, taps that row's join button, then opens the chat from the group messages on the
 * messages tab. input finds the text field inside the chat's extension panel by walking its views,
 * and swipeLeft feeds a synthetic drag to the window to bring further groups into the list.
 */
package com.weltedor.recordingart.pro.activity.chat.group;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.holding;
import static com.weltedor.recordingart.ServerSupport.inRow;
import static com.weltedor.recordingart.ServerSupport.settle;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.server.AppServer;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * J18: a group I joined on the groups tab opens from my group messages; a text I send shows in the
 * conversation as mine, under my name.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    /**
     * Depth-first search returning the first EditText met, the root itself included, or null when
     * the subtree has none.
     */
    private static EditText input(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = input(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * From the home screen, signed in as this user: joins the group of this title on the groups tab,
     * then opens its chat from my group messages on the messages tab. For the group jobs that start
     * in a group's chat.
     */
    public static CustomChatGroupActivity joinAndOpenChat(String[] me, String title) {
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(home, R.id.rb_art_home_group);
        View hot = home.findViewById(R.id.rv_home_hot_group_second);
        until("the hot groups", () -> findText(hot, "加入") != null);
        // Up to five swipes, stopping as soon as the title is found; if it never shows, the row
        // lookup below gets no view to work from.
        for (int i = 0; i < 5 && findText(hot, title) == null; i++) {
            swipeLeft(hot);
        }
        tap(inRow(findText(hot, title), R.id.btn_item_home_group_join));
        tap(home, R.id.rb_art_home_message);
        tap(findText(home.findViewById(R.id.tab_message), "群聊消息"));
        View groups = home.findViewById(R.id.rv_group_conversation_list);
        until("the group among my group messages", () -> findText(groups, title) != null);
        settle(home.getWindow().getDecorView());
        tap(findText(groups, title));
        // The chat is built from the intent the home screen recorded on the tap, as Robolectric
        // does not launch it.
        return Robolectric.buildActivity(CustomChatGroupActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().visible().get();
    }

    /** Drags a finger across a list from right to left, bringing in the items further on. */
    private static void swipeLeft(View list) {
        // Asks the list's parents to bring the whole list on screen at once, then idles the looper
        // so the scroll lands before positions are read.
        list.requestRectangleOnScreen(new Rect(0, 0, list.getWidth(), list.getHeight()), true);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The drag runs along the list's middle from 90% to 10% of its width in window
        // coordinates; for a list at x=0 and 1000 wide, from 900 to 100.
        float y = at[1] + list.getHeight() / 2f;
        float from = at[0] + list.getWidth() * 0.9f;
        float to = at[0] + list.getWidth() * 0.1f;
        View window = list.getRootView();
        long down = SystemClock.uptimeMillis();
        // Twelve events 50 ms apart: DOWN at step 0, MOVE at 1 to 10, UP at 11; min(i, 10) makes x
        // reach the end point at step 10 and the UP land there too.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = from + (to - from) * Math.min(i, 10) / 10;
            MotionEvent event = MotionEvent.obtain(down, down + i * 50, action, x, y, 0);
            // Dispatched from the root view, so the list receives the events through its parents
            // as a real touch would; recycle hands each event back once sent.
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sentTextShowsAsMine() throws Exception {
        CustomChatGroupActivity chat = joinAndOpenChat(signUp("13700001801", "聊天的我"), "海边的家");
        TextView title = chat.findViewById(R.id.tv_chat_group_title);
        // The title is the group name followed by a full-width bracket holding the size, so only
        // the prefix is checked.
        until("the group's name and size", () -> title.getText().toString().startsWith("海边的家（"));

        View extension = chat.findViewById(R.id.rc_extension);
        EditText field = input(extension);
        // The field is tapped before the text is appended, as a user focuses it before typing.
        tap(field);
        field.append("今晚一起追剧");
        tap(findText(extension, "发送"));
        View conversation = chat.findViewById(R.id.rv_chat_group_conversation);
        until("the text in the conversation", () -> findText(conversation, "今晚一起追剧") != null);
        // holding is used to get the message view that also holds rc_title, so the name and both
        // heads are read from the same message.
        View item = holding(findText(conversation, "今晚一起追剧"), R.id.rc_title);
        until("my name on it", () -> "聊天的我".contentEquals(((TextView) item.findViewById(R.id.rc_title)).getText()));
        // Right head shown and left head gone mark the message as sent by me.
        assertEquals(View.VISIBLE, item.findViewById(R.id.iv_chat_right_head).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.iv_chat_left_head).getVisibility());
    }
}
