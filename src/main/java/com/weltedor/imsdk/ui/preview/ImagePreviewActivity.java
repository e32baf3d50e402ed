/*
 * Builds its screen in code as a single black, fit-to-center image view that closes the activity
 * on a tap, then loads the image with Glide from the intent's extras.
 */
package com.weltedor.imsdk.ui.preview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weltedor.imsdk.utils.Utils;

import java.io.File;

/**
 * Full-screen view of one chat image: the local file (extra "localPath") when it exists, else
 * the URL (extra "imageUrl"). A tap closes it.
 */
public class ImagePreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);

        String localPath = getIntent().getStringExtra("localPath");
        String imageUrl = getIntent().getStringExtra("imageUrl");
        // A local path whose file no longer exists falls back to the URL; with neither, the view
        // stays black.
        if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
            Glide.with(this).load(new File(localPath)).into(imageView);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            // The URL goes through Utils.fixImageUrl before loading, as ChatUtils does for chat
            // rows.
            Glide.with(this).load(Utils.fixImageUrl(imageUrl)).into(imageView);
        }
    }
}
