/*
 * Posts two generated pictures of different shapes as one user, then signs in as another, opens
 * the home feed and taps the second picture of that post. The activity the feed started is built
 * from its own intent, and the test checks that its pager starts on the tapped page, can move to
 * the first one and closes from the back button. picture writes each image into the test's
 * temporary folder and hands its path to the post, and shows polls the pager until Glide has put a
 * bitmap of the expected shape into a page.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.inRow;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.server.AppServer;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J29: a post's pictures in the home feed open full screen at the one tapped, page by page, and the
 * back button closes them.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageJobTest {

    /**
     * Each test gets a fresh folder that JUnit deletes afterwards, so the files picture writes
     * exist only while the test runs.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() {
        // signUp and post send their requests to this server, so it must be running before the
        // test body.
        AppServer.start();
    }

    @Test
    public void showsTheTappedPictureThenPagesAndCloses() throws Exception {
        String[] other = signUp("13700002901", "拍照的人");
        // The two paths are joined with a comma into one logImager value. The shapes 30x20 and
        // 12x40 have different aspect ratios, so shows can tell the two pages apart.
        post(other[0], "jyLog/doAddArticle", "logId", "", "logContent", "两张照片",
                "logImager", picture("a.png", 30, 20) + "," + picture("b.png", 12, 40));
        String[] me = signUp("13700002902", "看照片的人");
        // The home activity built next reads the first-run flag, token and user id from these
        // preferences, so they must be saved before buildActivity.
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(me[0]);
        SharedPreferencesHelper.saveUserId(me[1]);
        ArtHomeActivity home = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible().get();
        View decor = home.getWindow().getDecorView();
        until("the post in the feed", () -> findText(decor, "两张照片") != null);
        // iv_pic2 is the post's second picture, which is why the pager is expected to open at item
        // 1.
        tap(inRow(findText(decor, "两张照片"), R.id.iv_pic2));
        // The intent the feed started carries the extras that ImageActivity reads in setup.
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("说说大图展示", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Glide loads asynchronously, so the bitmap is polled for rather than read once.
        until("the tapped picture", () -> shows(pager, 12, 40));

        pager.setCurrentItem(0);  // a swipe to the first picture
        until("the first picture", () -> shows(pager, 30, 20));

        tap(activity, R.id.image_btn_back);
        assertTrue(activity.isFinishing());
    }

    private String picture(String name, int width, int height) throws Exception {
        File file = folder.newFile(name);
        // The pixels are left black. Only the width and height matter to shows.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }

    /** Whether a page of the pager holds a picture of this shape (Glide scales it to the view). */
    private static boolean shows(ViewPager pager, int width, int height) {
        // Every child the pager has built is checked, and each is cast to a ViewGroup whose first
        // child is an ImageView.
        for (int i = 0; i < pager.getChildCount(); i++) {
            Drawable drawable = ((ImageView) ((ViewGroup) pager.getChildAt(i)).getChildAt(0)).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // Cross-multiplying compares aspect ratios without division. For example, 12x40
                // scaled to 60x200 gives 60*40 = 2400 = 200*12, so a scaled copy still matches.
                if (bitmap.getWidth() * height == bitmap.getHeight() * width) {
                    return true;
                }
            }
        }
        // False until a matching bitmap has loaded, so until keeps polling.
        return false;
    }
}
