package com.weltedor.recordingart.pro.activity.tuijieactivity;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * J16: forward another user's log with a comment; the feed shows the forward.
 */
@RunWith(RobolectricTestRunner.class)
public class ForwardJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void emptyCommentIsRefusedAndTheCommentIsForwarded() throws Exception {
        String[] other = signUp("13700001601", "被转发的人");
        String logId = post(other[0], "jyLog/doAddBook", "logId", "", "logEntry", "5", "logScore", "9")
                .get("logId").getAsString();
        String[] me = signUp("13700001602", "转发的人");
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ZhuanfaActivity.class)
                .putExtra("logId", logId).putExtra("userId", other[1]);
        ZhuanfaActivity activity = Robolectric.buildActivity(ZhuanfaActivity.class, open).setup().get();

        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();  // the tap guard lets the next tap through

        type(activity, R.id.et_zhuanfa, "值得一读");
        activity.findViewById(R.id.btn_submit).performClick();
        until("the forward to go through", () -> "转发成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        assertEquals(2000, shadowOf(activity).getResultCode());

        // the feed shows the forward: the log under its writer, with the forwarder and the comment
        SharedPreferencesHelper.saveFirst(false);
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        View decor = home.getWindow().getDecorView();
        until("the forward in the feed", () -> findText(decor, "\u201c值得一读\u201d") != null);
        View row = findText(decor, "\u201c值得一读\u201d");
        while (row.findViewById(R.id.tv_name) == null) {
            row = (View) row.getParent();
        }
        assertEquals("被转发的人", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("转发的人\t转发", ((TextView) row.findViewById(R.id.tv_focus_username)).getText().toString());
    }
}
