/*
 * Base listener for packets sent through EventUtils.sendPacketEvent: it subscribes to the shared
 * packet key and splits each event into action and body for doAction.
 */
package com.weltedor.imsdk.utils.event;

public abstract class PacketDownListener implements OnEventListener{
    @Override
    public void onEvent(Object... params) {
        String action=EventUtils.getAction(params);
        doAction(action,EventUtils.getBody(params));
    }

    /**
     * 根据action动作来处理相应的逻辑
     * @param action
     */
    public abstract  void doAction(String action,Object body);

    @Override
    public String getKey() {
        return NetEvent.EVENT_PACKET_ACTION_BASE;
    }
}
