/*
 * Fields shared by every packet. Only action is part of the serialized form; the transient fields
 * are skipped by Java serialization and hold local bookkeeping such as the send state and the
 * direction.
 */
package com.weltedor.imsdk.data.packets;

import java.io.Serializable;

public class Packet implements Serializable {
    public static final int UP = 1;
    public static final int DOWN = 2;

    public static final int SS_NORMAL = 0;
    public static final int SS_SENDING = 1;
    public static final int SS_FAILED = 3;

    public int action;

    public transient String id;
    public transient String myPin;
    public transient int sendState = SS_NORMAL;
    /**
     * Defaults to UP (1). Downstream packets set DOWN in their constructors.
     */
    public transient int direction = 1;
}
