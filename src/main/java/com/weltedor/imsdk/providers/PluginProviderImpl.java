/*
 * Default IMPluginProvider that ProviderFactory builds in its constructor; it reports local
 * loading and supplies no plugins.
 */
package com.weltedor.imsdk.providers;

import android.os.Bundle;
import android.util.SparseArray;

import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.IMPluginProvider;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.strategy.PluginStrategy;

public class PluginProviderImpl implements IMPluginProvider {
    /**
     * Does nothing and never calls pluginCallback.
     */
    @Override
    public void getPluginList(Bundle bundle, PluginCallback pluginCallback) {

    }

    @Override
    public SparseArray<Class<? extends PluginStrategy>> getPluginExecutors() {
        // Returns null, not an empty SparseArray, so callers must handle null.
        return null;
    }

    @Override
    public boolean isLoadLocal() {
        return true;
    }

    @Override
    public int[] getPluginCode() {
        // An empty array means no plugin codes.
        return new int[0];
    }
}
