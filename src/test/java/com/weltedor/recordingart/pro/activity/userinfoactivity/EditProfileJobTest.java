package com.weltedor.recordingart.pro.activity.userinfoactivity;

import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * J23: on my profile I change the nickname, sex and city; the server stores them and the screen shows them again.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void nicknameSexAndCityAreStored() throws Exception {
        String[] me = signUp("13700002301", "旧的名字");
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        ArtUserInfoActivity activity = Robolectric.buildActivity(ArtUserInfoActivity.class).setup().visible().get();
        EditText nickname = activity.findViewById(R.id.et_user_info_nickname);
        until("my nickname", () -> "旧的名字".contentEquals(nickname.getText()));
        type(activity, R.id.et_user_info_nickname, "新的名字");

        activity.findViewById(R.id.art_user_info_sex_relative).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic).performClick();
        ShadowLooper.idleMainLooper();  // ButterKnife takes one click a frame
        activity.findViewById(R.id.btn_art_user_info_select_city).performClick();
        Dialog city = ShadowDialog.getLatestDialog();
        ((EditText) city.findViewById(R.id.et_city_add_name)).setText("杭州");
        city.findViewById(R.id.tv_city_add_sure).performClick();
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.btn_user_info_commit).performClick();
        until("the screen closed after saving", activity::isFinishing);
        JsonObject stored = AppServer.get().userByPhone("13700002301");
        assertEquals("新的名字", stored.get("nickname").getAsString());
        assertEquals("2", stored.get("sex").getAsString());
        assertEquals("杭州", stored.get("city").getAsString());

        ArtUserInfoActivity again = Robolectric.buildActivity(ArtUserInfoActivity.class).setup().visible().get();
        TextView sex = again.findViewById(R.id.tv_user_info_sex);
        until("the stored sex shown again", () -> "女".contentEquals(sex.getText()));
    }
}
