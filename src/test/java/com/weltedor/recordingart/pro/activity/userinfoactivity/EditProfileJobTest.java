/*
 * Edits my profile through the screens and checks what the server stored. A signed-up user's token
 * and id are saved into the app's preferences, so screens built afterwards act as that user. The
 * test goes from the home screen to the details screen and changes the nickname, sex and city
 * through their dialogs, then saves. It reads the stored record back from AppServer and checks all
 * three values. Next, three group pictures are set through the server and a fresh details screen
 * deletes the third. Saving again should keep the city and clear only that picture.
 */
package com.weltedor.recordingart.pro.activity.userinfoactivity;

import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * J23: on my profile I change the nickname, sex and city; the server stores them and the screen shows them again,
 * and saving it again keeps the city and drops a deleted group picture.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void nicknameSexAndCityAreStored() throws Exception {
        // The phone number ties the server record that userByPhone reads later to this user.
        String[] me = signUp("13700002301", "旧的名字");
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        // from the home screen: 我的, then my picture on it opens my details
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(home, R.id.rb_art_home_mine);
        // The 我的 tab's fragment is found by its tag once the tab tap has shown it.
        View mine = home.getSupportFragmentManager().findFragmentByTag("art_home_tab_5").getView();
        tap(mine.findViewById(R.id.mine_info_image_icon));
        // The details screen is started through the application context, so the intent is read
        // from the application's shadow and not from home's.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArtUserInfoActivity.class.getName(), open.getComponent().getClassName());
        ArtUserInfoActivity activity = Robolectric.buildActivity(ArtUserInfoActivity.class, open).setup().visible().get();
        EditText nickname = activity.findViewById(R.id.et_user_info_nickname);
        // The test waits for the loaded nickname before typing, so the load cannot overwrite the
        // new text.
        until("my nickname", () -> "旧的名字".contentEquals(nickname.getText()));
        type(activity, R.id.et_user_info_nickname, "新的名字");

        tap(activity, R.id.art_user_info_sex_relative);
        // The first option in the sex dialog is stored as "2", which the second screen shows as 女.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic));
        ShadowLooper.idleMainLooper();  // ButterKnife takes one click a frame
        tap(activity, R.id.btn_art_user_info_select_city);
        Dialog city = ShadowDialog.getLatestDialog();
        ((EditText) city.findViewById(R.id.et_city_add_name)).setText("杭州");
        tap(city.findViewById(R.id.tv_city_add_sure));
        ShadowLooper.idleMainLooper();

        tap(activity, R.id.btn_user_info_commit);
        // The screen finishes only once saving has been answered, so the record is read after that
        // point.
        until("the screen closed after saving", activity::isFinishing);
        JsonObject stored = AppServer.get().userByPhone("13700002301");
        assertEquals("新的名字", stored.get("nickname").getAsString());
        assertEquals("2", stored.get("sex").getAsString());
        assertEquals("杭州", stored.get("city").getAsString());

        post(me[0], "tbUser/update", "groupHead1", "one.png", "groupHead2", "two.png", "groupHead3", "three.png");
        // This screen is built without an intent and loads the user saved in the preferences.
        ArtUserInfoActivity again = Robolectric.buildActivity(ArtUserInfoActivity.class).setup().visible().get();
        TextView sex = again.findViewById(R.id.tv_user_info_sex);
        until("the stored sex shown again", () -> "女".contentEquals(sex.getText()));
        RecyclerView groupHeads = again.findViewById(R.id.rv_user_info_group_head);
        // More than two laid-out rows means all three pictures are present.
        until("my three group pictures", () -> groupHeads.getChildCount() > 2);
        tap(groupHeads.getChildAt(2).findViewById(R.id.iv_item_user_head_main));  // the third one deleted
        // This confirms the delete dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit));
        tap(again, R.id.btn_user_info_commit);  // saved a second time, the city untouched
        until("the screen closed after saving", again::isFinishing);
        JsonObject saved = AppServer.get().userByPhone("13700002301");
        // The city was never picked again on this screen, so it must come back from the loaded
        // profile.
        assertEquals("杭州", saved.get("city").getAsString());
        assertEquals("two.png", saved.get("groupHead2").getAsString());
        // The deleted third picture is stored as an empty string, while the second keeps its
        // value.
        assertEquals("", saved.get("groupHead3").getAsString());
    }
}
