package com.weltedor.imsdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.weltedor.imsdk.db.DBPanel;
import com.weltedor.imsdk.providers.ContextProvider;
import com.weltedor.imsdk.providers.ProviderFactory;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Starts the SDK the way a host app does, for a signed-in user, and waits for async work. */
public final class ImTestSupport {

    private static final long STEP_MS = 20;

    private ImTestSupport() {
    }

    /** The host's Application init, plus a ContextProvider that reports {@code pin} as the user. */
    public static void startSdk(String pin) {
        // Must come before anything that reaches the SDK's context.
        AppProvider.init(RuntimeEnvironment.getApplication());
        // Each test gets a fresh Application (and files dir): drop panels opened on an earlier one.
        DBPanel.getInstance(pin, "_chat").clearCache();
        ProviderFactory.getInst().setContextProvider(new ContextProvider() {
            @Override public String getToken() { return null; }
            @Override public String getPin() { return pin; }
            @Override public String fixImageUrl(String url) { return url; }
            @Override public void openAlbum(Activity activity, OnAlbumListener listener) { }
            @Override public void openCamera(Activity activity, OnAlbumListener listener) { }
            @Override public void openUserCard(Activity activity, String senderId, String receiverId) { }
            @Override public void openGroupInfo(Activity activity, String groupId) { }
        });
    }

    /**
     * Runs the main looper until {@code done} holds, failing after {@code timeoutMs}. The
     * emulated clock is moved on with the real one, so delayed messages (also those of
     * background loopers, such as ChatRobot's replies) come due.
     */
    public static void await(String what, long timeoutMs, BooleanSupplier done) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Moves the emulated clock 20ms and runs whatever comes due in it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            if (done.getAsBoolean()) {
                return;
            }
            // Checked after done, so a condition that holds right at the deadline still passes.
            if (System.currentTimeMillis() > end) {
                // fail throws, which ends the loop.
                fail("timed out waiting for " + what);
            }
            try {
                // The real sleep gives background threads time to post work before the next idle.
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
