/*
 * Wraps one work's details in a single data object whose fields cover several kinds of work at
 * once, such as director and area, platform, match date and time, author and lineup. Nothing here
 * checks which of them belong to a given entryType, and every field is a read-only string.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The work a group belongs to; entryType tells the category (MO movie, ...).
 */
public class GroupEntryBean implements Serializable {

    /**
     * Null until filled, so callers must check it before reading any detail.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String entryType;
        private String title;
        private String coverPicture;
        private String director;
        private String areaName;
        /**
         * The year fields are strings, so a year is compared as text unless it is parsed first.
         */
        private String releaseYear;
        private String typeIdListName;
        private String particularYear;
        private String platform;
        private String matchDate;
        private String matchTime;
        private String author;
        private String gameYear;
        private String produce;
        private String lineup;

        public String getEntryType() {
            return entryType;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public String getDirector() {
            return director;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getReleaseYear() {
            return releaseYear;
        }

        public String getTypeIdListName() {
            return typeIdListName;
        }

        public String getParticularYear() {
            return particularYear;
        }

        public String getPlatform() {
            return platform;
        }

        public String getMatchDate() {
            return matchDate;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getAuthor() {
            return author;
        }

        public String getGameYear() {
            return gameYear;
        }

        public String getProduce() {
            return produce;
        }

        public String getLineup() {
            return lineup;
        }
    }
}
