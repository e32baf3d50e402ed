/*
 * Shifts the default time zone so that the current minute reads as 12:10, then sets up the data:
 * one user logs a series and comments on it, and a second user signs in and opens the home feed.
 * From the feed it taps the work's cover and drives the detail activity built from the started
 * intent. It checks the work's name, that the comment's time reads as just made, that marking the
 * work wanted stamps today's date, that joining the group starts a chat, and that a reply sent
 * through the keyboard's send action appears behind the 展开 row. An @After hook restores the zone
 * captured when the class loaded.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.inRow;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.server.AppServer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J7: a work's page, opened from a log of it in the home feed, shows the work and the comments on
 * its logs, a comment made a moment ago at noon as just made; the user marks it "want", joins its
 * group and replies to a comment.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkDetailJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    /**
     * Read when the class loads, before the test replaces the default zone, so restoreZone can put
     * the real one back.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // Runs after each test so later tests in the same JVM do not see the shifted zone.
        TimeZone.setDefault(ZONE);
    }

    @Test
    public void showsTheWorkThenMarksItWantedAndRepliesToAComment() throws Exception {
        // Minutes since UTC midnight: epoch milliseconds divided by 60000 give whole minutes, and
        // % 1440 wraps them to one day. At 03:25 UTC this is 205.
        long minute = System.currentTimeMillis() / 60_000 % 1440;
        // The offset in minutes is (730 - minute + 1440) % 1440, where 730 is 12*60+10. Adding
        // 1440 before the modulo keeps it non-negative. For minute 205 the offset is 525 minutes,
        // and 03:25 plus 8:45 gives 12:10. Multiplying by 60000 turns the offset into
        // milliseconds.
        TimeZone.setDefault(new SimpleTimeZone((int) (730 - minute + 1440) % 1440 * 60_000, "noon"));  // 12:10 here
        String[] other = signUp("13700000701", "夜场观众");
        // The returned logId is what the comment below attaches to through messageLogId.
        String logId = post(other[0], "jyLog/doAddSeries", "logId", "", "logEntry", "2")
                .get("logId").getAsString();
        post(other[0], "jyRec/saveLogMessage", "messageLogId", logId, "messageParentId", "0",
                "messageDegree", "1", "messageContent", "结尾很动人");
        String[] me = signUp("13700000702", "想看的人");
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        SharedPreferencesHelper.saveFirst(false);
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        until("the log in the feed", () -> findText(home.getWindow().getDecorView(), "海边的家") != null);

        tap(inRow(findText(home.getWindow().getDecorView(), "海边的家"), R.id.iv_pic));  // the work's cover
        // The intent the cover tap started holds the extras that TuijianDetailActivity needs in
        // setup.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TuijianDetailActivity activity = Robolectric.buildActivity(TuijianDetailActivity.class, open).setup().get();
        TextView name = activity.findViewById(R.id.tv_name_entity);
        RecyclerView comments = activity.findViewById(R.id.rv_recomment);
        // The work and its comments may arrive in either order, so both are awaited together.
        until("the work and its comment", () -> "海边的家".contentEquals(name.getText())
                && findText(comments, "结尾很动人") != null);
        assertEquals("·刚刚", ((TextView) inRow(findText(comments, "结尾很动人"), R.id.tv_time)).getText().toString());

        Button want = activity.findViewById(R.id.btn_want);
        assertEquals("想看", want.getText().toString());
        tap(want);
        until("the work marked wanted", () -> want.getText().toString().startsWith("已想看"));
        // The date is formatted in the shifted default zone set above, with Locale.ROOT, and is
        // expected after a tab.
        assertEquals("已想看\t" + new SimpleDateFormat("yyyy.MM.dd", Locale.ROOT).format(new Date()), want.getText().toString());

        // the work's group: joining it opens its chat
        View group = ((RecyclerView) activity.findViewById(R.id.rv_group)).getChildAt(0);
        assertEquals("加入", ((TextView) group.findViewById(R.id.tv_item_tj_group_join)).getText().toString());
        tap(group);
        // Each getNextStartedActivity call takes the next started intent, so polling goes past
        // other intents until one carries sessionPin "2".
        until("the group's chat", () -> {
            Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return chat != null && "2".equals(chat.getStringExtra("sessionPin"));
        });

        // Tapping the comment makes it the reply target, which the field's hint then names.
        tap(findText(comments, "结尾很动人"));  // the comment: replying to it
        EditText field = activity.findViewById(R.id.et_recomment);
        assertEquals("回复@夜场观众", field.getHint().toString());
        type(activity, R.id.et_recomment, "同感");
        // The reply is sent through the editor's send action, as the keyboard would do it.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A reply is shown collapsed under its comment until the 展开 row is tapped.
        until("the reply's row", () -> findText(comments, "展开1条回复") != null);
        tap(findText(comments, "展开1条回复"));
        until("the reply", () -> findText(comments, "同感") != null);
    }
}
