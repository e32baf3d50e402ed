/*
 * Checks the groups tab of the home page against AppServer. A newly signed-in user opens the tab,
 * reads the first hot group's title and member count, taps its join button and waits for the count
 * to rise by one. The test then confirms through the server's own group list that the group is now
 * the user's first group. Through the Rong IM client's history, it also confirms that the group's
 * newest message is a greeting sent under the user's id.
 */
package com.weltedor.recordingart.pro.fragment.arthome;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.server.AppServer;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J17: the groups tab shows the hot groups; joining one counts me among its members and greets the group.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsHomeJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    /**
     * Finds the text view showing title inside list, then reads the member count from the same row
     * through the title's parent. It returns an empty string when no row shows the title, so the
     * until check below keeps polling instead of throwing.
     */
    private static String membersOf(View list, String title) {
        TextView shown = findText(list, title);
        return shown == null ? "" : ((TextView) ((View) shown.getParent()).findViewById(R.id.tv_home_group_num))
                .getText().toString();
    }

    @Test
    public void hotGroupShowsAndJoiningItCountsMe() throws Exception {
        String[] me = signUp("13700001701", "加群的我");
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        // Built directly with Robolectric's setup and visible, so the views are attached before
        // the tab is tapped.
        ArtHomeActivity activity = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(activity, R.id.rb_art_home_group);
        until("the groups tab", () -> activity.findViewById(R.id.rv_home_hot_group_one) != null);
        RecyclerView hot = activity.findViewById(R.id.rv_home_hot_group_one);
        until("a hot movie group", () -> hot.getChildCount() > 0);
        View item = hot.getChildAt(0);
        String title = ((TextView) item.findViewById(R.id.tv_item_home_hot_group)).getText().toString();
        // The count is shown with a trailing 人; stripping it leaves the number, so 12人 gives 12
        // and the join is then expected to show 13人.
        int before = Integer.parseInt(membersOf(hot, title).replace("人", ""));

        tap(item.findViewById(R.id.btn_item_home_group_join));
        // membersOf looks the row up by title on each poll, so it reads whichever row currently
        // shows that title rather than a view captured before the join.
        until("me counted among its members", () -> membersOf(hot, title).equals((before + 1) + "人"));
        // The first entry of this list's page array is expected to be the group just joined, and
        // its id is the Rong group target used below.
        JsonObject mine = post(me[0], "jyGroup/getGroupList3").getAsJsonArray("page").get(0).getAsJsonObject();
        assertEquals(title, mine.get("title").getAsString());
        List<Message> said = new ArrayList<>();
        // Asks for the single newest message of the group conversation; said is read straight
        // after this call, so the test relies on the callback having already run.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP,
                mine.get("id").getAsString(), -1, 1, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        said.addAll(messages);
                    }

                    // Errors are ignored here; said then stays empty and the get(0) below fails
                    // the test.
                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
        // The greeting carries the nickname given at signUp.
        assertEquals("大家好，我是加群的我，刚刚加入了本群", ((TextMessage) said.get(0).getContent()).getContent());
        assertEquals(me[1], said.get(0).getSenderUserId());
    }
}
