/*
 * Holds an article's full reply under data: the same summary fields as the list beans, plus the
 * body text (content), the signed-in user's praise state and the comment list m1. The class has
 * only getters.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An article's detail with its praise state and comments (m1).
 */
public class ArtyicleDetailBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int postId;
        private String title;
        private String picture;
        private String source;
        private String typeName;
        private String uptime;
        private String content;
        /**
         * May be null when the reply omits it, so check it before reading praise_sum1.
         */
        private LogPraiseUserBean logPraiseUser;
        /**
         * Declared as ArrayList rather than List; getM1 returns this same list object, not a copy.
         */
        private ArrayList<Recomment> m1;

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

        public String getContent() {
            return content;
        }

        public LogPraiseUserBean getLogPraiseUser() {
            return logPraiseUser;
        }

        public ArrayList<Recomment> getM1() {
            return m1;
        }

        /**
         * The signed-in user's praise of the article: praise_sum1 is 0 when not collected.
         */
        public static class LogPraiseUserBean implements Serializable {

            /**
             * An int that defaults to 0, which reads as not collected.
             */
            private int praise_sum1;

            public int getPraise_sum1() {
                return praise_sum1;
            }
        }
    }
}
