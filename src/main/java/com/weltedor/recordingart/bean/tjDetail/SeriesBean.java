/*
 * Holds one series detail result as a mutable data object. It carries a numeric code and a type
 * string, one TuijianEntry with the item's descriptive fields, and lists of schedule, group,
 * star-info and post beans. It also holds a like record and a message wrapper. Every field sits
 * behind a getter and, except msgs, a setter, and no method validates, copies or derives a value,
 * so whatever is stored is returned unchanged. The nested TuijianEntry keeps all of its values as
 * strings, which leaves any parsing of years, scores or times to callers.
 */
package com.weltedor.recordingart.bean.tjDetail;

import java.util.ArrayList;

/**
 * Only the implicit no-argument constructor exists, so a new instance has code 0 and every
 * reference field null until setters run.
 */
public class SeriesBean {

    /**
     * Primitive int, so it reads 0 until setCode is called and cannot tell an unset code from a
     * stored 0.
     */
    private int code;
    private String type;
    /**
     * Typed as this file's own nested TuijianEntry, not ShowBean.TuijianEntry; the two share a
     * simple name but are unrelated types, so an entry can only move between the beans by copying
     * field by field.
     */
    private TuijianEntry entry;
    /**
     * The list fields start as null, not empty, so code that iterates them must check for null
     * when no setter has run.
     */
    private ArrayList<ScheduleBean> schedule;
    private ArrayList<TJGroupBean> groups;
    private ArrayList<TjLogStarInfoBean> logStarInfos;
    private ArrayList<TJPostBean> posts;
    /**
     * These two fields reuse nested types declared in MovieBean and TuijianDetailBean, so changes
     * to those classes change what this bean holds.
     */
    private MovieBean.LikeEntry likeEntity;
    private TuijianDetailBean.RecommentWrapper msgs;

    public MovieBean.LikeEntry getLikeEntity() {
        return likeEntity;
    }

    public void setLikeEntity(MovieBean.LikeEntry likeEntity) {
        this.likeEntity = likeEntity;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TuijianEntry getEntry() {
        return entry;
    }

    public void setEntry(TuijianEntry entry) {
        this.entry = entry;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean's state; the other list getters behave the same way.
     */
    public ArrayList<ScheduleBean> getSchedule() {
        return schedule;
    }

    /**
     * Keeps the caller's reference without copying, so later changes the caller makes to that list
     * show up here.
     */
    public void setSchedule(ArrayList<ScheduleBean> schedule) {
        this.schedule = schedule;
    }

    public ArrayList<TJGroupBean> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<TJGroupBean> groups) {
        this.groups = groups;
    }

    public ArrayList<TjLogStarInfoBean> getLogStarInfos() {
        return logStarInfos;
    }

    public void setLogStarInfos(ArrayList<TjLogStarInfoBean> logStarInfos) {
        this.logStarInfos = logStarInfos;
    }

    /**
     * The accessor pair is named postBeans while the field is posts, so code that goes by method
     * names sees a property postBeans and code that goes by field names sees posts.
     */
    public ArrayList<TJPostBean> getPostBeans() {
        return posts;
    }

    public void setPostBeans(ArrayList<TJPostBean> posts) {
        this.posts = posts;
    }

    /**
     * No setter exists for msgs and no method here assigns it, so it stays null unless the field
     * is written by reflection.
     */
    public TuijianDetailBean.RecommentWrapper getMsgs() {
        return msgs;
    }


    /**
     * Flat record of the item's attributes: every field is a String with a matching getter and
     * setter, and none is checked or converted.
     */
    public static class TuijianEntry{
        private String particularYear;
        private String location;
        private String forbidden;
        /**
         * Accessed through getIsLike and setIsLike, so it is exposed as a String property called
         * isLike rather than a boolean. Its getter sits at the end of the class, apart from its
         * setter.
         */
        private String isLike;
        private String tag;
        private String official;
        private String classification;
        private String extend;
        private String novel;
        private String history;
        private String bookCreationTime;
        private String bookUserId;
        private String logId;
        private String title;
        private String originalTitle;
        private String coverPicture;
        private String bookYear;
        private String author;
        private String areaName;
        private String city;
        private String landmark;
        private String seriesId;
        private String picture;
        /**
         * Stars, scores, years and times are held as text, so an empty or non-numeric value is
         * stored as given, and any parsing or comparison falls to the caller.
         */
        private String logStar;
        private String logScore;
        private String platform;
        private String logCreationTime;
        private String seriesCreationTime;
        private String anotherTitle;
        private String useLike;
        /**
         * city, landmark, seriesId, logSetNumber2 and logStatus2 are declared only in this entry
         * type; ShowBean.TuijianEntry has none of them.
         */
        private String logSetNumber2;
        private String logStatus2;

        public String getLogSetNumber2() {
            return logSetNumber2;
        }

        public void setLogSetNumber2(String logSetNumber2) {
            this.logSetNumber2 = logSetNumber2;
        }

        public String getLogStatus2() {
            return logStatus2;
        }

        public void setLogStatus2(String logStatus2) {
            this.logStatus2 = logStatus2;
        }

        public String getAnotherTitle() {
            return anotherTitle;
        }

        public void setAnotherTitle(String anotherTitle) {
            this.anotherTitle = anotherTitle;
        }

        public String getUseLike() {
            return useLike;
        }

        public void setUseLike(String useLike) {
            this.useLike = useLike;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getLandmark() {
            return landmark;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public String getLogCreationTime() {
            return logCreationTime;
        }

        public void setLogCreationTime(String logCreationTime) {
            this.logCreationTime = logCreationTime;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public String getParticularYear() {
            return particularYear;
        }

        public void setParticularYear(String particularYear) {
            this.particularYear = particularYear;
        }

        public String getSeriesCreationTime() {
            return seriesCreationTime;
        }

        public void setSeriesCreationTime(String seriesCreationTime) {
            this.seriesCreationTime = seriesCreationTime;
        }


        public String getLogScore() {
            return logScore;
        }

        public void setLogScore(String logScore) {
            this.logScore = logScore;
        }

        public String getLogStar() {
            return logStar;
        }

        public void setLogStar(String logStar) {
            this.logStar = logStar;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public void setCoverPicture(String coverPicture) {
            this.coverPicture = coverPicture;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOriginalTitle() {
            return originalTitle;
        }

        public void setOriginalTitle(String originalTitle) {
            this.originalTitle = originalTitle;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getBookYear() {
            return bookYear;
        }

        public void setBookYear(String bookYear) {
            this.bookYear = bookYear;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getForbidden() {
            return forbidden;
        }

        public void setForbidden(String forbidden) {
            this.forbidden = forbidden;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public String getClassification() {
            return classification;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public String getNovel() {
            return novel;
        }

        public void setNovel(String novel) {
            this.novel = novel;
        }

        public String getHistory() {
            return history;
        }

        public void setHistory(String history) {
            this.history = history;
        }

        public String getBookCreationTime() {
            return bookCreationTime;
        }

        public void setBookCreationTime(String bookCreationTime) {
            this.bookCreationTime = bookCreationTime;
        }

        public String getBookUserId() {
            return bookUserId;
        }

        public void setBookUserId(String bookUserId) {
            this.bookUserId = bookUserId;
        }

        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        /**
         * Reading through this is the same as reading isLike directly; returns null until
         * setIsLike has run.
         */
        public String getIsLike() {
            return this.isLike;
        }
    }

}
