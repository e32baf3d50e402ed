/*
 * Holds the parsed content of a game detail response as plain mutable fields. It carries a numeric
 * code and type string, one TuijianEntry with the game's own attributes, a like entry, a
 * recommendation wrapper and several lists: posts, schedules in two element types, groups and
 * star-info entries. Each member is a getter or setter that reads or writes one field directly,
 * with no validation, conversion or copying, so callers share the same list objects the bean
 * holds. The posts field is reachable through two accessor pairs, getPosts/setPosts and
 * getPostBeans/setPostBeans, so a write through either pair shows up through both. Object fields
 * stay null, and code stays 0, until a setter runs.
 */
package com.weltedor.recordingart.bean.tjDetail;

import java.util.ArrayList;

public class GameBean {

    /**
     * Typed with the LikeEntry nested in MovieBean, so like data here has the same shape as in
     * that bean.
     */
    private MovieBean.LikeEntry likeEntity;
    /**
     * Backing store for both getPosts and getPostBeans; replacing it through either setter changes
     * what both getters return.
     */
    private ArrayList<TJPostBean> posts;
    /**
     * Holds ScheduleBean elements and is separate from the schedules field further down, which
     * holds TJScheduleBean; each has its own accessor pair, so filling one leaves the other
     * untouched.
     */
    private ArrayList<ScheduleBean> schedule;
    /**
     * Reuses the RecommentWrapper type nested in TuijianDetailBean, so messages here have the same
     * shape as in that bean.
     */
    private TuijianDetailBean.RecommentWrapper msgs;
    /**
     * Primitive int, so it reads 0 when never set, and a real 0 can't be told apart from an unset
     * value.
     */
    private int code;
    private String type;
    private TuijianEntry entry;

    public MovieBean.LikeEntry getLikeEntity() {
        return likeEntity;
    }

    public void setLikeEntity(MovieBean.LikeEntry likeEntity) {
        this.likeEntity = likeEntity;
    }

    /**
     * Returns the live list rather than a copy, so adding or removing elements through the result
     * changes the bean's own posts.
     */
    public ArrayList<TJPostBean> getPosts() {
        return posts;
    }

    /**
     * Stores the reference as given; passing null clears posts for getPostBeans as well.
     */
    public void setPosts(ArrayList<TJPostBean> posts) {
        this.posts = posts;
    }

    public ArrayList<ScheduleBean> getSchedule() {
        return schedule;
    }

    public void setSchedule(ArrayList<ScheduleBean> schedule) {
        this.schedule = schedule;
    }

    public TuijianDetailBean.RecommentWrapper getMsgs() {
        return msgs;
    }

    public void setMsgs(TuijianDetailBean.RecommentWrapper msgs) {
        this.msgs = msgs;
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
     * Static nested class, so it can be created and filled on its own without an enclosing
     * GameBean. Every attribute, including years, scores and star values, is a String, so any
     * numeric use needs parsing by the caller, and an absent value is null rather than 0.
     */
    public static class TuijianEntry {
        private String gameTagTypeName;
        private String gameId;
        private String picture;
        private String coverPicture;
        private String title;
        private String originalTitle;
        private String anotherTitle;
        private String platform;
        /**
         * particularYear and gameYear further down are distinct fields with separate accessors;
         * setting one never fills the other.
         */
        private String particularYear;

        private String location;
        private String forbidden;
        private String official;
        private String city;
        private String secret;
        private String landmark;
        private String timeLine;//上市
        private String poster;
        private String book;
        private String animal;
        private String music;
        private String car;
        private String tag;
        private String extend;//游戏标签
        private String parentId;

        private String seriesCreationTime;
        private String seriesUserId;
        private String areaName;

        /**
         * logId, tagName and logCreationTime sit next to the game fields but have their own
         * accessors; none of them is derived from gameId or the title fields.
         */
        private String logId;
        private String isLike;//1为点赞，null为没赞
        private String tagName;
        private String logCreationTime;
        private String gameYear;//游戏年代

        private String produce;//游戏出品方
        /**
         * logScore and logStar are text, so a caller comparing or summing them must convert first
         * and handle null.
         */
        private String logScore;
        private String logStar;
        /**
         * useLike is kept apart from isLike, and neither setter touches the other field.
         */
        private String useLike;
        private String logStatus;
        /**
         * produce2 is its own field; setProduce writes only produce, so the two can differ.
         */
        private String produce2;

        public String getLogStatus() {
            return logStatus;
        }

        public void setLogStatus(String logStatus) {
            this.logStatus = logStatus;
        }

        public String getProduce2() {
            return produce2;
        }

        public void setProduce2(String produce2) {
            this.produce2 = produce2;
        }

        public String getUseLike() {
            return useLike;
        }

        public void setUseLike(String useLike) {
            this.useLike = useLike;
        }

        public String getLogStar() {
            return logStar;
        }

        public void setLogStar(String logStar) {
            this.logStar = logStar;
        }

        public String getLogScore() {
            return logScore;
        }

        public void setLogScore(String logScore) {
            this.logScore = logScore;
        }

        public String getProduce() {
            return produce;
        }

        public void setProduce(String produce) {
            this.produce = produce;
        }

        public String getGameYear() {
            return gameYear;
        }

        public void setGameYear(String gameYear) {
            this.gameYear = gameYear;
        }



        /**
         * Because the field is either the string 1 or null, "1".equals(getIsLike()) tests it
         * without a separate null check.
         */
        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getLogCreationTime() {
            return logCreationTime;
        }

        public void setLogCreationTime(String logCreationTime) {
            this.logCreationTime = logCreationTime;
        }

        public String getGameTagTypeName() {
            return gameTagTypeName;
        }

        public void setGameTagTypeName(String gameTagTypeName) {
            this.gameTagTypeName = gameTagTypeName;
        }


        /**
         * gameId is a String, so ids are compared with equals, not ==, and a leading zero or
         * non-digit survives unchanged.
         */
        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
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

        public String getAnotherTitle() {
            return anotherTitle;
        }

        public void setAnotherTitle(String anotherTitle) {
            this.anotherTitle = anotherTitle;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getParticularYear() {
            return particularYear;
        }

        public void setParticularYear(String particularYear) {
            this.particularYear = particularYear;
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

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public String getLandmark() {
            return landmark;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public String getTimeLine() {
            return timeLine;
        }

        public void setTimeLine(String timeLine) {
            this.timeLine = timeLine;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getBook() {
            return book;
        }

        public void setBook(String book) {
            this.book = book;
        }

        public String getAnimal() {
            return animal;
        }

        public void setAnimal(String animal) {
            this.animal = animal;
        }

        public String getMusic() {
            return music;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        public String getCar() {
            return car;
        }

        public void setCar(String car) {
            this.car = car;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getSeriesCreationTime() {
            return seriesCreationTime;
        }

        public void setSeriesCreationTime(String seriesCreationTime) {
            this.seriesCreationTime = seriesCreationTime;
        }

        public String getSeriesUserId() {
            return seriesUserId;
        }

        public void setSeriesUserId(String seriesUserId) {
            this.seriesUserId = seriesUserId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }



        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }
    }

    /**
     * Returns the TJScheduleBean list, not the ScheduleBean list from getSchedule; the two names
     * differ by one letter but reach different fields.
     */
    public ArrayList<TJScheduleBean> getSchedules() {
        return schedules;
    }

    public void setSchedules(ArrayList<TJScheduleBean> schedules) {
        this.schedules = schedules;
    }

    /**
     * Declared after its accessors; Java resolves fields regardless of their position, so moving
     * this line changes nothing.
     */
    private ArrayList<TJScheduleBean> schedules;

    public ArrayList<TJGroupBean> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<TJGroupBean> groups) {
        this.groups = groups;
    }

    /**
     * Like schedules, stored and returned by reference; null until setGroups runs.
     */
    private ArrayList<TJGroupBean> groups;

    public ArrayList<TjLogStarInfoBean> getLogStarInfos() {
        return logStarInfos;
    }

    public void setLogStarInfos(ArrayList<TjLogStarInfoBean> logStarInfos) {
        this.logStarInfos = logStarInfos;
    }

    /**
     * Star-info entries are kept separately from the logStar text in TuijianEntry; setting this
     * list doesn't change that field.
     */
    private ArrayList<TjLogStarInfoBean> logStarInfos;

    /**
     * Second getter over posts; it returns the same list object that getPosts returns.
     */
    public ArrayList<TJPostBean> getPostBeans() {
        return posts;
    }

    /**
     * Writes the same posts field as setPosts, so whichever of the two setters runs last wins.
     */
    public void setPostBeans(ArrayList<TJPostBean> posts) {
        this.posts = posts;
    }
}
