/*
 * Upstream packet with action code 4 whose body carries only the sender id, like actions 1 and 5.
 */
package com.weltedor.imsdk.data.packets.up;

import com.weltedor.imsdk.data.packets.Packet;

import java.io.Serializable;

public class WsHeartBeatUp extends Packet {
    public Body chatMsg;

    public WsHeartBeatUp() {
        action = 4;
    }

    public static class Body implements Serializable {
        public String senderId;
    }


}
