/*
 * Contract for the action of one chat plugin, given a context, the plugin's data bean and a map of
 * extra arguments.
 */
package com.weltedor.imsdk.widgets.chattingbottom.pluginpager.strategy;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.data.IMPluginBean;

/**
 * <pre>
 *     desc   : Plugin execute strategy
 * </pre>
 */
public interface PluginStrategy {

    void exeAction(Context context, IMPluginBean bean, ArrayMap<String, Object> map);
}
