package com.weltedor.recordingart.pro.activity.entitydetail;

import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.week.ChangeMianPicActivity;
import com.weltedor.server.AppServer;

import java.io.File;
import java.nio.file.Files;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * J10: my log's detail page shows the work it is about, its second page the log's places, and its
 * menu deletes it; my own picture becomes its poster.
 */
@RunWith(RobolectricTestRunner.class)
public class LogDetailJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void showsMyLogAndDeletesIt() throws Exception {
        String[] me = signUp("13700000004", "书虫");
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        String logId = post(me[0], "jyLog/doAddBook", "logId", "", "logEntry", "5", "logScore", "8", "landmark", "西湖")
                .get("logId").getAsString();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), EntityDetailActivity.class).putExtra("id", logId);
        EntityDetailActivity activity = Robolectric.buildActivity(EntityDetailActivity.class, open).setup().get();
        TextView title = activity.findViewById(R.id.tv_entity_detail_title);
        until("the log's title", () -> title.getText().toString().startsWith("山中来信"));
        ViewPager pages = activity.findViewById(R.id.pager_entity_detail_info);
        pages.setCurrentItem(1);
        until("the second page", () -> activity.findViewById(R.id.tv_entity_detail_second_dibiao) != null);
        assertEquals("西湖", ((TextView) activity.findViewById(R.id.tv_entity_detail_second_dibiao)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_show2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_show9).getVisibility());  // no car

        activity.findViewById(R.id.btn_entity_detail_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        until("the page to close", activity::isFinishing);
        assertEquals(0, AppServer.get().logs().stream()
                .filter(log -> logId.equals(log.get("logId").getAsString())).count());
    }

    @Test
    public void myOwnPictureBecomesThePoster() throws Exception {
        String[] me = signUp("13700001005", "换海报的人");
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        String logId = post(me[0], "jyLog/doAddBook", "logId", "", "logEntry", "5", "logPoster", "书店橱窗").get("logId").getAsString();
        File picture = File.createTempFile("poster", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 7, 7, (byte) 0xFF, (byte) 0xD9};
        Files.write(picture.toPath(), bytes);
        RxGalleryFinalApi.setPickedImages(picture);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), EntityDetailActivity.class).putExtra("id", logId);
        EntityDetailActivity page = Robolectric.buildActivity(EntityDetailActivity.class, open).setup().get();
        TextView title = page.findViewById(R.id.tv_entity_detail_title);
        until("the log's title", () -> title.getText().toString().startsWith("山中来信"));
        page.findViewById(R.id.iv_entity_detail_mainPic).performClick();
        ChangeMianPicActivity change = Robolectric.buildActivity(ChangeMianPicActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        change.findViewById(R.id.btn_entity_pic_uploadSelf).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic).performClick();
        until("the picture made the poster", () -> ShadowToast.showedToast("修改成功"));

        JsonObject stored = AppServer.get().logs().stream().filter(log -> logId.equals(log.get("logId").getAsString()))
                .findFirst().get();
        String poster = stored.get("logCoverPicture").getAsString();
        assertArrayEquals(bytes, AppServer.get().file(poster));
        assertEquals("书店橱窗", stored.get("logPoster").getAsString());  // the poster label row stays
        change.finish();
        until("the page's poster to be the picture", () -> {  // the page hands its poster on when tapped
            page.findViewById(R.id.iv_entity_detail_mainPic).performClick();
            Intent shown = shadowOf(page).getNextStartedActivity();
            return shown != null && poster.equals(shown.getStringExtra("image"));
        });
        ShadowLooper.idleMainLooper();  // the tap guard lets the next tap through
    }
}
