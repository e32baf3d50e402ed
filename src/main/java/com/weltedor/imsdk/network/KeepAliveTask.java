/*
 * Sends a JSON heartbeat with the user's pin over the shared WsConnection about every 10 seconds
 * until stop() is called. The loop sends, then sleeps one interval; an interrupt only cuts the
 * sleep short, so the thread ends once stop() has set the flag and the loop checks it again.
 */
package com.weltedor.imsdk.network;

import android.os.SystemClock;

import com.sdkgroup.wssdk.core.WsConnection;
import com.weltedor.imsdk.data.packets.up.WsHeartBeatUp;
import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.utils.JsonUtils;
import com.weltedor.imsdk.utils.LogUtils;

public class KeepAliveTask implements Runnable {
    private static final String TAG = "HeartBeat";
    public static final long HEARTBEAT_INTERVAL_SEND = 1000 * 10;
    /**
     * 上次发送心跳的时间
     */
    private long mLastActive = 0;
    private final WsConnection mConnection;
    /**
     * Volatile so a stop() from another thread is seen by the loop without locking.
     */
    private volatile boolean mIsStop = false;

    public KeepAliveTask(WsConnection connection){
        mConnection = connection;
    }

    public synchronized boolean isAlive(){
        return !mIsStop;
    }

    public void stop(){
        mIsStop = true;
    }

    @Override
    public void run() {
        LogUtils.i(TAG, "-->> KeepAliveTask2.run()");

        while (isAlive()){
            //发送心跳
            if (!sendHeartBeat()) {
                LogUtils.e(TAG, "KeepAliveTask2:Send heartbeat->发送心跳包失败");
            }

            try {
                Thread.sleep(HEARTBEAT_INTERVAL_SEND);
            } catch (InterruptedException e) {
                LogUtils.e(TAG, "KeepAliveTask2:Send heartbeat->心跳包用户中止异常发生");
            }
        }

        LogUtils.e(TAG,"KeepAliveTask2:Send heartbeat->退出心跳发送线程");

    }

    /**
     * Sends only if a full interval has passed since the last send; mLastActive starts at 0, so
     * the first call compares against boot time. Example: last send at 50 000 ms, now 58 000 ms
     * gives 8 000 < 10 000, so it returns false without sending. The time is recorded before
     * sending, so a failed send still waits a full interval.
     */
    public synchronized boolean sendHeartBeat(){
        if (SystemClock.elapsedRealtime() - mLastActive >= HEARTBEAT_INTERVAL_SEND){
            if (mConnection == null)return false;

            WsHeartBeatUp p = new WsHeartBeatUp();
            p.chatMsg = new WsHeartBeatUp.Body();
            p.chatMsg.senderId = ProviderFactory.getInst().getContextProvider().getPin();
            String message = JsonUtils.getInstance().toJson(p);

            mLastActive = SystemClock.elapsedRealtime();
            return mConnection.send(message);
        }
        return false;
    }

}
