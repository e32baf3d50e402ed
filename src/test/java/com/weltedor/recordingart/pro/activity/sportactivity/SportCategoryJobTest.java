package com.weltedor.recordingart.pro.activity.sportactivity;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.entity.EntityListActivity;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J5: the sport category, opened from the groups tab, shows in its tag grid the sport tags with the
 * number of logs labelled with each, and a tap on a tag opens that tag's logs.
 */
@RunWith(RobolectricTestRunner.class)
public class SportCategoryJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void tagGridCountsTheLogsOfATag() throws Exception {
        // signUp returns the token at index 0 and the user id at index 1.
        String[] other = signUp("13700000501", "球迷甲");
        // Posts the single log labelled with this tag, so the tag's count should read 1.
        post(other[0], "jyLog/doAddMatch", "logId", "", "logEntry", "4", "typeIdList2", "240",  // 足球
                "logStartDate", "2026-10-05");
        String[] me = signUp("13700000502", "看体育的人");
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(home, R.id.rb_art_home_group);
        tap(home, R.id.art_home_recycler_sport_image);
        // The sport screen is built from the intent the tap recorded on the home screen.
        ArtSportActivity activity = Robolectric.buildActivity(ArtSportActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        View decor = activity.getWindow().getDecorView();
        until("the football tag", () -> findText(decor, "足球") != null);
        View tag = tagOf(findText(decor, "足球"));
        // The count is read from inside the cell found by tagOf, so it belongs to 足球 and not to a
        // neighbouring tag.
        assertEquals("1", ((TextView) tag.findViewById(R.id.tv_item_tag_num)).getText().toString());

        tap(tag);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(EntityListActivity.class.getName(), open.getComponent().getClassName());
        // The list screen receives the tag as a serialized TagBean under the key bean.
        assertEquals("足球", ((TagBean) open.getSerializableExtra("bean")).getName());
        assertEquals("4", open.getStringExtra("type"));
    }

    /** The tag cell that holds this name. */
    private static View tagOf(View name) {
        // Walks up the parents until the view with id rl_item_tag and returns it; if the name
        // itself has that id, it is returned unchanged.
        View cell = name;
        while (cell.getId() != R.id.rl_item_tag) {
            cell = (View) cell.getParent();
        }
        return cell;
    }
}
