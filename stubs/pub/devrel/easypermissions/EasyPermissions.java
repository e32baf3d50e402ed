// Stand-in for EasyPermissions (not served here; the served build needs AndroidX): checks and
// requests runtime permissions through Android and sorts the answer into granted and denied for
// PermissionCallbacks.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class EasyPermissions {

    /** Hears the sorted answer of a request made through EasyPermissions. */
    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks Android for the permissions; when Android says an explanation is due, the rationale is
     * shown first and the request made once the user agrees. The answer arrives in the activity's
     * onRequestPermissionsResult, which passes it to onRequestPermissionsResult here.
     */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        // Unlike the library, this stub asks again for permissions already held instead of
        // reporting them as granted at once.
        boolean explain = false;
        for (String perm : perms) {
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
        }
        if (explain) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton("确定", (d, w) -> ActivityCompat.requestPermissions(activity, perms, requestCode))
                    .setNegativeButton("取消", (d, w) -> denyAll(activity, requestCode, perms))
                    .setCancelable(false)
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, perms, requestCode);
        }
    }

    /** As above, for a fragment: the answer arrives in the fragment's onRequestPermissionsResult. */
    public static void requestPermissions(Fragment fragment, String rationale, int requestCode, String... perms) {
        boolean explain = false;
        for (String perm : perms) {
            explain |= fragment.shouldShowRequestPermissionRationale(perm);
        }
        if (explain) {
            new AlertDialog.Builder(fragment.getActivity())
                    .setMessage(rationale)
                    .setPositiveButton("确定", (d, w) -> fragment.requestPermissions(perms, requestCode))
                    .setNegativeButton("取消", (d, w) -> denyAll(fragment, requestCode, perms))
                    .setCancelable(false)
                    .show();
        } else {
            fragment.requestPermissions(perms, requestCode);
        }
    }

    private static void denyAll(Object receiver, int requestCode, String[] perms) {
        if (receiver instanceof PermissionCallbacks) {
            List<String> denied = new ArrayList<>();
            for (String perm : perms) {
                denied.add(perm);
            }
            ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
        }
    }

    /**
     * Sorts Android's answer: the receivers that are PermissionCallbacks hear onPermissionsGranted
     * with the granted ones (if any) and onPermissionsDenied with the denied ones (if any).
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
        // Unlike the library, this stub does not run methods marked @AfterPermissionGranted.
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (!(receiver instanceof PermissionCallbacks)) {
                continue;
            }
            PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
            if (!granted.isEmpty()) {
                callbacks.onPermissionsGranted(requestCode, granted);
            }
            if (!denied.isEmpty()) {
                callbacks.onPermissionsDenied(requestCode, denied);
            }
        }
    }

    /** True when one of the denied permissions will not be asked for again (no explanation due). */
    public static boolean somePermissionPermanentlyDenied(Activity activity, List<String> perms) {
        for (String perm : perms) {
            if (!hasPermissions(activity, perm) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }

    public static boolean somePermissionPermanentlyDenied(Fragment fragment, List<String> perms) {
        for (String perm : perms) {
            if (!hasPermissions(fragment.getActivity(), perm) && !fragment.shouldShowRequestPermissionRationale(perm)) {
                return true;
            }
        }
        return false;
    }
}
