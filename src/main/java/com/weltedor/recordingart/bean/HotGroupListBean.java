/*
 * Wraps a list of group entries that carry the same fields as a hot group on the home screen plus
 * groupScore. The two entry classes are separate types and cannot be used in place of each other.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Popular groups.
 */
public class HotGroupListBean implements Serializable {

    /**
     * Despite its name, this field holds the group entries themselves, not paging data.
     */
    private List<PageBean> page;

    public List<PageBean> getPage() {
        return page;
    }

    public static class PageBean implements Serializable {

        private int id;
        private String title;
        private String picture;
        private String type;
        private int number;
        private String avgScore;
        /**
         * A second score kept next to avgScore; both are strings.
         */
        private String groupScore;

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

        public int getNumber() {
            return number;
        }

        public String getAvgScore() {
            return avgScore;
        }

        public String getGroupScore() {
            return groupScore;
        }
    }
}
