/*
 * Follows an article from the home feed into ArticleDetailActivity as a newly signed-up user. The
 * feed is scrolled until the article's title appears, its ll_content ancestor is tapped, and the
 * detail screen is built from the recorded intent. The test then checks the title, the 剧集 heading
 * and that the collect button starts unselected. It sends a comment through the editor's send
 * action and waits for the comment to be listed with its star row hidden. Last, it taps collect
 * and waits for the button to become selected.
 */
package com.weltedor.recordingart.pro.activity.mine.articledetatilactivity;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.inRow;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
 * J15: an article of the home feed shows; the user comments on it and sees the comment listed,
 * without stars, then collects it.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void showsTheArticleThenCommentsAndCollects() throws Exception {
        String[] me = signUp("13700001501", "读文章的人");
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        SharedPreferencesHelper.saveFirst(false);
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        RecyclerView feed = home.findViewById(R.id.rv);
        // Each poll scrolls far past the end again, so every pass can load one more page until the
        // article, which comes after the logs, is present.
        until("the article in the feed, after the logs", () -> {
            feed.scrollBy(0, 100_000);  // a swipe to the feed's end loads its next page
            return findText(feed, "冬季剧集推荐") != null;
        });
        View row = findText(feed, "冬季剧集推荐");
        // Climbs the parents of the title text until the row container, which is the view tapped
        // to open the article; if the text itself has id ll_content, it is used as it is.
        while (row.getId() != R.id.ll_content) {
            row = (View) row.getParent();
        }

        tap(row);
        // The start is only recorded, so the detail screen is built from the popped intent.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class, open).setup().get();
        TextView title = activity.findViewById(R.id.tv_article_detail_title);
        // The article's data loads asynchronously, and a matching title shows that it has arrived.
        until("the article", () -> "冬季剧集推荐".contentEquals(title.getText()));
        assertEquals("剧集", ((TextView) activity.findViewById(R.id.heard_text)).getText().toString());
        // Collection starts unselected, so the final wait proves that the tap changed it.
        assertFalse(activity.findViewById(R.id.btn_article_detail_collect).isSelected());

        type(activity, R.id.et_article_detail_comment, "正在追第二部");
        ((EditText) activity.findViewById(R.id.et_article_detail_comment)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView comments = activity.findViewById(R.id.rv_article_detail_comment);
        until("my comment listed", () -> findText(comments, "正在追第二部") != null);
        // inRow finds the star container in the same row as the comment text.
        assertEquals(View.GONE, inRow(findText(comments, "正在追第二部"), R.id.ll_content_star).getVisibility());  // nobody rated an article

        tap(activity, R.id.btn_article_detail_collect);
        until("the article collected", () -> activity.findViewById(R.id.btn_article_detail_collect).isSelected());
    }
}
