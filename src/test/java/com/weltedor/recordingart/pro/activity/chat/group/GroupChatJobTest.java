package com.weltedor.recordingart.pro.activity.chat.group;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

/**
 * J18: in a group I joined, a text I send shows in the conversation as mine, under my name.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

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

    @Test
    public void sentTextShowsAsMine() throws Exception {
        String[] me = signUp("13700001801", "聊天的我");
        post(me[0], "jyGroup/commonJoin", "id", "2");
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        // the home screen signs in to the IM service
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        home.findViewById(R.id.rb_art_home_group).performClick();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CustomChatGroupActivity.class).putExtra("groupId", "2");
        CustomChatGroupActivity chat = Robolectric.buildActivity(CustomChatGroupActivity.class, open).setup().visible().get();
        TextView title = chat.findViewById(R.id.tv_chat_group_title);
        until("the group's name and size", () -> title.getText().toString().startsWith("海边的家（"));

        View extension = chat.findViewById(R.id.rc_extension);
        input(extension).setText("今晚一起追剧");
        findText(extension, "发送").performClick();
        View conversation = chat.findViewById(R.id.rv_chat_group_conversation);
        until("the text in the conversation", () -> findText(conversation, "今晚一起追剧") != null);
        View row = findText(conversation, "今晚一起追剧");
        while (row.findViewById(R.id.rc_title) == null) {
            row = (View) row.getParent();
        }
        View item = row;
        until("my name on it", () -> "聊天的我".contentEquals(((TextView) item.findViewById(R.id.rc_title)).getText()));
        assertEquals(View.VISIBLE, item.findViewById(R.id.iv_chat_right_head).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.iv_chat_left_head).getVisibility());
    }
}
