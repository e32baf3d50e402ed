/*
 * Base for socket packets. It turns JSON into a packet object, serializes itself back, exposes a
 * doProcess hook that subclasses override to act on a received packet, and reads the signed-in
 * user's pin from the provider.
 */
package com.weltedor.imsdk.data.packets;

import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.utils.JsonUtils;

import java.io.Serializable;

public class BaseMessage extends Packet implements Comparable<BaseMessage> {
    protected String getPin() {
        return ProviderFactory.getInst().getContextProvider().getPin();
    }

    /**
     * Parses msg into clazz; the packet argument is not read here. Subclasses override this method
     * to always parse into their own class.
     */
    public BaseMessage parse(String msg, Packet packet, Class<? extends BaseMessage> clazz) {
        return JsonUtils.getInstance().fromJson(msg, clazz);
    }

    public void doProcess() {
    }

    public String toJson() {
        return JsonUtils.getInstance().toJson(this);
    }

    /**
     * Every pair compares as equal, so sorting BaseMessage values does not reorder them by any
     * field.
     */
    @Override
    public int compareTo(BaseMessage packet) {
        return 0;
    }

    /**
     * toString returns the body's JSON form, which keeps log output readable.
     */
    public static class BaseBody implements Serializable {

        private static final long serialVersionUID = 1L;

        @Override
        public String toString() {
            return JsonUtils.getInstance().toJson(this);
        }
    }
}
