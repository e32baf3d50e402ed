/*
 * Groups the detail reply of one sport match: the match with the user's own log state, its groups,
 * posts, comments and likes. Unlike the plan and tag beans it does not implement Serializable, so
 * it cannot go through Java serialization as it is. It has no setters, so its contents are fixed
 * once filled.
 */
package com.weltedor.recordingart.bean.tjDetail;

import java.util.ArrayList;

/**
 * Detail reply of a sport match (type 4), laid out like ShowBean: the match (entry), its groups,
 * posts, comments (msgs) and who liked it.
 */
public class SportBean {

    private TuijianEntry entry;
    private ArrayList<TJGroupBean> groups;
    private ArrayList<TJPostBean> posts;
    /**
     * Comments reuse the wrapper type declared in TuijianDetailBean, and likes the entry type in
     * MovieBean, so this reply follows any change to those classes.
     */
    private TuijianDetailBean.RecommentWrapper msgs;
    private MovieBean.LikeEntry likeEntity;

    /**
     * Reads the posts field despite its different name.
     */
    public ArrayList<TJPostBean> getPostBeans() {
        return posts;
    }

    public TuijianEntry getEntry() {
        return entry;
    }

    public ArrayList<TJGroupBean> getGroups() {
        return groups;
    }

    public TuijianDetailBean.RecommentWrapper getMsgs() {
        return msgs;
    }

    public MovieBean.LikeEntry getLikeEntity() {
        return likeEntity;
    }

    /**
     * The match itself with the user's log state (logShua, logScore, logStar, isLike).
     */
    public static class TuijianEntry {

        private String matchId;
        private String title;
        private String matchDate;
        private String tagName;
        private String rotation;
        private String score;
        private String picture;
        private String coverPicture;
        /**
         * The log fields are text and read as null when unset, so check them before parsing.
         */
        private String logShua;
        private String logScore;
        private String logStar;
        private String isLike;
        private String logCreationTime;

        public String getMatchId() {
            return matchId;
        }

        public String getTitle() {
            return title;
        }

        public String getMatchDate() {
            return matchDate;
        }

        public String getTagName() {
            return tagName;
        }

        public String getRotation() {
            return rotation;
        }

        public String getScore() {
            return score;
        }

        public String getPicture() {
            return picture;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public String getLogShua() {
            return logShua;
        }

        public String getLogScore() {
            return logScore;
        }

        public String getLogStar() {
            return logStar;
        }

        public String getIsLike() {
            return isLike;
        }

        public String getLogCreationTime() {
            return logCreationTime;
        }
    }
}
