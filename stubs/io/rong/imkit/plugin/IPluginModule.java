// Stand-in for the IM cloud service's UI kit (not served here): a button of the input bar's plugin board.
package io.rong.imkit.plugin;

import android.content.Context;

import io.rong.imkit.RongExtension;

public interface IPluginModule {
    String obtainTitle(Context context);

    /** @param index the plugin's position on the board */
    void onClick(RongExtension extension, int index);
}
