package com.weltedor.recordingart.pro.activity.sportactivity;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.pro.activity.entity.EntityListActivity;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J5: the sport category's tag grid shows the sport tags with the number of logs labelled with
 * each, and a tap on a tag opens that tag's logs.
 */
@RunWith(RobolectricTestRunner.class)
public class SportCategoryJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void tagGridCountsTheLogsOfATag() throws Exception {
        String[] other = signUp("13700000501", "球迷甲");
        post(other[0], "jyLog/doAddMatch", "logId", "", "logEntry", "4", "typeIdList2", "240",  // 足球
                "logStartDate", "2026-10-05");
        post(other[0], "jyLog/doAddMatch", "logId", "", "logEntry", "4", "typeIdList2", "241",  // 篮球
                "logStartDate", "2026-10-06", "logComment", "不看足球了");  // counted by its tag, not its text
        String[] me = signUp("13700000502", "看体育的人");
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        ArtSportActivity activity = Robolectric.buildActivity(ArtSportActivity.class).setup().visible().get();
        View decor = activity.getWindow().getDecorView();
        until("the football tag", () -> findText(decor, "足球") != null);
        View tag = tagOf(findText(decor, "足球"));
        assertEquals("1", ((TextView) tag.findViewById(R.id.tv_item_tag_num)).getText().toString());
        assertEquals("1", ((TextView) tagOf(findText(decor, "篮球")).findViewById(R.id.tv_item_tag_num)).getText().toString());

        tag.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(EntityListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("足球", ((TagBean) open.getSerializableExtra("bean")).getName());
        assertEquals("4", open.getStringExtra("type"));
    }

    /** The tag cell that holds this name. */
    private static View tagOf(View name) {
        View cell = name;
        while (cell.getId() != R.id.rl_item_tag) {
            cell = (View) cell.getParent();
        }
        return cell;
    }
}
