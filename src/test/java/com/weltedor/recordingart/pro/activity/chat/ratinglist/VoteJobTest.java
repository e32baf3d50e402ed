package com.weltedor.recordingart.pro.activity.chat.ratinglist;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.chat.publishrating.PublishRatingActivity;
import com.weltedor.recordingart.pro.activity.chat.ratingdetail.RatingDetailActivity;
import com.weltedor.server.AppServer;

import java.io.File;
import java.nio.file.Files;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J20: in a group's votes I publish a vote, vote in it, and see the result.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    /** The nearest view above or at a view that holds a view with this id. */
    private static View holding(View view, int id) {
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void typeOption(RecyclerView options, int position, String text) {
        EditText field = options.getChildAt(position).findViewById(R.id.et_item_publish_rating_text_des);
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void publishVoteAndSeeTheResult() throws Exception {
        String[] me = signUp("13700002001", "发起投票的我");
        post(me[0], "jyGroup/commonJoin", "id", "4");
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        File poster = File.createTempFile("vote", ".jpg");
        Files.write(poster.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        RxGalleryFinalApi.setPickedImages(poster);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupRatingListActivity.class).putExtra("groupId", "4");
        GroupRatingListActivity list = Robolectric.buildActivity(GroupRatingListActivity.class, open).setup().visible().get();
        until("no votes yet", () -> list.findViewById(R.id.ivEmptyData).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.btn_publish_rating).performClick();
        Intent publishing = shadowOf(list).getNextStartedActivity();
        PublishRatingActivity publish = Robolectric.buildActivity(PublishRatingActivity.class, publishing).setup().visible().get();
        ((EditText) publish.findViewById(R.id.et_publish_rating_title)).setText("周末德比谁会赢");
        RecyclerView options = publish.findViewById(R.id.rv_publish_rating_selector_list);
        until("the two option fields", () -> options.getChildCount() == 2);
        typeOption(options, 0, "主队赢");
        typeOption(options, 1, "客队赢");
        publish.findViewById(R.id.btn_publish_rating_main_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic).performClick();
        until("the picked picture", () -> publish.findViewById(R.id.btn_publish_rating_delete_main_pic)
                .getVisibility() == View.VISIBLE);
        publish.findViewById(R.id.btn_rating_publish).performClick();
        until("the vote published", publish::isFinishing);

        GroupRatingListActivity votes = Robolectric.buildActivity(GroupRatingListActivity.class, open).setup().visible().get();
        View shown = votes.findViewById(R.id.rv_my_rating_list);
        until("the vote in the list", () -> findText(shown, "周末德比谁会赢") != null);
        View row = holding(findText(shown, "周末德比谁会赢"), R.id.btn_item_rating_commit);
        until("its options", () -> findText(row, "主队赢") != null);
        holding(findText(row, "主队赢"), R.id.btn_item_rating_selector).findViewById(R.id.btn_item_rating_selector)
                .performClick();
        row.findViewById(R.id.btn_item_rating_commit).performClick();
        until("my ballot counted", () -> findText(shown, "已投票，查看结果") != null);

        View voted = holding(findText(shown, "已投票，查看结果"), R.id.tv_item_rating_num);
        assertEquals("共1票", ((TextView) voted.findViewById(R.id.tv_item_rating_num)).getText().toString());
        findText(shown, "已投票，查看结果").performClick();
        Intent result = shadowOf(votes).getNextStartedActivity();
        RatingDetailActivity detail = Robolectric.buildActivity(RatingDetailActivity.class, result).setup().visible().get();
        TextView total = detail.findViewById(R.id.tv_rating_detail_num);
        until("the result", () -> "共1票".contentEquals(total.getText()));
        View home = holding(findText(detail.findViewById(R.id.rv_rating_detail_selector_list), "主队赢"),
                R.id.tv_item_rating_text_options_num);
        assertEquals("1票", ((TextView) home.findViewById(R.id.tv_item_rating_text_options_num)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_rating_detail_commit).getVisibility());
        assertNotNull(AppServer.get().file(
                post(me[0], "jyVote/getVoteDetail", "voteId", result.getStringExtra("id"))
                        .getAsJsonObject("voteDetail").get("picture").getAsString()));
    }
}
