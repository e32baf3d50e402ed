// Stand-in for the private wssdk WebSocket client library (not served here): one WebSocket
// connection over OkHttp's WebSocket, reporting its state and each received text frame to the
// listeners the SDK sets. The server address is a setting: setServerUrl(...) or the system
// property "wssdk.url", else the SDK's placeholder host.
package com.sdkgroup.wssdk.core;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class WsConnection {

    /** The SDK's placeholder host (ConnectionPanel.WS_HOST), used when nothing else is set. */
    public static final String DEFAULT_URL = "ws://chat-server.example/ws";
    public static final String URL_PROPERTY = "wssdk.url";

    private static volatile String sServerUrl;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface OnStateListener {
        void onStart();

        void onConnected();

        /** @param manual true only after {@link #disconnect()}; a drop or a failed connect gives false. */
        void onDisconnected(boolean manual);

        void onDisconnecting();
    }

    public interface OnReadListener {
        /** One text frame, on the socket's reader thread. */
        void onMessage(String text);
    }

    private volatile OnStateListener mStateListener;
    private volatile OnReadListener mReadListener;

    private volatile WebSocket mWebSocket;
    private volatile boolean mConnecting;
    private volatile boolean mConnected;
    private volatile boolean mManualClose;

    public static void setServerUrl(String url) {
        sServerUrl = url;
    }

    public static String getServerUrl() {
        if (sServerUrl != null) {
            return sServerUrl;
        }
        return System.getProperty(URL_PROPERTY, DEFAULT_URL);
    }

    public void setOnStateListener(OnStateListener listener) {
        mStateListener = listener;
    }

    public void setOnReadListener(OnReadListener listener) {
        mReadListener = listener;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public boolean isConnecting() {
        return mConnecting;
    }

    /**
     * Starts connecting in the background; false when already connected or connecting. The
     * result arrives as onConnected, or onDisconnected(false) when the connect fails.
     */
    public synchronized boolean connect() {
        if (mConnected || mConnecting) {
            return false;
        }
        mManualClose = false;
        mConnecting = true;
        OnStateListener listener = mStateListener;
        if (listener != null) {
            listener.onStart();
        }
        Request request;
        try {
            request = new Request.Builder().url(getServerUrl()).build();
        } catch (IllegalArgumentException e) {
            mConnecting = false;
            notifyDisconnected(null);
            return false;
        }
        mWebSocket = CLIENT.newWebSocket(request, new Listener());
        return true;
    }

    /**
     * Closes the connection at the user's request; onDisconnected(true) follows (at once when
     * there was no connection).
     */
    public synchronized boolean disconnect() {
        mManualClose = true;
        WebSocket ws = mWebSocket;
        if (ws == null || (!mConnected && !mConnecting)) {
            mWebSocket = null;
            OnStateListener listener = mStateListener;
            if (listener != null) {
                listener.onDisconnected(true);
            }
            return false;
        }
        if (mConnecting) {
            ws.cancel();
            return true;
        }
        return ws.close(1000, "manual");
    }

    /** Thread-safe; false when not connected or the frame could not be queued. */
    public boolean send(String text) {
        WebSocket ws = mWebSocket;
        return mConnected && ws != null && text != null && ws.send(text);
    }

    private void notifyDisconnected(WebSocket webSocket) {
        synchronized (this) {
            if (webSocket != null && webSocket != mWebSocket) {
                return; // an old connection, already reported
            }
            mWebSocket = null;
            mConnected = false;
            mConnecting = false;
        }
        OnStateListener listener = mStateListener;
        if (listener != null) {
            listener.onDisconnected(mManualClose);
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (WsConnection.this) {
                if (webSocket != mWebSocket) {
                    return;
                }
                mConnecting = false;
                mConnected = true;
            }
            OnStateListener listener = mStateListener;
            if (listener != null) {
                listener.onConnected();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            OnReadListener listener = mReadListener;
            if (listener != null) {
                listener.onMessage(text);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            onMessage(webSocket, bytes.utf8());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            OnStateListener listener = mStateListener;
            if (listener != null) {
                listener.onDisconnecting();
            }
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            notifyDisconnected(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            notifyDisconnected(webSocket);
        }
    }
}
