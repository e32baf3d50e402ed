/*
 * Holds the protocol's integer action codes and two registries mapping an incoming action code to
 * its message class and its body class for parsing. The static block registers the chat, ack and
 * heartbeat classes when the class is first initialized; CONNECT and PULL_FRIEND get no entries.
 */
package com.weltedor.imsdk.network;

import com.weltedor.imsdk.data.packets.BaseMessage;
import com.weltedor.imsdk.data.packets.down.WsAckDown;
import com.weltedor.imsdk.data.packets.down.WsChatMessageDown;
import com.weltedor.imsdk.data.packets.down.WsHeartBeatDown;
import com.weltedor.imsdk.utils.LogUtils;

import java.util.HashMap;

public class MessageType {

    /**建立连接请求*/
    public static final int CONNECT = 0x01;

    /** 发送消息 */
    public static final int CHAT_MESSAGE = 0x02;

    /** 收到服务器回复 */
    public static final int SIGNED = 0x03;

    /** 心跳 */
    public static final int HEART_BEAT = 0x04;

    /** 拉取好友 */
    public static final int PULL_FRIEND = 0x05;

    public static HashMap<Integer,Class<? extends BaseMessage>> tcpDownProtocolTypeClasses =
            new HashMap<>();
    public static HashMap<Integer,Class<? extends BaseMessage.BaseBody>> tcpDownProtocolTypeBodyClasses =
            new HashMap<>();

    static {
        // 解析聊天消息
        addTcpDownProtocolClass(CHAT_MESSAGE, WsChatMessageDown.class);
        // 解析服务器回复信息
        addTcpDownProtocolClass(SIGNED, WsAckDown.class);
        // 解析心跳消息
        addTcpDownProtocolClass(HEART_BEAT,WsHeartBeatDown.class);
    }

    /**
     * Empty; calling it only forces class initialization, which runs the static registrations
     * above.
     */
    public static void init(){

    }

    /**
     * Registering a code again replaces the earlier class. Each nested class of the message class
     * whose superclass is non-null is also stored as the body class under the same code; when
     * several qualify, each put overwrites the last, so only one remains.
     */
    public static void addTcpDownProtocolClass(Integer p,Class<? extends BaseMessage> clazz){
        tcpDownProtocolTypeClasses.put(p,clazz);
        LogUtils.v("imui","addTcpDownProtocolClass --> put:"+
                p+", class:"+clazz.getSimpleName());
        Class<?>[] cs = clazz.getDeclaredClasses();
        for (Class<?> c : cs){
            if (c.getSuperclass() != null){
                try {
                    addTcpDownProtocolBodyClass(p, (Class<? extends BaseMessage.BaseBody>) c);
                } catch (Exception e) {}
            }
        }
    }

    private static void addTcpDownProtocolBodyClass(Integer p,Class<? extends BaseMessage.BaseBody> classBody){
        tcpDownProtocolTypeBodyClasses.put(p, classBody);
    }
}
