package com.weltedor.recordingart.pro.activity.tuijieactivity;

import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.recordingart.R;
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
 * J29: a post's pictures open full screen at the one tapped, page by page, and the back button closes them.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageJobTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void showsTheTappedPictureThenPagesAndCloses() throws Exception {
        String first = picture("a.png", 30, 20);
        String second = picture("b.png", 12, 40);
        // The extras a post's row passes when its second picture is tapped (TuijieListAdapter).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("imagePath", first + "," + second)
                .putExtra("selectedIndex", 1);
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, open).setup().get();

        assertEquals("说说大图展示", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        until("the tapped picture", () -> shows(pager, 12, 40));

        pager.setCurrentItem(0);
        assertEquals(0, pager.getCurrentItem());
        until("the first picture", () -> shows(pager, 30, 20));

        activity.findViewById(R.id.image_btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWorkPageTitleNamesTheHeadingAndOpensAtTheFirstPicture() throws Exception {
        // TuijianDetailActivity passes one picture and its title, with no index.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("imagePath", picture("c.png", 8, 8)).putExtra("title", "山中来信");
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, open).setup().get();

        assertEquals("山中来信大图展示", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
    }

    private String picture(String name, int width, int height) throws Exception {
        File file = folder.newFile(name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }

    /** Whether a page of the pager holds a picture of this shape (Glide scales it to the view). */
    private static boolean shows(ViewPager pager, int width, int height) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            Drawable drawable = ((ImageView) ((ViewGroup) pager.getChildAt(i)).getChildAt(0)).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap.getWidth() * height == bitmap.getHeight() * width) {
                    return true;
                }
            }
        }
        return false;
    }
}
