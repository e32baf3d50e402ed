/*
 * Drives the home page end to end against the in-process AppServer, through the Douban import
 * dialog. A new account is signed up, and its token and user id are saved so that the activity
 * starts signed in. The add dialog's Douban icon then opens a second dialog, where an id is typed
 * and confirmed. Once the success toast appears, the test checks that the id reached three places:
 * the server's request log, the user record stored under the phone, and the local Douban flag kept
 * per user id.
 */
package com.weltedor.recordingart.pro.fragment.arthome;

import static com.weltedor.recordingart.ServerSupport.launch;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J28: from the home page's add dialog the user enters a Douban id; the import address and the profile get it.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubanImportJobTest {

    @BeforeClass
    public static void startServer() {
        // Runs once per class before any test, because signUp and every request the app makes go
        // to this server.
        AppServer.start();
    }

    @Test
    public void doubanIdEnteredReachesTheServer() throws Exception {
        String[] me = signUp("13700002801", "豆瓣的我");
        // Seeding the preferences before launch lets the activity read a saved sign-in; me[0] is
        // the token and me[1] is the user id that signUp returned.
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        // The home screen's icon opens the home page for a saved sign-in.
        ArtHomeActivity activity = launch(ArtHomeActivity.class);
        until("the home page", () -> activity.findViewById(R.id.art_add_img) != null);
        tap(activity, R.id.art_add_img);
        until("the add dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_douban) != null);
        Dialog add = ShadowDialog.getLatestDialog();
        tap(add.findViewById(R.id.iv_douban));

        // The Douban tap opens a new dialog, so getLatestDialog now returns that dialog rather
        // than the add dialog held in add.
        Dialog douban = ShadowDialog.getLatestDialog();
        EditText id = douban.findViewById(R.id.et_common_edit_content);
        id.setText("ahab1851");
        tap(douban.findViewById(R.id.tv_common_edit_sure));

        // until polls for the toast text, so the asserts below run only after the app's request
        // has been answered.
        until("the import to finish", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Each recorded request is a string that starts with its kind, and a single douban request
        // must carry both the signed-in user id and the typed code.
        assertTrue(AppServer.get().requests().stream().anyMatch(r -> r.startsWith("douban ")
                && r.contains("tbUserId=" + me[1]) && r.contains("doubancode=ahab1851")));
        assertEquals("ahab1851", AppServer.get().userByPhone("13700002801").get("doubanCode").getAsString());
        assertTrue(SharedPreferencesHelper.getDoubanState(me[1]));
    }
}
