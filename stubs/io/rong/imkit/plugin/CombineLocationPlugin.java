// Stand-in for the IM cloud service's UI kit (not served here): the location plugin that also offers to
// share one's location live. There is no map or location service here, so it says so.
package io.rong.imkit.plugin;

import android.content.Context;
import android.widget.Toast;

import io.rong.imkit.RongExtension;

public class CombineLocationPlugin implements IPluginModule {
    @Override
    public String obtainTitle(Context context) {
        return "位置";
    }

    @Override
    public void onClick(RongExtension extension, int index) {
        Toast.makeText(extension.getContext(), "没有定位服务", Toast.LENGTH_SHORT).show();
    }
}
