package com.weltedor.imsdk.data.pojos;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the group chat list request. code 0 is success; page holds one entry per group.
 */
public class GroupChatListPojo implements Serializable {

    private int code;
    /**
     * This class has no setter and no default, so the list is null unless deserialisation fills
     * it. Check it before iterating.
     */
    private List<PageBean> page;

    public int getCode() {
        return code;
    }

    public List<PageBean> getPage() {
        return page;
    }

    public static class PageBean implements Serializable {

        /**
         * The group id; TbGroup and TbSession store it as a string.
         */
        private int id;
        private String title;
        private String picture;
        /**
         * type, groupScore and avgScore are held as strings. Convert them before comparing them as
         * numbers.
         */
        private String type;
        private String groupScore;
        private String avgScore;
        /**
         * "yyyy-MM-dd HH:mm:ss"
         */
        private String creationTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getType() {
            return type;
        }

        public String getGroupScore() {
            return groupScore;
        }

        public String getAvgScore() {
            return avgScore;
        }

        public String getCreationTime() {
            return creationTime;
        }
    }
}
