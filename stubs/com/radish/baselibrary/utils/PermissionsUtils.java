// Stand-in for the radish base library (not served here): checks runtime permissions and asks
// for the missing ones.
package com.radish.baselibrary.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtils {

    public static final int REQUEST_CODE = 0x2001;

    private static final PermissionsUtils sInstance = new PermissionsUtils();

    public interface IPermissionsResult {
        void passPermissions();

        void refusePermissions();
    }

    public static PermissionsUtils getInstance() {
        return sInstance;
    }

    /**
     * Reports passPermissions at once when everything is granted. Otherwise it asks Android for
     * the missing permissions with REQUEST_CODE; the answer arrives in the activity's
     * onRequestPermissionsResult, which decides between pass and refuse.
     */
    public void checkPermissions(Activity activity, IPermissionsResult result, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (result != null) {
                result.passPermissions();
            }
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (result != null) {
                result.passPermissions();
            }
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
