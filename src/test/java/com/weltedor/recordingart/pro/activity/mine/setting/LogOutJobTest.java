/*
 * Checks logout from the settings screen, reached through the home screen's 我的 tab. The token and
 * id of a newly signed-up user are saved, the settings screen is built from the intent the
 * settings button records, and the test waits for its phone line. Confirming the logout dialog
 * must finish the screen and start LoginActivity. It must also clear the saved token and leave a
 * tbUser/logout request with empty parameters in the server's request log.
 */
package com.weltedor.recordingart.pro.activity.mine.setting;

import static com.weltedor.recordingart.ServerSupport.launch;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.login.LoginActivity;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J27: settings show my phone; logging out there forgets the sign-in and returns to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LogOutJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void logOutReturnsToLogin() throws Exception {
        // signUp returns the token at index 0 and the user id at index 1.
        String[] me = signUp("13700002701", "要退出的我");
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        SharedPreferencesHelper.saveFirst(false);

        // From the home screen's icon to 我的, then its settings.
        ArtHomeActivity homeActivity = launch(ArtHomeActivity.class);
        tap(homeActivity, R.id.rb_art_home_mine);
        tap(homeActivity, R.id.btn_mine_setting);
        Intent settings = shadowOf(homeActivity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        TextView phone = activity.findViewById(R.id.tv_setting_phone);
        // The label and the number are joined by a full-width space, so the expected text must
        // keep that exact character.
        until("my phone", () -> "手机号　13700002701".contentEquals(phone.getText()));

        tap(activity, R.id.btn_setting_logout);
        // getLatestDialog returns the confirmation opened by the logout tap, and tapping
        // dialog_submit confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit));
        // The test waits for the screen to finish before it reads the started intent.
        until("the screen closed", activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TextUtils.isEmpty(SharedPreferencesHelper.getToken()));
        // Log entries have the form "path {params}"; here the parameter map is empty.
        assertTrue(AppServer.get().requests().contains("tbUser/logout {}"));
    }
}
