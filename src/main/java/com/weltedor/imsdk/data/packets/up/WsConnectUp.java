/*
 * Upstream packet with action code 1 whose only payload is a body holding the sender id.
 */
package com.weltedor.imsdk.data.packets.up;

import com.weltedor.imsdk.data.packets.Packet;

import java.io.Serializable;

public class WsConnectUp extends Packet {
    public Body chatMsg;

    public WsConnectUp() {
        action = 1;
    }

    public static class Body implements Serializable {
        public String senderId;
    }


}
