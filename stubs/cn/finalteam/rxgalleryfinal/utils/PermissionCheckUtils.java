// Stand-in for RxGalleryFinal (not served here): checks the camera and storage permissions and
// asks for a missing one with the caller's request code.
package cn.finalteam.rxgalleryfinal.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

public class PermissionCheckUtils {

    public static boolean checkCameraPermission(Activity activity, String msg, int requestCode) {
        return check(activity, Manifest.permission.CAMERA, msg, requestCode);
    }

    public static boolean checkWriteExternalPermission(Activity activity, String msg, int requestCode) {
        return check(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, msg, requestCode);
    }

    /**
     * True when granted. Otherwise false: the message is shown when Android says an explanation
     * is due, and the permission is requested; the answer goes to the activity's
     * onRequestPermissionsResult with {@code requestCode}.
     */
    private static boolean check(Activity activity, String permission, String msg, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}
