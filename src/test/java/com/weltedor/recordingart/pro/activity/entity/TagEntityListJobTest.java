package com.weltedor.recordingart.pro.activity.entity;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.server.AppServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J13: a tap on the movie page's version tag IMAX lists the movie logs seen in IMAX.
 */
@RunWith(RobolectricTestRunner.class)
public class TagEntityListJobTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void versionTagListsItsLogs() throws Exception {
        String[] other = signUp("13700001301", "巨幕迷");
        post(other[0], "jyLog/doAddMovie", "logId", "", "logEntry", "1", "typeIdList", "101",  // IMAX
                "typeId", "1", "logStartDate", "2026-10-05");  // in a cinema
        String entry = post(other[0], "jyLog/doAddMovie2", "title", "晨光之城").get("logEntry").getAsString();
        post(other[0], "jyLog/doAddMovie", "logId", "", "logEntry", entry, "typeIdList", "102",  // 3D
                "logStartDate", "2026-10-06");
        String[] me = signUp("13700001302", "看标签的人");
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);

        TagBean imax = new TagBean("IMAX", "");
        imax.setTypeId("2");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EntityListActivity.class)
                .putExtra("bean", imax).putExtra("type", "1").putExtra("index2", 1).putExtra("position", 3);
        EntityListActivity activity = Robolectric.buildActivity(EntityListActivity.class, open).setup().visible().get();
        View list = activity.findViewById(R.id.rv_entity_list_data);
        until("the IMAX movie", () -> findText(list, "长夜行") != null);
        assertNull(findText(list, "晨光之城"));
        assertNotNull(findText(list, "形式：影院"));  // the names of the log's tags
        assertNotNull(findText(list, "版本：IMAX"));
        assertEquals("IMAX", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
