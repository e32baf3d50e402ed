// Stand-in for the IM cloud service's UI kit (not served here): the plugin that picks a file to send.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.content.Intent;

import io.rong.imkit.RongExtension;
import io.rong.imkit.activity.FileManagerActivity;
import io.rong.imkit.plugin.IPluginModule;

public class FilePlugin implements IPluginModule {
    private static final int REQUEST_FILE = 100;

    @Override
    public String obtainTitle(Context context) {
        return "文件";
    }

    @Override
    public void onClick(RongExtension extension, int index) {
        extension.startActivityForPluginResult(new Intent(extension.getContext(), FileManagerActivity.class),
                REQUEST_FILE, this);
    }
}
