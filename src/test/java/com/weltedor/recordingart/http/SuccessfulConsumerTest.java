/*
 * Feeds JSON reply bodies straight into a SuccessfulConsumer subclass whose success and error
 * hooks only record their own names in calls. A test can then read which branch each body took, in
 * order. Toasts and started activities are read from Robolectric's shadows.
 */
package com.weltedor.recordingart.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.pro.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The answer envelope every presenter reads: code "0" goes to success, any other code to error with
 * its msg shown, and an expired session also signs the user out to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SuccessfulConsumerTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private final SuccessfulConsumer consumer = new SuccessfulConsumer() {
        @Override
        public void success(String dataJson) {
            calls.add("success");
        }

        @Override
        protected void error(String dataJson) {
            calls.add("error");
        }
    };

    /**
     * Wraps the JSON in the ResponseBody type accept takes, as a network reply arrives.
     */
    private void answer(String json) throws Exception {
        consumer.accept(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    /**
     * "0" goes to success while "500" and "100" both go to error. The latest toast is the last
     * msg, and no activity is started, so a plain error does not sign out.
     */
    @Test
    public void successAndErrorCodesTakeTheirBranches() throws Exception {
        answer("{\"code\":\"0\",\"msg\":\"成功\"}");
        answer("{\"code\":\"500\",\"msg\":\"记录不存在\"}");
        answer("{\"code\":\"100\",\"msg\":\"请绑定手机号\"}");
        assertEquals(List.of("success", "error", "error"), calls);
        assertEquals("请绑定手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void expiredSessionSignsOutToLogin() throws Exception {
        // A token and user id are saved first so the sign-out can be seen clearing the token to
        // "".
        SharedPreferencesHelper.saveToken("stale");
        SharedPreferencesHelper.saveUserId("1000");
        // The code is the same "500" as a plain error in the other test, so only the msg tells the
        // expired session apart.
        answer("{\"code\":\"500\",\"msg\":\"登录过期,请重新登录\"}");
        assertEquals(List.of("error"), calls);
        assertEquals("登录过期,请重新登录", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("", SharedPreferencesHelper.getToken());
    }
}
