/*
 * Holds one show detail result with the same outer shape as SeriesBean: a code, a type, a nested
 * TuijianEntry, and lists of schedule, group, star-info and post beans. It also holds a like
 * record and a message wrapper. Each field is reached only through a getter and, except msgs, a
 * setter, with no validation, copying or derived values. Its own TuijianEntry differs from
 * SeriesBean's: it adds director, lineup, guest, tagName and logShua and has showId in place of
 * seriesId, while lacking city, landmark and the two numbered log fields.
 */
package com.weltedor.recordingart.bean.tjDetail;

import java.util.ArrayList;

/**
 * Only the implicit no-argument constructor exists, so a new instance has code 0 and every
 * reference field null until setters run.
 */
public class ShowBean {

    /**
     * Primitive int defaulting to 0, so an unset code and a stored 0 look the same.
     */
    private int code;
    private String type;
    /**
     * ShowBean.TuijianEntry is distinct from SeriesBean.TuijianEntry, so the shared getEntry name
     * returns different types, and code handling both beans cannot treat their entries
     * interchangeably.
     */
    private TuijianEntry entry;
    /**
     * List fields start as null rather than empty until their setters run.
     */
    private ArrayList<ScheduleBean> schedule;
    private ArrayList<TJGroupBean> groups;
    private ArrayList<TjLogStarInfoBean> logStarInfos;
    private ArrayList<TJPostBean> posts;
    /**
     * These two fields reuse nested types from TuijianDetailBean and MovieBean, the same ones
     * SeriesBean uses.
     */
    private TuijianDetailBean.RecommentWrapper msgs;
    private MovieBean.LikeEntry likeEntity;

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
     * Returns the stored list itself, so changes made through the result alter this bean; the
     * other list getters behave the same way.
     */
    public ArrayList<ScheduleBean> getSchedule() {
        return schedule;
    }

    /**
     * Keeps the caller's reference without copying, so the caller and this bean share one list.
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
     * The accessors use the name postBeans while the field is posts, so method-based and
     * field-based access see different property names.
     */
    public ArrayList<TJPostBean> getPostBeans() {
        return posts;
    }

    public void setPostBeans(ArrayList<TJPostBean> posts) {
        this.posts = posts;
    }

    /**
     * msgs has no setter and nothing here assigns it, so it stays null unless the field is written
     * by reflection.
     */
    public TuijianDetailBean.RecommentWrapper getMsgs() {
        return msgs;
    }


    /**
     * Flat record of the show's attributes: every field is a String with a matching getter and
     * setter, and none is checked or converted.
     */
    public static class TuijianEntry {

        private String director;
        private String showId;
        private String particularYear;
        private String location;
        private String forbidden;
        private String logShua;
        private String lineup;
        /**
         * Exposed through getIsLike and setIsLike as a String property named isLike, not a
         * boolean.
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
        private String picture;
        /**
         * Stars, scores, years and times are text, so parsing or comparing them is left to
         * callers.
         */
        private String logStar;
        private String logScore;
        private String platform;
        private String logCreationTime;
        /**
         * seriesCreationTime keeps that name in this entry too, alongside showId.
         */
        private String seriesCreationTime;
        private String anotherTitle;
        private String useLike;
        /**
         * tag and tagName are separate fields with independent setters, so setting one leaves the
         * other unchanged.
         */
        private String tagName;
        private String guest;

        public String getLogShua() {
            return logShua;
        }

        public void setLogShua(String logShua) {
            this.logShua = logShua;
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

        public String getLineup() {
            return lineup;
        }

        public void setLineup(String lineup) {
            this.lineup = lineup;
        }

        public String getGuest() {
            return guest;
        }

        public void setGuest(String guest) {
            this.guest = guest;
        }

        public String getDirector() {
            return director;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    /**
     * Despite its shallower indentation, this getter is still inside TuijianEntry, like setIsLike
     * above; the nested class closes only after getIsLike.
     */
    public String getLogCreationTime() {
            return logCreationTime;
        }

        public void setLogCreationTime(String logCreationTime) {
            this.logCreationTime = logCreationTime;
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

        public String getShowId() {
            return showId;
        }

        public void setShowId(String showId) {
            this.showId = showId;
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
         * Same value as the isLike field; null until setIsLike has run.
         */
        public String getIsLike() {
            return this.isLike;
        }
    }
}
