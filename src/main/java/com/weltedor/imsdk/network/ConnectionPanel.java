/*
 * Keeps one WebSocket session for the SDK: connect and disconnect requests run one at a time on a
 * single-thread executor, and the connection's callbacks drive everything else. On each connect it
 * rebuilds the packet dispatcher that receives incoming strings, starts a heartbeat thread and
 * sends a connect packet carrying the user's pin. On disconnect it tears those down and, unless
 * the close was manual, schedules a reconnect on the main looper. It also observes the timeout
 * handler and marks timed-out chat messages as failed.
 */
package com.weltedor.imsdk.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.sdkgroup.wssdk.core.WsConnection;
import com.weltedor.imsdk.data.packets.Packet;
import com.weltedor.imsdk.data.packets.up.WsConnectUp;
import com.weltedor.imsdk.db.biz.ChatMessageDao;
import com.weltedor.imsdk.messageprocessor.IPacketDispatcher;
import com.weltedor.imsdk.messageprocessor.PacketDispatcherImpl;
import com.weltedor.imsdk.messageprocessor.PacketParser;
import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.utils.JsonUtils;
import com.weltedor.imsdk.utils.LogUtils;
import com.weltedor.imsdk.utils.TimeoutHandler;
import com.weltedor.imsdk.utils.event.EventUtils;
import com.weltedor.imsdk.utils.thread.DDThreadFactory;

import java.util.concurrent.ExecutorService;

public class ConnectionPanel implements WsConnection.OnStateListener, 
WsConnection.OnReadListener, TimeoutHandler.ITimeoutListener{

    public static final String TAG = "IMSocket";
    /**
     * Message code for the delayed reconnect; it is used both to post and to remove the pending
     * retry, so at most one retry stays queued.
     */
    private static final int WHAT_RECONNECT = 1;
    public static final String WS_HOST = "ws://chat-server.example/ws";

    private static volatile ConnectionPanel mInstance = null;

    private final ExecutorService mConnectThread = DDThreadFactory.newSingleThreadExecutor();
    private final WsConnection mConnection = new WsConnection();
    private final TimeoutHandler mTimeoutHandler = TimeoutHandler.getInstance();
    /**
     * Runs on the main thread. Each reconnect attempt schedules the next one, so retries repeat
     * every 10 seconds until onConnected removes the pending message.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_RECONNECT){
                LogUtils.i(TAG,"执行重连任务");
                connect();
                sendReconnectMessageDelay();
            }
        }
    };

    /**
     * Replaced on every connect and cleared on disconnect; incoming strings are dropped while it
     * is null.
     */
    private IPacketDispatcher mIPacketDispatcher;

    /**
     * Task and thread are created together in startKeepAlive and cleared separately on disconnect.
     */
    private volatile KeepAliveTask mKeepLiveTask;
    private volatile Thread mKeepAliveThread;

    /**
     * Double-checked lazy singleton; the volatile field makes the fully built instance visible to
     * other threads.
     */
    public static ConnectionPanel get(){
        if (mInstance == null) {
            synchronized (ConnectionPanel.class) {
                if (mInstance == null) {
                    mInstance = new ConnectionPanel();
                }
            }
        }
        return mInstance;
    }

    /**
     * Registers this one instance as timeout observer and as state and read listener of the single
     * WsConnection, so all callbacks land here.
     */
    private ConnectionPanel(){
        mTimeoutHandler.addObserver(this);

        mConnection.setOnStateListener(this);
        mConnection.setOnReadListener(this);
    }

    /**
     * Returns at once; the attempt runs on the single connect executor, so it is serialized with
     * disconnect. A call while already connected or connecting does nothing.
     */
    public synchronized void connect(){
        mConnectThread.submit(() -> {
            LogUtils.i(TAG, ">>> connect 发起连接");
            if (mConnection.isConnected()){
                LogUtils.i(TAG,">>> webSocket 已经连接 return ");
                return;
            }
            if (mConnection.isConnecting()){
                LogUtils.i(TAG,">>> webSocket 连接中 return ");
                return;
            }
            boolean isConnecting = mConnection.connect();
            LogUtils.i(TAG, ">>> connecting : " + isConnecting);
        });
    }

    /**
     * Queued on the same executor as connect, so a connect followed by a disconnect runs in that
     * order.
     */
    public synchronized void disconnect(){
        mConnectThread.submit(() -> {
            boolean close = mConnection.disconnect();
            LogUtils.i(TAG, ">>> disconnect :" + close);
        });
    }

    /**
     * Sends on the caller's thread; the result is whatever WsConnection.send reports.
     */
    public boolean send(String message){
        boolean isSend = mConnection.send(message);
        LogUtils.d(TAG, ">>> send :" + isSend);
        return isSend;
    }

    /**
     * Serializes to JSON first; a null packet or empty JSON returns false without touching the
     * connection.
     */
    public boolean send(Packet packet){
        if (packet == null){
            LogUtils.e(TAG, ">>> send failure , packet is null");
            return false;
        }

        String message = JsonUtils.getInstance().toJson(packet);
        if (TextUtils.isEmpty(message)){
            LogUtils.e(TAG, ">>> send failure , message is null");
            return false;
        }
        return send(message);
    }

    @Override
    public void onStart() {

    }

    /**
     * Creates the thread only if none exists, then starts it if it is not alive. Because
     * disconnect nulls the thread, each new connection gets a fresh task and thread; a start
     * failure is only printed.
     */
    private void startKeepAlive() {
        if (mKeepAliveThread == null) {
            mKeepLiveTask = new KeepAliveTask(mConnection);
            mKeepAliveThread = DDThreadFactory.newThreadInstance(mKeepLiveTask);
            mKeepAliveThread.setPriority(Thread.NORM_PRIORITY + 2);
            mKeepAliveThread.setDaemon(true);
            mKeepAliveThread.setName("Keep Alive Thread");

            LogUtils.i(TAG,"创建心跳线程 create keep-alive thread : "
                    +mKeepAliveThread.getName()+", in :"+hashCode());
        }
        if (!mKeepAliveThread.isAlive()){
            try {
                mKeepAliveThread.start();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMessage(String byteString) {
        if (mIPacketDispatcher != null) mIPacketDispatcher.addPacketByteString(byteString);
    }

    @Override
    public void onConnected() {
        // Cancels any pending retry first, and sets up the dispatcher before the heartbeat and
        // connect packet so replies already have a receiver.
        removeReconnectMessage();
        initPacketDispatcher();
        startKeepAlive();
        sendConnectPacket();
    }

    private void initPacketDispatcher() {
        // Quits a dispatcher left from an earlier session before starting the new one.
        if (mIPacketDispatcher != null) {
            mIPacketDispatcher.quit();
            mIPacketDispatcher = null;
        }
        mIPacketDispatcher = new PacketDispatcherImpl(new PacketParser());
        mIPacketDispatcher.start();
    }

    private void sendConnectPacket() {
        // Built and sent on a worker thread, so the connection's callback thread does not do the
        // serialization and send.
        DDThreadFactory.runInWorkThread(() -> {
            WsConnectUp p = new WsConnectUp();
            p.chatMsg = new WsConnectUp.Body();
            p.chatMsg.senderId = ProviderFactory.getInst().getContextProvider().getPin();
            send(p);
        });
    }

    @Override
    public void onDisconnected(boolean manual) {
        // The task is stopped before the thread is interrupted: the interrupt only wakes its
        // sleep, and the loop ends because the stop flag is already set.
        stopKeepAliveTask();
        interruptKeepAliveThread();
        quitPacketDispatcher();
        // Only a non-manual drop starts the 10-second retry cycle.
        if (!manual){
            sendReconnectMessageDelay();
        }
    }

    @Override
    public void onDisconnecting() {

    }

    private void interruptKeepAliveThread() {
        try {
            if (mKeepAliveThread != null) {
                LogUtils.d(TAG, "打断心跳线程() 。。。");
                mKeepAliveThread.interrupt();
                mKeepAliveThread = null;
            }
        } catch (Throwable e) {
            LogUtils.e(TAG, "打断心跳线程异常, e:" + e.toString());
        }
    }

    private void stopKeepAliveTask() {
        try {
            if (mKeepLiveTask != null) {
                LogUtils.d(TAG, " 结束心跳任务() 。。。");
                mKeepLiveTask.stop();
                mKeepLiveTask = null;
            }
        } catch (Throwable e) {
            LogUtils.e(TAG, "结束心跳任务异常, e:" + e.toString());
        }

    }

    private void quitPacketDispatcher() {
        if (mIPacketDispatcher != null) {
            mIPacketDispatcher.quit();
            mIPacketDispatcher = null;
        }
    }

    /**
     * Removes any queued retry before posting, so repeated calls keep only the latest; it fires 10
     * 000 ms later on the main thread.
     */
    private synchronized void sendReconnectMessageDelay(){
        //断开之后10秒重新连接
        mHandler.removeMessages(WHAT_RECONNECT);
        LogUtils.i(TAG, "连接异常断开，10秒后进行重连。");
        Message msg = Message.obtain();
        msg.what = WHAT_RECONNECT;
        mHandler.sendMessageDelayed(msg, 10 * 1000);
    }


    private void removeReconnectMessage(){
        if (mHandler.hasMessages(WHAT_RECONNECT)){
            mHandler.removeMessages(WHAT_RECONNECT);
            LogUtils.i(TAG, "重连成功，移除重连任务。");
        }
    }

    @Override
    public void onTimeout(Packet packet) {
        // Only chat messages are handled: send state 3 is stored for the message under its owner's
        // pin and id, then an event carrying the packet id is posted.
        if (packet.action == MessageType.CHAT_MESSAGE){
            // 3: 发送超时
            ChatMessageDao.updateSendState(packet.myPin,packet.id, 3);
            EventUtils.sendPacketEvent("event_chat_message_timeout",packet.id);
        }
    }
}
