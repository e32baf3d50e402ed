/*
 * Drives the login screen through one session against AppServer, which is started once for the
 * class before the test runs. The test first checks that the agreement link opens BaseWebActivity
 * with a url whose asset page contains 用户协议. It then asks for an SMS code, reads that code back
 * with AppServer.lastCode, and submits a code that is certain to differ, expecting the error
 * toast, no next activity and no saved token. Last, it submits the real code and expects
 * ArtHomeActivity plus the saved token and user id. The steps must run in this order, because the
 * wrong attempt and the final check both use the code already issued for PHONE.
 */
package com.weltedor.recordingart.pro.activity.login;

import static com.weltedor.recordingart.ServerSupport.launch;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.radish.baselibrary.web.BaseWebActivity;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.server.AppServer;

import java.util.Scanner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J1: log in with a phone number and the SMS code, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /** The account server-data.json seeds. */
    private static final String PHONE = "13800000000";

    /**
     * Started once for the class, so the code request, the login and lastCode all reach the same
     * running server.
     */
    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void wrongCodeShowsTheErrorAndTheRightOneOpensHome() throws Exception {
        // No saved sign-in: the launcher leads to the login screen.
        SharedPreferencesHelper.saveFirst(false);
        LoginActivity activity = launch(LoginActivity.class);
        // The user agreement opens on the page packed with the app.
        tap(activity, R.id.text1);
        // getNextStartedActivity pops the intent the tap recorded, so each later call sees only
        // starts made after this one.
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), agreement.getComponent().getClassName());
        String url = agreement.getStringExtra("url");
        try (Scanner page = new Scanner(activity.getAssets().open(url.replace("file:///android_asset/", "")), "UTF-8")) {
            // With \A as the delimiter, next() returns the whole stream as one token, so contains
            // searches the full page and not just its first word.
            assertTrue(page.useDelimiter("\\A").next().contains("用户协议"));
        }

        type(activity, R.id.login_edit_phone, PHONE);
        tap(activity, R.id.login_verification_code_btn);
        // The code request completes asynchronously, so the test waits for the 发送成功 toast before
        // asking the server for the code.
        until("the code to be sent", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = AppServer.lastCode(PHONE);
        assertNotNull(code);

        tap(activity, R.id.cb);
        // Picks a code that always differs from the real one: if the server issued 000000 the
        // wrong entry is 111111, otherwise it is 000000.
        type(activity, R.id.login_edit_verification_code, code.equals("000000") ? "111111" : "000000");
        tap(activity, R.id.login_btn);
        until("the error", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login must start no activity and must leave the token empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(TextUtils.isEmpty(SharedPreferencesHelper.getToken()));

        type(activity, R.id.login_edit_verification_code, code);
        tap(activity, R.id.login_btn);
        // A one-element array lets the lambda store the intent it pops, because a lambda may
        // capture only effectively final locals; keeping it here means the intent isn't lost after
        // the wait consumes it.
        Intent[] next = new Intent[1];
        until("the home screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ArtHomeActivity.class.getName(), next[0].getComponent().getClassName());
        // The saved user id must equal the tbUserId the server holds for PHONE.
        assertEquals(AppServer.get().userByPhone(PHONE).get("tbUserId").getAsString(),
                SharedPreferencesHelper.getUserId());
        assertTrue(!TextUtils.isEmpty(SharedPreferencesHelper.getToken()));
    }
}
