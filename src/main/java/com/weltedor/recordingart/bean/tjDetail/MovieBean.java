/*
 * Groups the detail data for one movie record. A TuijianEntry holds the headline strings, a
 * LikeEntry holds like state, and several lists hold related schedules, groups, star entries and
 * posts, with a message wrapper alongside, on top of whatever TJBaseBean supplies. Every member is
 * a plain field behind a getter and setter, with no checks, copies or derived values. Each list or
 * nested object therefore stays null until something sets it. Callers read the entry for the main
 * record and the lists for the sections around it.
 */
package com.weltedor.recordingart.bean.tjDetail;

import java.util.ArrayList;

/**
 * Being a TJBaseBean subtype, a MovieBean can be passed wherever a TJBaseBean is expected,
 * carrying the extra fields below.
 */
public class MovieBean extends TJBaseBean {
    private TuijianEntry entry;
    /**
     * schedules holds TJScheduleBean items, while schedule four lines below holds ScheduleBean
     * items. The names differ by one letter, so check which list a caller needs before reading or
     * setting it.
     */
    private ArrayList<TJScheduleBean> schedules;
    private ArrayList<TJGroupBean> groups;
    private ArrayList<TjLogStarInfoBean> logStarInfos;
    /**
     * The posts field is exposed through getPostBeans and setPostBeans, not getPosts and setPosts.
     * Tools that derive property names from accessors therefore see "postBeans", while tools that
     * read fields see "posts".
     */
    private ArrayList<TJPostBean> posts;
    private ArrayList<ScheduleBean> schedule;
    /**
     * The message wrapper type is nested in TuijianDetailBean, so this class also depends on that
     * one compiling with that nested type.
     */
    private TuijianDetailBean.RecommentWrapper msgs;
    /**
     * The field is named likeEntity but its type is LikeEntry. The accessors follow the field
     * name.
     */
    private LikeEntry likeEntity;
    public LikeEntry getLikeEntity() {
        return likeEntity;
    }

    public void setLikeEntity(LikeEntry likeEntity) {
        this.likeEntity = likeEntity;
    }

    public TuijianDetailBean.RecommentWrapper getMsgs() {
        return msgs;
    }

    public void setMsgs(TuijianDetailBean.RecommentWrapper msgs) {
        this.msgs = msgs;
    }

    /**
     * Returns the stored list reference, not a copy, as do the other list getters here.
     */
    public ArrayList<ScheduleBean> getSchedule() {
        return schedule;
    }

    public void setSchedule(ArrayList<ScheduleBean> schedule) {
        this.schedule = schedule;
    }

    public TuijianEntry getEntry() {
        return entry;
    }

    public void setEntry(TuijianEntry entry) {
        this.entry = entry;
    }

    public ArrayList<TJScheduleBean> getSchedules() {
        return schedules;
    }

    public void setSchedules(ArrayList<TJScheduleBean> schedules) {
        this.schedules = schedules;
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

    public ArrayList<TJPostBean> getPostBeans() {
        return posts;
    }

    public void setPostBeans(ArrayList<TJPostBean> posts) {
        this.posts = posts;
    }



    /**
     * Declared static, so it can be created without a MovieBean, unlike LikeEntry below.
     */
    public static class TuijianEntry {
        /**
         * Every field here is a String, including ids, years, times and scores. Numeric or date
         * use needs parsing by the caller, and an absent value reads as null.
         */
        private String movieId;
        private String movieCreationTime;
        private String movieUserId;
        private String areaName;
        private String picture;
        private String coverPicture;
        private String title;
        private String originalTitle;
        private String anotherTitle;
        private String director;
        private String producer;
        private String premiereYear;
        private String releaseYear;
        private String location;
        private String forbidden;
        private String official;
        private String city;
        private String secret;
        private String landmark;
        private String timeLine;
        private String poster;
        private String book;
        private String animal;
        private String music;
        private String car;
        private String tag;
        private String extend;

        public String getLogShua() {
            return logShua;
        }

        public void setLogShua(String logShua) {
            this.logShua = logShua;
        }

        /**
         * useLike and isLike both sit on the entry, and LikeEntry has its own useLike. Setting one
         * does not change the others.
         */
        private String logShua;
        private String useLike;

        public String getUseLike() {
            return useLike;
        }

        public void setUseLike(String useLike) {
            this.useLike = useLike;
        }

        private String extendName;
        private String tagName;

        public String getExtendName() {
            return extendName;
        }

        public void setExtendName(String extendName) {
            this.extendName = extendName;
        }

        public String getLogCreationTime() {
            return logCreationTime;
        }

        public void setLogCreationTime(String logCreationTime) {
            this.logCreationTime = logCreationTime;
        }

        private String logCreationTime;

        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        private String isLike;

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

        private String logScore;
        private String logStar;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        /**
         * LikeEntry also carries a logId, and nothing here keeps the two values equal.
         */
        private String logId;
        public String getMovieId() {
            return movieId;
        }

        public void setMovieId(String movieId) {
            this.movieId = movieId;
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

        public String getDirector() {
            return director;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public String getProducer() {
            return producer;
        }

        public void setProducer(String producer) {
            this.producer = producer;
        }

        public String getPremiereYear() {
            return premiereYear;
        }

        public void setPremiereYear(String premiereYear) {
            this.premiereYear = premiereYear;
        }

        public String getReleaseYear() {
            return releaseYear;
        }

        public void setReleaseYear(String releaseYear) {
            this.releaseYear = releaseYear;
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

        public String getMovieCreationTime() {
            return movieCreationTime;
        }

        public void setMovieCreationTime(String movieCreationTime) {
            this.movieCreationTime = movieCreationTime;
        }

        public String getMovieUserId() {
            return movieUserId;
        }

        public void setMovieUserId(String movieUserId) {
            this.movieUserId = movieUserId;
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
     * Declared without static, so each LikeEntry holds a hidden reference to a MovieBean and is
     * made with outerBean.new LikeEntry(). Its constructor takes that outer instance, so code that
     * creates objects through a no-argument constructor cannot build it that way.
     */
    public class LikeEntry {
        /**
         * currentScore is a String like the scores on the entry, so callers must parse it before
         * any arithmetic.
         */
        public String getCurrentScore() {
            return currentScore;
        }

        public void setCurrentScore(String currentScore) {
            this.currentScore = currentScore;
        }

        private String currentScore;

        public String getUseLike() {
            return useLike;
        }

        public void setUseLike(String useLike) {
            this.useLike = useLike;
        }

        private String useLike;

        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        private String logId;

        /**
         * pushTime is kept as an unparsed String, and no format is enforced here.
         */
        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        private String pushTime;

    }

}
