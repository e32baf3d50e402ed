// Stand-in for EasyPermissions (not served here): a dialog that sends the user to this app's
// system settings page to grant permissions there.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

public class AppSettingsDialog {

    private final Context mContext;

    private AppSettingsDialog(Context context) {
        mContext = context;
    }

    public void show() {
        new AlertDialog.Builder(mContext)
                .setTitle("需要权限")
                .setMessage("此功能需要的权限已被拒绝，请在设置中打开。")
                .setPositiveButton("去设置", (d, w) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", mContext.getPackageName(), null));
                    if (!(mContext instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // In this stub the settings page is opened with startActivity, so no result
                    // comes back, unlike EasyPermissions, whose dialog reports the user's return
                    // through onActivityResult.
                    mContext.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public static class Builder {
        private final Context mContext;

        public Builder(Activity activity) {
            mContext = activity;
        }

        public Builder(Fragment fragment) {
            mContext = fragment.getActivity();
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(mContext);
        }
    }
}
