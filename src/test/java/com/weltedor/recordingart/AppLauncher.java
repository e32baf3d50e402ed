package com.weltedor.recordingart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.weltedor.imsdk.mock.ChatRobot;
import com.weltedor.server.AppServer;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a user would, under Robolectric: the manifest's launcher activity, then the
 * screen it leads to. Prints the texts on the screen and saves a screenshot to target/screen.png.
 * The app talks to the REST server stand-in (stubs/com/weltedor/server) on this machine, and its chat
 * connection to the imsdk's own ChatRobot on this machine.
 * Run with the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /** Before the app's Application starts, since MyApp builds its HTTP client and chat connection. */
    @BeforeClass
    public static void startServers() {
        // The server must run before the Application starts; start returns its base URL, which is
        // printed here.
        System.out.println("Stand-in server: " + AppServer.start());
        // Set before MyApp builds its chat connection; 8888 is the port ChatRobot listens on.
        System.setProperty("wssdk.url", "ws://localhost:8888/");
    }

    @Test
    public void start() throws Exception {
        // The robot listens before the first screen connects.
        ChatRobot.getInstance().start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Null when the manifest names no launcher activity.
        if (launch == null) {
            System.out.println("No launcher activity is built yet.");
            return;
        }
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Runs what the screen posted, so its own startActivity calls are recorded.
        ShadowLooper.idleMainLooper();
        // follow the screens the launcher starts, as the user would see them
        Intent next;
        // Follows each started screen in turn; the last one, which starts nothing, is printed and
        // drawn. Earlier screens are not destroyed.
        while ((next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            activity = controller.setup().get();
            ShadowLooper.idleMainLooper();
        }
        System.out.println("Screen: " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        // From the qualifiers: 360 x 640 dp at xhdpi (2 px per dp) gives 720 x 1280 pixels.
        int width = decor.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Real pixels come from the native graphics mode set on the class.
        decor.draw(new Canvas(bitmap));
        // Relative to the working directory the run starts in.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so none of its texts are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
