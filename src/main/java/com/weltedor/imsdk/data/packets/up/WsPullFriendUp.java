/*
 * Upstream packet with action code 5 whose body carries only the sender id, like actions 1 and 4.
 */
package com.weltedor.imsdk.data.packets.up;

import com.weltedor.imsdk.data.packets.Packet;

import java.io.Serializable;

public class WsPullFriendUp extends Packet {
    public Body chatMsg;

    public WsPullFriendUp() {
        action = 5;
    }

    public static class Body implements Serializable {
        public String senderId;
    }


}
