/*
 * Full-screen image viewer. It reads a comma-separated list of image paths, a title and a starting
 * index from the launching intent, then builds one centered container per image up front. A
 * ViewPager pages through these containers, and each image is loaded when its page is
 * instantiated. The containers stay in mRelativeLayouts for the life of the activity, so the same
 * view instance is added and removed as pages scroll. The back button finishes the activity.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.BaseGActivity;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.view.CustomerImageView;

public class ImageActivity extends BaseGActivity {

    private ViewPager mViewPager;
    private TextView mTvTitle;
    private ImageView mBackImageView;
    private String title;
    private int mSelectedIndex;
    private RelativeLayout[] mRelativeLayouts;

    @Override
    protected int initLayout() {
        return R.layout.activity_image;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        mTvTitle = findView(R.id.tv_title);
        // If reading the extras throws, the title falls back to the default text, and
        // mSelectedIndex keeps its field default of 0 when the exception comes first.
        try {
            title = getIntent().getStringExtra("title");
            // An empty or missing title uses the default text; a non-empty one gets a fixed suffix
            // appended.
            if (TextUtils.isEmpty(title)) {
                mTvTitle.setText("说说大图展示");
            } else {
                mTvTitle.setText(title + "大图展示");
            }

            // When the extra is absent, the index is 0, the first image.
            mSelectedIndex = getIntent().getIntExtra("selectedIndex", 0);
        } catch (Exception e) {
            e.printStackTrace();
            mTvTitle.setText("说说大图展示");
        }

        mBackImageView = findViewById(R.id.image_btn_back);
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Paths are split on commas, and String.split drops trailing empty entries. For example,
        // "a.jpg,b.jpg," gives two pages, and a value with no comma gives a single page.
        String[] imageArr = getIntent().getStringExtra("imagePath").split(",");
        mRelativeLayouts = new RelativeLayout[imageArr.length];
        for (int i = 0; i < imageArr.length; i++) {
            RelativeLayout relativeLayout = new RelativeLayout(this);
            relativeLayout.setGravity(Gravity.CENTER);
            ImageView iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            CustomerImageView iv2 = new CustomerImageView(this);
            // Only the CustomerImageView is added, so it is child 0. instantiateItem later casts
            // that child to ImageView and loads the image into it.
            relativeLayout.addView(iv2);
            mRelativeLayouts[i] = relativeLayout;
        }


        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageArr.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {


                // The image is loaded each time its page is instantiated, into the pre-built view
                // for that position. The stored path is first passed through CommonUtils.getImage.
                GlideUtil.ShowImage(CommonUtils.getImage(imageArr[position]),
                        (ImageView)mRelativeLayouts[position].getChildAt(0));
                container.addView(mRelativeLayouts[position]);

                return mRelativeLayouts[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The container is removed from the pager but stays in the array, so returning to
                // this page re-adds the same view.
                container.removeView(mRelativeLayouts[position]);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // Pages are matched by identity because instantiateItem returns the container view
                // itself as the page key.
                return arg0 == arg1;
            }

        });

        // This runs after the adapter is set, because ViewPager needs the page count to move. An
        // index past the last page is clamped to the last page.
        mViewPager.setCurrentItem(mSelectedIndex);//设置滚动的下标

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
