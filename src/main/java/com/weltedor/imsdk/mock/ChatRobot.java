/*
 * Runs a local MockWebServer on port 8888 that accepts a WebSocket connection and acts as a chat
 * peer for the client. Incoming text frames are sorted by action on a single writer thread. Chat
 * messages get an acknowledgement and two generated replies, scheduled on a HandlerThread.
 * Heartbeats are answered after a one-second pause. getInstance builds the server and its upgrade
 * response, and start must then be called to bind the port.
 */
package com.weltedor.imsdk.mock;

import android.os.Handler;
import android.os.HandlerThread;

import com.weltedor.imsdk.data.packets.Packet;
import com.weltedor.imsdk.data.packets.down.WsAckDown;
import com.weltedor.imsdk.data.packets.down.WsChatMessageDown;
import com.weltedor.imsdk.data.packets.down.WsHeartBeatDown;
import com.weltedor.imsdk.data.packets.up.WsChatMessageUp;
import com.weltedor.imsdk.data.packets.up.WsHeartBeatUp;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.JsonUtils;
import com.weltedor.imsdk.utils.LogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import okio.ByteString;

public class ChatRobot {
    public static String TAG = "IMSocketServer";

    /**
     * Set when a client connection opens and only logged; replies go out on the socket passed to
     * each callback.
     */
    WebSocket mWebSocket;
    /**
     * Single thread, so incoming messages are handled one at a time in arrival order. A
     * heartbeat's one-second sleep delays every message queued behind it.
     */
    ExecutorService writeExecutor = Executors.newSingleThreadExecutor();
    /**
     * Runs the blocking server start off the caller's thread.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    MockWebServer mockWebServer = new MockWebServer();
    private static volatile ChatRobot mInstance;
    /**
     * Bound to the dedicated "server_handler_thread" and used to schedule delayed replies without
     * blocking writeExecutor.
     */
    private final Handler mHandler;


    private ChatRobot() {
        HandlerThread handlerThread = new HandlerThread("server_handler_thread");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());

        MockResponse response = new MockResponse();
        response.withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                mWebSocket = webSocket;
                LogUtils.w(TAG, "server onOpen ");
                LogUtils.w(TAG, "server request header:" + response.request().headers());
                LogUtils.w(TAG, "server response header:" + response.headers());
                LogUtils.w(TAG, "server response:" + response);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                LogUtils.w(TAG, "onMessage() message = " + text);
                doAction(webSocket, text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                LogUtils.w(TAG, "onClosing()" + "code = " + code + ", reason = " + reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                LogUtils.w(TAG, "onClosed()" + "code = " + code + ", reason = " + reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                LogUtils.w(TAG, "onFailure()");
                LogUtils.w(TAG, "throwable:" + t);
                LogUtils.w(TAG, "response:" + response);
            }
        });
        // MockWebServer serves enqueued responses in order, one per request, so only the first
        // request receives this WebSocket upgrade.
        mockWebServer.enqueue(response);

    }


    public static ChatRobot getInstance() {
        if (mInstance == null) {
            // Double-checked locking on the volatile field ensures that only one instance, and
            // therefore one server and one handler thread, is created.
            synchronized (ChatRobot.class) {
                if (mInstance == null) {
                    mInstance = new ChatRobot();
                }
            }
        }
        return mInstance;
    }


    public synchronized void start() {
        executor.execute(() -> {
            try {
                LogUtils.w(TAG, "-----> MockServer start begin ");
                // Binding a fixed port fails if the port is already in use. The exception is only
                // printed, and the server stays stopped.
                mockWebServer.start(8888);
                String hostName = mockWebServer.getHostName();
                int port = mockWebServer.getPort();
                int mockCount = mockWebServer.getRequestCount();
                LogUtils.w(TAG, "-----> MockServer start end . hostName:" + hostName + ", port:" + port + ",requestCount:" + mockCount);
                LogUtils.w(TAG, "-----> MockServer " + mWebSocket);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void doAction(final WebSocket webSocket, final String socketStream) {
        writeExecutor.execute(() -> {
            // Only the action field is read first, and then the full string is parsed again into
            // the matching up-message type. Actions other than 2 and 4 are ignored.
            Packet packet = JsonUtils.getInstance().fromJson(socketStream, Packet.class);
            int action = packet.action;
            switch (action) {
                // 聊天消息上行
                case 2:
                    WsChatMessageUp wsChatMessageUp = JsonUtils.getInstance().fromJson(socketStream, WsChatMessageUp.class);
                    replayChat(webSocket, wsChatMessageUp);
                    break;
                // 心跳上行
                case 4:
                    WsHeartBeatUp wsHeartBeatUp = JsonUtils.getInstance().fromJson(socketStream, WsHeartBeatUp.class);
                    heartBeat(webSocket, wsHeartBeatUp);
                    break;
            }
        });
    }

    private void signed(WebSocket webSocket, String msgId) {
        WsAckDown wsChatMessageDown = new WsAckDown();
        wsChatMessageDown.chatMsg = new WsAckDown.Body();
        wsChatMessageDown.chatMsg.msgId = msgId;
        // Acknowledges the given msgId; only the id is filled in the acknowledgement body.
        webSocket.send(JsonUtils.getInstance().toJson(wsChatMessageDown));
    }

    private void replayChat(WebSocket webSocket, WsChatMessageUp wsChatMessageUp) {
        // Delays count from when this runs. Example: for a message "hi" sent from A to B, the
        // acknowledgement goes out at 1 s and replies from B to A at 2 s and 5 s. A message whose
        // text is exactly "1" gets only the acknowledgement.
        WsChatMessageUp.Body body = wsChatMessageUp.chatMsg;
        //第1次签收
        mHandler.postDelayed(() -> {
            signed(webSocket, body.msgId);
        }, 1000);
        mHandler.postDelayed(() -> {
            if ("1".equals(body.msg)) {
                return;
            }
            // Passes (receiverId, senderId) into the parameters (senderId, receiverId), so the
            // reply appears to come from the original recipient.
            sendChatMessage(webSocket, body.receiverId, body.senderId);
        }, 2000);
        mHandler.postDelayed(() -> {
            if ("1".equals(body.msg)) {
                return;
            }
            sendChatMessage(webSocket, body.receiverId, body.senderId);
        }, 5000);


    }

    private void sendChatMessage(final WebSocket webSocket, String senderId, String receiverId) {
        WsChatMessageDown wsChatMessageDown = new WsChatMessageDown();
        wsChatMessageDown.chatMsg = new WsChatMessageDown.Body();
        // Each generated reply gets a new message id and the current time, and its text comes from
        // Mock.getContent.
        wsChatMessageDown.chatMsg.msgId = ChatUtils.createMsgId();
        wsChatMessageDown.chatMsg.receiverId = receiverId;
        wsChatMessageDown.chatMsg.senderId = senderId;
        wsChatMessageDown.chatMsg.msg = Mock.getContent();
        wsChatMessageDown.chatMsg.timestamp = System.currentTimeMillis();
        webSocket.send(JsonUtils.getInstance().toJson(wsChatMessageDown));
    }

    private void heartBeat(WebSocket webSocket, WsHeartBeatUp wsHeartBeatUp) {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        WsHeartBeatDown wsHeartBeatDown = new WsHeartBeatDown();
        wsHeartBeatDown.action = 4;
        wsHeartBeatDown.chatMsg = new WsHeartBeatDown.Body();
        // The answer is addressed to the heartbeat's sender, with action set to 4, the same code
        // doAction uses for heartbeats.
        wsHeartBeatDown.chatMsg.receiverId = wsHeartBeatUp.chatMsg.senderId;
        webSocket.send(JsonUtils.getInstance().toJson(wsHeartBeatDown));
    }
}
