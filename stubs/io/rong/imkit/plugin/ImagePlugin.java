// Stand-in for the IM cloud service's UI kit (not served here): the plugin that picks pictures to send.
package io.rong.imkit.plugin;

import android.content.Context;
import android.content.Intent;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.image.PictureSelectorActivity;

public class ImagePlugin implements IPluginModule {
    private static final int REQUEST_PICTURE = 23;

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(RongExtension extension, int index) {
        extension.startActivityForPluginResult(new Intent(extension.getContext(), PictureSelectorActivity.class),
                REQUEST_PICTURE, this);
    }
}
