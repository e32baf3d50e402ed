package com.weltedor.recordingart.pro.activity.artaddmovieactivity;

import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.server.AppServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J8: log a movie from the week calendar's day: search the work by name, pick it, write a
 * comment and save.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMovieLogJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void searchedWorkIsPickedAndTheLogSaved() throws Exception {
        String[] me = signUp("13700000801", "记影的人");
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ArtAddMovieActivity.class)
                .putExtra("type", 1).putExtra("title", "电影").putExtra("dateTime", "2026-12-01");
        ArtAddMovieActivity activity = Robolectric.buildActivity(ArtAddMovieActivity.class, open).setup().visible().get();

        type(activity, R.id.edit_text_add_movie_name, "长夜");
        RecyclerView results = activity.findViewById(R.id.recycler_name_add_movie);
        until("the work among the results", () -> results.getChildCount() == 1);
        TextView name = results.getChildAt(0).findViewById(R.id.text_input_movie_name);
        assertEquals("长夜行（2019）", name.getText().toString());
        results.getChildAt(0).performClick();
        type(activity, R.id.et_comment, "夜里的城市很美");
        activity.findViewById(R.id.btn_submit).performClick();
        until("the log to be saved", () -> ShadowToast.showedToast("发布成功"));

        List<JsonObject> logs = AppServer.get().logs();
        JsonObject log = logs.get(logs.size() - 1);
        assertEquals(me[1], log.get("tbUserId").getAsString());
        assertEquals(1, log.get("logSort").getAsInt());
        assertEquals("1", log.get("logEntry").getAsString());
        assertEquals("2026-12-01", log.get("logStartDate").getAsString());
        assertEquals("夜里的城市很美", log.get("logComment").getAsString());
    }
}
