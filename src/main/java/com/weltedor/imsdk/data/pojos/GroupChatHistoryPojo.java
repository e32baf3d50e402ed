package com.weltedor.imsdk.data.pojos;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the group history request. code 0 is success; each item carries one message.
 */
public class GroupChatHistoryPojo implements Serializable {

    private int code;
    private List<DataBean> list;

    public int getCode() {
        return code;
    }

    public List<DataBean> getList() {
        return list;
    }

    /**
     * messageGroupId and messageUid are kept as strings. messageContent must still be parsed
     * before any field of the message can be read.
     */
    public static class DataBean implements Serializable {

        /**
         * The message as a JSON string of WsChatMessageDown.Body.
         */
        private String messageContent;
        private String messageGroupId;
        private String messageUid;

        public String getMessageContent() {
            return messageContent;
        }

        public String getMessageGroupId() {
            return messageGroupId;
        }

        public String getMessageUid() {
            return messageUid;
        }
    }
}
