package com.weltedor.imsdk.data.pojos;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the private chat list request. code 0 is success; data holds one entry per
 * conversation partner.
 */
public class ChatListPojo implements Serializable {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One conversation: fromUser is the partner, toUser the receiver (the signed-in user).
     * Entries with the same pair are equal, so a set keeps one of them.
     */
    public static class DataBean implements Serializable {

        private int fromUser;
        private int toUser;
        private String nickname;
        private String headPic;
        /**
         * "yyyy-MM-dd HH:mm:ss"
         */
        private String creationTime;

        public int getFromUser() {
            return fromUser;
        }

        public void setFromUser(int fromUser) {
            this.fromUser = fromUser;
        }

        public int getToUser() {
            return toUser;
        }

        public void setToUser(int toUser) {
            this.toUser = toUser;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getCreationTime() {
            return creationTime;
        }

        /**
         * Only the pair counts; nickname, headPic and creationTime are ignored. When two entries
         * share a pair, a HashSet keeps the one added first.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DataBean)) {
                return false;
            }
            DataBean other = (DataBean) o;
            return fromUser == other.fromUser && toUser == other.toUser;
        }

        @Override
        public int hashCode() {
            // Built from the same two fields as equals, as it must be. For example, fromUser 2 and
            // toUser 5 give 31 * 2 + 5 = 67. Large ids just wrap around, which a hash code allows.
            return 31 * fromUser + toUser;
        }
    }
}
