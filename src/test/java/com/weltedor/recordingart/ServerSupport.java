package com.weltedor.recordingart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltedor.recordingart.pro.activity.SplashActivity;
import com.weltedor.server.AppServer;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * For tests that drive a screen against the stand-in server (com.weltedor.server.AppServer, started in
 * the test's @BeforeClass, before the app makes its HttpManager): the requests run on the io
 * scheduler and answer on the main looper, so a test waits for what the user would see.
 */
public final class ServerSupport {

    private ServerSupport() {
    }

    /** Runs the main looper until the condition holds, failing after 10 s. */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Taps a view as a finger does: scrolls it into view, then sends a touch down and up at its middle
     * through its window, so the tap lands on whatever the user sees there. Fails where the view is
     * hidden, has no size or lies outside the window.
     */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        assertTrue(view + " lies outside the window", x >= 0 && y >= 0
                && x < window.getWidth() && y < window.getHeight());
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view with this id on the activity's screen. */
    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * Drags one view onto another as a finger does, through the window: a long press at the middle of
     * the first (scrolled into view), moves in steps to the middle of the second, as it stands once
     * the press has been taken (a bin may only show then), and the finger lifted there.
     */
    public static void drag(View from, View to) {
        ShadowLooper.idleMainLooper();
        assertTrue(from + " is not shown", from.isShown() && from.getWidth() > 0);
        from.requestRectangleOnScreen(new Rect(0, 0, from.getWidth(), from.getHeight()), true);
        ShadowLooper.idleMainLooper();
        View window = from.getRootView();
        float[] at = middle(from);
        long down = SystemClock.uptimeMillis();
        touch(window, down, MotionEvent.ACTION_DOWN, at[0], at[1]);
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        assertTrue(to + " is not shown", to.isShown() && to.getWidth() > 0);
        float[] end = middle(to);
        assertTrue(to + " lies outside the window", end[0] >= 0 && end[1] >= 0
                && end[0] < window.getWidth() && end[1] < window.getHeight());
        for (int i = 1; i <= 5; i++) {
            touch(window, down, MotionEvent.ACTION_MOVE, at[0] + (end[0] - at[0]) * i / 5, at[1] + (end[1] - at[1]) * i / 5);
        }
        touch(window, down, MotionEvent.ACTION_UP, end[0], end[1]);
    }

    /** A finger drawn down the list from near its top, through the window. */
    public static void pullDown(View list) {
        stroke(list, 40, 40 + 11 * 60, 12);
    }

    /** A finger drawn up the list from near its bottom, through the window, most of its height. */
    public static void swipeUp(View list) {
        stroke(list, list.getHeight() - 20, list.getHeight() - 20 - 7 * list.getHeight() / 9f, 8);
    }

    /** A finger down at from (down the list's middle), moved in steps to to, and lifted there. */
    private static void stroke(View list, float from, float to, int steps) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= steps; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float y = at[1] + from + (to - from) * Math.min(i, steps - 1) / (steps - 1);
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            list.getRootView().dispatchTouchEvent(event);
            event.recycle();
            ShadowLooper.idleMainLooper();
        }
    }

    private static float[] middle(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[]{at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    private static void touch(View window, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper();
    }

    /** Lets a second pass and draws the screen, as the device does: a page sliding in comes to rest. */
    public static void settle(View decor) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Starts the app from its launcher, as a tap on its icon does, and returns the screen the
     * launcher leads to, which must be of this class.
     */
    public static <T extends Activity> T launch(Class<T> screen) {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Types text into a field as the user would (the screens watch the text as it changes). */
    public static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.setText("");
        field.append(text);
    }

    /**
     * Picks an option on the picker screen (TypeActivity, Type2Activity) a screen opened for its
     * result, past the other screens it started: taps the options (a tab, then a chip) in turn and
     * 确定, and hands the picks back. Returns the picker, closed, as it was last seen.
     */
    public static <T extends Activity> T pick(Activity from, Class<T> picker, String... options) {
        ShadowActivity opener = Shadows.shadowOf(from);
        until("the picker", () -> {
            ShadowActivity.IntentForResult next = opener.peekNextStartedActivityForResult();
            if (next != null && !picker.getName().equals(next.intent.getComponent().getClassName())) {
                opener.getNextStartedActivityForResult();
            }
            return next != null && picker.getName().equals(next.intent.getComponent().getClassName());
        });
        ShadowActivity.IntentForResult request = opener.getNextStartedActivityForResult();
        T screen = Robolectric.buildActivity(picker, request.intent).setup().visible().get();
        View decor = screen.getWindow().getDecorView();
        for (String option : options) {
            settle(decor);  // a game's label tabs come to rest
            until(option + " among the options", () -> findText(decor, option, true) != null);
            tap(findText(decor, option, true));
        }
        tap(findText(decor, "确定"));
        opener.receiveResult(request.intent, Shadows.shadowOf(screen).getResultCode(), Shadows.shadowOf(screen).getResultIntent());
        return screen;
    }

    /** The nearest view above or at a view whose text is exactly this, or null. */
    public static TextView findText(View root, String text) {
        return findText(root, text, false);
    }

    /** As findText, or with tapsOnly the first that takes taps itself: an option, not its group's name above it. */
    private static TextView findText(View root, String text, boolean tapsOnly) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && (!tapsOnly || root.isClickable())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text, tapsOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A view of the row (a list item, a block) that holds this view: the nearest above it with this id. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T inRow(View inside, int id) {
        return (T) holding(inside, id).findViewById(id);
    }

    /** The row (a list item, a block) that holds this view: the nearest view above it that has this id. */
    public static View holding(View inside, int id) {
        View row = inside;
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Another user's doings, set up straight through the server's paths (not through a screen):
     * signs up a phone and returns {token, userId}.
     */
    public static String[] signUp(String phone, String nickname) throws Exception {
        post(null, "tbUser/getCodeByArea", "phone", phone, "status", "1", "areaCode", "86");
        JsonObject reply = post(null, "tbUser/smsCodeRegister", "phone", phone, "code", AppServer.lastCode(phone),
                "nickname", nickname, "areaCode", "86");
        return new String[]{reply.get("token").getAsString(), reply.get("userId").getAsString()};
    }

    /** Posts a form to a path of the stand-in as the user with this token, and returns the reply. */
    public static JsonObject post(String token, String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(AppServer.start() + path)
                .header("token", token == null ? "" : token).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }
}
