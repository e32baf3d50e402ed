/*
 * Drives the log detail screens in Robolectric against the in-process AppServer, with each test
 * going through the screens the way a user would. Each test signs up fresh users, seeds logs
 * through the same server endpoints the app calls, and saves the token and user id so the screens
 * act as that user. Every next screen is built from the Intent the previous one started, so the
 * real navigation path is followed. Loading is asynchronous, so checks poll with until instead of
 * asserting at once. openFromHome holds the shared route from the home feed to a log's detail
 * page.
 */
package com.weltedor.recordingart.pro.activity.entitydetail;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.inRow;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.AddTalkActivity;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity2;
import com.weltedor.recordingart.pro.activity.week.ChangeMianPicActivity;
import com.weltedor.server.AppServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J10: my log's detail page, opened from the home feed (its post's page names its form), shows the
 * work it is about with the names of its labels, companions, place and hall, its second page the
 * work's original title and what I entered about places, and its menu deletes it; my own picture
 * becomes its poster, there and on the day list's row; my 说说 opens for editing with its text,
 * pictures and 刷, saving keeps them, and its page shows the changed text.
 */
@RunWith(RobolectricTestRunner.class)
public class LogDetailJobTest {

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, so all tests share one server and its stored logs; each test
        // signs up its own phone number so their users stay apart.
        AppServer.start();
    }

    @Test
    public void showsMyLogAndDeletesIt() throws Exception {
        // signUp returns the token at index 0 and the user id at index 1, as saveToken and
        // saveUserId use them below.
        String[] me = signUp("13700000004", "影迷乙");
        // Only the friend's user id is kept, since logWith takes user ids mixed with plain names.
        String friend = signUp("13700001007", "同看的丙")[1];
        // the fields the add screen sends: companions (a user, a name), place and hall picked, and
        // what it shows on the log's second page
        String logId = post(me[0], "jyLog/doAddMovie", "logId", "", "logEntry", "1", "logStar", "4", "typeIdList2", "210,214", "typeId", "2",
                "logWith", friend + ",阿青", "typeId1", "403", "typeId2", "413",
                "logCity", "杭州", "logLandmark", "西湖", "logPoster", "书店橱窗", "logMusic", "", "logCar", "")
                .get("logId").getAsString();
        // The form and the nickname are what openFromHome checks on the way: the post page's form
        // label and my row in the feed.
        EntityDetailActivity activity = openFromHome("流媒体", me[0], me[1], "影迷乙");
        assertEquals("剧情,感人", ((TextView) activity.findViewById(R.id.tv_entity_detail_type)).getText().toString());
        // The friend's id comes back as their nickname, joined to the plain name 阿青 with 、, so the
        // page resolves ids rather than echoing logWith.
        assertEquals("同看的丙、阿青", ((TextView) activity.findViewById(R.id.tv_entity_detail_with)).getText().toString());
        assertEquals("IMAX", ((TextView) activity.findViewById(R.id.tv_entity_detail_cinema)).getText().toString());
        tap(activity, R.id.ll_entity_detail_infoOne);  // 更多信息
        TextView place = activity.findViewById(R.id.tv_entity_detail_address);
        // The block under 更多信息 opens on tap, so both its visibility and its text are polled.
        until("the place under 更多信息", () -> place.isShown() && "星光影城".contentEquals(place.getText()));
        ViewPager pages = activity.findViewById(R.id.pager_entity_detail_info);
        pages.setCurrentItem(1);  // a swipe to the second page
        // Views of the second page return null until that page is built, so one of them is awaited
        // before any is read.
        until("the second page", () -> activity.findViewById(R.id.tv_entity_detail_second_dibiao) != null);
        assertEquals("Long Night", ((TextView) activity.findViewById(R.id.tv_entity_detail_title)).getText().toString());  // the work's
        assertEquals("杭州", ((TextView) activity.findViewById(R.id.tv_entity_detail_second_city)).getText().toString());
        assertEquals("西湖", ((TextView) activity.findViewById(R.id.tv_entity_detail_second_dibiao)).getText().toString());
        assertEquals("书店橱窗", ((TextView) activity.findViewById(R.id.tv_entity_detail_second_poster)).getText().toString());
        // logCar was sent empty, so the row for it is hidden rather than shown blank.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_show9).getVisibility());  // no car

        tap(activity, R.id.btn_entity_detail_share);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        // The page finishing is the sign that the delete went through, and only then is the server
        // checked.
        until("the page to close", activity::isFinishing);
        // A count of zero shows the log was removed on the server, not just hidden on screen.
        assertEquals(0, AppServer.get().logs().stream()
                .filter(log -> logId.equals(log.get("logId").getAsString())).count());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the day list's row draws my picture
    public void myOwnPictureBecomesThePoster() throws Exception {
        String[] me = signUp("13700001005", "换海报的人");
        // Only logEntry 1 is sent, the work whose title 长夜行 openFromHome waits for.
        String logId = post(me[0], "jyLog/doAddMovie", "logId", "", "logEntry", "1").get("logId").getAsString();
        File picture = File.createTempFile("poster", ".png");
        // An 8 by 8 bitmap filled with one colour, saved as PNG, gives bytes to compare with the
        // stored file and a pixel to check on screen.
        Bitmap blue = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xFF1565C0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        blue.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        Files.write(picture.toPath(), bytes);
        // The gallery picker hands back this file as the chosen image.
        RxGalleryFinalApi.setPickedImages(picture);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // This log was sent without a form, so the post page shows the bare label 形式：.
        EntityDetailActivity page = openFromHome("", me[0], me[1], "换海报的人");
        tap(page, R.id.iv_entity_detail_mainPic);
        ChangeMianPicActivity change = Robolectric.buildActivity(ChangeMianPicActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        tap(change, R.id.btn_entity_pic_uploadSelf);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic));
        // The success toast is the only signal that the upload and the poster change finished.
        until("the picture made the poster", () -> ShadowToast.showedToast("修改成功"));

        JsonObject stored = AppServer.get().logs().stream().filter(log -> logId.equals(log.get("logId").getAsString()))
                .findFirst().get();
        String poster = stored.get("logCoverPicture").getAsString();
        // The stored cover names a server file whose bytes equal the PNG written above, so the
        // picture reached the server unchanged.
        assertArrayEquals(bytes, AppServer.get().file(poster));
        change.finish();
        // Each tap starts a new Intent, so the loop taps again until the page has refreshed and
        // hands on the new poster key.
        until("the page's poster to be the picture", () -> {  // the page hands its poster on when tapped
            tap(page, R.id.iv_entity_detail_mainPic);
            Intent shown = shadowOf(page).getNextStartedActivity();
            return shown != null && poster.equals(shown.getStringExtra("image"));
        });
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(home, R.id.rb_art_home_day);
        until("my picture on the day list's row, not the work's", () -> {
            // The day tab's fragment is looked up by its tag and may not exist yet, hence the null
            // checks.
            Fragment day = home.getSupportFragmentManager().findFragmentByTag("art_home_tab_2");
            View row = day == null ? null : findText(day.getView(), "长夜行");
            ImageView shown = row == null ? null : inRow(row, R.id.image_child);
            // Pixel (4, 4) is the middle of the 8 by 8 picture; matching the fill colour proves
            // the row draws the uploaded picture, not the work's own image.
            return shown != null && shown.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(4, 4) == 0xFF1565C0;
        });
    }

    @Test
    public void myShuoshuoOpensForEditingWithItsTextAndPictures() throws Exception {
        String[] me = signUp("13700001006", "改说说的人");
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        // Two temp file paths joined by a comma, in the same form logImager is stored in, so the
        // saved value can be compared as a whole.
        String pictures = File.createTempFile("walk", ".png").getPath() + "," + File.createTempFile("lake", ".png").getPath();
        String logId = post(me[0], "jyLog/doAddArticle", "logId", "", "logContent", "湖边散步", "logImager", pictures,
                "logStartDate", "2026-12-01", "logShua", "2", "logTag", "281,287").get("logId").getAsString();
        // the week and the day list open my 说说's page so
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TuijianDetailActivity2.class)
                .putExtra("edit", true).putExtra("type", 8).putExtra("logId", logId);
        TuijianDetailActivity2 page = Robolectric.buildActivity(TuijianDetailActivity2.class, open).setup().get();
        until("my 说说", () -> "湖边散步".contentEquals(((TextView) page.findViewById(R.id.tv_shuoshuo_content)).getText()));

        tap(page, R.id.btn_entity_detail_share);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit));
        AddTalkActivity edit = Robolectric.buildActivity(AddTalkActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        EditText text = edit.findViewById(R.id.et_content);
        until("its text in the form", () -> "湖边散步".contentEquals(text.getText()));
        // The list holds one cell per picture plus the add cell, so 3 items mean both pictures
        // were loaded.
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.rv_img)).getAdapter().getItemCount() - 1);  // and the add cell
        type(edit, R.id.et_content, "湖边跑步");
        tap(edit, R.id.btn_submit);
        until("the change saved", () -> ShadowToast.showedToast("修改成功"));
        // The detail page refreshes after the save without being reopened.
        until("the page showing it", () -> "湖边跑步".contentEquals(((TextView) page.findViewById(R.id.tv_shuoshuo_content)).getText()));
        JsonObject stored = AppServer.get().logs().stream().filter(log -> logId.equals(log.get("logId").getAsString()))
                .findFirst().get();
        // The save sends the whole log again, so these checks show that fields the form did not
        // touch come back as they were.
        assertEquals(pictures, stored.get("logImager").getAsString());
        assertEquals("湖边跑步", stored.get("logContent").getAsString());
        assertEquals("2", stored.get("logShua").getAsString());  // 二刷 kept
        assertEquals("281,287", stored.get("logTag").getAsString());  // its labels kept
    }

    /**
     * Signs me in (token, id, nickname) and opens my log's page as from the home screen: my row in
     * the feed, then the work on the post's page, which names the log's form.
     */
    public static EntityDetailActivity openFromHome(String form, String... me) {
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        // Built only after the token and id are saved, so the feed loads as this user.
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        // me[2] is the nickname, which is what identifies my row in the feed.
        until("my log in the feed", () -> findText(home.getWindow().getDecorView(), me[2]) != null);
        // inRow finds the row's clickable area from the nickname's view.
        tap(inRow(findText(home.getWindow().getDecorView(), me[2]), R.id.ll_content));
        TuijianDetailActivity2 post = Robolectric.buildActivity(TuijianDetailActivity2.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        until("the post's page", () -> "长夜行".contentEquals(((TextView) post.findViewById(R.id.tv_name_entity)).getText()));
        // The form is appended to the label, so an empty form expects exactly 形式：.
        assertEquals("形式：" + form, ((TextView) post.findViewById(R.id.tv_style)).getText().toString());
        tap(post, R.id.rl_content);
        EntityDetailActivity page = Robolectric.buildActivity(EntityDetailActivity.class,
                shadowOf(post).getNextStartedActivity()).setup().get();
        TextView title = page.findViewById(R.id.tv_entity_detail_title);
        // startsWith is used because the title may carry more after the work's name.
        until("the log's title", () -> title.getText().toString().startsWith("长夜行"));
        return page;
    }
}
