package com.weltedor.recordingart.dragger.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.weltedor.recordingart.dragger.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Gives a FragmentComponent the activity that hosts its fragment.
 */
@Module
public class FragmentModule {
    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    @FragmentScope
    Activity provideActivity() {
        return mFragment.getActivity();
    }
}
