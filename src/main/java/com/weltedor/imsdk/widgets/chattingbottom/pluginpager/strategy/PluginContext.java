package com.weltedor.imsdk.widgets.chattingbottom.pluginpager.strategy;

import android.util.SparseArray;

import com.weltedor.imsdk.utils.LogUtils;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.PluginManager;

/**
 * Picks the strategy of a plugin by its uri code, among the local plugins and the ones the
 * plugin provider adds.
 */
public class PluginContext {

    private static final String TAG = "PluginContext";

    /**
     * A new instance of the strategy class registered for the code, or null when no class is
     * registered or it cannot be instantiated.
     */
    public PluginStrategy getInstance(int uriCode) {
        SparseArray<Class<? extends PluginStrategy>> clazzArray = PluginManager.getAllPluginClazz();
        Class<? extends PluginStrategy> clazz = clazzArray.get(uriCode);
        if (clazz == null) {
            return null;
        }
        try {
            return clazz.newInstance();
        } catch (Exception e) {
            LogUtils.e(TAG, "create plugin strategy failed, uriCode: " + uriCode, e);
            return null;
        }
    }
}
