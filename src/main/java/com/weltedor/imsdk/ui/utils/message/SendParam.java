package com.weltedor.imsdk.ui.utils.message;

import java.io.Serializable;

/**
 * Immutable set of inputs for one outgoing message, assembled through the nested Builder and read
 * by MessageFactory when it fills a TbMessage. Every field is final and is copied once from the
 * builder in the private constructor, so a SendParam cannot change after build(). type selects the
 * strategy in SendHelper, and content or imageLocalPath carries the payload for text or image
 * messages.
 */
public class SendParam implements Serializable {

    private final String myPin;
    private final String userPin;
    private final String sessionId;
    private final int sessionType;
    /**
     * SendHelper matches this against "text" and "image"; any other value means the message is not
     * sent.
     */
    private final String type;

    private final String senderId;
    private final String receiverId;
    private final String messageId;
    private final String content;
    // 本地图片路径
    private final String imageLocalPath;


    /**
     * Takes a snapshot of the builder's values at build time, so later setter calls on the same
     * builder do not affect this instance.
     */
    private SendParam(Builder builder) {
        myPin = builder.myPin;
        userPin = builder.userPin;
        sessionId = builder.sessionId;
        sessionType = builder.sessionType;
        type = builder.type;
        senderId = builder.senderId;
        receiverId = builder.receiverId;
        messageId = builder.messageId;
        content = builder.content;
        imageLocalPath = builder.imageLocalPath;
    }

    public static class Builder implements Serializable {
        private String myPin;
        private String userPin;
        private String sessionId;
        /**
         * Fields left unset keep Java defaults: sessionType stays 0 and every String stays null.
         */
        private int sessionType;
        private String type;

        private String senderId;
        private String receiverId;
        private String messageId;
        private String content;
        private String imageLocalPath; // 本地图片路径

        public Builder() {

        }

        /**
         * Each call creates a new SendParam from the builder's current values, so one builder can
         * produce several params.
         */
        public SendParam build() {
            return new SendParam(this);
        }

        /**
         * Each setter returns the builder itself so calls can be chained; setting the same field
         * twice keeps the last value.
         */
        public Builder setUserPin(String userPin) {
            this.userPin = userPin;
            return this;
        }

        public Builder setMyPin(String myPin) {
            this.myPin = myPin;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setSessionType(int sessionType) {
            this.sessionType = sessionType;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setSenderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public Builder setReceiverId(String receiverId) {
            this.receiverId = receiverId;
            return this;
        }

        public Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setImageLocalPath(String imageLocalPath) {
            this.imageLocalPath = imageLocalPath;
            return this;
        }

    }

    public String getMyPin() {
        return myPin;
    }

    public String getUserPin() {
        return userPin;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public String getType() {
        return type;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getContent() {
        return content;
    }

    public String getImageLocalPath() {
        return imageLocalPath;
    }

}
