/*
 * Parses the server's heartbeat reply as this class. Processing does nothing beyond the base hook,
 * so receiving it has no side effects here.
 */
package com.weltedor.imsdk.data.packets.down;

import com.weltedor.imsdk.data.packets.BaseMessage;
import com.weltedor.imsdk.data.packets.Packet;
import com.weltedor.imsdk.utils.JsonUtils;

public class WsHeartBeatDown extends BaseMessage {
    public Body chatMsg;

    @Override
    public BaseMessage parse(String msg, Packet packet, Class<? extends BaseMessage> clazz) {
        return JsonUtils.getInstance().fromJson(msg, WsHeartBeatDown.class);
    }

    @Override
    public void doProcess() {
        super.doProcess();
    }


    /**
     * Carries only receiverId, which nothing in this class reads.
     */
    public static class Body extends BaseBody {
        public String receiverId;
    }
}
