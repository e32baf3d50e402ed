package com.weltedor.recordingart.pro.activity.aboutus;

import android.content.Context;
import android.content.pm.PackageManager;

import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.base.mvp.BasePAV;

import javax.inject.Inject;

/**
 * Presenter for the about screen: the version comes from the package manager, not the server.
 */
public class AboutUsPresenter extends BasePAV<AboutUsContact.View> implements AboutUsContact.Presenter {

    @Inject
    AboutUsPresenter() {
    }

    /**
     * An app without a version name (or one the package manager cannot find) shows an empty
     * version.
     */
    @Override
    public void getVersion() {
        Context context = MyApp.getContext();
        // Starts empty so that a NameNotFoundException still leaves a string to show.
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // PackageInfo.versionName is null when the manifest sets none, so the view always gets a
        // non-null string.
        mView.showVersion(versionName == null ? "" : versionName);
    }
}
