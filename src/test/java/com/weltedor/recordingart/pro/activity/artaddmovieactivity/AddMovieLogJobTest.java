/*
 * Drives the log-adding and log-editing screens against AppServer, started once per class. Each
 * test signs up its own phone number through the server paths. Tests that drive screens save the
 * token and user id into preferences so those screens act as that user. Screens are built by
 * Robolectric from the intents their openers started, and results are handed back by hand with
 * receiveResult. until polls the main looper because replies arrive there. Saves are checked in
 * the server's stored logs, found by count, by position or by logId.
 */
package com.weltedor.recordingart.pro.activity.artaddmovieactivity;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.inRow;
import static com.weltedor.recordingart.ServerSupport.pick;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.TypeActivity;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.artmovielabelshowactivity.ArtMovieLabelShowActivity;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.recordingart.pro.activity.entitydetail.LogDetailJobTest;
import com.weltedor.recordingart.pro.activity.movieentry.MovieEntryActivity;
import com.weltedor.recordingart.pro.activity.movielabelactivity.Type2Activity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity;
import com.weltedor.server.AppServer;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;

/**
 * J8: log a movie from the home screen's add button: pick the day, search the work by name, pick it,
 * pick a tag and a label, write a comment and save; add a game the search doesn't find on 添加新条目
 * and log it; edit a saved log from its page (⋯ → 编辑), reached from the home feed, and a game log,
 * reached from the day tab, keeping its 平台.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMovieLogJobTest {

    /**
     * Runs once before any test in the class, so the server is up before a screen makes its first
     * request.
     */
    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void searchedWorkIsPickedAndTheLogSaved() throws Exception {
        String[] me = signUp("13700000801", "记影的人");
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        // addScreen returns with the day already accepted as today, which the logStartDate check
        // below relies on.
        ArtAddMovieActivity activity = addScreen("电影");
        type(activity, R.id.edit_text_add_movie_name, "长夜");
        RecyclerView results = activity.findViewById(R.id.recycler_name_add_movie);
        // The search reply arrives asynchronously, so the test waits until exactly one row is
        // shown.
        until("the work among the results", () -> results.getChildCount() == 1);
        TextView name = results.getChildAt(0).findViewById(R.id.text_input_movie_name);
        assertEquals("长夜行（2019）", name.getText().toString());
        // Picking the row fills in the work's types, so tv_tag6 shows 剧情 before any tag is picked.
        tap(results.getChildAt(0));
        assertEquals("剧情", ((TextView) activity.findViewById(R.id.tv_tag6)).getText().toString());  // the work's types
        pickTagAndLabel(activity);
        type(activity, R.id.et_comment, "夜里的城市很美");
        tap(activity, R.id.btn_submit);
        // The toast is the only on-screen sign that the save has finished.
        until("the log to be saved", () -> ShadowToast.showedToast("发布成功"));

        List<JsonObject> logs = AppServer.get().logs();
        // The last stored log is taken as the one this save made.
        JsonObject log = logs.get(logs.size() - 1);
        assertEquals(me[1], log.get("tbUserId").getAsString());
        assertEquals(1, log.get("logSort").getAsInt());
        assertEquals("1", log.get("logEntry").getAsString());
        assertEquals(LocalDate.now().toString(), log.get("logStartDate").getAsString());
        assertEquals("夜里的城市很美", log.get("logComment").getAsString());
        // The two ids of the pick, as one comma-separated string, stored exactly as the form sent
        // them.
        assertEquals("210,214", log.get("typeIdList2").getAsString());
        assertEquals("外滩", log.get("logCity").getAsString());
    }

    /**
     * The add screen of a kind, from the home screen's add button, with the day picked
     * (the picker opens on today).
     */
    private static ArtAddMovieActivity addScreen(String kind) {
        // Built without an intent. The kinds appear in a dialog that may show only after the
        // looper runs, hence the wait.
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(home, R.id.art_add_img);
        until("the add dialog's kinds", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), kind) != null);
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), kind));
        // The add screen's start is read from the application's shadow, not the home activity's.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArtAddMovieActivity.class.getName(), open.getComponent().getClassName());
        ArtAddMovieActivity activity = Robolectric.buildActivity(ArtAddMovieActivity.class, open).setup().visible().get();
        // Opens the day picker and accepts it unchanged, so the day stays today.
        tap(activity, R.id.art_movie_date_linear);
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        return activity;
    }

    /**
     * 添加新条目: games the search doesn't find are added with a poster, a chip and a 出品 picked, and
     * logged; their pages name them (a chip of the first tab as the 类型, one of another tab as a tag).
     */
    @Test
    public void aNewGameIsAddedWithWhatWasPicked() throws Exception {
        // Each game is found on its page by text: "解谜 / 育碧" when the chip comes from the first tab
        // and so becomes the 类型. When the chip comes from another tab, 类型 is left empty (" / 育碧")
        // and the chip shows as a tag.
        String[] me = signUp("13700000804", "添条目的人");
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        // Granted up front so taking the poster raises no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        View puzzle = addGameAndOpenItsPage("星门之外", "解谜");
        until("its 类型 and 出品 by name", () -> findText(puzzle, "解谜 / 育碧") != null);
        View solo = addGameAndOpenItsPage("星门之后", "玩法", "单人");
        until("its 出品 by name", () -> findText(solo, " / 育碧") != null);
        assertEquals(View.VISIBLE, findText(solo, "单人").getVisibility());
    }

    /**
     * Adds a game on 添加新条目 with a poster, the chip (after its tab) and 育碧 as 出品, logs it, and
     * opens the work's page from the day tab's picture.
     */
    private static View addGameAndOpenItsPage(String title, String... chip) throws Exception {
        // Sets the file the gallery API hands back, so 拍照 yields a poster without a camera.
        RxGalleryFinalApi.setPickedImages(File.createTempFile("game", ".jpg"));
        ArtAddMovieActivity activity = addScreen("游戏");
        type(activity, R.id.edit_text_add_movie_name, title);
        tap(activity, R.id.add_item_movie);
        // 添加新条目 starts the entry screen for a result, and the entry screen is built from that
        // request's intent.
        ShadowActivity.IntentForResult adding = shadowOf(activity).getNextStartedActivityForResult();
        MovieEntryActivity entry = Robolectric.buildActivity(MovieEntryActivity.class, adding.intent).setup().visible().get();
        tap(entry, R.id.iv_image);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic));
        tap(entry, R.id.add_movie_label);
        // chip is a tab followed by a chip, or a single chip on the first tab.
        pick(entry, Type2Activity.class, chip);
        tap(entry, R.id.add_movie_mainland_year);  // a game's 出品
        pick(entry, TypeActivity.class, "育碧");
        tap(entry, R.id.btn_submit);
        // The entry screen closes once the server has added the game, and its result then fills
        // the add screen.
        until("the game to be added", entry::isFinishing);
        shadowOf(activity).receiveResult(adding.intent, shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
        // The count before saving lets the save be seen as the count rising.
        int logs = AppServer.get().logs().size();
        tap(activity, R.id.btn_submit);
        until("the log to be saved", () -> AppServer.get().logs().size() > logs);

        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        // inRow climbs from the title to the row holding image_child and taps the picture, which
        // starts the work's page.
        tap(inRow(onDayTab(home, title), R.id.image_child));
        return Robolectric.buildActivity(TuijianDetailActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().visible().get().getWindow().getDecorView();
    }

    /** 标签: the picker shows the kind's groups with their tags; 感人 and, on the label screen, a city are picked. */
    private static void pickTagAndLabel(ArtAddMovieActivity activity) {
        // The tag picker is opened for a result, and the page is not read until a Type2Activity
        // request is at the head of the queue.
        tap(activity, R.id.relative_layout_label);
        until("the tag picker", () -> shadowOf(activity).peekNextStartedActivityForResult() != null  // not the home's start
                && Type2Activity.class.getName().equals(shadowOf(activity).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Type2Activity picker = Robolectric.buildActivity(Type2Activity.class, request.intent).setup().visible().get();
        View groups = picker.findViewById(R.id.label_movie_recycler);
        // Waits for both a group name and a tag, since the groups' tags fill in after the groups
        // themselves.
        until("the groups' tags", () -> findText(groups, "剧情") != null && findText(groups, "感人") != null);
        tap(findText(groups, "感人"));

        tap(picker, R.id.relative_show);
        ShadowActivity.IntentForResult labels = shadowOf(picker).getNextStartedActivityForResult();
        ArtMovieLabelShowActivity show = Robolectric.buildActivity(ArtMovieLabelShowActivity.class, labels.intent).setup().visible().get();
        View cities = findText(show.findViewById(R.id.rv_label_show), "城市");
        // The add button is looked up in the 城市 label's parent, the row holding that group.
        tap(((View) cities.getParent()).findViewById(R.id.iv_add));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).setText("外滩");
        // The typed city is submitted, and 完成 closes the label screen with its result, which is
        // handed to the picker.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit));
        tap(findText(show.getWindow().getDecorView(), "完成"));
        shadowOf(picker).receiveResult(labels.intent, shadowOf(show).getResultCode(), shadowOf(show).getResultIntent());
        // The city lands in et1, with its row shown and the second row hidden.
        assertEquals("外滩", ((TextView) picker.findViewById(R.id.et1)).getText().toString());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll1).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.ll2).getVisibility());

        tap(findText(picker.getWindow().getDecorView(), "确定"));
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The work's type and the picked tag are joined with 、, type first.
        assertEquals("剧情、感人", ((TextView) activity.findViewById(R.id.tv_tag6)).getText().toString());
    }

    /**
     * The log is made directly through the server path, and the count is taken so the edit can be
     * shown not to add a log.
     */
    @Test
    public void myLogIsEditedFromItsPage() throws Exception {
        String[] me = signUp("13700000802", "改记录的人");
        String logId = post(me[0], "jyLog/doAddMovie", "logId", "", "logEntry", "1", "logStar", "4", "typeId", "1",
                "typeIdList", "101", "typeIdList2", "210,214", "logStartDate", "2026-11-20", "logComment", "第一次看").get("logId").getAsString();
        int count = AppServer.get().logs().size();

        EntityDetailActivity page = LogDetailJobTest.openFromHome("影院", me[0], me[1], "改记录的人");
        ArtAddMovieActivity activity = editFromPage(page);

        EditText comment = activity.findViewById(R.id.et_comment);
        // The form loads the stored log asynchronously, so nothing is read until the stored
        // comment is in the field.
        until("the stored log in the form", () -> "第一次看".contentEquals(comment.getText()));
        assertEquals("长夜行", ((TextView) activity.findViewById(R.id.edit_text_add_movie_name)).getText().toString());
        assertEquals("2026-11-20", ((TextView) activity.findViewById(R.id.art_movie_date_edit)).getText().toString());
        assertEquals("影院", ((TextView) activity.findViewById(R.id.tv_tag0)).getText().toString());
        assertEquals("IMAX", ((TextView) activity.findViewById(R.id.tv_tag2)).getText().toString());
        assertEquals("剧情、感人", ((TextView) activity.findViewById(R.id.tv_tag6)).getText().toString());

        type(activity, R.id.et_comment, "第二次看，更喜欢了");
        tap(activity, R.id.btn_submit);
        until("the log to be changed", () -> ShadowToast.showedToast("修改成功"));
        // The same count means the log was changed in place.
        assertEquals(count, AppServer.get().logs().size());
        JsonObject log = stored(logId);
        assertEquals("第二次看，更喜欢了", log.get("logComment").getAsString());
        assertEquals("210,214", log.get("typeIdList2").getAsString());
        assertEquals("2026-11-20", log.get("logStartDate").getAsString());
        // The form must not have complained that no work was picked.
        assertFalse(ShadowToast.showedToast("请选择您要记录的电影"));
    }

    @Test
    public void myGameLogKeepsItsPlatformWhenEdited() throws Exception {
        String[] me = signUp("13700000803", "改游戏的人");
        // logEntry 21 is the game whose title the day tab is searched for below.
        String logId = post(me[0], "jyLog/doAddGame", "logId", "", "logEntry", "21", "logLocation", "412",  // 平台 索尼
                "logStartDate", "2026-11-21").get("logId").getAsString();
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        tap(onDayTab(home, "迷宫之心"));
        EntityDetailActivity page = Robolectric.buildActivity(EntityDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        TextView maker = page.findViewById(R.id.tv_entity_detail_director);  // 出品: the game's maker
        // Waits for the page's reply before opening the edit menu.
        until("the game's maker", () -> "育碧".contentEquals(maker.getText()));
        ArtAddMovieActivity activity = editFromPage(page);
        TextView platform = activity.findViewById(R.id.tv_tag7);  // the 平台 row
        // The 平台 row is filled from the stored logLocation, and saving without touching it must
        // keep 412.
        until("the log's 平台 in the form", () -> "索尼".contentEquals(platform.getText()));

        tap(activity, R.id.btn_submit);
        until("the log to be changed", () -> ShadowToast.showedToast("修改成功"));
        JsonObject log = stored(logId);
        assertEquals("412", log.get("logLocation").getAsString());
    }

    /** The title of my log of this work on the home screen's day tab. */
    private static TextView onDayTab(ArtHomeActivity home, String title) {
        // The day tab's fragment is added under the tag art_home_tab_2 only after the tap, so the
        // wait checks for the fragment before searching its view.
        tap(home, R.id.rb_art_home_day);
        until("my log on the day tab", () -> home.getSupportFragmentManager().findFragmentByTag("art_home_tab_2") != null
                && findText(home.getSupportFragmentManager().findFragmentByTag("art_home_tab_2").getView(), title) != null);
        // findText without tapsOnly returns the first TextView with this exact text, searching
        // depth-first.
        return findText(home.getSupportFragmentManager().findFragmentByTag("art_home_tab_2").getView(), title);
    }

    /** The form a log's page opens from ⋯ → 编辑. */
    private static ArtAddMovieActivity editFromPage(EntityDetailActivity page) {
        // The share button opens a menu dialog, and its tv_edit starts the edit form from the
        // page.
        tap(page, R.id.btn_entity_detail_share);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit));
        return Robolectric.buildActivity(ArtAddMovieActivity.class, shadowOf(page).getNextStartedActivity()).setup().visible().get();
    }

    private static JsonObject stored(String logId) {
        // Picks the first stored log with this logId. Optional.get throws NoSuchElementException
        // when there is none.
        return AppServer.get().logs().stream().filter(l -> logId.equals(l.get("logId").getAsString())).findFirst().get();
    }
}
