/*
 * One list of article summaries under data. Each DataBean holds an int postId and text for the
 * title, picture, source, type name and update time, which can be read only through getters.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A list of articles.
 */
public class ArticleListBean implements Serializable {

    /**
     * Stays null when the reply has no data, so getData can return null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int postId;
        private String title;
        private String picture;
        private String source;
        private String typeName;
        private String uptime;

        public int getPostId() {
            return postId;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getSource() {
            return source;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUptime() {
            return uptime;
        }
    }
}
