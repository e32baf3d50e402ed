/*
 * Follows a WeChat sign-in for an account the server does not hold. The login screen is launched,
 * and fromWeChat delivers a granted SendAuth response to WXEntryActivity through the SDK's send
 * channel. The app must then move to the bind-phone screen without saving a token. The test types
 * PHONE, requests a code, reads the code the server issued for that phone and submits it. It
 * expects the home screen, with a token saved and the server's user id for that phone.
 */
package com.weltedor.recordingart.wxapi;

import static com.weltedor.recordingart.ServerSupport.launch;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.artbindingphone.ArtBindingPhone;
import com.weltedor.recordingart.pro.activity.login.LoginActivity;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J2: WeChat answers a sign-in for an account the server does not know, so the user binds a phone.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginJobTest {

    /** A phone server-data.json does not seed. */
    private static final String PHONE = "13900000002";

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void newWeChatAccountBindsAPhoneAndOpensHome() {
        // No saved sign-in: the launcher leads to the login screen.
        SharedPreferencesHelper.saveFirst(false);
        Application app = RuntimeEnvironment.getApplication();
        // The later intents are read from this activity's shadow, so the sign-in result must be
        // started from the login screen.
        LoginActivity login = launch(LoginActivity.class);

        // WeChat sends the granted sign-in back to the app's WXEntryActivity.
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat("wxcode-new-account")).create();
        // A one-cell array lets the lambda store the intent it polls for, because lambdas may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        until("the bind-phone screen", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(ArtBindingPhone.class.getName(), next[0].getComponent().getClassName());
        // No token is saved yet, since the account still has no phone.
        assertTrue(TextUtils.isEmpty(SharedPreferencesHelper.getToken()));

        ArtBindingPhone bind = Robolectric.buildActivity(ArtBindingPhone.class, next[0]).setup().get();
        type(bind, R.id.binding_edit_phone, PHONE);
        tap(bind, R.id.binding_verification_code_btn);
        until("the code to be sent", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps the last code sent to each phone, so the test reads it from there.
        String code = AppServer.lastCode(PHONE);
        assertNotNull(code);
        type(bind, R.id.binding_edit_verification_code, code);
        tap(bind, R.id.binding_commit_btn);
        until("the home screen", () -> (next[0] = shadowOf(bind).getNextStartedActivity()) != null);
        assertEquals(ArtHomeActivity.class.getName(), next[0].getComponent().getClassName());
        // The saved user id must be the tbUserId of the server record that now holds the phone.
        assertEquals(AppServer.get().userByPhone(PHONE).get("tbUserId").getAsString(),
                SharedPreferencesHelper.getUserId());
        assertTrue(!TextUtils.isEmpty(SharedPreferencesHelper.getToken()));
    }

    /** The intent WeChat sends through its SDK channel: a granted SendAuth response carrying the code. */
    private static Intent fromWeChat(String code) {
        // The response is written into a Bundle with toBundle and then sent through MMessageActV2,
        // so the intent carries the SDK's own extras.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + app.getPackageName();
        args.bundle = extras;
        // The wrapping context answers getPackageName with the WeChat app's package, so that
        // package is the sending side of the message.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // send starts the activity through the given context, so the intent is captured from the
        // application's shadow, and the test builds WXEntryActivity from it.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertNotNull(sent);
        return sent;
    }
}
