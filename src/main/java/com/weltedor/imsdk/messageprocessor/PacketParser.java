/*
 * Converts between protocol JSON strings and message objects. Incoming text is first read as a
 * BaseMessage to get its action. If MessageType maps that action to a class, a new instance of
 * that class parses the full string. Outgoing objects are serialized with their own toJson.
 */
package com.weltedor.imsdk.messageprocessor;

import android.text.TextUtils;

import com.weltedor.imsdk.data.packets.BaseMessage;
import com.weltedor.imsdk.data.packets.Packet;
import com.weltedor.imsdk.network.MessageType;
import com.weltedor.imsdk.utils.JsonUtils;
import com.weltedor.imsdk.utils.LogUtils;

/**
 * 解析生产从流下解析为具体消息；
 *
 */
public class PacketParser {
    /**
     * 将协议字符流解析为本地的对象
     * 接收消息的类型见 tcpDownProtocolTypeClasses（MessageType）；
     * 发送消息，单独处理
     */
    public Packet castToLocalObject(String jsonString) {
        Packet packet = null;
        Class cls;
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                Packet basePacket = (Packet) JsonUtils.getInstance().fromJson(jsonString, BaseMessage.class);
                packet = basePacket;
                // An action missing from the map is not an error: the generic BaseMessage is
                // returned as it is.
                cls = MessageType.tcpDownProtocolTypeClasses.get(basePacket.action);

                if (cls != null) {
                    BaseMessage message = (BaseMessage) cls.newInstance();
                    packet = message.parse(jsonString, basePacket, cls);
                }
            }
        } catch (Exception e) {
            // Returns whatever was assigned before the failure. If fromJson yields null, reading
            // basePacket.action throws and the result is null. If newInstance or parse fails, the
            // generic base message is returned.
            LogUtils.e("PacketParser", "castToLocalObject.jsonString=" + jsonString + "  #  Exception:", e);
        }

        return packet;
    }


    /**
     * Returns null for a null argument. It also returns null when the object is not a BaseMessage
     * or when toJson throws, since the cast sits inside the try.
     */
    public String castToSocketStream(Object obj) {
        if (obj == null) {
            LogUtils.d("PacketParser", "Message sent msg is null");
            return null;
        }

        String json = null;
        try {
            json = ((BaseMessage) obj).toJson();
        } catch (Exception e) {
            LogUtils.e("PacketParser", "Message sent castToSocketStream error ");
        }
        return json;
    }

}
