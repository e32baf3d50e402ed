/*
 * Process-wide registry of the providers the IM code uses: context, network requests, plugins and
 * a notifier. getInst builds the singleton lazily with double-checked locking. If the context or
 * network provider is unset or set to null, its getter creates the matching Simple no-op version
 * on first use. The setters return this so calls can be chained. The plugin provider is fixed at
 * construction, and getINotifier returns null until setINotifier is called.
 */
package com.weltedor.imsdk.providers;

import com.weltedor.imsdk.notifier.INotifier;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.IMPluginProvider;

public class ProviderFactory {
    /**
     * volatile so a thread passing the unsynchronized first check never sees a partly built
     * instance.
     */
    private static volatile ProviderFactory mInst = null;

    private ContextProvider mContextProvider;
    private INotifier mINotifier;
    private NetReqProvider mNetReqProvider;
    private final IMPluginProvider mIMPluginProvider;

    private ProviderFactory() {
        mIMPluginProvider = new PluginProviderImpl();
    }

    public static ProviderFactory getInst() {
        if (mInst == null) {
            synchronized (ProviderFactory.class) {
                // The second check stops two threads that both saw null from each creating an
                // instance.
                if (mInst == null) {
                    mInst = new ProviderFactory();
                }
            }
        }
        return mInst;
    }

    public IMPluginProvider getIMPluginProvider() {
        return mIMPluginProvider;
    }

    public ContextProvider getContextProvider() {
        if (mContextProvider == null) {
            mContextProvider = new SimpleContextProvider();
        }
        return mContextProvider;
    }

    public ProviderFactory setContextProvider(ContextProvider contextProvider) {
        mContextProvider = contextProvider;
        return this;
    }

    public NetReqProvider getNetReqProvider() {
        if (mNetReqProvider == null) {
            mNetReqProvider = new SimpleNetReqProvider();
        }
        return mNetReqProvider;
    }

    public ProviderFactory setNetReqProvider(NetReqProvider netReqProvider) {
        mNetReqProvider = netReqProvider;
        return this;
    }

    public void setINotifier(INotifier notifier) {
        this.mINotifier = notifier;
    }

    public INotifier getINotifier() {
        return mINotifier;
    }
}
