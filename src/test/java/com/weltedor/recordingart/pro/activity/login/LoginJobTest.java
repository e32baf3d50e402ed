package com.weltedor.recordingart.pro.activity.login;

import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J1: log in with a phone number and the SMS code, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /** The account server-data.json seeds. */
    private static final String PHONE = "13800000000";

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void wrongCodeShowsTheErrorAndTheRightOneOpensHome() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.login_edit_phone, PHONE);
        activity.findViewById(R.id.login_verification_code_btn).performClick();
        until("the code to be sent", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = AppServer.lastCode(PHONE);
        assertNotNull(code);

        ((CheckBox) activity.findViewById(R.id.cb)).setChecked(true);
        type(activity, R.id.login_edit_verification_code, code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.login_btn).performClick();
        until("the error", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(TextUtils.isEmpty(SharedPreferencesHelper.getToken()));

        type(activity, R.id.login_edit_verification_code, code);
        activity.findViewById(R.id.login_btn).performClick();
        Intent[] next = new Intent[1];
        until("the home screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ArtHomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(AppServer.get().userByPhone(PHONE).get("tbUserId").getAsString(),
                SharedPreferencesHelper.getUserId());
        assertTrue(!TextUtils.isEmpty(SharedPreferencesHelper.getToken()));
    }
}
