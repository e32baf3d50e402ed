/*
 * Drives the app's start path with Robolectric. Each test builds one activity at a time and hands
 * the intent it started to the next one. The private launch helper does the building, any tapping
 * and the check that the screen closed itself. The splash screen's choice of next screen depends
 * on two preference values set before the launch: the first-run flag and the saved token. With
 * neither set it goes to the guide, and with the flag cleared and a token saved it goes to home.
 */
package com.weltedor.recordingart;

import static com.weltedor.recordingart.ServerSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.jpush.LocalBroadcastManager;
import com.weltedor.recordingart.pro.activity.FirstActivity;
import com.weltedor.recordingart.pro.activity.SplashActivity;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.login.LoginActivity;
import com.weltedor.recordingart.pro.fragment.arthome.ArtHomeFragment3;
import com.weltedor.recordingart.pro.fragment.artmessage.MessageFragment;
import com.weltedor.recordingart.pro.fragment.artweek.ArtWeekFragmentLand;
import com.weltedor.recordingart.pro.fragment.artweek.ArtWeekFragmentPortrait;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start path: launcher, first-run guide, login, and the home screen with its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * With nothing saved, the splash must lead to the guide. Tapping the guide's button then
     * clears the first-run flag, so a second splash start skips the guide and goes to login.
     */
    @Test
    public void firstRunShowsGuideAndItsButtonLeadsToLogin() {
        // home() gives the same launcher intent a tap on the icon sends, so the splash sees a real
        // start.
        Intent guide = launch(SplashActivity.class, home());
        assertEquals(FirstActivity.class.getName(), guide.getComponent().getClassName());

        // The tap goes through the window as a touch, so the button must be visible and sized for
        // the click to land.
        Intent login = launch(FirstActivity.class, guide, R.id.btn_first_start);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(SharedPreferencesHelper.isFirst());
        // The login screen is built from the exact intent the guide started, so the check sees
        // what the guide passes on.
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertNotNull(loginActivity.findViewById(R.id.login_edit_phone));

        // the guide is shown once: the next start goes straight to the login
        assertEquals(LoginActivity.class.getName(),
                launch(SplashActivity.class, home()).getComponent().getClassName());
    }

    /**
     * The flag is cleared first because a first run would go to the guide even with a token saved.
     * The token value itself is not checked here.
     */
    @Test
    public void savedTokenOpensHomeWithItsTabs() {
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken("token-1");
        Intent home = launch(SplashActivity.class, home());
        assertEquals(ArtHomeActivity.class.getName(), home.getComponent().getClassName());

        ArtHomeActivity activity = Robolectric.buildActivity(ArtHomeActivity.class, home).setup().get();
        // Lets work that setup posted to the main looper run before the tabs and fragments are
        // read.
        ShadowLooper.idleMainLooper();
        RadioGroup tabs = activity.findViewById(R.id.rg_art_home_tab);
        // Six tab buttons, with home checked and its fragment showing in the content frame.
        assertEquals(6, tabs.getChildCount());
        assertEquals(R.id.rb_art_home_home, tabs.getCheckedRadioButtonId());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fl_art_home_content);
        assertTrue(shown instanceof ArtHomeFragment3);
        assertTrue(shown.isVisible());

        // Switching tabs is expected to hide the home fragment rather than remove it, so the same
        // instance still answers isHidden.
        tap(activity, R.id.rb_art_home_message);
        assertTrue(shown.isHidden());
        boolean messagesShown = false;
        // Every fragment the manager holds is searched for a visible MessageFragment, rather than
        // relying on which one findFragmentById returns for a container several of them may share.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            messagesShown |= fragment instanceof MessageFragment && fragment.isVisible();
        }
        assertTrue(messagesShown);
    }

    /**
     * The week tab puts the portrait page into fragmentContainerLand. A local broadcast with
     * orientation code 2 must turn the host to landscape, swap in the landscape page and hide the
     * tab bar.
     */
    @Test
    public void weekPagesRotateThroughTheHost() {
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken("token-1");
        ArtHomeActivity activity = Robolectric.buildActivity(ArtHomeActivity.class,
                launch(SplashActivity.class, home())).setup().get();
        tap(activity, R.id.rb_art_home_week);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerLand)
                instanceof ArtWeekFragmentPortrait);

        // the portrait page's rotate button asks for landscape (2) with the month shown
        Intent rotate = new Intent("ROTATE_BROADCAST_MSG");
        rotate.putExtra("ROTATE_BROADCAST_MSG_DATA", 2);
        // The month travels as a Serializable Calendar extra, so any Calendar instance will do.
        rotate.putExtra("ROTATE_BROADCAST_SERIALIZABLE_DATA", Calendar.getInstance());
        // LocalBroadcastManager here is the app's own class, reached through the activity as
        // context.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(rotate);
        // Runs anything the broadcast posted to the main looper before the host's state is
        // checked.
        ShadowLooper.idleMainLooper();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerLand)
                instanceof ArtWeekFragmentLand);
        assertEquals(View.GONE, activity.findViewById(R.id.rg_art_home_tab).getVisibility());
    }

    /** What the home screen's icon starts: the app's launcher activity. */
    private static Intent home() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * Starts the activity (tapping the view clickId if given) and returns what it started next,
     * checking that it finished itself.
     */
    private static Intent launch(Class<? extends Activity> cls, Intent intent, int... clickId) {
        // setup() takes the activity through create, start and resume. The optional clicks use the
        // window-level tap, and getNextStartedActivity pops the intent this activity started,
        // failing here if there is none.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        for (int id : clickId) {
            tap(activity, id);
        }
        // Each screen on the start path must close itself once it has handed on.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }
}
