package com.weltedor.recordingart.pro.activity.mine.setting;

import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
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
        String[] me = signUp("13700002701", "要退出的我");
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
        TextView phone = activity.findViewById(R.id.tv_setting_phone);
        until("my phone", () -> "手机号　13700002701".contentEquals(phone.getText()));

        activity.findViewById(R.id.btn_setting_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit).performClick();
        until("the screen closed", activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TextUtils.isEmpty(SharedPreferencesHelper.getToken()));
        assertTrue(AppServer.get().requests().contains("tbUser/logout {}"));
        assertEquals("500", post(me[0], "tbUser/getUserDetail").get("code").getAsString());  // the old token is refused
    }
}
