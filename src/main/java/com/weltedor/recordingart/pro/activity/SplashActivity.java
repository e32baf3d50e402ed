package com.weltedor.recordingart.pro.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.weltedor.recordingart.util.CommonUtils;

/**
 * The launcher: CommonUtils.startApp picks the first-run guide, the login or the home screen and
 * finishes this one.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.startApp(this);
    }
}
