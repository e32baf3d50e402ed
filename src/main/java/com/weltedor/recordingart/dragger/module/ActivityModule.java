package com.weltedor.recordingart.dragger.module;

import android.app.Activity;

import com.weltedor.recordingart.dragger.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Gives an ActivityComponent the activity it is built for.
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    Activity provideActivity() {
        return mActivity;
    }
}
