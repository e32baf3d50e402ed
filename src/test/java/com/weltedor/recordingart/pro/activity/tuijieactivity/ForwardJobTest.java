package com.weltedor.recordingart.pro.activity.tuijieactivity;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

/**
 * J16: forward another user's post from the home feed with a comment; the feed shows the forward,
 * and the post's page lists it under 转发; there a reply to a comment shows behind 展开.
 */
@RunWith(RobolectricTestRunner.class)
public class ForwardJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void emptyCommentIsRefusedAndTheCommentIsForwarded() throws Exception {
        String[] other = signUp("13700001601", "被转发的人");
        // post returns the server's JSON reply, and its logId lets the comment below be attached
        // to this post.
        String logId = post(other[0], "jyLog/doAddArticle", "logId", "", "logContent", "山里起雾了", "logTag", "281,287")
                .get("logId").getAsString();
        // The writer's own comment is the one that later gets a reply.
        post(other[0], "jyRec/saveLogMessage", "messageLogId", logId, "messageDegree", "1", "messageContent", "雾里有鹿");
        String[] me = signUp("13700001602", "转发的人");
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        // row returns null until the feed has bound the post, so it is polled.
        until("the post in the feed", () -> row(home.getWindow().getDecorView(), "山里起雾了") != null);

        // The forward icon is looked up inside the post's own row, since every row has one.
        tap(row(home.getWindow().getDecorView(), "山里起雾了").findViewById(R.id.iv_zhuanfa));
        ZhuanfaActivity activity = Robolectric.buildActivity(ZhuanfaActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        tap(activity, R.id.btn_submit);
        // An empty comment is refused at once with a toast, before any request is sent, so there
        // is no need to wait.
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_zhuanfa, "值得一读");
        tap(activity, R.id.btn_submit);
        until("the forward to go through", () -> "转发成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        assertEquals(2000, shadowOf(activity).getResultCode());

        // the feed shows the forward: the post under its writer, with the forwarder and the comment
        ArtHomeActivity again = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        // The feed shows the forward's words inside curly quotes, so the match has to include
        // them.
        until("the forward in the feed", () -> row(again.getWindow().getDecorView(), "\u201c值得一读\u201d") != null);
        View forwarded = row(again.getWindow().getDecorView(), "\u201c值得一读\u201d");
        assertEquals("被转发的人", ((TextView) forwarded.findViewById(R.id.tv_name)).getText().toString());
        // A tab separates the forwarder's name from 转发.
        assertEquals("转发的人\t转发", ((TextView) forwarded.findViewById(R.id.tv_focus_username)).getText().toString());

        // its page names the post's labels and lists who forwarded it with their words
        tap(forwarded);
        TuijianDetailActivity2 page = Robolectric.buildActivity(TuijianDetailActivity2.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView labels = page.findViewById(R.id.tv_shuoshuo_type);
        // The labels come from the logTag the post was created with.
        until("the post's page", () -> "开心,美食".contentEquals(labels.getText()));
        // The forward list is filled only after its tab is selected.
        tap(page, R.id.tv_forward_title);
        View forwards = page.findViewById(R.id.rv_forward);
        until("the forward listed", () -> findText(forwards, "值得一读") != null);
        assertNotNull(findText(forwards, "转发的人"));

        // here too a forward needs words, and after one the 转发 tab still takes forwards
        tap(page, R.id.iv_forward);
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_forward, "再转一次");
        tap(page, R.id.iv_forward);
        until("the second forward listed", () -> findText(forwards, "再转一次") != null);
        // After a forward the field keeps its forward hint, so it still sends forwards.
        assertEquals("转发说点什么", ((TextView) page.findViewById(R.id.et_forward)).getHint().toString());

        // a comment shows its writer alone; my reply to it, sent after tapping it, shows behind 展开
        tap(page, R.id.tv_recomment_title);
        // Switching tabs changes the hint, and from here the same field and button send comments.
        assertEquals("输入评论", ((TextView) page.findViewById(R.id.et_forward)).getHint().toString());
        View comments = page.findViewById(R.id.rv_recomment);
        assertNotNull(findText(comments, "被转发的人"));
        // Tapping a comment's row makes the next send a reply to that comment.
        tap(row(comments, "雾里有鹿"));
        type(page, R.id.et_forward, "我也看见了");
        tap(page, R.id.iv_forward);
        // Replies stay collapsed behind a row that counts them until it is tapped.
        until("the 展开 row", () -> findText(comments, "展开1条回复") != null);
        tap(findText(comments, "展开1条回复"));
        until("my reply", () -> row(comments, "我也看见了") != null);
        // A reply names the replier, then the person replied to, separated by tabs and an arrow.
        assertNotNull(findText(row(comments, "我也看见了"), "转发的人\t\t▶\t被转发的人"));
    }

    /** The row (a 说说's in the feed, a comment's) that shows this text, or null. */
    private static View row(View root, String text) {
        // Returns null when the text is not found or when no ancestor has the id ll_content.
        View row = findText(root, text);
        while (row != null && row.getId() != R.id.ll_content) {
            row = (View) row.getParent();
        }
        return row;
    }
}
