/*
 * Java-WebSocket client for the standard protocol (Draft_6455). Its open, message, close and error
 * callbacks only write to the log under one tag.
 */
package com.weltedor.recordingart.util;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * A WebSocket client that logs its events; callers subclass it to act on them.
 */
public class JWebSocketClient extends WebSocketClient {

    private static final String TAG = "JWebSocketClient";

    public JWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.i(TAG, "onOpen");
    }

    @Override
    public void onMessage(String message) {
        Log.i(TAG, "onMessage: " + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // remote is true when the server, not this client, closed the connection.
        Log.i(TAG, "onClose: " + code + " " + reason + " remote=" + remote);
    }

    @Override
    public void onError(Exception ex) {
        // Errors go to the error log together with their stack trace.
        Log.e(TAG, "onError", ex);
    }
}
