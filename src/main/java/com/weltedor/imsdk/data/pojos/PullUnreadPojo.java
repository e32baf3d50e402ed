/*
 * Carries the reply to the offline-message pull: a status and a list of private messages, each
 * with sender, receiver, text, timestamp and read flag. Items compare by id alone, so the sender,
 * text and other fields play no part in equality.
 */
package com.weltedor.imsdk.data.pojos;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the unread (offline) messages request. status 200 is success.
 */
public class PullUnreadPojo implements Serializable {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One private text message. Messages with the same id are equal, so a repeated message is
     * recognised by List.contains.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String sendUserId;
        private String acceptUserId;
        private String msg;
        private long timestamp;
        /**
         * 0 unread, 1 read.
         */
        private int signFlag;

        public String getId() {
            return id;
        }

        public String getSendUserId() {
            return sendUserId;
        }

        public String getAcceptUserId() {
            return acceptUserId;
        }

        public String getMsg() {
            return msg;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getSignFlag() {
            return signFlag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DataBean)) {
                return false;
            }
            DataBean other = (DataBean) o;
            // Two messages that both lack an id are equal to each other, and a message with an id
            // never equals one without.
            return id != null ? id.equals(other.id) : other.id == null;
        }

        @Override
        public int hashCode() {
            // Agrees with equals: equal ids give equal hashes and a null id hashes to 0, so the
            // items also work as HashSet members or HashMap keys.
            return id != null ? id.hashCode() : 0;
        }
    }
}
