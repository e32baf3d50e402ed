package com.weltedor.imsdk;

import android.app.Application;

import com.weltedor.imsdk.messageprocessor.ReceivedProcessor;
import com.weltedor.imsdk.utils.MMKVManager;

/**
 * ================================================
 * SDK 入口：持有进程的 Application
 * ================================================
 * The host's Application calls {@link #init(Application)} once in its onCreate, before any
 * other SDK call; until then getApp() and getApplication() return null.
 */
public class AppProvider {

    private static volatile Application sApplication;

    private AppProvider() {
    }

    /**
     * Keeps the Application, opens the key-value store and starts handling the packets that come
     * down the socket, so received messages are stored from the first connect on.
     */
    public static void init(Application application) {
        // Set before the two calls below, so anything they run can already reach the Application
        // through getApp() or getApplication().
        sApplication = application;
        MMKVManager.getInstance().init(application);
        ReceivedProcessor.getInstance().start();
    }

    public static Application getApp() {
        return sApplication;
    }

    public static Application getApplication() {
        return sApplication;
    }
}
