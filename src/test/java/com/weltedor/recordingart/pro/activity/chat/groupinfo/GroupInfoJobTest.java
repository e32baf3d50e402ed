/*
 * Runs the group-info job end to end against AppServer. Two users sign up, and one joins group 3
 * straight through the server. The other joins and opens the group's chat through
 * GroupChatJobTest's helper, then taps through to the info screen. The test waits for the members
 * and the work to load, opens the full member list and searches it, then leaves the group and
 * checks both the screen it goes to and the server's member list. Each screen is built from the
 * intent the one before it recorded, so every step runs in the order a user would take.
 */
package com.weltedor.recordingart.pro.activity.chat.groupinfo;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.pullDown;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.chat.GroupMemeberActivity;
import com.weltedor.recordingart.pro.activity.chat.group.CustomChatGroupActivity;
import com.weltedor.recordingart.pro.activity.chat.group.GroupChatJobTest;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J19: a group's info, opened from its chat, shows its work and its members, who can be searched by name;
 * leaving it takes me out and back home.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupInfoJobTest {

    @BeforeClass
    public static void startServer() {
        // The server has to be up before any request is made, because post and signUp build their
        // URLs from what start returns.
        AppServer.start();
    }

    @Test
    public void showsMembersAndLeaves() throws Exception {
        String[] other = signUp("13700001901", "听音乐的她");
        String[] me = signUp("13700001902", "要退群的我");
        // The other user joins through the server so the group already has two members; the last
        // check on groupId 3 shows this is the same group the chat opens by name.
        post(other[0], "jyGroup/commonJoin", "id", "3");
        CustomChatGroupActivity chat = GroupChatJobTest.joinAndOpenChat(me, "春日音乐会");
        tap(chat, R.id.btn_chat_group_more);
        GroupInfoActivity activity = Robolectric.buildActivity(GroupInfoActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().visible().get();
        View members = activity.findViewById(R.id.rv_group_info_member_list);
        // Members arrive asynchronously, so the test waits for both names rather than asserting
        // once.
        until("both members", () -> findText(members, "听音乐的她") != null && findText(members, "要退群的我") != null);
        until("the group's work", () -> "春日音乐会".contentEquals(
                ((TextView) activity.findViewById(R.id.group_chat_info_profile_tv_1)).getText()));

        // all the members, searched by a name that none of them has, and pulled down
        tap(activity, R.id.btn_group_info_member_list);
        GroupMemeberActivity all = Robolectric.buildActivity(GroupMemeberActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().visible().get();
        RecyclerView allMembers = all.findViewById(R.id.rv_group_member_list);
        until("the members listed", () -> findText(allMembers, "听音乐的她") != null);
        type(all, R.id.et_group_member_search, "没有这个人");
        // The pull-down reloads the list with the typed word in the box; a name no member has
        // should leave the adapter empty.
        pullDown(allMembers);
        until("no member left for that name", () -> allMembers.getAdapter().getItemCount() == 0);
        all.finish();

        tap(activity, R.id.btn_group_info_out_group);
        // peek leaves the intent in place so the next assertion can take it with
        // getNextStartedActivity.
        until("back to the home screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ArtHomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Asked as me after leaving, the list holds only the other member, which proves the leave
        // reached the server.
        JsonArray left = post(me[0], "jyGroupMember/getMemberList", "groupId", "3", "searchWord", "")
                .getAsJsonArray("list");
        assertEquals(1, left.size());
        assertEquals("听音乐的她", left.get(0).getAsJsonObject().get("groupUserName").getAsString());
    }
}
