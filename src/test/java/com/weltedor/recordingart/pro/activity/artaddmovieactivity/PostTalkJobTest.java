/*
 * Drives the post screen end to end against an in-process server. It signs a user up, writes the
 * token and id to preferences so the home screen starts signed in, then walks from the home
 * screen's add dialog into AddTalkActivity. The tag picker is built by hand from the intent the
 * screen recorded for a result, and its result is handed back with receiveResult, since
 * Robolectric only records starts and does not run them. Counts of the server's logs and requests
 * are taken before the walk, so the checks at the end see only what this test caused.
 */
package com.weltedor.recordingart.pro.activity.artaddmovieactivity;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;

import com.google.gson.JsonObject;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.movielabelactivity.Type2Activity;
import com.weltedor.server.AppServer;

import java.io.File;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * J9: post a "说说" with a picture, a tag and a day, from the home screen's add button.
 */
@RunWith(RobolectricTestRunner.class)
public class PostTalkJobTest {

    /**
     * Runs once for the class, before the test's first sign-up talks to the server.
     */
    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void emptyTextIsRefusedAndTypedTextIsPosted() throws Exception {
        // signUp gives an array whose first element is saved as the token and whose second as the
        // user id; that id is later expected as the post's tbUserId.
        String[] me = signUp("13700000901", "说说的人");
        // Preferences are written before ArtHomeActivity is built, so whatever it reads at setup
        // already holds this user.
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        // Baselines: the log count lets the end assert exactly one new log, and the request index
        // lets the upload count look only at requests sent after this point.
        int before = AppServer.get().logs().size();
        int sent = AppServer.get().requests().size();
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(home, R.id.art_add_img);
        // The dialog may appear after a posted step, so the test waits until the latest dialog
        // exists and holds the 说说 icon.
        until("the add dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_shuoshuo) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_shuoshuo));
        // The start is read from the application's shadow, and the screen is then built from that
        // intent by hand.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddTalkActivity.class.getName(), open.getComponent().getClassName());
        AddTalkActivity activity = Robolectric.buildActivity(AddTalkActivity.class, open).setup().visible().get();

        tap(activity, R.id.art_date_linear);  // the day: the picker opens on today
        // Accepting the picker unchanged keeps its day, which is why logStartDate is later
        // expected to equal LocalDate.now().
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        tap(activity, R.id.relative_layout_label);
        // peek leaves the recorded start in place, so the get below can still take it.
        until("the tag picker", () -> shadowOf(activity).peekNextStartedActivityForResult() != null  // not the home's start
                && Type2Activity.class.getName().equals(shadowOf(activity).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Type2Activity picker = Robolectric.buildActivity(Type2Activity.class, request.intent).setup().visible().get();
        View groups = picker.findViewById(R.id.label_movie_recycler);
        until("the post's tags", () -> findText(groups, "旅行") != null);
        tap(findText(groups, "旅行"));
        // findText returns the label, and its parent is the chip; comparing its current drawable
        // with the unpicked 日常 chip checks the look changed, not just the selected flag.
        View picked = (View) findText(groups, "旅行").getParent();  // its chip
        assertTrue("the picked tag shows as picked", picked.isSelected() && picked.getBackground().getCurrent().getConstantState()
                != ((View) findText(groups, "日常").getParent()).getBackground().getCurrent().getConstantState());
        tap(findText(picker.getWindow().getDecorView(), "确定"));
        // The picker's result code and intent are passed back to the post screen as the system
        // would, so the chosen tag reaches it.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(0, ShadowToast.shownToastCount());  // the screen's tag lists (type 8) came without an error

        // a picture from the album is uploaded once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The gallery API is given a temp file to return as the pick, so the album option yields
        // it without a real gallery.
        RxGalleryFinalApi.setPickedImages(File.createTempFile("snow", ".jpg"));
        tap(activity, R.id.iv_add_pic);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic));
        // Any upload in the whole request list ends the wait; the count at the end narrows this to
        // requests after the baseline.
        until("the picture uploaded", () -> AppServer.get().requests().stream().anyMatch(r -> r.startsWith("business/upload")));

        tap(activity, R.id.btn_submit);
        // The empty submit is refused; the single new log asserted at the end confirms it posted
        // nothing.
        assertEquals("请填写文字", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();  // the tap guard lets the next tap through

        // Spaces on both sides are typed on purpose: logContent is asserted without them.
        type(activity, R.id.et_content, "  今天看了一场雪  ");
        tap(activity, R.id.btn_submit);
        until("the post to be sent", () -> ShadowToast.showedToast("发布成功"));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);  // the toast shows, then the screen closes
        assertTrue(activity.isFinishing());

        List<JsonObject> logs = AppServer.get().logs();
        assertEquals(before + 1, logs.size());
        // The count grew by exactly one, so the last log is the one just posted.
        JsonObject post = logs.get(logs.size() - 1);
        assertEquals(me[1], post.get("tbUserId").getAsString());
        assertEquals(8, post.get("logSort").getAsInt());
        assertEquals("今天看了一场雪", post.get("logContent").getAsString());
        assertEquals(LocalDate.now().toString(), post.get("logStartDate").getAsString());
        assertEquals("公开", post.get("logSeeType").getAsString());
        // logImager is a comma-joined list, so one entry after splitting means one picture.
        assertEquals(1, post.get("logImager").getAsString().split(",").length);
        assertEquals("286", post.get("logTag").getAsString());
        List<String> requests = AppServer.get().requests();
        // Exactly one upload after the baseline shows the picture was not sent again on submit.
        assertEquals(1, requests.subList(sent, requests.size()).stream().filter(r -> r.startsWith("business/upload")).count());
    }
}
