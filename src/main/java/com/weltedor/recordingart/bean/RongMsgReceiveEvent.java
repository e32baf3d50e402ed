package com.weltedor.recordingart.bean;

/**
 * Posted when a chat message arrives; targetId is the conversation it belongs to.
 */
public class RongMsgReceiveEvent {

    /**
     * Set only in the constructor and there is no setter, so the event never changes after it is
     * posted.
     */
    private String targetId;

    public RongMsgReceiveEvent(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }
}
