/*
 * Publishes a vote in a group, casts a ballot and checks the result screen, starting from the chat
 * that GroupChatJobTest.joinAndOpenChat opens. The group info screen is built from the chat's
 * recorded start, and votes() opens its vote list the same way, so each call builds a fresh list
 * that loads the current votes. A second user joins and votes through the server API rather than
 * the UI, after the result intent is read and before the result screen is built, so that screen
 * loads both ballots. The poster is set as the gallery's pick before the chat opens, and at the
 * end the server is asked whether it stored the vote's picture.
 */
package com.weltedor.recordingart.pro.activity.chat.ratinglist;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.holding;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.chat.group.CustomChatGroupActivity;
import com.weltedor.recordingart.pro.activity.chat.group.GroupChatJobTest;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.GroupInfoActivity;
import com.weltedor.recordingart.pro.activity.chat.publishrating.PublishRatingActivity;
import com.weltedor.recordingart.pro.activity.chat.ratingdetail.RatingDetailActivity;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.server.AppServer;

import java.io.File;
import java.nio.file.Files;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J20: in the votes of a group I joined, opened from its info, I publish a vote, vote in it, and see
 * the result with every voter's head, each opening that voter's page.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    /**
     * getChildAt counts the list's laid-out children, so a position works here only because both
     * option rows are on screen, which the wait for two children ensures.
     */
    private static void typeOption(RecyclerView options, int position, String text) {
        EditText field = options.getChildAt(position).findViewById(R.id.et_item_publish_rating_text_des);
        tap(field);
        field.append(text);
    }

    /** The group's votes, opened from its info as a user does. */
    private static GroupRatingListActivity votes(GroupInfoActivity info) {
        // Each call taps the info screen's vote button and builds a new list from that tap's
        // recorded start.
        tap(info, R.id.btn_group_info_rating);
        return Robolectric.buildActivity(GroupRatingListActivity.class, shadowOf(info).getNextStartedActivity())
                .setup().visible().get();
    }

    @Test
    public void publishVoteAndSeeTheResult() throws Exception {
        String[] me = signUp("13700002001", "发起投票的我");
        // A temp file with a few bytes written into it is set as the gallery's pick before any
        // screen is built, so the later tap on the picture option returns it.
        File poster = File.createTempFile("vote", ".jpg");
        Files.write(poster.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        RxGalleryFinalApi.setPickedImages(poster);
        CustomChatGroupActivity chat = GroupChatJobTest.joinAndOpenChat(me, "城市德比");
        tap(chat, R.id.btn_chat_group_more);
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().visible().get();

        GroupRatingListActivity list = votes(info);
        // A group just joined has no votes yet, so the empty-data image must be shown.
        until("no votes yet", () -> list.findViewById(R.id.ivEmptyData).isShown());
        tap(list, R.id.btn_publish_rating);
        Intent publishing = shadowOf(list).getNextStartedActivity();
        PublishRatingActivity publish = Robolectric.buildActivity(PublishRatingActivity.class, publishing).setup().visible().get();
        type(publish, R.id.et_publish_rating_title, "周末德比谁会赢");
        RecyclerView options = publish.findViewById(R.id.rv_publish_rating_selector_list);
        // The publish screen starts with two option rows, and both are typed into by position.
        until("the two option fields", () -> options.getChildCount() == 2);
        typeOption(options, 0, "主队赢");
        typeOption(options, 1, "客队赢");
        tap(publish, R.id.btn_publish_rating_main_pic);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic));
        // The delete button for the main picture shows only once a picture has been picked.
        until("the picked picture", () -> publish.findViewById(R.id.btn_publish_rating_delete_main_pic).isShown());
        tap(publish, R.id.btn_rating_publish);
        // The test waits on the publish screen finishing as the sign that publishing completed.
        until("the vote published", publish::isFinishing);

        // back to the group's info, and its votes again
        tap(list, R.id.btn_title_back);
        GroupRatingListActivity votes = votes(info);
        View shown = votes.findViewById(R.id.rv_my_rating_list);
        until("the vote in the list", () -> findText(shown, "周末德比谁会赢") != null);
        // holding gives the vote's view that also holds its commit button, so the option and
        // commit taps hit the same vote.
        View row = holding(findText(shown, "周末德比谁会赢"), R.id.btn_item_rating_commit);
        until("its options", () -> findText(row, "主队赢") != null);
        tap(findText(row, "主队赢"));
        tap(row.findViewById(R.id.btn_item_rating_commit));
        until("my ballot counted", () -> findText(shown, "已投票，查看结果") != null);

        View voted = holding(findText(shown, "已投票，查看结果"), R.id.tv_item_rating_num);
        // Only my ballot so far, so the row reads one vote in total.
        assertEquals("共1票", ((TextView) voted.findViewById(R.id.tv_item_rating_num)).getText().toString());
        tap(findText(shown, "已投票，查看结果"));
        Intent result = shadowOf(votes).getNextStartedActivity();
        // The second voter joins with the group id carried on the list's intent.
        String[] other = signUp("13700002002", "另一个投票的人");  // joins the group and votes 客队赢
        post(other[0], "jyGroup/commonJoin", "id", votes.getIntent().getStringExtra("groupId"));
        // optionList index 1 is the second option typed, 客队赢, whose id the second voter votes for.
        String away = post(me[0], "jyVote/getVoteDetail", "voteId", result.getStringExtra("id")).getAsJsonObject("voteDetail")
                .getAsJsonArray("optionList").get(1).getAsJsonObject().get("optionId").getAsString();
        post(other[0], "jyVote/doAddVoteDetail", "voteId", result.getStringExtra("id"), "optionIdList", away);
        RatingDetailActivity detail = Robolectric.buildActivity(RatingDetailActivity.class, result).setup().visible().get();
        TextView total = detail.findViewById(R.id.tv_rating_detail_num);
        until("the result", () -> "共2票".contentEquals(total.getText()));
        RecyclerView heads = detail.findViewById(R.id.rv_rating_voted_person_list);
        // Two children means both voters' heads are drawn; the head at index 1 must open the other
        // voter's page, which the userId check confirms.
        until("both voters' heads side by side", () -> heads.getChildCount() == 2);
        tap(heads.getChildAt(1).findViewById(R.id.iv_item_rating_detail_head));
        Intent user = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(other[1], user.getStringExtra("userId"));
        // 主队赢 holds only my ballot, so it reads 1票 while the total is 2.
        View home = holding(findText(detail.findViewById(R.id.rv_rating_detail_selector_list), "主队赢"),
                R.id.tv_item_rating_text_options_num);
        assertEquals("1票", ((TextView) home.findViewById(R.id.tv_item_rating_text_options_num)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_rating_detail_commit).getVisibility());
        // The vote's picture path from the server must name a file the server holds, so the poster
        // was uploaded.
        assertNotNull(AppServer.get().file(
                post(me[0], "jyVote/getVoteDetail", "voteId", result.getStringExtra("id"))
                        .getAsJsonObject("voteDetail").get("picture").getAsString()));
    }
}
