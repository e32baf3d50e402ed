package com.weltedor.recordingart.dragger.module;

import java.io.Serializable;
import java.util.List;

/**
 * One page of system messages (jyPush lists): the total in count and the page's messages in data.
 */
public class SystemMsgBean {

    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One message. Serializable, because a whole message is handed to TestDetailActivity as an
     * extra.
     */
    public static class DataBean implements Serializable {
        private String pushId;
        /** 1 and 5 open an entry, 14 a plain text message; the rest open a log. */
        private int pushType;
        private String pushTitle;
        private String pushContent;
        private String pushTime;
        /** "0" unread, "1" read. */
        private String isRead;
        private String logId;
        private String userId;
        private String userPicture;
        /** A request's answer, as sent with jyPush/doPushResult: "1" accepted, "2" refused; "0" or none not yet. */
        private String status;

        public String getPushId() {
            return pushId;
        }

        public int getPushType() {
            return pushType;
        }

        public String getPushTitle() {
            return pushTitle;
        }

        public String getPushContent() {
            return pushContent;
        }

        public String getPushTime() {
            return pushTime;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getLogId() {
            return logId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserPicture() {
            return userPicture;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * The row that stands for the folder of type-5 messages in the common list: it shows the
     * newest folder message and carries the folder's total.
     */
    public static class FolderDataBean extends DataBean {
        private int count;

        public FolderDataBean(DataBean newest) {
            super.pushId = newest.pushId;
            super.pushType = newest.pushType;
            super.pushTitle = newest.pushTitle;
            super.pushContent = newest.pushContent;
            super.pushTime = newest.pushTime;
            super.isRead = newest.isRead;
            super.logId = newest.logId;
            super.userId = newest.userId;
            super.userPicture = newest.userPicture;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
