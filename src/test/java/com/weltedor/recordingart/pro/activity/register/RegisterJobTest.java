/*
 * Registers a new account from the login screen. The register screen is built from the intent
 * recorded when the register button is tapped. After the nickname and phone are typed, a code is
 * requested and read back with AppServer.lastCode, then entered with the agreement box ticked and
 * submitted. Success means ArtHomeActivity starts, a 注册成功 toast shows, the server stores the
 * nickname for PHONE, and the saved user id equals the server's tbUserId.
 */
package com.weltedor.recordingart.pro.activity.register;

import static com.weltedor.recordingart.ServerSupport.launch;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowToast;

/**
 * J3: register a new account with a nickname, a phone number and the SMS code, from the login
 * screen the launcher leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    private static final String PHONE = "13900000001";

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void registersWithTheCodeAndOpensHome() {
        SharedPreferencesHelper.saveFirst(false);
        LoginActivity login = launch(LoginActivity.class);
        tap(login, R.id.login_register_btn);
        // Robolectric only records the start, so the register screen is built from the popped
        // intent.
        ArtRegisterActivity activity = Robolectric.buildActivity(ArtRegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        type(activity, R.id.register_edit_nickname, "小明");
        type(activity, R.id.register_edit_phone, PHONE);
        tap(activity, R.id.register_verification_code_btn);
        // The code is sent asynchronously, so the test waits for the 发送成功 toast before reading the
        // code from the server.
        until("the code to be sent", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = AppServer.lastCode(PHONE);
        assertNotNull(code);

        type(activity, R.id.register_edit_verification_code, code);
        // The agreement box is ticked before the commit tap.
        tap(activity, R.id.cb);
        tap(activity, R.id.register_commit_btn);
        // A one-element array lets the lambda store the intent it pops, because a lambda may
        // capture only effectively final locals.
        Intent[] next = new Intent[1];
        until("the home screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ArtHomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The server's record is checked as well as the screen: its nickname and its tbUserId must
        // match what was typed and what was saved.
        JsonObject user = AppServer.get().userByPhone(PHONE);
        assertEquals("小明", user.get("nickname").getAsString());
        assertEquals(user.get("tbUserId").getAsString(), SharedPreferencesHelper.getUserId());
    }
}
