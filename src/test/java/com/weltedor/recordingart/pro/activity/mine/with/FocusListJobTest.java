package com.weltedor.recordingart.pro.activity.mine.with;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.inRow;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.artmine.MineActivity;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J25: the follow list shows whom I follow and who follows me back; unfollowing (after confirming)
 * is sent and the list shows the new relation; 关注 on the row of one who follows me follows them back.
 */
@RunWith(RobolectricTestRunner.class)
public class FocusListJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void unfollowingAMutualFollowLeavesTheirFollow() throws Exception {
        // Each signUp returns the token at index 0 and the user id at index 1.
        String[] me = signUp("13700002501", "关注的我");
        String[] one = signUp("13700002502", "单向的她");
        String[] both = signUp("13700002503", "互关的他");
        post(me[0], "tbUser/focus", "userId", one[1]);
        post(me[0], "tbUser/focus", "userId", both[1]);
        post(both[0], "tbUser/focus", "userId", me[1]);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        SharedPreferencesHelper.saveFirst(false);
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(home, R.id.mine_info_image_icon);  // my profile
        MineActivity mine = Robolectric.buildActivity(MineActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().visible().get();
        // Waits until the follow count has been laid out with a nonzero width before tapping it.
        until("my follow count", () -> mine.findViewById(R.id.tv_mine_info_focus).getWidth() > 0);
        tap(mine, R.id.tv_mine_info_focus);
        FocusListActivity activity = Robolectric.buildActivity(FocusListActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().visible().get();
        View decor = activity.getWindow().getDecorView();
        until("the follow list", () -> findText(decor, "互关的他") != null);
        assertEquals("已关注", relation(findText(decor, "单向的她")).getText().toString());
        assertEquals("相互关注", relation(findText(decor, "互关的他")).getText().toString());

        tap(relation(findText(decor, "互关的他")));
        // The relation tap opens a confirmation dialog, and tapping dialog_submit confirms the
        // unfollow.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit));
        until("the list after unfollowing",
                () -> findText(decor, "互关的他") != null && "关注".contentEquals(relation(findText(decor, "互关的他")).getText()));
        // The unfollow appears in the log under the same tbUser/focus path, with that user's id.
        assertTrue(AppServer.get().requests().contains("tbUser/focus {userId=" + both[1] + "}"));
        assertEquals("已关注", relation(findText(decor, "单向的她")).getText().toString());

        tap(relation(findText(decor, "互关的他")));  // follows back the one who follows me
        until("the list after following back",
                () -> findText(decor, "互关的他") != null && "相互关注".contentEquals(relation(findText(decor, "互关的他")).getText()));
    }

    /** The relation button of the row that holds this name. */
    private static TextView relation(View name) {
        // inRow searches the row that contains the name view, so the button returned belongs to
        // that name.
        return inRow(name, R.id.tv_item_with_relation);
    }
}
