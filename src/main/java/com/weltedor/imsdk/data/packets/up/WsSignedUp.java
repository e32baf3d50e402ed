/*
 * Builds the action 3 packet that reports message ids. create joins the ids into one
 * comma-separated string, stored in the field serialized as "extand". create returns null when
 * CollectionUtils reports the list empty. The single-id send wraps its id in a one-element list.
 * The list send builds the packet with create and passes it to ConnectionPanel. Body and Extend
 * are never filled here.
 */
package com.weltedor.imsdk.data.packets.up;

import com.google.gson.annotations.SerializedName;
import com.weltedor.imsdk.data.packets.Packet;
import com.weltedor.imsdk.network.ConnectionPanel;
import com.weltedor.imsdk.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 数据包 - 消息已读，消息回执
 *
 */
public class WsSignedUp extends Packet {
    public Body chatMsg;
    /**
     * The Java field is named extend but goes on the wire as "extand", the same key
     * WsChatMessageUp uses.
     */
    @SerializedName(value = "extand")
    public String extend;

    public WsSignedUp() {
        action = 3;
    }

    public static class Body implements Serializable {
    }

    public static class Extend implements Serializable {
        public String msgIds;
    }

    public static WsSignedUp create(List<String> list) {
        if (CollectionUtils.isListEmpty(list)) {
            return null;
        }

        StringBuilder build = new StringBuilder();
        for (String item : list) {
            build.append(item);
            build.append(",");
        }
        String msgIds = build.toString();
        // Every id is followed by a comma, so the last one is cut off: ["a","b"] gives "a,b," and
        // then "a,b".
        if (msgIds.endsWith(",")) {
            msgIds = msgIds.substring(0, msgIds.length() - 1);
        }

        WsSignedUp up = new WsSignedUp();
        up.extend = msgIds;
        return up;
    }

    public static void send(List<String> list) {
        WsSignedUp up = create(list);
        ConnectionPanel.get().send(up);
    }


    public static void send(String msgId) {
        List<String> list = new ArrayList<>();
        list.add(msgId);
        send(list);
    }


}
